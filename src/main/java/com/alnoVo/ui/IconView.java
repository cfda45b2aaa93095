package com.alnoVo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alnoVo.module.common.utils.ImageOptions;

/**
 * An icon from a URL. No network image loader is served, so it shows the options' placeholder.
 */
public class IconView extends ImageView {

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url, ImageOptions options) {
        setImageResource(options.getPlaceholder());
    }
}
