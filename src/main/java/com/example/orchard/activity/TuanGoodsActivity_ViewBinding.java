/*
 * Fills TuanGoodsActivity's four @BindView fields from the source tree, and nulls them again on
 * unbind. No click listeners are involved. Each lookup throws if its id is missing or the view has
 * a different type.
 */
package com.example.orchard.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.orchard.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TuanGoodsActivity_ViewBinding implements Unbinder {
  private TuanGoodsActivity target;

  public TuanGoodsActivity_ViewBinding(TuanGoodsActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be in the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public TuanGoodsActivity_ViewBinding(TuanGoodsActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewtop = Utils.findRequiredViewAsType(source, R.id.mRecyclerViewtop, "field 'mRecyclerViewtop'", RecyclerView.class);
    target.viewPagerc = Utils.findRequiredViewAsType(source, R.id.view_pagerc, "field 'viewPagerc'", ViewPager.class);
    target.magicIndicatorc = Utils.findRequiredViewAsType(source, R.id.magic_indicatorc, "field 'magicIndicatorc'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    TuanGoodsActivity target = this.target;
    // Makes unbind single-use; a second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerViewtop = null;
    target.viewPagerc = null;
    target.magicIndicatorc = null;
  }
}
