package com.alnoVo.builder;

import com.alnoVo.proto.ScriptModels.Script;

import java.util.ArrayList;

/**
 * Turns scripts into list rows.
 */
public class ItemBuilder {

    /** One ScriptItem per script, numbered from startPosition. */
    public static ArrayList build(ArrayList scripts, int startPosition, int pageType) {
        ArrayList items = new ArrayList();
        for (int i = 0; i < scripts.size(); i++) {
            items.add(new ScriptItem((Script) scripts.get(i), startPosition + i, pageType));
        }
        return items;
    }
}
