/*
 * Finds the time strip, the empty-state text and the goods list by id under a root view and
 * assigns them to SecilGoodslistActivity's fields. The one-argument constructor uses the window's
 * decor view as that root. unbind nulls those fields and drops the activity, and it throws if
 * called a second time.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class SecilGoodslistActivity_ViewBinding implements Unbinder {
  private SecilGoodslistActivity target;

  public SecilGoodslistActivity_ViewBinding(SecilGoodslistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecilGoodslistActivity_ViewBinding(SecilGoodslistActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is missing under source or the view
    // has a different type.
    target.recyTime = Utils.findRequiredViewAsType(source, R.id.recy_time, "field 'recyTime'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.recyGoods = Utils.findRequiredViewAsType(source, R.id.recy_goods, "field 'recyGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SecilGoodslistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyTime = null;
    target.nodata = null;
    target.recyGoods = null;
  }
}
