/*
 * Looks up the search screen's views by id under a root view and stores them in
 * SearchListActivity's fields, and routes clicks on the ll_search view to the activity's
 * onViewClicked. The one-argument constructor uses the window's decor view as that root. unbind
 * reverses the work by nulling each field and detaching the click listener, and it may run only
 * once per binding.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View llSearchView;

  public SearchListActivity_ViewBinding(SearchListActivity target) {
    // The decor view holds the whole window, so the activity's content must already be in place
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another class,
    // with the quoted text naming the field in the message.
    target.ivs = Utils.findRequiredViewAsType(source, R.id.ivs, "field 'ivs'", ImageView.class);
    target.startStationTv = Utils.findRequiredViewAsType(source, R.id.start_station_tv, "field 'startStationTv'", EditText.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.flom = Utils.findRequiredViewAsType(source, R.id.flom, "field 'flom'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", LinearLayout.class);
    target.cb_change = Utils.findRequiredViewAsType(source, R.id.cb_change, "field 'cb_change'", CheckBox.class);
    target.srfresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srfresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SearchListActivity target = this.target;
    // The target is cleared first, so a second call finds null and throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivs = null;
    target.startStationTv = null;
    target.mFlowLayout = null;
    target.flom = null;
    target.mRecyclerView = null;
    target.goods = null;
    target.cb_change = null;
    target.srfresh = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
