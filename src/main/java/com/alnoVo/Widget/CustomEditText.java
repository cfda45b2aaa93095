package com.alnoVo.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The tip dialog's field for a custom amount: a plain EditText.
 */
public class CustomEditText extends EditText {

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
