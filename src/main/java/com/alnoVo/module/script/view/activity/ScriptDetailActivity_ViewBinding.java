/*
 * Wires a ScriptDetailActivity to the views of an already inflated layout and later detaches it
 * again. The constructor looks up each required view by resource id and stores it in a field of
 * the activity. For eight clickable views it also installs a debouncing click listener that calls
 * a handler method on the activity. unbind reverses this: it nulls the activity's view fields and
 * removes those listeners. It must run at most once after construction, and a second call fails.
 */
package com.alnoVo.module.script.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnoVo.Widget.ScoreStarImage;
import com.alnoVo.Widget.XxTopbar;
import com.alnoVo.ratio.ScreenRatioList;
import com.alnoVo.shadow.ShadowView;
import com.alnoVo.layout.LayoutContainer;
import com.alnoVo.ui.IconView;
import com.alnoVo.ui.InstallGameButton;
import com.alnoVo.ui.ScriptActionButton;
import com.alnoVo.module.base.view.ExpandableTextView;
import com.alnoVo.scroll.ScrollContainer;
import com.yxxinglin.xzid34021.R;

/**
 * Acts as the ButterKnife Unbinder for the activity, so the caller keeps this object and calls
 * unbind when the views should be released.
 */
public class ScriptDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null here is the only record that
   * unbinding has already happened.
   */
  private ScriptDetailActivity target;

  /**
   * Held only so unbind can later remove the click listener; the activity's own field for the same
   * view is cleared separately.
   */
  private View buttonContactView;

  private View buttonBuyView;

  private View buttonInstallGameView;

  private View buttonGoToUsageDetailView;

  /**
   * Both tip buttons are kept apart because each has its own listener to remove, even though both
   * route to the same handler.
   */
  private View buttonTipBottomView;

  private View buttonTipRightView;

  private View buttonGoToRankListView;

  /**
   * The score button has no matching field on the activity, so this reference is the only way
   * unbind can reach its listener.
   */
  private View buttonScoreView;

  /**
   * Source is the root to search, usually the activity's content view; each lookup throws
   * IllegalStateException naming the field if the id is absent, so a layout missing any of these
   * ids fails here rather than later with a null field.
   */
  public ScriptDetailActivity_ViewBinding(final ScriptDetailActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each view that needs a listener: it is looked up once, cast into
    // the field, stored for unbind, then given its listener.
    View view;
    // findRequiredViewAsType finds the view and casts it to the given class in one step; the
    // quoted text only feeds the exception message when the view is missing or has another type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", XxTopbar.class);
    target.mShadowViewUpper = Utils.findRequiredViewAsType(source, R.id.shadow_view_upper, "field 'mShadowViewUpper'", ShadowView.class);
    target.mIconScript = Utils.findRequiredViewAsType(source, R.id.icon_script, "field 'mIconScript'", IconView.class);
    target.mTextNormalState = Utils.findRequiredViewAsType(source, R.id.text_normal_state, "field 'mTextNormalState'", ImageView.class);
    target.mTextExamining = Utils.findRequiredViewAsType(source, R.id.text_examining, "field 'mTextExamining'", ImageView.class);
    target.mTextAdvance = Utils.findRequiredViewAsType(source, R.id.text_advance, "field 'mTextAdvance'", ImageView.class);
    target.mTextScriptTitle = Utils.findRequiredViewAsType(source, R.id.text_script_title, "field 'mTextScriptTitle'", TextView.class);
    target.mTextScriptDescription = Utils.findRequiredViewAsType(source, R.id.text_script_description, "field 'mTextScriptDescription'", TextView.class);
    target.mButtonScriptAction = Utils.findRequiredViewAsType(source, R.id.button_script_action, "field 'mButtonScriptAction'", ScriptActionButton.class);
    // Plain findRequiredView is used where the field is typed as View, so no cast is needed and
    // any view class is accepted under this id.
    target.mDividerUpper = Utils.findRequiredView(source, R.id.divider_upper, "field 'mDividerUpper'");
    target.mTextGameName = Utils.findRequiredViewAsType(source, R.id.text_game_name, "field 'mTextGameName'", TextView.class);
    target.mTextScriptVersion = Utils.findRequiredViewAsType(source, R.id.text_script_version, "field 'mTextScriptVersion'", TextView.class);
    target.mTextScreenRatioUsability = Utils.findRequiredViewAsType(source, R.id.text_screen_ratio_usability, "field 'mTextScreenRatioUsability'", TextView.class);
    target.mGuidelineUpper = Utils.findRequiredView(source, R.id.guideline_upper, "field 'mGuidelineUpper'");
    target.mTextAuthor = Utils.findRequiredViewAsType(source, R.id.text_author, "field 'mTextAuthor'", TextView.class);
    target.mTextUpdateTime = Utils.findRequiredViewAsType(source, R.id.text_update_time, "field 'mTextUpdateTime'", TextView.class);
    target.mGuidelineUpper2 = Utils.findRequiredView(source, R.id.guideline_upper_2, "field 'mGuidelineUpper2'");
    target.mShadowViewScriptState = Utils.findRequiredViewAsType(source, R.id.shadow_view_script_state, "field 'mShadowViewScriptState'", ShadowView.class);
    target.mTextTitleScriptState = Utils.findRequiredViewAsType(source, R.id.text_title_script_state, "field 'mTextTitleScriptState'", TextView.class);
    target.mTextScriptState = Utils.findRequiredViewAsType(source, R.id.text_script_state, "field 'mTextScriptState'", TextView.class);
    // The lookup message names both the field and the handler method, so a missing id reports
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.button_contact, "field 'mButtonContact' and method 'onClickContactButton'");
    // castView throws if the view found is not a TextView, after the lookup has already succeeded;
    // this split lets one lookup serve both the field and the listener.
    target.mButtonContact = Utils.castView(view, R.id.button_contact, "field 'mButtonContact'", TextView.class);
    buttonContactView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is fully
    // handled, so a quick double tap calls the handler only once. The anonymous class captures the
    // final target parameter, not the field, so it keeps a reference to the activity until unbind
    // removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContactButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_buy, "field 'mButtonBuy' and method 'onClickBuyButton'");
    target.mButtonBuy = Utils.castView(view, R.id.button_buy, "field 'mButtonBuy'", TextView.class);
    buttonBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuyButton();
      }
    });
    target.mGuidelineScriptState = Utils.findRequiredView(source, R.id.guideline_script_state, "field 'mGuidelineScriptState'");
    target.mShadowViewScriptUpdateInfo = Utils.findRequiredViewAsType(source, R.id.shadow_view_script_update_info, "field 'mShadowViewScriptUpdateInfo'", ShadowView.class);
    target.mTextTitleScriptUpdateInfo = Utils.findRequiredViewAsType(source, R.id.text_title_script_update_info, "field 'mTextTitleScriptUpdateInfo'", TextView.class);
    target.mTextScriptUpdateInfo = Utils.findRequiredViewAsType(source, R.id.text_script_update_info, "field 'mTextScriptUpdateInfo'", ExpandableTextView.class);
    target.mTextTitleScriptInfo = Utils.findRequiredViewAsType(source, R.id.text_title_script_info, "field 'mTextTitleScriptInfo'", TextView.class);
    target.mTextScriptInfo = Utils.findRequiredViewAsType(source, R.id.text_script_info, "field 'mTextScriptInfo'", ExpandableTextView.class);
    target.mTextTitleScreenRatio = Utils.findRequiredViewAsType(source, R.id.text_title_screen_ratio, "field 'mTextTitleScreenRatio'", TextView.class);
    target.mLayoutScreenRatioList = Utils.findRequiredViewAsType(source, R.id.layout_screen_ratio_list, "field 'mLayoutScreenRatioList'", ScreenRatioList.class);
    target.mShadowViewInstallGame = Utils.findRequiredViewAsType(source, R.id.shadow_view_install_game, "field 'mShadowViewInstallGame'", ShadowView.class);
    target.mIconGame = Utils.findRequiredViewAsType(source, R.id.icon_game, "field 'mIconGame'", IconView.class);
    target.mTextHintInstallGame = Utils.findRequiredViewAsType(source, R.id.text_hint_install_game, "field 'mTextHintInstallGame'", TextView.class);
    // Same pattern as the contact button, but the cast is to InstallGameButton, so the layout must
    // use that class under this id or the cast throws.
    view = Utils.findRequiredView(source, R.id.button_install_game, "field 'mButtonInstallGame' and method 'onClickInstallGameButton'");
    target.mButtonInstallGame = Utils.castView(view, R.id.button_install_game, "field 'mButtonInstallGame'", InstallGameButton.class);
    buttonInstallGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInstallGameButton();
      }
    });
    // The scroll container and root are bound only as fields with no listener; unbind clears them
    // like the other fields.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollContainer.class);
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LayoutContainer.class);
    target.mRateTextView = Utils.findRequiredViewAsType(source, R.id.text_rate, "field 'mRateTextView'", TextView.class);
    target.mIsFitDeviceTextView = Utils.findRequiredViewAsType(source, R.id.text_is_fit_device, "field 'mIsFitDeviceTextView'", TextView.class);
    // Leads to onClickGoToUsageDetail, which must exist on the activity with no parameters, since
    // doClick ignores the clicked view.
    view = Utils.findRequiredView(source, R.id.button_go_to_usage_detail, "field 'mButtonGoToUsageDetail' and method 'onClickGoToUsageDetail'");
    target.mButtonGoToUsageDetail = Utils.castView(view, R.id.button_go_to_usage_detail, "field 'mButtonGoToUsageDetail'", TextView.class);
    buttonGoToUsageDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoToUsageDetail();
      }
    });
    target.mStubOnRightOfImage = Utils.findRequiredView(source, R.id.stub_on_right_of_image, "field 'mStubOnRightOfImage'");
    target.mGuildLineRightOfBuy = Utils.findRequiredView(source, R.id.guild_line_right_of_buy, "field 'mGuildLineRightOfBuy'");
    target.mTextTitleTip = Utils.findRequiredViewAsType(source, R.id.text_title_tip, "field 'mTextTitleTip'", TextView.class);
    target.mTextTipHint = Utils.findRequiredViewAsType(source, R.id.text_tip_hint, "field 'mTextTipHint'", TextView.class);
    target.mTipRecyclerView = Utils.findRequiredViewAsType(source, R.id.tip_recycler_view_wrapper, "field 'mTipRecyclerView'", LinearLayout.class);
    // This tip button and the right-hand one below both call onClickTip, so that handler cannot
    // tell which of the two was pressed.
    view = Utils.findRequiredView(source, R.id.button_tip_bottom, "field 'mButtonTipBottom' and method 'onClickTip'");
    target.mButtonTipBottom = Utils.castView(view, R.id.button_tip_bottom, "field 'mButtonTipBottom'", TextView.class);
    buttonTipBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTip();
      }
    });
    target.mTextTipHintBottom = Utils.findRequiredViewAsType(source, R.id.text_tip_hint_bottom, "field 'mTextTipHintBottom'", TextView.class);
    // Second entry point to onClickTip; it gets its own listener instance and its own stored view.
    view = Utils.findRequiredView(source, R.id.button_tip_right, "field 'mButtonTipRight' and method 'onClickTip'");
    target.mButtonTipRight = Utils.castView(view, R.id.button_tip_right, "field 'mButtonTipRight'", TextView.class);
    buttonTipRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTip();
      }
    });
    target.mShadowViewTip = Utils.findRequiredViewAsType(source, R.id.shadow_view_tip, "field 'mShadowViewTip'", ShadowView.class);
    target.mGuidelineScriptUpdateInfo = Utils.findRequiredView(source, R.id.guideline_script_update_info, "field 'mGuidelineScriptUpdateInfo'");
    // The handler name refers to a tip rank list, not the field's name, so a search for the method
    // should use the name called here.
    view = Utils.findRequiredView(source, R.id.button_go_to_rank_list, "field 'mButtonGoToRankList' and method 'onClickGoToTipRankList'");
    target.mButtonGoToRankList = Utils.castView(view, R.id.button_go_to_rank_list, "field 'mButtonGoToRankList'", TextView.class);
    buttonGoToRankListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoToTipRankList();
      }
    });
    target.mLayoutScriptScore = Utils.findRequiredViewAsType(source, R.id.layout_script_score, "field 'mLayoutScriptScore'", LayoutContainer.class);
    target.mLayoutScriptNoScore = Utils.findRequiredViewAsType(source, R.id.layout_script_no_score, "field 'mLayoutScriptNoScore'", LayoutContainer.class);
    target.mTextScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'mTextScore'", TextView.class);
    target.mTextScoreTotalCount = Utils.findRequiredViewAsType(source, R.id.text_script_score_total_count, "field 'mTextScoreTotalCount'", TextView.class);
    // The five star images are bound one by one under ids img_score_1 to img_score_5; the activity
    // receives five separate fields, not an array.
    target.mImageScoreOne = Utils.findRequiredViewAsType(source, R.id.img_score_1, "field 'mImageScoreOne'", ScoreStarImage.class);
    target.mImageScoreTwo = Utils.findRequiredViewAsType(source, R.id.img_score_2, "field 'mImageScoreTwo'", ScoreStarImage.class);
    target.mImageScoreThree = Utils.findRequiredViewAsType(source, R.id.img_score_3, "field 'mImageScoreThree'", ScoreStarImage.class);
    target.mImageScoreFour = Utils.findRequiredViewAsType(source, R.id.img_score_4, "field 'mImageScoreFour'", ScoreStarImage.class);
    target.mImageScoreFive = Utils.findRequiredViewAsType(source, R.id.img_score_5, "field 'mImageScoreFive'", ScoreStarImage.class);
    // Bound only for its click: nothing is cast and no activity field is set, so a view of any
    // class with this id is accepted.
    view = Utils.findRequiredView(source, R.id.btn_score, "method 'onClickScoreScript'");
    buttonScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScoreScript();
      }
    });
  }

  /**
   * Calling this twice throws IllegalStateException, so the owner must make sure it runs exactly
   * once, usually from its own teardown.
   */
  @Override
  public void unbind() {
    // The field is copied to a local before it is cleared, so the rest of the method still reaches
    // the activity after this object has dropped its reference.
    ScriptDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view is touched, so a second call fails at the null check instead of
    // partly repeating the work.
    this.target = null;

    // Nulls the same activity fields the constructor assigned, so the activity no longer holds the
    // views; any later use of them in the activity would throw NullPointerException.
    target.mTitleBar = null;
    target.mShadowViewUpper = null;
    target.mIconScript = null;
    target.mTextNormalState = null;
    target.mTextExamining = null;
    target.mTextAdvance = null;
    target.mTextScriptTitle = null;
    target.mTextScriptDescription = null;
    target.mButtonScriptAction = null;
    target.mDividerUpper = null;
    target.mTextGameName = null;
    target.mTextScriptVersion = null;
    target.mTextScreenRatioUsability = null;
    target.mGuidelineUpper = null;
    target.mTextAuthor = null;
    target.mTextUpdateTime = null;
    target.mGuidelineUpper2 = null;
    target.mShadowViewScriptState = null;
    target.mTextTitleScriptState = null;
    target.mTextScriptState = null;
    target.mButtonContact = null;
    target.mButtonBuy = null;
    target.mGuidelineScriptState = null;
    target.mShadowViewScriptUpdateInfo = null;
    target.mTextTitleScriptUpdateInfo = null;
    target.mTextScriptUpdateInfo = null;
    target.mTextTitleScriptInfo = null;
    target.mTextScriptInfo = null;
    target.mTextTitleScreenRatio = null;
    target.mLayoutScreenRatioList = null;
    target.mShadowViewInstallGame = null;
    target.mIconGame = null;
    target.mTextHintInstallGame = null;
    target.mButtonInstallGame = null;
    target.mScrollView = null;
    target.mRoot = null;
    target.mRateTextView = null;
    target.mIsFitDeviceTextView = null;
    target.mButtonGoToUsageDetail = null;
    target.mStubOnRightOfImage = null;
    target.mGuildLineRightOfBuy = null;
    target.mTextTitleTip = null;
    target.mTextTipHint = null;
    target.mTipRecyclerView = null;
    target.mButtonTipBottom = null;
    target.mTextTipHintBottom = null;
    target.mButtonTipRight = null;
    target.mShadowViewTip = null;
    target.mGuidelineScriptUpdateInfo = null;
    target.mButtonGoToRankList = null;
    target.mLayoutScriptScore = null;
    target.mLayoutScriptNoScore = null;
    target.mTextScore = null;
    target.mTextScoreTotalCount = null;
    target.mImageScoreOne = null;
    target.mImageScoreTwo = null;
    target.mImageScoreThree = null;
    target.mImageScoreFour = null;
    target.mImageScoreFive = null;

    // Removing each listener breaks the link from the view back to the activity captured by the
    // listener; nulling the stored reference then drops this object's hold on the view.
    buttonContactView.setOnClickListener(null);
    buttonContactView = null;
    buttonBuyView.setOnClickListener(null);
    buttonBuyView = null;
    buttonInstallGameView.setOnClickListener(null);
    buttonInstallGameView = null;
    buttonGoToUsageDetailView.setOnClickListener(null);
    buttonGoToUsageDetailView = null;
    buttonTipBottomView.setOnClickListener(null);
    buttonTipBottomView = null;
    buttonTipRightView.setOnClickListener(null);
    buttonTipRightView = null;
    buttonGoToRankListView.setOnClickListener(null);
    buttonGoToRankListView = null;
    // The score button is released last, like the others; it has no activity field, so this is the
    // only cleanup it gets.
    buttonScoreView.setOnClickListener(null);
    buttonScoreView = null;
  }
}
