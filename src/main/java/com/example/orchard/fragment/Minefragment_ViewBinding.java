/*
 * Binds a Minefragment's views and click handling to a root view, then undoes that binding. The
 * constructor looks up each id in `source` and writes the views into the target's fields. Twelve
 * views also get a listener that forwards every click to `target.onViewClicked`, and each of those
 * views is kept in a field here. `unbind` nulls the target's fields, detaches those listeners and
 * clears the target reference, so it can run only once per binding.
 */
package com.example.orchard.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class Minefragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. `unbind` sets it to null, and that null is how a second
   * `unbind` call is detected.
   */
  private Minefragment target;

  /**
   * This and the following `...ClickView` fields hold each view that got a click listener.
   * `unbind` needs them to detach the listeners even where the target has no field for that view.
   */
  private View usernameClickView;

  private View tvaccouClickView;

  private View orderpayClickView;

  private View orderrecClickView;

  private View orderrevaClickView;

  private View orderrallClickView;

  private View myearnClickView;

  private View orderfaClickView;

  private View refundOrderClickView;

  private View levelClickView;

  private View quanClickView;

  private View jfClickView;

  /**
   * Each lookup throws if `source` has no view with the id or the view has another type. The
   * description string is the text Utils puts in that error, so a layout change fails here rather
   * than later with a null field.
   */
  public Minefragment_ViewBinding(Minefragment target, View source) {
    this.target = target;

    target.userlogo = Utils.findRequiredViewAsType(source, R.id.userlogo, "field 'userlogo'", QMUIRadiusImageView.class);
    View view;
    // `view` is reused for every view that also gets a listener: it is found once, cast into the
    // target's field, stored, and then given the listener.
    view = Utils.findRequiredView(source, R.id.username, "field 'username' and method 'onViewClicked'");
    target.username = Utils.castView(view, R.id.username, "field 'username'", TextView.class);
    usernameClickView = view;
    // DebouncingOnClickListener calls doClick only for clicks that are not too close to the
    // previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goodsRecyclerView, "field 'goodsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvaccou, "field 'tvaccou' and method 'onViewClicked'");
    target.tvaccou = Utils.castView(view, R.id.tvaccou, "field 'tvaccou'", TextView.class);
    tvaccouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderpay, "field 'orderpay' and method 'onViewClicked'");
    target.orderpay = Utils.castView(view, R.id.orderpay, "field 'orderpay'", LinearLayout.class);
    orderpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderrec, "field 'orderrec' and method 'onViewClicked'");
    target.orderrec = Utils.castView(view, R.id.orderrec, "field 'orderrec'", LinearLayout.class);
    orderrecClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderreva, "field 'orderreva' and method 'onViewClicked'");
    target.orderreva = Utils.castView(view, R.id.orderreva, "field 'orderreva'", LinearLayout.class);
    orderrevaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderrall, "field 'orderrall' and method 'onViewClicked'");
    target.orderrall = Utils.castView(view, R.id.orderrall, "field 'orderrall'", RelativeLayout.class);
    orderrallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cartnum = Utils.findRequiredViewAsType(source, R.id.cartnum, "field 'cartnum'", TextView.class);
    target.messnum = Utils.findRequiredViewAsType(source, R.id.messnum, "field 'messnum'", TextView.class);
    target.bagnum = Utils.findRequiredViewAsType(source, R.id.bagnum, "field 'bagnum'", TextView.class);
    target.tv_unshippedCount = Utils.findRequiredViewAsType(source, R.id.tv_unshippedCount, "field 'tv_unshippedCount'", TextView.class);
    target.tv_evaluatedCount = Utils.findRequiredViewAsType(source, R.id.tv_evaluatedCount, "field 'tv_evaluatedCount'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.tv_quan = Utils.findRequiredViewAsType(source, R.id.tv_quan, "field 'tv_quan'", TextView.class);
    target.tv_fen = Utils.findRequiredViewAsType(source, R.id.tv_fen, "field 'tv_fen'", TextView.class);
    // The id is `myearn`, but the view is bound to the field `myearnban` as a Banner. Its stored
    // view is `myearnClickView`.
    view = Utils.findRequiredView(source, R.id.myearn, "field 'myearnban' and method 'onViewClicked'");
    target.myearnban = Utils.castView(view, R.id.myearn, "field 'myearnban'", Banner.class);
    myearnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.srfresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srfresh'", SmartRefreshLayout.class);
    // From here on, the views only get a click listener and have no field in the target, so the
    // stored `...ClickView` field is the only reference kept to them.
    view = Utils.findRequiredView(source, R.id.orderfa, "method 'onViewClicked'");
    orderfaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refundOrder, "method 'onViewClicked'");
    refundOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_level, "method 'onViewClicked'");
    levelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quan, "method 'onViewClicked'");
    quanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jf, "method 'onViewClicked'");
    jfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding. Afterwards the fragment's bound fields are null, and
   * code that still reads them would hit a NullPointerException.
   */
  @Override
  public void unbind() {
    Minefragment target = this.target;
    // A repeated call is rejected, because every field below is already null and detaching the
    // listeners again would throw a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userlogo = null;
    target.username = null;
    target.mRecyclerView = null;
    target.goodsRecyclerView = null;
    target.tvaccou = null;
    target.orderpay = null;
    target.orderrec = null;
    target.orderreva = null;
    target.orderrall = null;
    target.cartnum = null;
    target.messnum = null;
    target.bagnum = null;
    target.tv_unshippedCount = null;
    target.tv_evaluatedCount = null;
    target.tv_level = null;
    target.tv_quan = null;
    target.tv_fen = null;
    target.myearnban = null;
    target.srfresh = null;

    // Setting the listeners to null stops the views from holding the anonymous listeners, which
    // refer to the fragment through `target`.
    usernameClickView.setOnClickListener(null);
    usernameClickView = null;
    tvaccouClickView.setOnClickListener(null);
    tvaccouClickView = null;
    orderpayClickView.setOnClickListener(null);
    orderpayClickView = null;
    orderrecClickView.setOnClickListener(null);
    orderrecClickView = null;
    orderrevaClickView.setOnClickListener(null);
    orderrevaClickView = null;
    orderrallClickView.setOnClickListener(null);
    orderrallClickView = null;
    myearnClickView.setOnClickListener(null);
    myearnClickView = null;
    orderfaClickView.setOnClickListener(null);
    orderfaClickView = null;
    refundOrderClickView.setOnClickListener(null);
    refundOrderClickView = null;
    levelClickView.setOnClickListener(null);
    levelClickView = null;
    quanClickView.setOnClickListener(null);
    quanClickView = null;
    jfClickView.setOnClickListener(null);
    jfClickView = null;
  }
}
