package com.alnoVo.floatview;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnoVo.log.LogUtil;
import com.yxxinglin.xzid34021.R;

/**
 * A panel of the floating window: an action bar (back, title, a right button, close) above the
 * content a subclass sets. FloatViewManager shows it in a window over the screen; back and close
 * take it off again, and onDestroy is called once when it goes.
 */
public abstract class BaseFloatView {

    protected final Context context;
    /** The whole panel as added to the window. */
    public final View hostView;
    /** The subclass's layout, inside hostView below the action bar. */
    protected View contentView;
    protected final Logger logger = new Logger();

    private final ViewGroup contentFrame;
    private final TextView actionBarTitle;
    private final View actionBarRight;

    public BaseFloatView(Context context, FloatViewManager.ViewParams viewParams) {
        this.context = context;
        hostView = LayoutInflater.from(context).inflate(R.layout.float_view_frame, null);
        contentFrame = hostView.findViewById(R.id.float_view_content);
        actionBarTitle = hostView.findViewById(R.id.float_action_bar_title);
        actionBarRight = hostView.findViewById(R.id.float_action_bar_right);
        hostView.findViewById(R.id.float_action_bar_back).setOnClickListener(v -> onClickBack());
        hostView.findViewById(R.id.float_action_bar_close).setOnClickListener(v -> onClickClose());
        hostView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onShow();
                onResume();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void setContentView(int layoutId) {
        contentFrame.removeAllViews();
        contentView = LayoutInflater.from(context).inflate(layoutId, contentFrame, false);
        contentFrame.addView(contentView);
    }

    public void setActionBarTitle(CharSequence title) {
        actionBarTitle.setText(title);
    }

    public void setActionBarRightVisible(boolean visible) {
        actionBarRight.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    /** The panel has just been put in the window. */
    protected void onShow() {
    }

    public void onResume() {
    }

    /** Back goes to the panel below, or closes the window when this is the only one. */
    protected void onClickBack() {
        FloatViewManager.getInstance().close(this);
    }

    /** Close takes the whole floating window away. */
    protected void onClickClose() {
        FloatViewManager.getInstance().closeAll();
    }

    /** The panel has been taken out of the window; called once. */
    public void onDestroy() {
    }

    /** Logs the panel's page events: log(pageId) when it shows, log() when the user leaves it. */
    public class Logger {
        private int pageId;

        public void log(int pageId) {
            this.pageId = pageId;
            LogUtil.debug(BaseFloatView.this.getClass().getSimpleName(), "show page " + pageId);
        }

        public void log() {
            LogUtil.debug(BaseFloatView.this.getClass().getSimpleName(), "leave page " + pageId);
        }
    }
}
