/*
 * Shows a script's detail page inside a floating window and acts as the view side of a
 * ScriptDetailContract presenter. The constructor inflates the layout, binds the widgets, builds a
 * synthetic Intent carrying the script id and starts the presenter. The presenter then pushes data
 * back through onScriptLoaded, onRewardListLoaded, onDetailReady and the error and loading
 * callbacks. A StateLayout moves the page between state 1 (loading), content, and state 3 (error,
 * where a tap on the error view reloads). Clicks and score events are forwarded to the presenter, and onDestroy
 * undoes the registration, the presenter and the view binding in that order.
 */
package com.alnoVo.module.float_view.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alnoVo.Widget.ScoreStarImage;
import com.alnoVo.Widget.XxTopbar;
import com.alnoVo.proto.GameModels.GameDetail;
import com.alnoVo.proto.ScriptProto2.ScreenRatio;
import com.alnoVo.tip.RewardListItem;
import com.alnoVo.ratio.ScreenRatioList;
import com.alnoVo.drawable.GradientBuilder;
import com.alnoVo.shadow.ShadowView;
import com.alnoVo.Configs.AppConfig;
import com.alnoVo.script.ScreenRatioChecker;
import com.alnoVo.script.ScriptInfo;
import com.alnoVo.script.TimeFormatter;
import com.alnoVo.layout.LayoutContainer;
import com.alnoVo.floatview.FloatViewManager;
import com.alnoVo.floatview.BaseFloatView;
import com.alnoVo.score.event.ScoreEvent;
import com.alnoVo.ui.IconView;
import com.alnoVo.ui.InstallGameButton;
import com.alnoVo.ui.ScriptActionButton;
import com.alnoVo.module.base.view.ExpandableTextView;
import com.alnoVo.module.base.view.StateLayout;
import com.alnoVo.module.base.view.StateCallbacks;
import com.alnoVo.module.common.utils.ImageOptions;
import com.alnoVo.module.script.view.holder.TipRecordViewHolder;
import com.alnoVo.module.script.view.widget.ScriptStateWidget;
import com.alnoVo.contract.ScriptDetailContract;
import com.alnoVo.presenter.ScriptDetailPresenter;
import com.alnoVo.util.DateUtils;
import com.alnoVo.util.DensityUtils;
import com.alnoVo.util.ScoreUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alnoVo.scroll.ScrollContainer;
import com.yxxinglin.xzid34021.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FloatScriptDetailView extends BaseFloatView implements ScriptDetailContract.ViewContract {

    /**
     * Drives which part of mRoot is visible. State 1 is set while loading and state 3 on error;
     * showContent reveals the scroll view attached in the constructor.
     */
    StateLayout pageManager;
    Unbinder unbinder;

    @BindView(R.id.root)
    LayoutContainer mRoot;

    @BindView(R.id.title_bar)
    XxTopbar mTitleBar;

    /**
     * The three image badges in the state header are redrawn by ScriptStateWidget.setState on every
     * setScriptState call rather than kept as static images.
     */
    @BindView(R.id.text_normal_state)
    ImageView mTextNormalState;
    @BindView(R.id.text_advance)
    ImageView mTextAdvance;
    @BindView(R.id.text_script_state)
    TextView mTextScriptState;
    @BindView(R.id.button_buy)
    TextView mButtonBuy;
    @BindView(R.id.text_examining)
    ImageView mTextExamining;
    @BindView(R.id.text_rate)
    TextView mRateTextView;
    @BindView(R.id.guideline_script_state)
    View mGuidelineScriptState;
    @BindView(R.id.text_title_script_state)
    TextView mTextTitleScriptState;
    @BindView(R.id.shadow_view_script_state)
    ShadowView mShadowViewScriptState;
    @BindView(R.id.button_buy_bottom)
    TextView mButtonBuyBottom;
    @BindView(R.id.guild_line_right_of_buy)
    View mGuildLineRightOfBuy;
    @BindView(R.id.button_contact)
    TextView mButtonContact;

    @BindView(R.id.stub_on_right_of_image)
    View mStubOnRightOfImage;
    @BindView(R.id.divider_upper)
    View mDividerUpper;
    @BindView(R.id.icon_script)
    IconView mIconScript;
    @BindView(R.id.txt_score)
    TextView mTextScore;
    @BindView(R.id.text_script_title)
    TextView mTextScriptTitle;
    @BindView(R.id.text_script_description)
    TextView mTextScriptDescription;
    @BindView(R.id.guideline_upper_2)
    View mGuidelineUpper2;
    @BindView(R.id.text_game_name)
    TextView mTextGameName;
    @BindView(R.id.text_author)
    TextView mTextAuthor;
    @BindView(R.id.guideline_upper)
    View mGuidelineUpper;
    @BindView(R.id.text_script_version)
    TextView mTextScriptVersion;
    @BindView(R.id.text_update_time)
    TextView mTextUpdateTime;
    @BindView(R.id.shadow_view_upper)
    ShadowView mShadowViewUpper;

    /**
     * Only one of the score and no-score layouts is visible at a time; onScriptLoaded picks one
     * from the score value and count.
     */
    @BindView(R.id.layout_script_score)
    LayoutContainer mLayoutScriptScore;

    @BindView(R.id.layout_script_no_score)
    LayoutContainer mLayoutScriptNoScore;

    @BindView(R.id.text_is_fit_device)
    TextView mIsFitDeviceTextView;

    /**
     * Five stars filled left to right by setRateStars, each getting a fraction between 0 and 1.
     */
    @BindView(R.id.img_score_1)
    ScoreStarImage mImageScoreOne;

    @BindView(R.id.img_score_2)
    ScoreStarImage mImageScoreTwo;

    @BindView(R.id.img_score_3)
    ScoreStarImage mImageScoreThree;

    @BindView(R.id.img_score_4)
    ScoreStarImage mImageScoreFour;

    @BindView(R.id.img_score_5)
    ScoreStarImage mImageScoreFive;
    @BindView(R.id.text_script_score_total_count)
    TextView mTextScoreTotalCount;

    @BindView(R.id.text_screen_ratio_usability)
    TextView mTextScreenRatioUsability;
    @BindView(R.id.text_title_screen_ratio)
    TextView mTextTitleScreenRatio;
    @BindView(R.id.layout_screen_ratio_list)
    ScreenRatioList mLayoutScreenRatioList;
    @BindView(R.id.shadow_view_install_game)
    ShadowView mShadowViewInstallGame;
    @BindView(R.id.text_tip_hint)
    TextView mTextTipHint;
    /**
     * Despite being a LinearLayout, rows are inflated and added by hand in onRewardListLoaded, which
     * clears it first so repeated calls do not stack rows.
     */
    @BindView(R.id.tip_recycler_view_wrapper)
    LinearLayout mTipRecyclerView;
    @BindView(R.id.text_title_tip)
    TextView mTextTitleTip;
    @BindView(R.id.shadow_view_tip)
    ShadowView mShadowViewTip;
    @BindView(R.id.button_install_game)
    InstallGameButton mButtonInstallGame;
    @BindView(R.id.text_hint_install_game)
    TextView mTextHintInstallGame;
    @BindView(R.id.text_script_info)
    ExpandableTextView mTextScriptInfo;
    @BindView(R.id.text_title_script_info)
    TextView mTextTitleScriptInfo;
    @BindView(R.id.guideline_script_update_info)
    View mGuidelineScriptUpdateInfo;
    @BindView(R.id.text_title_script_update_info)
    TextView mTextTitleScriptUpdateInfo;
    @BindView(R.id.shadow_view_script_update_info)
    ShadowView mShadowViewScriptUpdateInfo;
    @BindView(R.id.text_script_update_info)
    ExpandableTextView mTextScriptUpdateInfo;
    @BindView(R.id.button_go_to_rank_list)
    TextView mButtonGoToRankList;
    @BindView(R.id.text_tip_hint_bottom)
    TextView mTextTipHintBottom;
    @BindView(R.id.button_tip_bottom)
    TextView mButtonTipBottom;
    @BindView(R.id.button_tip_right)
    TextView mButtonTipRight;

    @BindView(R.id.button_script_action)
    ScriptActionButton mButtonScriptAction;
    @BindView(R.id.button_go_to_usage_detail)
    TextView mButtonGoToUsageDetail;
    @BindView(R.id.icon_game)
    IconView mIconGame;

    @BindView(R.id.scroll_view)
    ScrollContainer mScrollView;

    /**
     * Created in the constructor with this view as its target and destroyed in onDestroy; every
     * click handler delegates to it.
     */
    private ScriptDetailContract.PresenterContract presenter;

    public FloatScriptDetailView(Context context, FloatViewManager.ViewParams viewParams) {
        super(context, viewParams);
        // The layout must be set before ButterKnife.bind, because the binding looks the annotated
        // ids up inside contentView.
        setContentView(R.layout.activity_script_detail);


        unbinder = ButterKnife.bind(this, contentView);
        // Paired with the unregister(this) call in onDestroy; onScoreSucc below depends on this
        // registration.
        EventBus.getDefault().register(this);
        mTitleBar.setVisibility(View.GONE);
        setInstallPanelVisibility(View.GONE);

        // 页面管理器
        pageManager = new StateLayout();
        pageManager.init(mRoot, R.id.scroll_view);//设置根页面和要滚动显示的页面
        // Start in the loading state so the content stays hidden until onScriptLoaded calls
        // showContent.
        pageManager.setState(StateLayout.STATE_LOADING);
        pageManager.setOnStateChangeListener(new StateCallbacks.StateChangeListener() {
            @Override
            public void onStateChanged(int state) {
                // State 3 comes when the user taps the error view that showEmpty shows. It switches
                // back to loading (state 1) and asks the presenter for the data again.
                if (state == StateLayout.STATE_ERROR) {
                    showLoading();
                    presenter.loadScriptInfo();
                }
            }
        });

        presenter = new ScriptDetailPresenter(this);
        // A floating view has no launching Activity, so an Intent is built only to carry the
        // script id in the form handleIntent reads. The id must be in place before
        // registerListeners is called.
        Intent intent = new Intent();
        intent.putExtra("script_id", viewParams.id);

        presenter.handleIntent(intent);
        setActionBarTitle(getString(R.string.script_detail_title));
        setActionBarRightVisible(false);//隐藏action bar右侧的按钮
        // Float mode is switched on before any data arrives, so the first setData call on the
        // action button already runs in that mode.
        mButtonScriptAction.setFloatMode(true);
        mIconGame.setVisibility(View.GONE);
        mButtonInstallGame.setVisibility(View.GONE);
        mShadowViewInstallGame.setVisibility(View.GONE);
        mTextHintInstallGame.setVisibility(View.GONE);

        // An empty list puts the tip section in its empty-hint layout until real records arrive.
        onRewardListLoaded(null, 0);

        // Started last, after every widget has its initial visibility, so callbacks from the
        // presenter find a fully set-up view.
        presenter.registerListeners();
    }

    @Override

    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in the constructor so the score event no longer reaches a
        // destroyed view.
        EventBus.getDefault().unregister(this);

        presenter.unregisterListeners();
        // Unbinding comes after the presenter is destroyed. Once ButterKnife unbinds, the bound
        // fields are cleared and any access to them would fail.
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        pageManager.setState(StateLayout.STATE_LOADING);

    }

    @Override
    public void onScriptLoaded(ScriptInfo scriptInfo) {

        ExpandableTextView.OnExpandListener onExpandListener = new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand() {

            }
        };
        // Fills the whole content area from one ScriptInfo. The sub-setters run first, then the
        // header texts, and only then is the page switched from loading to content.
        mButtonScriptAction.setData(scriptInfo);
        mTextScriptInfo.setOnExpandListener(onExpandListener);
        mTextScriptUpdateInfo.setOnExpandListener(onExpandListener);

        setScriptState(scriptInfo);
        setScreenRatioInfo(scriptInfo);
        setScriptUpdateInfo(scriptInfo);
        mIconScript.setImage(scriptInfo.getProto().getGame().getIcon(), ImageOptions.getDefault());
        mTextScriptTitle.setText(scriptInfo.getProto().getName());
        mTextScriptDescription.setText(scriptInfo.getProto().getIntro());
        mTextGameName.setText(getResources().getString(R.string.script_game_zone, scriptInfo.getProto().getGameZone()));
        // The width is only known after layout, so the text is ellipsized in a pre-draw pass. The
        // listener removes itself so it runs once, and returning false cancels that frame so the
        // next one draws the truncated text.
        mTextAuthor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mTextAuthor.getViewTreeObserver().removeOnPreDrawListener(this);
                mTextAuthor.setText(TextUtils.ellipsize(getResources().getString(R.string.script_author, scriptInfo.getProto().getAuthor().getName()), mTextAuthor.getPaint(), mTextAuthor.getMeasuredWidth(), TextUtils.TruncateAt.END));
                return false;
            }
        });
        mTextScriptVersion.setText(getResources().getString(R.string.script_version, scriptInfo.getProto().getVersion()));

        // Falls back to the literal "5" when there is no score or its value string is empty, so
        // the rate line is never blank.
        mRateTextView.setText(getResources().getString(R.string.script_rate,
                scriptInfo.getProto().hasScoreInfo() && !TextUtils.isEmpty(scriptInfo.getProto().getScoreInfo().getScore()) ? scriptInfo.getProto().getScoreInfo().getScore() : "5"));
        mTextScriptInfo.setText(scriptInfo.getProto().getDescription());
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed}, new GradientBuilder(getContext())
                .setRounded(true).setGradient(true).setStartColor("#6d56f2").setEndColor("#a860f4"));
        selector.addState(new int[]{}, new GradientBuilder(getContext())
                .setRounded(true).setGradient(true).setStartColor("#796df5").setEndColor("#bf7af7"));


        // Content is revealed before the score section is set; both happen in the same call, so
        // the user never sees a partly filled score.
        pageManager.showContent();

        // A value of "0.0" or "0", or zero ratings, shows the no-score layout. Any other value
        // must parse as a float, or Float.valueOf below throws NumberFormatException.
        if (TextUtils.equals("0.0", scriptInfo.getProto().getScoreInfo().getScore()) || TextUtils.equals("0", scriptInfo.getProto().getScoreInfo().getScore()) || scriptInfo.getProto().getScoreInfo().getCount() == 0) {
            mLayoutScriptScore.setVisibility(View.GONE);
            mLayoutScriptNoScore.setVisibility(View.VISIBLE);
        } else {
            mLayoutScriptScore.setVisibility(View.VISIBLE);
            mLayoutScriptNoScore.setVisibility(View.GONE);

            Float score = Float.valueOf(scriptInfo.getProto().getScoreInfo().getScore());
            // The score is stored scaled by 100. For example, the value "450" parses to 450.0 and
            // is shown from 4.5.
            mTextScore.setText(ScoreUtils.formatScore(score / 100));
            int count = scriptInfo.getProto().getScoreInfo().getCount();
            // Counts above 100000 are shown in units of ten thousand with a "W" suffix. For
            // example, 123456 becomes ScoreUtils.formatScore(12.3456) + "W", while exactly 100000 is
            // still printed in full.
            if (count > 100000) {
                mTextScoreTotalCount.setText(String.format(getString(R.string.script_score_total_count), ScoreUtils.formatScore(count / 10000f) + "W"));
            } else {
                mTextScoreTotalCount.setText(String.format(getString(R.string.script_score_total_count), String.valueOf(count)));
            }
            setRateStars(ScoreUtils.toStarRate(score / 100));
        }
    }
    /**
     * Fills stars left to right. Each star whose index is below the whole part of rate is full,
     * the next gets the fractional rest, and the remaining ones get 0. For example, 3.4 gives 1,
     * 1, 1, 0.4, 0, and 5.0 fills all five.
     */
    private void setRateStars(Float rate) {
        List<ScoreStarImage> stars = new ArrayList<>();
        stars.add(mImageScoreOne);
        stars.add(mImageScoreTwo);
        stars.add(mImageScoreThree);
        stars.add(mImageScoreFour);
        stars.add(mImageScoreFive);

        boolean scanComplete = false;
        for (int i = 0; i < stars.size(); i ++) {
            if (!scanComplete) {
                if (rate >= i + 1) {
                    stars.get(i).setRate(1.0f);
                } else {
                    stars.get(i).setRate(rate - i);
                    // After the first partial star every later one is forced to empty, even if the
                    // subtraction would be negative.
                    scanComplete = true;
                }
            } else {
                stars.get(i).setRate(0.0f);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScoreSucc(ScoreEvent e) {
        // After a successful rating the whole detail is reloaded through the loading state, so the
        // score, count and stars show the new values.
        showLoading();
        presenter.loadScriptInfo();
    }

    /**
     * Sets the purchase state text, badges and buy buttons. Every call starts by resetting the
     * buttons to visible, because a reload may change state. Later branches then override earlier
     * ones, and the examining check at the end has the final word.
     */
    private void setScriptState(ScriptInfo scriptInfo) {

        ScriptStateWidget.setState(mTextExamining, 5);
        ScriptStateWidget.setState(mTextAdvance, 4);

        mButtonBuy.setVisibility(View.VISIBLE);
        mButtonBuyBottom.setVisibility(View.VISIBLE);
        mShadowViewInstallGame.setVisibility(View.VISIBLE);
        String buyScript = "";
        // The same label goes on both buy buttons; only the string resource differs between the
        // old and current builds.
        if (!AppConfig.IS_OLD_VERSION) {
            buyScript = hostView.getContext().getString(R.string.script_button_buy_script);
        } else {
            buyScript = hostView.getContext().getString(R.string.script_button_buy_script_old_version);
        }
        mButtonBuy.setText(buyScript);
        mButtonBuyBottom.setText(buyScript);

        // Checked in priority order: free, then purchased, then trial, then none. A script that is
        // both free and purchased shows as free.
        if (scriptInfo.isOwned()) {
            mTextScriptState.setText("任你玩");
            ScriptStateWidget.setState(mTextNormalState, 1);
            mButtonBuy.setVisibility(View.GONE);
            mButtonBuyBottom.setVisibility(View.GONE);
            mShadowViewInstallGame.setVisibility(View.GONE);
        } else if (scriptInfo.isRentable()) {
            mButtonBuy.setText("续时");
            mButtonBuyBottom.setText("续时");

            if (scriptInfo.getRemainingTime() > 0) {
                mTextScriptState.setText("已兑换，剩余" + TimeFormatter.format(scriptInfo.getRemainingTime()));
            } else {
                mTextScriptState.setText("可兑换");
            }
            ScriptStateWidget.setState(mTextNormalState, 3);
        } else if (scriptInfo.isTrialable()) {


            // Trial type 1 counts down the remaining trial time. Other trial types show the trial
            // length on offer from the same remaining-time value.
            if (scriptInfo.getProto().getPayType() == 1) {
                if (scriptInfo.getRemainingTime() > 0) {
                    mTextScriptState.setText("试玩中，剩余" + TimeFormatter.format(scriptInfo.getRemainingTime()));
                } else {
                    mTextScriptState.setText("可兑换");
                }
            } else {
                mTextScriptState.setText("可试玩" + TimeFormatter.format(scriptInfo.getRemainingTime()));
            }
            ScriptStateWidget.setState(mTextNormalState, 2);
        } else {
            mTextScriptState.setText("未兑换");

            ScriptStateWidget.setState(mTextNormalState, 6);
        }
        // A default gray is applied to every state. The examining branch below overrides it with
        // red, so this line must stay before that branch.
        mTextScriptState.setTextColor(getResources().getColor(R.color.script_standard_color_gray3));

        // A script that is neither advanced nor normal leaves the badge's visibility as it was
        // from the previous call.
        if (scriptInfo.isSupportAllRatio()) {
            mTextAdvance.setVisibility(View.VISIBLE);
        } else if (scriptInfo.isNotAdvanced()) {
            mTextAdvance.setVisibility(View.GONE);
        }

        // While the script is under examination, buying is hidden and the state text is replaced
        // with the cannot-buy hint in red, whatever the purchase branch above set.
        if (scriptInfo.isExamining()) {
            mTextExamining.setVisibility(View.VISIBLE);
            mButtonBuy.setVisibility(View.GONE);
            mButtonBuyBottom.setVisibility(View.GONE);
            mShadowViewInstallGame.setVisibility(View.GONE);
            mRateTextView.setVisibility(View.VISIBLE);

            mTextScriptState.setText(R.string.script_hint_can_not_buy_normal_script);
            mTextScriptState.setTextColor(Color.RED);
        } else {
            mTextExamining.setVisibility(View.GONE);
            mRateTextView.setVisibility(View.GONE);

            // Outside examination, buy controls are shown again for any non-free script. This
            // undoes the hiding a previous examining state may have left after a reload.
            if (!scriptInfo.isOwned()) {
                mButtonBuy.setVisibility(View.VISIBLE);
                mButtonBuyBottom.setVisibility(View.VISIBLE);
                mShadowViewInstallGame.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setScriptUpdateInfo(ScriptInfo scriptInfo) {
        // Locale.ENGLISH keeps the formatted digits ASCII whatever the device locale is.
        String dateFormat = "yyyy-MM-dd HH:mm";
        mTextUpdateTime.setText(getResources().getString(R.string.script_update_time,
                DateUtils.format(scriptInfo.getProto().getUpdateTime(), new SimpleDateFormat(dateFormat, Locale.ENGLISH))));
        mTextScriptUpdateInfo.setText(scriptInfo.getProto().getUpdateInfo());
    }

    /**
     * Sets the usability label and the resolution chips. Advanced scripts hide the usability label
     * and show a single "supports all resolutions" chip, while other scripts list each supported
     * ratio.
     */
    private void setScreenRatioInfo(ScriptInfo scriptInfo) {

        if (scriptInfo.isSupportAllRatio()) {
            mTextScreenRatioUsability.setVisibility(View.GONE);
        } else {
            mTextScreenRatioUsability.setVisibility(View.VISIBLE);
        }


        // The fit check runs for advanced scripts too. It still sets the short fit label, even
        // though the longer usability label is hidden.
        boolean ratioUsable = ScreenRatioChecker.isSupported(getContext(), scriptInfo.getProto().getScreenRatiosList());
        if (ratioUsable) {
            mTextScreenRatioUsability.setText(getResources().getString(R.string.script_screen_ratio_state, "适用"));
            mTextScreenRatioUsability.setTextColor(getResources().getColor(R.color.common_blue));

            mIsFitDeviceTextView.setText("适用本机");
        } else {
            mTextScreenRatioUsability.setText(getResources().getString(R.string.script_screen_ratio_state, "不适用"));
            mTextScreenRatioUsability.setTextColor(getResources().getColor(R.color.xx_standard_color_gray3));

            mIsFitDeviceTextView.setText("本机不可用");
        }

        // 设置分辨率列表
        mLayoutScreenRatioList.removeAllViews();
        mLayoutScreenRatioList.setHorizontalSpacing(DensityUtils.dp2px(getContext(), 10));
        mLayoutScreenRatioList.setVerticalSpacing(DensityUtils.dp2px(getContext(), 10));

        if (scriptInfo.isSupportAllRatio()) {
            TextView item = new TextView(getContext());
            item.setTextColor(getResources().getColor(R.color.script_standard_color_gray3));
            item.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.pt_24));
            item.setText("支持全分辨率");
            mLayoutScreenRatioList.addView(item);
        } else {
            // Each chip reads as width*height, for example 1080*1920. The list was cleared above,
            // so a reload does not append duplicates.
            for (ScreenRatio screenRatio : scriptInfo.getProto().getScreenRatiosList()) {
                TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_screen_ratio, mLayoutScreenRatioList, false);
                item.setText(screenRatio.getWidth() + "*" + screenRatio.getHeight());
                mLayoutScreenRatioList.addView(item);
            }
        }
    }

    @Override
    public void showEmpty() {
        // Setting state 3 from code does not call the listener; the user's tap on the error view
        // does, which switches to loading and reloads.
        pageManager.setState(StateLayout.STATE_ERROR);
    }

    @Override
    public void onScriptDetailLoaded(ScriptInfo scriptInfo, GameDetail game) {

    }

    /**
     * Shows or hides the four install-panel widgets together so they cannot get out of step.
     */
    private void setInstallPanelVisibility(int visibility) {
        mIconGame.setVisibility(visibility);
        mButtonInstallGame.setVisibility(visibility);
        mShadowViewInstallGame.setVisibility(visibility);
        mTextHintInstallGame.setVisibility(visibility);
    }

    @Override
    public void onDetailReady(int id, GameDetail detail) {
        // A null GameDetail is ignored, and the button keeps whatever it showed before.
        if (detail != null) {
            mButtonInstallGame.setSoftData(detail);
        }
    }

    @Override
    public void onRewardListLoaded(List records, int number) {
        if (records == null || records.size() == 0) {
            mTipRecyclerView.setVisibility(View.GONE);
            mButtonTipBottom.setVisibility(View.GONE);
            mTextTipHintBottom.setVisibility(View.GONE);
            mButtonGoToRankList.setVisibility(View.GONE);
            mTextTipHint.setVisibility(View.VISIBLE);
            mButtonTipRight.setVisibility(View.VISIBLE);
        } else {
            mTipRecyclerView.setVisibility(View.VISIBLE);
            mButtonTipBottom.setVisibility(View.VISIBLE);
            mTextTipHintBottom.setVisibility(View.VISIBLE);
            mButtonGoToRankList.setVisibility(View.VISIBLE);
            mTextTipHint.setVisibility(View.INVISIBLE);
            mButtonTipRight.setVisibility(View.GONE);

            mTipRecyclerView.removeAllViews();
            for (RewardListItem tipRecord : (List<RewardListItem>) records) {
                TipRecordViewHolder holder = new TipRecordViewHolder(LayoutInflater.from(this.getContext()).inflate(R.layout.item_tip_record_simple, mTipRecyclerView, false));
                holder.bind(tipRecord);
                mTipRecyclerView.addView(holder.itemView);
            }
            mTextTipHintBottom.setText("已有" + number + "人打赏过");
        }
        // Old builds hide the whole tip panel, whichever branch ran above.
        if (AppConfig.IS_OLD_VERSION) {
            mShadowViewTip.setVisibility(View.GONE);
        }
    }

    public void hideInstallPanel() {
        mIconGame.setVisibility(View.GONE);
        mButtonInstallGame.setVisibility(View.GONE);
        mShadowViewInstallGame.setVisibility(View.GONE);
        mTextHintInstallGame.setVisibility(View.GONE);
    }

    @OnClick(R.id.button_contact)
    public void onClickContactButton() {
        presenter.openContact();
    }

    /**
     * Both buy buttons share one handler, so the top and bottom placements always act the same
     * way.
     */
    @OnClick({R.id.button_buy, R.id.button_buy_bottom})
    public void onClickBuyButton() {
        presenter.onClickBuy();
    }

    @OnClick(R.id.button_install_game)
    public void onClickInstallGameButton() {
        presenter.onClickInstallGame();
    }

    @OnClick(R.id.button_go_to_usage_detail)
    public void onClickGoToUsageDetail() {
        presenter.shareScript();
    }

    /**
     * The right-hand and bottom tip buttons share one action; onRewardListLoaded shows only one of them
     * at a time.
     */
    @OnClick({R.id.button_tip_right, R.id.button_tip_bottom})
    public void onClickTip() {
        presenter.onClickTip();
    }

    @OnClick(R.id.button_go_to_rank_list)
    public void onClickGoToTipRankList() {
        presenter.openTipRank();
    }

    @OnClick(R.id.btn_score)
    public void onClickScoreScript() {
        presenter.onClickScore();
    }

    @Override
    protected void onShow() {
        super.onShow();
        logger.log(120001);
    }

    @Override
    protected void onClickBack() {
        // The base class handles the back action first; the logging call follows.
        super.onClickBack();
        logger.log();
    }

    @Override
    protected void onClickClose() {
        super.onClickClose();
        logger.log();

    }
}
