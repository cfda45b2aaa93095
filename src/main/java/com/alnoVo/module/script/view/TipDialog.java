/*
 * Builds the tip dialog from its layout and binds the views with ButterKnife. One chosen amount
 * lives in a field that the four preset items and the custom field both write through setAmount.
 * Choosing a preset clears the custom text and marks only that item, while typing a number unmarks
 * every item. The tip button acts only on an amount above zero, and onRelease undoes the binding.
 */
package com.alnoVo.module.script.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnoVo.Widget.CustomEditText;
import com.alnoVo.Widget.TipItemView;
import com.alnoVo.dialog.BaseDialog;
import com.alnoVo.dialogconfig.DialogConfig;
import com.yxxinglin.xzid34021.R;

/**
 * Asks how much to tip a script's author: 6, 36, 66 or 666 yuan, or an amount typed in. The
 * refresh button shows the next thank-you line; tip hands the amount to the listener and closes,
 * deny runs the config's negative listener and closes.
 */
public class TipDialog extends BaseDialog {

    /** Told the chosen amount in yuan when the user taps tip. */
    public interface OnTipListener {
        void onTip(int amount);
    }

    TextView mButtonTip;
    ImageView mBackgroundUpper;
    TipItemView mTipItem6;
    TipItemView mTipItem36;
    TipItemView mTipItem66;
    TipItemView mTipItem666;
    CustomEditText mEditTextCustom;
    TextView mButtonRefresh;
    TextView mTextContent;
    TextView mButtonDeny;
    TextView mTextHintBottom;
    LinearLayout mCommonDialogRoot;
    TextView mTextTitle;
    TextView mTextMoney;
    LinearLayout mLayoutContent;

    private final Unbinder unbinder;
    private final OnTipListener listener;
    private final String[] thanks;
    private int thanksIndex;
    private int amount;

    public TipDialog(Context context, DialogConfig.AlertDialog config, OnTipListener listener) {
        super(context, config);
        this.listener = listener;
        setContentView(R.layout.dialog_tip);
        // Must run before any view field is used below, since those fields are filled only by this
        // bind.
        unbinder = ButterKnife.bind(this, rootView);
        thanks = context.getResources().getStringArray(R.array.tip_thanks);
        mTextContent.setText(thanks[0]);

        final TipItemView[] items = {mTipItem6, mTipItem36, mTipItem66, mTipItem666};
        int[] amounts = {6, 36, 66, 666};
        for (int i = 0; i < items.length; i++) {
            final TipItemView item = items[i];
            item.setAmount(amounts[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the custom field fires afterTextChanged with empty text, which
                    // returns early, so the preset amount set below is not overwritten.
                    mEditTextCustom.setText("");
                    for (TipItemView other : items) {
                        other.setChosen(other == item);
                    }
                    setAmount(item.getAmount());
                }
            });
        }
        // Selects 6 through its own click handler, so the dialog opens with amount 6 and tip
        // enabled.
        mTipItem6.performClick();

        mEditTextCustom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting all typed text keeps the last amount and leaves the items unmarked.
                if (s.length() == 0) {
                    return;
                }
                for (TipItemView item : items) {
                    item.setChosen(false);
                }
                int custom;
                try {
                    // Text that does not parse as an int, such as 99999999999 (above
                    // Integer.MAX_VALUE), becomes 0, which disables tip.
                    custom = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    custom = 0;
                }
                setAmount(custom);
            }
        });

        mButtonRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps round: with 4 lines the index runs 1, 2, 3, 0.
                thanksIndex = (thanksIndex + 1) % thanks.length;
                mTextContent.setText(thanks[thanksIndex]);
            }
        });
        mButtonTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A check besides the disabled button, so a zero amount never reaches the
                // listener.
                if (amount <= 0) {
                    return;
                }
                // The dialog is dismissed before the listener hears the amount.
                dialogHelper.dismiss();
                if (TipDialog.this.listener != null) {
                    TipDialog.this.listener.onTip(amount);
                }
            }
        });
        mButtonDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the dialog's config back to the AlertDialog type passed to the constructor
                // to reach its negative listener.
                View.OnClickListener negative = ((DialogConfig.AlertDialog) alertDialog).negativeListener;
                if (negative != null) {
                    negative.onClick(v);
                }
                dialogHelper.dismiss();
            }
        });
    }

    private void setAmount(int amount) {
        this.amount = amount;
        mTextMoney.setText(getContext().getString(R.string.tip_money, amount));
        // Only positive amounts enable tip, so a 0 from unparseable text disables it.
        mButtonTip.setEnabled(amount > 0);
    }

    @Override
    protected void onClickBack() {
        // Back closes the dialog without calling either listener, while a tap outside does
        // nothing.
        dialogHelper.dismiss();
    }

    @Override
    protected void onClickOutside() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onRelease() {
        unbinder.unbind();
    }
}
