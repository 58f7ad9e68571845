/*
 * Lists notices page by page in a RecyclerView and opens NoticDetActivity for a tapped row,
 * passing that notice's id as the "id" extra. aboutAdapter wires the adapter to fruitList and
 * requests page 1. Each load-more increments currentPage and requests the next page, and the
 * success callback appends the rows and ends the load-more animation. Pull-to-refresh is disabled,
 * so rows are only appended.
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
import com.example.orchard.adapter.NoticAdapter;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.Notic;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class NoticListActivity extends BaseBarActivity {
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srfresh;
    @BindView(R.id.homeRecyclerView)
    RecyclerView mRecyclerView;
    private NoticAdapter adapter;
    private ArrayList<Notic> fruitList = new ArrayList<>();
    /**
     * 1-based page number of the latest request; it is raised before each load-more request and
     * lowered again in onFail.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notic_list);
        ButterKnife.bind(this);
        aboutAdapter();
    }

    private void aboutAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        adapter = new NoticAdapter(R.layout.item_notic, fruitList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(NoticListActivity.this,NoticDetActivity.class);
                // position indexes fruitList directly, the same list the adapter was built on.
                intent.putExtra("id",fruitList.get(position).getId());
                startActivity(intent);
            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setFocusable(false);
        srfresh.setEnableRefresh(false);
        srfresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                currentPage++;
                // Requests stop after page 100: from then on each load-more only ends the
                // animation, while currentPage keeps counting up.
                if (currentPage > 100) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                getNotic();
            }
        });
        getNotic();
    }

    private void getNotic() {
        ApiService.getNotic(currentPage, new CustomObserver<BaseBean<List<Notic>>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<List<Notic>> baseBean) {
                try {
                    // An empty page adds nothing and only refreshes the adapter.
                    if (baseBean.getData().size() > 0) {
                        fruitList.addAll(baseBean.getData());
                        // Once fruitList exceeds ten rows, only the new range is announced. With
                        // ten rows shown and a page of ten returned, size is 20, so the insert
                        // starts at 20 - 10 = 10 with count 10. A first page of up to ten rows
                        // gets a full refresh instead.
                        if (fruitList.size() > 10) {
                            adapter.notifyItemRangeInserted(fruitList.size() - baseBean.getData().size(), baseBean.getData().size());
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    srfresh.finishLoadMore();
                } catch (Exception e) {
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
                // The failed page is asked for again by the next load-more.
                currentPage--;
                srfresh.finishLoadMore();
            }
        });
    }

}
