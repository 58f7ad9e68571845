/*
 * Connects a HomeFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each required view under `source`, stores it in a field of the fragment,
 * and sends clicks on fifteen of those views to the fragment's single `onViewClicked` method. It
 * keeps its own reference to each clickable view so that `unbind` can detach those listeners
 * later. The constructor must run once against a fully inflated layout before the fragment reads
 * its view fields. After that, `unbind` may be called exactly once, and the fragment's view fields
 * are null from then on.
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
import com.example.orchard.weight.TextSwitchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implements ButterKnife's `Unbinder`, so the owner of this binding can release every view
 * reference through the one `unbind` call.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It is non-null from construction until `unbind`, and a
   * null value here marks the bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * Each of the fifteen `...View` fields holds a view that has a click listener. `unbind` uses
   * them to remove those listeners, including from views that have no field on the fragment.
   */
  private View likeInfoView;
  private View likeInfo2View;
  private View bastListView;
  private View bastList2View;
  private View seckillListView;
  private View seckillList2View;
  private View combinationLisView;
  private View combinationLis2View;
  private View searchView;
  private View xsView;
  private View vipView;
  private View hdView;
  private View tgView;
  private View seckillMoreView;
  private View combinationMoreView;

  /**
   * Every lookup is required: if an id is absent from `source`, or the view has the wrong type,
   * ButterKnife throws. The description string, such as "field 'banner'", names the binding in
   * that error, and the constructor then ends partway through.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One scratch variable, reused for each view that needs both a fragment field and a listener,
    // or only a listener.
    View view;
    // Binds views that are only assigned. They get no click handling here, so the fragment
    // controls them directly.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.hRecyclerView = Utils.findRequiredViewAsType(source, R.id.hRecyclerView, "field 'hRecyclerView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.srfresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srfresh'", SmartRefreshLayout.class);
    target.ivzhi = Utils.findRequiredViewAsType(source, R.id.ivzhi, "field 'ivzhi'", ImageView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.tv_roll = Utils.findRequiredViewAsType(source, R.id.tv_roll, "field 'tv_roll'", TextSwitchView.class);
    // For a view that is both a field and clickable, it is found once, cast to ImageView for the
    // fragment's field, and kept in `likeInfoView` for `unbind`. The listener then goes on that
    // same instance.
    view = Utils.findRequiredView(source, R.id.likeInfo, "field 'likeInfo' and method 'onViewClicked'");
    target.likeInfo = Utils.castView(view, R.id.likeInfo, "field 'likeInfo'", ImageView.class);
    likeInfoView = view;
    // `DebouncingOnClickListener` passes clicks on through `doClick` and filters out rapid repeat
    // clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Hands over the clicked view itself, so the one fragment method can serve all fifteen
        // bound views.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.likeInfo2, "field 'likeInfo2' and method 'onViewClicked'");
    target.likeInfo2 = Utils.castView(view, R.id.likeInfo2, "field 'likeInfo2'", ImageView.class);
    likeInfo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bastList, "field 'bastList' and method 'onViewClicked'");
    target.bastList = Utils.castView(view, R.id.bastList, "field 'bastList'", ImageView.class);
    bastListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bastList2, "field 'bastList2' and method 'onViewClicked'");
    target.bastList2 = Utils.castView(view, R.id.bastList2, "field 'bastList2'", ImageView.class);
    bastList2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.seckillList, "field 'seckillList' and method 'onViewClicked'");
    target.seckillList = Utils.castView(view, R.id.seckillList, "field 'seckillList'", ImageView.class);
    seckillListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.seckillList2, "field 'seckillList2' and method 'onViewClicked'");
    target.seckillList2 = Utils.castView(view, R.id.seckillList2, "field 'seckillList2'", ImageView.class);
    seckillList2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.combinationLis, "field 'combinationLis' and method 'onViewClicked'");
    target.combinationLis = Utils.castView(view, R.id.combinationLis, "field 'combinationLis'", ImageView.class);
    combinationLisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.combinationLis2, "field 'combinationLis2' and method 'onViewClicked'");
    target.combinationLis2 = Utils.castView(view, R.id.combinationLis2, "field 'combinationLis2'", ImageView.class);
    combinationLis2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain text views are assigned only. `tv2` and `tv4` are not bound here, so any such fields
    // on the fragment stay unset.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    target.tv10 = Utils.findRequiredViewAsType(source, R.id.tv10, "field 'tv10'", TextView.class);
    target.ll_hy = Utils.findRequiredViewAsType(source, R.id.ll_hy, "field 'll_hy'", LinearLayout.class);
    // The field `ll_hd` is looked up under id `llhd`. The click listener further down attaches to
    // id `ll_hd`, which is a different view with no field of its own.
    target.ll_hd = Utils.findRequiredViewAsType(source, R.id.llhd, "field 'll_hd'", LinearLayout.class);
    target.ll_sx = Utils.findRequiredViewAsType(source, R.id.ll_sx, "field 'll_sx'", LinearLayout.class);
    target.lltg = Utils.findRequiredViewAsType(source, R.id.lltg, "field 'lltg'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    // Views that only need clicks are kept in this class and never assigned to the fragment. Their
    // description string therefore names just the method.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xs, "method 'onViewClicked'");
    xsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // This is the `ll_hd` id, which is separate from the `llhd` view stored in `target.ll_hd`
    // above.
    view = Utils.findRequiredView(source, R.id.ll_hd, "method 'onViewClicked'");
    hdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tg, "method 'onViewClicked'");
    tgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two "more" views also route to `onViewClicked`, in the same way as the list images.
    view = Utils.findRequiredView(source, R.id.seckillMore, "method 'onViewClicked'");
    seckillMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.combinationMore, "method 'onViewClicked'");
    combinationMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies to a local variable because the field is set to null before the fragment's fields are
    // cleared through it.
    HomeFragment target = this.target;
    // A second call finds `target` already null and throws. It does not return silently, so a
    // double unbind shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first marks this binding as spent, even if a later step throws.
    this.target = null;

    // After these assignments the fragment holds none of the layout's views. Fragment code that
    // reads these fields after `unbind` gets null.
    target.banner = null;
    target.hRecyclerView = null;
    target.mRecyclerView = null;
    target.srfresh = null;
    target.ivzhi = null;
    target.emptyView = null;
    target.tv_roll = null;
    target.likeInfo = null;
    target.likeInfo2 = null;
    target.bastList = null;
    target.bastList2 = null;
    target.seckillList = null;
    target.seckillList2 = null;
    target.combinationLis = null;
    target.combinationLis2 = null;
    target.tv1 = null;
    target.tv3 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tv7 = null;
    target.tv8 = null;
    target.tv9 = null;
    target.tv10 = null;
    target.ll_hy = null;
    target.ll_hd = null;
    target.ll_sx = null;
    target.lltg = null;
    target.ll2 = null;

    // Each listener is an anonymous class that captures `target`. Setting it to null stops a view
    // that outlives this binding from calling back into the fragment or keeping it reachable.
    likeInfoView.setOnClickListener(null);
    likeInfoView = null;
    likeInfo2View.setOnClickListener(null);
    likeInfo2View = null;
    bastListView.setOnClickListener(null);
    bastListView = null;
    bastList2View.setOnClickListener(null);
    bastList2View = null;
    seckillListView.setOnClickListener(null);
    seckillListView = null;
    seckillList2View.setOnClickListener(null);
    seckillList2View = null;
    combinationLisView.setOnClickListener(null);
    combinationLisView = null;
    combinationLis2View.setOnClickListener(null);
    combinationLis2View = null;
    searchView.setOnClickListener(null);
    searchView = null;
    xsView.setOnClickListener(null);
    xsView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    hdView.setOnClickListener(null);
    hdView = null;
    tgView.setOnClickListener(null);
    tgView = null;
    // The listeners are cleared in the same order they were installed. The fields for views that
    // exist only for clicks are released here as well.
    seckillMoreView.setOnClickListener(null);
    seckillMoreView = null;
    combinationMoreView.setOnClickListener(null);
    combinationMoreView = null;
  }
}
