/*
 * Binds a ScriptModel to a row. It looks up the name and intro views once in the constructor and
 * sets their text on each bind; LAYOUT_ID names the layout that holds those ids.
 */
package com.alnoVo.module.script.view.holder;

import android.view.View;
import android.widget.TextView;

import com.alnoVo.converter.ScriptModel;
import com.alnoVo.recycler.BaseViewHolder;
import com.yxxinglin.xzid34021.R;

/**
 * A script row without icon: its name and introduction.
 */
public class HolderScriptVertical extends BaseViewHolder<ScriptModel> {

    public static final int LAYOUT_ID = R.layout.xx_holder_script_vertical;

    private final TextView name;
    private final TextView intro;

    public HolderScriptVertical(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.xx_holder_script_name);
        intro = itemView.findViewById(R.id.xx_holder_script_intro);
    }

    @Override
    public void bind(ScriptModel data) {
        name.setText(data.name);
        intro.setText(data.intro);
    }
}
