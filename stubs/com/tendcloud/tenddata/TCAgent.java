/*
 * Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata.TCAgent), which is another
 * maker's and cannot be had here. It keeps only what the app calls: init, which remembers the
 * context and sends nothing anywhere.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        Log.i("TCAgent", "analytics stand-in initialised for " + context.getPackageName());
    }
}
