/*
 * Looks up the tv_content TextView by id and stores it on HelpDetActivity, then nulls it on
 * unbind; the first unbind clears target, so a repeated call throws IllegalStateException.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class HelpDetActivity_ViewBinding implements Unbinder {
  private HelpDetActivity target;

  public HelpDetActivity_ViewBinding(HelpDetActivity target) {
    // With no explicit root, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public HelpDetActivity_ViewBinding(HelpDetActivity target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
