/*
 * Wires SearchListActivity2's views for it: each id is looked up under a root view and stored in
 * the activity's field. Taps on the three sort labels and on the search row are forwarded to the
 * activity's onViewClicked, which tells them apart by view id. unbind nulls the fields and
 * detaches the four listeners, and it throws if called a second time.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchListActivity2_ViewBinding implements Unbinder {
  private SearchListActivity2 target;

  private View tvView;
  private View tv1View;
  private View tv3View;
  private View llSearchView;

  /**
   * Uses the decor view as the lookup root, so every id is searched for in the window's whole view
   * tree.
   */
  public SearchListActivity2_ViewBinding(SearchListActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchListActivity2_ViewBinding(final SearchListActivity2 target, View source) {
    this.target = target;

    target.startStationTv = Utils.findRequiredViewAsType(source, R.id.start_station_tv, "field 'startStationTv'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onViewClicked'");
    target.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
    tvView = view;
    // The debouncing listener ignores further taps on any debounced view until the main thread has
    // finished handling the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.cb_change = Utils.findRequiredViewAsType(source, R.id.cb_change, "field 'cb_change'", CheckBox.class);
    target.ft_cb = Utils.findRequiredViewAsType(source, R.id.ft_cb, "field 'ft_cb'", ImageView.class);
    target.srfresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srfresh'", SmartRefreshLayout.class);
    // ll_search gets no field; its View is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchListActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startStationTv = null;
    target.tv = null;
    target.tv1 = null;
    target.tv3 = null;
    target.mRecyclerView = null;
    target.cb_change = null;
    target.ft_cb = null;
    target.srfresh = null;

    // Listeners are removed so the views no longer hold the anonymous classes, each of which
    // captures the activity.
    tvView.setOnClickListener(null);
    tvView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
