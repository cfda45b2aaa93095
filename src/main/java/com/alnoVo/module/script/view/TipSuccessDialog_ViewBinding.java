/*
 * Binds TipSuccessDialog's single image field to its view under the given root and clears it on
 * unbind. The lookup throws if the id is missing or is not an ImageView, and a second unbind
 * throws IllegalStateException.
 */
package com.alnoVo.module.script.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yxxinglin.xzid34021.R;

public class TipSuccessDialog_ViewBinding implements Unbinder {
  private TipSuccessDialog target;

  public TipSuccessDialog_ViewBinding(TipSuccessDialog target, View source) {
    this.target = target;

    target.mImageAnimation = Utils.findRequiredViewAsType(source, R.id.image_animation, "field 'mImageAnimation'", ImageView.class);
  }

  @Override
  public void unbind() {
    TipSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageAnimation = null;
  }
}
