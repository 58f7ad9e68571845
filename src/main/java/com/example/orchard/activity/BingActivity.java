/*
 * Binds a phone number to the current account, with its views injected by ButterKnife. One click
 * handler serves both buttons: it validates the phone first, then either requests a "bind" SMS
 * code or sends phone and code as a map to bindMobile. Unlike the WeChat binding page, no uuid is
 * sent and no token is saved; on success only the phone is stored, and the page closes.
 */
package com.example.orchard.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.orchard.R;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.requst.SendBean;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.AccountValidatorUtil;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.SharedPreferencesUtil;
import com.example.orchard.util.ToastUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.HashMap;
import java.util.Map;

/**
 * 账号绑定手机号: 短信验证码校验后绑定
 */
public class BingActivity extends BaseBarActivity {
    /**
     * These fields are null until ButterKnife.bind runs in onCreate; only username (the phone) and
     * etMa (the code) are read.
     */
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.username_icon)
    TextView usernameIcon;
    @BindView(R.id.username)
    EditText username;
    @BindView(R.id.username_layout)
    RelativeLayout usernameLayout;
    @BindView(R.id.et_ma)
    EditText etMa;
    @BindView(R.id.tv_getma)
    TextView tvGetma;
    @BindView(R.id.llyan)
    LinearLayout llyan;
    @BindView(R.id.submit)
    QMUIRoundButton submit;
    @BindView(R.id.page_login)
    LinearLayout pageLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bing);
        // Must come after setContentView, because binding looks the views up in the layout that
        // was just set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_getma, R.id.submit})
    public void onViewClicked(View view) {
        // Validation runs before the switch, so an invalid number blocks both requesting a code
        // and submitting.
        String phone = username.getText().toString();
        if (!AccountValidatorUtil.isMobile(phone)) {
            ToastUtils.show("手机号有误");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_getma:
                // The uuid argument is empty, since this flow has no WeChat login behind it.
                ApiService.send(new SendBean("", phone, "bind", ""), new CustomObserver<BaseBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseBean data) {
                        ToastUtils.show(data.getStatus() == 200 ? "短信发送成功" : data.getMsg());
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        LogUtils.i("" + e);
                    }
                });
                break;
            case R.id.submit:
                // Only emptiness is checked; the server verifies the code.
                if (etMa.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                // The request body is a map with the keys "phone" and "captcha".
                Map<String, Object> map = new HashMap<>();
                map.put("phone", phone);
                map.put("captcha", etMa.getText().toString());
                ApiService.bindMobile(map, new CustomObserver<BaseBean>(this, true) {
                    @Override
                    protected void onSuccess(BaseBean data) {
                        if (data.getStatus() == 200) {
                            // Same "moble" key as the WeChat binding page, so both flows write to
                            // one stored phone.
                            SharedPreferencesUtil.putData("moble", phone);
                            ToastUtils.show("绑定成功");
                            finish();
                        } else {
                            ToastUtils.show(data.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR e) {
                        // Failures are only logged; the inputs stay as typed.
                        LogUtils.i("" + e);
                    }
                });
                break;
        }
    }
}
