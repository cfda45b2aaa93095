/*
 * Shows the volume-key settings screen. After the layout is inflated, initViews titles the top
 * bar, makes its left button close the screen, and adds a VolumeSettingView built in code into the
 * layout's container.
 */
package com.alnoVo.View;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.alnoVo.Widget.XxTopbar;
import com.alnoVo.base.BaseActivity;
import com.alnoVo.util.AppUtils;
import com.alnoVo.volume.VolumeSettingView;
import com.yxxinglin.xzid34021.R;

public class VolumeSettingActivity extends BaseActivity {

    private VolumeSettingView volumeView;
    private Context appContext;
    private RelativeLayout volumeContainer;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_volume_setting);
        // initViews depends on setContentView having run, since it looks up the top bar and the
        // container by id.
        initViews();

    }

    private void initViews() {
        appContext = AppUtils.getApplication().getApplicationContext();
        volumeView = new VolumeSettingView(VolumeSettingActivity.this);
        volumeView.setOnClickListener(null);

        XxTopbar topBar = findViewById(R.id.xx_setting_top_bar);
        // The title reads "volume key settings".
        topBar.setTitle("音量键设置");
        topBar.setLeftButton(R.drawable.icon_back_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        volumeContainer=findViewById(R.id.volume_setting_container);
        volumeContainer.addView(volumeView);
    }

}
