package com.alnoVo.module.script.view.holder;

import android.view.View;
import android.widget.TextView;

import com.alnoVo.converter.ScriptWithIconModel;
import com.alnoVo.recycler.BaseViewHolder;
import com.yxxinglin.xzid34021.R;

/**
 * A script row with an icon (a placeholder, the market's icons are not to be had): the icon, the
 * script's name, its game and its introduction.
 */
public class HolderScriptVerticalWithIcon extends BaseViewHolder<ScriptWithIconModel> {

    public static final int LAYOUT_ID = R.layout.xx_holder_script_vertical_with_icon;

    private final TextView name;
    private final TextView game;
    private final TextView intro;

    public HolderScriptVerticalWithIcon(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.xx_holder_script_name);
        game = itemView.findViewById(R.id.xx_holder_script_game);
        intro = itemView.findViewById(R.id.xx_holder_script_intro);
    }

    @Override
    public void bind(ScriptWithIconModel data) {
        name.setText(data.name);
        game.setText(data.gameName);
        intro.setText(data.intro);
    }
}
