/*
 * Shows the help-center entries in a vertical list and opens a detail screen for the tapped entry.
 * onCreate binds the views and then builds the adapter over fruitList, which starts empty. The
 * request fills that same list and tells the adapter to redraw. A tap passes the entry's content
 * string under the key "CONT" to HelpDetActivity, which renders it.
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
import com.example.orchard.adapter.HelpAdapter;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.requst.HelpData;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;

import java.util.ArrayList;

public class HelpActivity extends BaseBarActivity {

    /**
     * Backing list shared with the adapter; rows appear only after a successful request appends to
     * it.
     */
    private ArrayList<HelpData.YshopHelpCenterDTO> fruitList = new ArrayList<>();

    private HelpAdapter adapter;

    @BindView(R.id.homeRecyclerView)
    RecyclerView mRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        aboutAdapter();
    }

    /**
     * Must run after ButterKnife.bind, because mRecyclerView is used on the first lines.
     */
    private void aboutAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new HelpAdapter(R.layout.item_help, fruitList);
        // 将适配器注册到 RecyclerView 上
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HelpActivity.this, HelpDetActivity.class);
                // The position indexes fruitList directly, which works because the adapter shows
                // this same list.
                intent.putExtra("CONT",fruitList.get(position).getContent());
                startActivity(intent);
            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);

        getHelpData();
    }

    private void getHelpData() {
        ApiService.gethelpCenter(new CustomObserver<BaseBean<HelpData>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<HelpData> baseBean) {
                // Appends rather than replaces, so each successful call adds the returned entries
                // after any already shown.
                fruitList.addAll(baseBean.getData().getYshopHelpCenter());
                adapter.notifyDataSetChanged();

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                // A failure is only logged; the list stays as it was.
                LogUtils.i(error + "");
            }
        });


    }
}
