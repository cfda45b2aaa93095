/*
 * Stand-in for the payment SDK the app pays through (not to be had): a payment is answered at once
 * on the main looper, unpaid, since no money can move here. Nothing in the app can change that;
 * only a test, by its own code, may set the field paid, and then every payment is answered paid
 * with a new order id.
 */
package com.alnoVo.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public class Billing {

    /** Told how a payment ended; orderId is set when it was paid. */
    public interface PayCallback {
        void onPayResult(boolean paid, String orderId);
    }

    private static volatile boolean paid;
    private static final AtomicInteger orders = new AtomicInteger();

    /** Pays amountFen for subject over activity. */
    public static void pay(Activity activity, String subject, int amountFen, final PayCallback callback) {
        final boolean result = paid;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onPayResult(result, result ? "order-" + orders.incrementAndGet() : null);
            }
        });
    }
}
