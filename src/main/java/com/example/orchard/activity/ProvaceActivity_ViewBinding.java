/*
 * Binds ProvaceActivity's single textView field to the view with id tv_cont, searching the
 * window's decor view when no root is given. unbind nulls it again, and a second call throws
 * IllegalStateException because the target has already been cleared.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class ProvaceActivity_ViewBinding implements Unbinder {
  private ProvaceActivity target;

  @UiThread
  public ProvaceActivity_ViewBinding(ProvaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProvaceActivity_ViewBinding(ProvaceActivity target, View source) {
    this.target = target;

    // The field name differs from the id, so the lookup uses R.id.tv_cont.
    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
