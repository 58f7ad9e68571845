/*
 * Connects PinDetActivity's view fields to its layout. The one-argument constructor searches from
 * the window's decor view, and the two-argument one looks up each id under the given root, casts
 * it and assigns it to the matching field. unbind nulls the same fields and may be called only
 * once.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class PinDetActivity_ViewBinding implements Unbinder {
  private PinDetActivity target;

  @UiThread
  public PinDetActivity_ViewBinding(PinDetActivity target) {
    // The decor view is the root of the window, so every view added by setContentView can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinDetActivity_ViewBinding(PinDetActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class; the quoted field name goes into that error message.
    target.item_goodsname = Utils.findRequiredViewAsType(source, R.id.item_goodsname, "field 'item_goodsname'", TextView.class);
    target.item_goodprice = Utils.findRequiredViewAsType(source, R.id.item_goodprice, "field 'item_goodprice'", TextView.class);
    target.item_sellnum = Utils.findRequiredViewAsType(source, R.id.item_sellnum, "field 'item_sellnum'", TextView.class);
    target.tvh = Utils.findRequiredViewAsType(source, R.id.tvh, "field 'tvh'", TextView.class);
    target.accept_time_tv = Utils.findRequiredViewAsType(source, R.id.accept_time_tv, "field 'accept_time_tv'", TextView.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tvP, "field 'tvP'", TextView.class);
    target.tv_per = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tv_per'", TextView.class);
    target.item_goodsiv = Utils.findRequiredViewAsType(source, R.id.item_goodsiv, "field 'item_goodsiv'", ImageView.class);
    target.avater = Utils.findRequiredViewAsType(source, R.id.avater, "field 'avater'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PinDetActivity target = this.target;
    // The target is the guard: after a first unbind it is null, so a second call throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_goodsname = null;
    target.item_goodprice = null;
    target.item_sellnum = null;
    target.tvh = null;
    target.accept_time_tv = null;
    target.tvP = null;
    target.tv_per = null;
    target.item_goodsiv = null;
    target.avater = null;
  }
}
