package com.alnoVo.module.common.utils;

import com.yxxinglin.xzid34021.R;

/**
 * How an IconView shows an image: the drawable shown in its place (no image loader is served, so
 * the placeholder is all that is shown).
 */
public class ImageOptions {

    private static final ImageOptions DEFAULT = new ImageOptions(R.drawable.icon_image_placeholder);

    private final int placeholder;

    public ImageOptions(int placeholder) {
        this.placeholder = placeholder;
    }

    public static ImageOptions getDefault() {
        return DEFAULT;
    }

    public int getPlaceholder() {
        return placeholder;
    }
}
