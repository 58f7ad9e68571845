/*
 * Binds the points checkout screen's views by id onto the OrdersubmitJFActivity fields and routes
 * clicks on the address box, order button and remark row to its onViewClicked switch. Lookups run
 * from the window's decor view unless a source view is given. unbind can run only once and clears
 * both the fields and the listeners.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;

/**
 * Holds the three clicked views so unbind can detach their listeners; the remark row has no field
 * on the activity.
 */
public class OrdersubmitJFActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also marks the bindings as cleared.
   */
  private OrdersubmitJFActivity target;

  private View addressBoxView;

  private View btnOrderView;

  private View llBzView;

  public OrdersubmitJFActivity_ViewBinding(OrdersubmitJFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong view class makes a required lookup throw with the quoted description, so
   * the bound layout must contain every view listed here.
   */
  public OrdersubmitJFActivity_ViewBinding(final OrdersubmitJFActivity target, View source) {
    this.target = target;

    View view;
    target.delicon = Utils.findRequiredViewAsType(source, R.id.delicon, "field 'delicon'", TextView.class);
    target.payee = Utils.findRequiredViewAsType(source, R.id.payee, "field 'payee'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // The untyped view is kept for unbind and cast separately for the field.
    view = Utils.findRequiredView(source, R.id.addressBox, "field 'addressBox' and method 'onViewClicked'");
    target.addressBox = Utils.castView(view, R.id.addressBox, "field 'addressBox'", RelativeLayout.class);
    addressBoxView = view;
    // Each debounced listener passes the clicked view to onViewClicked, which switches on its id:
    // addressBox opens the address picker, btn_order creates the order and ll_bz opens the remark
    // popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.kprice = Utils.findRequiredViewAsType(source, R.id.kprice, "field 'kprice'", TextView.class);
    target.elvOrderGoods = Utils.findRequiredViewAsType(source, R.id.elv_order_goods, "field 'elvOrderGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rlTotalPrice = Utils.findRequiredViewAsType(source, R.id.rl_total_price, "field 'rlTotalPrice'", RelativeLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    // ll_bz is bound for clicks only, with no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_bz, "method 'onViewClicked'");
    llBzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersubmitJFActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delicon = null;
    target.payee = null;
    target.mobile = null;
    target.linearlayout = null;
    target.address = null;
    target.addressBox = null;
    target.kprice = null;
    target.elvOrderGoods = null;
    target.btnOrder = null;
    target.tvTotalPrice = null;
    target.rlTotalPrice = null;
    target.rl = null;
    target.tv_bz = null;

    // Removing the listeners stops late clicks from calling into a finished activity.
    addressBoxView.setOnClickListener(null);
    addressBoxView = null;
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    llBzView.setOnClickListener(null);
    llBzView = null;
  }
}
