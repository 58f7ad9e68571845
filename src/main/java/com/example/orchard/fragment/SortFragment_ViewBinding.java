/*
 * Binds a SortFragment's views from an inflated root view. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's field. It also attaches a debouncing click
 * listener to the five clickable views, each of which calls the fragment's single onViewClicked.
 * Those five views are kept here as well, so that unbind, called once after construction, can null
 * every fragment field and detach each listener.
 */
package com.example.orchard.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 分类
 */
public class SortFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: unbind clears it, and a second unbind finds null and
   * throws.
   */
  private SortFragment target;

  /**
   * These five fields exist so unbind can still reach the clickable views to remove their
   * listeners, because it nulls the fragment's own fields first.
   */
  private View llSearchView;
  private View llAllView;
  private View tvView;
  private View tv1View;
  private View tv3View;

  public SortFragment_ViewBinding(final SortFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the description string names
    // the field and method in that error; castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // Every clickable view routes to the same onViewClicked(v), so the fragment must tell them
    // apart by v's id. The debouncing wrapper ignores further clicks, on any such view, until the
    // main thread has run again after an accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'll_all' and method 'onViewClicked'");
    target.ll_all = Utils.castView(view, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get no listener, so unbind only has to null their fields.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", RecyclerView.class);
    target.soft2 = Utils.findRequiredViewAsType(source, R.id.soft2, "field 'soft2'", RecyclerView.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.goodsRecyclerView, "field 'goodsRecyclerView'", RecyclerView.class);
    target.sortbanner = Utils.findRequiredViewAsType(source, R.id.sortbanner, "field 'sortbanner'", ImageView.class);
    target.ft_cb = Utils.findRequiredViewAsType(source, R.id.ft_cb, "field 'ft_cb'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onViewClicked'");
    target.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
    tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_sort_title = Utils.findRequiredViewAsType(source, R.id.tv_sort_title, "field 'tv_sort_title'", TextView.class);
    // The field name srfresh differs from its layout id srl_fresh; the lookup depends on that id
    // alone.
    target.srfresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srfresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SortFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding reads as unbound from this point on.
    this.target = null;

    target.llSearch = null;
    target.ll_all = null;
    target.tablayout = null;
    target.soft2 = null;
    target.goodsRecyclerView = null;
    target.sortbanner = null;
    target.ft_cb = null;
    target.tv = null;
    target.tv1 = null;
    target.tv3 = null;
    target.tv_sort_title = null;
    target.srfresh = null;

    // Setting the listener to null removes the anonymous listener, which holds a reference to the
    // fragment, from the view.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    tvView.setOnClickListener(null);
    tvView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
  }
}
