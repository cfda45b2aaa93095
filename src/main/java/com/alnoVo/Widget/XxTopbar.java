/*
 * Inflates the xx_topbar layout into itself and keeps its four child views. Callers set the title
 * and attach listeners to the left button and to one of two right-side views, an icon or a text;
 * the setters keep those two from showing together.
 */
package com.alnoVo.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yxxinglin.xzid34021.R;

/**
 * The top bar of the app's screens: a left button, a centred title and a right button, shown as
 * an icon or as text.
 */
public class XxTopbar extends RelativeLayout {

    private final ImageView leftButton;
    private final TextView title;
    private final ImageView rightButton;
    private final TextView rightText;

    public XxTopbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot set to true, the layout's views become children of this bar, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.xx_topbar, this, true);
        leftButton = findViewById(R.id.xx_topbar_left);
        title = findViewById(R.id.xx_topbar_title);
        rightButton = findViewById(R.id.xx_topbar_right);
        rightText = findViewById(R.id.xx_topbar_right_text);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setTitle(int resId) {
        title.setText(resId);
    }

    public void setLeftButton(int iconRes, View.OnClickListener listener) {
        leftButton.setImageResource(iconRes);
        leftButton.setOnClickListener(listener);
        // Each setter also makes its view visible, so a view shows once a screen has set it.
        leftButton.setVisibility(VISIBLE);
    }

    public void setRightButton(int iconRes, View.OnClickListener listener) {
        // Hides the text variant first, so only the icon shows on the right.
        rightText.setVisibility(GONE);
        rightButton.setImageResource(iconRes);
        rightButton.setOnClickListener(listener);
        rightButton.setVisibility(VISIBLE);
    }

    public void setRightText(CharSequence text, View.OnClickListener listener) {
        // The mirror of setRightButton: the icon is hidden so only the text shows.
        rightButton.setVisibility(GONE);
        rightText.setText(text);
        rightText.setOnClickListener(listener);
        rightText.setVisibility(VISIBLE);
    }

    /**
     * Hides both right-side views; the left button and the title stay as they are.
     */
    public void hideRightButton() {
        rightButton.setVisibility(GONE);
        rightText.setVisibility(GONE);
    }
}
