/*
 * Robolectric tests for the Mine tab of MainActivity and for EditInfoActivity, run against the
 * shop reached through the Shops helpers. Before each test, setUp readies the shop and stores
 * false under SP_IS_FIRST_ENTER_APP. openMineTab opens the tab and waits for it to fill. shortcut
 * builds on openMineTab to click one icon of the tab's grid and return the activity that click
 * started; OrdersTest reuses it. Tests log in and create orders or uploads on the shop, then check
 * the texts shown, the intents started and what the shop stored.
 */
package com.example.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.orchard.activity.BalanceActivity;
import com.example.orchard.activity.EditInfoActivity;
import com.example.orchard.activity.LoginActivity;
import com.example.orchard.activity.MainActivity;
import com.example.orchard.activity.OrderlistActivity;
import com.example.orchard.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The Mine tab and the profile editor. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        Shops.shop();
        // Stored before any activity is built, since every test creates MainActivity or
        // EditInfoActivity after this.
        SharedPreferencesUtil.putData("SP_IS_FIRST_ENTER_APP", false);
    }

    /**
     * Clicks the fifth bottom-menu item and waits until tv_level can be found, meaning the Mine
     * tab's views are inflated. SettingsTest and shortcut both depend on this wait.
     */
    static MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_bottom_menu_fifth).performClick();
        Shops.idleUntil(() -> main.findViewById(R.id.tv_level) != null);
        return main;
    }

    /** The Mine tab's shortcut at the position opens its screen. */
    static <T extends Activity> T shortcut(int position) {
        MainActivity main = openMineTab();
        // The icon grid is the homeRecyclerView inside the page Shops.tab returns for index 3. The
        // activity the icon starts comes back through Shops.next, typed to the caller's T.
        Shops.row(Shops.tab(main, 3).findViewById(R.id.homeRecyclerView), position).performClick();
        return Shops.next(main);
    }

    @Test
    public void mineTabShowsTheProfileAndOpensItsScreens() throws Exception {
        String phone = Shops.login();
        Shops.addAddress();
        Shops.placeOrder(1, "大果", "weixin");
        MainActivity main = openMineTab();
        TextView name = main.findViewById(R.id.username);
        // A new account's name is 用户 followed by the phone from index 7 on. For example,
        // 13800001234 shows as 用户1234.
        Shops.idleUntil(() -> name.getText().toString().equals("用户" + phone.substring(7)));
        // One order placed above shows 1 in bagnum. A new account is at level LV0.
        assertEquals("1", ((TextView) main.findViewById(R.id.bagnum)).getText().toString());
        assertEquals("LV0", ((TextView) main.findViewById(R.id.tv_level)).getText().toString());

        main.findViewById(R.id.orderpay).performClick();
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderlistActivity.class.getName(), orders.getComponent().getClassName());
        // orderpay opens the order list with sta 0, the same status OrdersTest opens as unpaid
        // orders.
        assertEquals(0, orders.getIntExtra("sta", -1));

        RecyclerView icons = Shops.tab(main, 3).findViewById(R.id.homeRecyclerView);
        // Icon 1 of the Mine grid starts BalanceActivity.
        Shops.row(icons, 1).performClick();
        assertEquals(BalanceActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutUserIsSentToLogIn() {
        MainActivity main = openMineTab();
        TextView name = main.findViewById(R.id.username);
        // A condition that holds at once is used only to let queued main-thread work run before
        // the label is read.
        Shops.idleUntil(() -> true);
        assertEquals("点击登录", name.getText().toString());
        name.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editedNicknameAndUploadedAvatarAreSaved() throws Exception {
        String phone = Shops.login();
        // Granting storage access up front lets the avatar click start the picker, rather than
        // stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The extras the editor starts from: the old nickname, the logged-in phone and an empty
        // avatar.
        Intent extras = new Intent().putExtra("nickname", "old").putExtra("phone", phone).putExtra("avatar", "");
        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class, extras).setup().get();
        edit.findViewById(R.id.ll_tou).performClick();
        Shops.idleUntil(() -> true);
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());

        // The upload count is taken before the result is delivered, so the wait below can only be
        // satisfied by this avatar's upload.
        int uploaded = Shops.shop().uploads();
        File picture = Shops.photo(folder, "me.png");
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Shops.idleUntil(() -> Shops.shop().uploads() > uploaded);
        Shops.settle();

        ((EditText) edit.findViewById(R.id.tvni)).setText("果园新名字");
        // Clearing earlier toasts keeps an old 修改成功 from satisfying the wait below.
        ShadowToast.reset();
        edit.findViewById(R.id.tvsure).performClick();
        Shops.idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored avatar now points at an uploaded file instead of the empty value it started
        // with.
        assertTrue(Shops.shop().avatarOf(phone).contains("/upload/"));

        // A fresh MainActivity shows the new nickname, so it was saved on the shop and not only in
        // the editor.
        MainActivity main = openMineTab();
        TextView name = main.findViewById(R.id.username);
        Shops.idleUntil(() -> name.getText().toString().equals("果园新名字"));
    }
}
