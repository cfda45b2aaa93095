package com.alnoVo.script;

import com.alnoVo.proto.GameModels.GameDetail;

/**
 * An installed game the market has scripts for.
 */
public class ScriptEntry {

    public final GameDetail info;

    public ScriptEntry(GameDetail info) {
        this.info = info;
    }
}
