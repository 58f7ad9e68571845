/*
 * Looks up ivhead, tvni and tvsex in the given root and assigns them to the activity's fields. It
 * also attaches a debouncing click listener to each of five views, and every listener forwards to
 * onViewClicked, so the activity tells the clicks apart by view id. Those five views are kept in
 * fields only so that unbind can detach their listeners. unbind also nulls the activity's fields
 * and may run only once.
 */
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

  private View llTouView;

  private View llwxView;

  private View llpwdView;

  private View llsexView;

  private View tvsureView;

  public EditInfoActivity_ViewBinding(EditInfoActivity target) {
    // The root is the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditInfoActivity_ViewBinding(final EditInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.ivhead = Utils.findRequiredViewAsType(source, R.id.ivhead, "field 'ivhead'", RoundImageView.class);
    target.tvni = Utils.findRequiredViewAsType(source, R.id.tvni, "field 'tvni'", EditText.class);
    target.tvsex = Utils.findRequiredViewAsType(source, R.id.tvsex, "field 'tvsex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tou, "method 'onViewClicked'");
    llTouView = view;
    // The debouncing listener keeps a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llwx, "method 'onViewClicked'");
    llwxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llpwd, "method 'onViewClicked'");
    llpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llsex, "method 'onViewClicked'");
    llsexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvsure, "method 'onViewClicked'");
    tvsureView = view;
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
    // target doubles as the bound flag: a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the activity holds no view references after unbinding.
    target.ivhead = null;
    target.tvni = null;
    target.tvsex = null;

    // Removing each listener drops the anonymous listener's reference to the target before the
    // field is cleared.
    llTouView.setOnClickListener(null);
    llTouView = null;
    llwxView.setOnClickListener(null);
    llwxView = null;
    llpwdView.setOnClickListener(null);
    llpwdView = null;
    llsexView.setOnClickListener(null);
    llsexView = null;
    tvsureView.setOnClickListener(null);
    tvsureView = null;
  }
}
