/*
 * Wires AddAddrActivity's views to its fields by id and sends clicks on the sure and tvaddr views
 * to onViewClicked. A single unbind later clears every field and both listeners.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class AddAddrActivity_ViewBinding implements Unbinder {
  private AddAddrActivity target;

  private View sureClickView;

  private View tvaddrClickView;

  @UiThread
  public AddAddrActivity_ViewBinding(AddAddrActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set; each required lookup throws if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddrActivity_ViewBinding(final AddAddrActivity target, View source) {
    this.target = target;

    View view;
    target.etnam = Utils.findRequiredViewAsType(source, R.id.etnam, "field 'etnam'", EditText.class);
    target.etnum = Utils.findRequiredViewAsType(source, R.id.etnum, "field 'etnum'", EditText.class);
    target.etdet = Utils.findRequiredViewAsType(source, R.id.etdet, "field 'etdet'", EditText.class);
    target.tvbirth = Utils.findRequiredViewAsType(source, R.id.tvbirth, "field 'tvbirth'", TextView.class);
    target.xieyi = Utils.findRequiredViewAsType(source, R.id.xieyi, "field 'xieyi'", ImageView.class);
    target.llbirth = Utils.findRequiredViewAsType(source, R.id.llbirth, "field 'llbirth'", LinearLayout.class);
    target.tvsex = Utils.findRequiredViewAsType(source, R.id.tvsex, "field 'tvsex'", TextView.class);
    target.llsex = Utils.findRequiredViewAsType(source, R.id.llsex, "field 'llsex'", LinearLayout.class);
    // sure is both a field and a click source, so the raw View is looked up once, cast for the
    // field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap normally reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lladdr = Utils.findRequiredViewAsType(source, R.id.lladdr, "field 'lladdr'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvaddr, "field 'tvaddr' and method 'onViewClicked'");
    target.tvaddr = Utils.castView(view, R.id.tvaddr, "field 'tvaddr'", TextView.class);
    tvaddrClickView = view;
    // Both listeners call the same onViewClicked, which has to tell sure and tvaddr apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddAddrActivity target = this.target;
    // Because target is nulled first, a second unbind fails here instead of touching fields that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etnam = null;
    target.etnum = null;
    target.etdet = null;
    target.tvbirth = null;
    target.xieyi = null;
    target.llbirth = null;
    target.tvsex = null;
    target.llsex = null;
    target.sure = null;
    target.lladdr = null;
    target.tvaddr = null;
    target.cb = null;

    // Removing the listeners drops the references to the activity that the anonymous classes hold.
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    tvaddrClickView.setOnClickListener(null);
    tvaddrClickView = null;
  }
}
