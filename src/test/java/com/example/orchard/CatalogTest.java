package com.example.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.orchard.activity.GoodsDetActivity;
import com.example.orchard.activity.MainActivity;
import com.example.orchard.activity.SearchListActivity;
import com.example.orchard.activity.SearchListActivity2;
import com.example.orchard.util.SharedPreferencesUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The categories tab and search. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    @Before
    public void setUp() {
        Shops.shop();
        SharedPreferencesUtil.putData("SP_IS_FIRST_ENTER_APP", false);
    }

    /** The goods name of the row ("" while the list shows its empty view). */
    private static String nameAt(RecyclerView goods, int position) {
        TextView name = Shops.row(goods, position).findViewById(R.id.item_goodsname);
        return name == null ? "" : name.getText().toString();
    }

    private static void waitForFirst(RecyclerView goods, String name) {
        Shops.idleUntil(() -> goods.getAdapter().getItemCount() > 0 && nameAt(goods, 0).equals(name));
    }

    @Test
    public void categoryGoodsAreListedSortedAndOpened() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_bottom_menu_second).performClick();
        Shops.idleUntil(() -> Shops.tab(main, 1) != null);
        View sort = Shops.tab(main, 1);
        RecyclerView goods = sort.findViewById(R.id.goodsRecyclerView);
        // the first category's first sub-category (apples) is shown at once
        Shops.row(sort.findViewById(R.id.tablayout), 0);
        waitForFirst(goods, "红富士苹果");
        // price: high to low, then low to high
        sort.findViewById(R.id.tv3).performClick();
        waitForFirst(goods, "阿克苏冰糖心");
        sort.findViewById(R.id.tv3).performClick();
        waitForFirst(goods, "红富士苹果");

        Shops.row(sort.findViewById(R.id.soft2), 1).performClick();
        // the oranges, still low price first
        waitForFirst(goods, "蜜桔");
        Shops.row(goods, 1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(4, detail.getIntExtra("id", 0));
        // the fruit boxes have no sub-categories: their own goods are listed, still low price first
        Shops.row(sort.findViewById(R.id.tablayout), 2).performClick();
        waitForFirst(goods, "西瓜果盒");
    }

    @Test
    public void allCategoriesPopupAndHomeMenuPickACategory() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // the categories tab (the pager keeps it ready beside home) has its categories and first goods
        Shops.idleUntil(() -> Shops.tab(main, 1) != null);
        View sort = Shops.tab(main, 1);
        RecyclerView goods = sort.findViewById(R.id.goodsRecyclerView);
        waitForFirst(goods, "红富士苹果");
        RecyclerView menu = Shops.tab(main, 0).findViewById(R.id.hRecyclerView);
        Shops.row(menu, 1).performClick();
        Shops.idleUntil(() -> pager.getCurrentItem() == 1);
        // the menu names the imported fruit: its first kind, cherries
        waitForFirst(goods, "智利车厘子");

        sort.findViewById(R.id.ll_all).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView all = popup.getContentView().findViewById(R.id.hRecyclerView);
        Shops.layout(popup.getContentView());
        // the fruit boxes have no sub-categories: their own goods are listed
        all.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitForFirst(goods, "缤纷果切盒");
    }

    @Test
    public void searchKeepsTheWordAndListsMatchingGoods() {
        SearchListActivity search = Robolectric.buildActivity(SearchListActivity.class).setup().get();
        search.findViewById(R.id.ll_search).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        Shops.idleUntil(() -> true);
        ((EditText) search.findViewById(R.id.start_station_tv)).setText("葡萄");
        search.findViewById(R.id.ll_search).performClick();
        SearchListActivity2 found = Shops.next(search);
        assertEquals("葡萄", found.getIntent().getStringExtra("keyword"));
        RecyclerView goods = found.findViewById(R.id.homeRecyclerView);
        Shops.idleUntil(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("阳光玫瑰葡萄", nameAt(goods, 0));
        // after a pull-up past the last page, another sort starts again at page 1
        Shops.layout(found.getWindow().getDecorView());
        Shops.pullUp(found.findViewById(R.id.srl_fresh));
        Shops.settle();
        // price: high to low, then low to high
        found.findViewById(R.id.tv3).performClick();
        Shops.idleUntil(() -> true);
        found.findViewById(R.id.tv3).performClick();
        waitForFirst(goods, "巨峰葡萄");
        assertEquals(2, goods.getAdapter().getItemCount());

        SearchListActivity again = Robolectric.buildActivity(SearchListActivity.class).setup().get();
        TagFlowLayout history = again.findViewById(R.id.id_flowlayout);
        assertEquals("葡萄", ((TextView) history.getChildAt(0)).getText().toString());
        history.getChildAt(0).performClick();
        assertEquals(SearchListActivity2.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // emptying the box leaves the history and hides the recommended goods
        ((EditText) again.findViewById(R.id.start_station_tv)).setText("");
        assertTrue(history.isShown());
        assertFalse(again.findViewById(R.id.homeRecyclerView).isShown());
    }
}
