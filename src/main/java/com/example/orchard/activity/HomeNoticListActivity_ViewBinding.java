/*
 * Attaches HomeNoticListActivity's RecyclerView and SmartRefreshLayout fields by id from a root
 * view, failing if either is missing, and clears both on unbind. target is nulled first, so a
 * repeated unbind throws IllegalStateException.
 */
package com.example.orchard.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.orchard.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeNoticListActivity_ViewBinding implements Unbinder {
  private HomeNoticListActivity target;

  public HomeNoticListActivity_ViewBinding(HomeNoticListActivity target) {
    // The decor view serves as the root, so the content view must be set before binding, or both
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public HomeNoticListActivity_ViewBinding(HomeNoticListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.srfresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srfresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeNoticListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.srfresh = null;
  }
}
