/*
 * Finds AddrlistActivity's address list and add button by id and sends add-button clicks to
 * onViewClicked through a debounced listener. A single unbind undoes both.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class AddrlistActivity_ViewBinding implements Unbinder {
  private AddrlistActivity target;

  private View tvaddClickView;

  @UiThread
  public AddrlistActivity_ViewBinding(AddrlistActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be in place, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddrlistActivity_ViewBinding(final AddrlistActivity target, View source) {
    this.target = target;

    View view;
    target.recyaddr = Utils.findRequiredViewAsType(source, R.id.recyaddr, "field 'recyaddr'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvadd, "field 'tvadd' and method 'onViewClicked'");
    target.tvadd = Utils.castView(view, R.id.tvadd, "field 'tvadd'", TextView.class);
    tvaddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddrlistActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than act twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyaddr = null;
    target.tvadd = null;

    // Removing the listener drops its hold on the activity.
    tvaddClickView.setOnClickListener(null);
    tvaddClickView = null;
  }
}
