package com.alnoVo.module.script.view;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoVo.dialog.BaseDialog;
import com.alnoVo.dialogconfig.DialogConfig.AlertDialog;
import com.alnoVo.util.ScreenUtils;
import com.yxxinglin.xzid34021.R;

public class VolumeKeyControlHintDialog extends BaseDialog {
  @BindView(R.id.button_do_not_prompt_again) TextView mButtonDoNotPromptAgain;
  @BindView(R.id.button_i_know) TextView mButtonIKnow;
  Unbinder unbinder;

  public VolumeKeyControlHintDialog(final Context context, final AlertDialog configParams) {
    super(context, configParams);

    setContentView(R.layout.dialog_hint_for_volume_key_control);
    unbinder = ButterKnife.bind(this, rootView);

    // The listener runs before dismissal, so it still sees the dialog showing.
    mButtonIKnow.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ((AlertDialog) alertDialog).positiveListener.onClick(view);
        dismissDialog();
      }
    });
    mButtonDoNotPromptAgain.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ((AlertDialog) alertDialog).negativeListener.onClick(view);
        dismissDialog();
      }
    });
  }

  /**
   * The only dismissal path in this class; it does not call any config listener.
   */
  private void dismissDialog() {
    dialogHelper.dismiss();
  }

  /**
   * The back key closes the dialog without reporting a choice to either listener.
   */
  @Override protected void onClickBack() {
    dismissDialog();
  }

  @Override protected void onClickOutside() {
    dismissDialog();
  }

  @Override public void initWindowParams() {
    super.initWindowParams();
    windowParams.width = ScreenUtils.dip2px(getContext(), 300f);
    windowParams.width = ScreenUtils.getScreenWidth();
    windowParams.dimAmount = 0.5f;

    windowParams.flags += WindowManager.LayoutParams.FLAG_DIM_BEHIND;
  }

  @Override
  public void onShow()
  {

  }

  @Override
  public void onRelease()
  {
    // This throws if the binding was already cleared.
    unbinder.unbind();
  }
}
