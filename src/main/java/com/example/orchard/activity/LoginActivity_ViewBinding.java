/*
 * Binds the login screen's views to LoginActivity fields through ButterKnife and sends every click
 * on eleven views to the single target.onViewClicked method, which tells them apart by the view
 * passed in. The constructor looks each view up by id in the source view, casts it to the field's
 * type and stores it on the activity. Views with a click handler are also kept in this object's
 * own fields. unbind may run once after construction: it nulls every bound activity field and
 * removes the click listeners set here.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each View field below holds a view that got a click listener and is kept only so unbind can
   * detach it; where an activity field also exists, both refer to the same object.
   */
  private View submitView;

  private View mimaView;

  private View messageView;

  private View tvGetmaView;

  private View tvFrogetPwdView;

  private View submitwxView;

  private View ivCodeView;

  private View submit1View;

  private View submit2View;

  private View tvPrivacyView;

  private View tvRegistView;

  /**
   * Binds against the window's decor view, so it must run after the activity has set its content
   * view, or the required lookups find no ids and throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it and call the activity
   * directly, so they keep working until unbind removes them.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, if the id is
    // absent from source, so a layout missing any of these ids fails here.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // on submit reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mima, "field 'mima' and method 'onViewClicked'");
    target.mima = Utils.castView(view, R.id.mima, "field 'mima'", TextView.class);
    mimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "field 'message' and method 'onViewClicked'");
    target.message = Utils.castView(view, R.id.message, "field 'message'", TextView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no extra reference is kept
    // because unbind only needs to null the activity field.
    target.usernameIcon = Utils.findRequiredViewAsType(source, R.id.username_icon, "field 'usernameIcon'", TextView.class);
    target.usernameLayout = Utils.findRequiredViewAsType(source, R.id.username_layout, "field 'usernameLayout'", RelativeLayout.class);
    target.passwordIcon = Utils.findRequiredViewAsType(source, R.id.password_icon, "field 'passwordIcon'", TextView.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", RelativeLayout.class);
    target.etMa = Utils.findRequiredViewAsType(source, R.id.et_ma, "field 'etMa'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getma, "field 'tvGetma' and method 'onViewClicked'");
    target.tvGetma = Utils.castView(view, R.id.tv_getma, "field 'tvGetma'", TextView.class);
    tvGetmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyan = Utils.findRequiredViewAsType(source, R.id.llyan, "field 'llyan'", LinearLayout.class);
    target.pageLogin = Utils.findRequiredViewAsType(source, R.id.page_login, "field 'pageLogin'", LinearLayout.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.pwd1 = Utils.findRequiredViewAsType(source, R.id.pwd1, "field 'pwd1'", EditText.class);
    target.pwd2 = Utils.findRequiredViewAsType(source, R.id.pwd2, "field 'pwd2'", EditText.class);
    target.verify_code = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'verify_code'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_froget_pwd, "field 'tv_froget_pwd' and method 'onViewClicked'");
    target.tv_froget_pwd = Utils.castView(view, R.id.tv_froget_pwd, "field 'tv_froget_pwd'", TextView.class);
    tvFrogetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_thred = Utils.findRequiredViewAsType(source, R.id.tv_thred, "field 'tv_thred'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submitwx, "field 'submitwx' and method 'onViewClicked'");
    target.submitwx = Utils.castView(view, R.id.submitwx, "field 'submitwx'", ImageView.class);
    submitwxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inc_login = Utils.findRequiredViewAsType(source, R.id.inc_login, "field 'inc_login'", LinearLayout.class);
    target.inc_regist1 = Utils.findRequiredViewAsType(source, R.id.inc_regist1, "field 'inc_regist1'", LinearLayout.class);
    target.inc_regist2 = Utils.findRequiredViewAsType(source, R.id.inc_regist2, "field 'inc_regist2'", LinearLayout.class);
    // submit1, submit2, tv_privacy and tv_regist have a click handler but no activity field, so
    // only the View is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.submit1, "method 'onViewClicked'");
    submit1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit2, "method 'onViewClicked'");
    submit2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClicked'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'onViewClicked'");
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reading and clearing this.target first makes a second call throw IllegalStateException; to
   * bind again, a new binding object is needed.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer references its views, and code in the
    // activity that touches them afterwards gets a NullPointerException.
    target.submit = null;
    target.mima = null;
    target.message = null;
    target.usernameIcon = null;
    target.usernameLayout = null;
    target.passwordIcon = null;
    target.passwordLayout = null;
    target.etMa = null;
    target.tvGetma = null;
    target.llyan = null;
    target.pageLogin = null;
    target.username = null;
    target.et_phone = null;
    target.pwd1 = null;
    target.pwd2 = null;
    target.verify_code = null;
    target.password = null;
    target.tv_froget_pwd = null;
    target.tv_thred = null;
    target.submitwx = null;
    target.ivCode = null;
    target.inc_login = null;
    target.inc_regist1 = null;
    target.inc_regist2 = null;

    // Removing each listener drops the anonymous object that captured target, so the views no
    // longer reach the activity or call onViewClicked.
    submitView.setOnClickListener(null);
    submitView = null;
    mimaView.setOnClickListener(null);
    mimaView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    tvGetmaView.setOnClickListener(null);
    tvGetmaView = null;
    tvFrogetPwdView.setOnClickListener(null);
    tvFrogetPwdView = null;
    submitwxView.setOnClickListener(null);
    submitwxView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    submit1View.setOnClickListener(null);
    submit1View = null;
    submit2View.setOnClickListener(null);
    submit2View = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
  }
}
