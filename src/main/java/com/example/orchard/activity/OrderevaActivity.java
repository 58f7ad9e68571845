/*
 * Shows a review centre that loads from the server the goods that still need a review. Each item's
 * button opens AddEvaActivity with that goods' ids. The base class runs initView and initData.
 * initView adds the layout to baseFrameLayout, and initData starts the request. The network
 * callback then sets up the list, the pending count and the item click handler. A 401 status sends
 * the user to LoginActivity, and failed requests are only logged.
 */
package com.example.orchard.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.orchard.R;
import com.example.orchard.adapter.OrderEvaAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.commentCenter;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.gyf.barlibrary.ImmersionBar;

public class OrderevaActivity extends BaseActivity {

    @Override
    protected void initView() {
        // Inflates without a parent and then attaches to the base class's container, so this
        // screen's content sits under the shared title bar.
        View view = View.inflate(this, R.layout.activity_evaorder, null);
        baseFrameLayout.addView(view);
        setTitleName("评论中心");

    }


    @Override
    protected void initData() {
        getdata();
    }


    /**
     * These fields are filled by OrderevaActivity_ViewBinding and are null again after it unbinds.
     */
    @BindView(R.id.paytime) TextView paytime;
    @BindView(R.id.evaRecyclerView) RecyclerView evaRecyclerView;

    /**
     * Tapping the pending count opens AddEvaActivity with no extras, unlike the item button, which
     * passes the ids.
     */
    @OnClick({R.id.paytime}) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.paytime:
                Intent intent = new Intent(this, AddEvaActivity.class);
                startActivity(intent);
                break;
        }
    }


    private void getdata() {
        ApiService.getcomment(new CustomObserver<BaseBean<commentCenter>>(this, true) {
            @Override
            protected void onSuccess(final BaseBean<commentCenter> bean) {
                // Status 401 leads to the login screen and stops here, so the list gets neither a
                // layout manager nor an adapter.
                if (bean.getStatus() == 401) {
                    startActivity(new Intent(OrderevaActivity.this, LoginActivity.class));
                    return;
                }
                LinearLayoutManager manager = new LinearLayoutManager(OrderevaActivity.this);
                manager.setOrientation(RecyclerView.VERTICAL);
                evaRecyclerView.setLayoutManager(manager);
                // If data is null, the vertical layout manager is already set but no adapter is
                // attached, so the list shows nothing.
                if (bean.getData() == null) {
                    return;
                }
                // The adapter gets the goods list taken from the response, so list positions line
                // up with indices in bean.getData().getGoodsList().getData().
                final OrderEvaAdapter adapter = new OrderEvaAdapter(R.layout.item_orderdet, bean.getData().getGoodsList().getData());
                evaRecyclerView.setAdapter(adapter);
                // Takes the first nav entry's num as the pending-review count, for example "待评价:
                // 3". An empty navList throws at get(0).
                paytime.setText("待评价: " + bean.getData().getNavList().get(0).getNum());
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.pay:
                                // position comes straight from the adapter, so it indexes the same
                                // list the adapter was built with.
                                commentCenter.GoodsListBean.DataBean dataBean = bean.getData().getGoodsList().getData().get(position);
                                Intent intent = new Intent(OrderevaActivity.this, AddEvaActivity.class);
                                // Each id is turned into a String by appending "", so
                                // AddEvaActivity must read these extras as strings.
                                intent.putExtra("id", dataBean.getId() + "");
                                intent.putExtra("orderId", dataBean.getOrder_id() + "");
                                intent.putExtra("valueId", dataBean.getGoods_id() + "");
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }


            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                // Errors are only written to the log, and nothing appears on screen.
                LogUtils.i(error + "");
            }
        });
    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Uses a white status bar with automatic dark icons, and fitsSystemWindows keeps the
        // content below the bar.
        ImmersionBar.with(this).statusBarColorTransformEnable(false).autoDarkModeEnable(true)
                .statusBarColor(R.color.white).fitsSystemWindows(true).keyboardEnable(false).init();
    }
}
