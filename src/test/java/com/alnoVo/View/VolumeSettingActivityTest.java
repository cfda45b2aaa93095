/*
 * Robolectric tests of VolumeSettingActivity, which shows the volume key settings panel under a
 * top bar. clearSettings wipes the volume_setting preferences and the dialog record before each
 * test, so each test starts with control off, volume up chosen and the hint enabled. switchOn
 * drives the switch into the checked state and returns the hint dialog if one opened. With it the
 * tests check when the hint appears and that the settings survive a new activity.
 */
package com.alnoVo.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.yxxinglin.xzid34021.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class VolumeSettingActivityTest {

    @Before
    public void clearSettings() {
        // commit, not apply, so the wipe is written before the activity reads the file.
        RuntimeEnvironment.getApplication().getSharedPreferences("volume_setting", Context.MODE_PRIVATE)
                .edit().clear().commit();
        ShadowDialog.reset();
    }

    private static VolumeSettingActivity open() {
        return Robolectric.buildActivity(VolumeSettingActivity.class).setup().get();
    }

    /** Switches control off (if on) and on again; returns the hint it showed, or null. */
    private static Dialog switchOn(VolumeSettingActivity activity) {
        // Reset so that an earlier dialog is not mistaken for a hint opened by this switch.
        ShadowDialog.reset();
        Switch control = activity.findViewById(R.id.volume_key_control_switch);
        // Turning the switch off first makes the next click an off-to-on change, the only change
        // that can open the hint.
        if (control.isChecked()) {
            control.performClick();
        }
        control.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is already closed counts as no hint.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void settingsChangeAndAreKeptAcrossARestartAndBackCloses() {
        VolumeSettingActivity activity = open();
        assertEquals("音量键设置", ((TextView) activity.findViewById(R.id.xx_topbar_title)).getText().toString());
        RadioGroup action = activity.findViewById(R.id.volume_key_action_group);
        assertFalse(((Switch) activity.findViewById(R.id.volume_key_control_switch)).isChecked());
        assertEquals(R.id.volume_key_up, action.getCheckedRadioButtonId());

        Dialog hint = switchOn(activity);
        // Closing with this button leaves control on, as the reopened screen shows below.
        hint.findViewById(R.id.button_i_know).performClick();
        assertFalse(hint.isShowing());
        // Clicking the down button stores the volume down key code, which the reopened screen maps
        // back to this button.
        activity.findViewById(R.id.volume_key_down).performClick();
        activity.findViewById(R.id.xx_topbar_left).performClick();
        assertTrue(activity.isFinishing());

        // A new activity reads only the preferences, so matching state shows that both settings
        // were saved.
        VolumeSettingActivity again = open();
        assertTrue(((Switch) again.findViewById(R.id.volume_key_control_switch)).isChecked());
        assertEquals(R.id.volume_key_down,
                ((RadioGroup) again.findViewById(R.id.volume_key_action_group)).getCheckedRadioButtonId());
    }

    @Test
    public void hintShowsUntilDoNotPromptAgainAndBackClosesItWithoutThatChoice() {
        VolumeSettingActivity activity = open();
        Dialog hint = switchOn(activity);
        // Back closes the hint without setting the no-hint flag, so the next switchOn shows the
        // hint again.
        hint.onBackPressed();
        assertFalse(hint.isShowing());

        hint = switchOn(activity);
        hint.findViewById(R.id.button_do_not_prompt_again).performClick();
        assertFalse(hint.isShowing());
        // After the do-not-prompt-again choice, switching on opens no dialog.
        assertNull(switchOn(activity));

        // The choice is kept: a restarted screen does not prompt either.
        assertNull(switchOn(open()));
    }
}
