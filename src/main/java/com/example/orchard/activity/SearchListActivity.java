/*
 * Shows the first search screen: a search box, tags for earlier search words, and a product list
 * that pages in from the server as the user scrolls. initData builds the list and sends the page-1
 * request, then wires the text box and the history tags. A typed word or a tapped tag opens
 * SearchListActivity2 with it as the "keyword" extra, rather than filtering here. Every response
 * is appended to goodsList, which is shared by every adapter the screen may create; currentPage
 * counts the pages requested and steps back when a request fails. A checkbox switches the list
 * between one column and a two-column grid.
 */
package com.example.orchard.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.orchard.R;
import com.example.orchard.adapter.HomeGoodsAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.HomeDataPage;
import com.example.orchard.net.Api;
import com.example.orchard.net.Retrofits;
import com.example.orchard.util.SearchHistoryUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @注释: 首页搜索
 */
public class SearchListActivity extends BaseActivity {


    @BindView(R.id.homeRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srfresh;
    @BindView(R.id.start_station_tv)
    EditText startStationTv;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.flom)
    LinearLayout flom;
    @BindView(R.id.cb_change)
    CheckBox cb_change;
    @BindView(R.id.ivs)
    ImageView ivs;
    @BindView(R.id.goods)
    LinearLayout goods;
    /**
     * Shared by every adapter made here, so switching layouts keeps the loaded items, and item
     * clicks index into the same list.
     */
    private ArrayList<HomeDataPage> goodsList = new ArrayList<>();
    private HomeGoodsAdapter adapter;
    String keyword = "";
    /**
     * Page number of the last request sent; starts at 1 and rises by one per load-more.
     */
    private int currentPage = 1;

    @Override
    protected void initView() {
        // The layout is added into the base class's frame rather than set as the content view.
        View view = View.inflate(this, R.layout.activity_search, null);
        baseFrameLayout.addView(view);
        setTitleName("搜索");
    }

    @Override
    protected void initData() {
        // aboutAdapter also sends the first page request, so the list starts loading here.
        aboutAdapter();

        startStationTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emptying the box brings back the history area and hides the goods area; typing
                // text does not switch them back here.
                if (charSequence.toString().equals("")){
                    flom.setVisibility(View.VISIBLE);
                    goods.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        /*搜索历史*/
        List<String> arrayListSearchWords = SearchHistoryUtil.getSearchHistory();
        // Each tag is a new padded TextView on a gray rounded background, showing one saved word.
        mFlowLayout.setAdapter(new TagAdapter<String>(arrayListSearchWords) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = new TextView(SearchListActivity.this);
                tv.setBackgroundResource(R.drawable.background_gray_corner);
                tv.setPadding(10,5,10,5);
                tv.setText(o);
                return tv;
            }
        });


        mFlowLayout.setOnTagClickListener((view, position, parent) -> {
            // The tapped word is fetched from the history by tag position and passed on as the
            // keyword; returning true reports the click as handled.
            keyword = SearchHistoryUtil.getSearchHistory().get(position);
            Intent intent = new Intent(this, SearchListActivity2.class);
            intent.putExtra("keyword",keyword);
            startActivity(intent);
            return true;
        });


    }

    private void aboutAdapter() {
        // Kept outside the listener, so unchecking the box reuses this same linear manager.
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

                    // A new adapter over the same goodsList swaps the row layout; the click
                    // handler is attached again because it belongs to the adapter.
                    adapter = new HomeGoodsAdapter(R.layout.item_home_good, goodsList);
                    mRecyclerView.setAdapter(adapter);
                    // Item clicks open GoodsDetActivity with the tapped item's id under "id".
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        Intent intent1 = new Intent(SearchListActivity.this, GoodsDetActivity.class);
                        intent1.putExtra("id", goodsList.get(position).getId());
                        startActivity(intent1);
                    });

                }
                else {
                    mRecyclerView.setLayoutManager(layoutManager);
                    adapter = new HomeGoodsAdapter(R.layout.item_sort_good, goodsList);
                    mRecyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        Intent intent1 = new Intent(SearchListActivity.this, GoodsDetActivity.class);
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
        // Starts in the one-column layout with the same row layout the unchecked branch uses.
        adapter = new HomeGoodsAdapter(R.layout.item_sort_good, goodsList);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(SearchListActivity.this, GoodsDetActivity.class);
            intent.putExtra("id", goodsList.get(position).getId());
            startActivity(intent);
        });

        // Only load-more is enabled. Without pull-to-refresh, goodsList is never reset on this
        // screen.
        srfresh.setEnableRefresh(false);
        srfresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent; the failure paths in searchData
                // step it back.
                currentPage++;
                searchData();

            }
        });
        searchData();
    }

    @OnClick(R.id.ll_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                // Blank or whitespace-only input does nothing; otherwise the word is saved to
                // history before SearchListActivity2 opens.
                keyword = startStationTv.getText().toString().trim();
                if (keyword != null && !keyword.equals("")) {
                    SearchHistoryUtil.saveSearchWord(keyword);
                    Intent intent = new Intent(this,SearchListActivity2.class);
                    intent.putExtra("keyword",keyword);
                    startActivity(intent);
                }
                break;
        }
    }

    protected void searchData() {
        // getDataPage receives only the page number, and results are always appended to goodsList.
        Retrofits.getClass(Api.class)
                .getDataPage(currentPage)
                .enqueue(new Callback<BaseBean<List<HomeDataPage>>>() {
                    @Override
                    public void onResponse(Call<BaseBean<List<HomeDataPage>>> call, Response<BaseBean<List<HomeDataPage>>> response) {
                        // An HTTP error has no body: the next load-more asks for that page again.
                        if (response.body() == null) {
                            currentPage--;
                            srfresh.finishLoadMore();
                            return;
                        }
                        int i = response.body().getData().size();
                        if (i > 0){
                            goodsList.addAll(response.body().getData());
                            // Up to 10 items, the whole list is redrawn; past that, only the new
                            // range is announced. For example, with 10 loaded and a new page of
                            // 10, size is 20, so 10 rows are inserted at index 10.
                            if (goodsList.size() > 10) {
                                adapter.notifyItemRangeInserted(goodsList.size() - i, i);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                        }else {
                            // An empty page adds nothing; the redraw still runs, and currentPage
                            // stays raised, so the next load-more asks for the page after it.
                            adapter.notifyDataSetChanged();
                        }
                        // Ends the load-more spinner started by the scroll gesture.
                        srfresh.finishLoadMore();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<List<HomeDataPage>>> call, Throwable t) {
                        // The spinner ends, and the next load-more asks for the failed page again.
                        Log.e("index", t.toString());
                        currentPage--;
                        srfresh.finishLoadMore();
                    }
                });
    }

}
