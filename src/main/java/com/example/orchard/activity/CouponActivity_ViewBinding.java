/*
 * Binds CouponActivity's four tab TextViews, its RecyclerView and its SmartRefreshLayout by
 * resource id, and sends clicks on the four tabs to the activity's onViewClicked through
 * debouncing listeners. The tab views are also kept in private fields so unbind can detach their
 * listeners after clearing the activity's fields. unbind may run only once; a second call throws.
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

public class CouponActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CouponActivity target;

  /**
   * Kept so unbind can remove the tab listeners after the activity's status fields are nulled.
   */
  private View viewStatus;

  private View viewStatus1;

  private View viewStatus2;

  private View viewStatus3;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Searching from the decor view covers every id in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // The one lookup serves both the status field and its click listener; a missing view throws
    // with this description in the message.
    view = Utils.findRequiredView(source, R.id.status, "field 'status' and method 'onViewClicked'");
    target.status = Utils.castView(view, R.id.status, "field 'status'", TextView.class);
    viewStatus = view;
    // Clicks arriving before the main thread runs the previous click's re-enable task are dropped,
    // so rapid taps switch tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.status1, "field 'status1' and method 'onViewClicked'");
    target.status1 = Utils.castView(view, R.id.status1, "field 'status1'", TextView.class);
    viewStatus1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.status2, "field 'status2' and method 'onViewClicked'");
    target.status2 = Utils.castView(view, R.id.status2, "field 'status2'", TextView.class);
    viewStatus2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.status3, "field 'status3' and method 'onViewClicked'");
    target.status3 = Utils.castView(view, R.id.status3, "field 'status3'", TextView.class);
    viewStatus3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two views have no click binding, so no private reference is kept and unbind only nulls
    // the activity fields.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.srfresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srfresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.status1 = null;
    target.status2 = null;
    target.status3 = null;
    target.mRecyclerView = null;
    target.srfresh = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    viewStatus.setOnClickListener(null);
    viewStatus = null;
    viewStatus1.setOnClickListener(null);
    viewStatus1 = null;
    viewStatus2.setOnClickListener(null);
    viewStatus2 = null;
    viewStatus3.setOnClickListener(null);
    viewStatus3 = null;
  }
}
