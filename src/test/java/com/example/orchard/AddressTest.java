/*
 * Robolectric tests of the address book, each run with a logged-in user. addAddress is shared by
 * all of them. It checks the empty-name refusal, fills the form, confirms the city picker's
 * preselected region, saves, and returns a freshly built list. The tests then check edits that
 * keep the region, the single default address, deletion after confirming, and pick mode returning
 * the tapped address as the activity result.
 */
package com.example.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.orchard.activity.AddAddrActivity;
import com.example.orchard.activity.AddrlistActivity;
import com.example.orchard.bean.AddressList;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The address book: add with the city picker, edit, set default, delete, and pick one for an order. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void setUp() {
        Shops.shop();
        Shops.login();
    }

    /** Adds an address through the list's add button and the form; the list shown afterwards. */
    static AddrlistActivity addAddress(Intent listIntent, String name) {
        // The list is built with the caller's intent, so pick mode is in effect in the list that
        // is returned.
        AddrlistActivity list = Robolectric.buildActivity(AddrlistActivity.class, listIntent).setup().get();
        list.findViewById(R.id.tvadd).performClick();
        AddAddrActivity add = Robolectric.buildActivity(AddAddrActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // An empty form is refused first with the name prompt.
        assertEquals("请输入收件人姓名", Shops.toastOf(add.findViewById(R.id.sure)));
        Shops.idleUntil(() -> true);
        Shops.type(add, R.id.etnam, name);
        Shops.type(add, R.id.etnum, "13912345678");
        add.findViewById(R.id.tvaddr).performClick();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the picker without scrolling selects its first region, 浙江省-杭州市-滨江区.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shops.idleUntil(() -> true);
        assertEquals("浙江省-杭州市-滨江区", ((TextView) add.findViewById(R.id.tvaddr)).getText().toString());
        Shops.type(add, R.id.etdet, "江南大道1号");
        Shops.idleUntil(() -> true);
        assertEquals("保存成功", Shops.toastOf(add.findViewById(R.id.sure)));
        // A new list is built so it loads the saved address from the shop.
        return Robolectric.buildActivity(AddrlistActivity.class, listIntent).setup().get();
    }

    @Test
    public void addedAddressIsListedAndEditedKeepingItsRegion() {
        AddrlistActivity list = addAddress(new Intent(), "张三");
        RecyclerView rows = list.findViewById(R.id.recyaddr);
        TextView where = Shops.row(rows, 0).findViewById(R.id.bankopen);
        // The row joins the region parts with spaces, while the form showed them joined with
        // dashes.
        assertEquals("浙江省 杭州市 滨江区 江南大道1号", where.getText().toString());

        Shops.row(rows, 0).findViewById(R.id.edit).performClick();
        AddAddrActivity edit = Robolectric.buildActivity(AddAddrActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Shops.type(edit, R.id.etdet, "江南大道2号");
        assertEquals("保存成功", Shops.toastOf(edit.findViewById(R.id.sure)));
        // A newly built list shows the edited street with the region kept.
        AddrlistActivity again = Robolectric.buildActivity(AddrlistActivity.class).setup().get();
        TextView edited = Shops.row(again.findViewById(R.id.recyaddr), 0).findViewById(R.id.bankopen);
        assertEquals("浙江省 杭州市 滨江区 江南大道2号", edited.getText().toString());
        // a closed list no longer reloads on address changes
        ActivityController<AddrlistActivity> closed = Robolectric.buildActivity(AddrlistActivity.class).setup();
        closed.pause().stop().destroy();
        // The destroyed list must no longer be registered, so address events cannot reach it.
        assertFalse(EventBus.getDefault().isRegistered(closed.get()));
    }

    @Test
    public void defaultIsSetAndAnAddressDeletedAfterConfirming() {
        addAddress(new Intent(), "张三");
        AddrlistActivity list = addAddress(new Intent(), "李四");
        RecyclerView rows = list.findViewById(R.id.recyaddr);
        CheckBox second = Shops.row(rows, 1).findViewById(R.id.cb);
        // Tapping the second row's checkbox makes it the default. The idle then waits until only
        // that row is checked.
        assertEquals("设置成功", Shops.toastOf(second));
        Shops.idleUntil(() -> ((CheckBox) Shops.row(rows, 1).findViewById(R.id.cb)).isChecked()
                && !((CheckBox) Shops.row(rows, 0).findViewById(R.id.cb)).isChecked());

        Shops.row(rows, 0).findViewById(R.id.delicon).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the dialog deletes the first row, leaving only 李四.
        assertEquals("删除成功", Shops.toastOf(confirm.getButton(DialogInterface.BUTTON_POSITIVE)));
        Shops.idleUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("李四", ((TextView) Shops.row(rows, 0).findViewById(R.id.payee)).getText().toString());
    }

    @Test
    public void pickingModeReturnsTheTappedAddress() {
        Intent select = new Intent().putExtra("type", "select");
        AddrlistActivity list = addAddress(select, "王五");
        Shops.row(list.findViewById(R.id.recyaddr), 0).performClick();
        // Pick mode ends with result code 3 and puts the tapped AddressList in the result extra.
        assertEquals(3, shadowOf(list).getResultCode());
        AddressList picked = (AddressList) shadowOf(list).getResultIntent().getSerializableExtra("result");
        assertEquals("王五", picked.getRealName());
    }
}
