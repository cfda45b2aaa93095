package com.alnoVo.dialogconfig;

import android.app.Activity;
import android.view.View;

import com.alnoVo.dialog.CommonAlertDialog;
import com.alnoVo.dialog.DialogHost;

/**
 * What a BaseDialog is shown with.
 */
public class DialogConfig {

    /** Told once a dialog has closed. */
    public interface DismissCallback {
        void onDismiss();
    }

    /** A dialog with a title, a message and two buttons, and what its buttons run. */
    public static class AlertDialog extends DialogConfig {

        public CharSequence title;
        public CharSequence message;
        public boolean cancelable = true;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public View.OnClickListener positiveListener;
        public View.OnClickListener negativeListener;
        public DismissCallback dismissCallback;

        /** Builds the common alert dialog and shows it over the host's top activity. */
        public static class AlertDialogBuilder {

            private final AlertDialog config = new AlertDialog();

            public AlertDialogBuilder setTitle(CharSequence title) {
                config.title = title;
                return this;
            }

            public AlertDialogBuilder setMessage(CharSequence message) {
                config.message = message;
                return this;
            }

            public AlertDialogBuilder setCancelable(boolean cancelable) {
                config.cancelable = cancelable;
                return this;
            }

            public AlertDialogBuilder setPositiveText(CharSequence text) {
                config.positiveText = text;
                return this;
            }

            public AlertDialogBuilder setNegativeText(CharSequence text) {
                config.negativeText = text;
                return this;
            }

            public AlertDialogBuilder setPositiveListener(View.OnClickListener listener) {
                config.positiveListener = listener;
                return this;
            }

            /** The dialog shown, or null when the host has no activity to show it over. */
            public CommonAlertDialog show(DialogHost host) {
                Activity top = host.getTopActivity();
                if (top == null || top.isFinishing()) {
                    return null;
                }
                CommonAlertDialog dialog = new CommonAlertDialog(top, config);
                dialog.show();
                return dialog;
            }
        }
    }
}
