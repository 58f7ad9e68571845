/*
 * Connects CartFragment's annotated fields to views in the inflated layout and routes clicks on
 * the confirm text view to onViewClicked. The constructor looks up each view by id and type.
 * ButterKnife's required-view lookup throws, using the quoted field description, when a view is
 * missing or has the wrong type. unbind reverses this once: it nulls the fields and removes the
 * click listener, and a second call throws.
 */
package com.example.orchard.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CartFragment_ViewBinding implements Unbinder {
  private CartFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View tvsureView;

  public CartFragment_ViewBinding(CartFragment target, View source) {
    this.target = target;

    target.cartRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'cartRecyclerView'", RecyclerView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvsure, "field 'tvsure' and method 'onViewClicked'");
    target.tvsure = Utils.castView(view, R.id.tvsure, "field 'tvsure'", TextView.class);
    tvsureView = view;
    // The debouncing listener drops repeated clicks that come in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pricetv = Utils.findRequiredViewAsType(source, R.id.price, "field 'pricetv'", TextView.class);
    target.llno = Utils.findRequiredViewAsType(source, R.id.llno, "field 'llno'", NestedScrollView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recy_pin, "field 'mRecyclerView'", RecyclerView.class);
    target.srfresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srfresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call reaches the throw above.
    this.target = null;

    target.cartRecyclerView = null;
    target.cb = null;
    target.tvsure = null;
    target.pricetv = null;
    target.llno = null;
    target.ll = null;
    target.mRecyclerView = null;
    target.srfresh = null;

    // Removing the listener stops the view from holding the fragment through it.
    tvsureView.setOnClickListener(null);
    tvsureView = null;
  }
}
