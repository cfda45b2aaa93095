/*
 * Builds a vertical layout in code with a phone field and a bind button. A press checks the
 * trimmed number and, if a user is signed in, stores it on the session's user info and closes.
 */
package com.alnoVo.View.RegisterModule;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alnoVo.util.ToastUtils;
import com.alnoVo.util.ValidationUtils;
import com.flamingo.user.model.UserSession;
import com.yxxinglin.xzid34021.R;

/**
 * Binds a phone number to the signed-in user (through the sign-in service) and closes.
 */
public class RegisterActivity extends Activity {

    EditText phoneInput;
    Button bindButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        phoneInput = new EditText(this);
        phoneInput.setHint(R.string.bind_phone_hint);
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        root.addView(phoneInput);
        bindButton = new Button(this);
        bindButton.setText(R.string.bind_phone_button);
        bindButton.setOnClickListener(v -> {
            String phone = phoneInput.getText().toString().trim();
            // An invalid number only shows a toast and keeps the page open for another try.
            if (!ValidationUtils.isPhoneNumber(phone)) {
                ToastUtils.show(R.string.bind_phone_illegal);
            } else if (UserSession.isLogin()) {
                UserSession.getUserInfo().setPhoneNum(phone);
                finish();
            }
        });
        root.addView(bindButton);
        setContentView(root);
    }
}
