/*
 * Shows a dialog where the user rates a script, then sends the rounded star count through
 * ProtocolRequester with command score_script. Cancel and the back key dismiss it. After submit it
 * stays open until the server answers, then it dismisses itself and shows a toast chosen by the
 * reply's code. Only code 0 posts a ScoreEvent carrying the scriptId.
 */
package com.alnoVo.score;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RatingBar;

import com.alnoVo.dialog.BaseDialog;
import com.alnoVo.dialog.DialogHost;
import com.alnoVo.dialogconfig.DialogConfig;
import com.alnoVo.product.ProtocolRequester;
import com.alnoVo.proto.ScriptService;
import com.alnoVo.purchase.PurchaseModels;
import com.alnoVo.request.RequestCallback;
import com.alnoVo.request.ServiceResponse;
import com.alnoVo.score.event.ScoreEvent;
import com.alnoVo.util.ToastUtils;
import com.yxxinglin.xzid34021.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The score dialog (DialogHost id 1618, opened with a PurchaseRequest): the user picks one to five
 * stars and submits them to the server (command score_script); once stored it posts a ScoreEvent.
 */
public class ScoreDialog extends BaseDialog {

    public static final int DIALOG_ID = 1618;

    /** Opens the dialog for DialogHost.dispatch(DIALOG_ID, PurchaseRequest). */
    public static final DialogHost.DialogOpener OPENER = new DialogHost.DialogOpener() {
        @Override
        public void open(Activity activity, Object param) {
            // Only the request's scriptId is used; if param is of any other type, the cast throws
            // ClassCastException.
            new ScoreDialog(activity, ((PurchaseModels.PurchaseRequest) param).scriptId).show();
        }
    };

    private final int scriptId;
    private final RatingBar ratingBar;

    public ScoreDialog(Context context, int scriptId) {
        super(context, new DialogConfig.AlertDialog());
        this.scriptId = scriptId;
        setContentView(R.layout.dialog_script_score);
        ratingBar = rootView.findViewById(R.id.score_rating_bar);
        rootView.findViewById(R.id.score_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogHelper.dismiss();
            }
        });
        rootView.findViewById(R.id.score_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /** Sends the stars; the dialog closes once the server has answered. */
    public void submit() {
        // getRating returns a float, so Math.round turns half stars into whole ones; for example
        // 3.5 becomes 4.
        ScriptService.ScoreScriptRequest request = ScriptService.ScoreScriptRequest.newBuilder()
                .setScriptId(scriptId).setStars(Math.round(ratingBar.getRating())).build();
        ProtocolRequester.request("score_script", request, ScriptService.ScoreScriptResponse.parser(), new RequestCallback() {
            @Override
            public void onSuccess(ServiceResponse response) {
                // The dialog is dismissed before the code is read, so it closes whatever the
                // server decided.
                dialogHelper.dismiss();
                int code = ((ScriptService.ScoreScriptResponse) response.data).getCode();
                if (code == 0) {
                    ToastUtils.show(R.string.script_score_success);
                    EventBus.getDefault().post(new ScoreEvent(scriptId));
                } else {
                    // Code 1 means the script was already scored; any other nonzero code shows the
                    // general failure text.
                    ToastUtils.show(code == 1 ? R.string.script_has_score : R.string.script_score_failed);
                }
            }

            @Override
            public void onFailure(ServiceResponse response) {
                // A failed request also closes the dialog and shows the failure toast, but posts
                // no event.
                dialogHelper.dismiss();
                ToastUtils.show(R.string.script_score_failed);
            }
        });
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    protected void onClickBack() {
        dialogHelper.dismiss();
    }

    @Override
    protected void onClickOutside() {
    }
}
