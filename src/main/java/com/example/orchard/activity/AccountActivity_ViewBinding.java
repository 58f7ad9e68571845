/*
 * Connects AccountActivity's fields and click handling. Each clickable view is looked up in the
 * source view and given a debouncing listener that forwards to onViewClicked; views that back a
 * field are also cast to that field's type. tv_version gets only a field, and the two protocol
 * views get only listeners. unbind undoes all of this by nulling the fields and detaching every
 * listener.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  /**
   * These views are kept so that unbind can still detach their listeners after the target's fields
   * are cleared.
   */
  private View llClick;
  private View ll2Click;
  private View llfClick;
  private View logoutClick;
  private View userProtocolClick;
  private View privateProtocolClick;

  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners below can capture it.
   */
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll, "field 'll' and method 'onViewClicked'");
    target.ll = Utils.castView(view, R.id.ll, "field 'll'", LinearLayout.class);
    llClick = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap forwards only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll2, "field 'll2'", LinearLayout.class);
    ll2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llf, "field 'llf' and method 'onViewClicked'");
    target.llf = Utils.castView(view, R.id.llf, "field 'llf'", LinearLayout.class);
    llfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    logoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_version has no listener here. Its click handling is set in initData.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    // userProtocol and privateProtocol have no fields, only click forwarding.
    view = Utils.findRequiredView(source, R.id.userProtocol, "method 'onViewClicked'");
    userProtocolClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privateProtocol, "method 'onViewClicked'");
    privateProtocolClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.ll2 = null;
    target.llf = null;
    target.logout = null;
    target.tv_version = null;

    // Removing the listeners stops these views from holding the activity through target.
    llClick.setOnClickListener(null);
    llClick = null;
    ll2Click.setOnClickListener(null);
    ll2Click = null;
    llfClick.setOnClickListener(null);
    llfClick = null;
    logoutClick.setOnClickListener(null);
    logoutClick = null;
    userProtocolClick.setOnClickListener(null);
    userProtocolClick = null;
    privateProtocolClick.setOnClickListener(null);
    privateProtocolClick = null;
  }
}
