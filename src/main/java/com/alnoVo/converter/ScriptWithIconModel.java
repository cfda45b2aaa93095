package com.alnoVo.converter;

/**
 * A script as a row with its icon shows it (HolderScriptVerticalWithIcon): also its game's name.
 */
public class ScriptWithIconModel extends ScriptModel {

    public final String gameName;

    public ScriptWithIconModel(String name, String intro, String gameName) {
        super(name, intro);
        this.gameName = gameName;
    }
}
