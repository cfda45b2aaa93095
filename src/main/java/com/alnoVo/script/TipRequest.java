/*
 * Runs a tip as a chain of callbacks. The tip dialog yields an amount, Billing.pay charges it, and
 * only a paid result leads to record, which sends command send_reward with the order id and the
 * user's name. The TipCallback gets onTipResult with the amount once the server stores the tip,
 * and onTipError when payment or recording fails.
 */
package com.alnoVo.script;

import android.app.Activity;

import com.alnoVo.billing.Billing;
import com.alnoVo.dialog.DialogHost;
import com.alnoVo.dialogconfig.DialogConfig;
import com.alnoVo.module.script.view.TipDialog;
import com.alnoVo.module.script.view.TipSuccessDialog;
import com.alnoVo.product.ProtocolRequester;
import com.alnoVo.proto.RewardModels;
import com.alnoVo.proto.RewardService;
import com.alnoVo.request.RequestCallback;
import com.alnoVo.request.ServiceResponse;
import com.alnoVo.util.ToastUtils;
import com.flamingo.user.model.UserManager;
import com.yxxinglin.xzid34021.R;

/**
 * Tips to a script's author: TipDialog asks the amount, the billing pays it, the server records
 * the tip (command send_reward) and TipSuccessDialog plays.
 */
public class TipRequest {

    /** Hears how a tip ended: the amount (yuan) paid and recorded, or an error. */
    public interface TipCallback {
        /**
         * Receives the same amount the user chose in the tip dialog.
         */
        void onTipResult(int result);

        void onTipError();
    }

    /**
     * Opens the tip dialog over the top activity for the target (scriptId) of the reward type
     * (RewardModels.RewardType number).
     */
    public static void sendTip(final int scriptId, final int type, final TipCallback callback) {
        final Activity activity = DialogHost.getInstance().getTopActivity();
        // With no activity on top, nothing opens and the callback is never called.
        if (activity == null) {
            return;
        }
        new TipDialog(activity, new DialogConfig.AlertDialog(), new TipDialog.OnTipListener() {
            @Override
            public void onTip(final int amount) {
                // Billing is given amount * 100, while record sends the plain amount, so a tip of
                // 5 is charged as 500 and stored as 5.
                Billing.pay(activity, "script " + scriptId, amount * 100, new Billing.PayCallback() {
                    @Override
                    public void onPayResult(boolean paid, String orderId) {
                        if (paid) {
                            record(activity, scriptId, type, amount, orderId, callback);
                        } else {
                            ToastUtils.show(R.string.tip_pay_failed);
                            callback.onTipError();
                        }
                    }
                });
            }
        }).show();
    }

    private static void record(final Activity activity, int scriptId, int type, final int amount, String orderId,
                               final TipCallback callback) {
        // type must be a RewardModels.RewardType number; scriptId becomes the reward's target.
        RewardService.SendRewardRequest request = RewardService.SendRewardRequest.newBuilder()
                .setType(RewardModels.RewardType.forNumber(type)).setTargetId(scriptId).setAmount(amount)
                .setOrderId(orderId).setNickName(UserManager.getInstance().getUser().getName()).build();
        ProtocolRequester.request("send_reward", request, RewardService.SendRewardResponse.parser(), new RequestCallback() {
            @Override
            public void onSuccess(ServiceResponse response) {
                // The success dialog is skipped on a finishing activity, but the callback still
                // receives the amount.
                if (!activity.isFinishing()) {
                    new TipSuccessDialog(activity, new DialogConfig.AlertDialog()).show();
                }
                callback.onTipResult(amount);
            }

            @Override
            public void onFailure(ServiceResponse response) {
                // This is reached only after a successful payment; the callback hears an error and
                // no toast is shown here.
                callback.onTipError();
            }
        });
    }
}
