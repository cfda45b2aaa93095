package com.alnoVo.converter;

import com.alnoVo.proto.ScriptModels.Script;

/**
 * Turns a server script into the model of a row without icon.
 */
public class ScriptConverter {

    public ScriptModel convert(Script script) {
        return new ScriptModel(script.getName(), script.getIntro());
    }
}
