/*
 * Binds MineTuanActivity's refresh layout, count text, two tab texts and list by id, and sends
 * clicks on the two tabs, tvdai and tvyi, to onViewClicked through debouncing listeners. The tab
 * views are also kept here so unbind can remove their listeners after nulling the five activity
 * fields. A second unbind throws IllegalStateException.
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

public class MineTuanActivity_ViewBinding implements Unbinder {
  private MineTuanActivity target;

  private View tvdaiView;

  private View tvyiView;

  public MineTuanActivity_ViewBinding(MineTuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is missing from source, and each
   * cast throws if the view is not of the field's type.
   */
  public MineTuanActivity_ViewBinding(final MineTuanActivity target, View source) {
    this.target = target;

    View view;
    target.srfresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srfresh'", SmartRefreshLayout.class);
    target.priced = Utils.findRequiredViewAsType(source, R.id.priced, "field 'priced'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvdai, "field 'tvdai' and method 'onViewClicked'");
    target.tvdai = Utils.castView(view, R.id.tvdai, "field 'tvdai'", TextView.class);
    tvdaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvyi, "field 'tvyi' and method 'onViewClicked'");
    target.tvyi = Utils.castView(view, R.id.tvyi, "field 'tvyi'", TextView.class);
    tvyiView = view;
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
    MineTuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srfresh = null;
    target.priced = null;
    target.tvdai = null;
    target.tvyi = null;
    target.evaRecyclerView = null;

    // Detaching the listeners drops the references to target they captured, so the tabs no longer
    // call into the activity.
    tvdaiView.setOnClickListener(null);
    tvdaiView = null;
    tvyiView.setOnClickListener(null);
    tvyiView = null;
  }
}
