/*
 * Shows a web page inside the frame of the base activity. JavaScript is turned on, the page title
 * becomes the screen title, and camera requests from the page are granted once the runtime
 * permission is given. The URL comes from the targetUrl extra and is completed by buildUrl with
 * the saved token and the id extra.
 */
package com.example.orchard.web.permission;

import android.Manifest;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.orchard.R;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.util.SharedPreferencesUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * H5 页面: targetUrl 以 "accessToken=" 结尾时在后面加上 token; 物流页 (以 "?" 结尾) 加上 id (物流单号)
 */
public class WebActivity extends BaseActivity {
    private WebView mWebView;

    @Override
    protected void initView() {
        View inflate = View.inflate(this, R.layout.webviewlayout, null);
        baseFrameLayout.addView(inflate);
        mWebView = inflate.findViewById(R.id.mWebView);
    }

    @Override
    protected void initData() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of opening a
        // browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Called on each title the page reports, so the header follows navigation.
                setTitleName(title);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // 页面要用相机时先向系统申请
                requestPermission(() -> request.grant(request.getResources()), Manifest.permission.CAMERA);
            }
        });
        mWebView.loadUrl(buildUrl(getIntent().getStringExtra("targetUrl"), getIntent().getStringExtra("id")));
    }

    private static String buildUrl(String url, String id) {
        String token = (String) SharedPreferencesUtil.getData("token", "");
        // For example, "page?accessToken=" with token "abc" becomes "page?accessToken=abc". With
        // no saved token, the parameter stays empty.
        if (url.endsWith("accessToken=")) {
            return url + token;
        }
        // For example, "track?" with id 42 and token abc becomes "track?id=42&accessToken=abc".
        // URLs with any other ending load unchanged.
        if (url.endsWith("?")) {
            return url + "id=" + id + "&accessToken=" + token;
        }
        return url;
    }

    private void requestPermission(OnRequestCallback callback, String... permissions) {
        new RxPermissions(this).request(permissions).subscribe(granted -> {
            // RxPermissions reports true only when every requested permission is granted, and only
            // then does the callback run.
            if (granted) {
                callback.requestSuccess();
            }
        });
    }
}
