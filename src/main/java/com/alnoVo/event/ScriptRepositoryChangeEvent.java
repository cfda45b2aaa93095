package com.alnoVo.event;

/**
 * Posted on EventBus when the user's scripts in ScriptManager change.
 */
public class ScriptRepositoryChangeEvent {
}
