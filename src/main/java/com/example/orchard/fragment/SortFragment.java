/*
 * Lets the user browse goods by category and sort them. initData loads the category tree into
 * `fruitList`. The first category's children then fill `SubCategoryList`, and the goods of the
 * chosen id fill `goodsList`. Three routes change the selection: a tap on the horizontal top list,
 * a tile in the popup grid, or an EventsortName message matched by category name. Each sets
 * `SortID`, resets `currentPage` to 1 and calls `searchGoods`. The sort buttons set `salesOrder`
 * and `priceOrder` instead, and load-more raises `currentPage`. All of these paths share those
 * fields and the three lists. The adapters receive the lists once and are notified after each
 * change in place.
 */
package com.example.orchard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.orchard.R;
import com.example.orchard.activity.GoodsDetActivity;
import com.example.orchard.activity.SearchListActivity;
import com.example.orchard.adapter.DayAdapter;
import com.example.orchard.adapter.DayAdapter2;
import com.example.orchard.adapter.SortFragGoodsAdapter;
import com.example.orchard.adapter.SortTopAdapter;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.SortBean;
import com.example.orchard.bean.SortCuu;
import com.example.orchard.bean.event.EventsortName;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SortFragment extends BaseFragment {
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.goodsRecyclerView)
    RecyclerView goodsRecyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Shows the top-level categories in `fruitList`. setmPosition marks the selected one.
     */
    DayAdapter2 topadapter;
    private DayAdapter sladapter;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;

    @BindView(R.id.tv_sort_title)
    TextView tv_sort_title;
    @BindView(R.id.tablayout)
    RecyclerView tablayout;
    @BindView(R.id.soft2)
    RecyclerView soft2;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srfresh;
    @BindView(R.id.sortbanner)
    ImageView sortbanner;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv3)
    TextView tv3;

    @BindView(R.id.ft_cb)
    ImageView ft_cb;

    /**
     * The three adapters hold these same list objects, so the lists are only ever cleared and
     * refilled, never replaced.
     */
    private ArrayList<SortBean> fruitList = new ArrayList<>();
    private ArrayList<SortBean.ChildrenDTO> SubCategoryList = new ArrayList<>();
    private ArrayList<SortCuu> goodsList =new ArrayList<>();
    /**
     * Id sent to the goods search. It is a subcategory's id, or a top-level category's id when
     * that category has no children.
     */
    private int SortID = 0;
    /**
     * An empty string sends no ordering for that key. The buttons only ever set one of
     * `priceOrder` and `salesOrder` to `asc` or `desc` and leave the other empty.
     */
    private String priceOrder="";
    private String salesOrder="";
    /**
     * One-based page of goods. It is set back to 1 on every category or sort change, and page 1
     * replaces the goods list in `searchGoods`.
     */
    private int currentPage=1;
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onReceiveMsg gets EventsortName posts, until onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    SortFragGoodsAdapter sla;
    /**
     * The Bundle stays empty, so the fragment reads no arguments.
     */
    public static final SortFragment newInstance() {
        Bundle bundle = new Bundle();
        SortFragment fragment = new SortFragment();
        fragment.setArguments(bundle);
        return fragment;

    }
    @OnClick({R.id.ll_all, R.id.ll_search,R.id.tv,R.id.tv1,R.id.tv3})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_all:
                initPopWindow();
                break;
            case R.id.ll_search:
                 startActivity(new Intent(getContext(),SearchListActivity.class));

                break;
            // Sorting by default clears both order keys, and `clear()` has already reset the page
            // to 1.
            case R.id.tv:
                clear();
                tv.setTextColor(0xff5dc119);
                goodsList.clear();
                salesOrder="";
                priceOrder="";
                searchGoods();
                break;
            case R.id.tv1:
                clear();
                tv1.setTextColor(0xff5dc119);
                goodsList.clear();
                // Sales ordering is always ascending, and price ordering is dropped.
                salesOrder="asc";
                priceOrder="";
                searchGoods();
                break;
            case R.id.tv3:
                clear();
                tv3.setTextColor(0xff5dc119);
                goodsList.clear();
                // `priceDesc` starts false, so the first tap takes the else branch: it sets
                // `desc`, the down icon and `priceDesc` true. The second tap switches to `asc`,
                // and the taps keep alternating from there.
                if (priceDesc){
                    priceDesc=false;
                    priceOrder="asc";
                    ft_cb.setImageResource( R.drawable.sort_up);
                }else{
                    priceDesc=true;
                    priceOrder="desc";
                    ft_cb.setImageResource( R.drawable.sortdown);
                }
                salesOrder="";
                searchGoods();
                break;
            default:
                break;
        }
    }

    /**
     * Puts paging back to page 1, so the next searchGoods() replaces goodsList instead of
     * appending to it.
     */
    private void clear() {
        currentPage=1;
        tv.setTextColor(0xff5a5a5a);
        tv1.setTextColor(0xff5a5a5a);
        tv3.setTextColor(0xff5a5a5a);
    }
    /**
     * Selects a category by name. Every category whose `getCateName` equals the posted name
     * triggers a full selection and search. It uses `topadapter` and `sladapter`, so it needs
     * `initView` to have run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventsortName eventsortName) {
        LogUtils.i(eventsortName.getName());
        for(int i=0;i<fruitList.size();i++){
            if( eventsortName.getName().equals(  fruitList.get(i).getCateName())){
                currentPage=1;
                topadapter.setmPosition(i);
                topadapter.notifyDataSetChanged();
                 SubCategoryList.clear();
                SubCategoryList.addAll(  fruitList.get(i).getChildren());
                sladapter.notifyDataSetChanged();
                sladapter.setmPosition(0);
                if( SubCategoryList.size()>0){
                    Glide.with(getContext()).load( SubCategoryList.get(0).getPic()).into(sortbanner);
                }
                // A category without children lists its own goods.
                SortID=SubCategoryList.size()>0 ? SubCategoryList.get(0).getId() : fruitList.get(i).getId();
                 searchGoods();
            }
        }

    }

    @Override
    protected void initView() {
        // The top categories scroll horizontally, and the subcategories and goods scroll
        // vertically.
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        tablayout.setLayoutManager(layoutManager);
        topadapter = new DayAdapter2( fruitList,getContext());
        tablayout.setAdapter(topadapter);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        soft2.setLayoutManager(layoutManager2);
        sladapter = new DayAdapter(  SubCategoryList,getContext());
        soft2.setAdapter(sladapter);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(getContext());
        goodsRecyclerView.setLayoutManager(layoutManager4);
        sla = new SortFragGoodsAdapter(R.layout.item_sort_good,   goodsList);
        // setEmptyView with a layout id inflates into the RecyclerView the adapter is bound to, so
        // bindToRecyclerView has to come first. The no-data layout shows whenever `goodsList` is
        // empty.
        sla.bindToRecyclerView(goodsRecyclerView);
        sla.setEmptyView( R.layout.layout_nodata);
        goodsRecyclerView.setAdapter(sla);
          // Picking a top category shows its children and selects the first child, or the category
          // itself when it has none. The current sort order is kept.
          topadapter.setGetListener(i -> {
              currentPage=1;
               topadapter.setmPosition(i);

              SubCategoryList.clear();
              SubCategoryList.addAll(  fruitList.get(i).getChildren());
              sladapter.notifyDataSetChanged();
              sladapter.setmPosition(0);
              if( SubCategoryList.size()>0){
                  Glide.with(getContext()).load( SubCategoryList.get(0).getPic()).into(sortbanner);
              }
              // A category without children lists its own goods.
              SortID=SubCategoryList.size()>0 ? SubCategoryList.get(0).getId() : fruitList.get(i).getId();
              searchGoods();

            });
           // Picking a subcategory changes only the banner, the highlight and `SortID`. The sort
           // order is kept and the page goes back to 1.
           sladapter.setGetListener(i -> {
               currentPage=1;
               LogUtils.i(  SubCategoryList.get(i).getPic());
               Glide.with(getContext()).load( SubCategoryList.get(i).getPic()).into(sortbanner);
               sladapter.setmPosition(i);
               SortID =  SubCategoryList.get(i).getId();
               searchGoods();

           });
        sla.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position past the end wraps around modulo the list size. For example, with 5
                // goods, position 7 opens goods 2.
                if (position < goodsList.size()) {
                    Intent intent = new Intent(getContext(), GoodsDetActivity.class);
                    intent.putExtra("id",    goodsList.get(position).getId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), GoodsDetActivity.class);
                    intent.putExtra("id",    goodsList.get(position % goodsList.size()).getId());
                    startActivity(intent);
                }

            }
        });
        // Pull-to-refresh is off. Load-more is the only gesture, and it asks for the next page
        // with the current `SortID` and orders.
        srfresh.setEnableRefresh(false);
        srfresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                currentPage++;
                searchGoods();

            }
        });
    }
    /**
     * Builds a new popup on each call, shows all top categories as a grid, and anchors it under
     * the sort title.
     */
    public void initPopWindow() {

        View contentView = LinearLayout.inflate(getContext(), R.layout.pop_sort, null);
        // The width is the full screen width in pixels. The last argument, true, makes the popup
        // focusable.
        final PopupWindow mPopupWindow = new PopupWindow(contentView, getResources().getDisplayMetrics().widthPixels, -101, true);
     mPopupWindow.setTouchable(true);
       mPopupWindow.setOutsideTouchable(true);
       mPopupWindow.setFocusable(true);


        RecyclerView hRecyclerView = contentView.findViewById(R.id.hRecyclerView);
        // The grid has 5 columns with 20 px of spacing and no spacing on the outer edges.
        hRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        hRecyclerView.addItemDecoration(new GridSpacingItemDecoration(5, 20, false));
        SortTopAdapter sortTopAdapter=new SortTopAdapter(R.layout.item_sortpop,  fruitList);
        hRecyclerView.setAdapter(sortTopAdapter);
        sortTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A tile does the same selection as the top list, also moves the top list's
                // highlight to it, and then closes the popup.
                currentPage=1;
                SubCategoryList.clear();
                SubCategoryList.addAll(fruitList.get(i).getChildren());
                sladapter.notifyDataSetChanged();
                sladapter.setmPosition(0);
                topadapter.setmPosition(i);
                topadapter.notifyDataSetChanged();
                SortID = SubCategoryList.size()>0 ? SubCategoryList.get(0).getId() : fruitList.get(i).getId();
                searchGoods();
                mPopupWindow.dismiss();
            }
        });
        ImageView tvAll = contentView.findViewById(R.id.iv_close);
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               mPopupWindow.dismiss();
            }
        });
          mPopupWindow.showAsDropDown(tv_sort_title);
    }
    /**
     * Sets the activity window's alpha to `n`, where 1 is opaque and 0 is fully transparent.
     */
    private void SetActAlp(float n) {
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = n;
        window.setAttributes(lp);
    }
    /**
     * Page 1 replaces goodsList and later pages append. An empty page appends nothing but still
     * refreshes the adapter and ends the load-more indicator.
     */
    private void searchGoods() {
        // The request uses whatever `SortID`, `currentPage` and the two order fields hold when it
        // is sent. A later change to them does not affect a request already in flight.
        ApiService.getDataSort(SortID, currentPage, salesOrder, priceOrder, "", new CustomObserver<BaseBean<List<SortCuu>>>(getActivity(),true){
            @Override
            protected void onSuccess(BaseBean<List<SortCuu>> t) {

                if(currentPage==1){
                    goodsList.clear();
                }
                if(t.getData().size()>0)
                {
                    goodsList.addAll(t.getData());
                    // A later page's rows are announced as inserted; page 1 replaced the list.
                    if(currentPage>1){
                        // For example, with 10 rows shown, page 2 returns 5 rows. `goodsList` then
                        // holds 15 rows, and rows 10 to 14 are announced as inserted.
                        sla.notifyItemRangeInserted(goodsList.size() - t.getData().size(), t.getData().size());
                    }else{
                        sla.notifyDataSetChanged();
                    }
                }else{
                    sla.notifyDataSetChanged();
                }
                srfresh.finishLoadMore();
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i( e+"");
                // The failed page is asked for again by the next load-more.
                currentPage--;
                srfresh.finishLoadMore();
            }
        });


    }
    @Override
    protected void initData() {
        // Both lists are emptied before the request, so the top and sub lists stay empty until the
        // category tree arrives.
        fruitList.clear();
         SubCategoryList.clear();
        ApiService.getSortList(new CustomObserver<BaseBean<List<SortBean>>>(getContext(),true) {

            @Override
            protected void onSuccess(BaseBean<List<SortBean>> t) {
              // The banner starts with the first child of the first category, the same child whose
              // id becomes the initial SortID below; without one the first category's own goods
              // are listed.
              if (t.getData().size() > 0 && t.getData().get(0).getChildren().size() > 0) {
                  Glide.with(getContext()).load( t.getData().get(0).getChildren().get(0).getPic()).into(sortbanner);
              }

                // Categories are copied in place so `topadapter`, which holds `fruitList`, sees
                // them after the notify.
                fruitList.addAll(t.getData());
              topadapter.notifyDataSetChanged();
                if(fruitList.size()>0){
                    SubCategoryList.addAll(  fruitList.get(0).getChildren());
                    sladapter.notifyDataSetChanged();
                }
                if (SubCategoryList.size() > 0) {
                    SortID = SubCategoryList.get(0).getId();
                } else if (fruitList.size() > 0) {
                    SortID = fruitList.get(0).getId();
                }
                // Loads the goods for the initial `SortID`, on whatever page `currentPage` holds
                // at that moment, which is 1 on first load.
                searchGoods();
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i( e+"");
            }
        });
         }
    @Override
    public void initImmersionBar() {
        // Gives the status bar dark icons and text, which suits a light background.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getlayoutId() {
        return R.layout.fragment_sort;
    }

      /**
       * Holds the current price direction: true after a descending price sort. It is read and
       * flipped only by the `tv3` button.
       */
      boolean priceDesc=false;
}
