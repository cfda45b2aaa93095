/*
 * Builds the expired-login alert and the re-login step it shares with the expired-login page. The
 * dialog's positive button and that page both call loginAgain, which opens the login page through
 * LoginManager and navigates once that page closes.
 */
package com.alnoVo.DialogView;

import android.view.View;

import com.alnoVo.auth.LoginCallback;
import com.alnoVo.auth.LoginManager;
import com.alnoVo.dialog.CommonAlertDialog;
import com.alnoVo.dialog.DialogHost;
import com.alnoVo.dialogconfig.DialogConfig;
import com.alnoVo.navigation.LoginNavigator;
import com.alnoVo.util.AppContext;
import com.yxxinglin.xzid34021.R;

/**
 * Login prompts shown as dialogs over the app's top activity.
 */
public class LoginDialogs {

    /** Tells the user the login has expired and offers to log in again. */
    public static CommonAlertDialog createLoginOutOfDateDialog() {
        // Shows the alert through DialogHost's instance and returns it; only the positive button
        // gets a listener here, and cancelable is turned off.
        return new DialogConfig.AlertDialog.AlertDialogBuilder()
                .setTitle(AppContext.get().getString(R.string.xx_login_expired_title))
                .setMessage(AppContext.get().getString(R.string.xx_login_expired_message))
                .setCancelable(false)
                .setPositiveText(AppContext.get().getString(R.string.xx_login_again))
                .setNegativeText(AppContext.get().getString(R.string.cancel))
                .setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loginAgain();
                    }
                })
                .show(DialogHost.getInstance());
    }

    /**
     * Package-private so LoginStatusLoseAlertActivity can call it. The callback ignores
     * loginChannel and errorCode, so navigate(3) runs whether or not a user signed in, as soon as
     * the login page is destroyed.
     */
    static void loginAgain() {
        LoginManager.getInstance().login(new LoginCallback() {
            @Override
            public void onLoginResult(int loginChannel, int errorCode) {
                LoginNavigator.navigate(3);
            }
        });
    }
}
