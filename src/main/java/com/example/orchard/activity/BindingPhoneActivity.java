/*
 * Binds a phone number to an account after its first WeChat login, which completes the login.
 * initData reads the "uuid" extra from the WeChat login. sendSms sends that uuid with the phone to
 * request a "bind" SMS code, and bind sends phone, code and uuid to appbindPhone. On status 200
 * the returned token and the phone are written to shared preferences and the page closes, so the
 * user counts as logged in from then on.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.EditText;

import com.example.orchard.R;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.reponse.BindWx;
import com.example.orchard.bean.requst.BindPhone;
import com.example.orchard.bean.requst.SendBean;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.AccountValidatorUtil;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.SharedPreferencesUtil;
import com.example.orchard.util.ToastUtils;

/**
 * 微信第一次登录后绑定手机号: 短信验证码校验后保存 token, 即登录
 */
public class BindingPhoneActivity extends BaseActivity {
    private EditText etPhone;
    private EditText etCode;
    /**
     * Null if the caller passed no "uuid" extra; both requests send it unchanged.
     */
    private String uuid;

    @Override
    protected void initView() {
        View inflate = View.inflate(this, R.layout.activity_binding_phone, null);
        baseFrameLayout.addView(inflate);
        setTitleName("绑定手机号");
        etPhone = inflate.findViewById(R.id.et_phone);
        etCode = inflate.findViewById(R.id.et_code);
        inflate.findViewById(R.id.tv_get_verify).setOnClickListener(v -> sendSms());
        inflate.findViewById(R.id.submit_bt).setOnClickListener(v -> bind());
    }

    @Override
    protected void initData() {
        // 微信登录返回的 uuid
        uuid = getIntent().getStringExtra("uuid");
    }

    private void sendSms() {
        String phone = etPhone.getText().toString();
        // Checked before any request, so no SMS is requested for a malformed number.
        if (!AccountValidatorUtil.isMobile(phone)) {
            ToastUtils.show("手机号有误");
            return;
        }
        // The first SendBean argument is an empty string and the third is the SMS type "bind".
        ApiService.send(new SendBean("", phone, "bind", uuid), new CustomObserver<BaseBean>(this, true) {
            @Override
            protected void onSuccess(BaseBean data) {
                // Status 200 shows a success toast; any other status shows the server's message.
                ToastUtils.show(data.getStatus() == 200 ? "短信发送成功" : data.getMsg());
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i("" + e);
            }
        });
    }

    private void bind() {
        String phone = etPhone.getText().toString();
        // The phone is read and validated again here, so if the field was edited after the code
        // was sent, the edited number is submitted.
        if (!AccountValidatorUtil.isMobile(phone)) {
            ToastUtils.show("手机号有误");
            return;
        }
        // Only emptiness is checked here; whether the code is correct is left to the server.
        if (etCode.getText().toString().isEmpty()) {
            ToastUtils.show("请输入验证码");
            return;
        }
        BindPhone bindPhone = new BindPhone();
        bindPhone.setAccount(phone);
        bindPhone.setCaptcha(etCode.getText().toString());
        bindPhone.setUuid(uuid);
        ApiService.appbindPhone(bindPhone, new CustomObserver<BaseBean<BindWx>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<BindWx> data) {
                if (data.getStatus() == 200) {
                    // The token is what marks the user as logged in; the phone is stored under the
                    // key "moble", which readers must use exactly.
                    SharedPreferencesUtil.putData("token", data.getData().getToken());
                    SharedPreferencesUtil.putData("moble", phone);
                    ToastUtils.show("绑定成功");
                    finish();
                } else {
                    ToastUtils.show(data.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                // Failures are only logged; the user stays on the page and can retry.
                LogUtils.i("" + e);
            }
        });
    }
}
