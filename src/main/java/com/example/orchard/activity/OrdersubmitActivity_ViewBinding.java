/*
 * Looks up the order submission screen's views by id inside a source view, stores them into the
 * OrdersubmitActivity fields, and wires six views so that a click reaches the activity's single
 * onViewClicked handler. The one-argument constructor searches the window's decor view, so the
 * layout must already be attached when binding runs. unbind reverses both steps and may run only
 * once, because the target field doubles as the bound flag.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;

/**
 * Keeps a separate View reference for every clicked view, including those with no field on the
 * activity, because unbind needs them to remove the listeners.
 */
public class OrdersubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private OrdersubmitActivity target;

  private View addressBoxView;

  private View btnOrderView;

  private View llyView;

  private View llBzView;

  private View ivEditAddView;

  private View ivEditSubtractView;

  public OrdersubmitActivity_ViewBinding(OrdersubmitActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  public OrdersubmitActivity_ViewBinding(final OrdersubmitActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is absent or the
    // view is not of the given class, so a layout missing any of these views cannot be bound.
    target.delicon = Utils.findRequiredViewAsType(source, R.id.delicon, "field 'delicon'", TextView.class);
    target.payee = Utils.findRequiredViewAsType(source, R.id.payee, "field 'payee'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
    target.linearlayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    // Clicked views are fetched untyped first, so the same instance can be cast for the field and
    // also kept in addressBoxView for unbind.
    view = Utils.findRequiredView(source, R.id.addressBox, "field 'addressBox' and method 'onViewClicked'");
    target.addressBox = Utils.castView(view, R.id.addressBox, "field 'addressBox'", RelativeLayout.class);
    addressBoxView = view;
    // The debouncing listener drops rapid repeat taps and forwards to doClick. All six listeners
    // call the same onViewClicked and pass the clicked view, so the handler can tell them apart by
    // id.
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
    view = Utils.findRequiredView(source, R.id.lly, "field 'lly' and method 'onViewClicked'");
    target.lly = Utils.castView(view, R.id.lly, "field 'lly'", RelativeLayout.class);
    llyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvzLayout = Utils.findRequiredViewAsType(source, R.id.tvzLayout, "field 'tvzLayout'", LinearLayout.class);
    target.tv_edit_buy_number = Utils.findRequiredViewAsType(source, R.id.tv_edit_buy_number, "field 'tv_edit_buy_number'", EditText.class);
    target.tvcoupp = Utils.findRequiredViewAsType(source, R.id.tvcoupp, "field 'tvcoupp'", TextView.class);
    target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    target.rgpaytype = Utils.findRequiredViewAsType(source, R.id.rg_paytype, "field 'rgpaytype'", RadioGroup.class);
    target.walletpay = Utils.findRequiredViewAsType(source, R.id.walletpay, "field 'walletpay'", RadioButton.class);
    target.weixinpay = Utils.findRequiredViewAsType(source, R.id.weixinpay, "field 'weixinpay'", RadioButton.class);
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", RadioButton.class);
    // ll_bz, iv_edit_add and iv_edit_subtract are bound only for clicks; the activity gets no
    // field for them, so llBzView and the two views after it are the only references kept.
    view = Utils.findRequiredView(source, R.id.ll_bz, "method 'onViewClicked'");
    llBzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_add, "method 'onViewClicked'");
    ivEditAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_subtract, "method 'onViewClicked'");
    ivEditSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrdersubmitActivity target = this.target;
    // Copying and then clearing target makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbind.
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
    target.lly = null;
    target.tvzLayout = null;
    target.tv_edit_buy_number = null;
    target.tvcoupp = null;
    target.tv_bz = null;
    target.rgpaytype = null;
    target.walletpay = null;
    target.weixinpay = null;
    target.alipay = null;

    // Each listener captures target, so removing it prevents clicks after unbind from reaching the
    // activity.
    addressBoxView.setOnClickListener(null);
    addressBoxView = null;
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    llyView.setOnClickListener(null);
    llyView = null;
    llBzView.setOnClickListener(null);
    llBzView = null;
    ivEditAddView.setOnClickListener(null);
    ivEditAddView = null;
    ivEditSubtractView.setOnClickListener(null);
    ivEditSubtractView = null;
  }
}
