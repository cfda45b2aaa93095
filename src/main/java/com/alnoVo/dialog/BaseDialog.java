/*
 * Wraps a platform Dialog (DialogHelper) that a subclass fills. The subclass inflates its layout
 * with setContentView, then show attaches rootView, builds windowParams from the window's current
 * attributes, applies them and shows. The helper sends back presses and touches outside its decor
 * view to the abstract handlers, and its dismiss listener calls onRelease.
 */
package com.alnoVo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alnoVo.dialogconfig.DialogConfig;

/**
 * A dialog window of the app: a subclass sets its content view, may change windowParams in
 * initWindowParams, and hears onShow, back (onClickBack), a tap outside (onClickOutside) and
 * onRelease, which runs once when the dialog goes.
 */
public abstract class BaseDialog {

    /**
     * Null until setContentView runs; show hands it to the helper, so setContentView comes before
     * show.
     */
    protected View rootView;
    /**
     * Held as the base type; a subclass casts it back to the config it was built with, as
     * CommonAlertDialog does.
     */
    protected DialogConfig alertDialog;
    /**
     * Rebuilt on every show by initWindowParams, so an override that calls super can change it
     * before it is applied.
     */
    protected WindowManager.LayoutParams windowParams;
    protected final DialogHelper dialogHelper;
    private final Context context;

    public BaseDialog(Context context, DialogConfig.AlertDialog config) {
        this.context = context;
        this.alertDialog = config;
        this.dialogHelper = new DialogHelper(context);
    }

    public Context getContext() {
        return context;
    }

    protected void setContentView(int layoutId) {
        // Inflated without a parent, so the root's own layout size is dropped; the window size
        // comes from windowParams.
        rootView = LayoutInflater.from(context).inflate(layoutId, null, false);
    }

    public void initWindowParams() {
        windowParams = new WindowManager.LayoutParams();
        // Copying first keeps the fields not set below (type, token, other flags) at the window's
        // values.
        windowParams.copyFrom(dialogHelper.getWindow().getAttributes());
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.gravity = Gravity.CENTER;
        windowParams.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    }

    public void show() {
        dialogHelper.setContentView(rootView);
        // Params are built after the content is set and applied before show, so the window opens
        // at wrap-content size, centred.
        initWindowParams();
        dialogHelper.getWindow().setAttributes(windowParams);
        dialogHelper.show();
        onShow();
    }

    public boolean isShowing() {
        return dialogHelper.isShowing();
    }

    public abstract void onShow();

    public abstract void onRelease();

    protected abstract void onClickBack();

    protected abstract void onClickOutside();

    /** The window that shows the dialog; it hands back and outside taps to the dialog. */
    public class DialogHelper extends Dialog {

        /**
         * Never reset, so onRelease runs for the first dismiss only, even if the dialog is shown
         * again.
         */
        private boolean released;

        DialogHelper(Context context) {
            super(context);
            // The platform requires window features to be requested before content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Outside taps go to onClickOutside alone, which decides whether the dialog closes.
            setCanceledOnTouchOutside(false);
            setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!released) {
                        released = true;
                        onRelease();
                    }
                }
            });
        }

        @Override
        public void onBackPressed() {
            // super is not called, so back never dismisses by itself; the subclass decides.
            onClickBack();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            View decor = getWindow().getDecorView();
            // Only a down event is tested: e.g. on a 300-wide decor, x = -5 or x = 301 counts as
            // outside; moves and ups keep the default handling.
            if (event.getAction() == MotionEvent.ACTION_DOWN && (event.getX() < 0 || event.getY() < 0
                    || event.getX() > decor.getWidth() || event.getY() > decor.getHeight())) {
                onClickOutside();
                return true;
            }
            return super.onTouchEvent(event);
        }
    }
}
