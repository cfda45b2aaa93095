/*
 * Shows one script's detail screen as the passive view of a presenter. onCreate binds the layout,
 * puts a StateLayout over the scroll view and hands the launching intent to ScriptDetailPresenter,
 * which then pushes data back through the contract methods. onScriptLoaded spreads one
 * ScriptInfo over the buy-state, screen-ratio, update-info and score sections, then switches the
 * StateLayout to content. Click handlers only forward to the presenter, and a ScoreEvent sends the
 * screen back through loading so fresh data replaces the old. View fields are usable only between
 * ButterKnife.bind in onCreate and unbind in onDestroy.
 */
package com.alnoVo.module.script.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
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

import com.alnoVo.Configs.FeatureConfig;
import com.alnoVo.Configs.ServerConfig;
import com.alnoVo.Widget.XxTopbar;
import com.alnoVo.Widget.ScoreStarImage;
import com.alnoVo.base.BaseActivity;
import com.alnoVo.Configs.AppConfig;
import com.alnoVo.contract.ScriptDetailContract;
import com.alnoVo.drawable.GradientBuilder;
import com.alnoVo.ratio.ScreenRatioList;
import com.alnoVo.layout.LayoutContainer;
import com.alnoVo.log.LogUtil;
import com.alnoVo.module.base.view.ExpandableTextView;
import com.alnoVo.module.base.view.StateCallbacks;
import com.alnoVo.module.base.view.StateLayout;
import com.alnoVo.module.common.utils.ImageOptions;
import com.alnoVo.module.common.utils.StatsKeys;
import com.alnoVo.module.common.utils.StatsTracker;
import com.alnoVo.module.script.view.holder.TipRecordViewHolder;
import com.alnoVo.module.script.view.widget.ScriptStateWidget;
import com.alnoVo.presenter.ScriptDetailPresenter;
import com.alnoVo.proto.GameModels;
import com.alnoVo.proto.ScriptProto2;
import com.alnoVo.score.event.ScoreEvent;
import com.alnoVo.script.ScreenRatioChecker;
import com.alnoVo.script.ScriptInfo;
import com.alnoVo.script.ScriptManager;
import com.alnoVo.script.TimeFormatter;
import com.alnoVo.scroll.ScrollContainer;
import com.alnoVo.shadow.ShadowView;
import com.alnoVo.share.ShareContent;
import com.alnoVo.share.ShareManager;
import com.alnoVo.tip.RewardListItem;
import com.alnoVo.ui.IconView;
import com.alnoVo.ui.InstallGameButton;
import com.alnoVo.ui.ScriptActionButton;
import com.alnoVo.util.DateUtils;
import com.alnoVo.util.DensityUtils;
import com.alnoVo.util.PackageUtils;
import com.alnoVo.util.ScoreUtils;
import com.alnoVo.util.StringUtils;
import com.yxxinglin.xzid34021.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the contract view, so every show/bind method here can be called repeatedly by the
 * presenter; each one resets the visibilities it touches rather than relying on earlier calls.
 */
public class ScriptDetailActivity extends BaseActivity implements ScriptDetailContract.ViewContract {
    @BindView(R.id.text_tip_hint)
    TextView mTextTipHint;
    @BindView(R.id.button_buy)
    TextView mButtonBuy;
    @BindView(R.id.text_tip_hint_bottom)
    TextView mTextTipHintBottom;
    @BindView(R.id.button_go_to_rank_list)
    TextView mButtonGoToRankList;
    /**
     * Despite the name, this is a plain LinearLayout that onRewardListLoaded fills by hand with
     * inflated rows, one per record.
     */
    @BindView(R.id.tip_recycler_view_wrapper)
    LinearLayout mTipRecyclerView;
    @BindView(R.id.button_tip_bottom)
    TextView mButtonTipBottom;
    @BindView(R.id.guild_line_right_of_buy)
    View mGuildLineRightOfBuy;
    @BindView(R.id.text_title_tip)
    TextView mTextTitleTip;
    @BindView(R.id.shadow_view_tip)
    ShadowView mShadowViewTip;
    @BindView(R.id.button_tip_right)
    TextView mButtonTipRight;
    @BindView(R.id.text_hint_install_game)
    TextView mTextHintInstallGame;
    @BindView(R.id.text_title_screen_ratio)
    TextView mTextTitleScreenRatio;
    @BindView(R.id.text_screen_ratio_usability)
    TextView mTextScreenRatioUsability;
    @BindView(R.id.layout_screen_ratio_list)
    ScreenRatioList mLayoutScreenRatioList;
    @BindView(R.id.text_title_script_update_info)
    TextView mTextTitleScriptUpdateInfo;
    @BindView(R.id.text_update_time)
    TextView mTextUpdateTime;
    @BindView(R.id.text_script_update_info)
    ExpandableTextView mTextScriptUpdateInfo;
    @BindView(R.id.button_contact)
    TextView mButtonContact;
    @BindView(R.id.text_author)
    TextView mTextAuthor;
    @BindView(R.id.text_normal_state)
    ImageView mTextNormalState;
    @BindView(R.id.text_script_title)
    TextView mTextScriptTitle;
    @BindView(R.id.text_script_description)
    TextView mTextScriptDescription;
    @BindView(R.id.text_script_version)
    TextView mTextScriptVersion;
    @BindView(R.id.text_game_name)
    TextView mTextGameName;
    @BindView(R.id.icon_script)
    IconView mIconScript;
    @BindView(R.id.icon_game)
    IconView mIconGame;
    @BindView(R.id.button_install_game)
    InstallGameButton mButtonInstallGame;
    @BindView(R.id.text_is_fit_device)
    TextView mIsFitDeviceTextView;

    @BindView(R.id.text_title_script_state)
    TextView mTextTitleScriptState;
    @BindView(R.id.text_script_state)
    TextView mTextScriptState;
    @BindView(R.id.button_go_to_usage_detail)
    TextView mButtonGoToUsageDetail;

    @BindView(R.id.text_script_info)
    ExpandableTextView mTextScriptInfo;
    @BindView(R.id.button_script_action)
    ScriptActionButton mButtonScriptAction;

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
    @BindView(R.id.txt_score)
    TextView mTextScore;
    @BindView(R.id.text_script_score_total_count)
    TextView mTextScoreTotalCount;
    @BindView(R.id.layout_script_score)
    LayoutContainer mLayoutScriptScore;
    @BindView(R.id.layout_script_no_score)
    LayoutContainer mLayoutScriptNoScore;
    @BindView(R.id.root)
    LayoutContainer mRoot;
    @BindView(R.id.title_bar)
    XxTopbar mTitleBar;
    @BindView(R.id.scroll_view)
    ScrollContainer mScrollView;
    @BindView(R.id.text_title_script_info)
    TextView mTextTitleScriptInfo;
    @BindView(R.id.text_examining)
    ImageView mTextExamining;
    @BindView(R.id.text_rate)
    TextView mRateTextView;

    @BindView(R.id.stub_on_right_of_image)
    View mStubOnRightOfImage;

    @BindView(R.id.text_advance)
    ImageView mTextAdvance;

    @BindView(R.id.guideline_script_state)
    View mGuidelineScriptState;
    @BindView(R.id.guideline_script_update_info)
    View mGuidelineScriptUpdateInfo;
    @BindView(R.id.guideline_upper)
    View mGuidelineUpper;
    @BindView(R.id.guideline_upper_2)
    View mGuidelineUpper2;
    @BindView(R.id.divider_upper)
    View mDividerUpper;

    @BindView(R.id.shadow_view_upper)
    ShadowView mShadowViewUpper;
    @BindView(R.id.shadow_view_install_game)
    ShadowView mShadowViewInstallGame;
    @BindView(R.id.shadow_view_script_state)
    ShadowView mShadowViewScriptState;
    @BindView(R.id.shadow_view_script_update_info)
    ShadowView mShadowViewScriptUpdateInfo;

    Unbinder unbinder;

    private ScriptDetailContract.PresenterContract presenter;
    /**
     * Created in onCreate; showLoading and showEmpty drive it through setState, and
     * onScriptLoaded calls showContent on it.
     */
    StateLayout stateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_script_detail);
        unbinder = ButterKnife.bind(this);
        // Called with this activity here, and unregister(this) is called on the same object in
        // onDestroy, so the two calls stay paired over the activity's life.
        EventBus.getDefault().register(this);

        stateView = new StateLayout();
        // The StateLayout wraps the root and swaps the view with id scroll_view for its other
        // states, so the scroll view must exist in the layout.
        stateView.init(mRoot, R.id.scroll_view);
        // Setting a state from code never reaches the listener, so this call is safe while
        // presenter is still null.
        stateView.setState(StateLayout.STATE_LOADING);
        stateView.setOnStateChangeListener(new StateCallbacks.StateChangeListener() {
            @Override
            public void onStateChanged(int targetState) {
                // State 3 comes only when the user taps the error view that showEmpty shows; the
                // screen then goes back to loading and asks the presenter to fetch again.
                if (targetState == StateLayout.STATE_ERROR) {
                    showLoading();
                    presenter.loadScriptInfo();
                }
            }
        });

        presenter = new ScriptDetailPresenter(this);
        // The presenter reads its parameters from the intent before any load or listener
        // registration happens.
        presenter.handleIntent(getIntent());

        mTitleBar.setTitle(R.string.script_detail_title);
        mTitleBar.setLeftButton(R.drawable.icon_back_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The install-game block starts hidden; only onScriptDetailLoaded decides whether it
        // becomes visible.
        mIconGame.setVisibility(View.GONE);
        mButtonInstallGame.setVisibility(View.GONE);
        mShadowViewInstallGame.setVisibility(View.GONE);
        mTextHintInstallGame.setVisibility(View.GONE);

        // Starts the tip section in its no-records layout until the presenter supplies real
        // records.
        onRewardListLoaded(null, 0);

        // Registered last, after the views and presenter are ready, so callbacks that arrive
        // cannot find half-initialised state.
        presenter.registerListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Listeners are removed before unbind so no presenter callback can touch view fields after
        // they are released.
        presenter.unregisterListeners();
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        // Uses the same state value onCreate starts with; showEmpty uses 3, whose error view the
        // user taps to reload.
        stateView.setState(StateLayout.STATE_LOADING);
    }

    @Override
    public void onScriptLoaded(final ScriptInfo script) {
        // One shared no-op expand listener is given to both expandable texts.
        ExpandableTextView.OnExpandListener onExpandListener = new ExpandableTextView.OnExpandListener() {
            @Override
            public void onExpand() {
            }
        };

        // Copied into a final local so the add-click callback can report the script id without
        // holding the whole ScriptInfo.
        final int id = script.getId();
        mButtonScriptAction.setData(script);
        mButtonScriptAction.setActionListener(new ScriptActionButton.ActionListener() {
            @Override
            public void onTrial() {
            }

            @Override
            public void onAddClick() {
                StatsTracker.getInstance().getReporter().event("XXDREID_TE_Detail_Add_Clcik").put("ScriptID", String.valueOf(id)).send();
            }
        });

        mTextScriptInfo.setOnExpandListener(onExpandListener);
        mTextScriptUpdateInfo.setOnExpandListener(onExpandListener);

        bindBuyState(script);
        bindScreenRatio(script);
        bindUpdateInfo(script);

        mIconScript.setImage(script.getProto().getGame().getIcon(), ImageOptions.getDefault());
        mTextScriptTitle.setText(script.getProto().getName());
        mTextScriptDescription.setText(script.getProto().getIntro());
        mTextGameName.setText(getResources().getString(R.string.script_game_zone, script.getProto().getGameZone()));
        // The author line is ellipsized to the view's measured width, which is only known once
        // layout has run, so the text is set in a pre-draw callback. The listener removes itself
        // at once so it runs a single time, and returning false cancels the current frame so the
        // next one draws the shortened text.
        mTextAuthor.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mTextAuthor.getViewTreeObserver().removeOnPreDrawListener(this);
                mTextAuthor.setText(TextUtils.ellipsize(getResources().getString(R.string.script_author, script.getProto().getAuthor().getName()), mTextAuthor.getPaint(), mTextAuthor.getMeasuredWidth(), TextUtils.TruncateAt.END));
                return false;
            }
        });

        mTextScriptVersion.setText(getResources().getString(R.string.script_version, script.getProto().getVersion()));
        // Falls back to the literal "5" when the proto has no score info or its score string is
        // empty; this text is shown only while the script is examining, as bindBuyState decides.
        mRateTextView.setText(getResources().getString(R.string.script_rate, script.getProto().hasScoreInfo() && !TextUtils.isEmpty(script.getProto().getScoreInfo().getScore()) ? script.getProto().getScoreInfo().getScore() : "5"));
        mTextScriptInfo.setText(script.getProto().getDescription());

        StateListDrawable unclickableButtonBackground = new StateListDrawable();
        unclickableButtonBackground.addState(new int[]{android.R.attr.state_pressed},
                new GradientBuilder(getContext()).setRounded(true).setGradient(true).setStartColor("#6d56f2").setEndColor("#a860f4"));
        unclickableButtonBackground.addState(new int[]{},
                new GradientBuilder(getContext()).setRounded(true).setGradient(true).setStartColor("#796df5").setEndColor("#bf7af7"));

        stateView.showContent();
        mTitleBar.setRightButton(R.drawable.icon_script_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareContent shareContent = new ShareContent();
                shareContent.setType(ShareContent.Type.ST_WEBPAGE);
                shareContent.setContent(StringUtils.format(getContext().getString(R.string.script_share_to_other_content, script.getProto().getName())));
                // The URL must be set before setDescription below, because the description text
                // embeds shareContent.getUrl().
                shareContent.setUrl(ServerConfig.SCRIPT_SHARE_URL + "?script_id=" + script.getProto().getId() + "&script_type=1&pl=102");
                shareContent.setDescription(StringUtils.format(getContext().getString(R.string.script_share_to_link, script.getProto().getName(), shareContent.getUrl())));
                shareContent.setTitle(script.getProto().getName());
                shareContent.setWeiboContent(getContext().getString(R.string.script_share_to_weibo_content));
                ShareManager.getInstance(getContext()).share(getContext(), shareContent);
                StatsTracker.getInstance().getReporter().event("XXDREID_TE_Tab_Click_Share").put("ScriptID", script.getId() + "").send();
            }
        });

        LogUtil.info("ScriptDetailActivity", "score info : " + script.getProto().hasScoreInfo() + " " + script.getProto().getScoreInfo().getScore());
        // A score of "0.0" or "0", or a rating count of zero, counts as unrated and shows the
        // no-score layout instead of the stars.
        if (TextUtils.equals("0.0", script.getProto().getScoreInfo().getScore())
                || TextUtils.equals("0", script.getProto().getScoreInfo().getScore())
                || script.getProto().getScoreInfo().getCount() == 0) {
            mLayoutScriptScore.setVisibility(View.GONE);
            mLayoutScriptNoScore.setVisibility(View.VISIBLE);
        } else {
            mLayoutScriptScore.setVisibility(View.VISIBLE);
            mLayoutScriptNoScore.setVisibility(View.GONE);
            // The score string is parsed as a number and divided by 100 for display, so "850"
            // becomes 8.5 before ScoreUtils.formatScore; a string Float.valueOf cannot parse
            // throws here.
            Float score = Float.valueOf(script.getProto().getScoreInfo().getScore());
            mTextScore.setText(ScoreUtils.formatScore(score / 100));
            int count = script.getProto().getScoreInfo().getCount();
            // Counts above 100000 are shown in units of ten thousand with a "W" suffix, e.g.
            // 123456 gives formatScore(12.3456) plus "W"; exactly 100000 still prints the plain
            // number.
            if (count > 100000) {
                mTextScoreTotalCount.setText(String.format(getString(R.string.script_score_total_count), ScoreUtils.formatScore(count / 10000f) + "W"));
            } else {
                mTextScoreTotalCount.setText(String.format(getString(R.string.script_score_total_count), String.valueOf(count)));
            }
            // The same score divided by 100 is mapped by ScoreUtils.toStarRate to the rate that
            // setScoreRate spreads over the five stars.
            setScoreRate(ScoreUtils.toStarRate(score / 100));
        }
    }

    // full stars up to the rate, one partial star, then empty ones
    private void setScoreRate(Float rate) {
        // The five star views are gathered in display order so star i covers the range from i to
        // i+1 of the rate.
        List<ScoreStarImage> scoreView = new ArrayList<>();
        scoreView.add(mImageScoreOne);
        scoreView.add(mImageScoreTwo);
        scoreView.add(mImageScoreThree);
        scoreView.add(mImageScoreFour);
        scoreView.add(mImageScoreFive);
        // While true, stars are still being filled; it turns false at the first star the rate does
        // not fully cover, after which every remaining star is set to 0.
        boolean filling = true;
        for (int i = 0; i < scoreView.size(); i++) {
            if (filling) {
                // Example with rate 3.5: stars 1 to 3 get 1, star 4 gets 3.5 - 3 = 0.5, star 5
                // gets 0. With rate 3.0 star 4 gets 3 - 3 = 0, and a rate of 5 or more fills all
                // five.
                if (rate >= (i + 1)) {
                    scoreView.get(i).setRate(1);
                } else {
                    scoreView.get(i).setRate(rate - i);
                    filling = false;
                }
            } else {
                scoreView.get(i).setRate(0);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScoreSucc(ScoreEvent event) {
        showLoading();
        presenter.loadScriptInfo();
    }

    /**
     * Sets the ownership state text, state badge and buy button. It runs in fixed order: defaults
     * first, then one branch from owned, rentable, trialable or neither, then the examining check,
     * which may override both the text and the button.
     */
    private void bindBuyState(ScriptInfo script) {
        // The examining and advance badges get fixed states on every bind; only their visibility
        // changes below.
        ScriptStateWidget.setState(mTextExamining, 5);
        ScriptStateWidget.setState(mTextAdvance, 4);
        mButtonBuy.setVisibility(View.VISIBLE);
        // Default label for the buy button; the rentable branch replaces it.
        String text = getString(AppConfig.IS_OLD_VERSION ? R.string.script_button_buy_script_old_version : R.string.script_button_buy_script);
        mButtonBuy.setText(text);
        // Owned scripts hide the buy button. The non-examining branch at the end also skips
        // re-showing it for them.
        if (script.isOwned()) {
            mTextScriptState.setText("任你玩");
            ScriptStateWidget.setState(mTextNormalState, 1);
            mButtonBuy.setVisibility(View.GONE);
        } else if (script.isRentable()) {
            mButtonBuy.setText("续时");
            // A positive remaining time means a rental is running and its time is shown; at zero
            // or below the script is shown as available again with a different badge.
            if (script.getRemainingTime() > 0) {
                mTextScriptState.setText("已兑换，剩余" + TimeFormatter.format(script.getRemainingTime()));
                ScriptStateWidget.setState(mTextNormalState, 3);
            } else {
                mTextScriptState.setText("可兑换");
                ScriptStateWidget.setState(mTextNormalState, 2);
            }
        } else if (script.isTrialable()) {
            // Pay type 1 shows either running trial time or the available text; other pay types
            // always show the trial time that can be used.
            if (script.getProto().getPayType() == 1) {
                if (script.getRemainingTime() > 0) {
                    mTextScriptState.setText("试玩中，剩余" + TimeFormatter.format(script.getRemainingTime()));
                } else {
                    mTextScriptState.setText("可兑换");
                }
            } else {
                mTextScriptState.setText("可试玩" + TimeFormatter.format(script.getRemainingTime()));
            }
            ScriptStateWidget.setState(mTextNormalState, 2);
        } else {
            mTextScriptState.setText("未兑换");
            ScriptStateWidget.setState(mTextNormalState, 6);
        }

        // The colour is reset to gray on every bind so the red set below for examining scripts
        // does not carry over to a later bind.
        mTextScriptState.setTextColor(getResources().getColor(R.color.script_standard_color_gray3));

        // When neither condition holds, the advance badge keeps whatever visibility an earlier
        // bind left it with.
        if (script.isSupportAllRatio()) {
            mTextAdvance.setVisibility(View.VISIBLE);
        } else if (script.isNotAdvanced()) {
            mTextAdvance.setVisibility(View.GONE);
        }

        // An examining script always hides the buy button and replaces the state text with a red
        // hint, whatever the branch above chose; the rate text is shown only in this case.
        if (script.isExamining()) {
            mTextExamining.setVisibility(View.VISIBLE);
            mButtonBuy.setVisibility(View.GONE);
            mRateTextView.setVisibility(View.VISIBLE);

            mTextScriptState.setText(R.string.script_hint_can_not_buy_normal_script);
            mTextScriptState.setTextColor(Color.RED);
        } else {
            mTextExamining.setVisibility(View.GONE);
            mRateTextView.setVisibility(View.GONE);
            if (!script.isOwned()) {
                mButtonBuy.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindUpdateInfo(ScriptInfo script) {
        // Formats the update time with a fixed pattern and Locale.ENGLISH, so the digits and
        // layout do not depend on the device locale.
        mTextUpdateTime.setText(getResources().getString(R.string.script_update_time, DateUtils.format(script.getProto().getUpdateTime(), new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH))));
        mTextScriptUpdateInfo.setText(script.getProto().getUpdateInfo());
    }

    /**
     * Fills the screen-ratio section: a usability line, a fits-this-device label, and a list of
     * supported resolutions.
     */
    private void bindScreenRatio(ScriptInfo script) {
        // The usability line is hidden for scripts that support every ratio, but its text and
        // colour are still set below.
        if (script.isSupportAllRatio()) {
            mTextScreenRatioUsability.setVisibility(View.GONE);
        } else {
            mTextScreenRatioUsability.setVisibility(View.VISIBLE);
        }
        // The device check runs on the proto's ratio list whatever isSupportAllRatio says, so the
        // device-fit label is always updated.
        if (ScreenRatioChecker.isSupported(getApplicationContext(), script.getProto().getScreenRatiosList())) {
            mTextScreenRatioUsability.setText(getResources().getString(R.string.script_screen_ratio_state, "适用"));
            mTextScreenRatioUsability.setTextColor(getResources().getColor(R.color.common_blue));
            mIsFitDeviceTextView.setText("适用本机");
        } else {
            mTextScreenRatioUsability.setText(getResources().getString(R.string.script_screen_ratio_state, "不适用"));
            mTextScreenRatioUsability.setTextColor(getResources().getColor(R.color.xx_standard_color_gray3));
            mIsFitDeviceTextView.setText("本机不可用");
        }
        // Existing entries are removed first so repeated binds after a reload do not add the list
        // twice.
        mLayoutScreenRatioList.removeAllViews();
        mLayoutScreenRatioList.setHorizontalSpacing(DensityUtils.dp2px(this, 10.0F));
        mLayoutScreenRatioList.setVerticalSpacing(DensityUtils.dp2px(this, 10.0F));
        // An all-ratio script gets one text entry built in code instead of one inflated item per
        // ratio.
        if (script.isSupportAllRatio()) {
            TextView textView = new TextView(getContext());
            textView.setTextColor(getResources().getColor(R.color.script_standard_color_gray3));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.pt_24));
            textView.setText("支持全分辨率");
            mLayoutScreenRatioList.addView(textView);
        } else {
            for (ScriptProto2.ScreenRatio screenRatio : script.getProto().getScreenRatiosList()) {
                // Inflated with attachToRoot false so the item takes the list's layout params and
                // is added once, by addView below.
                TextView textView = (TextView) LayoutInflater.from(this)
                        .inflate(R.layout.item_screen_ratio, mLayoutScreenRatioList, false);
                // Each entry reads width*height, e.g. a 1080 by 1920 ratio shows as 1080*1920.
                textView.setText(screenRatio.getWidth() + "*" + screenRatio.getHeight());
                mLayoutScreenRatioList.addView(textView);
            }
        }
    }

    @Override
    public void showEmpty() {
        // Shows the error view; the listener set in onCreate hears of it only when the user taps
        // it, and then puts the screen back into loading and reloads.
        stateView.setState(StateLayout.STATE_ERROR);
    }

    @Override
    public void onScriptDetailLoaded(ScriptInfo script, GameModels.GameDetail gameInfo) {
        mIconGame.setImage(script.getProto().getGame().getIcon(), ImageOptions.getDefault());
        // This hint with the game zone is the default; it is overwritten when the block is shown
        // with a GameInfo below.
        mTextHintInstallGame.setText(getResources().getString(R.string.script_game_not_install, script.getProto().getGameZone()));

        // The block appears only when GameInfo is known and FeatureConfig.ENABLED is false;
        // otherwise all four install views are hidden together.
        if (gameInfo != null && !FeatureConfig.ENABLED) {
            setInstallGameVisibility(View.VISIBLE);
            // The installed-package map is keyed by package name; a game missing from it gets the
            // not-installed message with its name, and an installed one shows just the name.
            if (!ScriptManager.getInstance().getInstalledPackages().containsKey(gameInfo.getPkgName())){
                mTextHintInstallGame.setText(String.format(Locale.ENGLISH, getResources().getString(R.string.script_game_not_install), gameInfo.getGameInfo().getGameName().getValue()));
            }else {
                mTextHintInstallGame.setText(gameInfo.getGameInfo().getGameName().getValue());
            }
        } else {
            setInstallGameVisibility(View.GONE);
        }
    }

    /**
     * Keeps the icon, install button, its shadow and the hint in step, so they are never partly
     * visible.
     */
    private void setInstallGameVisibility(int visibility) {
        mIconGame.setVisibility(visibility);
        mButtonInstallGame.setVisibility(visibility);
        mShadowViewInstallGame.setVisibility(visibility);
        mTextHintInstallGame.setVisibility(visibility);
    }

    @Override
    public void onDetailReady(final int id, final GameModels.GameDetail gameInfo) {
        // With null GameInfo the button keeps whatever data and hook an earlier call gave it.
        if (gameInfo != null) {
            mButtonInstallGame.setSoftData(gameInfo);
            mButtonInstallGame.setOnClickHook(new InstallGameButton.OnClickHook() {
                @Override
                public void onClick() {
                    // Each click on the install button also sends a download event with the game
                    // id, package name and script id captured here.
                    StatsTracker.getInstance().getReporter().event("XXDREID_TE_Detail_Download")
                            .put(StatsKeys.TYPE, PackageUtils.getGameId(gameInfo))
                            .put("PkgName", PackageUtils.getPkgName(gameInfo))
                            .put("ScriptID", String.valueOf(id))
                            .send();
                }
            });
        }
    }

    @Override
    public void onRewardListLoaded(List records, int totalCount) {
        // Null and empty lists both take the no-records layout; onCreate relies on this by passing
        // null.
        if (records != null && records.size() != 0) {
            mTipRecyclerView.setVisibility(View.VISIBLE);
            mButtonTipBottom.setVisibility(View.VISIBLE);
            mTextTipHintBottom.setVisibility(View.VISIBLE);
            mButtonGoToRankList.setVisibility(View.VISIBLE);

            // The top hint is made INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            mTextTipHint.setVisibility(View.INVISIBLE);
            mButtonTipRight.setVisibility(View.GONE);

            // Old rows are removed before adding new ones so a second call replaces the list
            // instead of adding to it.
            mTipRecyclerView.removeAllViews();

            for (RewardListItem record : (List<RewardListItem>) records) {
                TipRecordViewHolder viewHolder = new TipRecordViewHolder(LayoutInflater.from(this)
                        .inflate(R.layout.item_tip_record_simple, mTipRecyclerView, false));

                // Each element is cast to RewardListItem by the loop, so the presenter must pass
                // RewardListItem objects or a ClassCastException is thrown.
                viewHolder.bind(record);
                mTipRecyclerView.addView(viewHolder.itemView);
            }

            // The count comes from totalCount, not the list size, so it can exceed the number of
            // rows shown.
            mTextTipHintBottom.setText("已有" + totalCount + "人打赏过");
        } else {
            mTipRecyclerView.setVisibility(View.GONE);
            mButtonTipBottom.setVisibility(View.GONE);
            mTextTipHintBottom.setVisibility(View.GONE);
            mButtonGoToRankList.setVisibility(View.GONE);

            mTextTipHint.setVisibility(View.VISIBLE);
            mButtonTipRight.setVisibility(View.VISIBLE);
        }

        // Applied after either branch, so on old-version builds the tip shadow stays hidden
        // whatever the records are.
        if (AppConfig.IS_OLD_VERSION) {
            mShadowViewTip.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @OnClick(R.id.button_contact)
    public void onClickContactButton() {
        presenter.openContact();
    }

    @OnClick(R.id.button_buy)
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

    @OnClick({R.id.button_tip_right, R.id.button_tip_bottom})
    public void onClickTip() {
        presenter.onClickTip();
    }

    @OnClick(R.id.button_go_to_rank_list)
    public void onClickGoToTipRankList() {
        presenter.openTipRank();
    }

    @OnClick(R.id.btn_score)
    public void onClickScoreScript(){
        presenter.onClickScore();
    }
}
