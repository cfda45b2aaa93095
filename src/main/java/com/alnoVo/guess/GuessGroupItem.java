package com.alnoVo.guess;

import java.util.ArrayList;

/**
 * A row of the guess section: up to four games (GameModels.GameDetail) with scripts.
 */
public class GuessGroupItem {

    private ArrayList scripts;
    private boolean last;

    public GuessGroupItem setScripts(ArrayList scripts) {
        this.scripts = scripts;
        return this;
    }

    public ArrayList getScripts() {
        return scripts;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public boolean isLast() {
        return last;
    }
}
