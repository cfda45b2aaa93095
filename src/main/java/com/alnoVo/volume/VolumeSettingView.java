/*
 * Builds the volume key settings panel from its layout and binds a switch and a radio group to one
 * private preferences file. The switch saves the control flag on every change. When it is turned
 * on, the switch opens the hint dialog unless the no-hint flag is set, and the dialog's negative
 * button sets that flag. The radio group saves the chosen key code, not the radio button id, and
 * on start that code is mapped back to a button.
 */
package com.alnoVo.volume;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Switch;

import com.alnoVo.dialogconfig.DialogConfig;
import com.alnoVo.module.script.view.VolumeKeyControlHintDialog;
import com.alnoVo.util.ScreenUtils;
import com.yxxinglin.xzid34021.R;

/**
 * The volume key settings: whether the volume keys control the script, and which key (its key code) starts or
 * stops it, kept in the app's preferences. Switching control on shows the hint until the user
 * chose "don't prompt again".
 */
public class VolumeSettingView extends LinearLayout {

    private static final String PREFS = "volume_setting";
    private static final String KEY_CONTROL = "volume_key_control";
    private static final String KEY_ACTION = "volume_key_action";
    private static final String KEY_NO_HINT = "volume_key_no_hint";

    private final SharedPreferences prefs;

    public VolumeSettingView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = ScreenUtils.dip2px(context, 16f);
        setPadding(padding, padding, padding, padding);
        LayoutInflater.from(context).inflate(R.layout.volume_setting_view, this, true);
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);

        Switch control = findViewById(R.id.volume_key_control_switch);
        // The switch starts unchecked when nothing is stored. Its state is set before the listener
        // is added, so restoring it neither writes to the preferences nor shows the hint.
        control.setChecked(prefs.getBoolean(KEY_CONTROL, false));
        control.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                prefs.edit().putBoolean(KEY_CONTROL, checked).apply();
                // The flag is saved before the hint shows, so it counts however the dialog is
                // closed. Turning control off never shows the hint.
                if (checked && !prefs.getBoolean(KEY_NO_HINT, false)) {
                    showHint();
                }
            }
        });

        RadioGroup action = findViewById(R.id.volume_key_action_group);
        // Any stored code other than volume down checks the up button, including the default
        // volume up.
        action.check(prefs.getInt(KEY_ACTION, KeyEvent.KEYCODE_VOLUME_UP) == KeyEvent.KEYCODE_VOLUME_DOWN
                ? R.id.volume_key_down : R.id.volume_key_up);
        action.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only two codes are ever written here, volume down for the down button and volume
                // up for any other id.
                prefs.edit().putInt(KEY_ACTION, checkedId == R.id.volume_key_down
                        ? KeyEvent.KEYCODE_VOLUME_DOWN : KeyEvent.KEYCODE_VOLUME_UP).apply();
            }
        });
    }

    private void showHint() {
        DialogConfig.AlertDialog config = new DialogConfig.AlertDialog();
        // Does nothing beyond what the dialog itself does on this button, so the no-hint flag
        // stays unset and the hint comes back the next time control is switched on.
        config.positiveListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
        config.negativeListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // After this is saved, the check in the switch listener skips the hint from then
                // on, also on a new instance of the view.
                prefs.edit().putBoolean(KEY_NO_HINT, true).apply();
            }
        };
        new VolumeKeyControlHintDialog(getContext(), config).show();
    }
}
