/*
 * Robolectric tests drive the cart tab, the order confirmation page and the payment routes against
 * the shop that Shops sets up, then read the shop's balances, points and order statuses back to
 * check the outcome. Tests log in, fill the cart through Shops.addToCart and reach
 * OrdersubmitActivity either from the cart tab or through confirmCart, which waits until the page
 * has loaded its total. Balance and points payments leave an order at status 1, while WeChat or
 * Alipay orders that were not answered stay at 0. PayingAlipay replaces PayTask.payV2 in one test
 * so that an Alipay payment completes and tells the shop.
 */
package com.example.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.orchard.activity.CouponActivity;
import com.example.orchard.activity.MainActivity;
import com.example.orchard.activity.OrderEndActivity;
import com.example.orchard.activity.OrderSuccessActivity;
import com.example.orchard.activity.OrderlistActivity;
import com.example.orchard.activity.OrdersubmitActivity;
import com.example.orchard.activity.OrdersubmitJFActivity;
import com.example.orchard.bean.ExtDataBean;
import com.example.orchard.bean.requst.ConfirmProduct;
import com.example.orchard.util.SharedPreferencesUtil;
import com.example.orchard.wxapi.WXPayEntryActivity;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The cart tab, checkout and payment. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Before
    public void setUp() {
        Shops.shop();
        // Stored after Shops.shop() and before any activity in these tests is built, so every
        // screen starts with the flag already false.
        SharedPreferencesUtil.putData("SP_IS_FIRST_ENTER_APP", false);
    }

    /**
     * Opens the confirmation page for one cart line the way the cart tab does: type "cart" and the
     * line id followed by a comma, the same format the cart test checks on its own checkout intent
     * (apples + ","). It returns only once tv_total_price has text, so callers read a total the
     * page has already loaded.
     */
    static OrdersubmitActivity confirmCart(int cartId) {
        Intent intent = new Intent().putExtra("type", "cart").putExtra("id", cartId + ",");
        OrdersubmitActivity confirm = Robolectric.buildActivity(OrdersubmitActivity.class, intent).setup().get();
        TextView total = confirm.findViewById(R.id.tv_total_price);
        Shops.idleUntil(() -> total.getText().length() > 0);
        return confirm;
    }

    @Test
    public void cartChangesQuantitiesTotalsCheckedRowsDeletesAndChecksOut() throws Exception {
        Shops.login();
        // apples is the id of a line holding one 大果. The other line holds two 标准果 of product 3.
        // The totals below follow from these: 2 × 12.50 = 25.00 for the apples after one
        // increment, and 42.60 − 25.00 = 17.60 for the other line.
        int apples = Shops.addToCart(1, "大果", 1);
        Shops.addToCart(3, "标准果", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fourth bottom-menu button shows the cart, which is pager tab 2.
        main.findViewById(R.id.rl_bottom_menu_fourth).performClick();
        Shops.idleUntil(() -> Shops.tab(main, 2) != null);
        View cart = Shops.tab(main, 2);
        RecyclerView rows = cart.findViewById(R.id.homeRecyclerView);
        Shops.idleUntil(() -> rows.getAdapter().getItemCount() == 2);

        // Row 0 is the apple line: its plus button raises the quantity from 1 to 2, and the wait
        // holds until the row shows the new count.
        Shops.row(rows, 0).findViewById(R.id.iv_edit_add).performClick();
        TextView number = Shops.row(rows, 0).findViewById(R.id.tv_edit_buy_number);
        Shops.idleUntil(() -> number.getText().toString().equals("2"));
        ((CheckBox) Shops.row(rows, 0).findViewById(R.id.cb)).setChecked(true);
        TextView price = cart.findViewById(R.id.price);
        // Only the checked apple row is counted, so the footer shows 2 × 12.50.
        Shops.idleUntil(() -> price.getText().toString().equals("￥25.00"));
        ((CheckBox) cart.findViewById(R.id.cb)).setChecked(true);
        // The footer box checks every row and adds the other line's 17.60. Unchecking it drops the
        // total to zero, and checking it again restores it.
        Shops.idleUntil(() -> price.getText().toString().equals("￥42.60"));
        ((CheckBox) cart.findViewById(R.id.cb)).setChecked(false);
        Shops.idleUntil(() -> price.getText().toString().equals("￥0.00"));
        ((CheckBox) cart.findViewById(R.id.cb)).setChecked(true);
        Shops.idleUntil(() -> price.getText().toString().equals("￥42.60"));

        // A long press on the second row asks before deleting. The positive button confirms, and
        // the toast reports the deletion.
        Shops.row(rows, 1).performLongClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除成功", Shops.toastOf(confirm.getButton(DialogInterface.BUTTON_POSITIVE)));
        // the reloaded cart starts from no selection: the user checks its one row again
        Shops.idleUntil(() -> rows.getAdapter().getItemCount() == 1 && Shops.row(rows, 0).findViewById(R.id.cb) != null
                && !((CheckBox) Shops.row(rows, 0).findViewById(R.id.cb)).isChecked());
        // The reload also resets the footer box and the total, not only the row.
        assertFalse(((CheckBox) cart.findViewById(R.id.cb)).isChecked());
        assertEquals("￥0.00", price.getText().toString());
        ((CheckBox) Shops.row(rows, 0).findViewById(R.id.cb)).setChecked(true);
        Shops.idleUntil(() -> price.getText().toString().equals("￥25.00"));

        // Checking out passes only the checked line, in the same comma-terminated id format that
        // confirmCart builds. The confirmation page writes its total with a space after the
        // currency sign, unlike the cart footer.
        cart.findViewById(R.id.tvsure).performClick();
        OrdersubmitActivity checkout = Shops.next(main);
        assertEquals(apples + ",", checkout.getIntent().getStringExtra("id"));
        TextView total = checkout.findViewById(R.id.tv_total_price);
        Shops.idleUntil(() -> total.getText().toString().equals("￥ 25.00"));
    }

    @Test
    public void balancePaymentPlacesAPaidOrder() throws Exception {
        String phone = Shops.login();
        // 100 is credited and two apples at 12.50 cost 25.00, so the balance ends at 75.0.
        Shops.shop().credit(phone, 100);
        Shops.addAddress();
        OrdersubmitActivity confirm = confirmCart(Shops.addToCart(1, "大果", 2));
        assertEquals("￥ 25.00", ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString());
        // The payee comes from the address that Shops.addAddress stored.
        assertEquals("张三", ((TextView) confirm.findViewById(R.id.payee)).getText().toString());
        // a user with no points gets no points row
        assertFalse(confirm.findViewById(R.id.iv_edit_add).isShown());
        confirm.findViewById(R.id.btn_order).performClick();
        // Balance payment finishes the page once the order is placed. The success screen is then
        // the next started activity, and the shop holds one order with status 1.
        Shops.idleUntil(() -> confirm.isFinishing());
        Intent success = shadowOf(confirm).getNextStartedActivity();
        assertEquals(OrderSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(75.0, Shops.shop().balanceOf(phone), 0.001);
        assertEquals(Collections.singletonList(1), Shops.shop().orderStatuses(phone));

        // its recommended goods may fail to load: the page stays
        Shops.shop().fail("phone-api/like", 503);
        // The success page is built from the same intent, so the detail button passes on that
        // intent's order id.
        OrderSuccessActivity done = Robolectric.buildActivity(OrderSuccessActivity.class, success).setup().get();
        Shops.settle();
        done.findViewById(R.id.tv_det).performClick();
        assertEquals(success.getStringExtra("id"), shadowOf(done).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void pointsFromThePointsRowComeOffThePrice() throws Exception {
        String phone = Shops.login();
        Shops.shop().credit(phone, 100);
        // With 300 points the points row appears. One tap on its plus button uses one point and
        // takes 0.01 off: 25.00 becomes 24.99, the balance ends at 100 − 24.99 = 75.01, and 299
        // points remain.
        Shops.shop().givePoints(phone, 300);
        Shops.addAddress();
        OrdersubmitActivity confirm = confirmCart(Shops.addToCart(1, "大果", 2));
        assertTrue(confirm.findViewById(R.id.iv_edit_add).isShown());
        confirm.findViewById(R.id.iv_edit_add).performClick();
        // The recomputed total has no space after the sign, unlike the loaded one, so the exact
        // text matters.
        assertEquals("￥24.99", ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString());
        Shops.idleUntil(() -> true);
        confirm.findViewById(R.id.btn_order).performClick();
        Shops.idleUntil(() -> !Shops.shop().orderStatuses(phone).isEmpty());
        assertEquals(75.01, Shops.shop().balanceOf(phone), 0.001);
        assertEquals(299, Shops.shop().pointsOf(phone));
    }

    @Test
    public void receivedCouponIsOfferedAndTakenOffThePrice() throws Exception {
        String phone = Shops.login();
        Shops.shop().credit(phone, 100);
        Shops.addAddress();
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        // Tapping the first coupon's button receives it, and the toast confirms the receipt.
        assertEquals("领取成功", Shops.toastOf(Shops.row(coupons.findViewById(R.id.homeRecyclerView), 0).findViewById(R.id.gouse)));

        // Five apples come to 62.50. The coupon row lly only becomes visible once the page finds a
        // coupon it can offer, hence the wait.
        OrdersubmitActivity confirm = confirmCart(Shops.addToCart(1, "大果", 5));
        View offer = confirm.findViewById(R.id.lly);
        Shops.idleUntil(() -> offer.getVisibility() == View.VISIBLE);
        offer.performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Picking the popup's first coupon takes 10.00 off: 62.50 becomes 52.50, and the balance
        // ends at 100 − 52.50 = 47.5.
        Shops.row(popup.findViewById(R.id.homeRecyclerView), 0).findViewById(R.id.gouse).performClick();
        assertEquals("￥52.50", ((TextView) confirm.findViewById(R.id.tv_total_price)).getText().toString());
        Shops.idleUntil(() -> true);
        confirm.findViewById(R.id.btn_order).performClick();
        Shops.idleUntil(() -> !Shops.shop().orderStatuses(phone).isEmpty());
        assertEquals(47.5, Shops.shop().balanceOf(phone), 0.001);
    }

    @Test
    public void missingAddressAndShortBalanceAreRefused() throws Exception {
        String phone = Shops.login();
        // Nothing is credited to this user, so the balance can't cover product 7.
        int line = Shops.addToCart(7, "JJ", 1);
        OrdersubmitActivity confirm = confirmCart(line);
        // Without an address, the order button only shows a toast. After Shops.addAddress, a fresh
        // page gets past that check and stops at the balance.
        assertEquals("请选择收货地址", Shops.toastOf(confirm.findViewById(R.id.btn_order)));
        Shops.addAddress();
        OrdersubmitActivity again = confirmCart(line);
        assertEquals("余额不足", Shops.toastOf(again.findViewById(R.id.btn_order)));
        // Neither refusal placed an order.
        assertTrue(Shops.shop().orderStatuses(phone).isEmpty());
    }

    @Test
    public void wechatOrderStaysUnpaidUntilWechatAnswers() throws Exception {
        String phone = Shops.login();
        Shops.addAddress();
        OrdersubmitActivity confirm = confirmCart(Shops.addToCart(3, "标准果", 1));
        // Choosing WeChat places the order unpaid (status 0), and it stays that way until an
        // answer arrives.
        confirm.findViewById(R.id.weixinpay).performClick();
        confirm.findViewById(R.id.btn_order).performClick();
        Shops.idleUntil(() -> !Shops.shop().orderStatuses(phone).isEmpty());
        assertEquals(Collections.singletonList(0), Shops.shop().orderStatuses(phone));

        // This builds the answer WeChat would deliver: errCode 0, with extData holding the JSON of
        // an ExtDataBean that names the payment kind and an order id. The entry screen forwards
        // order_id to the success page, so 42 need not match the order placed above.
        ExtDataBean ext = new ExtDataBean();
        ext.setPaytype("orderpay");
        ext.setOrder_id("42");
        ext.setKey("k");
        PayResp resp = new PayResp();
        resp.errCode = 0;
        resp.extData = new Gson().toJson(ext);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        entry.onResp(resp);
        Intent next = shadowOf(entry).getNextStartedActivity();
        assertEquals(OrderSuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("42", next.getStringExtra("id"));
    }

    @Test
    public void alipayOrderStaysUnpaid() throws Exception {
        String phone = Shops.login();
        Shops.addAddress();
        OrdersubmitActivity confirm = confirmCart(Shops.addToCart(4, "标准果", 1));
        // Without the PayingAlipay shadow, the Alipay route ends on this toast and leaves the
        // order at status 0.
        confirm.findViewById(R.id.alipay).performClick();
        assertEquals("用户中途取消", Shops.toastOf(confirm.findViewById(R.id.btn_order)));
        assertEquals(Collections.singletonList(0), Shops.shop().orderStatuses(phone));
    }

    /** An Alipay that takes the money: it tells the shop, as Alipay's notice does, and answers paid (9000). */
    @Implements(PayTask.class)
    public static class PayingAlipay {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
            // The order info is a query string, and its biz_content value is what the shop is told
            // was paid. The test fails at once if that value is missing.
            Matcher order = Pattern.compile("biz_content=([^&]+)").matcher(orderInfo);
            assertTrue(order.find());
            Shops.shop().alipayPaid(order.group(1));
            return Collections.singletonMap("resultStatus", "9000");
        }
    }

    @Test
    @Config(shadows = PayingAlipay.class)
    public void paidAlipayOrderEndsOnItsEndPage() throws Exception {
        Shops.login();
        Shops.addAddress();
        OrdersubmitActivity confirm = confirmCart(Shops.addToCart(4, "标准果", 1));
        confirm.findViewById(R.id.alipay).performClick();
        confirm.findViewById(R.id.btn_order).performClick();
        // peek rather than get, so Shops.next can still take the started activity.
        Shops.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        OrderEndActivity end = Shops.next(confirm);
        TextView status = end.findViewById(R.id.tv_status);
        Shops.idleUntil(() -> status.getText().toString().equals("支付成功"));
        // One 标准果 of product 4 costs 6.50.
        assertEquals("￥6.50", ((TextView) end.findViewById(R.id.price)).getText().toString());

        // an unpaid order paid from the order list ends on its own page too
        String id = Shops.placeOrder(3, "标准果", "weixin");
        // sta 0 lists unpaid orders, and the WeChat order just placed is row 0.
        OrderlistActivity unpaid = Robolectric.buildActivity(OrderlistActivity.class, new Intent().putExtra("sta", 0)).setup().get();
        // Paying from the list opens a popup with its own payment choice. PayingAlipay is still in
        // force, so this Alipay payment also completes, and the list opens the end page carrying
        // the order's id.
        Shops.row(unpaid.findViewById(R.id.homeRecyclerView), 0).findViewById(R.id.pay).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.alipay).performClick();
        popup.findViewById(R.id.sure).performClick();
        Shops.idleUntil(() -> shadowOf(unpaid).peekNextStartedActivity() != null);
        assertEquals(id, shadowOf(unpaid).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void pointsCheckoutPaysWithPoints() throws Exception {
        String phone = Shops.login();
        Shops.shop().givePoints(phone, 3000);
        Shops.addAddress();
        // A points purchase skips the cart. The product travels as a serializable ConfirmProduct
        // under userMap, with uniqueId in the productId-spec form that GoodsTest also sees. Its
        // pointNumber of 880 is what the order costs: 3000 − 880 leaves 2120.
        ConfirmProduct product = new ConfirmProduct();
        product.setProductId(3);
        product.setCartNum(1);
        product.setUniqueId("3-标准果");
        product.setPointNumber(880);
        Intent intent = new Intent().putExtra("type", "point").putExtra("userMap", product);
        OrdersubmitJFActivity confirm = Robolectric.buildActivity(OrdersubmitJFActivity.class, intent).setup().get();
        // The payee text appearing shows that the page has loaded the address.
        Shops.idleUntil(() -> ((TextView) confirm.findViewById(R.id.payee)).getText().length() > 0);
        confirm.findViewById(R.id.btn_order).performClick();
        Shops.idleUntil(() -> !Shops.shop().orderStatuses(phone).isEmpty());
        assertEquals(Arrays.asList(1), Shops.shop().orderStatuses(phone));
        assertEquals(2120, Shops.shop().pointsOf(phone));
    }
}
