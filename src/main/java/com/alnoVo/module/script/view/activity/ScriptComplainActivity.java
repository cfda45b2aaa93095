/*
 * Serves two screens chosen by the intent's complain-mode extra. Mode 0 is a form for submitting a
 * complaint about a script, and mode 1 shows the details of an existing complaint, fetched by its
 * id. The activity is the passive ComplainView of a ComplaintPresenter. In form mode the presenter
 * fills the type checkboxes through showList and can read the form back through getContent,
 * getContact and getComplainType. In detail mode it drives the loading, error and content states
 * through showLoading, onLoadFailed and showDetail. onDestroy detaches the presenter and releases
 * the view bindings.
 */
package com.alnoVo.module.script.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alnoVo.Widget.XxTopbar;
import com.alnoVo.checkbox.CommonCheckBox;
import com.alnoVo.contract.ComplainContract.ComplainPresenter;
import com.alnoVo.contract.ComplainContract.ComplainView;
import com.alnoVo.ratio.ScreenRatioList;
import com.alnoVo.module.base.view.StateLayout;
import com.alnoVo.module.base.view.StateCallbacks;
import com.alnoVo.presenter.ComplaintPresenter;
import com.alnoVo.proto.ComplainProto;
import com.alnoVo.text.SpannableBuilder;
import com.alnoVo.base.BaseActivity;
import com.yxxinglin.xzid34021.R;

import java.util.ArrayList;
import java.util.List;

public class ScriptComplainActivity extends BaseActivity implements ComplainView {
  @BindView(R.id.complain_root) LinearLayout mRoot;

  @BindView(R.id.top_bar) XxTopbar mTitleBar;

  //提交反馈界面控件
  @BindView(R.id.layout_complain) RelativeLayout mLayoutComplain;
  @BindView(R.id.flow_layout_complain_type) ScreenRatioList mFlowLayoutComplainType;
  @BindView(R.id.text_content) EditText mTextContent;
  @BindView(R.id.text_contact) EditText mTextContact;

  @BindView(R.id.tip) TextView mTip;
  //反馈详情控件

  @BindView(R.id.layout_complain_detail) RelativeLayout mLayoutComplainDetail;
  @BindView(R.id.text_complain_title) TextView mTextComplainTitle;
  @BindView(R.id.text_complain_detail_type_content) TextView mTextComplainDetailType;
  @BindView(R.id.text_complain_detail_content) TextView mTextComplainDetailContent;
  @BindView(R.id.layout_contact) LinearLayout mLayoutContact;
  @BindView(R.id.text_complain_detail_contact_content) TextView mTextComplainDetailContact;
  @BindView(R.id.text_complain_detail_schedule_content) TextView mTextComplainDetailScheduleContent;
  @BindView(R.id.btn_complain_cancel) TextView mBtnComplainCancel;

  StateLayout viewSwitcher;

  ComplainPresenter presenter;

  List typeCheckBoxes;
  Unbinder unbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_complain);

    unbinder = ButterKnife.bind(this);
    presenter = new ComplaintPresenter(this);

    // When the key is absent the default is 0, so the form mode opens.
    int complainMode = getIntent().getExtras()
        .getInt("INTENT_KEY_COMPLAIN_MODE", 0);

    if (complainMode == 0) {
      mLayoutComplain.setVisibility(View.VISIBLE);
      mLayoutComplainDetail.setVisibility(View.GONE);
      mTitleBar.setTitle(R.string.script_complain_title);
      // The right-hand "提交" button only forwards to the presenter, which decides what to read and
      // send.
      mTitleBar.setRightText("提交", new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          presenter.submitComplaint();
        }
      });

      // Only the appended asterisk gets color 0xffff0000, which is opaque red in ARGB; the label
      // before it keeps the default color.
      mTip.setText(
          new SpannableBuilder()
              .append("联系方式")
              .append("*")
              .color(0xffff0000)
              .build());
      // Created only in form mode. showList and getComplainType both depend on it.
      typeCheckBoxes = new ArrayList();

      // Mode 0 tells the presenter to parse the extras for a new complaint.
      presenter.parseArguments(getIntent().getExtras(), 0);
    } else if (1 == getIntent().getExtras().getInt("INTENT_KEY_COMPLAIN_MODE")) {
      mLayoutComplain.setVisibility(View.GONE);
      mLayoutComplainDetail.setVisibility(View.VISIBLE);
      mTitleBar.setTitle(R.string.script_complain_detail_title);

      // viewSwitcher is created only in detail mode. showLoading and onLoadFailed use it.
      viewSwitcher = new StateLayout();
      // R.id.complain_view under mRoot is the view that StateLayout switches between its states.
      viewSwitcher.init(mRoot, R.id.complain_view);
      // State 1 is the loading view and state 3 is the error view, matching showLoading
      // and onLoadFailed.
      viewSwitcher.setState(StateLayout.STATE_LOADING);
      viewSwitcher.setOnStateChangeListener(new StateCallbacks.StateChangeListener() {
        @Override
        public void onStateChanged(int state) {
          // Told only when the user taps the error view: reload the detail
          if (state == StateLayout.STATE_ERROR) {
            showLoading();
            // The retry reloads using the same complaint id from the intent as the first load.
            presenter.loadDetail(getIntent().getExtras()
                .getLong("INTENT_KEY_COMPLAIN_ID"));
          }
        }
      });

      // The first detail load. Its result arrives later through showDetail or onLoadFailed.
      presenter.loadDetail(getIntent().getExtras()
          .getLong("INTENT_KEY_COMPLAIN_ID"));
    }

    // The back button is set in every mode, including a mode value other than 0 or 1, where
    // neither layout is toggled.
    mTitleBar.setLeftButton(R.drawable.icon_back_selector, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // The presenter is detached before the views are unbound. Unbinding nulls the bound fields.
    presenter.detach();
    unbinder.unbind();
  }

  @Override public void showLoading() {
    viewSwitcher.setState(StateLayout.STATE_LOADING);
  }

  @Override public void onLoadFailed() {
    viewSwitcher.setState(StateLayout.STATE_ERROR);
  }

  @Override public void showScriptName(String scriptName) {
    mTextComplainTitle.setText(getString(R.string.script_complain_script, scriptName));
  }

  @Override public void showList(List typeList) {
    // Clears old views and boxes first, so a repeated call replaces the types instead of appending
    // to them.
    mFlowLayoutComplainType.removeAllViews();
    typeCheckBoxes.clear();

    for (String type : (List<String>) typeList) {
      CommonCheckBox checkBox = (CommonCheckBox) LayoutInflater.from(this)
          .inflate(R.layout.widget_common_check_box, mFlowLayoutComplainType, false);
      checkBox.setText(type);
      checkBox.setChecked(false);
      // Works like a radio group: a click checks the tapped box and unchecks all the others, so at
      // most one box is checked.
      checkBox.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          for (CommonCheckBox checkBox : (List<CommonCheckBox>) typeCheckBoxes) {
            if (checkBox == v) {
              checkBox.setChecked(true);
            } else {
              checkBox.setChecked(false);
            }
          }
        }
      });
      mFlowLayoutComplainType.addView(checkBox);
      typeCheckBoxes.add(checkBox);
    }

    // performClick runs the listener above, so with types ["A", "B"] box A ends up checked and B
    // unchecked. An empty list leaves no box checked.
    if (typeCheckBoxes.size() > 0) {
      ((CommonCheckBox) typeCheckBoxes.get(0)).performClick();
    }
  }

  @Override public String getContent() {
    // Surrounding whitespace is trimmed, so a content field holding only spaces reads as "".
    return mTextContent.getText().toString().trim();
  }

  @Override public String getContact() {
    return mTextContact.getText().toString().trim();
  }

  @Override public String getComplainType() {
    // Returns the text of the last checked box. Because of the one-at-a-time listener, that is the
    // single selected type, or "" when no box is checked.
    String type = "";

    for (CommonCheckBox checkBox : (List<CommonCheckBox>) typeCheckBoxes) {
      if (checkBox.isChecked()) {
        type = checkBox.getText().toString();
      }
    }

    return type;
  }

  @Override public Context getContext() {
    return this;
  }

  @Override public void onSubmitted() {
    finish();
  }

  @Override public void showDetail(ComplainProto.ComplainDetail detail) {
    if (detail != null) {
      // The script info bytes are added to the extras bundle that parseArguments receives in mode
      // 1.
      Bundle arguments = getIntent().getExtras();

      if (detail.getScriptInfo() != null) {
        arguments.putByteArray("INTENT_KEY_SCRIPT_INFO", detail.getScriptInfo().toByteArray());
      }

      presenter.parseArguments(arguments, 1);

      mTextComplainDetailType.setText(detail.getComplainType());
      mTextComplainDetailContent.setText(detail.getComplain().getContent());
      // Falls back to the complaint's phone number when its contact field is empty.
      String contact = TextUtils.isEmpty(detail.getComplain().getContact()) ?
          detail.getComplain().getPhone() :
          detail.getComplain().getContact();
      mTextComplainDetailContact.setText(contact);
      // Status 0 shows the error view and returns without showing content. Status 1 shows the
      // cancel button, and statuses 2 and 3 hide it. Any other value leaves the text and the
      // button unchanged but still shows content.
      switch (detail.getStatus()) {
        case 0:
          onLoadFailed();
          return;
        case 1:
          mTextComplainDetailScheduleContent.setText(R.string.complain_detail_status_content1);
          mBtnComplainCancel.setVisibility(View.VISIBLE);
          break;
        case 2:
          mTextComplainDetailScheduleContent.setText(R.string.complain_detail_status_content3);
          mBtnComplainCancel.setVisibility(View.GONE);
          break;
        case 3:
          mTextComplainDetailScheduleContent.setText(R.string.complain_detail_status_content4);
          mBtnComplainCancel.setVisibility(View.GONE);
          break;
        default:
          break;
      }

      viewSwitcher.showContent();
    }
  }

  @OnClick(R.id.layout_contact)
  public void onClickContact() {
    // The contact row's click is bound to layout_contact through @OnClick and handled entirely by
    // the presenter.
    presenter.openContactPage();
  }

  @OnClick(R.id.btn_complain_cancel)
  public void onClickComplainCancel() {
    // Cancels using the same complaint id from the intent that was used to load the details.
    presenter.cancelComplaint(getIntent().getExtras()
        .getLong("INTENT_KEY_COMPLAIN_ID"));
  }
}
