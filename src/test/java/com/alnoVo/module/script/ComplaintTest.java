package com.alnoVo.module.script;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alnoVo.Configs.ServerConfig;
import com.alnoVo.View.RegisterModule.RegisterActivity;
import com.alnoVo.module.common.utils.XXDataReportParams;
import com.alnoVo.module.script.view.activity.ScriptComplainActivity;
import com.alnoVo.order.OrderEvent;
import com.alnoVo.prefs.SharedPrefs;
import com.alnoVo.proto.ComplainProto.ComplainDetail;
import com.alnoVo.proto.ScriptModels.Script;
import com.alnoVo.server.MarketServer;
import com.flamingo.user.model.LoginActivity;
import com.flamingo.user.model.UserInfo;
import com.flamingo.user.model.UserSession;
import com.yxxinglin.xzid34021.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    /**
     * The script appears twice in the data, once on its own and once inside the complaint. The
     * same author and contact URL therefore serve both the filing tests and the viewing tests.
     */
    private static final String SCRIPT = "id: 101 name: \"Fisher\" game { id: 3 } author { uin: 77 } contact_url: \"http://c.test/q?x=1\"";
    /**
     * Complaint 1 belongs to user 5, the user setUp signs in, and has status 1. The viewing tests
     * expect this complaint to load with its cancel button shown.
     */
    private static final String DATA = "scripts { " + SCRIPT + " }\n"
            + "complaints { id: 1 uin: 5 complain_type: \"T1\" complain { content: \"broken\" phone: \"13900000000\" } status: 1 script_info { " + SCRIPT + " } }\n";

    private ScriptComplainActivity activity;
    /**
     * Collects every ComplaintEvent posted on the default EventBus while this test object is
     * registered.
     */
    private final List<OrderEvent.ComplaintEvent> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Each test starts the server from the same inline text, so complaints filed in one test
        // are not present in the next.
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY,
                MarketServer.start(0, new ByteArrayInputStream(DATA.getBytes(StandardCharsets.UTF_8))));
        // User 5's phone, 13800000000, is what a filed complaint records as its phone. One test
        // clears it to force registration.
        UserSession.login(new UserInfo(5, "u", "13800000000", false));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's click debouncing (static) re-enable
        EventBus.getDefault().unregister(this);
        MarketServer.stop();
        UserSession.logout();
    }

    @Subscribe
    public void onComplaint(OrderEvent.ComplaintEvent event) {
        events.add(event);
    }

    /**
     * Polls up to 300 times, advancing 100 ms of looper time and sleeping 20 ms of real time per
     * round so server replies can arrive. It fails with "timed out" if the condition is still
     * false afterwards.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Mode 0 files a complaint about the given script; mode 1 views the complaint with the given
     * id and passes no script. The order id o1 is sent in both modes and ends up in any complaint
     * that gets filed.
     */
    private void open(int mode, Script script, long id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScriptComplainActivity.class)
                .putExtra("INTENT_KEY_COMPLAIN_MODE", mode).putExtra("INTENT_KEY_ORDER_ID", "o1")
                .putExtra("INTENT_KEY_COMPLAIN_ID", id);
        if (script != null) {
            intent.putExtra("INTENT_KEY_SCRIPT_INFO", script.toByteArray());
        }
        activity = Robolectric.buildActivity(ScriptComplainActivity.class, intent).setup().get();
    }

    /** Fills the form and taps submit; returns the dialog shown, if any. */
    private Dialog submit(String content, String contact) {
        ((EditText) activity.findViewById(R.id.text_content)).setText(content);
        ((EditText) activity.findViewById(R.id.text_contact)).setText(contact);
        // Resetting first makes getLatestDialog return null when this submit shows no dialog,
        // instead of returning a dialog left from an earlier submit.
        ShadowDialog.reset();
        activity.findViewById(R.id.xx_topbar_right_text).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void confirm(Dialog dialog) {
        // In these tests the request goes out only after the confirm dialog's positive button is
        // tapped.
        dialog.findViewById(R.id.alert_positive).performClick();
    }

    private static Script script(int id) {
        return Script.newBuilder().setId(id).setName("Fisher").build();
    }

    private static ComplainDetail stored(int i) {
        // Index 0 holds the complaint from DATA; each complaint a test files is appended after it.
        return MarketServer.getData().getComplaints(i);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String str(int res) {
        return RuntimeEnvironment.getApplication().getString(res);
    }

    @Test
    public void fileAComplaintAboutAScript() throws Exception {
        open(0, script(101), 0);
        assertEquals("投诉脚本：Fisher", text(R.id.text_complain_title));
        android.view.ViewGroup types = activity.findViewById(R.id.flow_layout_complain_type);
        // The first type starts checked, and tapping another type unchecks it, so the types act as
        // a single choice.
        assertTrue(((CheckBox) types.getChildAt(0)).isChecked());
        types.getChildAt(1).performClick();
        assertFalse(((CheckBox) types.getChildAt(0)).isChecked());

        confirm(submit("it stops", "13700000000"));
        waitFor(() -> activity.isFinishing());
        // The test expects the new complaint to get id 2, next after the stored complaint 1.
        ComplainDetail filed = stored(1);
        assertEquals(2, filed.getId());
        assertEquals(((CheckBox) types.getChildAt(1)).getText().toString(), filed.getComplainType());
        // The fields are joined as content|contact|phone|order|status|uin. The phone comes from
        // the signed-in user rather than the form, and the new complaint is expected to have
        // status 1.
        assertEquals("it stops|13700000000|13800000000|o1|1|5", filed.getComplain().getContent() + "|"
                + filed.getComplain().getContact() + "|" + filed.getComplain().getPhone() + "|" + filed.getOrderId()
                + "|" + filed.getStatus() + "|" + filed.getUin());
        // The key ends with the uin, 5, so the last valid contact is kept per user.
        assertEquals("13700000000", SharedPrefs.getString("SPKEY_LAST_VALID_CONTACT5", null));
        assertEquals("o1", events.get(0).getOrderId());
        assertEquals(str(R.string.feedback_send_success), toast());
    }

    @Test
    public void seeAComplaintThenCancelIt() throws Exception {
        // No script is passed, so the title, author and contact details must come from the loaded
        // complaint's script info.
        open(1, null, 1);
        View cancel = activity.findViewById(R.id.btn_complain_cancel);
        waitFor(() -> activity.findViewById(R.id.complain_view).isShown());
        // Type, content, contact phone and the status-1 text are joined into one string, so a
        // failure shows all four values together.
        assertEquals("T1|broken|13900000000|" + str(R.string.complain_detail_status_content1),
                text(R.id.text_complain_detail_type_content) + "|" + text(R.id.text_complain_detail_content) + "|"
                        + text(R.id.text_complain_detail_contact_content) + "|" + text(R.id.text_complain_detail_schedule_content));
        assertEquals(View.VISIBLE, cancel.getVisibility());

        cancel.performClick();
        // A successful cancel changes the schedule text to the status-4 string and hides the
        // cancel button.
        waitFor(() -> str(R.string.complain_detail_status_content4).equals(text(R.id.text_complain_detail_schedule_content)));
        assertEquals(str(R.string.script_complain_cancel), toast());
        assertEquals(View.GONE, cancel.getVisibility());
        // The server stores status 3 for the cancelled complaint.
        assertEquals(3, stored(0).getStatus());
        // The cancel also records exactly one stats event, carrying the repeal report id and the
        // script id as text.
        waitFor(() -> MarketServer.getData().getStatsEventsCount() == 1);
        assertEquals(XXDataReportParams.getValueIntByKey("XXDREID_TE_MyTE_ExchangeList_Complaints_Repeal"),
                MarketServer.getData().getStatsEvents(0).getReportId());
        assertEquals("101", MarketServer.getData().getStatsEvents(0).getParamsOrThrow("ScriptID"));

        // A second cancel on the already cancelled complaint is refused, and the server's message
        // is shown as a toast.
        cancel.performClick();
        waitFor(() -> "投诉已处理，无法撤销".equals(toast()));
    }

    @Test
    public void contactOpensTheAuthorsPage() throws Exception {
        open(1, null, 1);
        waitFor(() -> activity.findViewById(R.id.complain_view).isShown());
        activity.findViewById(R.id.layout_contact).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        // The author URL already has a query, so pid and uin are appended with &: "?x=1" becomes
        // "?x=1&pid=101&uin=77".
        assertEquals("http://c.test/q?x=1&pid=101&uin=77", web.getStringExtra("webview_url"));
    }

    @Test
    public void aFailedLoadShowsTheErrorViewAndATapRetries() throws Exception {
        // With the server stopped, the first load fails and the error view appears; it is the
        // third child of the content view's parent.
        MarketServer.stop();
        open(1, null, 1);
        View content = activity.findViewById(R.id.complain_view);
        View error = ((android.view.ViewGroup) content.getParent()).getChildAt(2);
        waitFor(error::isShown);
        // A complaint in status 0 shows the error view too, and not the detail.
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY, MarketServer.start(0,
                new ByteArrayInputStream(DATA.replace("status: 1", "status: 0").getBytes(StandardCharsets.UTF_8))));
        // Tapping the error view retries the load; against status 0 data the error view stays up.
        error.performClick();
        waitFor(error::isShown);
        assertFalse(content.isShown());
        MarketServer.stop();
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY,
                MarketServer.start(0, new ByteArrayInputStream(DATA.getBytes(StandardCharsets.UTF_8))));
        // After the server is restarted with the original data, a second tap loads the detail.
        error.performClick();
        waitFor(content::isShown);
        assertEquals("broken", text(R.id.text_complain_detail_content));
    }

    @Test
    public void submitChecksTheFormAndTheUsersPhone() throws Exception {
        open(0, script(101), 0);
        // Empty content and a blank contact are each rejected with their own toast, before any
        // dialog appears.
        submit("", "13700000000");
        assertEquals("请填写您要投诉的内容", toast());
        submit("x", " ");
        assertEquals("请填写联系方式", toast());
        // A contact that is neither a phone number nor an email address gets the illegal-contact
        // toast and no dialog.
        assertEquals(null, submit("x", "abc"));
        assertEquals(str(R.string.feedback_contact_illegal_tips), toast());

        // An email contact is accepted. The confirm message repeats it, and it is stored in the
        // email field with the contact field left empty.
        Dialog dialog = submit("x", "me@mail.test");
        assertTrue(((TextView) dialog.findViewById(R.id.alert_message)).getText().toString().contains("me@mail.test"));
        confirm(dialog);
        waitFor(() -> activity.isFinishing());
        assertEquals("|me@mail.test", stored(1).getComplain().getContact() + "|" + stored(1).getComplain().getEmail());

        // Once the user's phone is cleared, a confirmed submit opens registration instead of
        // filing. The count therefore stays at 2: the complaint from DATA plus the one filed with
        // the email.
        UserSession.getUserInfo().setPhoneNum("");
        open(0, script(101), 0);
        confirm(submit("x", "13700000000"));
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, MarketServer.getData().getComplaintsCount());
    }

    @Test
    public void failuresShowTheServersMessageOrSendTheUserToLogIn() throws Exception {
        // Script 999 is not in the data, so the server's error message appears as a toast and the
        // screen stays open.
        open(0, script(999), 0);
        confirm(submit("x", "13700000000"));
        waitFor(() -> "脚本不存在".equals(toast()));
        assertFalse(activity.isFinishing());

        // The session ends while the request is out: the server answers 1001.
        UserSession.logout();
        confirm(submit("x", "13700000000"));
        // Signing back in before waiting shows that the 1001 answer itself ends the session,
        // because isLogin turns false again.
        UserSession.login(new UserInfo(5, "u", "13800000000", false));
        waitFor(() -> !UserSession.isLogin());
        Dialog expired = ShadowDialog.getLatestDialog();
        assertEquals("登录失效，请重新登录", ((TextView) expired.findViewById(R.id.alert_message)).getText().toString());
        // Confirming the expired-session dialog starts the login screen.
        confirm(expired);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // No user: the server refuses, and login starts.
        confirm(submit("x", "13700000000"));
        // The peek waits without consuming the start, so the get that follows still reads it.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        UserSession.login(new UserInfo(5, "u", "13800000000", false));
        MarketServer.stop();
        // The toast record is cleared first, so that the wait below can only pass on a toast shown
        // after this submit.
        ShadowToast.reset();
        confirm(submit("x", "13700000000"));
        // With the server stopped, a confirmed submit ends in the no-network toast.
        waitFor(() -> str(R.string.xx_no_net).equals(toast()));
    }
}
