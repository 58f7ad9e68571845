/*
 * Looks up srl_fresh and homeRecyclerView in the given root and stores them in the activity's
 * srfresh and mRecyclerView fields. No listeners are attached, so unbind only has to null those
 * two fields.
 */
package com.example.orchard.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.orchard.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds NoticListActivity's refresh layout and list.
 */
public class NoticListActivity_ViewBinding implements Unbinder {
  private NoticListActivity target;

  public NoticListActivity_ViewBinding(NoticListActivity target) {
    // The root is the decor view, so call this after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public NoticListActivity_ViewBinding(NoticListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a SmartRefreshLayout.
    target.srfresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srfresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srfresh = null;
    target.mRecyclerView = null;
  }
}
