/*
 * Robolectric tests start MainActivity once per test and exercise the home tab — its notice
 * ticker, web entries, liked-goods grid, coupon popup and tiles — plus the standalone web and
 * video pages. setUp leaves main and home in fields and waits until tv1 shows a value, taken as
 * the sign that the home data has arrived. started pops the next activity that main launched, so
 * each call consumes one intent and the order of clicks matters.
 */
package com.example.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.orchard.activity.ComGoodsDetActivity;
import com.example.orchard.activity.CouponActivity;
import com.example.orchard.activity.GoodsDetActivity;
import com.example.orchard.activity.HomeNoticDetActivity;
import com.example.orchard.activity.HomeNoticListActivity;
import com.example.orchard.activity.MainActivity;
import com.example.orchard.activity.SeckillGoodsDetActivity;
import com.example.orchard.activity.VideoActivity;
import com.example.orchard.activity.WebviewActivity;
import com.example.orchard.util.SharedPreferencesUtil;
import com.example.orchard.web.permission.UrlHelper;
import com.example.orchard.web.permission.WebActivity;
import com.example.orchard.weight.TextSwitchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home page's notices, web entries, coupon popup and tiles; the web and video pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Built in setUp; started() reads its launches.
     */
    private MainActivity main;
    /**
     * Tab 0 of main's pager, where every home view is looked up.
     */
    private View home;

    @Before
    public void setUp() {
        Shops.shop();
        SharedPreferencesUtil.putData("SP_IS_FIRST_ENTER_APP", false);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = Shops.tab(main, 0);
        TextView price = home.findViewById(R.id.tv1);
        Shops.idleUntil(() -> price.getText().length() > 0);
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so the next call sees the
        // following launch or null.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void noticeTickerOpensTheNoticesAndOneNotice() {
        TextSwitchView ticker = home.findViewById(R.id.tv_roll);
        // The ticker's first child opens the notice list, and row 1 there opens the notice whose
        // title and content are checked.
        ticker.getChildAt(0).performClick();
        Intent list = started();
        assertEquals(HomeNoticListActivity.class.getName(), list.getComponent().getClassName());
        HomeNoticListActivity notices = Robolectric.buildActivity(HomeNoticListActivity.class, list).setup().get();
        Shops.row(notices.findViewById(R.id.homeRecyclerView), 1).performClick();
        Intent one = shadowOf(notices).getNextStartedActivity();
        HomeNoticDetActivity notice = Robolectric.buildActivity(HomeNoticDetActivity.class, one).setup().get();
        TextView content = notice.findViewById(R.id.tv_content);
        Shops.idleUntil(() -> content.getText().length() > 0);
        assertEquals("新用户专享券", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(content.getText().toString().contains("满50减10"));
    }

    @Test
    public void webEntriesOpenTheirPagesWithTheStoredToken() {
        // The token is stored before the click. The entry passes the bare URL, and WebActivity
        // appends the token directly to it when loading.
        SharedPreferencesUtil.putData("token", "t0k3n");
        home.findViewById(R.id.ll_tg).performClick();
        Intent page = started();
        assertEquals(UrlHelper.scilindex, page.getStringExtra("targetUrl"));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.mWebView);
        assertEquals(UrlHelper.scilindex + "t0k3n", shadowOf(view).getLastLoadedUrl());

        // For the logistics page, the id extra and the token are added after wlindex as id and
        // accessToken query parameters.
        Intent logistics = new Intent().putExtra("targetUrl", UrlHelper.wlindex).putExtra("id", "SF9");
        WebView tracking = Robolectric.buildActivity(WebActivity.class, logistics).setup().get().findViewById(R.id.mWebView);
        assertEquals(UrlHelper.wlindex + "id=SF9&accessToken=t0k3n", shadowOf(tracking).getLastLoadedUrl());
    }

    @Test
    public void likedGridLoadsTheNextPageWhenPulledUp() {
        RecyclerView liked = home.findViewById(R.id.homeRecyclerView);
        // The first page brings 6 goods. Laying out the decor view gives the refresh layout a
        // size, so the pull can act.
        Shops.idleUntil(() -> liked.getAdapter().getItemCount() == 6);
        Shops.layout(main.getWindow().getDecorView());
        // a page lost on the network is asked for again by the next pull
        Shops.shop().fail("phone-api/like", 0);
        Shops.pullUp(home.findViewById(R.id.srl_fresh));
        Shops.settle();
        // fail(null, 0) clears the failure. The retried page brings the grid to 12, which is 6 per
        // page.
        Shops.shop().fail(null, 0);
        Shops.pullUp(home.findViewById(R.id.srl_fresh));
        Shops.idleUntil(() -> liked.getAdapter().getItemCount() == 12);
        // the grid grows to show the new page
        Shops.row(liked, 11);
    }

    @Test
    public void couponPopupLeadsToTheCoupons() {
        // The coupon popup opens with the home page, so the latest popup after setUp is that one.
        View coupon = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.iv);
        coupon.performClick();
        assertEquals(CouponActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void tilesOpenTheirGoodsFlashSaleAndGroupBuy() {
        // likeInfo opens goods 1.
        home.findViewById(R.id.likeInfo).performClick();
        Intent goods = started();
        assertEquals(GoodsDetActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(1, goods.getIntExtra("id", 0));
        Shops.idleUntil(() -> true);
        // the shop shows one best buy: its empty second tile opens nothing
        shadowOf(main).clearNextStartedActivities();
        home.findViewById(R.id.bastList2).performClick();
        assertNull(started());
        Shops.idleUntil(() -> true);
        // The flash-sale and group-buy tiles open sale 101 and group 201.
        home.findViewById(R.id.seckillList).performClick();
        Intent sale = started();
        assertEquals(SeckillGoodsDetActivity.class.getName(), sale.getComponent().getClassName());
        assertEquals(101, sale.getIntExtra("id", 0));
        Shops.idleUntil(() -> true);
        home.findViewById(R.id.combinationLis).performClick();
        Intent group = started();
        assertEquals(ComGoodsDetActivity.class.getName(), group.getComponent().getClassName());
        assertEquals(201, group.getIntExtra("id", 0));
    }

    @Test
    public void webviewAndVideoPagesShowTheirAddress() {
        // WebviewActivity loads its url extra unchanged, and VideoActivity plays its main extra as
        // the video URI.
        Intent url = new Intent().putExtra("url", "https://www.garden.example/agreement.html");
        WebView page = Robolectric.buildActivity(WebviewActivity.class, url).setup().get().findViewById(R.id.mWebView);
        assertEquals("https://www.garden.example/agreement.html", shadowOf(page).getLastLoadedUrl());
        Intent video = new Intent().putExtra("main", "http://127.0.0.1/video.mp4");
        VideoView player = Robolectric.buildActivity(VideoActivity.class, video).setup().get().findViewById(R.id.mVideoView);
        assertEquals("http://127.0.0.1/video.mp4", shadowOf(player).getVideoURIString());
    }
}
