/*
 * Connects a FloatScriptDetailView to the child views of an inflated layout, using the Butter
 * Knife library's Unbinder contract. The constructor looks up each required child of source by
 * resource id, casts it to the declared type and stores it in a field of the target. It also gives
 * nine of those views debounced click listeners that forward to the target's handler methods.
 * Those nine views are kept in this binder's own fields so that unbind can detach their listeners
 * after it has nulled every view field on the target. unbind works once: a second call throws, so
 * the constructor must run first and unbind at most once afterwards.
 */
package com.alnoVo.module.float_view.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnoVo.Widget.XxTopbar;
import com.alnoVo.Widget.ScoreStarImage;
import com.alnoVo.ui.InstallGameButton;
import com.alnoVo.ui.IconView;
import com.alnoVo.ui.ScriptActionButton;
import com.alnoVo.scroll.ScrollContainer;
import com.alnoVo.shadow.ShadowView;
import com.alnoVo.ratio.ScreenRatioList;
import com.alnoVo.layout.LayoutContainer;
import com.alnoVo.module.base.view.ExpandableTextView;
import com.yxxinglin.xzid34021.R;

/**
 * Holds the binding between one target and its views from construction until unbind; the target
 * reference also marks whether unbind has already run.
 */
public class FloatScriptDetailView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, which sets it to null; unbind reads it
   * to reject a repeated call.
   */
  private FloatScriptDetailView target;

  /**
   * This and the following eight fields each hold a view that got a click listener, so unbind can
   * still reach it after the target's fields are cleared; viewButtonScore is the only one with no
   * matching field on the target.
   */
  private View viewButtonContact;

  private View viewButtonBuy;

  private View viewButtonInstallGame;

  private View viewButtonGoToUsageDetail;

  private View viewButtonTipBottom;

  private View viewButtonTipRight;

  private View viewButtonGoToRankList;

  private View viewButtonBuyBottom;

  private View viewButtonScore;

  /**
   * Every id looked up here must exist in source with a compatible type, or the lookup fails. The
   * quoted strings only name the field or method in that error, e.g. "field 'mButtonContact' and
   * method 'onClickContactButton'" for a view used both ways.
   */
  public FloatScriptDetailView_ViewBinding(final FloatScriptDetailView target, View source) {
    // The listeners below capture the final parameter target, not this field, so nulling this
    // field in unbind does not stop them from calling the target; unbind therefore removes them
    // separately.
    this.target = target;

    // Reused local for each view that needs both a field and a click listener, so the same
    // instance is cast, remembered and given its listener.
    View view;
    // findRequiredViewAsType performs the lookup and the cast in one call, for views that need no
    // listener.
    target.mShadowViewUpper = Utils.findRequiredViewAsType(source, R.id.shadow_view_upper, "field 'mShadowViewUpper'", ShadowView.class);
    target.mIconScript = Utils.findRequiredViewAsType(source, R.id.icon_script, "field 'mIconScript'", IconView.class);
    target.mTextNormalState = Utils.findRequiredViewAsType(source, R.id.text_normal_state, "field 'mTextNormalState'", ImageView.class);
    target.mTextExamining = Utils.findRequiredViewAsType(source, R.id.text_examining, "field 'mTextExamining'", ImageView.class);
    target.mTextAdvance = Utils.findRequiredViewAsType(source, R.id.text_advance, "field 'mTextAdvance'", ImageView.class);
    target.mTextScriptTitle = Utils.findRequiredViewAsType(source, R.id.text_script_title, "field 'mTextScriptTitle'", TextView.class);
    target.mTextScriptDescription = Utils.findRequiredViewAsType(source, R.id.text_script_description, "field 'mTextScriptDescription'", TextView.class);
    target.mButtonScriptAction = Utils.findRequiredViewAsType(source, R.id.button_script_action, "field 'mButtonScriptAction'", ScriptActionButton.class);
    // Plain View fields such as dividers, guidelines and stubs use findRequiredView with no cast,
    // because the target declares them only as View.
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
    // Views with a handler are looked up once and then cast with castView, so the field and the
    // listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.button_contact, "field 'mButtonContact' and method 'onClickContactButton'");
    target.mButtonContact = Utils.castView(view, R.id.button_contact, "field 'mButtonContact'", TextView.class);
    viewButtonContact = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run the
    // handler twice; doClick receives the click and ignores v, forwarding only to the target
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContactButton();
      }
    });
    // This button and button_buy_bottom, bound further down, share onClickBuyButton, so both
    // trigger the same purchase handling on the target.
    view = Utils.findRequiredView(source, R.id.button_buy, "field 'mButtonBuy' and method 'onClickBuyButton'");
    target.mButtonBuy = Utils.castView(view, R.id.button_buy, "field 'mButtonBuy'", TextView.class);
    viewButtonBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuyButton();
      }
    });
    target.mGuidelineScriptState = Utils.findRequiredView(source, R.id.guideline_script_state, "field 'mGuidelineScriptState'");
    target.mShadowViewScriptUpdateInfo = Utils.findRequiredViewAsType(source, R.id.shadow_view_script_update_info, "field 'mShadowViewScriptUpdateInfo'", ShadowView.class);
    target.mTextTitleScriptUpdateInfo = Utils.findRequiredViewAsType(source, R.id.text_title_script_update_info, "field 'mTextTitleScriptUpdateInfo'", TextView.class);
    // Both update info and script info are bound as ExpandableTextView; the cast fails at
    // construction if the layout declares a different view class for these ids.
    target.mTextScriptUpdateInfo = Utils.findRequiredViewAsType(source, R.id.text_script_update_info, "field 'mTextScriptUpdateInfo'", ExpandableTextView.class);
    target.mTextTitleScriptInfo = Utils.findRequiredViewAsType(source, R.id.text_title_script_info, "field 'mTextTitleScriptInfo'", TextView.class);
    target.mTextScriptInfo = Utils.findRequiredViewAsType(source, R.id.text_script_info, "field 'mTextScriptInfo'", ExpandableTextView.class);
    target.mTextTitleScreenRatio = Utils.findRequiredViewAsType(source, R.id.text_title_screen_ratio, "field 'mTextTitleScreenRatio'", TextView.class);
    target.mLayoutScreenRatioList = Utils.findRequiredViewAsType(source, R.id.layout_screen_ratio_list, "field 'mLayoutScreenRatioList'", ScreenRatioList.class);
    target.mShadowViewInstallGame = Utils.findRequiredViewAsType(source, R.id.shadow_view_install_game, "field 'mShadowViewInstallGame'", ShadowView.class);
    target.mIconGame = Utils.findRequiredViewAsType(source, R.id.icon_game, "field 'mIconGame'", IconView.class);
    target.mTextHintInstallGame = Utils.findRequiredViewAsType(source, R.id.text_hint_install_game, "field 'mTextHintInstallGame'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_install_game, "field 'mButtonInstallGame' and method 'onClickInstallGameButton'");
    target.mButtonInstallGame = Utils.castView(view, R.id.button_install_game, "field 'mButtonInstallGame'", InstallGameButton.class);
    viewButtonInstallGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInstallGameButton();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollContainer.class);
    // The layout's root container is bound like any other child, so it must be findable inside
    // source under R.id.root.
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'mRoot'", LayoutContainer.class);
    target.mRateTextView = Utils.findRequiredViewAsType(source, R.id.text_rate, "field 'mRateTextView'", TextView.class);
    target.mIsFitDeviceTextView = Utils.findRequiredViewAsType(source, R.id.text_is_fit_device, "field 'mIsFitDeviceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_go_to_usage_detail, "field 'mButtonGoToUsageDetail' and method 'onClickGoToUsageDetail'");
    target.mButtonGoToUsageDetail = Utils.castView(view, R.id.button_go_to_usage_detail, "field 'mButtonGoToUsageDetail'", TextView.class);
    viewButtonGoToUsageDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGoToUsageDetail();
      }
    });
    target.mStubOnRightOfImage = Utils.findRequiredView(source, R.id.stub_on_right_of_image, "field 'mStubOnRightOfImage'");
    target.mGuildLineRightOfBuy = Utils.findRequiredView(source, R.id.guild_line_right_of_buy, "field 'mGuildLineRightOfBuy'");
    target.mTextTitleTip = Utils.findRequiredViewAsType(source, R.id.text_title_tip, "field 'mTextTitleTip'", TextView.class);
    target.mTextTipHint = Utils.findRequiredViewAsType(source, R.id.text_tip_hint, "field 'mTextTipHint'", TextView.class);
    // The field name and the id differ here: the field mTipRecyclerView receives the view with id
    // tip_recycler_view_wrapper, typed as LinearLayout.
    target.mTipRecyclerView = Utils.findRequiredViewAsType(source, R.id.tip_recycler_view_wrapper, "field 'mTipRecyclerView'", LinearLayout.class);
    // Both tip buttons, bottom and right, call the same onClickTip handler; they differ only in
    // which field and binder slot hold them.
    view = Utils.findRequiredView(source, R.id.button_tip_bottom, "field 'mButtonTipBottom' and method 'onClickTip'");
    target.mButtonTipBottom = Utils.castView(view, R.id.button_tip_bottom, "field 'mButtonTipBottom'", TextView.class);
    viewButtonTipBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTip();
      }
    });
    target.mTextTipHintBottom = Utils.findRequiredViewAsType(source, R.id.text_tip_hint_bottom, "field 'mTextTipHintBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_tip_right, "field 'mButtonTipRight' and method 'onClickTip'");
    target.mButtonTipRight = Utils.castView(view, R.id.button_tip_right, "field 'mButtonTipRight'", TextView.class);
    viewButtonTipRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTip();
      }
    });
    target.mShadowViewTip = Utils.findRequiredViewAsType(source, R.id.shadow_view_tip, "field 'mShadowViewTip'", ShadowView.class);
    target.mGuidelineScriptUpdateInfo = Utils.findRequiredView(source, R.id.guideline_script_update_info, "field 'mGuidelineScriptUpdateInfo'");
    // This button's handler is onClickGoToTipRankList, whose name differs from the field and id
    // names.
    view = Utils.findRequiredView(source, R.id.button_go_to_rank_list, "field 'mButtonGoToRankList' and method 'onClickGoToTipRankList'");
    target.mButtonGoToRankList = Utils.castView(view, R.id.button_go_to_rank_list, "field 'mButtonGoToRankList'", TextView.class);
    viewButtonGoToRankList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGoToTipRankList();
      }
    });
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", XxTopbar.class);
    // Second entry point to onClickBuyButton; its listener is removed independently in unbind
    // through viewButtonBuyBottom.
    view = Utils.findRequiredView(source, R.id.button_buy_bottom, "field 'mButtonBuyBottom' and method 'onClickBuyButton'");
    target.mButtonBuyBottom = Utils.castView(view, R.id.button_buy_bottom, "field 'mButtonBuyBottom'", TextView.class);
    viewButtonBuyBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBuyButton();
      }
    });
    // Both the scored and the unscored containers are bound so the target can switch between them;
    // neither is optional.
    target.mLayoutScriptScore = Utils.findRequiredViewAsType(source, R.id.layout_script_score, "field 'mLayoutScriptScore'", LayoutContainer.class);
    target.mLayoutScriptNoScore = Utils.findRequiredViewAsType(source, R.id.layout_script_no_score, "field 'mLayoutScriptNoScore'", LayoutContainer.class);
    target.mTextScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'mTextScore'", TextView.class);
    target.mTextScoreTotalCount = Utils.findRequiredViewAsType(source, R.id.text_script_score_total_count, "field 'mTextScoreTotalCount'", TextView.class);
    // The five rating stars are bound one by one into separate fields rather than a list, so each
    // id from img_score_1 to img_score_5 must exist.
    target.mImageScoreOne = Utils.findRequiredViewAsType(source, R.id.img_score_1, "field 'mImageScoreOne'", ScoreStarImage.class);
    target.mImageScoreTwo = Utils.findRequiredViewAsType(source, R.id.img_score_2, "field 'mImageScoreTwo'", ScoreStarImage.class);
    target.mImageScoreThree = Utils.findRequiredViewAsType(source, R.id.img_score_3, "field 'mImageScoreThree'", ScoreStarImage.class);
    target.mImageScoreFour = Utils.findRequiredViewAsType(source, R.id.img_score_4, "field 'mImageScoreFour'", ScoreStarImage.class);
    target.mImageScoreFive = Utils.findRequiredViewAsType(source, R.id.img_score_5, "field 'mImageScoreFive'", ScoreStarImage.class);
    // btn_score is bound only for its click; the target has no field for it, so the description
    // names just the method and the view lives only in viewButtonScore.
    view = Utils.findRequiredView(source, R.id.btn_score, "method 'onClickScoreScript'");
    viewButtonScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickScoreScript();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local so it can be cleared before the target's fields are touched.
    FloatScriptDetailView target = this.target;
    // Guards against a second unbind: after the first call the field is null and this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a repeated call is rejected by the check above even if
    // this call later fails partway.
    this.target = null;

    // Nulling each view field drops the target's references to the view hierarchy; any target code
    // reading these fields after unbind gets null.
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
    target.mTitleBar = null;
    target.mButtonBuyBottom = null;
    target.mLayoutScriptScore = null;
    target.mLayoutScriptNoScore = null;
    target.mTextScore = null;
    target.mTextScoreTotalCount = null;
    target.mImageScoreOne = null;
    target.mImageScoreTwo = null;
    target.mImageScoreThree = null;
    target.mImageScoreFour = null;
    target.mImageScoreFive = null;

    // Listeners are removed because each captured target directly; without this, a click after
    // unbind would still reach handlers whose view fields are now null. The binder's own view
    // references are then dropped too.
    viewButtonContact.setOnClickListener(null);
    viewButtonContact = null;
    viewButtonBuy.setOnClickListener(null);
    viewButtonBuy = null;
    viewButtonInstallGame.setOnClickListener(null);
    viewButtonInstallGame = null;
    viewButtonGoToUsageDetail.setOnClickListener(null);
    viewButtonGoToUsageDetail = null;
    viewButtonTipBottom.setOnClickListener(null);
    viewButtonTipBottom = null;
    viewButtonTipRight.setOnClickListener(null);
    viewButtonTipRight = null;
    viewButtonGoToRankList.setOnClickListener(null);
    viewButtonGoToRankList = null;
    viewButtonBuyBottom.setOnClickListener(null);
    viewButtonBuyBottom = null;
    // The score button's listener is removed like the others even though the target never held
    // this view.
    viewButtonScore.setOnClickListener(null);
    viewButtonScore = null;
  }
}
