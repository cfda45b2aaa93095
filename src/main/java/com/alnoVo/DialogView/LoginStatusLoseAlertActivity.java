/*
 * Fills the common alert layout with the expired-login texts. The positive button starts the same
 * re-login as the dialog, and both buttons finish the page.
 */
package com.alnoVo.DialogView;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yxxinglin.xzid34021.R;

/**
 * A page of its own, styled as a dialog, telling the user the login has expired: log in again or
 * cancel; either closes it.
 */
public class LoginStatusLoseAlertActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_alert);
        ((TextView) findViewById(R.id.alert_title)).setText(R.string.xx_login_expired_title);
        ((TextView) findViewById(R.id.alert_message)).setText(R.string.xx_login_expired_message);
        TextView positive = findViewById(R.id.alert_positive);
        positive.setText(R.string.xx_login_again);
        positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loginAgain only registers a lifecycle listener and starts the login page, so
                // finishing right after does not cut the login short; the result is handled when
                // the login page is destroyed.
                LoginDialogs.loginAgain();
                finish();
            }
        });
        TextView negative = findViewById(R.id.alert_negative);
        negative.setText(R.string.cancel);
        negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
