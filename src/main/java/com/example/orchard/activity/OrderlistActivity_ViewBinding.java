/*
 * Connects OrderlistActivity's bound fields and status-tab click handler to the views of its
 * layout, and undoes that on unbind. The constructor looks up each required view by id, casts it
 * into the target's field, and for the four status tabs keeps the view and attaches a listener
 * that calls onViewClicked. unbind clears the fields and those four listeners, and works only
 * once.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The four ClickView fields keep the tab views so unbind can remove their listeners after the
 * target's fields are cleared.
 */
public class OrderlistActivity_ViewBinding implements Unbinder {
  private OrderlistActivity target;

  private View statusClickView;

  private View status1ClickView;

  private View status2ClickView;

  private View status3ClickView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public OrderlistActivity_ViewBinding(OrderlistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderlistActivity_ViewBinding(final OrderlistActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails, naming the field in its message, when the id is absent from the
    // layout.
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onViewClicked'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", TextView.class);
    statusClickView = view;
    // A debouncing listener drops rapid repeat clicks before calling onViewClicked with the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.status1, "field 'status1' and method 'onViewClicked'");
    target.status1 = Utils.castView(view, R.id.status1, "field 'status1'", TextView.class);
    status1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.status2, "field 'status2' and method 'onViewClicked'");
    target.status2 = Utils.castView(view, R.id.status2, "field 'status2'", TextView.class);
    status2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.status3, "field 'status3' and method 'onViewClicked'");
    target.status3 = Utils.castView(view, R.id.status3, "field 'status3'", TextView.class);
    status3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.srfresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srfresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderlistActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.all = null;
    target.status = null;
    target.status1 = null;
    target.status2 = null;
    target.status3 = null;
    target.mRecyclerView = null;
    target.srfresh = null;

    // Removing the listeners stops the tab views from keeping the activity reachable through them.
    statusClickView.setOnClickListener(null);
    statusClickView = null;
    status1ClickView.setOnClickListener(null);
    status1ClickView = null;
    status2ClickView.setOnClickListener(null);
    status2ClickView = null;
    status3ClickView.setOnClickListener(null);
    status3ClickView = null;
  }
}
