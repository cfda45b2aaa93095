/*
 * Connects a TipDialog's view fields to the views under an inflated root, and later clears them.
 * The constructor looks up each id under the source view, checks it against the field's type, and
 * writes the result straight into the dialog's package-visible fields. The unbind method drops all
 * those references in one pass and can run only once.
 */
package com.alnoVo.module.script.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnoVo.Widget.CustomEditText;
import com.alnoVo.Widget.TipItemView;
import com.yxxinglin.xzid34021.R;

public class TipDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind. A null value marks the binding as already cleared.
   */
  private TipDialog target;

  public TipDialog_ViewBinding(TipDialog target, View source) {
    this.target = target;

    // The description string names the field, so a failure message says which field's view was
    // missing or had the wrong type. A failed lookup throws and stops the constructor, and any
    // fields assigned before it stay set.
    target.mButtonTip = Utils.findRequiredViewAsType(source, R.id.button_tip, "field 'mButtonTip'", TextView.class);
    target.mBackgroundUpper = Utils.findRequiredViewAsType(source, R.id.background_upper, "field 'mBackgroundUpper'", ImageView.class);
    target.mTipItem6 = Utils.findRequiredViewAsType(source, R.id.tip_item_6, "field 'mTipItem6'", TipItemView.class);
    target.mTipItem36 = Utils.findRequiredViewAsType(source, R.id.tip_item_36, "field 'mTipItem36'", TipItemView.class);
    target.mTipItem66 = Utils.findRequiredViewAsType(source, R.id.tip_item_66, "field 'mTipItem66'", TipItemView.class);
    target.mTipItem666 = Utils.findRequiredViewAsType(source, R.id.tip_item_666, "field 'mTipItem666'", TipItemView.class);
    target.mEditTextCustom = Utils.findRequiredViewAsType(source, R.id.edit_text_custom, "field 'mEditTextCustom'", CustomEditText.class);
    target.mButtonRefresh = Utils.findRequiredViewAsType(source, R.id.button_refresh, "field 'mButtonRefresh'", TextView.class);
    target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", TextView.class);
    target.mButtonDeny = Utils.findRequiredViewAsType(source, R.id.button_deny, "field 'mButtonDeny'", TextView.class);
    target.mTextHintBottom = Utils.findRequiredViewAsType(source, R.id.text_hint_bottom, "field 'mTextHintBottom'", TextView.class);
    target.mCommonDialogRoot = Utils.findRequiredViewAsType(source, R.id.common_dialog_root, "field 'mCommonDialogRoot'", LinearLayout.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'mTextTitle'", TextView.class);
    target.mTextMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'mTextMoney'", TextView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local so the field can be nulled before the views are released.
    // A second call then finds null and throws instead of doing nothing.
    TipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references lets the bound views be collected even if the TipDialog object
    // itself lives on.
    target.mButtonTip = null;
    target.mBackgroundUpper = null;
    target.mTipItem6 = null;
    target.mTipItem36 = null;
    target.mTipItem66 = null;
    target.mTipItem666 = null;
    target.mEditTextCustom = null;
    target.mButtonRefresh = null;
    target.mTextContent = null;
    target.mButtonDeny = null;
    target.mTextHintBottom = null;
    target.mCommonDialogRoot = null;
    target.mTextTitle = null;
    target.mTextMoney = null;
    target.mLayoutContent = null;
  }
}
