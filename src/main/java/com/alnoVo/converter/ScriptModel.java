package com.alnoVo.converter;

/**
 * A script as a row without icon shows it (HolderScriptVertical).
 */
public class ScriptModel {

    public final int id;
    public final String name;
    public final String intro;

    public ScriptModel(int id, String name, String intro) {
        this.id = id;
        this.name = name;
        this.intro = intro;
    }
}
