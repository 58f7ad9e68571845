/*
 * Lists notices page by page and opens the detail screen for a tapped notice. onCreate binds the
 * views; aboutAdapter then sets up the list over fruitList, turns off pull-to-refresh, hooks up
 * load-more and fetches page 1. Each load-more raises currentPage and calls getNotic. Its success
 * appends that page's items and ends the footer. A failure rolls the page back, so the same page
 * is fetched on the next pull. A tap sends the notice id under "id" to HomeNoticDetActivity.
 */
package com.example.orchard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.orchard.R;
import com.example.orchard.adapter.HomeNoticAdapter;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.HomeNotic;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;

public class HomeNoticListActivity extends BaseBarActivity {

    /**
     * Shared with the adapter; pages are appended in the order they are fetched and never removed.
     */
    private ArrayList<HomeNotic.YshopHomeRollNewsDTO> fruitList = new ArrayList<>();

    private HomeNoticAdapter adapter;

    /**
     * Page sent with the next request; onLoadMore raises it before fetching and onFail lowers it
     * again.
     */
    private int currentPage = 1;// 当前第几页


    @BindView(R.id.homeRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srfresh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notic_list);
        ButterKnife.bind(this);
        aboutAdapter();
    }

    private void aboutAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new HomeNoticAdapter(R.layout.homeitem_notic, fruitList);
        // 将适配器注册到 RecyclerView 上
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HomeNoticListActivity.this, HomeNoticDetActivity.class);
                // Sent as the int extra that HomeNoticDetActivity reads, with 0 as the fallback on
                // that side.
                intent.putExtra("id", fruitList.get(position).getId());
                startActivity(intent);
            }
        });


        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setFocusable(false);
        // Only load-more is used; with pull-down refresh off, nothing here resets the list to page
        // 1.
        srfresh.setEnableRefresh(false);
        srfresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after page 100 has loaded, the next pull makes currentPage 101, which
                // stops the footer without sending a request.
                currentPage = currentPage + 1;
                // 最多加载 100 页
                if (currentPage > 100) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                getNotic();
            }
        });
        // The first request goes out with currentPage 1, after the load-more listener is in place.
        getNotic();

    }

    private void getNotic() {
        // Requests the page held in currentPage at the time of the call; the callbacks update the
        // shared list and the footer.
        ApiService.getnoticeNotic(currentPage, new CustomObserver<BaseBean<HomeNotic>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<HomeNotic> homeNoticBaseBean) {
                try {
                    // An empty page adds nothing and only redraws; the footer is still finished
                    // below.
                    if (homeNoticBaseBean.getData().getYshopHomeRollNews().size() > 0) {
                        // Example: 8 items are shown and a page of 5 arrives, so the size becomes
                        // 13 and rows 8 to 12 are announced as inserted (start 13 - 5 = 8, count
                        // 5).
                        fruitList.addAll(homeNoticBaseBean.getData().getYshopHomeRollNews());
                        // Past ten items the page's new rows are announced as inserted; with ten
                        // or fewer the whole list is refreshed.
                        if (fruitList.size() > 10) {
                            // 刷新界面某个或者某些item，并播放默认的动画效果
                            adapter.notifyItemRangeInserted(fruitList.size() - homeNoticBaseBean.getData().getYshopHomeRollNews().size(), homeNoticBaseBean.getData().getYshopHomeRollNews().size());

                        } else {
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    // Only a successful path reaches this call. An exception inside the try skips
                    // it and is dropped; onFail ends the footer itself.
                    srfresh.finishLoadMore();

                } catch (Exception e) {

                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                // Example: page 3 fails, currentPage goes back to 2, and the next pull raises it
                // to 3 again.
                LogUtils.i(error + "");
                // The failed page is asked for again by the next load-more.
                currentPage--;
                srfresh.finishLoadMore();
            }
        });
    }


}
