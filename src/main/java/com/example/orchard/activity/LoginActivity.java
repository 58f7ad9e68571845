/*
 * Runs a phone-number login screen with three panels: password login, registration step one
 * (phone, image captcha and SMS code) and registration step two (set the password twice). onCreate
 * binds the views and fetches an image captcha; the uuid it returns is sent later with the SMS
 * request. onViewClicked checks the input, switches which panel is visible and starts the network
 * calls. Password login uses a Retrofit Call, while the captcha, SMS and registration requests go
 * through ApiService with CustomObserver callbacks. A successful login saves the token and phone
 * through SharedPreferencesUtil and finishes the activity; a successful registration switches back
 * to the password panel.
 */
package com.example.orchard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.orchard.Constants;
import com.example.orchard.R;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.UserData;
import com.example.orchard.bean.VerifyCode;
import com.example.orchard.bean.reponse.LoginBack;
import com.example.orchard.bean.requst.LoginBean;
import com.example.orchard.bean.requst.RegisterBean;
import com.example.orchard.bean.requst.SendBean;
import com.example.orchard.net.Api;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.net.Retrofits;
import com.example.orchard.util.AccountValidatorUtil;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.SharedPreferencesUtil;
import com.example.orchard.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    @BindView(R.id.page_login)
    LinearLayout pageLogin;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.username_icon)
    TextView usernameIcon;
    @BindView(R.id.username_layout)
    RelativeLayout usernameLayout;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.password_icon)
    TextView passwordIcon;
    @BindView(R.id.password_layout)
    RelativeLayout passwordLayout;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.mima)
    TextView mima;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.verify_code)
    EditText verify_code;
    @BindView(R.id.tv_froget_pwd)
    TextView tv_froget_pwd;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_getma)
    TextView tvGetma;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_thred)
    TextView tv_thred;
    @BindView(R.id.submitwx)
    ImageView submitwx;
    @BindView(R.id.inc_login)
    LinearLayout inc_login;
    @BindView(R.id.inc_regist1)
    LinearLayout inc_regist1;
    @BindView(R.id.inc_regist2)
    LinearLayout inc_regist2;
    @BindView(R.id.pwd1)
    EditText pwd1;
    @BindView(R.id.pwd2)
    EditText pwd2;
    @BindView(R.id.et_ma)
    EditText etMa;
    @BindView(R.id.llyan)
    LinearLayout llyan;


    /**
     * Log tag used by the Log.i calls in the click handler.
     */
    private String TAG = "LoginActivity";

    /**
     * Set together with the panel visibility in each branch that switches panels, including after
     * a successful registration.
     */
    int logintype = 0;//0登录1注册2设置密码
    /**
     * Captcha id from the latest sendImgCode response. It is null until that response arrives, and
     * send() passes it with the SMS request.
     */
    String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initStatusBar();
        // Fetches the captcha as soon as the screen opens, so an image and a uuid are normally in
        // place before the user asks for an SMS.
        sendImgCode();
    }


    /**
     * One handler serves every listed view id; the switch picks the action by the id of the
     * clicked view.
     */
    @OnClick({R.id.iv_code, R.id.message, R.id.mima, R.id.tv_getma, R.id.submit, R.id.submit1, R.id.submit2, R.id.tv_froget_pwd, R.id.submitwx, R.id.tv_privacy, R.id.tv_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_code:
                sendImgCode();
                break;
            case R.id.message:
                // The message tab shows the red underline and the password tab loses it.
                // Registration step one becomes the only visible panel.
                findViewById(R.id.mima).setBackgroundResource(R.color.white);
                findViewById(R.id.message).setBackgroundResource(R.drawable.background_red_width_5dp_bottom);
                inc_login.setVisibility(View.GONE);
                inc_regist1.setVisibility(View.VISIBLE);
                inc_regist2.setVisibility(View.GONE);
                logintype = 1;
                break;
            case R.id.mima:
                // Mirror of the message tab: the password tab gets the underline and only the
                // login panel stays visible.
                findViewById(R.id.mima).setBackgroundResource(R.drawable.background_red_width_5dp_bottom);
                findViewById(R.id.message).setBackgroundResource(R.color.white);
                inc_login.setVisibility(View.VISIBLE);
                inc_regist1.setVisibility(View.GONE);
                inc_regist2.setVisibility(View.GONE);
                logintype = 0;
                break;

            case R.id.tv_getma://获取验证码
                String imgCode = verify_code.getText().toString().trim();
                String phonege = et_phone.getText().toString();
                Log.i(TAG, "onViewClicked: " + phonege);
                // The phone must pass isMobile before anything is sent; on failure a toast is
                // shown and the method returns early.
                if (!AccountValidatorUtil.isMobile(phonege)) {
                    Toast.makeText(LoginActivity.this, "手机号有误", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (imgCode == null) {
                    ToastUtils.show("验证码不正确");
                } else {
                    // send() and initRxTimer() run back to back. The countdown therefore starts at
                    // once and does not wait for the server's reply to the SMS request.
                    send();//发送验证码
                    initRxTimer();
                }
                break;

            case R.id.submit://普通登录
                // The phone is read from the username field here, not from et_phone, which belongs
                // to the registration panels.
                if (!AccountValidatorUtil.isMobile(username.getText().toString())) {
                    Toast.makeText(LoginActivity.this, "手机号有误", Toast.LENGTH_SHORT).show();
                    return;
                }

                String pwd = password.getText().toString();//密码
                if (pwd == null || pwd.equals("")) {
                    Toast.makeText(LoginActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                userLogin();//登录
                break;

            // Step one checks the phone format and that an SMS code was typed, then moves to step
            // two without contacting the server. The code is only checked by the server when
            // Regist sends it together with the password.
            case R.id.submit1://注册登陆1
                String mes = verify_code.getText().toString().trim();
                String phoneinput = et_phone.getText().toString();
                if (!AccountValidatorUtil.isMobile(phoneinput)) {
                    Toast.makeText(LoginActivity.this, "手机号有误", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mes == null) {
                    ToastUtils.show("验证码不正确");
                } else {
                    String etMas = etMa.getText().toString();
                    Log.i(TAG, "etMa entered: " + !etMas.isEmpty());
                    if (etMas == null || etMas.equals("")) {
                        ToastUtils.show("请输入短信验证码");
                        return;
                    }
                    // Switching panels here keeps et_phone and etMa filled, so Regist can still
                    // read them from step two.
                    inc_regist2.setVisibility(View.VISIBLE);
                    inc_regist1.setVisibility(View.GONE);
                    logintype = 2;
                }
                break;

            case R.id.submit2://注册登陆2（设置2次密码）
                String pwds1 = pwd1.getText().toString();
                String pwds2 = pwd2.getText().toString();
                if (pwds1 == null || pwds1.equals("")) {
                    ToastUtils.show("请输入密码");
                    return;
                }
                if (pwds2 == null || pwds2.equals("")) {
                    ToastUtils.show("请再次输入密码");
                    return;
                }
                // Both passwords must be non-empty and equal. Because they match, Regist only
                // reads pwd1.
                if (!pwds2.equals(pwds1)) {
                    ToastUtils.show("两次输入密码不一致");
                    return;
                }
                Regist();//注册接口
                break;

            case R.id.tv_froget_pwd:
                Intent intent = new Intent(this, ChangePwdActivity.class);
                startActivity(intent);
                break;

            case R.id.submitwx:
                // getData gets "" as its default, so a missing token gives an empty string and the
                // isEmpty check below needs no null test.
                String token = (String) SharedPreferencesUtil.getData("token", "");
                IWXAPI api = WXAPIFactory.createWXAPI(LoginActivity.this, Constants.APP_ID);
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // With no stored token, the state is "wechat_login"; with a stored token, it is
                // "bind".
                if (token.isEmpty()) {
                    req.state = "wechat_login";
                } else {
                    req.state = "bind";
                }
                api.sendReq(req);
                // The activity finishes straight after sendReq and does not wait for the WeChat
                // response.
                finish();
                break;


            case R.id.tv_privacy:
                Intent intent1 = new Intent(this, ProvaceActivity.class);
                // ProvaceActivity is opened from both links; the extra "provace" is "1" for the
                // privacy link and "2" for the registration link.
                intent1.putExtra("provace", "1");
                startActivity(intent1);
                break;

            case R.id.tv_regist:
                Intent intent2 = new Intent(this, ProvaceActivity.class);
                intent2.putExtra("provace", "2");
                startActivity(intent2);
                break;

        }
    }


    /**
     * Counts down on the get-code button. interval(0, 1s) emits 0, 1, 2 … starting at once;
     * take(7) keeps 0..6, and the map turns them into 6, 5 … 0. The button therefore shows "6s"
     * down to "0s", and onComplete then restores the label and enables it again. No Disposable is
     * kept, so the countdown runs to the end once subscribed.
     */
    private void initRxTimer() {
        //创建Rx定时器
        Observable objservable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(7)//设置循环次数
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Worked example: the first tick (0) shows 6, and the seventh tick (6)
                        // shows 0.
                        return (6 - aLong);
                    }
                });

        //开始订阅
        Observer<Long> mObserver = new Observer<Long>() {

            //订阅开始
            @Override
            public void onSubscribe(Disposable d) {

            }

            //倒计时变化时
            @Override
            public void onNext(Long value) {
                // Runs on the main thread because of observeOn(mainThread), so the TextView can be
                // updated directly.
                tvGetma.setText(value + "s");
            }

            //出错
            @Override
            public void onError(Throwable e) {

            }

            //倒计时结束
            @Override
            public void onComplete() {
                // Restores the label and re-enables the button that doOnSubscribe disabled.
                tvGetma.setText("获取验证码");
                tvGetma.setEnabled(true);
            }
        };

        // The button is disabled when subscription starts, before the first tick arrives, so it
        // cannot be tapped again during the countdown.
        objservable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                tvGetma.setEnabled(false);
            }
        }).subscribe(mObserver);
    }

    /**
     * 用户登录
     */
    private void userLogin() {
        // Reads the phone and password again from the login panel. The caller has already checked
        // that the phone format is valid and the password is non-empty.
        String moble = username.getText().toString();
        String pwd = password.getText().toString();
        LoginBean loginBean = new LoginBean(pwd, moble);
        Api api = Retrofits.getClass(Api.class);
        // enqueue runs the request in the background; on Android, Retrofit delivers the callbacks
        // on the main thread, so the toasts and finish() can run there.
        Call<BaseBean<LoginBack>> call = api.login(loginBean);
        call.enqueue(new Callback<BaseBean<LoginBack>>() {
            @Override
            public void onResponse(Call<BaseBean<LoginBack>> call, Response<BaseBean<LoginBack>> response) {
                // Success is judged by the status inside the body. Any other status shows the
                // server's message; an HTTP error, which has no body, shows its reason.
                if (response.body() == null) {
                    ToastUtils.show(response.message());
                } else if (response.body().getStatus() == 200) {
                    ToastUtils.show("登录成功");
                    // Saving the token and phone before finish() keeps the session for later reads
                    // of "token", such as the WeChat branch of the click handler.
                    SharedPreferencesUtil.putData("token", response.body().getData().getToken());
                    SharedPreferencesUtil.putData("moble", username.getText().toString());
                    finish();
                } else {
                    ToastUtils.show(response.body().getMsg());
                }

            }

            // A network failure is only logged; the user sees no toast.
            @Override
            public void onFailure(Call<BaseBean<LoginBack>> call, Throwable t) {
                Log.e("index", t.toString());
            }
        });
    }

    /**
     * 发送短信验证码
     */

    private void send() {
        String phone = et_phone.getText().toString();
        String imgcode = verify_code.getText().toString();
        // The purpose field is fixed to "register". The uuid ties the typed image captcha to the
        // image last loaded by sendImgCode.
        SendBean sendBean = new SendBean(imgcode, phone, "register", uuid);
        ApiService.send(sendBean, new CustomObserver<BaseBean>(this, true) {
            @Override
            protected void onSuccess(BaseBean data) {
                // The server signals success with status 200 in the body; any other status shows
                // the message the server sent back.
                if (data.getStatus() == 200) {
                    ToastUtils.show("短信发送成功");
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i("" + e);
            }
        });

    }

    /**
     * Each call replaces both uuid and the displayed image. Tapping iv_code calls it again, so an
     * older captcha's uuid is dropped.
     */
    protected void sendImgCode() {
        ApiService.sendImgCode(new CustomObserver<BaseBean<VerifyCode>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<VerifyCode> data) {
                // The uuid and the image come from the same response, so they always belong
                // together.
                uuid = data.getData().getUuid();
                setimg(data.getData().getImg());
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i("" + e);
            }
        });
    }

    private void setimg(String img) {
        // Strips the data-URI prefix so that only Base64 remains. If the prefix is absent, replace
        // changes nothing. Glide then decodes the PNG bytes.
        byte[] decode = Base64.decode(img.replace("data:image/png;base64,", ""), Base64.DEFAULT);
        // Glide loads the decoded bytes into ivCode, tied to this activity through with(this).
        Glide.with(this)
                .load(decode)
                .into(ivCode);
    }


    /**
     * 手机号登录
     */
    private void loginBySms() {
        // Sends the phone from the login panel as "moble" and the SMS code from etMa as "code".
        Map<String, Object> params = new HashMap<>();
        params.put("moble", username.getText().toString());
        params.put("code", etMa.getText().toString());
        ApiService.loginBySms(params, new CustomObserver<BaseBean<UserData>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<UserData> data) {
                if (data.getStatus() == 200) {
                    ToastUtils.show("登录成功");
                    SharedPreferencesUtil.putData("token", data.getData().getToken());
                    // Besides the token and phone, this path also saves the user id as "uid",
                    // taken from the user info in the response.
                    SharedPreferencesUtil.putData("uid", data.getData().getUserInfo().getId());
                    SharedPreferencesUtil.putData("moble", username.getText().toString());
                    finish();
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i("" + e);
            }
        });

    }


    /***
     * 注册接口2
     */
    private void Regist2() {

        // Registration request sent as a map: "account" and "captcha" come from the step-one
        // fields, "password" comes from pwd1, and "inviteCode" and "spread" are sent empty.
        Map<String, Object> params = new HashMap<>();
        params.put("account", et_phone.getText().toString());
        params.put("captcha", etMa.getText().toString());
        params.put("inviteCode", "");
        params.put("password", pwd1.getText().toString());
        params.put("spread", "");     //发送网络请求
        ApiService.registSer2(params, new CustomObserver<BaseBean<UserData>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<UserData> data) {
                // On status 200 it saves the token, the uid and the phone and finishes, just like
                // loginBySms.
                if (data.getStatus() == 200) {
                    ToastUtils.show("登录成功");
                    SharedPreferencesUtil.putData("token", data.getData().getToken());
                    SharedPreferencesUtil.putData("uid", data.getData().getUserInfo().getId());
                    SharedPreferencesUtil.putData("moble", username.getText().toString());
                    finish();
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i("" + e);
            }
        });
    }


    /***
     * 注册接口
     */
    private void Regist() {
        // The phone and the SMS code come from step one and the password from step two; all three
        // are read when the request is sent.
        String moble = et_phone.getText().toString();
        String code = etMa.getText().toString();
        String pass = pwd1.getText().toString();

        RegisterBean registerBean = new RegisterBean(moble, code, pass);

        ApiService.registSer(registerBean, new CustomObserver<BaseBean<UserData>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<UserData> data) {
                // Success saves no token. Instead the screen switches back to the password-login
                // panel, the same way as tapping the password tab, and the user then signs in
                // there.
                if (data.getStatus() == 200) {
                    ToastUtils.show("注册成功");
                    findViewById(R.id.mima).setBackgroundResource(R.drawable.background_red_width_5dp_bottom);
                    findViewById(R.id.message).setBackgroundResource(R.color.white);
                    inc_login.setVisibility(View.VISIBLE);
                    inc_regist1.setVisibility(View.GONE);
                    inc_regist2.setVisibility(View.GONE);
                    logintype = 0;
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i("" + e);
            }
        });
    }


    protected void initStatusBar() {
        // Sets dark status-bar icons on a white status bar; onDestroy releases it through
        // ImmersionBar's destroy.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the init() call in initStatusBar, and is called after super.onDestroy().
        ImmersionBar.with(this).destroy();
    }
}
