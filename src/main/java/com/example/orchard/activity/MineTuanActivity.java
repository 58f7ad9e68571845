/*
 * Shows a paged list of users from getMyTuan in a RecyclerView, filtered by one of two tabs that
 * set state to 2 or 1. initData attaches the adapter to fruitList and fetches page 1. Each
 * load-more increments page and fetches again. The success callback appends the new users,
 * notifies the adapter and fills the two tab labels and a count from the same response. Clicking a
 * tab resets page to 1, clears the list and reloads with the new state.
 */
package com.example.orchard.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.orchard.R;
import com.example.orchard.adapter.MinemytuanAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.MyTuan;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MineTuanActivity extends BaseActivity {
    /**
     * page is the 1-based page that getdata requests next; state is the filter sent with it, 2 for
     * the tvdai tab (the default) and 1 for tvyi.
     */
    int page = 1;
    int state = 2;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srfresh;
    @BindView(R.id.priced)
    TextView priced;
    @BindView(R.id.tvdai)
    TextView tvdai;
    @BindView(R.id.tvyi)
    TextView tvyi;
    @BindView(R.id.evaRecyclerView)
    RecyclerView evaRecyclerView;
    /**
     * Backing list shared with tuanAdapter. Changes show only after the adapter is notified.
     */
    private List<MyTuan.PlusUserListBean> fruitList = new ArrayList<>();
    MinemytuanAdapter tuanAdapter;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_mytuan, null);
        baseFrameLayout.addView(view);
        setTitleName("我的团长");
    }

    @Override
    protected void initData() {

        // The adapter is set before getdata() so that the success callback has tuanAdapter to
        // notify.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        evaRecyclerView.setLayoutManager(manager);
        tuanAdapter = new MinemytuanAdapter(R.layout.item_mytuan, fruitList);
        evaRecyclerView.setAdapter(tuanAdapter);


        getdata();


        // Pull-to-refresh is off, so load-more is the only way to get more rows; it asks for the
        // next page of the current state.
        srfresh.setEnableRefresh(false);
        srfresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                getdata();
                refreshlayout.finishLoadMore();
            }
        });

    }

    private void getdata() {
        ApiService.getMyTuan(page, state, new CustomObserver<BaseBean<MyTuan>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<MyTuan> baseBean) {
                // A body status of 401 opens LoginActivity and leaves the list and labels
                // unchanged.
                if (baseBean.getStatus() == 401) {
                    startActivity(new Intent(MineTuanActivity.this, LoginActivity.class));
                } else {
                    // A totalPages of 0 means the current state has no users, so the adapter shows
                    // empty_view instead of rows.
                    if (baseBean.getData().getTotalPages() == 0) {
                        tuanAdapter.notifyDataSetChanged();
                        tuanAdapter.setEmptyView(View.inflate(getApplicationContext(), R.layout.empty_view, null));

                    } else {
                        // Pages are appended: after page 1 and page 2 of ten users each, fruitList
                        // holds twenty rows in request order.
                        fruitList.addAll(baseBean.getData().getPlusUserList());
                        tuanAdapter.notifyDataSetChanged();
                    }
                    // Expects getNavList to hold at least two entries, index 0 for tvdai and index
                    // 1 for tvyi; with fewer, get throws IndexOutOfBoundsException.
                    tvdai.setText(baseBean.getData().getNavList().get(0).getName()+"");
                    tvyi.setText(baseBean.getData().getNavList().get(1).getName()+"");
                    priced.setText(baseBean.getData().getPlusUserInfo().getCount()+"");

                }

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
            }
        });
    }

    /**
     * Both tabs do the same reset. They clear fruitList and notify before the request so the old
     * state's rows vanish at once, move the red-bottom border to the clicked tab, and then load
     * page 1.
     */
    @OnClick({R.id.tvdai, R.id.tvyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvdai:
                state =2;
                page = 1;
                fruitList.clear();
                tuanAdapter.notifyDataSetChanged();
                tvdai.setBackgroundResource(R.drawable.background_gray_border_red_bottom);
                tvyi.setBackground(null);
                getdata();
                break;
            case R.id.tvyi:
                state = 1;
                page = 1;
                fruitList.clear();
                tuanAdapter.notifyDataSetChanged();
                tvyi.setBackgroundResource(R.drawable.background_gray_border_red_bottom);
                tvdai.setBackground(null);
                getdata();
                break;
        }
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .init();
    }
}
