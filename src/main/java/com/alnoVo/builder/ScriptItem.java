package com.alnoVo.builder;

import com.alnoVo.proto.ScriptModels.Script;

/**
 * A list row showing one script.
 */
public class ScriptItem {

    public final Script script;
    /** The script's place in the batch it came with, counted from the batch's start position. */
    public final int position;
    public final int pageType;

    public ScriptItem(Script script, int position, int pageType) {
        this.script = script;
        this.position = position;
        this.pageType = pageType;
    }
}
