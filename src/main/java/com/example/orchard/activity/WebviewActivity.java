/*
 * Shows the page addressed by the "url" extra in a WebView, under the title "帮助". initData
 * installs a WebViewClient before loading, so clicked links open inside this WebView instead of
 * leaving for another app. It then logs the address and loads it.
 */
package com.example.orchard.activity;

import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.example.orchard.R;
import com.example.orchard.base.BaseActivity;

/**
 * description :帮助
 */
public class WebviewActivity extends BaseActivity {

    @BindView(R.id.mWebView)
    WebView mWebView;

    @Override
    protected void initView() {
        View inflate = View.inflate(this, R.layout.webviewlayout, null);
        baseFrameLayout.addView(inflate);
        setTitleName("帮助");
    }

    @Override
    protected void initData() {
        // Installed before loadUrl, so the first navigation is already handled by this client.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returns the default result, false, which lets the WebView load the link itself.
                return super.shouldOverrideUrlLoading(view, request);
            }

        });
        Log.i("TAG",getIntent().getStringExtra("url"));
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
