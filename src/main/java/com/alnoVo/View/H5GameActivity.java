/*
 * Runs a web game in an activity that is landscape by default and can be full screen, with a
 * draggable close button floating above it. doOnCreate reads two boolean intent extras, applies
 * orientation and window flags, lets the base class run its setup, and then hides the base top bar
 * and divider in full-screen mode. The close button is a separate window: it is added when
 * constructed and removed in onDestroy. Dragging moves it, a short tap finishes the activity, and
 * on release it snaps to a side edge.
 */
package com.alnoVo.View;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.alnoVo.util.ScreenUtils;
import com.yxxinglin.xzid34021.R;

public class H5GameActivity extends BaseWebActivity {

    private boolean fullScreen;

    private boolean landscape;

    private FloatingCloseView floatingCloseView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void doOnCreate() {
        readIntentExtras();
        if (landscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        if (fullScreen) {
            // Window features and flags are set before super.doOnCreate, because
            // requestWindowFeature throws once content has been added to the window.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        super.doOnCreate();

        if (fullScreen) {
            mTopBarRoot.setVisibility(View.GONE);
            mDivider.setVisibility(View.GONE);
        }

        // The constructor adds the view to the window manager itself; onDestroy removes it.
        floatingCloseView = new FloatingCloseView(this);
        floatingCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The floating button is its own window rather than part of the activity layout, so it has
        // to be removed explicitly before the activity goes away.
        getWindowManager().removeView(floatingCloseView);
        super.onDestroy();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            fullScreen = intent.getBooleanExtra("INTENT_KEY_H5_GAME_IS_FULL_SCREEN", false);
            // The defaults differ. With a null intent both flags stay false, but an intent that
            // lacks the orientation extra gives landscape true, while full screen defaults to
            // false.
            landscape = intent.getBooleanExtra("INTENT_KEY_H5_GAME_ORIENTATION", true);
        }
    }

    // Close button floating over the window; snaps to the nearest side edge when released
    class FloatingCloseView extends ImageView {

        private final int screenWidth = ScreenUtils.getScreenWidth();
        private float rawX;
        private float rawY;
        private float downX;
        private float downY;
        private int startRawX;
        private int startRawY;
        private WindowManager wm;
        private WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        private OnClickListener onClickListener;

        public FloatingCloseView(Context context) {
            super(context);
            attachToWindow(context);
        }

        public void attachToWindow(Context context) {
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            this.setImageResource(R.drawable.xx_icon_egret_close);

            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            wmParams.format = PixelFormat.RGBA_8888;
            // NOT_TOUCH_MODAL lets touches outside the button reach the windows behind it, and
            // NOT_FOCUSABLE keeps key input with the game activity.
            wmParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // With LEFT|TOP gravity, x and y are pixel offsets from the top-left corner, so the
            // button starts at the left edge, 200 pixels down.
            wmParams.gravity = Gravity.LEFT | Gravity.TOP;
            wmParams.x = 0;
            wmParams.y = 200;
            wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            wm.addView(this, wmParams);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            rawX = event.getRawX();
            rawY = event.getRawY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // getX and getY give the touch point inside the button. updatePosition
                    // subtracts this offset so the button moves under the finger without jumping.
                    downX = event.getX();
                    downY = event.getY();
                    startRawX = (int) event.getRawX();
                    startRawY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    updatePosition();
                    break;
                case MotionEvent.ACTION_UP:
                    // A gesture counts as a tap only if the finger ends within 20 pixels of where
                    // it went down on both axes. For example, down at (100,300) and up at
                    // (112,290) fires the listener.
                    if (Math.abs(rawX - startRawX) < 20 && Math.abs(rawY - startRawY) < 20) {
                        if (onClickListener != null) {
                            onClickListener.onClick(this);
                        }
                    }

                    // The finger position is compared against half of the screen width read at
                    // construction. On a 1080-wide screen, a release at x 600 sets rawX to 1080
                    // and the window x to 1080 minus downX.
                    if (rawX <= screenWidth / 2) {
                        rawX = 0;
                    } else {
                        rawX = screenWidth;
                    }
                    updatePosition();
                    break;
                default:
                    break;
            }
            return super.onTouchEvent(event);
        }

        @Override
        public void setOnClickListener(OnClickListener l) {
            this.onClickListener = l;
        }

        private void updatePosition() {
            wmParams.x = (int) (rawX - downX);
            wmParams.y = (int) (rawY - downY);
            wm.updateViewLayout(this, wmParams);
        }
    }

}
