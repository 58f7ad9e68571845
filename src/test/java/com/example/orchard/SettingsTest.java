/*
 * Robolectric tests for SeetingActivity and its account screen, plus the about, help and notice
 * screens, each run against the shop readied in setUp with the first-launch flag stored as false.
 * Most tests click rows and check which activity each click starts, or read the text a screen
 * shows once loaded. One test logs out and checks its effects on the stored token, MainActivity's
 * pager and the Mine tab, using MineTest.openMineTab to build the main screen first.
 */
package com.example.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.orchard.activity.AboutActivity;
import com.example.orchard.activity.AccountActivity;
import com.example.orchard.activity.AddrlistActivity;
import com.example.orchard.activity.BingActivity;
import com.example.orchard.activity.ChangePhoneActivity;
import com.example.orchard.activity.ProvaceActivity;
import com.example.orchard.activity.WebviewActivity;
import com.example.orchard.activity.HelpActivity;
import com.example.orchard.activity.HelpDetActivity;
import com.example.orchard.activity.LoginActivity;
import com.example.orchard.activity.MainActivity;
import com.example.orchard.activity.NoticDetActivity;
import com.example.orchard.activity.NoticListActivity;
import com.example.orchard.activity.OpinionActivity;
import com.example.orchard.activity.SeetingActivity;
import com.example.orchard.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Settings (logout, feedback, about), the help centre and the message centre. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        Shops.shop();
        SharedPreferencesUtil.putData("SP_IS_FIRST_ENTER_APP", false);
    }

    @Test
    public void logoutClearsTheLoginAndTheMineTabAsksToLogIn() {
        Shops.login();
        MainActivity main = MineTest.openMineTab();
        // The pager is taken before logout so the test can check it returns to page 0.
        ViewPager pager = main.findViewById(R.id.viewPager);
        SeetingActivity settings = Robolectric.buildActivity(SeetingActivity.class).setup().get();
        // The llsex row opens a confirm dialog. Its positive button logs out.
        settings.findViewById(R.id.llsex).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shops.idleUntil(() -> true);
        // The default x tells a missing token apart from a stored one. The assertion passes only
        // when logout stored an empty token.
        assertEquals("", SharedPreferencesUtil.getData("token", "x"));
        assertEquals(0, pager.getCurrentItem());
        assertTrue(settings.isFinishing());

        // Reopening the Mine tab after logout: a username click now leads to LoginActivity instead
        // of the profile.
        main.findViewById(R.id.rl_bottom_menu_fifth).performClick();
        main.findViewById(R.id.username).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackRefusesAnEmptyTextAndSendsAWrittenOne() {
        Shops.login();
        SeetingActivity settings = Robolectric.buildActivity(SeetingActivity.class).setup().get();
        settings.findViewById(R.id.llopin).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(OpinionActivity.class.getName(), next.getComponent().getClassName());
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class, next).setup().get();
        // An empty feedback text is refused with a toast and sends nothing.
        assertEquals("请输入反馈内容", Shops.toastOf(opinion.findViewById(R.id.submit)));
        ((EditText) opinion.findViewById(R.id.etcontent)).setText("葡萄很甜");
        assertEquals("提交成功", Shops.toastOf(opinion.findViewById(R.id.submit)));
    }

    @Test
    public void settingsAndAccountRowsOpenTheirScreens() {
        SeetingActivity settings = Robolectric.buildActivity(SeetingActivity.class).setup().get();
        // Parallel arrays: rows[i] must start screens[i], so both keep the same order and length.
        int[] rows = {R.id.llphone, R.id.llpro, R.id.llhelp, R.id.llabout};
        Class<?>[] screens = {ChangePhoneActivity.class, ProvaceActivity.class, HelpActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            Shops.idleUntil(() -> true);
            // Each click's started intent is read before the next click, so intents and rows match
            // one to one.
            assertEquals(screens[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
        settings.findViewById(R.id.llaccount).performClick();
        // The account row's screen is taken from the click through Shops.next.
        AccountActivity account = Shops.next(settings);
        // Same pairing as above: accountRows[i] starts accountScreens[i].
        int[] accountRows = {R.id.userProtocol, R.id.ll, R.id.ll2};
        Class<?>[] accountScreens = {WebviewActivity.class, BingActivity.class, AddrlistActivity.class};
        for (int i = 0; i < accountRows.length; i++) {
            account.findViewById(accountRows[i]).performClick();
            Shops.idleUntil(() -> true);
            assertEquals(accountScreens[i].getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aboutShowsTheShopsText() {
        TextView text = Robolectric.buildActivity(AboutActivity.class).setup().get().findViewById(R.id.tv_cont);
        // The about text arrives only after loading, so the test waits for it to be non-empty
        // before checking its start.
        Shops.idleUntil(() -> text.getText().length() > 0);
        assertTrue(text.getText().toString().startsWith("果园鲜果"));
    }

    @Test
    public void helpRowOpensItsAnswer() {
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        RecyclerView list = help.findViewById(R.id.homeRecyclerView);
        // Row 1 of the help list opens its answer. The answer is read right after
        // HelpDetActivity's setup, without any wait.
        Shops.row(list, 1).performClick();
        Intent next = shadowOf(help).getNextStartedActivity();
        TextView content = Robolectric.buildActivity(HelpDetActivity.class, next).setup().get().findViewById(R.id.tv_content);
        assertEquals("在订单里申请退款并上传照片。", content.getText().toString().trim());
    }

    @Test
    public void messageRowOpensTheArticle() {
        NoticListActivity notices = Robolectric.buildActivity(NoticListActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.homeRecyclerView);
        // Row 2 of the notice list opens an article whose content is waited for before it is
        // compared.
        Shops.row(list, 2).performClick();
        Intent next = shadowOf(notices).getNextStartedActivity();
        assertEquals(NoticDetActivity.class.getName(), next.getComponent().getClassName());
        TextView content = Robolectric.buildActivity(NoticDetActivity.class, next).setup().get().findViewById(R.id.tv_content);
        Shops.idleUntil(() -> content.getText().length() > 0);
        assertEquals("梨, 柑橘, 猕猴桃。", content.getText().toString().trim());
    }
}
