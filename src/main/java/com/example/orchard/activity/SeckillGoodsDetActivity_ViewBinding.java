/*
 * Binds the seckill goods detail screen's views to fields on the activity, and sends taps on six
 * of them to its single onViewClicked handler. The constructor looks up each id in the source tree
 * and casts the view to the field's type. It keeps the six clickable views in private fields so
 * that unbind can detach their listeners later. unbind may be called once; a second call throws
 * IllegalStateException.
 */
package com.example.orchard.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;
import com.youth.banner.Banner;

public class SeckillGoodsDetActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private SeckillGoodsDetActivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, because unbind nulls those
   * fields before it removes the listeners.
   */
  private View productPriceView;

  private View btnHomeView;

  private View btnCartView;

  private View btnBuyView;

  private View shopCarInView;

  private View btnKfView;

  public SeckillGoodsDetActivity_ViewBinding(SeckillGoodsDetActivity target) {
    // Searches the window's decor view. Every required id must already be in that tree, or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SeckillGoodsDetActivity_ViewBinding(final SeckillGoodsDetActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerdt, "field 'banner'", Banner.class);
    // A single lookup serves both the field and the listener. The description names both bindings,
    // so a missing-view error shows which one failed.
    view = Utils.findRequiredView(source, R.id.product_price, "field 'productPrice' and method 'onViewClicked'");
    target.productPrice = Utils.castView(view, R.id.product_price, "field 'productPrice'", TextView.class);
    productPriceView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so one quick double tap
    // does not run onViewClicked twice. Every clickable view routes to that same method, which
    // must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnm = Utils.findRequiredViewAsType(source, R.id.tv_unm, "field 'tvUnm'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.productContent = Utils.findRequiredViewAsType(source, R.id.product_content, "field 'productContent'", TextView.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_home, "field 'btnHome' and method 'onViewClicked'");
    target.btnHome = Utils.castView(view, R.id.btn_home, "field 'btnHome'", LinearLayout.class);
    btnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopCarImage = Utils.findRequiredViewAsType(source, R.id.shop_car_image, "field 'shopCarImage'", ImageView.class);
    target.shopCar = Utils.findRequiredViewAsType(source, R.id.shop_car, "field 'shopCar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cart, "field 'btnCart' and method 'onViewClicked'");
    target.btnCart = Utils.castView(view, R.id.btn_cart, "field 'btnCart'", Button.class);
    btnCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartnum = Utils.findRequiredViewAsType(source, R.id.cartnum, "field 'cartnum'", TextView.class);
    target.tv_hour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tv_hour'", TextView.class);
    target.tv_min = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tv_min'", TextView.class);
    target.tv_sec = Utils.findRequiredViewAsType(source, R.id.tv_sec, "field 'tv_sec'", TextView.class);
    target.cb_collect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cb_collect'", CheckBox.class);
    // shop_car_in and btn_kf have no field on the target. They are bound for clicks only, so
    // shopCarInView and btnKfView are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.shop_car_in, "method 'onViewClicked'");
    shopCarInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_kf, "method 'onViewClicked'");
    btnKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeckillGoodsDetActivity target = this.target;
    // Makes unbind single-use. After the first call target is null, and the listener views below
    // are already null too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failed unbind still leaves the binding marked as cleared.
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
    target.btnCart = null;
    target.btnBuy = null;
    target.cartnum = null;
    target.tv_hour = null;
    target.tv_min = null;
    target.tv_sec = null;
    target.cb_collect = null;

    // Uses the saved views, because the target's fields were just nulled. For shop_car_in and
    // btn_kf, these saved views are the only way back to the listeners.
    productPriceView.setOnClickListener(null);
    productPriceView = null;
    btnHomeView.setOnClickListener(null);
    btnHomeView = null;
    btnCartView.setOnClickListener(null);
    btnCartView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    shopCarInView.setOnClickListener(null);
    shopCarInView = null;
    btnKfView.setOnClickListener(null);
    btnKfView = null;
  }
}
