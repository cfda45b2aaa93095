/*
 * Part of the stand-in for the sign-in service com.flamingo.user.model: its plain login screen
 * (the app's route login_single_instance). It signs in the user typed (uin, name, phone, VIP) and
 * closes; back closes it without a login.
 */
package com.flamingo.user.model;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

public class LoginActivity extends Activity {

    EditText uinInput;
    EditText nameInput;
    EditText phoneInput;
    CheckBox vipBox;
    Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        uinInput = field(root, "uin", InputType.TYPE_CLASS_NUMBER);
        nameInput = field(root, "name", InputType.TYPE_CLASS_TEXT);
        phoneInput = field(root, "phone", InputType.TYPE_CLASS_PHONE);
        vipBox = new CheckBox(this);
        vipBox.setText("VIP");
        root.addView(vipBox);
        loginButton = new Button(this);
        loginButton.setText("Login");
        loginButton.setTag("login");
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String uin = uinInput.getText().toString().trim();
                if (TextUtils.isEmpty(uin)) {
                    uinInput.setError("uin");
                    return;
                }
                UserSession.login(new UserInfo(Long.parseLong(uin), nameInput.getText().toString().trim(),
                        phoneInput.getText().toString().trim(), vipBox.isChecked()));
                finish();
            }
        });
        root.addView(loginButton);
        setContentView(root);
    }

    private EditText field(LinearLayout root, String hint, int inputType) {
        EditText edit = new EditText(this);
        edit.setHint(hint);
        edit.setTag(hint);
        edit.setInputType(inputType);
        root.addView(edit);
        return edit;
    }
}
