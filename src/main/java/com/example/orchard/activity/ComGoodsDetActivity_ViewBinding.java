/*
 * Binds ComGoodsDetActivity's view fields to views looked up by resource id under one root view,
 * and sends clicks on eight of those views to the activity's single onViewClicked handler. The
 * one-argument constructor uses the window's decor view as that root, and the two-argument
 * constructor does every lookup. A required view that is missing or of the wrong type makes
 * ButterKnife's Utils throw, and the description string names the field or method in that message.
 * Each view that gets a click listener is also kept in a private field, so unbind can detach the
 * listeners after it clears the activity's fields; unbind works once only.
 */
package com.example.orchard.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;
import com.youth.banner.Banner;

public class ComGoodsDetActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a second unbind call is detected.
   */
  private ComGoodsDetActivity target;

  /**
   * These private references exist so unbind can remove each click listener after the activity's
   * own fields are cleared.
   */
  private View viewProductPrice;

  private View viewBtnHome;

  private View viewLlx;

  private View viewBtnCart;

  private View viewBtnBuy;

  /**
   * shop_car_in, btn_kf and tv_buy have listeners but no activity field, so these references are
   * unbind's only handle on them.
   */
  private View viewShopCarIn;

  private View viewBtnKf;

  private View viewTvBuy;

  public ComGoodsDetActivity_ViewBinding(ComGoodsDetActivity target) {
    // Searching from the decor view covers every id in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ComGoodsDetActivity_ViewBinding(final ComGoodsDetActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerdt, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.product_price, "field 'productPrice' and method 'onViewClicked'");
    target.productPrice = Utils.castView(view, R.id.product_price, "field 'productPrice'", TextView.class);
    viewProductPrice = view;
    // ButterKnife's debouncing listener ignores a click on any debounced view until the main
    // thread runs the re-enable task posted by the previous click, so a rapid double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUnm = Utils.findRequiredViewAsType(source, R.id.tv_unm, "field 'tvUnm'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productContent = Utils.findRequiredViewAsType(source, R.id.product_content, "field 'productContent'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onViewClicked'");
    target.btnHome = Utils.castView(view, R.id.btn_home, "field 'btnHome'", LinearLayout.class);
    viewBtnHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopCarImage = Utils.findRequiredViewAsType(source, R.id.shop_car_image, "field 'shopCarImage'", ImageView.class);
    target.shopCar = Utils.findRequiredViewAsType(source, R.id.shop_car, "field 'shopCar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llx, "field 'llx' and method 'onViewClicked'");
    target.llx = Utils.castView(view, R.id.llx, "field 'llx'", LinearLayout.class);
    viewLlx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cart, "field 'btnCart' and method 'onViewClicked'");
    target.btnCart = Utils.castView(view, R.id.btn_cart, "field 'btnCart'", Button.class);
    viewBtnCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    viewBtnBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cartnum = Utils.findRequiredViewAsType(source, R.id.cartnum, "field 'cartnum'", TextView.class);
    target.cb_collect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cb_collect'", CheckBox.class);
    target.recyPin = Utils.findRequiredViewAsType(source, R.id.recyPin, "field 'recyPin'", RecyclerView.class);
    // Bound only for its click method, so the view is looked up without a cast and is not stored
    // on the activity.
    view = Utils.findRequiredView(source, R.id.shop_car_in, "method 'onViewClicked'");
    viewShopCarIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kf, "method 'onViewClicked'");
    viewBtnKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    viewTvBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ComGoodsDetActivity target = this.target;
    // A repeated unbind fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.productPrice = null;
    target.tvUnm = null;
    target.productName = null;
    target.productContent = null;
    target.web = null;
    target.btnHome = null;
    target.shopCarImage = null;
    target.shopCar = null;
    target.llx = null;
    target.btnCart = null;
    target.btnBuy = null;
    target.cartnum = null;
    target.cb_collect = null;
    target.recyPin = null;

    // Detaching the listeners stops the views from holding the anonymous classes, which capture
    // the activity as target.
    viewProductPrice.setOnClickListener(null);
    viewProductPrice = null;
    viewBtnHome.setOnClickListener(null);
    viewBtnHome = null;
    viewLlx.setOnClickListener(null);
    viewLlx = null;
    viewBtnCart.setOnClickListener(null);
    viewBtnCart = null;
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewShopCarIn.setOnClickListener(null);
    viewShopCarIn = null;
    viewBtnKf.setOnClickListener(null);
    viewBtnKf = null;
    viewTvBuy.setOnClickListener(null);
    viewTvBuy = null;
  }
}
