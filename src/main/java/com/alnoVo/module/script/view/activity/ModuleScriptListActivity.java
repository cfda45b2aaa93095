/*
 * Shows a paged, refreshable list of the scripts in one module, chosen by the module id in the
 * launching intent. onCreate reads the module name and id, binds the layout, places a
 * ScriptListView in the container and sets the title bar with a back button that finishes the
 * activity. The list's ListBaseInter asks ScriptManager for each page by offset. It converts each
 * returned Script with one of two converters, chosen by the showIcon flag, puts the converted list
 * into the response and passes it on. The same flag picks the row holder type. While the list is
 * attached, script repository change events and user state changes both trigger a full refresh.
 */
package com.alnoVo.module.script.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flamingo.user.model.UserManager;
import com.flamingo.user.model.UserStateListener;
import com.alnoVo.Widget.XxTopbar;
import com.alnoVo.request.RequestCallback;
import com.alnoVo.request.ServiceResponse;
import com.alnoVo.common.widget.list.BaseListView;
import com.alnoVo.recycler.BaseViewHolder;
import com.alnoVo.common.widget.list.ListBaseInter;
import com.alnoVo.converter.ScriptConverter;
import com.alnoVo.converter.ScriptWithIconConverter;
import com.alnoVo.event.ScriptRepositoryChangeEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alnoVo.log.LogUtil;
import com.alnoVo.script.ScriptManager;
import com.alnoVo.module.script.view.holder.HolderScriptVertical;
import com.alnoVo.module.script.view.holder.HolderScriptVerticalWithIcon;
import com.alnoVo.proto.GameMarketProto;
import com.alnoVo.proto.ScriptModels.Script;
import com.alnoVo.base.BaseActivity;
import com.alnoVo.util.StringUtils;
import com.yxxinglin.xzid34021.R;

import java.util.ArrayList;

public class ModuleScriptListActivity extends BaseActivity
{
    @BindView(R.id.xx_activity_module_script_list_container)
    FrameLayout mContainer;
    @BindView(R.id.xx_activity_module_script_list_title_bar)
    XxTopbar mTitleBar;
    /**
     * Stays 0 when the intent lacks INTENT_KEY_MODULE_ID, and is sent as-is in every page request.
     */
    private int moduleId = 0;
    private String moduleName = "";
    /**
     * One flag chooses both the converter in requestData and the holder in createViewHolder, so
     * the row models and row views always switch together.
     */
    private boolean showIcon = false;
    private int tabType;
    private int fromWhere;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        moduleName = getIntent().getStringExtra("INTENT_KEY_MODULE_NAME");
        // Falls back to "" when StringUtils.isEmpty judges the extra empty. The title bar then
        // gets that string.
        if (StringUtils.isEmpty(moduleName))
        {
            moduleName = "";
        }
        moduleId = getIntent().getIntExtra("INTENT_KEY_MODULE_ID", 0);
        setContentView(R.layout.xx_activity_module_script_list);
        ButterKnife.bind(this);
        // ScriptListView is an inner class, so it reads moduleId and showIcon from this activity
        // each time it requests data or builds a holder.
        mContainer.addView(new ScriptListView(this));

        mTitleBar.setTitle(moduleName);
        mTitleBar.setLeftButton(R.drawable.icon_back_selector, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        mTitleBar.hideRightButton();

        // This is read after the list view has been added. The list uses the field only inside its
        // callbacks, not in its constructor.
        showIcon = getIntent().getBooleanExtra("INTENT_KEY_MODULE_SCRIPT_WITH_ICON", false);
        tabType = getIntent().getIntExtra("INTENT_KEY_TAB_TYPE", 0);
        fromWhere = getIntent().getIntExtra("INTENT_KEY_FROM_WHERE", 0);
        LogUtil.debug("ModuleScriptListActivity", "TYPE:onCreate" + moduleId + ", " + moduleName);
    }

    /**
     * Supplies the list's data source and row holders, and keeps the list in step with the script
     * repository and the user state while it is on screen.
     */
    public class ScriptListView extends BaseListView
    {

        public ScriptListView(Context context)
        {
            super(context);
        }

        /**
         * Any change type causes a full refresh, because the type argument is ignored.
         */
        private UserStateListener accountListener = new UserStateListener()
        {
            @Override
            public void onUserStateChanged(int type)
            {
                getListBaseAdapter().refresh();
            }
        };

        @Override
        protected void onAttachedToWindow()
        {
            super.onAttachedToWindow();
            // Registration here is paired with removal in onDetachedFromWindow. Events and user
            // changes therefore reach the list only while it is attached, and a detached list does
            // not stay registered.
            EventBus.getDefault().register(ScriptListView.this);
            UserManager.getInstance().addListener(accountListener);
        }

        @Override
        protected void onDetachedFromWindow()
        {
            super.onDetachedFromWindow();
            EventBus.getDefault().unregister(ScriptListView.this);
            UserManager.getInstance().removeListener(accountListener);
        }

        /**
         * MAIN thread mode delivers the event on the UI thread, so the adapter refresh can touch
         * views directly.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onScriptRepositoryChange(ScriptRepositoryChangeEvent event)
        {
            getListBaseAdapter().refresh();
        }

        @Override
        protected ListBaseInter getGPListBaseInter()
        {
            return new ListBaseInter()
            {
                @Override
                public boolean requestData(int offset, final RequestCallback callback)
                {
                    // The offset and the return value pass straight through to ScriptManager. This
                    // method only wraps the caller's callback, adding a conversion step.
                    return ScriptManager.requestModuleScripts(moduleId, offset, new RequestCallback()
                    {
                        @Override
                        public void onSuccess(ServiceResponse response)
                        {

                            ArrayList<Script> scripts;
                            try
                            {
                                // Copies the response info into the inherited responseInfo field
                                // before response.data is replaced below. A ClassCastException on
                                // this line is only printed.
                                responseInfo = ((GameMarketProto.ScriptListResponse) response.data).getResponseInfo();
                            } catch (ClassCastException e)
                            {
                                e.printStackTrace();
                            }
                            // The proto's script list is placed in an ArrayList that is indexed in
                            // the loop below.
                            scripts = new ArrayList<Script>(((GameMarketProto.ScriptListResponse) response.data).getScriptsList());
                            ArrayList modelList = new ArrayList<>();
                            ArrayList iconList = new ArrayList<>();
                            // For example, with 3 scripts and showIcon false, modelList ends with
                            // 3 converted items and iconList stays empty.
                            for (int i = 0; i < scripts.size(); i++)
                            {
                                if (showIcon)
                                {
                                    iconList.add(new ScriptWithIconConverter().convert(scripts.get(i)));
                                } else
                                {
                                    modelList.add(new ScriptConverter().convert(scripts.get(i)));
                                }
                            }
                            // The caller receives the same response object, with its proto payload
                            // swapped for the converted list.
                            if (showIcon)
                            {
                                response.data = iconList;
                            } else
                            {
                                response.data = modelList;
                            }

                            callback.onSuccess(response);
                        }

                        @Override
                        public void onFailure(ServiceResponse response)
                        {
                            // Failures are forwarded unchanged, with no conversion.
                            callback.onFailure(response);
                        }
                    });

                }

                @Override
                public BaseViewHolder createViewHolder(ViewGroup parent, int viewType)
                {

                    if (showIcon)
                    {
                        // attachToRoot is false, so the parent only provides layout params. The
                        // row view is added to the list later by the recycler.
                        return new HolderScriptVerticalWithIcon(LayoutInflater.from(ModuleScriptListActivity.this).inflate(HolderScriptVerticalWithIcon.LAYOUT_ID, parent, false));
                    } else
                    {
                        return new HolderScriptVertical(LayoutInflater.from(ModuleScriptListActivity.this).inflate(HolderScriptVertical.LAYOUT_ID, parent, false));
                    }

                }

                // Both pull-to-refresh and load-more are turned on. Load-more pages reach
                // requestData with a nonzero offset.
                @Override
                public boolean isRefreshEnabled()
                {
                    return true;
                }

                @Override
                public boolean isLoadMoreEnabled()
                {
                    return true;
                }
            };
        }

    }
}
