package com.alnoVo.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alnoVo.proto.GameModels;

/**
 * The button of a script's game: it opens the game when it is installed, else its download page,
 * and tells the hook of each such click. Its text says which it does.
 */
public class InstallGameButton extends TextView {

    public interface OnClickHook {
        void onClick();
    }

    private GameModels.GameDetail game;
    private OnClickHook hook;

    public InstallGameButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSoftData(GameModels.GameDetail game) {
        this.game = game;
        setText(launchIntent() != null ? "打开" : "下载");
    }

    public void setOnClickHook(OnClickHook hook) {
        this.hook = hook;
    }

    private Intent launchIntent() {
        return getContext().getPackageManager().getLaunchIntentForPackage(game.getPkgName());
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (game == null) {
            return handled;
        }
        Intent intent = launchIntent();
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(game.getDownloadUrl()));
        }
        getContext().startActivity(intent);
        if (hook != null) {
            hook.onClick();
        }
        return true;
    }
}
