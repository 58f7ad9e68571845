/*
 * Checks the app's start against the shop server that Shops prepares before each test: the
 * preference and search-history stores, MainActivity's first-run privacy dialog, the price, cart
 * count, update dialog, permission request and tab buttons it shows, and what declining the terms
 * leaves behind. Server answers reach the screen through the main looper, so assertions on them
 * wait with Shops.idleUntil.
 */
package com.example.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.example.orchard.activity.MainActivity;
import com.example.orchard.util.SearchHistoryUtil;
import com.example.orchard.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The app's start: the application, the launcher screen with its four tabs, the first-run dialog. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // This must run before any screen is built, because it points api_base_uri at the server,
        // clears any failure an earlier test set and re-enables ButterKnife clicks.
        Shops.shop();
    }

    @Test
    public void applicationPreparesItsStores() {
        SharedPreferencesUtil.putData("token", "abc");
        assertEquals("abc", SharedPreferencesUtil.getData("token", ""));
        // With a default of true, this shows only that nothing has stored false under the
        // first-run key yet.
        assertEquals(true, SharedPreferencesUtil.getData("SP_IS_FIRST_ENTER_APP", true));
        SearchHistoryUtil.saveSearchWord("苹果");
        assertEquals("苹果", SearchHistoryUtil.getSearchHistory().get(0));
    }

    @Test
    public void homeShowsTheShopAndTheTabsSwitchPages() throws Exception {
        // The user logs in and adds 2 of one sku before the screen is built, so the screen finds
        // that cart and the cart badge can reach "2".
        Shops.login();
        Shops.addToCart(1, "大果", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the first run asks to agree to the privacy terms; agreeing is remembered
        View agree = Shops.inDialog(R.id.tv_agree);
        assertTrue(agree.isShown());
        agree.performClick();
        assertFalse(agree.isShown());
        // Agreeing stores false, and reading with a default of true proves that the stored value
        // answers, not the default.
        assertEquals(false, SharedPreferencesUtil.getData("SP_IS_FIRST_ENTER_APP", true));
        TextView price = main.findViewById(R.id.tv1);
        // The home data arrives asynchronously, so the test waits for the price text before
        // comparing it.
        Shops.idleUntil(() -> price.getText().length() > 0);
        assertEquals("¥12.50", price.getText().toString());
        TextView cartNum = main.findViewById(R.id.cartnum);
        Shops.idleUntil(() -> cartNum.getText().toString().equals("2"));

        // it offers the shop's newer version, with its title and notes
        Shops.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog
                && "新版本 1.1".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))
                && "秒杀和拼团更顺畅".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))));

        // it asks for storage at start (the photo folder of refunds is made once granted)
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_EXTERNAL_STORAGE));

        ViewPager pager = main.findViewById(R.id.viewPager);
        // The bottom-menu buttons named second and fifth switch the pager to pages 1 and 3, the
        // categories and mine tabs.
        main.findViewById(R.id.rl_bottom_menu_second).performClick();
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.rl_bottom_menu_fifth).performClick();
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void decliningTheTermsClosesTheAppAndAsksAgainNextTime() {
        // No login happens here, and the first-run dialog still shows.
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        Shops.inDialog(R.id.tv_cancel).performClick();
        assertTrue(start.get().isFinishing());
        // This reads with a default of false, so true can only be the stored value: declining
        // keeps the dialog due at the next start.
        assertEquals(true, SharedPreferencesUtil.getData("SP_IS_FIRST_ENTER_APP", false));
        // the closed screen no longer takes the app's events
        start.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(start.get()));
    }
}
