/*
 * Finds tv_content by id in the source view (the window's decor view for the one-argument
 * constructor) and stores it on NoticDetActivity; unbind nulls it and throws IllegalStateException
 * if called twice.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class NoticDetActivity_ViewBinding implements Unbinder {
  private NoticDetActivity target;

  public NoticDetActivity_ViewBinding(NoticDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticDetActivity_ViewBinding(NoticDetActivity target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticDetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
