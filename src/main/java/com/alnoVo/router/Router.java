package com.alnoVo.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the app's pages by route name: Router.route(name).put(key, value).start(context).
 */
public class Router {

    private static final Map<String, Class<? extends Activity>> ROUTES = new HashMap<>();

    public static void init(Application app) {
        ROUTES.put("login_single_instance", com.flamingo.user.model.LoginActivity.class);
        ROUTES.put("web", com.alnoVo.View.BaseWebActivity.class);
        ROUTES.put("tip_rank", com.alnoVo.tip.TipRankActivity.class);
    }

    public static Route route(String name) {
        return new Route(name);
    }

    /** One navigation: the page and the extras handed to it. */
    public static class Route {

        private final String name;
        private final Intent extras = new Intent();

        Route(String name) {
            this.name = name;
        }

        public Route put(String key, String value) {
            extras.putExtra(key, value);
            return this;
        }

        /** An Integer, or a value a page reads back with getSerializableExtra. */
        public Route put(String key, java.io.Serializable value) {
            extras.putExtra(key, value);
            return this;
        }

        /** Starts the page; false when no page has this route. */
        public boolean start(Context context) {
            Class<? extends Activity> target = ROUTES.get(name);
            if (target == null) {
                return false;
            }
            Intent intent = new Intent(context, target).putExtras(extras);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }
    }
}
