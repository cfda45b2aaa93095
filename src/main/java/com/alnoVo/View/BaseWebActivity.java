package com.alnoVo.View;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnoVo.Widget.XxTopbar;
import com.alnoVo.base.BaseActivity;
import com.alnoVo.share.ShareContent;
import com.alnoVo.share.ShareManager;
import com.yxxinglin.xzid34021.R;

/**
 * The app's web page (route "web"): a top bar titled by the "webview_title" extra, a divider and a
 * WebView loading the "webview_url" extra. A "shareParams" extra (ShareContent) adds a share button.
 */
public class BaseWebActivity extends BaseActivity {

    protected XxTopbar mTopBarRoot;
    protected View mDivider;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doOnCreate();
    }

    /** The base setup; subclasses request window features before calling it. */
    protected void doOnCreate() {
        setContentView(R.layout.activity_base_web);
        mTopBarRoot = findViewById(R.id.web_top_bar);
        mDivider = findViewById(R.id.web_divider);
        mWebView = findViewById(R.id.web_view);

        mTopBarRoot.setTitle(getIntent().getStringExtra("webview_title"));
        mTopBarRoot.setLeftButton(R.drawable.icon_back_selector, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final ShareContent shareContent = (ShareContent) getIntent().getSerializableExtra("shareParams");
        if (shareContent != null) {
            mTopBarRoot.setRightButton(R.drawable.icon_script_share, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareManager.getInstance(BaseWebActivity.this).share(BaseWebActivity.this, shareContent);
                }
            });
        }

        // Pages and H5 games run script, and their links open inside this page.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("webview_url"));
    }
}
