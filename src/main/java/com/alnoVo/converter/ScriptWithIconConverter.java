package com.alnoVo.converter;

import com.alnoVo.proto.ScriptModels.Script;

/**
 * Turns a server script into the model of a row with icon.
 */
public class ScriptWithIconConverter {

    public ScriptWithIconModel convert(Script script) {
        return new ScriptWithIconModel(script.getName(), script.getIntro(), script.getGame().getName());
    }
}
