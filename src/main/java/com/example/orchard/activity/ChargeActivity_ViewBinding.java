/*
 * Looks up ChargeActivity's annotated views in a root view, assigns them to its fields and sends
 * confirm clicks to onViewClicked; unbind clears the fields and the listener again. The
 * one-argument constructor searches the window's decor view, so it must run after the layout is
 * attached, which ChargeActivity does in initView.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class ChargeActivity_ViewBinding implements Unbinder {
  private ChargeActivity target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View suretxView;

  public ChargeActivity_ViewBinding(ChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChargeActivity_ViewBinding(final ChargeActivity target, View source) {
    this.target = target;

    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // Looked up once as a plain View because the same view is both a field and the click source.
    View view = Utils.findRequiredView(source, R.id.suretx, "field 'suretx' and method 'onViewClicked'");
    target.suretx = Utils.castView(view, R.id.suretx, "field 'suretx'", TextView.class);
    suretxView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not start two
    // payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.weixinpay = Utils.findRequiredViewAsType(source, R.id.weixinpay, "field 'weixinpay'", RadioButton.class);
    target.alipay = Utils.findRequiredViewAsType(source, R.id.alipay, "field 'alipay'", RadioButton.class);
    target.paytype = Utils.findRequiredViewAsType(source, R.id.paytype, "field 'paytype'", RadioGroup.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChargeActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.num = null;
    target.ll = null;
    target.suretx = null;
    target.weixinpay = null;
    target.alipay = null;
    target.paytype = null;
    target.recy = null;

    // Removing the listener stops the view from keeping the activity reachable.
    suretxView.setOnClickListener(null);
    suretxView = null;
  }
}
