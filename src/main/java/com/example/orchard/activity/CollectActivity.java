/*
 * Shows the user's collected goods in a two-column grid and loads them one page at a time, with a
 * pull-up loading the next page. currentPage holds the page being requested: load-more increments
 * it before the request, and any failure decrements it, so the same page is tried again. fruitList
 * is shared with the adapter and only grows. A tap opens the goods detail screen for that item.
 */
package com.example.orchard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.orchard.R;
import com.example.orchard.adapter.CollectAdapter;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.reponse.Collect;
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

/**
 * 我的收藏
 */
public class CollectActivity extends BaseBarActivity {
    @BindView(R.id.homeRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srfresh;

    private ArrayList<Collect> fruitList = new ArrayList<>();
    private CollectAdapter adapter;
    /**
     * Starts at 1, the page the first getDataPage call loads.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must be bound after the content view is set, because the lookups need the
        // inflated layout.
        setContentView(R.layout.activity_collect);
        ButterKnife.bind(this);
        aboutAdapter();
    }

    private void aboutAdapter() {
        // Two columns; canScrollVertically returns false, so the list does not scroll on its own.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRecyclerView.setLayoutManager(layoutManager);

        adapter = new CollectAdapter(R.layout.item_home_good,fruitList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CollectActivity.this, GoodsDetActivity.class);
                // position indexes fruitList directly, since the adapter shows that same list.
                intent.putExtra("id",fruitList.get(position).getId());
                startActivity(intent);
            }
        });

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setFocusable(false);

        // Pull-to-refresh is off, so nothing reloads from page 1; the list only grows.
        srfresh.setEnableRefresh(false);

        //加载更多
        srfresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is bumped before the limit check: at 100 it becomes 101, no request is
                // made and the footer just closes. Later pulls keep raising it and never load
                // again.
                currentPage++;
                if (currentPage>100){
                    refreshLayout.finishLoadMore();
                }else {
                    getDataPage();
                }
            }
        });

        getDataPage();
    }


    private void getDataPage(){
        // Retrofit delivers these callbacks on the main thread, so the adapter and layout are
        // touched directly.
        Retrofits.getClass(Api.class).getCollect(currentPage,"collect")
                .enqueue(new Callback<BaseBean<List<Collect>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<Collect>>> call, Response<BaseBean<List<Collect>>> response) {

                        try {
                            // An empty page leaves currentPage raised, so the next pull asks for
                            // the page after it.
                            if (response.body().getData().size() > 0){
                                fruitList.addAll(response.body().getData());
                                //判断刷新条数
                                if (fruitList.size() > 10){
                                    adapter.notifyItemRangeInserted(fruitList.size() - response.body().getData().size(), response.body().getData().size());
                                }else {
                                    adapter.notifyDataSetChanged();
                                }
                            }else {
                                //刷新
                                adapter.notifyDataSetChanged();
                            }
                            // Every path ends the load-more so the footer does not keep spinning.
                            srfresh.finishLoadMore();
                        }catch (Exception e){
                            // An HTTP error has no body: the list stays, and the failed page is
                            // asked for again by the next load-more.
                            currentPage--;
                            srfresh.finishLoadMore();
                        }
                    }
                    @Override
                    public void onFailure(Call<BaseBean<List<Collect>>> call, Throwable t) {
                        // The list is left as it was, and the next load-more asks for the failed page
                        // again.
                        Log.e("index", t.toString());
                        currentPage--;
                        srfresh.finishLoadMore();
                    }
                });
    }
}
