/*
 * Builds the store's home screen: a banner carousel, a rotating notice line, a five-column menu
 * grid, two-item tiles for four product sections, and a two-column product feed that grows page by
 * page. initData first fetches the home payload through ApiService and stores it in homeData,
 * which onViewClicked later reads to choose the goods id behind each tile. fruitList is shared
 * state: getDataPage appends each loaded page to it and then notifies the adapter that
 * aboutAdapter created. currentPage names the feed page to request, and load-more raises it before
 * each call. Taps start detail, list or web activities through Intents, while menu taps only post
 * EventBus events.
 */
package com.example.orchard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.orchard.R;
import com.example.orchard.activity.ComGoodsDetActivity;
import com.example.orchard.activity.CouponActivity;
import com.example.orchard.activity.GoodsDetActivity;
import com.example.orchard.activity.HomeNoticListActivity;
import com.example.orchard.activity.SearchListActivity;
import com.example.orchard.activity.SecilGoodslistActivity;
import com.example.orchard.activity.SeckillGoodsDetActivity;
import com.example.orchard.activity.TuanGoodsActivity;
import com.example.orchard.adapter.HomeGoodsAdapter;
import com.example.orchard.adapter.HomeIconAdapter;
import com.example.orchard.adapter.MultipleTypesAdapter;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.DataBean;
import com.example.orchard.bean.HomeData;
import com.example.orchard.bean.HomeDataPage;
import com.example.orchard.bean.event.Eventsort;
import com.example.orchard.bean.event.EventsortName;
import com.example.orchard.net.Api;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.net.Retrofits;
import com.example.orchard.util.LogUtils;
import com.example.orchard.web.permission.UrlHelper;
import com.example.orchard.web.permission.WebActivity;
import com.example.orchard.weight.TextSwitchView;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.tv_roll)
    TextSwitchView tv_roll;
    @BindView(R.id.hRecyclerView)
    RecyclerView hRecyclerView;
    @BindView(R.id.homeRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srfresh;
    @BindView(R.id.likeInfo)
    ImageView likeInfo;
    @BindView(R.id.likeInfo2)
    ImageView likeInfo2;
    @BindView(R.id.bastList)
    ImageView bastList;
    @BindView(R.id.bastList2)
    ImageView bastList2;
    @BindView(R.id.seckillList)
    ImageView seckillList;
    @BindView(R.id.seckillList2)
    ImageView seckillList2;
    @BindView(R.id.combinationLis)
    ImageView combinationLis;
    @BindView(R.id.combinationLis2)
    ImageView combinationLis2;
    @BindView(R.id.ivzhi)
    ImageView ivzhi;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.tv9)
    TextView tv9;
    /**
     * Shared by onViewClicked. Every branch that sets extras first assigns a new Intent here, so
     * the GoodsDetActivity intent built in initView is replaced on the first such tap.
     */
    Intent intent;
    @BindView(R.id.llhd)
    LinearLayout ll_hd;
    @BindView(R.id.ll_hy)
    LinearLayout ll_hy;
    @BindView(R.id.ll_sx)
    LinearLayout ll_sx;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.lltg)
    LinearLayout lltg;

    /**
     * Feed rows in the order they were loaded. The item click handler indexes this list by adapter
     * position, and getDataPage appends to it and then notifies the adapter, so both must keep the
     * same order.
     */
    private ArrayList<HomeDataPage> fruitList = new ArrayList<>();
    private HomeGoodsAdapter adapter;
    /**
     * One-based feed page number. Load-more raises it before the request and both failure paths
     * lower it again, so after any finished request it names the last page that loaded.
     */
    private int currentPage = 1;

    @Override
    protected void initView() {
        // Default target only. onViewClicked builds a fresh Intent in every branch that uses this
        // field.
        intent = new Intent(getActivity(), GoodsDetActivity.class);
    }

    /**
     * Attaches an empty arguments Bundle; nothing in this class reads arguments back.
     */
    public static final HomeFragment newInstance() {
        Bundle bundle = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        // Dark status-bar icons suit a light area behind them. Colour transformation is turned
        // off, so the bar colour is used as given.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getlayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Null until getHomeList succeeds. The tile branches check it, so a tap before the first
     * response opens nothing.
     */
    HomeData homeData;
    String id;

    /**
     * Tiles whose id ends in 2 open element 1 of their list and the others open element 0,
     * matching the two items loaded per section in getData. The web entries open a fixed
     * UrlHelper page and need no home data.
     */
    @OnClick({R.id.bastList, R.id.bastList2, R.id.seckillList, R.id.seckillList2, R.id.combinationLis, R.id.combinationLis2, R.id.likeInfo, R.id.likeInfo2, R.id.ll_hd, R.id.ll_search, R.id.ll_xs, R.id.ll_vip, R.id.ll_tg, R.id.seckillMore, R.id.combinationMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The four web entries share one pattern: WebActivity receives the page address from
            // UrlHelper under the "targetUrl" extra.
            case R.id.ll_tg:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("targetUrl", UrlHelper.scilindex);
                startActivity(intent);
                break;
            case R.id.ll_search:
                startActivity(new Intent(getContext(), SearchListActivity.class));
                break;
            case R.id.ll_vip:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("targetUrl", UrlHelper.vipindex);
                startActivity(intent);
                break;
            case R.id.ll_xs:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("targetUrl", UrlHelper.XSLBURL);
                startActivity(intent);
                break;
            case R.id.ll_hd:
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("targetUrl", UrlHelper.hdindex);
                startActivity(intent);
                break;
            // Unlike the second tile, this branch checks only that the list is non-null before
            // reading element 0.
            case R.id.bastList:
                if (homeData != null && homeData.getBastList() != null) {
                    intent = new Intent(getActivity(), GoodsDetActivity.class);
                    intent.putExtra("id", homeData.getBastList().get(0).getId());
                    startActivity(intent);
                }
                break;
            case R.id.bastList2:
                // A second tile opens goods only when the list has a second entry.
                if (homeData != null && homeData.getBastList() != null && homeData.getBastList().size() > 1) {
                    intent = new Intent(getActivity(), GoodsDetActivity.class);
                    intent.putExtra("id", homeData.getBastList().get(1).getId());
                    startActivity(intent);
                }
                break;
            case R.id.seckillList:
                if (homeData != null) {
                    // Seckill tiles open the seckill detail screen, combination tiles open
                    // ComGoodsDetActivity, and the other tiles open the plain goods screen.
                    intent = new Intent(getActivity(), SeckillGoodsDetActivity.class);
                    intent.putExtra("id", homeData.getSeckillList().get(0).getId());
                    startActivity(intent);
                }
                break;
            case R.id.seckillList2:
                if (homeData != null && homeData.getSeckillList().size() > 1) {
                    intent = new Intent(getActivity(), SeckillGoodsDetActivity.class);
                    intent.putExtra("id", homeData.getSeckillList().get(1).getId());
                    startActivity(intent);
                }
                break;
            case R.id.combinationLis:
                if (homeData != null && homeData.getCombinationList() != null) {
                    intent = new Intent(getActivity(), ComGoodsDetActivity.class);
                    intent.putExtra("id", homeData.getCombinationList().get(0).getId());
                    startActivity(intent);
                }
                break;
            case R.id.combinationLis2:
                if (homeData != null && homeData.getCombinationList() != null && homeData.getCombinationList().size() > 1) {
                    intent = new Intent(getActivity(), ComGoodsDetActivity.class);
                    intent.putExtra("id", homeData.getCombinationList().get(1).getId());
                    startActivity(intent);
                }
                break;
            case R.id.seckillMore:
                // This list screen and the group list below open without reading home data, so
                // they work before getData finishes.
                startActivity(new Intent(getContext(), SecilGoodslistActivity.class));
                break;
            case R.id.combinationMore:
                intent = new Intent(getActivity(), TuanGoodsActivity.class);
                // 0: no group category picked yet
                intent.putExtra("id", 0);
                startActivity(intent);
                break;
            case R.id.likeInfo:
                // A return here has the same effect as break, because nothing follows the switch.
                if (homeData == null) return;
                intent = new Intent(getActivity(), GoodsDetActivity.class);
                intent.putExtra("id", homeData.getLikeInfo().get(0).getId());
                startActivity(intent);
                break;
            case R.id.likeInfo2:
                if (homeData == null || homeData.getLikeInfo().size() < 2) return;
                intent = new Intent(getActivity(), GoodsDetActivity.class);
                intent.putExtra("id", homeData.getLikeInfo().get(1).getId());
                startActivity(intent);
                break;
        }
    }

    /**
     * 配置轮播图
     */
    private void initBanner(List<HomeData.BannerDTO> hb) {
        // Builds one DataBean per banner, with its picture, empty text and 1 as the third
        // argument. The list keeps the order of hb, so a click position indexes hb directly.
        List<DataBean> list1 = new ArrayList<>();
        for (HomeData.BannerDTO bannerDTO : hb) {
            list1.add(new DataBean(bannerDTO.getPic(),"",1));
        }
        //设置banner样式
        banner.setAdapter(new MultipleTypesAdapter(getActivity(), list1)).setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        banner.setIndicator(new CircleIndicator(getContext()));
        banner.start();
        //banner的点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // A banner with an empty url does nothing on click. Any other url is placed after
                // "#" in the H5 index address, and that page is opened in WebActivity.
                if (!hb.get(position).getUrl().equals("")) {
                    Intent intent = new Intent(getActivity(), WebActivity.class);
                    intent.putExtra("targetUrl", "https://mall.example/h5/" + "index.html#" + hb.get(position).getUrl() + "?accessToken=" + "");
                    startActivity(intent);
                }
            }
        });
        tv_roll.setOnItemClickListener(new TextSwitchView.OnItemClickListener() {  //TextView 点击事件
            @Override
            public void onItemClick(int position) {
                // Every notice line leads to the same list screen; position is ignored.
                startActivity(new Intent(getContext(), HomeNoticListActivity.class));
            }
        });

    }

    //公告弹窗
    public void notic(String title) {
        // Shows a focusable popup that fills the width and holds the image loaded from the address
        // passed as title, plus a close icon. It is placed 100 pixels above the screen centre.
        View inflate = LinearLayout.inflate(getContext(), R.layout.mainnotic, null);
        PopupWindow mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(mRecyclerView, Gravity.CENTER, 0, -100);
        ImageView can = inflate.findViewById(R.id.can);
        ImageView iv = inflate.findViewById(R.id.iv);
        Glide.with(this).load(title).into(iv);
        //赠送优惠卷
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(),CouponActivity.class));
                mPopupWindow.dismiss();
            }
        });

        can.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        // Every way of closing the popup runs this listener: tapping the image, tapping the close
        // icon, or touching outside. It restores the full window opacity that the dim below
        // removed.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SetActAlp(1.0f);
            }
        });
        // The dim comes after the popup is shown. It changes the alpha of the whole activity
        // window, not only this fragment.
        SetActAlp(0.5f);
    }

    private void SetActAlp(float alpha) {
        // getActivity() must be non-null, so this works only while the fragment is attached.
        Window window = getActivity().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    private void aboutAdapter() {
        // A two-column staggered grid that refuses vertical scrolling. With nested scrolling also
        // turned off, the feed does not scroll on its own and leaves scrolling to the layout
        // around it.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new HomeGoodsAdapter(R.layout.item_home_good, fruitList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), GoodsDetActivity.class);
                // Reading fruitList by position is valid because rows are only appended, in the
                // same order the adapter shows them.
                intent.putExtra("id", fruitList.get(position).getId());
                startActivity(intent);
            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setFocusable(false);
        srfresh.setEnableRefresh(false);//是否启用下拉刷新功能
        // Pull-to-refresh is off, so load-more is the only gesture that fetches more data, and
        // page 1 is never reloaded from here.
        srfresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number rises before the check. Example: from page 100, one swipe makes
                // currentPage 101, so finishLoadMore runs and no request is sent; each later swipe
                // raises it again.
                currentPage += 1;
                if (currentPage > 100) {
                    refreshLayout.finishLoadMore();
                } else {
                    getDataPage();
                }
            }
        });
        // First request, for page 1, since currentPage has not moved yet.
        getDataPage();
    }

    @Override
    protected void initData() {
        // getData must run before aboutAdapter: it clears fruitList synchronously, and aboutAdapter
        // then requests page 1, so the clear can never wipe rows from that first page.
        getData();
        aboutAdapter();
    }

    /**
     * Clears the feed list and then loads the home sections asynchronously. Every view update
     * happens in onSuccess. A failure is only logged, which leaves homeData null and the tiles
     * inert.
     */
    protected void getData() {
        fruitList.clear();
        ApiService.getHomeList(new CustomObserver<BaseBean<HomeData>>(getContext(), true) {
            @Override
            protected void onSuccess(BaseBean<HomeData> bean) {
                initBanner(bean.getData().getBanner());
                // Five menu icons per row.
                hRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
                HomeIconAdapter adapter = new HomeIconAdapter(R.layout.item_sort_home, bean.getData().getMenus());
                hRecyclerView.setAdapter(adapter);

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        LogUtils.i("onItemClick");
                        // A menu tap posts two events: Eventsort(1), then the tapped menu's name.
                        // The fragment itself starts no activity here.
                        EventBus.getDefault().post(new Eventsort(1));
                        EventBus.getDefault().post(new EventsortName(bean.getData().getMenus().get(position).getName()));
                    }
                });

                // homeData is assigned after the banner and menus are bound, and from then on the
                // tile branches of onViewClicked can open goods.
                homeData = bean.getData();
                List<String> list = new ArrayList<>();
                // One notice line per roll entry, showing that entry's introduction text.
                for (HomeData.RollDTO roll : bean.getData().getRoll()) {
                    list.add(roll.getIntroduction());
                }
                tv_roll.setResources(list);
                tv_roll.setTextStillTime(3000);//设置停留时长间隔
                // Each image address is trimmed of surrounding whitespace before Glide loads it;
                // the same holds for every tile below.
                Glide.with(getActivity()).load(bean.getData().getOtherConfig().getHomeCenterImg().trim()).into(ivzhi);

                // An empty pop image string means no popup. Any other value shows the popup each
                // time this success path runs.
                if (!homeData.getOtherConfig().getHomeCenterPopImg().isEmpty()) {
                    notic(homeData.getOtherConfig().getHomeCenterPopImg());
                }
                // Each section fills at most two tiles: the first when the list has one item, the
                // second too when it has more. An empty list hides that section's container.
                // Example: a likeInfo list of size 1 fills likeInfo and tv1 only and leaves
                // likeInfo2 and tv3 unset.
                if (bean.getData().getLikeInfo().size() > 0) {
                    Glide.with(getActivity()).load(bean.getData().getLikeInfo().get(0).getImage().trim()).into(likeInfo);
                    tv1.setText("¥" + bean.getData().getLikeInfo().get(0).getPrice());

                    if (bean.getData().getLikeInfo().size() > 1) {
                        Glide.with(getActivity()).load(bean.getData().getLikeInfo().get(1).getImage().trim()).into(likeInfo2);
                        tv3.setText("¥" + bean.getData().getLikeInfo().get(1).getPrice());
                    }
                } else ll_hy.setVisibility(View.GONE);

                if (bean.getData().getBastList().size() > 0) {
                    Glide.with(getActivity()).load(bean.getData().getBastList().get(0).getImage().trim()).into(bastList);
                    tv5.setText("¥" + bean.getData().getBastList().get(0).getPrice());

                    if (bean.getData().getBastList().size() > 1) {
                        Glide.with(getActivity()).load(bean.getData().getBastList().get(1).getImage().trim()).into(bastList2);
                        tv6.setText("¥" + bean.getData().getBastList().get(1).getPrice());
                    }
                } else ll_hd.setVisibility(View.GONE);

                if (bean.getData().getSeckillList().size() > 0) {
                    Glide.with(getActivity()).load(bean.getData().getSeckillList().get(0).getImage().trim()).into(seckillList);
                    tv7.setText("¥" + bean.getData().getSeckillList().get(0).getPrice());

                    if (bean.getData().getSeckillList().size() > 1) {
                        Glide.with(getActivity()).load(bean.getData().getSeckillList().get(1).getImage().trim()).into(seckillList2);
                        tv8.setText("¥" + bean.getData().getSeckillList().get(1).getPrice());
                    }
                } else ll_sx.setVisibility(View.GONE);

                if (bean.getData().getCombinationList().size() > 0) {
                    Glide.with(getActivity()).load(bean.getData().getCombinationList().get(0).getImage().trim()).into(combinationLis);
                    tv9.setText("¥" + bean.getData().getCombinationList().get(0).getPrice());

                    if (bean.getData().getCombinationList().size() > 1) {
                        Glide.with(getActivity()).load(bean.getData().getCombinationList().get(1).getImage().trim()).into(combinationLis2);
                        tv10.setText("¥" + bean.getData().getCombinationList().get(1).getPrice());
                    }
                } else lltg.setVisibility(View.GONE);
                // ll2 is hidden only when both the seckill and the combination lists are empty;
                // one non-empty list keeps it visible.
                if (bean.getData().getSeckillList().size() == 0 && bean.getData().getCombinationList().size() == 0)
                    ll2.setVisibility(View.GONE);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
            }
        });
    }

    private void getDataPage() {
        // The feed goes through a Retrofit service directly instead of ApiService. On Android,
        // Retrofit runs enqueue callbacks on the main thread, so views can be updated here.
        Api api = Retrofits.getClass(Api.class);
        api.getDataPage(currentPage).enqueue(new Callback<BaseBean<List<HomeDataPage>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<HomeDataPage>>> call, Response<BaseBean<List<HomeDataPage>>> response) {

                try {
                    // Each non-empty page is appended. Once the list holds more than 10 rows, only
                    // the new range is announced; otherwise the whole set is redrawn. Example:
                    // with 10 rows, a page of 10 makes 20, so notifyItemRangeInserted(10, 10)
                    // runs. An empty page only triggers a full redraw.
                    if (response.body().getData().size() > 0) {
                        fruitList.addAll(response.body().getData());
                        if (fruitList.size() > 10) {
                            adapter.notifyItemRangeInserted(fruitList.size() - response.body().getData().size(), response.body().getData().size());
                        } else adapter.notifyDataSetChanged();
                    } else adapter.notifyDataSetChanged();
                    // The load-more indicator is finished on every path, success or failure, so
                    // the next swipe can start another request.
                    srfresh.finishLoadMore();
                } catch (Exception e) {
                    // An HTTP error has no body: the next load-more asks for the failed page again.
                    currentPage--;
                    srfresh.finishLoadMore();
                }

            }

            @Override
            public void onFailure(Call<BaseBean<List<HomeDataPage>>> call, Throwable t) {
                // Only a log line is written. currentPage steps back, so the next load-more asks
                // for the failed page again.
                Log.e("index", t.toString());
                currentPage--;
                srfresh.finishLoadMore();
            }
        });
    }
}
