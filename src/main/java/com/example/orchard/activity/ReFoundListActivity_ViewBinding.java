/*
 * Binds three fields of ReFoundListActivity: the RecyclerView from homeRecyclerView, the
 * SmartRefreshLayout from srl_fresh and the NavBar from nav. It searches the window's decor view
 * when no root is given, and unbind nulls all three and throws if called a second time.
 */
package com.example.orchard.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.orchard.R;
import com.example.orchard.weight.NavBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReFoundListActivity_ViewBinding implements Unbinder {
  private ReFoundListActivity target;

  @UiThread
  public ReFoundListActivity_ViewBinding(ReFoundListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReFoundListActivity_ViewBinding(ReFoundListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout missing any
    // of these fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.srfresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srfresh'", SmartRefreshLayout.class);
    target.nav = Utils.findRequiredViewAsType(source, R.id.nav, "field 'nav'", NavBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReFoundListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.srfresh = null;
    target.nav = null;
  }
}
