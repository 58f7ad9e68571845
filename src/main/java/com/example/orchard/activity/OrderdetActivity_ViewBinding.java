/*
 * Connects an order-detail screen's views to the fields and click handler of its OrderdetActivity,
 * and undoes that connection later. The constructor looks up each view by resource id under one
 * root view and stores it in the activity. Six clickable views all send their clicks to the same
 * onViewClicked method, which tells them apart by id. The binder keeps its own references to those
 * six views so that unbind can remove their listeners. The activity then loses its view references
 * when unbind is called.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;

/**
 * unbind clears target, so an instance can be unbound once only.
 */
public class OrderdetActivity_ViewBinding implements Unbinder {
  private OrderdetActivity target;

  /**
   * These six view fields hold the clickable views only so unbind can detach their listeners; they
   * are not used anywhere else.
   */
  private View payView;

  private View sureView;

  private View cancleView;

  private View reorderView;

  private View delivView;

  private View checkwlView;

  /**
   * Uses the window's decor view as the root, so every id is searched for across the whole
   * activity window.
   */
  public OrderdetActivity_ViewBinding(OrderdetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException when the id is missing or the view has the
   * wrong type. The quoted text names the member and appears in that error message.
   */
  public OrderdetActivity_ViewBinding(final OrderdetActivity target, View source) {
    this.target = target;

    View view;
    target.payee = Utils.findRequiredViewAsType(source, R.id.payee, "field 'payee'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.addressBox = Utils.findRequiredViewAsType(source, R.id.addressBox, "field 'addressBox'", RelativeLayout.class);
    target.recyGoods = Utils.findRequiredViewAsType(source, R.id.recy_goods, "field 'recyGoods'", RecyclerView.class);
    target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
    target.ordertimep = Utils.findRequiredViewAsType(source, R.id.ordertimep, "field 'ordertimep'", TextView.class);
    target.orderpayt = Utils.findRequiredViewAsType(source, R.id.orderpayt, "field 'orderpayt'", TextView.class);
    target.orderprice = Utils.findRequiredViewAsType(source, R.id.orderprice, "field 'orderprice'", TextView.class);
    target.yunprice = Utils.findRequiredViewAsType(source, R.id.yunprice, "field 'yunprice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
    target.paymsg = Utils.findRequiredViewAsType(source, R.id.paymsg, "field 'paymsg'", TextView.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    // The view is looked up as a plain View first, because the same object must be both cast into
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    payView = view;
    // DebouncingOnClickListener drops a second click that arrives while an earlier one is still
    // pending. A quick double tap on pay therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'onViewClicked'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reorder, "field 'reorder' and method 'onViewClicked'");
    target.reorder = Utils.castView(view, R.id.reorder, "field 'reorder'", TextView.class);
    reorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // deliv and checkwl only get a click listener. The activity has no field for them, so the
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.deliv, "method 'onViewClicked'");
    delivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkwl, "method 'onViewClicked'");
    checkwlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderdetActivity target = this.target;
    // A second unbind call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payee = null;
    target.mobile = null;
    target.address = null;
    target.addressBox = null;
    target.recyGoods = null;
    target.ordernum = null;
    target.ordertimep = null;
    target.orderpayt = null;
    target.orderprice = null;
    target.yunprice = null;
    target.tvTotalPrice = null;
    target.tvnum = null;
    target.paymsg = null;
    target.ll_pay = null;
    target.pay = null;
    target.sure = null;
    target.cancle = null;
    target.reorder = null;

    // Removing the listeners breaks the path from these views back to the activity, because each
    // anonymous listener holds target.
    payView.setOnClickListener(null);
    payView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    reorderView.setOnClickListener(null);
    reorderView = null;
    delivView.setOnClickListener(null);
    delivView = null;
    checkwlView.setOnClickListener(null);
    checkwlView = null;
  }
}
