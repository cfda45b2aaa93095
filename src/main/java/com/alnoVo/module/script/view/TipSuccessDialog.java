/*
 * Shows a short success animation in a dialog, then closes on a timer. The constructor inflates
 * the layout, binds the image and sets its scale to zero. On the first pre-draw pass it starts the
 * frame animation, grows the image to full size over one second and schedules an automatic
 * dismissal 3000 ms later. Back and outside taps are ignored, so this code closes the dialog only
 * through that timer. onRelease releases the view binding.
 */
package com.alnoVo.module.script.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoVo.dialog.BaseDialog;
import com.alnoVo.dialogconfig.DialogConfig.AlertDialog;
import com.alnoVo.util.ScreenUtils;
import com.yxxinglin.xzid34021.R;

public class TipSuccessDialog extends BaseDialog {
  @BindView(R.id.image_animation) ImageView mImageAnimation;
  Unbinder unbinder;

  public TipSuccessDialog(final Context context, final AlertDialog configParams) {
    super(context, configParams);

    setContentView(R.layout.dialog_tip_success);
    unbinder = ButterKnife.bind(this, rootView);

    // Scale zero keeps the image invisible until the scale-up animation in onPreDraw grows it to
    // 1.
    mImageAnimation.setScaleX(0f);
    mImageAnimation.setScaleY(0f);
    mImageAnimation.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
      @Override
      public boolean onPreDraw() {
        // The listener removes itself first, so the animations and the timer start only once, on
        // the first draw, rather than on every frame.
        mImageAnimation.getViewTreeObserver().removeOnPreDrawListener(this);

        ((AnimationDrawable) mImageAnimation.getDrawable())
            .start();
        mImageAnimation.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(1000)
            .start();

        // Close the dialog automatically a while after the animation starts
        Handler handler = new Handler(Looper.getMainLooper());
        // The delay counts from the first pre-draw. The dialog therefore closes 3000 ms after it
        // appears, which is 2000 ms after the 1000 ms scale-up ends.
        handler.postDelayed(new Runnable() {
          @Override
          public void run() {
            dismissWithCallback();
          }
        }, 3000);

        // Returning false makes the view tree skip this one drawing pass. The animations just
        // started then show from the next frame.
        return false;
      }
    });
  }

  private void dismissWithCallback() {
    dialogHelper.dismiss();
    // The config passed to the constructor is cast back to AlertDialog here. Its dismiss callback
    // is optional and runs only when it is set.
    if (((AlertDialog) alertDialog).dismissCallback != null) {
      ((AlertDialog) alertDialog).dismissCallback.onDismiss();
    }
  }

  /**
   * Back presses are ignored, which leaves the timer as the only exit.
   */
  @Override protected void onClickBack() {
  }

  @Override protected void onClickOutside() {
  }

  @Override public void initWindowParams() {
    super.initWindowParams();
    windowParams.width = ScreenUtils.dip2px(getContext(), 300f);
    windowParams.width = ScreenUtils.getScreenWidth();
    windowParams.dimAmount = 0.5f;

    windowParams.flags += WindowManager.LayoutParams.FLAG_DIM_BEHIND;
  }

  @Override public void onShow() {
  }

  @Override public void onRelease()
  {
    // Unbinder.unbind throws if the binding was already cleared, so this release must run at most
    // once.
    unbinder.unbind();
  }
}
