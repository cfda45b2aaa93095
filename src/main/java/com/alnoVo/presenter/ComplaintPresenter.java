/*
 * Drives a complaint screen for a script: it reads the script and an optional order from the
 * screen's arguments, validates and submits a complaint, opens the script author's contact web
 * page, and loads or cancels an existing complaint's detail. Every view call goes through a
 * null-guarding proxy, so server callbacks that arrive after detach fall back to no-ops, empty
 * strings and the application context. parseArguments must run before submitComplaint's confirm
 * click or openContactPage, since both read the parsed script. Server failures in all three
 * requests share one pattern: a logged-in user with an expired session is logged out and offered a
 * re-login dialog, while a logged-out user is sent straight to login.
 */
package com.alnoVo.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.flamingo.user.model.UserSession;
import com.alnoVo.View.RegisterModule.RegisterActivity;
import com.alnoVo.api.ComplaintApi;
import com.alnoVo.auth.LoginCallback;
import com.alnoVo.auth.LoginManager;
import com.alnoVo.contract.ComplainContract.ComplainPresenter;
import com.alnoVo.contract.ComplainContract.ComplainView;
import com.alnoVo.dialogconfig.DialogConfig.AlertDialog;
import com.alnoVo.dialog.DialogHost;
import org.greenrobot.eventbus.EventBus;
import com.alnoVo.login.LoginState;
import com.alnoVo.module.common.utils.StatsTracker;
import com.alnoVo.navigation.LoginNavigator;
import com.alnoVo.request.RequestCallback;
import com.alnoVo.request.ServiceResponse;
import com.alnoVo.order.OrderEvent.ComplaintEvent;
import com.alnoVo.prefs.SharedPrefs;
import com.alnoVo.product.ProtocolRequester;
import com.alnoVo.proto.ComplainProto.ComplainDetail;
import com.alnoVo.proto.ComplainProto.ComplainResponse;
import com.alnoVo.proto.ScriptModels.Script;
import com.alnoVo.router.Router;
import com.alnoVo.util.AppContext;
import com.alnoVo.util.ToastUtils;
import com.alnoVo.util.ValidationUtils;
import com.yxxinglin.xzid34021.R;

import java.util.List;
import java.util.Locale;

/**
 * Implements the contract's presenter; the view passed in is reached only through the proxy, and
 * detach releases it.
 */
public class ComplaintPresenter implements ComplainPresenter {
    /**
     * Holds the real view; detach clears it so later callbacks no longer reach a screen that has
     * gone away.
     */
    ComplaintViewProxy proxy = new ComplaintViewProxy();

    /**
     * Script parsed from the arguments; its id, game id, contact URL and author uin feed
     * submission, the contact page and stats.
     */
    Script scriptInfo;
    /**
     * Set only for feedback type 0; otherwise it keeps its previous value, null on a fresh
     * presenter, and is sent as is with the complaint and the posted event.
     */
    private String orderId;
    /**
     * After a contact is classified, exactly one of contactPhone and contactEmail is non-null; the
     * submit click reads these fields, so they carry the contact from the latest validation.
     */
    private String contactPhone = null;
    private String contactEmail = null;

    public ComplaintPresenter(ComplainView view) {
        proxy.setView(view);
    }

    @Override
    public void parseArguments(Bundle arguments, int feedbackType) {
        // Any failure while parsing or showing is only printed, so a missing or malformed script
        // leaves scriptInfo as it was and the screen without a name or list.
        try {
            scriptInfo = Script.parseFrom(arguments.getByteArray("INTENT_KEY_SCRIPT_INFO"));
            proxy.showScriptName(scriptInfo.getName());

            // Type 0 is the order-bound case: only it reads the order id and fills the list of
            // complaint types from ComplaintApi.
            if (feedbackType == 0) {
                orderId = arguments.getString("INTENT_KEY_ORDER_ID");
                proxy.showList(ComplaintApi.getComplainTypes());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void detach() {
        // Only the proxy's reference is dropped; requests already in flight still complete, and
        // their callbacks hit the proxy's null checks.
        proxy.clearView();
    }

    @Override
    public void submitComplaint() {
        // A logged-in user whose profile has no phone number is asked to bind one before anything
        // else; a logged-out user, or one who has a phone, goes on to validation.
        if (UserSession.isLogin() && UserSession.getUserInfo() != null && TextUtils.isEmpty(UserSession.getUserInfo().getPhoneNum())) {
            new AlertDialog.AlertDialogBuilder()
                    .setTitle("提示")
                    .setMessage(proxy.getContext().getString(R.string.script_complain_bind_phone))
                    .setPositiveText(proxy.getContext().getString(R.string.bind_phone_tips_go_right_now))
                    .setNegativeText(proxy.getContext().getString(R.string.cancel))
                    .setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The login state is checked again at click time, and auto-login is
                            // switched off before registration opens.
                            if (UserSession.isLogin()) {
                                LoginState.getInstance().autoLoginEnabled = false;
                                proxy.getContext().startActivity(new Intent(proxy.getContext(), RegisterActivity.class));
                            }
                        }
                    })
                    .show(DialogHost.getInstance());
        } else {
            // Checks run in the order content, contact, contact format; the first failure shows
            // its own message and stops. Values are trimmed, so whitespace-only input counts as
            // empty.
            if (!TextUtils.isEmpty(proxy.getContent().trim())) {
                if (!TextUtils.isEmpty(proxy.getContact().trim())) {
                    String contact;
                    // Phone format is tried first, so a value both validators accept is stored as
                    // a phone; the trimmed value is what gets stored and shown.
                    if (ValidationUtils.isPhoneNumber(proxy.getContact().trim())) {
                        contactPhone = proxy.getContact().trim();
                        contactEmail = null;
                        contact = contactPhone;
                    } else if (ValidationUtils.isEmail(proxy.getContact().trim())) {
                        contactEmail = proxy.getContact().trim();
                        contactPhone = null;
                        contact = contactEmail;
                    } else {
                        ToastUtils.show(R.string.feedback_contact_illegal_tips);
                        return;
                    }

                    // The user must confirm the classified contact, formatted into the resource
                    // string, before anything is sent.
                    new AlertDialog.AlertDialogBuilder()
                            .setTitle("提示")
                            .setMessage(String.format(proxy.getContext().getString(R.string.script_complain_bind_phone_right),
                                    contact))
                            .setPositiveText(proxy.getContext().getString(R.string.script_complain_bind_phone_right_commit))
                            .setNegativeText(proxy.getContext().getString(R.string.script_complain_bind_phone_right_cancel))
                            .setPositiveListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A false return means the request could not be started and is
                                    // reported as no network; the logged-in user's own phone
                                    // number is sent alongside the entered phone or email.
                                    if (!ComplaintApi.submitComplaint(
                                            scriptInfo.getId(), proxy.getComplainType(),
                                            scriptInfo.getGame().getId(), orderId,
                                            proxy.getContent(),
                                            contactPhone, UserSession.getUserInfo().getPhoneNum(), contactEmail,
                                            new RequestCallback() {
                                                @Override
                                                public void onSuccess(ServiceResponse response) {
                                                    ComplainResponse result = (ComplainResponse) response.data;
                                                    // Result 0 means accepted: other screens are told
                                                    // through the event bus with this order id, and the
                                                    // contact is saved per user under the prefix plus
                                                    // the uin, e.g. uin 1001 gives key
                                                    // SPKEY_LAST_VALID_CONTACT1001.
                                                    if (result.getResult() == 0) {
                                                        EventBus.getDefault().post(new ComplaintEvent().setOrderId(orderId));
                                                        ToastUtils.show(R.string.feedback_send_success);
                                                        String prefsKey = "SPKEY_LAST_VALID_CONTACT" + UserSession.getUserInfo().getUin();
                                                        SharedPrefs.putString(prefsKey, contact);
                                                        proxy.onSubmitted();
                                                    } else {
                                                        // A non-zero result shows the server's message, or
                                                        // the generic failure text when that message is
                                                        // empty.
                                                        ToastUtils.show(TextUtils.isEmpty(result.getMessage()) ? proxy.getContext().getString(R.string.feedback_send_fail) : result.getMessage());
                                                    }
                                                }

                                                @Override
                                                public void onFailure(final ServiceResponse response) {
                                                    // Only the not-logged-in error code triggers logout
                                                    // and the re-login dialog; every other error for a
                                                    // logged-in user is shown as no network.
                                                    if (UserSession.isLogin()) {
                                                        if (response.errorCode == ProtocolRequester.ERROR_NOT_LOGIN) {
                                                            UserSession.logout();
                                                            new AlertDialog.AlertDialogBuilder()
                                                                    .setTitle("提示")
                                                                    .setMessage("登录失效，请重新登录")
                                                                    .setPositiveText("马上登录")
                                                                    .setNegativeText("取消")
                                                                    .setPositiveListener(new View.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(View v) {
                                                                            // The login callback navigates to target 3 whatever
                                                                            // loginChannel or errorCode it receives.
                                                                            LoginManager.getInstance().login(new LoginCallback() {
                                                                                @Override
                                                                                public void onLoginResult(int loginChannel, int errorCode) {
                                                                                    LoginNavigator.navigate(3);
                                                                                }
                                                                            });
                                                                        }
                                                                    }).show(DialogHost.getInstance());
                                                        } else {
                                                            ToastUtils.show(proxy.getContext().getString(R.string.xx_no_net));
                                                        }
                                                    } else {
                                                        // Without a session the login flow starts directly,
                                                        // with no dialog first.
                                                        LoginManager.getInstance().login(new LoginCallback() {
                                                            @Override
                                                            public void onLoginResult(int loginChannel, int errorCode) {
                                                                LoginNavigator.navigate(3);
                                                            }
                                                        });

                                                    }
                                                }
                                            }))
                                        Toast.makeText(proxy.getContext(), R.string.xx_no_net, Toast.LENGTH_SHORT).show();
                                }
                            })
                            .show(DialogHost.getInstance());
                } else {
                    Toast.makeText(proxy.getContext(), "请填写联系方式", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(proxy.getContext(), "请填写您要投诉的内容", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void openContactPage() {
        // Appends the script id and author uin as query parameters, choosing the separator by
        // whether the URL already has a query: a URL without '?' gets ?pid=12&uin=34, one
        // containing ?a=1 gets &pid=12&uin=34.
        String url = scriptInfo.getContactUrl();
        String format;
        if (url.contains("?")) {
            format = "&pid=%d&uin=%d";
        } else {
            format = "?pid=%d&uin=%d";
        }
        // Locale.ENGLISH keeps the %d digits ASCII whatever the device locale is.
        url += String.format(Locale.ENGLISH, format, scriptInfo.getId(), scriptInfo.getAuthor().getUin());
        Router.route("web")
                .put("webview_title", "联系方式")
                .put("webview_url", url)
                .start(proxy.getContext());
        // The stats event is sent after the web page is started and carries the script id as a
        // string.
        StatsTracker.getInstance().getReporter().event("XXDREID_TE_Detail_Complaints_Contact")
                .put("ScriptID", String.valueOf(scriptInfo.getId()))
                .send();
    }

    @Override
    public void loadDetail(final long complaintId) {
        // Only result 0 with a non-null detail is shown; any other result, a null detail, or a
        // failure that is not an expired session ends in onLoadFailed.
        ComplaintApi.requestDetail(complaintId, new RequestCallback() {
            @Override
            public void onSuccess(ServiceResponse response) {
                ComplainResponse result = (ComplainResponse) response.data;
                if (result.getResult() == 0) {
                    ComplainDetail complainDetail = result.getComplainDetail();
                    if (complainDetail != null) {
                        proxy.showDetail(complainDetail);
                    } else {
                        proxy.onLoadFailed();
                    }
                } else {
                    proxy.onLoadFailed();
                }
            }

            @Override
            public void onFailure(final ServiceResponse response) {
                if (UserSession.isLogin()){
                    // Same session handling as submission, except that other errors mark the load
                    // as failed instead of showing a toast.
                    if (response.errorCode == ProtocolRequester.ERROR_NOT_LOGIN) {
                        UserSession.logout();
                        new AlertDialog.AlertDialogBuilder()
                                .setTitle("提示")
                                .setMessage("登录失效，请重新登录")
                                .setPositiveText("马上登录")
                                .setNegativeText("取消")
                                .setPositiveListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LoginManager.getInstance().login(new LoginCallback() {
                                            @Override
                                            public void onLoginResult(int loginChannel, int errorCode) {
                                                LoginNavigator.navigate(3);
                                            }
                                        });
                                    }
                                }).show(DialogHost.getInstance());
                    } else {
                        proxy.onLoadFailed();
                    }
                }else {
                    LoginManager.getInstance().login(new LoginCallback() {
                        @Override
                        public void onLoginResult(int loginChannel, int errorCode) {
                            LoginNavigator.navigate(3);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void cancelComplaint(final long complaintId) {
        // Cancellation can run without parsed script info, so the stats event is sent only when
        // the script is known.
        if (scriptInfo != null) {
            StatsTracker.getInstance().getReporter().put("ScriptID", String.valueOf(scriptInfo.getId()))
                    .sendEvent("XXDREID_TE_MyTE_ExchangeList_Complaints_Repeal");
        }
        // A false return means the request never started and is reported as no network.
        if (!ComplaintApi.cancelComplaint(complaintId, new RequestCallback() {
            @Override
            public void onSuccess(ServiceResponse response) {
                ComplainResponse result = (ComplainResponse) response.data;
                if (result.getResult() == 0) {
                    ToastUtils.show(proxy.getContext().getString(R.string.script_complain_cancel));
                    // After a successful cancel the loading state is shown and the detail is
                    // fetched again through loadDetail, so the view ends with the server's updated
                    // complaint.
                    proxy.showLoading();
                    loadDetail(complaintId);
                } else {
                    ToastUtils.show(TextUtils.isEmpty(result.getMessage()) ? proxy.getContext().getString(R.string.script_complain_cancel_fail) : result.getMessage());
                }
            }

            @Override
            public void onFailure(final ServiceResponse response) {
                if (UserSession.isLogin()){
                    if (response.errorCode == ProtocolRequester.ERROR_NOT_LOGIN) {
                        UserSession.logout();
                        new AlertDialog.AlertDialogBuilder()
                                .setTitle("提示")
                                .setMessage("登录失效，请重新登录")
                                .setPositiveText("马上登录")
                                .setNegativeText("取消")
                                .setPositiveListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LoginManager.getInstance().login(new LoginCallback() {
                                            @Override
                                            public void onLoginResult(int loginChannel, int errorCode) {
                                                LoginNavigator.navigate(3);
                                            }
                                        });
                                    }
                                }).show(DialogHost.getInstance());
                    } else {
                        // Any other failure for a logged-in user only shows the cancel-failed
                        // text; the detail is not reloaded.
                        ToastUtils.show(proxy.getContext().getString(R.string.script_complain_cancel_fail));
                    }
                }else {
                    LoginManager.getInstance().login(new LoginCallback() {
                        @Override
                        public void onLoginResult(int loginChannel, int errorCode) {
                            LoginNavigator.navigate(3);
                        }
                    });
                }
            }
        })) {
            Toast.makeText(proxy.getContext(), R.string.xx_no_net, Toast.LENGTH_SHORT).show();
        }
    }

    // 用于代理，避免空指针
    private static class ComplaintViewProxy implements ComplainView {

        /**
         * Target of every forwarded call; null before setView and after clearView.
         */
        ComplainView view;

        public void setView(ComplainView view) {
            this.view = view;
        }

        public void clearView() {
            this.view = null;
        }

        @Override
        public void showScriptName(String scriptName) {
            if (view != null) {
                view.showScriptName(scriptName);
            }
        }

        @Override
        public void showList(List list) {
            if (view != null) {
                view.showList(list);
            }
        }

        @Override
        public String getContent() {
            // Without a view the getters return an empty string, which the submit checks treat as
            // missing input.
            return view != null ? view.getContent() : "";
        }

        @Override
        public String getContact() {
            return view != null ? view.getContact() : "";
        }

        @Override
        public String getComplainType() {
            return view != null ? view.getComplainType() : "";
        }

        @Override
        public Context getContext() {
            // Falls back to the application context so toasts, dialogs' strings and routing still
            // have a context after detach.
            return view != null ? view.getContext() : AppContext.get();
        }

        @Override
        public void showLoading() {
            if (view != null) {
                view.showLoading();
            }
        }

        @Override
        public void onLoadFailed() {
            if (view != null) {
                view.onLoadFailed();
            }
        }

        @Override
        public void onSubmitted() {
            if (view != null) {
                view.onSubmitted();
            }
        }

        @Override
        public void showDetail(ComplainDetail complaintInfo) {
            if (view != null) {
                view.showDetail(complaintInfo);
            }
        }
    }

}
