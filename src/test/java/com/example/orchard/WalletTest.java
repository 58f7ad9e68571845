/*
 * Drives the wallet screens against the shop server, with a fresh user logged in before each test:
 * receiving coupons and refreshes that fail, exchanging a gift card code into the balance,
 * recharging with and without tiers, the team list of a new and of a known user, and the empty
 * coupon page's button. Results are checked on screen after waiting on the main looper, or
 * directly through the server's balanceOf for the phone that setUp logged in.
 */
package com.example.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.orchard.activity.BalanceActivity;
import com.example.orchard.activity.ChargeActivity;
import com.example.orchard.activity.CouponActivity;
import com.example.orchard.activity.ExchangeActivity;
import com.example.orchard.activity.GiftCardActivity;
import com.example.orchard.activity.MineTuanActivity;
import com.example.orchard.activity.YhqlistActivity;
import com.example.orchard.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Coupons, gift cards, recharge, balance and the team. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Holds the phone Shops.login gave this test's user; the server's balance is looked up by it.
     */
    private String phone;

    @Before
    public void setUp() {
        Shops.shop();
        // Stores the new user's token and phone as the login screen does, before any screen is
        // built.
        phone = Shops.login();
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void couponIsReceivedOnceAndListedAsUsable() {
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.homeRecyclerView);
        // Shops.row lays the list out and idles until row 0 is bound, so the server's answer has
        // arrived by this point.
        View first = Shops.row(list, 0);
        assertEquals("满50减10", text(first, R.id.tvname).getText().toString());
        // a refresh that fails keeps the coupons and says so
        Shops.shop().fail("phone-api/coupons", 0);
        assertEquals("网络不可用", Shops.toastOfRefresh(coupons));
        assertEquals("满50减10", text(Shops.row(list, 0), R.id.tvname).getText().toString());
        Shops.shop().fail(null, 0);
        // The same row's button is clicked twice: the first click receives the coupon, and the
        // second is refused because this user already holds it.
        assertEquals("领取成功", Shops.toastOf(first.findViewById(R.id.gouse)));
        assertEquals("已领取过该优惠券", Shops.toastOf(first.findViewById(R.id.gouse)));

        first.findViewById(R.id.cgz).performClick();
        // The rules open in a PopupWindow, which is found as the application's latest popup rather
        // than through the activity.
        TextView rules = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_coup);
        assertTrue(rules.getText().toString().startsWith("每张优惠券限领一次"));

        coupons.findViewById(R.id.status1).performClick();
        Shops.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        // A refresh that fails on this path keeps the count at 1 instead of emptying the list.
        Shops.shop().fail("phone-api/coupons/user/0", 0);
        assertEquals("网络不可用", Shops.toastOfRefresh(coupons));
        assertEquals(1, list.getAdapter().getItemCount());
        Shops.shop().fail(null, 0);
        assertEquals("未使用", text(Shops.row(list, 0), R.id.gouse).getText().toString());
        coupons.findViewById(R.id.status2).performClick();
        Shops.idleUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void giftCardIsExchangedWithItsCodeIntoTheBalance() {
        GiftCardActivity cards = Robolectric.buildActivity(GiftCardActivity.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.homeRecyclerView);
        Shops.row(list, 0).findViewById(R.id.gouse).performClick();
        Intent next = shadowOf(cards).getNextStartedActivity();
        // The exchange screen is built from the intent that the row's click started, so it
        // receives whatever the gift card list put in that intent.
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class, next).setup().get();
        assertEquals("果园50元礼品卡", ((TextView) exchange.findViewById(R.id.name)).getText().toString());
        ((EditText) exchange.findViewById(R.id.et_code)).setText("WRONG");
        assertEquals("兑换码错误", Shops.toastOf(exchange.findViewById(R.id.submit)));
        ((EditText) exchange.findViewById(R.id.et_code)).setText("FRUIT50");
        assertEquals("兑换成功", Shops.toastOf(exchange.findViewById(R.id.submit)));
        // The right code credits the card's 50 to the server-side balance; the delta allows for
        // floating-point rounding.
        assertEquals(50.0, Shops.shop().balanceOf(phone), 0.001);

        GiftCardActivity again = Robolectric.buildActivity(GiftCardActivity.class).setup().get();
        RecyclerView shown = again.findViewById(R.id.homeRecyclerView);
        // A new screen's first list holds one card, the 100 one, while status1 lists the 50 card
        // that was just exchanged.
        Shops.idleUntil(() -> shown.getAdapter().getItemCount() == 1);
        assertEquals("果园100元礼品卡", text(Shops.row(shown, 0), R.id.cname).getText().toString());
        again.findViewById(R.id.status1).performClick();
        Shops.idleUntil(() -> text(Shops.row(shown, 0), R.id.cname).getText().toString().equals("果园50元礼品卡"));

        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        TextView money = balance.findViewById(R.id.tv_balance);
        // The balance is shown with the full-width ￥ sign and one decimal, as "￥50.0", and its
        // first record is the gift-card exchange.
        Shops.idleUntil(() -> money.getText().toString().equals("￥50.0"));
        assertEquals("礼品卡兑换", text(Shops.row(balance.findViewById(R.id.recy), 0), R.id.name).getText().toString());
    }

    @Test
    public void rechargeAsksWechatAndCreditsNothingHere() {
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class).setup().get();
        // with no tiers there is nothing to charge
        Shops.shop().fail("phone-api/recharge/index", 503);
        balance.findViewById(R.id.tv_charge).performClick();
        ChargeActivity empty = Shops.next(balance);
        Shops.settle();
        empty.findViewById(R.id.suretx).performClick();
        Shops.shop().fail(null, 0);
        // This idles the main looper once, so whatever the empty confirm queued finishes before
        // the next screen is opened.
        Shops.idleUntil(() -> true);
        balance.findViewById(R.id.tv_charge).performClick();
        ChargeActivity charge = Shops.next(balance);
        TextView amount = charge.findViewById(R.id.num);
        // With the tiers served again, the second charge screen shows its first amount, 100.
        Shops.idleUntil(() -> amount.getText().toString().equals("100"));
        charge.findViewById(R.id.suretx).performClick();
        Shops.settle();
        // Confirming credits nothing, so the server balance stays at 0.
        assertEquals(0.0, Shops.shop().balanceOf(phone), 0.001);
    }

    @Test
    public void teamListsTheUsersOwnFansByState() {
        // the Mine tab's team entry opens the logged-in user's team
        MineTuanActivity nobody = MineTest.shortcut(11);
        TextView none = nobody.findViewById(R.id.priced);
        // A new user has no fans, so the count is 0 and the list's only row is its empty view,
        // whose first child holds the no-data text.
        Shops.idleUntil(() -> none.getText().toString().equals("0"));
        View empty = Shops.row(nobody.findViewById(R.id.evaRecyclerView), 0);
        assertEquals("暂无数据", ((TextView) ((ViewGroup) empty).getChildAt(0)).getText().toString());

        // This swaps in the token of a phone the server already knows with two fans; the team
        // screen built next runs with that token.
        SharedPreferencesUtil.putData("token", Shops.shop().tokenFor("13800000000", "123456"));
        MineTuanActivity team = MineTest.shortcut(11);
        TextView count = team.findViewById(R.id.priced);
        RecyclerView fans = team.findViewById(R.id.evaRecyclerView);
        Shops.idleUntil(() -> count.getText().toString().equals("2"));
        assertEquals("小李", text(Shops.row(fans, 0), R.id.tv).getText().toString());
        // tvyi switches to another state, where this user has one fan, so the count drops to 1.
        team.findViewById(R.id.tvyi).performClick();
        Shops.idleUntil(() -> count.getText().toString().equals("1"));
        assertEquals("小赵", text(Shops.row(fans, 0), R.id.tv).getText().toString());
    }

    @Test
    public void emptyCouponPageClosesWithItsButton() {
        YhqlistActivity page = Robolectric.buildActivity(YhqlistActivity.class).setup().get();
        page.findViewById(R.id.nouse).performClick();
        assertTrue(page.isFinishing());
    }
}
