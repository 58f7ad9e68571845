/*
 * Finds AddEvaActivity's recycler, rating bar, content field, submit button and score label by id
 * and assigns them to its fields. Clicks on submit are routed to onViewClicked, and a single
 * unbind clears all of it.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.orchard.R;

public class AddEvaActivity_ViewBinding implements Unbinder {
  private AddEvaActivity target;

  private View submitClickView;

  @UiThread
  public AddEvaActivity_ViewBinding(AddEvaActivity target) {
    // Searches from the window's decor view; a missing required id throws instead of leaving a
    // field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEvaActivity_ViewBinding(final AddEvaActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.rat = Utils.findRequiredViewAsType(source, R.id.rat, "field 'rat'", RatingBar.class);
    target.etcontent = Utils.findRequiredViewAsType(source, R.id.etcontent, "field 'etcontent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    // Kept so that unbind can remove the listener that holds the activity.
    submitClickView = view;
    // Debouncing drops rapid repeat taps, so a quick double tap normally calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sore = Utils.findRequiredViewAsType(source, R.id.sore, "field 'sore'", TextView.class);
  }

  @Override
  public void unbind() {
    AddEvaActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.rat = null;
    target.etcontent = null;
    target.submit = null;
    target.sore = null;

    // Removing the listener drops its reference to the activity.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
