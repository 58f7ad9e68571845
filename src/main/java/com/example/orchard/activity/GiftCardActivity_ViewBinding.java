/*
 * Looks up the activity's four views by id under a root view, stores them in its fields, and
 * routes clicks on both tab labels to onViewClicked. unbind undoes this once: it clears the fields
 * and removes the click listeners.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GiftCardActivity_ViewBinding implements Unbinder {
  private GiftCardActivity target;

  private View statusView;

  private View status1View;

  /**
   * Uses the window's decor view as the root, so it only finds the views after setContentView has
   * run.
   */
  public GiftCardActivity_ViewBinding(GiftCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiftCardActivity_ViewBinding(final GiftCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onViewClicked'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", TextView.class);
    // Kept so that unbind can detach the listener later.
    statusView = view;
    // A debouncing listener, so rapid repeated taps do not each trigger a reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.status1, "field 'status1' and method 'onViewClicked'");
    target.status1 = Utils.castView(view, R.id.status1, "field 'status1'", TextView.class);
    status1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.srfresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srfresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GiftCardActivity target = this.target;
    // A second unbind throws, because the target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that any later unbind fails at the check above.
    this.target = null;

    target.status = null;
    target.status1 = null;
    target.mRecyclerView = null;
    target.srfresh = null;

    statusView.setOnClickListener(null);
    statusView = null;
    status1View.setOnClickListener(null);
    status1View = null;
  }
}
