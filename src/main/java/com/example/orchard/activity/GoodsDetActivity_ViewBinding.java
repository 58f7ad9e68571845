/*
 * Wires a GoodsDetActivity's views into its fields and routes its clicks, then takes that wiring
 * down again. The constructor finds each view by resource id inside a source view, casts it to the
 * declared type and stores it on the activity. Seven views also get a debouncing click listener
 * that forwards to the activity's single onViewClicked, which has to tell them apart by the
 * clicked view. Those seven views are kept in fields so that unbind can detach their listeners.
 * unbind nulls every bound field and reference, and a second call throws.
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

public class GoodsDetActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private GoodsDetActivity target;

  /**
   * Kept only so unbind can clear the listener set on this view; the same holds for each of the
   * other *View fields below.
   */
  private View productPriceView;

  private View btnHomeView;

  private View btnCartView;

  private View btnBuyView;

  private View shopCarInView;

  private View btnKfView;

  private View llhelpView;

  public GoodsDetActivity_ViewBinding(GoodsDetActivity target) {
    // Searches the whole window from its decor view, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetActivity_ViewBinding(final GoodsDetActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerdt, "field 'banner'", Banner.class);
    // The description string goes into the error raised when the id is missing from the source or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.product_price, "field 'productPrice' and method 'onViewClicked'");
    target.productPrice = Utils.castView(view, R.id.product_price, "field 'productPrice'", TextView.class);
    productPriceView = view;
    // The debouncing listener ignores a click that comes right after one it has already delivered,
    // until its posted reset runs, so a rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnm = Utils.findRequiredViewAsType(source, R.id.tv_unm, "field 'tvUnm'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.tv_jf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tv_jf'", TextView.class);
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
    target.tv_yx = Utils.findRequiredViewAsType(source, R.id.tv_yx, "field 'tv_yx'", TextView.class);
    target.tv_th = Utils.findRequiredViewAsType(source, R.id.tv_th, "field 'tv_th'", TextView.class);
    target.product_desc = Utils.findRequiredViewAsType(source, R.id.product_desc, "field 'product_desc'", TextView.class);
    target.cb_collect = Utils.findRequiredViewAsType(source, R.id.cb_collect, "field 'cb_collect'", CheckBox.class);
    // This view and the next two are only click targets: no activity field holds them, so only the
    // listener and the local reference are set.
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
    view = Utils.findRequiredView(source, R.id.llhelp, "method 'onViewClicked'");
    llhelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetActivity target = this.target;
    // Guards against a repeated unbind, since this.target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.productPrice = null;
    target.tvUnm = null;
    target.productName = null;
    target.tv_jf = null;
    target.productContent = null;
    target.web = null;
    target.btnHome = null;
    target.shopCarImage = null;
    target.shopCar = null;
    target.btnCart = null;
    target.btnBuy = null;
    target.cartnum = null;
    target.tv_yx = null;
    target.tv_th = null;
    target.product_desc = null;
    target.cb_collect = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener keeps
    // through its captured target.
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
    llhelpView.setOnClickListener(null);
    llhelpView = null;
  }
}
