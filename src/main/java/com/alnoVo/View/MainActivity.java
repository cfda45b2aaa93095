package com.alnoVo.View;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.alnoVo.base.BaseActivity;
import com.alnoVo.module.script.view.fragment.MainScriptFragment;
import com.alnoVo.script.ScriptManager;
import com.yxxinglin.xzid34021.R;

/**
 * The launcher screen: the market's main script list.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.xx_main_container);
        setContentView(container);
        // Starts asking which installed games have scripts, for the list's guess section.
        ScriptManager.getInstance();
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().replace(container.getId(), new MainScriptFragment()).commit();
        }
    }
}
