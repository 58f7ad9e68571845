/*
 * Connects ChangePhoneActivity's input and display fields to layout views. It sends clicks from
 * the code-request text, the captcha image and the submit button to the activity's onClick, which
 * tells them apart by view id. The submit button gets a listener but no field. unbind may be
 * called once: it nulls the fields and detaches all three listeners.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View tvGetVerifyView;

  private View getCodeView;

  private View submitBtView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Searches from the decor view, so it only works once setContentView has run, as it has when
    // onCreate calls ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here with the quoted field name.
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
    target.etMa = Utils.findRequiredViewAsType(source, R.id.et_ma, "field 'etMa'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tv_get_verify' and method 'onClick'");
    target.tv_get_verify = Utils.castView(view, R.id.tv_get_verify, "field 'tv_get_verify'", TextView.class);
    tvGetVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_code, "field 'ivCode' and method 'onClick'");
    target.ivCode = Utils.castView(view, R.id.get_code, "field 'ivCode'", ImageView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound, because the activity has no field for this button; unbind
    // therefore only detaches it.
    view = Utils.findRequiredView(source, R.id.submit_bt, "method 'onClick'");
    submitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // After a first unbind the listener fields are null, so a repeat call is stopped here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_code = null;
    target.et_phone = null;
    target.etMa = null;
    target.tv_get_verify = null;
    target.ivCode = null;

    // Detaching the listeners releases the references they hold to the activity.
    tvGetVerifyView.setOnClickListener(null);
    tvGetVerifyView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
  }
}
