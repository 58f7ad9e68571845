package com.example.orchard.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;
import com.example.orchard.weight.RoundImageView;

/**
 * Binds EditInfoActivity's avatar, nickname and phone views, and routes clicks from ll_tou, llwx,
 * llpwd, llsex and tvsure to its onViewClicked.
 */
public class EditInfoActivity_ViewBinding implements Unbinder {
  private EditInfoActivity target;

  private View view_ll_tou;

  private View view_llwx;

  private View view_llpwd;

  private View view_llsex;

  private View view_tvsure;

  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.ivhead, "field 'ivhead'", RoundImageView.class);
    target.tvni = Utils.findRequiredViewAsType(source, R.id.tvni, "field 'tvni'", EditText.class);
    target.tvsex = Utils.findRequiredViewAsType(source, R.id.tvsex, "field 'tvsex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tou, "method 'onViewClicked'");
    view_ll_tou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llwx, "method 'onViewClicked'");
    view_llwx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llpwd, "method 'onViewClicked'");
    view_llpwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llsex, "method 'onViewClicked'");
    view_llsex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsure, "method 'onViewClicked'");
    view_tvsure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivhead = null;
    target.tvni = null;
    target.tvsex = null;

    view_ll_tou.setOnClickListener(null);
    view_ll_tou = null;
    view_llwx.setOnClickListener(null);
    view_llwx = null;
    view_llpwd.setOnClickListener(null);
    view_llpwd = null;
    view_llsex.setOnClickListener(null);
    view_llsex = null;
    view_tvsure.setOnClickListener(null);
    view_tvsure = null;
  }
}
