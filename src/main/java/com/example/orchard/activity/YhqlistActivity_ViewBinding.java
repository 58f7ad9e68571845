/*
 * Wires the YhqlistActivity views by finding the nouse text and the yhqRecycle list in the source
 * view and assigning them to the activity's fields. Taps on nouse are forwarded to onViewClicked
 * through a debouncing listener. unbind reverses this by clearing both fields and the click
 * listener, and it may run only once.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class YhqlistActivity_ViewBinding implements Unbinder {
  private YhqlistActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View nouseView;

  public YhqlistActivity_ViewBinding(YhqlistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YhqlistActivity_ViewBinding(final YhqlistActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nouse, "field 'nouse' and method 'onViewClicked'");
    target.nouse = Utils.castView(view, R.id.nouse, "field 'nouse'", TextView.class);
    nouseView = view;
    // Rapid repeat taps are filtered by the debouncing listener before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yhqRecycle = Utils.findRequiredViewAsType(source, R.id.yhqRecycle, "field 'yhqRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YhqlistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nouse = null;
    target.yhqRecycle = null;

    nouseView.setOnClickListener(null);
    nouseView = null;
  }
}
