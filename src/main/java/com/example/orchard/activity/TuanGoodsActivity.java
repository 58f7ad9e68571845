/*
 * Group-buy listing screen. initData reads the category id, builds a horizontal category strip and
 * a two-column goods grid, then loads group data. That data fills the strip, the grid, and a pager
 * of daily groups. Tapping a category stores its name and id and calls getSortData. getSortData
 * clears fruitList, requests that category's goods, and gives the grid a new adapter built over
 * the response list. After the first category tap, the grid no longer shows fruitList or the
 * original adapter.
 */
package com.example.orchard.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.orchard.R;
import com.example.orchard.adapter.GroupGoodsAdapter;
import com.example.orchard.adapter.PagerAdapterPin;
import com.example.orchard.adapter.TuanGoodsAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.GoodsListBean;
import com.example.orchard.bean.TuanGoods;
import com.example.orchard.bean.listCategory;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TuanGoodsActivity extends BaseActivity {

    @BindView(R.id.magic_indicatorc)
    MagicIndicator magicIndicatorc;
    @BindView(R.id.view_pagerc)
    ViewPager viewPagerc;
    @BindView(R.id.homeRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRecyclerViewtop)
    RecyclerView mRecyclerViewtop;
    /**
     * sladapter backs the category strip over SubCategoryList. adapter backs the grid over
     * fruitList, but only until a category tap replaces it.
     */
    TuanGoodsAdapter sladapter;
    GroupGoodsAdapter adapter;
    private PagerAdapterPin mPagerAdapterpin;

    private ArrayList<GoodsListBean> fruitList = new ArrayList<>();
    int id;
    /**
     * Never changed in this class, so getSortData requests page 0 with a size of 10 every time.
     */
    private int currentPage = 0;
    String keyword;
    private ArrayList<TuanGoods.BrotherCategoryBean> SubCategoryList = new ArrayList<>();

    @Override
    protected void initView() {
        View inflate = View.inflate(this, R.layout.layouttuan, null);
        baseFrameLayout.addView(inflate);
        setTitleName("团购");
    }

    /**
     * Must run before the network call in initData, since onSuccess notifies sladapter and adapter
     * and would fail if they were still null.
     */
    private void aboutAdapter() {
        LinearLayoutManager manager=new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewtop.setLayoutManager(manager);
        sladapter=new TuanGoodsAdapter(this,SubCategoryList);
        mRecyclerViewtop.setAdapter(sladapter);
        sladapter.setGetListener(new TuanGoodsAdapter.GetListener() {
            @Override
            public void onClick(int position) {
                // The adapter stores the selected position, and a full refresh redraws the
                // highlight before the new category's goods are requested.
                sladapter.setmPosition(position);
                sladapter.notifyDataSetChanged();
                keyword=SubCategoryList.get(position).getName();
                id = SubCategoryList.get(position).getId();
                getSortData();
            }
        });
        // The grid cannot scroll vertically, and nested scrolling is off, so it does not scroll by
        // itself.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        adapter = new GroupGoodsAdapter(R.layout.item_group, fruitList);
        //添加item点击事件
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(TuanGoodsActivity.this, GoodsDetActivity.class);
                // Items from the first load pass both the goods id and the group id. Items from
                // category results pass only "id".
                intent.putExtra("id", fruitList.get(position).getGoods_id());
                intent.putExtra("gid", fruitList.get(position).getGroup_id());
                startActivity(intent);
            }
        });
    }
    private List<String> mDataList = new ArrayList<>();

    @Override
    protected void initData() {
        // Defaults to 0 when the extra is absent. Category taps overwrite it later.
        id = getIntent().getIntExtra("id", 0);
        aboutAdapter();
        ApiService.groupslist(new CustomObserver<BaseBean<TuanGoods>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<TuanGoods> data) {
                // The response is appended to the lists the adapters already hold, followed by a
                // notify, so the adapters themselves are not replaced.
                SubCategoryList.addAll(data.getData().getBrotherCategory());
                sladapter.notifyDataSetChanged();
                for (TuanGoods.BrotherCategoryBean mDatum : data.getData().getBrotherCategory()) {
                    mDataList.add(mDatum.getName());
                }
                fruitList.addAll(data.getData().getGoodsList());
                adapter.notifyDataSetChanged();

                mPagerAdapterpin = new PagerAdapterPin(data.getData().getDayGroups(), TuanGoodsActivity.this,3);
                viewPagerc.setAdapter(mPagerAdapterpin);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i("" + e);
            }
        });
    }
    /**
     * Reloads the grid for the category currently held in id.
     */
    protected void getSortData() {

        // The list is emptied at once, before the request returns, so on failure the grid shows
        // nothing.
        fruitList.clear();
        // The grid may still show the first adapter, which holds fruitList.
        adapter.notifyDataSetChanged();
        ApiService.getlistCategory(id, currentPage, 10, new CustomObserver<BaseBean<listCategory>>(this,true) {
            @Override
            protected void onSuccess(BaseBean<listCategory> data) {
                // Each response gets a new adapter over its own list instead of being copied into
                // fruitList. As a result, later category taps clear a list the grid no longer
                // displays.
                GroupGoodsAdapter groupGoodsAdapter = new GroupGoodsAdapter(R.layout.item_group, data.getData().getGoodsList());
                mRecyclerView.setAdapter(groupGoodsAdapter);
                groupGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(TuanGoodsActivity.this, GoodsDetActivity.class);
                        // Reads the item from the response captured by this callback, so positions
                        // match what this adapter shows.
                        intent.putExtra("id", data.getData().getGoodsList().get(position).getGoods_id());
                        startActivity(intent);
                    }
                });
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                // A failure is only logged; the grid stays as the earlier clear left it.
                LogUtils.i("" + e);
            }
        });
    }
}
