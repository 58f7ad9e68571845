/*
 * Connects BingActivity's fields to views in its layout and routes clicks from the code-request
 * text and the submit button to the activity's onViewClicked. The constructor looks up each id
 * under the given root view and assigns the result to the matching field. It keeps the two
 * clickable views so their listeners can be removed later. unbind undoes this once: it nulls the
 * fields and detaches both listeners, and it throws if called again.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class BingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private BingActivity target;

  private View tvGetmaView;

  private View submitView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public BingActivity_ViewBinding(BingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BingActivity_ViewBinding(final BingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting the description string, when the id is absent or the view has
    // another type, so a layout change that drops an id fails at bind time.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.usernameIcon = Utils.findRequiredViewAsType(source, R.id.username_icon, "field 'usernameIcon'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.usernameLayout = Utils.findRequiredViewAsType(source, R.id.username_layout, "field 'usernameLayout'", RelativeLayout.class);
    target.etMa = Utils.findRequiredViewAsType(source, R.id.et_ma, "field 'etMa'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getma, "field 'tvGetma' and method 'onViewClicked'");
    target.tvGetma = Utils.castView(view, R.id.tv_getma, "field 'tvGetma'", TextView.class);
    tvGetmaView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyan = Utils.findRequiredViewAsType(source, R.id.llyan, "field 'llyan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", QMUIRoundButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pageLogin = Utils.findRequiredViewAsType(source, R.id.page_login, "field 'pageLogin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BingActivity target = this.target;
    // The listener fields below are already null after a first unbind, so a second call must stop
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
    target.usernameIcon = null;
    target.username = null;
    target.usernameLayout = null;
    target.etMa = null;
    target.tvGetma = null;
    target.llyan = null;
    target.submit = null;
    target.pageLogin = null;

    // Detaching removes the anonymous listener, and with it its captured reference to the
    // activity, from this view.
    tvGetmaView.setOnClickListener(null);
    tvGetmaView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
