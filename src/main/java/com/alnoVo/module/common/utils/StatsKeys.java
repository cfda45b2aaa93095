package com.alnoVo.module.common.utils;

/**
 * Parameter names of stats events.
 */
public class StatsKeys {

    /** The kind of thing an event is about, e.g. the game id of a download. */
    public static final String TYPE = "Type";
}
