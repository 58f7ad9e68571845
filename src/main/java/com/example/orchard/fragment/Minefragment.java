/*
 * Shows the account screen: a header with the user's avatar, name, level, coupon and points totals
 * and per-status order badges, a 13-item shortcut grid, a promotional banner and a two-column
 * goods list loaded page by page. Taps on header views and shortcuts start other activities or web
 * pages, passing an order status code or a target URL as an extra. User data is fetched again on
 * every resume and kept in avatar, nickname and phone for the profile editor. The goods list grows
 * by one page per load-more gesture, with currentPage shared between the load-more listener and
 * the network callbacks.
 */
package com.example.orchard.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.orchard.R;
import com.example.orchard.activity.AddrlistActivity;
import com.example.orchard.activity.BalanceActivity;
import com.example.orchard.activity.CollectActivity;
import com.example.orchard.activity.CouponActivity;
import com.example.orchard.activity.EditInfoActivity;
import com.example.orchard.activity.GiftCardActivity;
import com.example.orchard.activity.GoodsDetActivity;
import com.example.orchard.activity.LoginActivity;
import com.example.orchard.activity.MineTuanActivity;
import com.example.orchard.activity.NoticListActivity;
import com.example.orchard.activity.OrderevaActivity;
import com.example.orchard.activity.OrderlistActivity;
import com.example.orchard.activity.ReFoundListActivity;
import com.example.orchard.activity.SeetingActivity;
import com.example.orchard.adapter.HomeGoodsAdapter;
import com.example.orchard.adapter.IconAdapter;
import com.example.orchard.adapter.MultipleTypesAdapter;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.DataBean;
import com.example.orchard.bean.HomeDataPage;
import com.example.orchard.bean.IconBean;
import com.example.orchard.bean.MyInfo;
import com.example.orchard.bean.reponse.MyBanner;
import com.example.orchard.net.Api;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.net.Retrofits;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.SharedPreferencesUtil;
import com.example.orchard.web.permission.UrlHelper;
import com.example.orchard.web.permission.WebActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Minefragment extends BaseFragment {

    @BindView(R.id.myearn)
    Banner myearnban;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.tvaccou)
    TextView tvaccou;
    @BindView(R.id.cartnum)
    TextView cartnum;
    @BindView(R.id.messnum)
    TextView messnum;
    @BindView(R.id.orderpay)
    LinearLayout orderpay;
    IconAdapter iconAdapter;
    /**
     * Shared by the shortcut cases that open web pages; each such case assigns a new Intent before
     * starting it.
     */
    Intent intent;
    @BindView(R.id.homeRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.orderrec)
    LinearLayout orderrec;
    @BindView(R.id.orderreva)
    LinearLayout orderreva;
    @BindView(R.id.bagnum)
    TextView bagnum;
    @BindView(R.id.orderrall)
    RelativeLayout orderrall;


    @BindView(R.id.goodsRecyclerView)
    androidx.recyclerview.widget.RecyclerView goodsRecyclerView;
    @BindView(R.id.userlogo)
    QMUIRadiusImageView userlogo;
    /**
     * Items shown by iconAdapter, one per shortcut, built in initView from name and icons.
     */
    List<IconBean> icondata = new ArrayList<>();

    private HomeGoodsAdapter adapter;
    /**
     * The list handed to the goods adapter; getDataPage appends each successful page and then
     * notifies the adapter, and nothing here ever clears it.
     */
    private ArrayList<HomeDataPage> fruitList=new ArrayList<>();
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srfresh;
    /**
     * Number of the last requested goods page, starting at 1; the load-more listener raises it
     * before a request and the failure paths lower it again.
     */
    private int currentPage=1;
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    @BindView(R.id.tv_fen)
    TextView tv_fen;

    @BindView(R.id.tv_unshippedCount)
    TextView tv_unshippedCount;
    @BindView(R.id.tv_evaluatedCount)
    TextView tv_evaluatedCount;

    /**
     * Labels of the shortcut grid; index i pairs with icons[i] and with case i of the shortcut
     * click listener.
     */
    String[]name={"我的积分","我的余额","我的收藏","抽盲盒","大转盘","收货地址","消息中心","我的优惠券","礼品卡","会员中心","设置","我的团长","评价中心"};
    /**
     * Profile values stored by getuserData and forwarded to EditInfoActivity; they stay null until
     * a user fetch returns data.
     */
    String avatar;
    String nickname;
    String phone;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static final Minefragment newInstance() {
        Bundle bundle = new Bundle();
        Minefragment fragment = new Minefragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Must have at least as many entries as name, since initView reads icons[i] for every index of
     * name; both hold 13.
     */
    int[]icons={R.drawable.jf,R.drawable.yue,R.drawable.sc,R.drawable.hz, R.drawable.zp,R.drawable.dz,R.drawable.mes,
    R.drawable.yhq,R.drawable.lpk,R.drawable.zs,R.drawable.set,R.drawable.td,R.drawable.pj};


    /**
     * Handles taps on the header and order row. The OrderlistActivity intent is built before the
     * switch and used by all five order cases, which differ only in the sta extra; orderpay and
     * orderrall both send 0.
     */
    @OnClick({R.id.orderpay, R.id.ll_level, R.id.ll_quan, R.id.ll_jf, R.id.orderrec, R.id.orderreva,R.id.orderrall,R.id.myearn,R.id.tvaccou,R.id.refundOrder,R.id.username,R.id.orderfa})
    public void onViewClicked(View view) {
        // Falls back to an empty string when no token is stored; only the username case reads it.
        String token = (String) SharedPreferencesUtil.getData("token", "");

        Intent intent=new Intent(getContext(), OrderlistActivity.class);
        switch (view.getId()) {
            case R.id.orderfa://待发货
                intent.putExtra("sta",1);
                startActivity(intent);
                break;
            case R.id.tvaccou:
                // Passes the profile values kept by getuserData, so before the first successful
                // fetch these extras are null.
                Intent intent1=new Intent(getContext(), EditInfoActivity.class);
                intent1.putExtra("avatar",avatar);
                intent1.putExtra("nickname",nickname);
                intent1.putExtra("phone",phone);
                startActivity(intent1);
                break;
            case R.id.refundOrder:
                startActivity(new Intent(getContext(),ReFoundListActivity.class));
                break;
            case R.id.myearn:
                Intent intent2=new Intent(getActivity(), WebActivity.class);
                intent2.putExtra("targetUrl", UrlHelper.vipindex);
                startActivity(intent2);
                break;
            case R.id.username:
                // With a stored token this tap does nothing.
                if (token.isEmpty()) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
                break;
            case R.id.orderpay://待付款
                intent.putExtra("sta",0);
                startActivity(intent);

                break;
            case R.id.orderrec://待收货
                intent.putExtra("sta",2);
                startActivity(intent);
                break;
            case R.id.orderreva://待评价
                intent.putExtra("sta",3);
                startActivity(intent);
                break;
            case R.id.orderrall://全部订单
                intent.putExtra("sta",0);
                startActivity(intent);
                break;
            case R.id.ll_level:
                Intent intent3=new Intent(getActivity(), WebActivity.class);
                intent3.putExtra("targetUrl", UrlHelper.vipcenterindex);
                startActivity(intent3);
                break;
            case R.id.ll_jf:
                 // Reuses the intent1 variable declared in the tvaccou case, which Java scopes to
                 // the whole switch; it is assigned a fresh Intent here.
                 intent1=new Intent(getActivity(), WebActivity.class);
                intent1.putExtra("targetUrl", UrlHelper.jfindex);
                startActivity(intent1);
                break;
            case R.id.ll_quan:
                startActivity(new Intent(getContext(), CouponActivity.class));
                break;

        }
    }




    @Override
    protected void initView() {
        // Cleared first so that running initView again does not append a second set of 13
        // shortcuts.
        icondata.clear();

        for(int i=0;i<name.length;i++){
            IconBean data=new IconBean(name[i],icons[i]);
            icondata.add(data);
        }

        iconAdapter = new IconAdapter(R.layout.item_icon, icondata);
        // Five columns, so the 13 shortcuts lay out as rows of 5, 5 and 3.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(iconAdapter);
        iconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the order of the name array (0 is points, 12 is the review centre).
                // Reordering that array means reordering these cases too.
                switch (position) {
                    case 0:
                        intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("targetUrl", UrlHelper.jfindex);
                        startActivity(intent);
                        break;
                    case 1:
                        startActivity(new Intent(getContext(), BalanceActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), CollectActivity.class));
                        break;
                    case 3:
                        intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("targetUrl", UrlHelper.mhindex);
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("targetUrl", UrlHelper.zpindex);
                        startActivity(intent);
                        break;
                    case 5:
                        startActivity(new Intent(getContext(), AddrlistActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(getContext(), NoticListActivity.class));
                        break;
                    case 7:
                        startActivity(new Intent(getContext(), CouponActivity.class));
                        break;
                    case 8:
                        startActivity(new Intent(getContext(), GiftCardActivity.class));
                        break;
                    case 9:
                        intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("targetUrl", UrlHelper.vipcenterindex);
                        startActivity(intent);
                        break;
                    case 10:
                        startActivity(new Intent(getContext(), SeetingActivity.class));
                        break;
                    case 11:
                        startActivity(new Intent(getContext(), MineTuanActivity.class));
                        break;
                    case 12:
                        startActivity(new Intent(getContext(), OrderevaActivity.class));
                        break;
                }
            }
        });
        // Two staggered columns; the layout manager refuses vertical scrolling, so drags go to
        // whatever scrolls around the grid.
        goodsRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter gets fruitList itself, which starts empty and is filled by getDataPage.
        adapter = new HomeGoodsAdapter(R.layout.item_home_good, fruitList);
        goodsRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), GoodsDetActivity.class);
                // position indexes fruitList directly, so the grid's rows must stay in the same
                // order as fruitList.
                intent.putExtra("id",fruitList.get(position).getId());
                startActivity(intent);
            }
        });
        // Together with the layout manager above this stops the grid from scrolling by itself; its
        // size is not fixed because every page appended makes it taller.
        goodsRecyclerView.setNestedScrollingEnabled(false);
        goodsRecyclerView.setHasFixedSize(false);
        goodsRecyclerView.setFocusable(false);
        // Pull-to-refresh is off, so the goods list only grows through load-more and is never
        // reloaded from page 1.
        srfresh.setEnableRefresh(false);
        srfresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the initial page 1, the first pull asks for page 2.
                currentPage++;
                // Past page 100 no request is made; currentPage keeps rising on each later pull
                // (101, 102, ...), so the list stops growing from then on.
                if (currentPage>100){
                    refreshLayout.finishLoadMore();
                    return;
                }
                getDataPage();
            }
        });

        // Requests page 1 as soon as the grid is wired up.
        getDataPage();
    }


    /**
     * Turns each banner into a DataBean holding its picture, an empty string and type 1, then sets
     * the adapter, a right-aligned circle indicator and starts the banner. The list must be
     * non-null; an empty list gives an empty banner.
     */
    private void initBanner(final List<MyBanner> list) {

        List<DataBean> mDatas = new ArrayList<>();
        for (MyBanner b : list) {
            mDatas.add(new DataBean(b.getPic(), "", 1));
        }
        myearnban
                .setAdapter(new MultipleTypesAdapter(getActivity(), mDatas))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        myearnban.setIndicator(new CircleIndicator(getContext()));
        myearnban.start();
        // Every slide, whatever its position or data, opens the same VIP web page.
        myearnban.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                Intent intent2=new Intent(getActivity(), WebActivity.class);
                intent2.putExtra("targetUrl", UrlHelper.vipindex);
                startActivity(intent2);
            }
        });
    }

    /**
     * Fetches the current user's profile and fills the header, the cached profile values and the
     * order badges.
     */
    private void getuserData() {
        ApiService.getUserData(new CustomObserver<BaseBean<MyInfo>>(getContext(), true) {
            @Override
            protected void onSuccess(BaseBean<MyInfo> t) {

                // Any status other than 200 leaves the header exactly as it was.
                if (t.getStatus() != 200) {
                } else {
                    if (t.getData()!=null){
                        Glide.with(getActivity()).load(t.getData().getAvatar()).into(userlogo);
                        username.setText(t.getData().getNickname());
                    }else {
                        userlogo.setImageResource(R.drawable.logo);
                        username.setText("点击登录");
                        return;
                    }
                    avatar=t.getData().getAvatar();
                    nickname=t.getData().getNickname();
                    phone=t.getData().getPhone();
                    // Example: level 3 is shown as LV3.
                    tv_level.setText("LV"+t.getData().getLevel());
                    tv_quan.setText(t.getData().getCouponCount()+"");
                    tv_fen.setText(t.getData().getIntegral()+"");
                    // Each badge is hidden at zero and shows the raw count otherwise. Badge to
                    // count: bagnum unpaid, tv_unshippedCount unshipped, cartnum received, messnum
                    // evaluated, tv_evaluatedCount refund. getOrderStatusNum must be non-null
                    // here.
                    if (t.getData().getOrderStatusNum().getUnpaidCount()==0){
                        bagnum.setVisibility(View.GONE);
                    }else {
                        bagnum.setVisibility(View.VISIBLE);
                        bagnum.setText(t.getData().getOrderStatusNum().getUnpaidCount()+"");
                    }

                    if (t.getData().getOrderStatusNum().getUnshippedCount()==0){
                        tv_unshippedCount.setVisibility(View.GONE);
                    }else {
                        tv_unshippedCount.setVisibility(View.VISIBLE);
                        tv_unshippedCount.setText(t.getData().getOrderStatusNum().getUnshippedCount()+"");
                    }

                    if (t.getData().getOrderStatusNum().getReceivedCount()==0){
                        cartnum.setVisibility(View.GONE);
                    }else {
                        cartnum.setVisibility(View.VISIBLE);
                        cartnum.setText(t.getData().getOrderStatusNum().getReceivedCount()+"");
                    }
                    if (t.getData().getOrderStatusNum().getEvaluatedCount()==0){
                        messnum.setVisibility(View.GONE);
                    }else {
                        messnum.setVisibility(View.VISIBLE);
                        messnum.setText(t.getData().getOrderStatusNum().getEvaluatedCount()+"");
                    }
                    if (t.getData().getOrderStatusNum().getRefundCount()==0){
                        tv_evaluatedCount.setVisibility(View.GONE);
                    }else {
                        tv_evaluatedCount.setVisibility(View.VISIBLE);
                        tv_evaluatedCount.setText(t.getData().getOrderStatusNum().getRefundCount()+"");
                    }
                }

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

                LogUtils.i("myInfo: " + e);
            }
        });
    }

    /**
     * Fetches the banner list and hands it to initBanner; a failure is only logged and the banner
     * stays unset.
     */
    protected void getData() {
        ApiService.getdialogIndex(new CustomObserver<BaseBean<List<MyBanner>>>(getActivity(), true) {


            @Override
            protected void onSuccess(BaseBean<List<MyBanner>> t) {
            initBanner(t.getData());
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {

                LogUtils.i("" + e);
            }
        });
    }
    @Override
    public void initImmersionBar() {
        // Dark status-bar text and icons, suited to a light header.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Only the banner is loaded here; user data is loaded in onResume and goods in initView.
     */
    @Override
    protected void initData() {
        getData();
    }

    @Override
    protected int getlayoutId() {
        return R.layout.fragment_main;
    }



   @Override
    public void onResume() {
        // Runs on every resume, so the header shows changes made in the login or profile screens
        // once the user comes back.
        getuserData();
        super.onResume();
    }

    /**
     * Requests page currentPage through Retrofit's asynchronous enqueue; every path through both
     * callbacks ends the load-more animation.
     */
    private void getDataPage(){
        Retrofits.getClass(Api.class).getDataPage(currentPage).enqueue(new Callback<BaseBean<List<HomeDataPage>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<HomeDataPage>>> call, Response<BaseBean<List<HomeDataPage>>> response) {
                try {
                    // A missing body or data list throws here and is handled by the catch below.
                    if (response.body().getData().size()>0){
                        fruitList.addAll(response.body().getData());
                        // With more than 10 items the page's rows are announced as inserted at the
                        // end.
                        if (fruitList.size()>10){
                            // Example: with 10 items held and a page of 10 arriving, the size
                            // becomes 20 and rows 10 to 19 are announced. A first page of 12 also
                            // takes this branch, with a range starting at 0.
                            adapter.notifyItemRangeInserted(fruitList.size() - response.body().getData().size(), response.body().getData().size());
                        }else {
                            adapter.notifyDataSetChanged();
                        }
                    }else {
                        // An empty page adds nothing, and currentPage stays advanced, so the next
                        // pull asks for the page after it.
                        adapter.notifyDataSetChanged();
                    }
                    srfresh.finishLoadMore();
                }catch (Exception e){
                    // An HTTP error has no body: the next load-more asks for the failed page again.
                    currentPage--;
                    srfresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<HomeDataPage>>> call, Throwable t) {
                // A network failure leaves fruitList unchanged; currentPage steps back, so the next
                // load-more asks for the failed page again.
                Log.e("index",t.toString());
                currentPage--;
                srfresh.finishLoadMore();
            }
        });
    }

}
