/*
 * Assigns the two button fields of VolumeKeyControlHintDialog from the source view and nulls them
 * on unbind. The lookups throw if an id is missing or is not a TextView.
 */
package com.alnoVo.module.script.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yxxinglin.xzid34021.R;

public class VolumeKeyControlHintDialog_ViewBinding implements Unbinder {
  /**
   * The dialog is kept until unbind. A null value means a second unbind throws
   * IllegalStateException.
   */
  private VolumeKeyControlHintDialog target;

  public VolumeKeyControlHintDialog_ViewBinding(VolumeKeyControlHintDialog target, View source) {
    this.target = target;

    target.mButtonDoNotPromptAgain = Utils.findRequiredViewAsType(source, R.id.button_do_not_prompt_again, "field 'mButtonDoNotPromptAgain'", TextView.class);
    target.mButtonIKnow = Utils.findRequiredViewAsType(source, R.id.button_i_know, "field 'mButtonIKnow'", TextView.class);
  }

  @Override
  public void unbind() {
    VolumeKeyControlHintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonDoNotPromptAgain = null;
    target.mButtonIKnow = null;
  }
}
