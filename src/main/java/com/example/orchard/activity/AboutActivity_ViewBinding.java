/*
 * Binds AboutActivity's textView to the tv_cont view, found in the window's decor view by default,
 * and clears that reference again in unbind.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Because the first call clears target, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
