/*
 * Fills the alert layout from a DialogConfig.AlertDialog and wires its buttons. Whatever closes
 * the alert, the base dialog's dismiss listener reaches onRelease, which forwards to the config's
 * dismiss callback.
 */
package com.alnoVo.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alnoVo.dialogconfig.DialogConfig;
import com.yxxinglin.xzid34021.R;

/**
 * The app's alert: title, message, a negative and a positive button. Each button runs its listener
 * (when set) and closes the dialog; back and outside taps close it only when it is cancelable.
 */
public class CommonAlertDialog extends BaseDialog {

    public CommonAlertDialog(Context context, final DialogConfig.AlertDialog config) {
        super(context, config);
        setContentView(R.layout.dialog_common_alert);
        TextView title = rootView.findViewById(R.id.alert_title);
        title.setText(config.title);
        // A null or empty title hides the row, giving a message-only alert.
        title.setVisibility(TextUtils.isEmpty(config.title) ? View.GONE : View.VISIBLE);
        ((TextView) rootView.findViewById(R.id.alert_message)).setText(config.message);
        bindButton(R.id.alert_positive, config.positiveText, R.string.xx_ok, config.positiveListener);
        bindButton(R.id.alert_negative, config.negativeText, R.string.cancel, config.negativeListener);
    }

    private void bindButton(int id, CharSequence text, int defaultText, final View.OnClickListener listener) {
        TextView button = rootView.findViewById(id);
        // Null or empty text falls back to defaultText, e.g. the positive button reads
        // R.string.xx_ok when positiveText is unset.
        button.setText(TextUtils.isEmpty(text) ? getContext().getText(defaultText) : text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                // Runs after the listener, even when none is set, so every button closes the
                // alert.
                dialogHelper.dismiss();
            }
        });
    }

    @Override
    protected void onClickBack() {
        // A non-cancelable alert ignores back and outside taps; only its buttons close it.
        if (((DialogConfig.AlertDialog) alertDialog).cancelable) {
            dialogHelper.dismiss();
        }
    }

    @Override
    protected void onClickOutside() {
        onClickBack();
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onRelease() {
        // The cast holds because the constructor only accepts an AlertDialog config.
        DialogConfig.AlertDialog config = (DialogConfig.AlertDialog) alertDialog;
        if (config.dismissCallback != null) {
            config.dismissCallback.onDismiss();
        }
    }
}
