package com.alnoVo.event;

/**
 * Posted on EventBus when the user has bought a script; the detail screen reloads.
 */
public class BuyScriptEvent {
}
