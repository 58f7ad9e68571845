/*
 * Fills RefoundActivity's view fields by looking up each id under a root view, and sends clicks on
 * three views to the activity's single onViewClicked method; unbind reverses both. The
 * one-argument constructor uses the window's decor view as that root. A required id that is absent
 * makes the lookup throw, and the description string names the field or method that needed it.
 * unbind clears the target before anything else, so a second call throws instead of touching views
 * that were already released.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class RefoundActivity_ViewBinding implements Unbinder {
  private RefoundActivity target;

  private View tvReasonView;
  private View llPicView;
  private View opSubmitView;

  public RefoundActivity_ViewBinding(RefoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefoundActivity_ViewBinding(final RefoundActivity target, View source) {
    this.target = target;

    target.recyGoods = Utils.findRequiredViewAsType(source, R.id.recy_goods, "field 'recyGoods'", RecyclerView.class);
    target.orderprice = Utils.findRequiredViewAsType(source, R.id.orderprice, "field 'orderprice'", TextView.class);
    target.yunprice = Utils.findRequiredViewAsType(source, R.id.yunprice, "field 'yunprice'", TextView.class);
    // tv_reason is both a field and a click source, so it is found once as a plain View and then
    // cast, rather than looked up twice.
    View view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tv_reason' and method 'onViewClicked'");
    target.tv_reason = Utils.castView(view, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    tvReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.ivhead, "field 'ivhead'", ImageView.class);
    target.et_ni = Utils.findRequiredViewAsType(source, R.id.et_ni, "field 'et_ni'", TextView.class);
    // ll_pic and op_submit have no field in the activity; their View is kept only so unbind can
    // detach the listener, and onViewClicked must tell the three views apart by id.
    view = Utils.findRequiredView(source, R.id.ll_pic, "method 'onViewClicked'");
    llPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.op_submit, "method 'onViewClicked'");
    opSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyGoods = null;
    target.orderprice = null;
    target.yunprice = null;
    target.tv_reason = null;
    target.ivhead = null;
    target.et_ni = null;

    tvReasonView.setOnClickListener(null);
    tvReasonView = null;
    llPicView.setOnClickListener(null);
    llPicView = null;
    opSubmitView.setOnClickListener(null);
    opSubmitView = null;
  }
}
