/*
 * Binds HomeNoticDetActivity's content and title TextViews by id from a root view and clears both
 * on unbind, which may be called once; after that target is null and a second call throws.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class HomeNoticDetActivity_ViewBinding implements Unbinder {
  private HomeNoticDetActivity target;

  public HomeNoticDetActivity_ViewBinding(HomeNoticDetActivity target) {
    // Uses the window's decor view as the root, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public HomeNoticDetActivity_ViewBinding(HomeNoticDetActivity target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNoticDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.tv_title = null;
  }
}
