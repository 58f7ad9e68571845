/*
 * Robolectric tests for the order screens: OrderlistActivity filtered by its sta extra,
 * OrderdetActivity, RefoundActivity with its list, and the review flow through OrderevaActivity
 * and AddEvaActivity. Each test starts logged in with an address on the shop. It places orders,
 * drives the screens by clicking rows, popups and dialogs, then checks what the screens show and
 * what the shop recorded: statuses, balance, uploads, refunds and reviews. The statuses the tests
 * move through are 0 unpaid, 1 paid, 2 shipped, 3 received and 4 reviewed. list, button and
 * confirm wrap the steps the list tests repeat; reviewCentre and pick do the same for reviews.
 */
package com.example.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.orchard.activity.AddEvaActivity;
import com.example.orchard.activity.OrderdetActivity;
import com.example.orchard.activity.OrderevaActivity;
import com.example.orchard.activity.OrderlistActivity;
import com.example.orchard.activity.ReFoundListActivity;
import com.example.orchard.activity.RefoundActivity;
import com.example.orchard.web.permission.WebActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Orders by status, the order detail, refunds and reviews. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The logged-in user's phone, which keys every query made on the shop's orders, balance and
     * reviews.
     */
    private String phone;

    @Before
    public void setUp() {
        Shops.shop();
        phone = Shops.login();
        Shops.addAddress();
    }

    /**
     * Opens the list for one status and returns only once its adapter holds exactly rows items.
     * Callers can therefore click any row index below rows.
     */
    private static OrderlistActivity list(int status, int rows) {
        OrderlistActivity orders = Robolectric.buildActivity(OrderlistActivity.class, new Intent().putExtra("sta", status)).setup().get();
        RecyclerView list = orders.findViewById(R.id.homeRecyclerView);
        Shops.idleUntil(() -> list.getAdapter().getItemCount() == rows);
        return orders;
    }

    /**
     * Finds the view with the given id inside the list row at index row.
     */
    private static View button(OrderlistActivity orders, int row, int id) {
        return Shops.row(orders.findViewById(R.id.homeRecyclerView), row).findViewById(id);
    }

    /**
     * Accepts the most recently shown AlertDialog. It must follow right after the click that opens
     * the dialog, or it would press an older dialog's button.
     */
    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void listPaysCancelsTakesAndDeletesOrders() throws Exception {
        // Credit so the popup's default payment can succeed from the balance.
        Shops.shop().credit(phone, 100);
        String first = Shops.placeOrder(1, "大果", "weixin");
        Shops.placeOrder(3, "标准果", "weixin");
        OrderlistActivity unpaid = list(0, 2);
        button(unpaid, 0, R.id.pay).performClick();
        View sure = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure);
        // Pressing the payment popup's sure button reports 成功.
        assertEquals("成功", Shops.toastOf(sure));
        // The paid order leaves the unpaid list, so 2 rows become 1.
        Shops.idleUntil(() -> ((RecyclerView) unpaid.findViewById(R.id.homeRecyclerView)).getAdapter().getItemCount() == 1);
        button(unpaid, 0, R.id.cancle).performClick();
        confirm();
        // After the cancel, only the first, paid order remains on the shop, at status 1.
        Shops.idleUntil(() -> Shops.shop().orderStatuses(phone).equals(Collections.singletonList(1)));

        // Shipping moves the first order to status 2, where the shipped list finds it.
        Shops.shop().ship(first);
        OrderlistActivity shipped = list(2, 1);
        button(shipped, 0, R.id.checkwl).performClick();
        Intent logistics = shadowOf(shipped).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), logistics.getComponent().getClassName());
        // The logistics page gets SF followed by the order id. For example, order 42 yields SF42.
        assertEquals("SF" + first, logistics.getStringExtra("id"));
        button(shipped, 0, R.id.sure).performClick();
        Shops.idleUntil(() -> Shops.shop().orderStatuses(phone).equals(Collections.singletonList(3)));

        OrderlistActivity received = list(3, 1);
        button(received, 0, R.id.deliv).performClick();
        confirm();
        // Deleting the received order after confirmation leaves the user with no orders at all.
        Shops.idleUntil(() -> Shops.shop().orderStatuses(phone).isEmpty());
    }

    @Test
    public void cancellingOnTheSecondPageReloadsTheFirst() throws Exception {
        // Eleven orders where a page holds ten: the first load shows 10 rows and a pull-up loads
        // the 11th.
        for (int i = 0; i < 11; i++) Shops.placeOrder(1, "大果", "weixin");
        OrderlistActivity unpaid = list(0, 10);
        RecyclerView rows = unpaid.findViewById(R.id.homeRecyclerView);
        // The list is scrolled to its end and laid out, so the pull-up has a last row to load
        // past.
        rows.scrollToPosition(9);
        Shops.layout(unpaid.getWindow().getDecorView());
        Shops.pullUp(unpaid.findViewById(R.id.srl_fresh));
        Shops.idleUntil(() -> rows.getAdapter().getItemCount() == 11);
        rows.scrollToPosition(10);
        // Cancelling the order on row 10, which came from the second page, reloads from the first
        // page. The 10 remaining orders fit on it, so the count falls from 11 to 10.
        button(unpaid, 10, R.id.cancle).performClick();
        confirm();
        Shops.idleUntil(() -> rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aFailedRefreshKeepsTheOrdersAndSaysSo() throws Exception {
        Shops.placeOrder(1, "大果", "weixin");
        OrderlistActivity unpaid = list(0, 1);
        // From here on, order-list requests fail. fail(null, 0) below lifts this again.
        Shops.shop().fail("phone-api/order/list", 0);
        // The failed refresh shows 网络不可用 and leaves the one row in place.
        assertEquals("网络不可用", Shops.toastOfRefresh(unpaid));
        RecyclerView rows = unpaid.findViewById(R.id.homeRecyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        // the next refresh replaces the rows with the shop's
        Shops.shop().fail(null, 0);
        Shops.placeOrder(1, "大果", "weixin");
        Shops.pullDown(unpaid.findViewById(R.id.srl_fresh));
        Shops.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
    }

    @Test
    public void detailShowsTheOrderAndPaysIt() throws Exception {
        Shops.shop().credit(phone, 100);
        // Seven units of JJ. The balance falls from 100 to 11 below, so paying this order takes
        // 89.
        String id = Shops.placeOrder(7, "JJ", "weixin");
        OrderlistActivity unpaid = list(0, 1);
        // An order row holds its goods in a nested RecyclerView. Clicking a goods line starts the
        // detail with the order id.
        RecyclerView lines = (RecyclerView) button(unpaid, 0, R.id.ivRecyclerView);
        Shops.row(lines, 0).performClick();
        Intent detail = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(id, detail.getStringExtra("id"));
        OrderdetActivity order = Robolectric.buildActivity(OrderdetActivity.class, detail).setup().get();
        TextView payee = order.findViewById(R.id.payee);
        Shops.idleUntil(() -> payee.getText().toString().equals("张三"));
        assertTrue(((TextView) order.findViewById(R.id.address)).getText().toString().contains("文三路1号"));
        // a choice left in a closed popup is not taken: the new popup pays as it shows, from the balance
        order.findViewById(R.id.pay).performClick();
        PopupWindow first = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((RadioButton) first.getContentView().findViewById(R.id.alipay)).setChecked(true);
        first.dismiss();
        Shops.idleUntil(() -> true);
        order.findViewById(R.id.pay).performClick();
        View sure = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sure);
        sure.performClick();
        Shops.idleUntil(() -> Shops.shop().orderStatuses(phone).equals(Collections.singletonList(1)));
        assertEquals(11.0, Shops.shop().balanceOf(phone), 0.001);
    }

    @Test
    public void refundWithReasonNoteAndPhotoIsListed() throws Exception {
        Shops.shop().credit(phone, 50);
        String id = Shops.placeOrder(3, "标准果", "yue");
        // The refund screen gets the order id and an empty key.
        Intent intent = new Intent().putExtra("id", id).putExtra("key", "");
        RefoundActivity refund = Robolectric.buildActivity(RefoundActivity.class, intent).setup().get();
        // Submitting before a reason is chosen is refused.
        assertEquals("请选择退款原因", Shops.toastOf(refund.findViewById(R.id.op_submit)));
        Shops.idleUntil(() -> true);
        refund.findViewById(R.id.tv_reason).performClick();
        Shops.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Reason 0 of the list is chosen. The label then shows it, as the next assertion checks.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("收到坏果", ((TextView) refund.findViewById(R.id.tv_reason)).getText().toString());
        ((EditText) refund.findViewById(R.id.et_ni)).setText("有两个烂了");

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        refund.findViewById(R.id.ll_pic).performClick();
        // The photo sheet is a popup. Its Photo item starts the picker for a result.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
        Shops.idleUntil(() -> true);
        Intent picker = shadowOf(refund).getNextStartedActivityForResult().intent;
        File photo = Shops.photo(folder, "bad.png");
        int uploaded = Shops.shop().uploads();
        shadowOf(refund).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse(photo.getAbsolutePath())));
        Shops.idleUntil(() -> Shops.shop().uploads() > uploaded);
        Shops.settle();

        assertEquals("提交成功", Shops.toastOf(refund.findViewById(R.id.op_submit)));
        // A successful submit moves on to ReFoundListActivity.
        assertEquals(ReFoundListActivity.class.getName(), shadowOf(refund).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Shops.shop().refundImage(id).contains("/upload/"));
        assertEquals(50.0, Shops.shop().balanceOf(phone), 0.001);
        ReFoundListActivity refunds = Robolectric.buildActivity(ReFoundListActivity.class).setup().get();
        // Row 0 of the refund list opens a screen for the same order id.
        Shops.row(refunds.findViewById(R.id.homeRecyclerView), 0).performClick();
        assertEquals(id, shadowOf(refunds).getNextStartedActivity().getStringExtra("id"));
    }

    /** The review centre, from the Mine tab's entry. */
    private static OrderevaActivity reviewCentre(int rows) {
        // Icon 12 of the Mine tab's grid opens the review centre. The wait checks for a null
        // adapter first, because the adapter can be unset before the first load.
        OrderevaActivity centre = MineTest.shortcut(12);
        RecyclerView goods = centre.findViewById(R.id.evaRecyclerView);
        Shops.idleUntil(() -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == rows);
        return centre;
    }

    /** Picks the photos in the review's gallery; waits for their uploads. */
    private void pick(AddEvaActivity review, int addTile, String... names) throws Exception {
        // PictureSelector opens its gallery at most once in 800 ms
        Thread.sleep(800);
        // The add tile follows the photos already picked. After one photo it sits at index 1,
        // which is why the second call passes 1.
        Shops.row(review.findViewById(R.id.recycler), addTile).performClick();
        // the app's other starts are recorded beside the gallery's
        ShadowActivity.IntentForResult gallery;
        // Starts recorded before the gallery are discarded until the one with CHOOSE_REQUEST is
        // reached. Its intent is the one the result must answer.
        do gallery = shadowOf(review).getNextStartedActivityForResult(); while (gallery.requestCode != PictureConfig.CHOOSE_REQUEST);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : names) {
            // Each picked photo is a LocalMedia with only its path set, returned under
            // extra_result_media as the gallery would return it.
            picked.add(new LocalMedia());
            picked.get(picked.size() - 1).setPath(Shops.photo(folder, name).getAbsolutePath());
        }
        int uploaded = Shops.shop().uploads();
        shadowOf(review).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        // Waits for one new upload per name. For example, two names picked when the count is 5
        // wait for 7.
        Shops.idleUntil(() -> Shops.shop().uploads() >= uploaded + names.length);
        Shops.settle();
    }

    @Test
    public void reviewOfAReceivedOrderIsPostedForEachOfItsGoods() throws Exception {
        Shops.shop().credit(phone, 50);
        // Two goods added to the cart are checked out as one order paid from the balance. The cart
        // ids are joined by commas, with a trailing comma.
        String id = Shops.checkout(Shops.addToCart(5, "单串", 1) + "," + Shops.addToCart(3, "标准果", 1) + ",", "yue");
        Shops.shop().ship(id);
        OrderlistActivity shipped = list(2, 1);
        button(shipped, 0, R.id.sure).performClick();
        Shops.idleUntil(() -> Shops.shop().orderStatuses(phone).equals(Collections.singletonList(3)));

        // The received order's two goods appear as two rows waiting for a review.
        OrderevaActivity centre = reviewCentre(2);
        Shops.row(centre.findViewById(R.id.evaRecyclerView), 0).findViewById(R.id.pay).performClick();
        AddEvaActivity review = Shops.next(centre);
        assertEquals(id, review.getIntent().getStringExtra("orderId"));
        // Submitting a review with no text is refused.
        assertEquals("请填写评论", Shops.toastOf(review.findViewById(R.id.submit)));
        Shops.idleUntil(() -> true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // three photos in two picks: each is uploaded once
        int uploaded = Shops.shop().uploads();
        pick(review, 0, "grape.png");
        pick(review, 1, "bunch.png", "box.png");
        // The screen's gallery config allows at most 3 photos.
        assertEquals(3, PictureSelectionConfig.getInstance().maxSelectNum);
        // Three photos over two picks make exactly three uploads, so the second pick does not
        // upload the first photo again.
        assertEquals(uploaded + 3, Shops.shop().uploads());
        ((RatingBar) review.findViewById(R.id.rat)).setRating(5);
        ((EditText) review.findViewById(R.id.etcontent)).setText("很甜");
        assertEquals("提交成功", Shops.toastOf(review.findViewById(R.id.submit)));
        // Counts /upload/ in the first review's stored URLs. Three URLs split into 4 pieces, so 4
        // − 1 = 3.
        assertEquals(3, Shops.shop().reviewUrls(phone).get(0).split("/upload/").length - 1);

        // the order's other goods wait for their review; the order is done once it has one
        assertEquals(Arrays.asList(3), Shops.shop().orderStatuses(phone));
        // Only the second goods item is still waiting for a review.
        OrderevaActivity rest = reviewCentre(1);
        Shops.row(rest.findViewById(R.id.evaRecyclerView), 0).findViewById(R.id.pay).performClick();
        AddEvaActivity second = Shops.next(rest);
        ((EditText) second.findViewById(R.id.etcontent)).setText("甜");
        assertEquals("提交成功", Shops.toastOf(second.findViewById(R.id.submit)));
        // Once the last goods item has its review, the order moves from 3 to 4.
        assertEquals(Arrays.asList(4), Shops.shop().orderStatuses(phone));
    }
}
