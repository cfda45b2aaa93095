package com.alnoVo.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts through the application context, or through the context given.
 */
public class ToastUtils {

    public static void show(int resId) {
        Toast.makeText(AppContext.get(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void show(CharSequence text) {
        Toast.makeText(AppContext.get(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
