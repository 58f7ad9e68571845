/*
 * Shows one of two agreement texts rendered as rich text. Both texts arrive in one getAgreement
 * response, and the "provace" extra picks which one is drawn into the text view.
 */
package com.example.orchard.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.orchard.R;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.requst.Provace;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.zzhoujay.richtext.RichText;

/**
 * 协议: provace 为 "1" 显示隐私政策 (user_agreement), "2" 显示注册协议 (user_register_agreement)
 */
public class ProvaceActivity extends BaseBarActivity {

    @BindView(R.id.tv_cont)
    TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutactivity);
        ButterKnife.bind(this);
        // Read before the request so the callback can use it; it is never reassigned.
        String provace = getIntent().getStringExtra("provace");
        ApiService.getAgreement(new CustomObserver<BaseBean<Provace>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<Provace> data) {
                // The RichText cache directory is set on each success, before from(...) renders.
                RichText.initCacheDir(ProvaceActivity.this);
                // Only "2" picks the register agreement; "1", null or any other value shows the
                // user agreement.
                RichText.from("2".equals(provace) ? data.getData().getUserRegisterAgreement()
                        : data.getData().getUserAgreement()).into(textView);
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                // Failures are only logged; the text view is not updated.
                LogUtils.i("" + e);
            }
        });
    }
}
