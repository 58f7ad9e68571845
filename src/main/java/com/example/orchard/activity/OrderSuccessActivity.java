/*
 * Shows an order-success screen with two buttons and a two-column grid of goods that loads page by
 * page. The buttons open either the order detail or the order list, and both close this screen.
 * initView adds the layout to the base frame. initData then sets up the grid adapter over
 * goodsList and fetches the first page. Each load-more raises currentPage and calls searchData,
 * which appends the returned page to goodsList and tells the adapter, or rolls currentPage back on
 * failure. Pull-to-refresh is switched off, so the list only grows.
 */
package com.example.orchard.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.orchard.R;
import com.example.orchard.adapter.HomeGoodsAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.HomeDataPage;
import com.example.orchard.net.Api;
import com.example.orchard.net.Retrofits;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderSuccessActivity extends BaseActivity {
    @BindView(R.id.homeRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.goods)
    LinearLayout goods;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srfresh;
    private HomeGoodsAdapter adapter;
    /**
     * Shared by the adapter and the click handler, and appended to by searchData; it is never
     * cleared.
     */
    private ArrayList<HomeDataPage> goodsList= new ArrayList<>();
    /**
     * Page number of the most recent request, starting at 1 for the first fetch.
     */
    private int currentPage=1;
    @Override
    protected void initView() {
        View view=View.inflate(this, R.layout.activity_ordersuc, null);
        baseFrameLayout.addView(view);
        setTitleName("订单");
    }

    @OnClick({R.id.tv_det, R.id.tv_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_det:
                Intent intent =new Intent(this,OrderdetActivity.class);
                // Passes on the "key" and "id" extras this screen was started with, unchanged, to
                // the detail screen.
                intent.putExtra("key",getIntent().getStringExtra("key"));
                intent.putExtra("id",getIntent().getStringExtra("id"));
                startActivity(intent);
                // finish closes this screen, so going back from the detail screen skips it.
                finish();
                break;
            case R.id.tv_list:
                Intent intent1 =new Intent(this,OrderlistActivity.class);
                // The order list is opened with "sta" set to 1.
                intent1.putExtra("sta",1);
                startActivity(intent1);
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
          aboutAdapter();
    }

    private void aboutAdapter() {
        // Nested scrolling is disabled here and vertical scrolling is disabled in the layout
        // manager below, so the grid never scrolls by itself.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new HomeGoodsAdapter(R.layout.item_home_good,goodsList);
        mRecyclerView.setAdapter(adapter);
        // position indexes goodsList, the same list the adapter was built on.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent =new Intent(this,GoodsDetActivity.class);
            intent.putExtra("id",goodsList.get(position).getId());
            startActivity(intent);
        });
        srfresh.setEnableRefresh(false);
        srfresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the fetch, so the first load-more asks for page 2.
                currentPage=currentPage+1;
                searchData();
            }
        });
        // Fetches page 1 once the adapter and listeners are in place.
        searchData();
    }
    protected void searchData() {
        Retrofits.getClass(Api.class).getDataPage(currentPage).enqueue(new Callback<BaseBean<List<HomeDataPage>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<HomeDataPage>>> call, Response<BaseBean<List<HomeDataPage>>> response) {
                // An HTTP error has no body: nothing is added, and the next load-more asks for
                // the failed page again.
                if (response.body() == null) {
                    currentPage--;
                } else if (response.body().getData().size()>0){
                    goodsList.addAll(response.body().getData());
                    // Past 10 items, only the new range is announced: with 10 shown and 6 added,
                    // size is 16 and the insert starts at 16 - 6 = 10 for 6 items. With at most 10
                    // items, the whole set is redrawn.
                    if (goodsList.size()>10){
                        adapter.notifyItemRangeInserted(goodsList.size() - response.body().getData().size(), response.body().getData().size());
                    }else {
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    // An empty page adds nothing and currentPage stays raised, so the next
                    // load-more asks for the page after it.
                    adapter.notifyDataSetChanged();
                }
                // Ends the load-more indicator on every response path, so the next load-more can
                // start.
                srfresh.finishLoadMore();
            }
            @Override
            public void onFailure(Call<BaseBean<List<HomeDataPage>>> call, Throwable t) {
                Log.e("index",t.toString());
                // The failed page is asked for again by the next load-more.
                currentPage--;
                srfresh.finishLoadMore();
            }
        });

    }
}
