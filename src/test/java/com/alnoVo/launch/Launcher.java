package com.alnoVo.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnoVo.Configs.ServerConfig;
import com.alnoVo.View.MainActivity;
import com.alnoVo.floatview.FloatViewManager;
import com.alnoVo.module.float_view.view.FloatScriptDetailView;
import com.alnoVo.server.Games;
import com.alnoVo.server.MarketServer;
import com.flamingo.user.model.UserInfo;
import com.flamingo.user.model.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its host would, under Robolectric; not part of the test suite (run it with
 * -Dtest=Launcher, see README). It starts the server stand-in on a free port from its shipped
 * data, points the app at it, starts the activity given by -Dlaunch.activity (default: the
 * launcher activity) with the extras of -Dlaunch.extras ("key=text,key=int:5,key=long:5,key=bool:true",
 * and key=script:ID for the bytes of that script of the served data), runs the main looper until
 * the screen settles, prints the visible views with their texts and saves the screen to
 * -Dlaunch.png (default target/screen.png). -Dlaunch.uin=N signs user N in (the device's user,
 * phone 13800138000) before the screen starts; -Dlaunch.float=ID then opens the floating detail of
 * script ID over the screen, as the in-game side does, and prints and saves it with the screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY,
                MarketServer.start(0, new File(System.getProperty("launch.data", "stubs/market_data.txtpb"))));
        if (System.getProperty("launch.uin") != null) {
            long uin = Long.parseLong(System.getProperty("launch.uin"));
            UserSession.login(new UserInfo(uin, "user" + uin, "13800138000", false));
        }
        String activity = System.getProperty("launch.activity", MainActivity.class.getName());
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), activity);
        for (String pair : System.getProperty("launch.extras", "").split(",")) {
            if (pair.contains("=")) {
                String key = pair.substring(0, pair.indexOf('='));
                String value = pair.substring(pair.indexOf('=') + 1);
                if (value.startsWith("int:")) {
                    intent.putExtra(key, Integer.parseInt(value.substring(4)));
                } else if (value.startsWith("long:")) {
                    intent.putExtra(key, Long.parseLong(value.substring(5)));
                } else if (value.startsWith("script:")) {
                    intent.putExtra(key, Games.withGame(MarketServer.getData(),
                            Games.scriptById(MarketServer.getData(), Integer.parseInt(value.substring(7)))).toByteArray());
                } else if (value.startsWith("bool:")) {
                    intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(activity);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        View decor = screen.getWindow().getDecorView();
        print(decor, "");
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        draw(decor, bitmap);
        if (System.getProperty("launch.float") != null) {
            View floating = FloatViewManager.getInstance().show(FloatScriptDetailView.class,
                    new FloatViewManager.ViewParams(Integer.parseInt(System.getProperty("launch.float")))).hostView;
            settle();
            System.out.println("floating window:");
            print(floating, "");
            draw(floating, bitmap);
        }
        File png = new File(System.getProperty("launch.png", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + png.getAbsolutePath());
        MarketServer.stop();
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** Lays view out over the whole bitmap and draws it on top of what the bitmap holds. */
    private static void draw(View view, Bitmap bitmap) {
        view.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(0, 0, bitmap.getWidth(), bitmap.getHeight());
        view.draw(new Canvas(bitmap));
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 && view.getResources() != null ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String safeName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
