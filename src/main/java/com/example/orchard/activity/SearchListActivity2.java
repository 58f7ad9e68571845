/*
 * Shows search results for a keyword passed in by SearchListActivity, with sort buttons for none,
 * sales and price, and pages in more results as the user scrolls. keyword, currentPage and the two
 * sort strings form the shared query state: the search box, the sort buttons and load-more each
 * change part of it and then call searchData, which sends all of it. onSuccess replaces goodsList
 * on page 1 and appends on later pages, and onFail steps currentPage back. A checkbox swaps the
 * list between one column and a two-column grid over the same goodsList.
 */
package com.example.orchard.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.orchard.R;
import com.example.orchard.adapter.SortFragGoodsAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.SortCuu;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.SearchHistoryUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @注释: 首页搜索2
 */
public class SearchListActivity2 extends BaseActivity {


    @BindView(R.id.homeRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srfresh;
    @BindView(R.id.start_station_tv)
    EditText startStationTv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.cb_change)
    CheckBox cb_change;
    @BindView(R.id.ft_cb)
    ImageView ft_cb;
    /**
     * Shared by every adapter this screen makes, so a layout switch keeps the loaded results.
     */
    private ArrayList<SortCuu> goodsList = new ArrayList<>();
    SortFragGoodsAdapter adapter;
    String keyword = "";
    /**
     * Page requested last; reset to 1 by a new word or sort, and raised by load-more.
     */
    private int currentPage = 1;

    @Override
    protected void initView() {
        View view = View.inflate(this, R.layout.activity_search2, null);
        baseFrameLayout.addView(view);
        setTitleName("搜索");
    }

    @Override
    protected void initData() {
        // Both ways SearchListActivity opens this screen put the "keyword" extra.
        keyword = getIntent().getStringExtra("keyword");
        // aboutAdapter sends the first search, so keyword must be read before this call.
        aboutAdapter();
        startStationTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other actions return false, so the
                // default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软件输入
                    ((InputMethodManager) (startStationTv.getContext().getSystemService(INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //点击后的逻辑
                    keyword = startStationTv.getText().toString().trim();
                    // The new word is searched from page 1, with the sort fields still in effect.
                    currentPage = 1;
                    searchData();
                    SearchHistoryUtil.saveSearchWord(keyword);
                    return true;
                }
                return false;
            }
        });
    }

    private void aboutAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        cb_change.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
                if (isCheck){
                    // In grid mode the manager refuses vertical scrolling, so the list does not
                    // scroll on its own.
                    mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });

                    // A new adapter is made for the other row layout; click handling is attached
                    // again because it belongs to the adapter.
                    adapter = new SortFragGoodsAdapter(R.layout.item_home_good, goodsList);
                    mRecyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        Intent intent1 = new Intent(SearchListActivity2.this, GoodsDetActivity.class);
                        intent1.putExtra("id", goodsList.get(position).getId());
                        startActivity(intent1);
                    });

                }
                else {
                    mRecyclerView.setLayoutManager(layoutManager);
                    adapter = new SortFragGoodsAdapter(R.layout.item_sort_good, goodsList);
                    mRecyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        Intent intent1 = new Intent(SearchListActivity2.this, GoodsDetActivity.class);
                        intent1.putExtra("id", goodsList.get(position).getId());
                        startActivity(intent1);
                    });
                }

            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setFocusable(false);
        // The first adapter uses the one-column row, the same one the unchecked branch uses.
        adapter = new SortFragGoodsAdapter(R.layout.item_sort_good, goodsList);
        adapter.bindToRecyclerView(mRecyclerView);
        // The no-data layout shows whenever goodsList is empty after a notify.
        adapter.setEmptyView(R.layout.layout_nodata);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(SearchListActivity2.this, GoodsDetActivity.class);
            intent.putExtra("id", goodsList.get(position).getId());
            startActivity(intent);
        });

        srfresh.setEnableRefresh(false);
        srfresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request so onSuccess appends; onFail undoes the step.
                currentPage++;
                searchData();
            }
        });
        searchData();
    }

    /**
     * tv, tv1 and tv3 pick the sort: none, sales ascending, or price. Each clears goodsList first
     * so the new order is not appended after the old results.
     */
    @OnClick({R.id.tv, R.id.tv1, R.id.tv3, R.id.ll_search})
    public void onViewClicked(View view) {
        // A new word or sort starts again at page 1.
        currentPage = 1;
        // Every case runs with currentPage already at 1, so onSuccess clears goodsList before
        // adding.
        switch (view.getId()) {
            case R.id.ll_search:
                // The trimmed text is saved to history and searched as is, with the sort strings
                // left unchanged.
                keyword = startStationTv.getText().toString().trim();
                SearchHistoryUtil.saveSearchWord(keyword);
                searchData();
                break;
            case R.id.tv:
                clear();
                // clear greys all three labels, then the tapped one turns green to mark the active
                // sort.
                tv.setTextColor(Color.rgb(0x5d,0xc1,0x19));
                // Clearing and redrawing at once empties the screen before the results in the new
                // order arrive.
                goodsList.clear();
                adapter.notifyDataSetChanged();
                salesOrder = "";
                priceOrder = "";
                searchData();
                break;
            case R.id.tv1:
                clear();
                tv1.setTextColor(Color.rgb(0x5d,0xc1,0x19));
                goodsList.clear();
                adapter.notifyDataSetChanged();
                salesOrder = "asc";
                priceOrder = "";
                searchData();
                break;
            case R.id.tv3:
                clear();
                tv3.setTextColor(Color.rgb(0x5d,0xc1,0x19));
                goodsList.clear();
                adapter.notifyDataSetChanged();
                // priceDesc starts false, so the first tap on tv3 sorts by descending price with
                // the down arrow, and the next tap switches to ascending with the up arrow.
                if (priceDesc){
                    priceDesc = false;
                    priceOrder = "asc";
                    ft_cb.setImageResource(R.drawable.sort_up);
                }
                else {
                    priceDesc = true;
                    priceOrder = "desc";
                    ft_cb.setImageResource(R.drawable.sortdown);
                }
                // Sales sorting is dropped, so only the price order is sent.
                salesOrder = "";
                searchData();
                break;
        }
    }

    /**
     * Resets the three sort labels to the grey used when none is selected.
     */
    private void clear(){
        tv.setTextColor(Color.rgb(0x5a,0x5a,0x5a));
        tv1.setTextColor(Color.rgb(0x5a,0x5a,0x5a));
        tv3.setTextColor(Color.rgb(0x5a,0x5a,0x5a));

    }

    /**
     * priceOrder and salesOrder go with every request; the sort cases keep at most one of them
     * non-empty.
     */
    private String priceOrder = ""; //價格排序
    private String salesOrder = ""; //銷量排序
    /**
     * Direction of the last price sort, true for descending; it flips on each tv3 tap.
     */
    boolean priceDesc = false; //價格排序

    protected void searchData() {
        // Sends the page, both sort strings and the keyword together, so any change to them takes
        // effect on the next call.
        ApiService.getDataSort(0,currentPage,salesOrder,priceOrder,keyword, new CustomObserver<BaseBean<List<SortCuu>>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<List<SortCuu>> data) {
                // Page 1 means a fresh query, so old results are dropped before the new ones are
                // added.
                if (currentPage==1){
                    goodsList.clear();
                }
                if (data.getData().size()>0){
                    goodsList.addAll(data.getData());
                    // A later page's rows are announced as inserted; page 1 replaced the list.
                    if (currentPage > 1) {
                        // For example, with 10 rows and a page-2 answer of 10, size is 20, so 10
                        // rows are inserted starting at index 10.
                        adapter.notifyItemRangeInserted(goodsList.size() - data.getData().size(), data.getData().size());
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    // An empty answer still redraws, which on page 1 leaves goodsList empty and
                    // shows the no-data layout; on a later page currentPage stays raised.
                    adapter.notifyDataSetChanged();
                }
                // Stops the load-more spinner; onFail does the same.
                srfresh.finishLoadMore();
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i(e + "");
                // The next load-more asks for the failed page again.
                currentPage--;
                srfresh.finishLoadMore();
            }
        });
    }

}
