/*
 * Robolectric tests that drive the account screens against the shop reached through Shops. They
 * cover resetting a forgotten password from the login screen, checking the stored phone and
 * binding a new one, and loading the privacy and registration texts. Captcha codes are read from
 * the shop as the code of the last picture it served, and SMS codes are read by phone number.
 * Before each final submit, the test waits out the one-second guard of AppUtils.isFastClick,
 * because earlier taps in the same flow also set its shared timestamp.
 */
package com.example.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.orchard.activity.BingActivity;
import com.example.orchard.activity.ChangePhoneActivity;
import com.example.orchard.activity.ChangePwdActivity;
import com.example.orchard.activity.LoginActivity;
import com.example.orchard.activity.ProvaceActivity;
import com.example.orchard.activity.SeetingActivity;
import com.example.orchard.net.Api;
import com.example.orchard.net.Retrofits;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Forgotten password, phone check, phone binding and the agreement texts. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    @Before
    public void setUp() {
        Shops.shop();
    }

    /** AppUtils.isFastClick drops a submit within a second of the last one, whichever screen it was on. */
    private static void waitOutTheDoubleClickGuard() throws InterruptedException {
        // 1100 ms gives a margin over the 1000 ms MIN_CLICK_DELAY_TIME.
        Thread.sleep(1100);
    }

    /**
     * Notes the shop's last captcha, runs the action that opens a screen, and waits until the shop
     * records another one. It then returns that captcha so the test types the code of the picture
     * the screen just loaded.
     */
    private static String captchaAfterOpening(Runnable open) {
        String before = Shops.shop().lastCaptcha();
        open.run();
        // != compares references, so a new String object counts as a new captcha even if its text
        // repeats.
        Shops.idleUntil(() -> before != Shops.shop().lastCaptcha());
        Shops.settle();
        return Shops.shop().lastCaptcha();
    }

    @Test
    public void forgottenPasswordIsResetWithCaptchaAndSmsCode() throws InterruptedException {
        String phone = Shops.newPhone();
        // The account starts with password old-pass, which the end of the test expects to be
        // refused.
        Shops.shop().tokenFor(phone, "old-pass");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_froget_pwd).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ChangePwdActivity.class.getName(), next.getComponent().getClassName());

        ChangePwdActivity[] reset = new ChangePwdActivity[1];
        String captcha = captchaAfterOpening(() -> reset[0] = Robolectric.buildActivity(ChangePwdActivity.class, next).setup().get());
        Shops.type(reset[0], R.id.et_phone, phone);
        Shops.type(reset[0], R.id.et_code, captcha);
        // With a correct captcha typed, tapping get-code sends the SMS. Its code is then read back
        // from the shop.
        assertEquals("短信发送成功", Shops.toastOf(reset[0].findViewById(R.id.tv_get_verify)));
        Shops.type(reset[0], R.id.et_ma, Shops.shop().smsCode(phone));
        Shops.type(reset[0], R.id.et_repwd, "new-pass");
        // Taps for the earlier steps happened within the last second, so the submit would
        // otherwise be dropped.
        waitOutTheDoubleClickGuard();
        assertEquals("密码修改成功", Shops.toastOf(reset[0].findViewById(R.id.submit_bt)));

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Shops.type(again, R.id.username, phone);
        Shops.type(again, R.id.password, "old-pass");
        // After the reset, the old password fails and the new one logs in.
        assertEquals("账号或密码错误", Shops.toastOf(again.findViewById(R.id.submit)));
        // Idling lets the first toast and request finish before the password field is changed.
        Shops.idleUntil(() -> true);
        Shops.type(again, R.id.password, "new-pass");
        assertEquals("登录成功", Shops.toastOf(again.findViewById(R.id.submit)));
    }

    @Test
    public void phoneIsChangedAfterTheStoredOneIsCheckedWithItsSmsCode() throws InterruptedException {
        // login returns the phone of the logged-in user, which the check screen is expected to
        // prefill.
        String old = Shops.login();
        SeetingActivity settings = Robolectric.buildActivity(SeetingActivity.class).setup().get();
        ChangePhoneActivity[] check = new ChangePhoneActivity[1];
        String captcha = captchaAfterOpening(() -> {
            settings.findViewById(R.id.llphone).performClick();
            check[0] = Shops.next(settings);
        });
        assertEquals(old, ((TextView) check[0].findViewById(R.id.et_phone)).getText().toString());
        Shops.type(check[0], R.id.et_code, captcha);
        assertEquals("短信发送成功", Shops.toastOf(check[0].findViewById(R.id.tv_get_verify)));
        Shops.type(check[0], R.id.et_ma, Shops.shop().smsCode(old));
        waitOutTheDoubleClickGuard();
        assertEquals("操作成功", Shops.toastOf(check[0].findViewById(R.id.submit_bt)));
        // Success finishes the check screen, and the next started activity is the binding screen.
        assertTrue(check[0].isFinishing());

        // the new phone is bound with its own code
        BingActivity bind = Shops.next(check[0]);
        String phone = Shops.newPhone();
        Shops.type(bind, R.id.username, phone);
        assertEquals("短信发送成功", Shops.toastOf(bind.findViewById(R.id.tv_getma)));
        Shops.idleUntil(() -> true);
        // A code with an extra leading x must be refused before the correct one binds.
        Shops.type(bind, R.id.et_ma, "x" + Shops.shop().smsCode(phone));
        assertEquals("短信验证码错误", Shops.toastOf(bind.findViewById(R.id.submit)));
        Shops.idleUntil(() -> true);
        Shops.type(bind, R.id.et_ma, Shops.shop().smsCode(phone));
        assertEquals("绑定成功", Shops.toastOf(bind.findViewById(R.id.submit)));
        assertTrue(bind.isFinishing());
        // The user data fetched from the API must now carry the new phone.
        assertEquals(phone, Retrofits.getClass(Api.class).getUserData().blockingFirst().getData().getPhone());
    }

    @Test
    public void agreementPagesShowTheShopsTexts() {
        // The provace extra "1" selects the privacy policy and "2" the registration agreement.
        // Each text loads asynchronously, so the test idles until it appears.
        Intent privacy = new Intent().putExtra("provace", "1");
        TextView text = Robolectric.buildActivity(ProvaceActivity.class, privacy).setup().get().findViewById(R.id.tv_cont);
        Shops.idleUntil(() -> text.getText().length() > 0);
        assertTrue(text.getText().toString().startsWith("隐私政策"));
        Intent register = new Intent().putExtra("provace", "2");
        TextView text2 = Robolectric.buildActivity(ProvaceActivity.class, register).setup().get().findViewById(R.id.tv_cont);
        Shops.idleUntil(() -> text2.getText().length() > 0);
        assertTrue(text2.getText().toString().startsWith("用户注册协议"));
    }
}
