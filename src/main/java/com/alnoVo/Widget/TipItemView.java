/*
 * Holds one whole tip amount and shows it with the yuan sign. setChosen switches the selected
 * state and the colours together: white text on tip_orange when chosen, dark grey text on light
 * grey otherwise.
 */
package com.alnoVo.Widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.yxxinglin.xzid34021.R;

/**
 * One fixed tip amount of the tip dialog, shown as "N元"; the chosen one is drawn highlighted.
 */
public class TipItemView extends TextView {

    private int amount;

    public TipItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Called from the constructor, so every item starts in the unchosen colours.
        setChosen(false);
    }

    public void setAmount(int amount) {
        this.amount = amount;
        // An amount of 5 shows as 5元.
        setText(amount + "元");
    }

    public int getAmount() {
        return amount;
    }

    public void setChosen(boolean chosen) {
        setSelected(chosen);
        setBackgroundColor(chosen ? getResources().getColor(R.color.tip_orange, null) : Color.parseColor("#F2F2F2"));
        setTextColor(chosen ? Color.WHITE : Color.parseColor("#333333"));
    }
}
