/*
 * Binds the views of a complaint screen to fields of a ScriptComplainActivity, wires two click
 * handlers, and releases everything on demand. The constructor looks up each view by id under the
 * source view and assigns it straight into the activity. It keeps the two clickable views so their
 * listeners can be removed later. unbind may run only once after construction; a second call
 * throws because the target reference has already been cleared.
 */
package com.alnoVo.module.script.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnoVo.Widget.XxTopbar;
import com.alnoVo.ratio.ScreenRatioList;
import com.yxxinglin.xzid34021.R;

public class ScriptComplainActivity_ViewBinding
implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards marks the binding as cleared.
     */
    private ScriptComplainActivity target;
    /**
     * Kept only so unbind can detach the listener set on the contact row.
     */
    private View viewLayoutContact;
    private View viewBtnComplainCancel;

    /**
     * The source is the root searched for every id, and the target's fields are written directly,
     * so they must be reachable from this package.
     */
    public ScriptComplainActivity_ViewBinding(ScriptComplainActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view is not of the given class.
        target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTitleBar'", XxTopbar.class);
        target.mFlowLayoutComplainType = Utils.findRequiredViewAsType(source, R.id.flow_layout_complain_type, "field 'mFlowLayoutComplainType'", ScreenRatioList.class);
        target.mTextContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'mTextContent'", EditText.class);
        target.mTextContact = Utils.findRequiredViewAsType(source, R.id.text_contact, "field 'mTextContact'", EditText.class);
        // Fetched as a plain View so that one instance gets both the field cast and the click
        // listener; the message names both members so a failure says which one needed it.
        View view = Utils.findRequiredView(source, R.id.layout_contact, "field 'mLayoutContact' and method 'onClickContact'");
        target.mLayoutContact = Utils.castView(view, R.id.layout_contact, "field 'mLayoutContact'", LinearLayout.class);
        this.viewLayoutContact = view;
        // The debouncing listener suppresses rapid repeat taps, so onClickContact is not run twice
        // for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View v) {
                target.onClickContact();
            }
        });
        target.mTextComplainTitle = Utils.findRequiredViewAsType(source, R.id.text_complain_title, "field 'mTextComplainTitle'", TextView.class);
        target.mLayoutComplain = Utils.findRequiredViewAsType(source, R.id.layout_complain, "field 'mLayoutComplain'", RelativeLayout.class);
        target.mTextComplainDetailType = Utils.findRequiredViewAsType(source, R.id.text_complain_detail_type_content, "field 'mTextComplainDetailType'", TextView.class);
        target.mTextComplainDetailContent = Utils.findRequiredViewAsType(source, R.id.text_complain_detail_content, "field 'mTextComplainDetailContent'", TextView.class);
        target.mTextComplainDetailContact = Utils.findRequiredViewAsType(source, R.id.text_complain_detail_contact_content, "field 'mTextComplainDetailContact'", TextView.class);
        target.mTextComplainDetailScheduleContent = Utils.findRequiredViewAsType(source, R.id.text_complain_detail_schedule_content, "field 'mTextComplainDetailScheduleContent'", TextView.class);
        // Same pattern as the contact row: the cancel button is both a field and the source of
        // onClickComplainCancel.
        View view2 = Utils.findRequiredView(source, R.id.btn_complain_cancel, "field 'mBtnComplainCancel' and method 'onClickComplainCancel'");
        target.mBtnComplainCancel = Utils.castView(view2, R.id.btn_complain_cancel, "field 'mBtnComplainCancel'", TextView.class);
        this.viewBtnComplainCancel = view2;
        view2.setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View v) {
                target.onClickComplainCancel();
            }
        });
        target.mLayoutComplainDetail = Utils.findRequiredViewAsType(source, R.id.layout_complain_detail, "field 'mLayoutComplainDetail'", RelativeLayout.class);
        target.mRoot = Utils.findRequiredViewAsType(source, R.id.complain_root, "field 'mRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the null check and the clearing below act on the same reference.
        ScriptComplainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before any other work so that a repeated unbind call reaches the exception
        // above.
        this.target = null;
        target.mTip = null;
        target.mTitleBar = null;
        target.mFlowLayoutComplainType = null;
        target.mTextContent = null;
        target.mTextContact = null;
        target.mLayoutContact = null;
        target.mTextComplainTitle = null;
        target.mLayoutComplain = null;
        target.mTextComplainDetailType = null;
        target.mTextComplainDetailContent = null;
        target.mTextComplainDetailContact = null;
        target.mTextComplainDetailScheduleContent = null;
        target.mBtnComplainCancel = null;
        target.mLayoutComplainDetail = null;
        target.mRoot = null;
        // Removing the listeners stops the views from holding the anonymous handlers, which
        // capture the activity.
        this.viewLayoutContact.setOnClickListener(null);
        this.viewLayoutContact = null;
        this.viewBtnComplainCancel.setOnClickListener(null);
        this.viewBtnComplainCancel = null;
    }
}
