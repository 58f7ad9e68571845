/*
 * Verifies the phone number stored on the device with an SMS code, then moves on to BingActivity.
 * On create it shows the saved number and fetches an image captcha, whose uuid is kept for the SMS
 * request. The SMS request also carries the typed captcha answer. Tapping the code text requests
 * an SMS and starts a 60-second countdown that blocks repeat requests. Tapping submit validates
 * the inputs and sends the code for checking, and tapping the captcha image loads a new one.
 */
package com.example.orchard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.orchard.R;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.VerifyCode;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.AccountValidatorUtil;
import com.example.orchard.util.AppUtils;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.SharedPreferencesUtil;
import com.example.orchard.util.ToastUtils;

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

public class ChangePhoneActivity extends BaseBarActivity {


    String Code;
    @BindView(R.id.et_ma)
    EditText etMa;
    @BindView(R.id.et_phone)
    TextView et_phone;
    @BindView(R.id.get_code)
    ImageView ivCode;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_get_verify)
    TextView tv_get_verify;
    /**
     * Captcha id from the latest image response: null until the first one arrives, and replaced
     * each time the image is reloaded.
     */
    String uuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phnoeno);
        ButterKnife.bind(this);
        // Reads the number saved under the key "moble", or an empty string if none is saved; the
        // field is a TextView, so this value is the one every later request sends.
        String phone = (String) SharedPreferencesUtil.getData("moble", "");
        et_phone.setText(phone);
        sendImgCode();//获取验证码图片
    }

    @OnClick({R.id.submit_bt, R.id.get_code, R.id.tv_get_verify})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_bt:
                // Returns early on a fast repeat click as judged by AppUtils.isFastClick, then
                // checks the number format and that an SMS code was typed; the first check that
                // fails shows a toast and stops.
                if (AppUtils.isFastClick()) {
                    return;
                }
                if (!AccountValidatorUtil.isMobile(et_phone.getText().toString())) {
                    Toast.makeText(this, "手机号有误", Toast.LENGTH_SHORT).show();
                    return;
                }
                String smscode = etMa.getText().toString();
                if (smscode == null || smscode.equals("")) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                CheckSms();
                break;
            case R.id.get_code:
                sendImgCode();
                break;
            case R.id.tv_get_verify:
                if (!AccountValidatorUtil.isMobile(et_phone.getText().toString())) {
                    Toast.makeText(this, "手机号有误", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The countdown starts right after the request is issued, not after its response,
                // so it runs whatever the send result is.
                sendSms();
                initRxTimer();
                break;
        }

    }

    /**
     * 获取图形验证码
     */
    protected void sendImgCode() {

        ApiService.sendImgCode(new CustomObserver<BaseBean<VerifyCode>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<VerifyCode> value) {
                // The uuid is stored before the image is decoded; failures are only logged, so the
                // previous image and uuid stay in place.
                uuid = value.getData().getUuid();
                setimg(value.getData().getImg());
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i(e + "");
            }
        });

    }

    private void setimg(String img) {
        // Strips the PNG data-URI prefix so only the Base64 payload remains; text without the
        // prefix passes through unchanged. Android's Base64.decode throws IllegalArgumentException
        // on malformed input, and Glide loads the raw bytes into the captcha view.
        img = img.replace("data:image/png;base64,", "");
        byte[] decode = Base64.decode(img, Base64.DEFAULT);
        Glide.with(this).load(decode).into(ivCode);
    }


    private void changePwd() {
        Map<String, String> map = new HashMap<>();

        map.put("phone", et_phone.getText().toString());

        map.put("code", etMa.getText().toString());
    }


    /**
     * 发送验证码
     */
    private void sendSms(){

        String phoneNumber = et_phone.getText().toString();
        // Sends the typed captcha answer, the phone number and the captcha uuid together; any
        // status other than 200 shows the server's message instead of the success toast.
        ApiService.sendImgCodephone(et_code.getText().toString(),phoneNumber,uuid,new CustomObserver<BaseBean>(this,true) {
            @Override
            protected void onSuccess(BaseBean value) {
                if (value.getStatus() == 200) {
                    ToastUtils.show("短信发送成功");
                }else {
                    ToastUtils.show(value.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i(e+"");
            }
        });

    }

    /**
     * 验证短信
     */
    private void CheckSms(){
        String phoneNumber = et_phone.getText().toString();
        // Checks the SMS code for the current number. Only status 200 counts as success: the new
        // number is then bound in BingActivity and this screen closes; otherwise it stays open.
        ApiService.checkOldPhoneNumber(etMa.getText().toString(), phoneNumber,new CustomObserver<BaseBean>(this,true) {
            @Override
            protected void onSuccess(BaseBean value) {
                if (value.getStatus() == 200) {
                    ToastUtils.show("操作成功");
                    startActivity(new Intent(ChangePhoneActivity.this, BingActivity.class));
                    finish();
                }else {
                    ToastUtils.show(value.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i(e+"");

            }
        });

    }


    private void initRxTimer() {
        // Emits ticks 0 to 60, one second apart and starting at once; take(61) completes after the
        // 61st tick. The map turns each tick t into 60 - t, so the label reads 60s, 59s and so on
        // down to 0s over about a minute.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return 60 - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //倒计时开始时 禁止点击事件
                        tv_get_verify.setEnabled(false);
                    }
                })
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Runs on the main thread because of observeOn above, which is what allows
                        // the view to be changed here.
                        tv_get_verify.setText(aLong + "s");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // Reached right after the 0s tick; it restores the idle label and makes
                        // the button usable again.
                        tv_get_verify.setText("获取验证码");
                        tv_get_verify.setEnabled(true);
                    }
                });
    }
}
