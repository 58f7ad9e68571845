/*
 * Shows refund orders as an endlessly appended list. initData sets up a vertical RecyclerView
 * whose OrderAdapterRe wraps fruitList itself, so each response appends to that list and calls
 * notifyDataSetChanged. The first page loads at once, pull-to-refresh is off and each load-more
 * advances currentPage before requesting. Tapping a row opens OrderdetActivity with the order's
 * unique value as "key" and its order id as "id".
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
import com.example.orchard.adapter.OrderAdapterRe;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.Order;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.example.orchard.weight.NavBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ReFoundListActivity extends BaseBarActivity {


    @BindView(R.id.homeRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srfresh;
    @BindView(R.id.nav)
    NavBar nav;

    /**
     * Pages are counted from 1, so the first request asks for page 1.
     */
    int currentPage = 1;
    /**
     * Sent unchanged as 0 with every request; nothing here changes it.
     */
    int ostatus = 0;
    /**
     * The adapter holds this same list instance, so it must be changed in place; assigning a new
     * list would leave the adapter on the old one.
     */
    private ArrayList<Order> fruitList = new ArrayList<>();
    OrderAdapterRe orderAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_re_found_list);
        ButterKnife.bind(this);

        initData();

    }

    /**
     * 初始化控件
     */
    protected void initData() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        orderAdapter = new OrderAdapterRe(R.layout.item_order_re, fruitList);

        mRecyclerView.setAdapter(orderAdapter);

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                LogUtils.i("key" + fruitList.get(i).getUnique());


                Intent intent = new Intent(ReFoundListActivity.this, OrderdetActivity.class);
                // OrderdetActivity receives both extras; position i indexes fruitList directly
                // because the adapter shows that same list.
                intent.putExtra("key", fruitList.get(i).getUnique());

                intent.putExtra("id", fruitList.get(i).getOrderId());

                startActivity(intent);

            }
        });


        getdata();

        // With refresh off, the list is never cleared; it only grows through load-more.
        srfresh.setEnableRefresh(false);

        srfresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent; a failed request steps it back.
                currentPage++;
                getdata();
                // The footer is finished right after the request is sent, not when the answer
                // arrives.
                refreshlayout.finishLoadMore();
            }
        });


    }


    private void getdata() {
        ApiService.refundOrder(currentPage, ostatus, new CustomObserver<BaseBean<List<Order>>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<List<Order>> bean) {
                // A 401 status in the response body sends the user to login and leaves the list
                // untouched; currentPage stays advanced.
                if (bean.getStatus() == 401) {
                    startActivity(new Intent(ReFoundListActivity.this, LoginActivity.class));
                    return;
                }
                // An empty page adds nothing, but currentPage keeps its new value, so the next
                // load-more asks for the page after it.
                fruitList.addAll(bean.getData());
                orderAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
                // After a failure at page 3, currentPage returns to 2, so the next load-more asks
                // for page 3 again.
                currentPage--;
            }
        });
    }


}
