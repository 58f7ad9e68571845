/*
 * Links OrderevaActivity's paytime label and its review list to views found under a root view.
 * Clicks on paytime are sent to onViewClicked. unbind clears both fields and removes the click
 * listener, and it fails if called twice.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class OrderevaActivity_ViewBinding implements Unbinder {
  private OrderevaActivity target;

  /**
   * Kept only so unbind can remove the click listener from paytime.
   */
  private View paytimeView;

  public OrderevaActivity_ViewBinding(OrderevaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws IllegalStateException if either id is missing under source or is not of the expected
   * type.
   */
  public OrderevaActivity_ViewBinding(final OrderevaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.paytime, "field 'paytime' and method 'onViewClicked'");
    target.paytime = Utils.castView(view, R.id.paytime, "field 'paytime'", TextView.class);
    paytimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.evaRecyclerView = Utils.findRequiredViewAsType(source, R.id.evaRecyclerView, "field 'evaRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderevaActivity target = this.target;
    // Clearing target first means a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paytime = null;
    target.evaRecyclerView = null;

    // Removing the listener drops its reference to the activity held through target.
    paytimeView.setOnClickListener(null);
    paytimeView = null;
  }
}
