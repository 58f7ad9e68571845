/*
 * Robolectric tests of password login, registration and first-time WeChat login, run through
 * LoginActivity, WXEntryActivity and BindingPhoneActivity against the shop from Shops. The checks
 * use the toasts, which fields are visible, and what SharedPreferencesUtil holds afterwards. Wrong
 * inputs are built so they always differ from the real code: 1111 or 0000 for a captcha, 111111 or
 * 000000 for an SMS code.
 */
package com.example.orchard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.orchard.activity.BindingPhoneActivity;
import com.example.orchard.activity.LoginActivity;
import com.example.orchard.util.SharedPreferencesUtil;
import com.example.orchard.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Login, registration and WeChat login through LoginActivity and WXEntryActivity against the stand-in shop. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        Shops.shop();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click lets the request and any switch of form finish before the next
        // assertion.
        Shops.idleUntil(() -> true);
    }

    @Test
    public void passwordLoginStoresTheTokenAndRefusesWrongInput() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the screen opens on the password login alone
        assertTrue(login.findViewById(R.id.submit).isShown());
        assertFalse(login.findViewById(R.id.et_phone).isShown());
        assertFalse(login.findViewById(R.id.pwd1).isShown());
        Shops.type(login, R.id.username, "1234");
        Shops.type(login, R.id.password, "123456");
        // Four digits are refused as a phone number.
        assertEquals("手机号有误", Shops.toastOf(login.findViewById(R.id.submit)));

        Shops.type(login, R.id.username, "13800000000");
        Shops.type(login, R.id.password, "wrong-password");
        assertEquals("账号或密码错误", Shops.toastOf(login.findViewById(R.id.submit)));
        // A refused login leaves the token at the empty default.
        assertEquals("", SharedPreferencesUtil.getData("token", ""));
        // fail makes the shop answer phone-api/login with status 503, so the toast shows the HTTP
        // reason. fail(null, 0) clears it before the real attempt.
        Shops.shop().fail("phone-api/login", 503);
        assertEquals("Service Unavailable", Shops.toastOf(login.findViewById(R.id.submit)));
        Shops.shop().fail(null, 0);

        Shops.type(login, R.id.password, "123456");
        assertEquals("登录成功", Shops.toastOf(login.findViewById(R.id.submit)));
        // A successful login stores a token and the phone under the key moble, then closes the
        // screen.
        assertFalse(((String) SharedPreferencesUtil.getData("token", "")).isEmpty());
        assertEquals("13800000000", SharedPreferencesUtil.getData("moble", ""));
        assertTrue(login.isFinishing());
    }

    @Test
    public void registrationChecksCaptchaAndSmsCodeThenTheUserLogsIn() {
        String phone = Shops.newPhone();
        String earlier = Shops.shop().lastCaptcha();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Opening the screen loads a captcha, and the test waits for the shop to record it before
        // reading it.
        Shops.idleUntil(() -> earlier != Shops.shop().lastCaptcha());
        Shops.settle();
        click(login, R.id.message);
        assertFalse(login.findViewById(R.id.username).isShown());
        Shops.type(login, R.id.et_phone, phone);
        // The typed code always differs from the real one: 1111 if the picture's code is 0000,
        // otherwise 0000.
        Shops.type(login, R.id.verify_code, "0000".equals(Shops.shop().lastCaptcha()) ? "1111" : "0000");
        assertEquals("图形验证码错误", Shops.toastOf(login.findViewById(R.id.tv_getma)));

        // the refused code was used up: a new picture, its code typed right
        String before = Shops.shop().lastCaptcha();
        click(login, R.id.iv_code);
        Shops.idleUntil(() -> before != Shops.shop().lastCaptcha());
        Shops.settle();
        Shops.type(login, R.id.verify_code, Shops.shop().lastCaptcha());
        assertEquals("短信发送成功", Shops.toastOf(login.findViewById(R.id.tv_getma)));
        String sms = Shops.shop().smsCode(phone);

        // The same trick gives an SMS code that is surely wrong. It passes the SMS step and is
        // refused only at the final register step, after the passwords.
        Shops.type(login, R.id.et_ma, "000000".equals(sms) ? "111111" : "000000");
        click(login, R.id.submit1);
        assertFalse(login.findViewById(R.id.et_ma).isShown());
        Shops.type(login, R.id.pwd1, "secret1");
        Shops.type(login, R.id.pwd2, "secret1");
        assertEquals("短信验证码错误", Shops.toastOf(login.findViewById(R.id.submit2)));

        // back to the SMS step through the 注册 tab, the right code typed, then on again
        click(login, R.id.message);
        Shops.type(login, R.id.et_ma, sms);
        click(login, R.id.submit1);
        assertEquals("注册成功", Shops.toastOf(login.findViewById(R.id.submit2)));
        // A successful registration returns to the password login form, where the new account then
        // logs in.
        assertTrue(login.findViewById(R.id.submit).isShown());

        Shops.type(login, R.id.username, phone);
        Shops.type(login, R.id.password, "secret1");
        assertEquals("登录成功", Shops.toastOf(login.findViewById(R.id.submit)));
    }

    @Test
    public void firstWechatLoginBindsAPhoneAndLogsIn() {
        // the login button hands the request to WeChat (not installed here) and closes
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.submitwx);
        // With WeChat absent, the login screen still finishes after handing over the request.
        assertTrue(login.isFinishing());

        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class).setup();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        // newPhone makes the code unique for each run, so this WeChat user has no account yet and
        // has to bind a phone.
        resp.code = "wechat-user-" + Shops.newPhone();
        resp.state = "wechat_login";
        controller.get().onResp(resp);
        // WXEntryActivity finishes after starting BindingPhoneActivity, which the next check
        // confirms.
        Shops.idleUntil(() -> controller.get().isFinishing());
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BindingPhoneActivity.class.getName(), next.getComponent().getClassName());

        BindingPhoneActivity bind = Robolectric.buildActivity(BindingPhoneActivity.class, next).setup().get();
        String phone = Shops.newPhone();
        Shops.type(bind, R.id.et_phone, phone);
        assertEquals("短信发送成功", Shops.toastOf(bind.findViewById(R.id.tv_get_verify)));
        Shops.type(bind, R.id.et_code, Shops.shop().smsCode(phone));
        assertEquals("绑定成功", Shops.toastOf(bind.findViewById(R.id.submit_bt)));
        // Binding a phone logs the user in and saves a token.
        assertFalse(((String) SharedPreferencesUtil.getData("token", "")).isEmpty());
    }
}
