/*
 * Looks up the required WebView in the activity's views and stores it in the activity's field,
 * then nulls that field when unbind is called.
 */
package com.example.orchard.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class WebviewActivity_ViewBinding implements Unbinder {
  private WebviewActivity target;

  public WebviewActivity_ViewBinding(WebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebviewActivity_ViewBinding(WebviewActivity target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebviewActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
