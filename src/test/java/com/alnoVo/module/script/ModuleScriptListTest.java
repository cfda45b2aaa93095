/*
 * Drives ModuleScriptListActivity under Robolectric against a MarketServer fed text data that
 * serve builds, so each test sets how many scripts module 7 lists. Tests call serve, then start,
 * which waits for the first page. Rows are then inflated straight from the adapter, and the footer
 * is clicked to page. waitFor lets the paused main looper and the background loads make progress,
 * and stop() tears everything down after each test.
 */
package com.alnoVo.module.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alnoVo.Configs.ServerConfig;
import com.alnoVo.common.widget.list.BaseListView;
import com.alnoVo.event.ScriptRepositoryChangeEvent;
import com.alnoVo.module.script.view.activity.ModuleScriptListActivity;
import com.alnoVo.server.MarketServer;
import com.flamingo.user.model.UserInfo;
import com.flamingo.user.model.UserSession;
import com.yxxinglin.xzid34021.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ModuleScriptListTest {

    /**
     * Assigned by start or, in the retry test, directly; stop() destroys it unconditionally, so
     * every test has to assign it.
     */
    private ActivityController<ModuleScriptListActivity> controller;
    private ModuleScriptListActivity activity;

    @After
    public void stop() {
        // The activity is destroyed before the server stops, and logout resets the static session
        // so a login made in one test does not carry into the next.
        controller.destroy();
        MarketServer.stop();
        UserSession.logout();
    }

    /** Game 1, scripts 1..scripts, module 7 listing them all in reverse. */
    private static void serve(int scripts) throws Exception {
        // Builds one game, one module_scripts entry for module 7 and one scripts entry per id. For
        // serve(3) the module line reads module_id: 7 script_ids: 3 script_ids: 2 script_ids: 1.
        StringBuilder text = new StringBuilder("games { id: 1 name: \"G1\" }\nmodule_scripts { module_id: 7");
        // Counting down reverses the list order: with 13 scripts row 0 is S13 and row 12 is S1.
        for (int s = scripts; s >= 1; s--) {
            text.append(" script_ids: ").append(s);
        }
        text.append(" }\n");
        for (int s = 1; s <= scripts; s++) {
            text.append("scripts { id: ").append(s).append(" name: \"S").append(s).append("\" intro: \"I").append(s).append("\" game { id: 1 } }\n");
        }
        // The returned address goes into the property named by ServerConfig.SERVER_URL_PROPERTY,
        // so serve must run before the activity is built; a later call replaces the address.
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY,
                MarketServer.start(0, new ByteArrayInputStream(text.toString().getBytes(StandardCharsets.UTF_8))));
    }

    /**
     * Runs up to 300 rounds, each advancing the paused main looper by 100 ms and sleeping 20 ms of
     * real time so server and loader threads can answer. The final assert turns a condition never
     * met into a timed out failure.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private BaseListView.ListBaseAdapter start(Intent intent) throws InterruptedException {
        intent.setClass(RuntimeEnvironment.getApplication(), ModuleScriptListActivity.class);
        controller = Robolectric.buildActivity(ModuleScriptListActivity.class, intent).setup();
        activity = controller.get();
        ViewGroup container = activity.findViewById(R.id.xx_activity_module_script_list_container);
        // The adapter comes from the BaseListView that is the container's first child, taken
        // before waiting so later counts read the adapter the list fills.
        BaseListView.ListBaseAdapter adapter = ((BaseListView) container.getChildAt(0)).getListBaseAdapter();
        // A GONE state view means the first page arrived; a first load that never succeeds times
        // out here.
        waitFor(() -> state().getVisibility() == View.GONE);
        return adapter;
    }

    private Intent module(boolean icons) {
        return new Intent().putExtra("INTENT_KEY_MODULE_ID", 7).putExtra("INTENT_KEY_MODULE_NAME", "Daily")
                .putExtra("INTENT_KEY_MODULE_SCRIPT_WITH_ICON", icons);
    }

    private TextView state() {
        return activity.findViewById(R.id.xx_base_list_state);
    }

    private TextView footer() {
        return activity.findViewById(R.id.xx_base_list_footer);
    }

    private String text(int id) {
        return activity.getString(id);
    }

    /**
     * A null convert view inflates a fresh row for any position, so rows off screen can be checked
     * without scrolling.
     */
    private View row(BaseAdapter adapter, int position) {
        return adapter.getView(position, null, (ListView) activity.findViewById(R.id.xx_base_list_list));
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesWithoutIconsThenBackCloses() throws Exception {
        serve(13);
        BaseListView.ListBaseAdapter adapter = start(module(false));
        assertEquals("Daily", ((TextView) activity.findViewById(R.id.xx_topbar_title)).getText().toString());
        // Thirteen scripts with a ten-row first page leave three for the next page.
        assertEquals(10, adapter.getCount());
        View first = row(adapter, 0);
        assertEquals("S13", rowText(first, R.id.xx_holder_script_name));
        assertEquals("I13", rowText(first, R.id.xx_holder_script_intro));
        assertNull(first.findViewById(R.id.xx_holder_script_icon));
        assertEquals(text(R.string.xx_list_load_more), footer().getText().toString());

        footer().performClick();
        // The second page brings 10 + 3 = 13 rows, the last being S1 because of the reversed
        // order.
        waitFor(() -> adapter.getCount() == 13);
        assertEquals("S1", rowText(row(adapter, 12), R.id.xx_holder_script_name));
        assertEquals(text(R.string.xx_list_no_more), footer().getText().toString());

        activity.findViewById(R.id.xx_topbar_left).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pagesWithIconsAndMissingNameGivesEmptyTitle() throws Exception {
        serve(12);
        Intent intent = module(true);
        intent.removeExtra("INTENT_KEY_MODULE_NAME");
        BaseListView.ListBaseAdapter adapter = start(intent);
        assertEquals("", ((TextView) activity.findViewById(R.id.xx_topbar_title)).getText().toString());
        View first = row(adapter, 0);
        assertNotNull(first.findViewById(R.id.xx_holder_script_icon));
        assertEquals("G1", rowText(first, R.id.xx_holder_script_game));

        footer().performClick();
        waitFor(() -> adapter.getCount() == 12);
        assertEquals("S1", rowText(row(adapter, 11), R.id.xx_holder_script_name));
        assertEquals(text(R.string.xx_list_no_more), footer().getText().toString());
    }

    @Test
    public void repositoryChangeAndLoginRefreshFromFirstPage() throws Exception {
        serve(12);
        BaseListView.ListBaseAdapter adapter = start(module(false));
        footer().performClick();
        waitFor(() -> adapter.getCount() == 12);

        // Edits the only module_scripts entry in place: index 0 goes from 12 to 1, so the list
        // reads 1, 11, ..., 1. The reload starts from the first page, giving 10 rows with S1 on
        // top and more left to load.
        MarketServer.getData().getModuleScriptsBuilder(0).setScriptIds(0, 1);
        EventBus.getDefault().post(new ScriptRepositoryChangeEvent());
        waitFor(() -> adapter.getCount() == 10 && rowText(row(adapter, 0), R.id.xx_holder_script_name).equals("S1"));
        assertEquals(text(R.string.xx_list_load_more), footer().getText().toString());

        // With no ids left, the reload that login triggers empties the adapter and brings the
        // state view back with the empty text.
        MarketServer.getData().getModuleScriptsBuilder(0).clearScriptIds();
        UserSession.login(new UserInfo(5, "u", "", false));
        waitFor(() -> state().getVisibility() == View.VISIBLE);
        assertEquals(0, adapter.getCount());
        assertEquals(text(R.string.xx_list_empty), state().getText().toString());
    }

    @Test
    public void failedLoadMoreKeepsPageAndFailedFirstLoadOffersRetry() throws Exception {
        // Eleven scripts leave one for the second page, whose request then hits the stopped
        // server.
        serve(11);
        BaseListView.ListBaseAdapter adapter = start(module(false));
        MarketServer.stop();
        footer().performClick();
        waitFor(() -> footer().getText().toString().equals(text(R.string.xx_list_error)));
        assertEquals(10, adapter.getCount());

        // Rebuilt directly rather than through start, which would wait for a first load that
        // cannot succeed; the new controller replaces the destroyed one so stop() cleans it up.
        controller.destroy();
        controller = Robolectric.buildActivity(ModuleScriptListActivity.class, module(false)).setup();
        activity = controller.get();
        waitFor(() -> state().getText().toString().equals(text(R.string.xx_list_no_net)));
        // A fresh server with two scripts answers the retry; two rows fit one page, so the footer
        // says there are no more.
        serve(2);
        state().performClick();
        waitFor(() -> state().getVisibility() == View.GONE);
        assertEquals(text(R.string.xx_list_no_more), footer().getText().toString());
    }
}
