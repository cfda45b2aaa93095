package com.alnoVo.filter;

/**
 * Posted when the installed games that have scripts change.
 */
public class GameFilterEvent {
}
