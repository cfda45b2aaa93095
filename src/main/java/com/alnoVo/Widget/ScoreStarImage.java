/*
 * Draws a score as two rectangles: a light grey one across the whole view, then one in the
 * detail_star colour over the left part, whose width follows the rate.
 */
package com.alnoVo.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.yxxinglin.xzid34021.R;

/**
 * One score star, filled from the left by its rate (0 empty, 1 full, 0.5 half).
 */
public class ScoreStarImage extends ImageView {

    private final Paint empty = new Paint();
    private final Paint full = new Paint();
    private float rate;

    public ScoreStarImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        empty.setColor(Color.parseColor("#DDDDDD"));
        full.setColor(getResources().getColor(R.color.detail_star, null));
    }

    public void setRate(float rate) {
        // Clamps to 0..1, so 1.4 draws full and -0.2 draws empty; invalidate brings a new onDraw
        // with the new width.
        this.rate = Math.max(0, Math.min(1, rate));
        invalidate();
    }

    public float getRate() {
        return rate;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), empty);
        // With a width of 40 and a rate of 0.5, the coloured rectangle covers x from 0 to 20.
        canvas.drawRect(0, 0, getWidth() * rate, getHeight(), full);
    }
}
