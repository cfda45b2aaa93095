package com.alnoVo.floatview;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.WindowManager;

import com.alnoVo.util.AppContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens float views (BaseFloatView subclasses) in windows over the screen, one above the other,
 * and takes them away again.
 */
public class FloatViewManager {

    /** What a float view is opened with. */
    public static class ViewParams {
        public int id;

        public ViewParams(int id) {
            this.id = id;
        }
    }

    private static final FloatViewManager INSTANCE = new FloatViewManager();

    private final List<BaseFloatView> views = new ArrayList<>();

    public static FloatViewManager getInstance() {
        return INSTANCE;
    }

    /** Builds a view of the given class with params and adds it to the window manager on top. */
    public <T extends BaseFloatView> T show(Class<T> viewClass, ViewParams params) {
        Context context = AppContext.get();
        T view;
        try {
            view = viewClass.getConstructor(Context.class, ViewParams.class).newInstance(context, params);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(viewClass.getName(), e);
        }
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                type, 0, PixelFormat.TRANSLUCENT);
        windowManager().addView(view.hostView, lp);
        views.add(view);
        FloatViewConfig.setShowing(true);
        return view;
    }

    /** Takes the view out of its window and destroys it; nothing if it is not shown. */
    public void close(BaseFloatView view) {
        if (!views.remove(view)) {
            return;
        }
        windowManager().removeView(view.hostView);
        view.onDestroy();
        FloatViewConfig.setShowing(!views.isEmpty());
    }

    public void closeAll() {
        while (!views.isEmpty()) {
            close(views.get(views.size() - 1));
        }
    }

    private static WindowManager windowManager() {
        return (WindowManager) AppContext.get().getSystemService(Context.WINDOW_SERVICE);
    }
}
