/*
 * Robolectric tests open the goods, flash-sale and group-buy detail pages, drive their spec popup
 * and favourite box, and check the cart lines and buy-now intents that result. open starts a
 * detail page with an id and waits for its product name. specPopup reads whichever popup the last
 * button opened, and option finds a spec choice inside it by label. cart queries the server's cart
 * API directly through Retrofits, so assertions see the cart as stored rather than as a screen
 * shows it.
 */
package com.example.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.orchard.activity.CollectActivity;
import com.example.orchard.activity.ComGoodsDetActivity;
import com.example.orchard.activity.GoodsDetActivity;
import com.example.orchard.activity.LoginActivity;
import com.example.orchard.activity.MainActivity;
import com.example.orchard.activity.OrderlistActivity;
import com.example.orchard.activity.OrdersubmitActivity;
import com.example.orchard.activity.PinDetActivity;
import com.example.orchard.activity.TuanGoodsActivity;
import com.example.orchard.activity.SeckillGoodsDetActivity;
import com.example.orchard.activity.SecilGoodslistActivity;
import com.example.orchard.bean.CartBean;
import com.example.orchard.bean.requst.ConfirmProduct;
import com.example.orchard.net.Api;
import com.example.orchard.net.Retrofits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Goods details, flash sales, group buys and favourites. */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    @Before
    public void setUp() {
        Shops.shop();
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, int id) {
        // The id goes in as an int extra, and the wait on product_name means every test reads a
        // page whose goods have loaded.
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("id", id)).setup().get();
        TextView name = activity.findViewById(R.id.product_name);
        Shops.idleUntil(() -> name.getText().length() > 0);
        return activity;
    }

    /** The spec popup's content, once a buy or cart button opened it. */
    static View specPopup() {
        // Read afresh on each call, so callers get the popup of the most recent tap rather than
        // one kept from an earlier tap.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    /**
     * Searches the view tree depth-first for a RadioButton whose text equals text exactly. The
     * first match in child order wins, and null comes back if nothing matches.
     */
    private static RadioButton option(View group, String text) {
        if (group instanceof RadioButton && ((RadioButton) group).getText().toString().equals(text)) return (RadioButton) group;
        if (group instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) group).getChildCount(); i++) {
                RadioButton found = option(((ViewGroup) group).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The logged-in user's cart lines, as the server holds them. */
    private static List<CartBean.ValidDTO> cart() {
        // blockingFirst holds the test thread until the call emits its first response, and only
        // the valid lines of that response are returned.
        return Retrofits.getClass(Api.class).getCart().blockingFirst().getData().getValid();
    }

    @Test
    public void detailAddsTheChosenSpecToTheCartAndBuysNow() throws Exception {
        Shops.login();
        // Four of product 3 in the cart set the badge to 4 before any tap.
        Shops.addToCart(3, "标准果", 4);
        GoodsDetActivity goods = open(GoodsDetActivity.class, 1);
        assertEquals("红富士苹果", ((TextView) goods.findViewById(R.id.product_name)).getText().toString());
        assertEquals("12.50", ((TextView) goods.findViewById(R.id.product_price)).getText().toString());
        TextView count = goods.findViewById(R.id.cartnum);
        Shops.idleUntil(() -> count.getText().toString().equals("4"));

        // Adding one 中果 of product 1 makes the badge 5, that is 4 + 1, so the badge counts
        // quantities rather than lines, of which there are two.
        goods.findViewById(R.id.btn_cart).performClick();
        option(specPopup(), "中果").performClick();
        assertEquals("加入成功", Shops.toastOf(specPopup().findViewById(R.id.tv_buy)));
        // the badge shows the cart's count, as the server has it now
        Shops.idleUntil(() -> count.getText().toString().equals("5"));
        // The new line comes second in the server's cart, after the 标准果 line.
        assertEquals("中果", cart().get(1).getProductInfo().getAttrInfo().getSku());

        goods.findViewById(R.id.btn_buy).performClick();
        // Buying now without choosing a spec keeps the default, 大果 of product 1, as the uniqueId
        // shows. It leaves the cart alone, so the badge still reads 5 after settling.
        specPopup().findViewById(R.id.tv_buy).performClick();
        Intent order = shadowOf(goods).getNextStartedActivity();
        assertEquals(OrdersubmitActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1-大果", ((ConfirmProduct) order.getSerializableExtra("userMap")).getUniqueId());
        Shops.settle();
        assertEquals("5", count.getText().toString());
    }

    @Test
    public void collectBoxAddsAndRemovesTheFavourite() {
        Shops.login();
        // Each tap on the favourite box toggles it. The first tap adds goods 5 to the favourites,
        // where its row opens it by id, and the second tap removes it.
        GoodsDetActivity goods = open(GoodsDetActivity.class, 5);
        CheckBox collect = goods.findViewById(R.id.cb_collect);
        assertEquals("收藏成功", Shops.toastOf(collect));
        CollectActivity favourites = Robolectric.buildActivity(CollectActivity.class).setup().get();
        View row = Shops.row(favourites.findViewById(R.id.homeRecyclerView), 0);
        row.performClick();
        assertEquals(5, shadowOf(favourites).getNextStartedActivity().getIntExtra("id", 0));
        assertEquals("取消收藏成功", Shops.toastOf(collect));
    }

    @Test
    public void loggedOutBuyerIsSentToLogIn() {
        // There is no Shops.login here, so the cart button sends the buyer to the login page
        // instead of opening the spec popup.
        GoodsDetActivity goods = open(GoodsDetActivity.class, 1);
        goods.findViewById(R.id.btn_cart).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
    }

    /** The home tab's entry with the id opens its list. */
    private static <T extends android.app.Activity> T fromHome(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The entry views live in the home tab, so the test waits for that tab before clicking.
        Shops.idleUntil(() -> Shops.tab(main, 0) != null);
        Shops.tab(main, 0).findViewById(entry).performClick();
        return Shops.next(main);
    }

    @Test
    public void flashSaleListsItsSlotsAndItsDetailCountsDownAndBuys() {
        Shops.login();
        SecilGoodslistActivity list = fromHome(R.id.seckillMore);
        RecyclerView goods = list.findViewById(R.id.recy_goods);
        // Row 1 of the flash-sale list is product 3.
        Shops.row(goods, 1).performClick();
        assertEquals(3, shadowOf(list).getNextStartedActivity().getIntExtra("id", 0));

        // Flash sale 101 sells product 7 at 69.00, and the cart line carries that sale price.
        SeckillGoodsDetActivity sale = open(SeckillGoodsDetActivity.class, 101);
        assertEquals("69.00", ((TextView) sale.findViewById(R.id.product_price)).getText().toString());
        // the sale ends three hours after the shop opened
        TextView hours = sale.findViewById(R.id.tv_hour);
        // With at most three hours left, the hour field reads 02 once the countdown has run.
        Shops.idleUntil(() -> hours.getText().toString().equals("02"));
        sale.findViewById(R.id.btn_cart).performClick();
        assertEquals("加入成功", Shops.toastOf(specPopup().findViewById(R.id.tv_buy)));
        assertEquals(69.0, cart().get(0).getTruePrice(), 0.001);
        sale.findViewById(R.id.btn_buy).performClick();
        specPopup().findViewById(R.id.tv_buy).performClick();
        // The buy-now product keeps both the sale id and the id of the product it belongs to.
        ConfirmProduct bought = (ConfirmProduct) shadowOf(sale).getNextStartedActivity().getSerializableExtra("userMap");
        assertEquals(Integer.valueOf(101), bought.getSecKillId());
        assertEquals(Integer.valueOf(7), bought.getProductId());
    }

    @Test
    public void groupBuyListShowsTheGroupGoods() {
        Shops.login();
        TuanGoodsActivity groups = fromHome(R.id.combinationMore);
        View first = Shops.row(groups.findViewById(R.id.homeRecyclerView), 0);
        // Row 0 of the group-buy list opens product 5.
        first.performClick();
        assertEquals(5, shadowOf(groups).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void groupBuyShowsItsRulesAndBuysWithItsGroup() {
        String phone = Shops.login();
        Shops.shop().credit(phone, 100);
        Shops.addAddress();
        ComGoodsDetActivity group = open(ComGoodsDetActivity.class, 201);
        // Group 201 sells product 5. llx opens a dialog whose tv_1 fills with the rules text
        // later, hence the wait.
        group.findViewById(R.id.llx).performClick();
        TextView rules = Shops.inDialog(R.id.tv_1);
        Shops.idleUntil(() -> rules.getText().toString().startsWith("拼团"));
        group.findViewById(R.id.btn_cart).performClick();
        assertEquals("加入成功", Shops.toastOf(specPopup().findViewById(R.id.tv_buy)));
        CartBean.ValidDTO line = cart().get(0);
        // The cart line carries the group price, 22.0.
        assertEquals(22.0, line.getTruePrice(), 0.001);

        group.findViewById(R.id.btn_buy).performClick();
        specPopup().findViewById(R.id.tv_buy).performClick();
        ConfirmProduct bought = (ConfirmProduct) shadowOf(group).getNextStartedActivity().getSerializableExtra("userMap");
        assertEquals(Integer.valueOf(201), bought.getCombinationId());
        assertEquals(Integer.valueOf(5), bought.getProductId());
        assertTrue(group.findViewById(R.id.cb_collect) instanceof CheckBox);

        // the paid group order opens a group that ends a day later
        Shops.checkout(line.getId() + ",", "yue");
        // Shops.checkout pays the group line from the balance ("yue"), so the order appears in the
        // sta 1 list. Its pin button there opens the group's members page.
        OrderlistActivity paid = Robolectric.buildActivity(OrderlistActivity.class, new Intent().putExtra("sta", 1)).setup().get();
        Shops.row(paid.findViewById(R.id.homeRecyclerView), 0).findViewById(R.id.pin).performClick();
        PinDetActivity members = Shops.next(paid);
        TextView name = members.findViewById(R.id.item_goodsname);
        Shops.idleUntil(() -> name.getText().toString().equals("阳光玫瑰葡萄"));
        assertTrue(((TextView) members.findViewById(R.id.accept_time_tv)).getText().toString().startsWith("剩余14"));
    }
}
