package com.alnoVo.converter;

/**
 * A script as a row without icon shows it (HolderScriptVertical).
 */
public class ScriptModel {

    public final String name;
    public final String intro;

    public ScriptModel(String name, String intro) {
        this.name = name;
        this.intro = intro;
    }
}
