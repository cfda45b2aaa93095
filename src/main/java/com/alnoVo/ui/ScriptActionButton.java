package com.alnoVo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alnoVo.script.ScriptInfo;
import com.alnoVo.script.ScriptManager;

/**
 * Adds a script to the user's scripts: "试玩" for a trial script, else "添加". A click adds it
 * through ScriptManager and tells the listener (onTrial or onAddClick).
 */
public class ScriptActionButton extends TextView {

    public interface ActionListener {
        void onTrial();

        void onAddClick();
    }

    private ScriptInfo script;
    private ActionListener listener;
    /** In the floating window, over the running game, it offers to use the script. */
    private boolean floatMode;

    public ScriptActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (script == null) {
                    return;
                }
                ScriptManager.getInstance().addScript(script);
                setText("已添加");
                if (listener != null) {
                    if (script.isTrialable()) {
                        listener.onTrial();
                    } else {
                        listener.onAddClick();
                    }
                }
            }
        });
    }

    public void setData(ScriptInfo script) {
        this.script = script;
        setText(script.isTrialable() ? "试玩" : floatMode ? "使用" : "添加");
    }

    public void setFloatMode(boolean floatMode) {
        this.floatMode = floatMode;
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }
}
