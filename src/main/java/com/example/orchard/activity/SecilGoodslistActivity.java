/*
 * Shows a flash-sale screen with a horizontal strip of time blocks and, below it, the goods for
 * the selected block. Both lists come from one ApiService.getSeckilTime call keyed by queryH.
 * initData makes the first call with queryH 0. Tapping a time block stores that block's queryH and
 * calls getData again, which rebuilds both lists with new layout managers and adapters. Tapping a
 * good opens GoodsDetActivity with that good's id. The fields are filled by ButterKnife.bind in
 * onCreate.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.orchard.R;
import com.example.orchard.adapter.SecilTimeAdapter;
import com.example.orchard.adapter.XsqgGoodsAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.SeckilTime;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;

public class SecilGoodslistActivity extends BaseActivity {
    @BindView(R.id.recy_time)
    RecyclerView recyTime;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.recy_goods)
    RecyclerView recyGoods;
/**
 * This is the hour key sent with each request. It is 0 for the first load and then takes the
 * queryH of whichever time block was last tapped.
 */
int queryH=0;
    @Override
    protected void initView() {
        // The screen's layout goes inside BaseActivity's baseFrameLayout rather than replacing the
        // whole content view.
        View view = View.inflate(this, R.layout.activity_secl, null);
        baseFrameLayout.addView(view);

setTitleName("限时秒杀");
    }

    @Override
    protected void initData() {

getData();

    }


    protected void getData() {
        ApiService.getSeckilTime(queryH, new CustomObserver<BaseBean<SeckilTime>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<SeckilTime> bean) {
                // Any status other than 0 is a failure. The message is shown and the method
                // returns, so the lists already on screen stay unchanged.
                if(bean.getStatus()!=0){
                    ToastUtils.show(bean.getMsg());
                    return;
                }
                LinearLayoutManager manager = new LinearLayoutManager(SecilGoodslistActivity.this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recyTime.setLayoutManager(manager);
                // Each response builds a fresh adapter, so the strip always shows exactly the
                // blocks from the latest reply.
                SecilTimeAdapter adapter = new SecilTimeAdapter(R.layout.item_seclil, bean.getData().getTimeBlock());
                recyTime.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
                        // The click reads from the bean of the response that built this adapter,
                        // so index i points into the same list the user sees. If the user taps the
                        // second block, that block's queryH is stored and the whole screen is
                        // fetched again.
                        queryH=bean.getData().getTimeBlock().get(i).getQueryH();
                        getData();
                    }
                });
// An empty goods list shows the nodata text and hides the list. Otherwise the list is shown and
// nodata is hidden, so only one of the two is ever visible.
if(bean.getData().getGoodsList().size()==0){
    nodata.setVisibility(View.VISIBLE);
    recyGoods.setVisibility(View.GONE);
} else {
    nodata.setVisibility(View.GONE);
    recyGoods.setVisibility(View.VISIBLE);
}
                LinearLayoutManager lmr = new LinearLayoutManager(SecilGoodslistActivity.this);
                lmr.setOrientation(LinearLayoutManager.VERTICAL);
                recyGoods.setLayoutManager(lmr);
                XsqgGoodsAdapter adapter2 = new XsqgGoodsAdapter(R.layout.item_xs, bean.getData().getGoodsList());
                recyGoods.setAdapter(adapter2);
                adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
                        Intent intent = new Intent(SecilGoodslistActivity.this, GoodsDetActivity.class);
                        // The good's id goes under the extra key "id", which GoodsDetActivity
                        // reads to know what to show.
                        intent.putExtra("id", bean.getData().getGoodsList().get(i).getGoods_id());
                        startActivity(intent);
                    }
                });
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
// A failure is only logged, so the screen keeps whatever it showed before and no error reaches the
// user.
LogUtils.i(""+e);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the @BindView fields through SecilGoodslistActivity_ViewBinding. Those fields
        // are null until this line has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // fitsSystemWindows(true) keeps the content below the status bar, and
        // keyboardEnable(false) leaves keyboard resizing to the window's own settings.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .autoDarkModeEnable(true)            //自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                .statusBarColor(R.color.white)                         //状态栏颜色，不写默认透明色
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .init();
    }
}
