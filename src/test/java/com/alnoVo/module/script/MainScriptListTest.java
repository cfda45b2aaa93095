/*
 * Tests the main script list fragment of MainActivity against market data generated per test:
 * games, scripts spread round-robin over the games, and newest products. Each start builds the
 * activity and waits until the state text no longer shows loading. The tests cover first-page and
 * load-more paging into a newest-products section, a load-more tap while newest products are still
 * on their way, an empty market, a stopped server, and a guess section built from installed game
 * packages.
 */
package com.alnoVo.module.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alnoVo.Configs.ServerConfig;
import com.alnoVo.View.MainActivity;
import com.alnoVo.builder.ScriptItem;
import com.alnoVo.guess.GuessGroupItem;
import com.alnoVo.header.HeaderItem;
import com.alnoVo.module.script.view.fragment.MainScriptFragment;
import com.alnoVo.script.ScriptManager;
import com.alnoVo.server.MarketServer;
import com.alnoVo.server.ProductListHandler;
import com.yxxinglin.xzid34021.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainScriptListTest {

    private MainActivity activity;

    @Before
    public void resetScriptManager() throws Exception {
        // Clears the private static instance field through reflection, so each test gets a new
        // ScriptManager and no loaded state from an earlier test.
        Field instance = ScriptManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void stopServer() {
        MarketServer.stop();
    }

    /** Market data: games 1..games (package game.N), scripts spread over them, newest products. */
    private static void serve(int games, int scripts, int newest) throws Exception {
        StringBuilder text = new StringBuilder();
        for (int g = 1; g <= games; g++) {
            text.append("games { id: ").append(g).append(" name: \"G").append(g).append("\" pkg_name: \"game.").append(g).append("\" }\n");
        }
        for (int s = 1; s <= scripts; s++) {
            // (s - 1) % games + 1 spreads the scripts round-robin; with 8 games, script 9 goes to
            // game 1 and script 16 to game 8.
            text.append("scripts { id: ").append(s).append(" name: \"S").append(s).append("\" game { id: ").append((s - 1) % games + 1).append(" } }\n");
        }
        for (int p = 1; p <= newest; p++) {
            // Newest products take ids from 1001 upward, apart from the script ids used here, and
            // all of them belong to game 1.
            text.append("newest_products { id: ").append(1000 + p).append(" name: \"N").append(p).append("\" game { id: 1 } }\n");
        }
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY,
                MarketServer.start(0, new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8))));
    }

    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // Registers the package with the shadow package manager, so the app sees that game as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private MainScriptFragment start() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainScriptFragment fragment = (MainScriptFragment) activity.getFragmentManager().findFragmentById(R.id.xx_main_container);
        // Start counts as finished when the state text is hidden or shows anything other than the
        // loading text. This covers the content, empty and no-network outcomes.
        waitFor(() -> state().getVisibility() == View.GONE || !state().getText().toString().equals(text(R.string.xx_list_loading)));
        return fragment;
    }

    private TextView state() {
        return activity.findViewById(R.id.xx_main_script_state);
    }

    private TextView footer() {
        ListView list = activity.findViewById(R.id.xx_main_script_list);
        // The footer is the last adapter row. Building it with getView and no recycled view gives
        // a fresh TextView whose text reports the load state and whose click loads more.
        return (TextView) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    private static String text(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    private static int count(List data, Class<?> type) {
        int n = 0;
        for (Object o : data) {
            n += type.isInstance(o) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void firstPageThenLoadMoreThenNewestUntilNoMore() throws Exception {
        serve(2, 7, 17);
        MainScriptFragment fragment = start();
        assertEquals(View.GONE, state().getVisibility());
        // The first page holds 5 of the 7 scripts.
        assertEquals(5, fragment.getData().size());
        assertEquals("S1", ((ScriptItem) fragment.getData().get(0)).script.getName());
        assertEquals("G1", ((ScriptItem) fragment.getData().get(0)).script.getGame().getName());

        // Page 2 is the last, so the newest products follow at once: 15, then a batch of 2 ends it.
        footer().performClick();
        // Expected size: 7 scripts, one header for the newest section and the first 15 newest
        // products, 23 items in all.
        waitFor(() -> fragment.getData().size() == 7 + 1 + 15);
        assertEquals("S7", ((ScriptItem) fragment.getData().get(6)).script.getName());
        assertEquals(text(R.string.xx_script_recommend_newest_default_title), ((HeaderItem) fragment.getData().get(7)).getTitle());
        assertEquals(text(R.string.xx_list_load_more), footer().getText().toString());
        footer().performClick();
        waitFor(() -> footer().getText().toString().equals(text(R.string.xx_list_no_more)));
        // The second batch adds the last 2 newest products, and the footer changes to no-more.
        // That gives 7 + 1 + 17 = 25 items, with N17 at index 24.
        assertEquals(7 + 1 + 17, fragment.getData().size());
        assertEquals(1, count(fragment.getData(), HeaderItem.class));
        assertEquals("N17", ((ScriptItem) fragment.getData().get(24)).script.getName());
    }

    @Test
    public void loadMoreWhileNewestLoadsAsksForNothingMore() throws Exception {
        serve(1, 5, 17);
        // The server holds the newest batch until released, so it is on its way when the footer is tapped.
        AtomicInteger asked = new AtomicInteger();
        CountDownLatch release = new CountDownLatch(1);
        // Replaces the product_list handler with one that counts requests and blocks on the latch,
        // so the test decides when the first newest batch returns.
        MarketServer.register("product_list", (data, request, uin) -> {
            asked.incrementAndGet();
            release.await();
            return new ProductListHandler().handle(data, request, uin);
        });
        try {
            MainScriptFragment fragment = start();
            // The newest request is expected during start, because all 5 scripts fit on the first
            // page.
            waitFor(() -> asked.get() == 1);
            footer().performClick();
            release.countDown();
            waitFor(() -> fragment.getData().size() >= 5 + 1 + 15);
            // Extra looper rounds give any second request time to show up before the count is
            // checked.
            for (int i = 0; i < 5; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            // Only one request was made, so the tap made while the batch was held asked for
            // nothing more.
            assertEquals(1, asked.get());
            assertEquals(5 + 1 + 15, fragment.getData().size());
            assertEquals("N15", ((ScriptItem) fragment.getData().get(20)).script.getName());
        } finally {
            // Releasing the latch again and restoring the standard handler keeps a failed run from
            // leaving a server thread blocked or the override installed.
            release.countDown();
            MarketServer.register("product_list", new ProductListHandler());
        }
    }

    @Test
    public void emptyMarketShowsEmptyViewAndNoMore() throws Exception {
        // With no scripts, the state view shows the empty text and the footer shows no-more, even
        // though 5 newest products are served.
        serve(1, 0, 5);
        MainScriptFragment fragment = start();
        assertEquals(View.VISIBLE, state().getVisibility());
        assertEquals(text(R.string.xx_list_empty), state().getText().toString());
        assertEquals(text(R.string.xx_list_no_more), footer().getText().toString());
        assertEquals(0, fragment.getData().size());
    }

    @Test
    public void unreachableServerShowsNoNetworkAndFailedRefreshKeepsList() throws Exception {
        serve(1, 3, 0);
        MainScriptFragment fragment = start();
        assertEquals(3 + 0, count(fragment.getData(), ScriptItem.class));
        // Stopping the server after the list has loaded makes the next refresh fail.
        MarketServer.stop();

        activity.findViewById(R.id.xx_topbar_right_text).performClick();
        waitFor(() -> text(R.string.xx_no_net).equals(ShadowToast.getTextOfLatestToast()));
        // The failed refresh keeps the 3 loaded items, and the state view stays hidden.
        assertEquals(3, fragment.getData().size());
        assertEquals(View.GONE, state().getVisibility());

        // A new start with the server down shows the no-network text and makes the state view
        // clickable.
        start();
        assertEquals(text(R.string.xx_list_no_net), state().getText().toString());
        assertTrue(state().isClickable());
    }

    @Test
    public void guessSectionGroupsInstalledGamesByFour() throws Exception {
        serve(8, 16, 0);
        // Games 1 to 6 are installed, plus one package that matches no game; games 7 and 8 stay
        // uninstalled for now.
        for (int g = 1; g <= 6; g++) {
            install("game." + g);
        }
        install("game.without.scripts");
        MainScriptFragment fragment = start();
        waitFor(() -> ScriptManager.getInstance().isLoaded());
        List data = fragment.getData();
        assertEquals(text(R.string.xx_module_title_guess_your_like), ((HeaderItem) data.get(0)).getTitle());
        // The guess section holds one script per installed game that has scripts, grouped by four:
        // 6 games give a group of 4 and a last group of 2.
        assertEquals(4, ((GuessGroupItem) data.get(1)).getScripts().size());
        assertFalse(((GuessGroupItem) data.get(1)).isLast());
        assertEquals(2, ((GuessGroupItem) data.get(2)).getScripts().size());
        assertTrue(((GuessGroupItem) data.get(2)).isLast());
        // One header and two groups, followed by the 5 script items of the first page: 3 + 5
        // items.
        assertEquals(3 + 5, data.size());

        // A newly installed game rebuilds the section in place; the script items stay.
        install("game.7");
        install("game.8");
        // Reloading ScriptManager after the two new installs refills the last group to 4 without
        // adding items: still 1 header, 2 groups and 5 scripts.
        ScriptManager.getInstance().load();
        waitFor(() -> ((GuessGroupItem) fragment.getData().get(2)).getScripts().size() == 4);
        assertEquals(1 + 2 + 5, fragment.getData().size());
        assertEquals(1, count(fragment.getData(), HeaderItem.class));
        assertEquals(5, count(fragment.getData(), ScriptItem.class));
    }
}
