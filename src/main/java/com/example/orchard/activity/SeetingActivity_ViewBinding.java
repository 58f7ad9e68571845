/*
 * Finds each of the eight settings rows in the source tree and attaches a debounced listener that
 * calls the target's onViewClicked. The constructor throws if any row id is missing from the tree.
 * unbind runs once: it clears target, then removes and drops each listener. A repeat call throws
 * IllegalStateException.
 */
package com.example.orchard.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;

/**
 * Wires the eight settings rows to SeetingActivity.onViewClicked. No view fields are set on the
 * target.
 */
public class SeetingActivity_ViewBinding implements Unbinder {
  /**
   * Only used as a marker that the binding is still live; unbind nulls it.
   */
  private SeetingActivity target;

  /**
   * Each row view is held so unbind can reach it again. The binding order here differs from the
   * annotation's id order, but each listener calls the same method, so the order has no effect.
   */
  private View phoneView;

  private View opinView;

  private View helpView;

  private View aboutView;

  private View sexView;

  private View outView;

  private View proView;

  private View accountView;

  public SeetingActivity_ViewBinding(SeetingActivity target) {
    // The rows are looked up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SeetingActivity_ViewBinding(final SeetingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.llphone, "method 'onViewClicked'");
    phoneView = view;
    // Debouncing drops rapid repeat taps, so a double tap cannot open two activities or two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llopin, "method 'onViewClicked'");
    opinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llhelp, "method 'onViewClicked'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llabout, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llsex, "method 'onViewClicked'");
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llout, "method 'onViewClicked'");
    outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llpro, "method 'onViewClicked'");
    proView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llaccount, "method 'onViewClicked'");
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SeetingActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener stops later taps from reaching an activity that may already be
    // destroyed.
    phoneView.setOnClickListener(null);
    phoneView = null;
    opinView.setOnClickListener(null);
    opinView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    outView.setOnClickListener(null);
    outView = null;
    proView.setOnClickListener(null);
    proView = null;
    accountView.setOnClickListener(null);
    accountView = null;
  }
}
