/*
 * Shows gift cards in a vertical list with two tabs: one tab loads cards from
 * ApiService.getGiftCard and the other from getGiftCard2. Both loaders append the response into
 * the single fruitList that GiftAdapter renders, so that list must be cleared before each load
 * (initsta and getdataUser do this) or results from earlier loads would pile up. A response status
 * of 401 opens LoginActivity and leaves the list as it was. Tapping an item's gouse child opens
 * ExchangeActivity with that card.
 */
package com.example.orchard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.orchard.R;
import com.example.orchard.adapter.GiftAdapter;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.requst.GiftCard;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GiftCardActivity extends BaseBarActivity {
    @BindView(R.id.homeRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srfresh;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.status1)
    TextView status1;

    GiftAdapter giftAdapter;
    int currentPage = 1;
    int ostatus=0;
    /**
     * Shared backing list for the adapter; every load mutates it in place and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<GiftCard> fruitList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_card);
        // Views are null until bound, so this must run before initData touches mRecyclerView or
        // srfresh.
        ButterKnife.bind(this);
        initData();

    }

    /**
     * Each tab resets both labels to black via initsta, then paints the chosen one opaque green
     * (ARGB 0xff5DC119) before loading.
     */
    @OnClick({R.id.status, R.id.status1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.status://可兑换
                ostatus=0;
                initsta();
                status.setTextColor(0xff5DC119);
                getdata();
                break;
            case R.id.status1://我的卡券
                ostatus=0;
                initsta();
                status1.setTextColor(0xff5DC119);
                getdataUser();
                break;
        }
    }
    protected void initData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given fruitList itself, so clearing or adding to it later changes what
        // the adapter shows.
        giftAdapter = new GiftAdapter(R.layout.item_giftcard, fruitList, this);
        mRecyclerView.setAdapter(giftAdapter);
        giftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.gouse:
                        Intent intent = new Intent(GiftCardActivity.this, ExchangeActivity.class);
                        // position indexes fruitList, which matches the adapter's rows because
                        // both use that list; putExtra needs GiftCard to be Serializable or
                        // Parcelable.
                        intent.putExtra("userMap", fruitList.get(position));
                        startActivity(intent);
                        break;
                }
            }
        });
        // The first load shows the redeemable tab; the list is still empty here, so no clear is
        // needed.
        getdata();
        // Pull-to-refresh is off, and neither list is paged: load-more only ends its spinner.
        srfresh.setEnableRefresh(false);
        srfresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void getdata() {
        ApiService.getGiftCard(new CustomObserver<BaseBean<List<GiftCard>>>(GiftCardActivity.this, true) {
            @Override
            protected void onSuccess(BaseBean<List<GiftCard>> bean) {
                                // A 401 returns before touching the list, so the screen keeps
                                // whatever initsta left, usually an empty list.
                                if(bean.getStatus()==401){//token过期
                                    startActivity(new Intent(GiftCardActivity.this,LoginActivity.class));
                                    return;
                                }
                // Appends rather than replaces; this method does not clear the list itself and
                // relies on initsta having run first.
                fruitList.addAll(bean.getData());
                giftAdapter.notifyDataSetChanged();

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
            }
        });
    }

    private void getdataUser() {
        // Clears again before the request, even though initsta has already emptied the list on the
        // tab path.
        fruitList.clear();
        ApiService.getGiftCard2(new CustomObserver<BaseBean<List<GiftCard>>>(GiftCardActivity.this, true) {
            @Override
            protected void onSuccess(BaseBean<List<GiftCard>> bean) {
                if(bean.getStatus()==401){//token过期
                    startActivity(new Intent(GiftCardActivity.this,LoginActivity.class));
                    return;
                }
                fruitList.addAll(bean.getData());
                giftAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
            }
        });
    }

    /**
     * Resets both tab labels to opaque black (0xff000000), empties the list and sets currentPage
     * back to 1.
     */
    private void initsta() {
        fruitList.clear();
        currentPage = 1;
        status.setTextColor(0xff000000);
        status1.setTextColor(0xff000000);
    }
}
