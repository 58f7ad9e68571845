/*
 * Redeems a gift card with a code the user types. initView reads the card from the "userMap"
 * extra, shows its name and wires the submit button. exchange sends the card id and the trimmed
 * code, and closes the page only on status 200.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.orchard.R;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.requst.GiftCard;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.ToastUtils;

/**
 * 礼品卡兑换: 输入兑换码兑换 userMap 里的礼品卡
 */
public class ExchangeActivity extends BaseActivity {
    private EditText etCode;
    /**
     * The caller must pass a GiftCard as the "userMap" extra; initView calls getGiftCardName on it
     * directly and exchange uses its id.
     */
    private GiftCard giftCard;

    @Override
    protected void initView() {
        View inflate = View.inflate(this, R.layout.activity_exchange, null);
        baseFrameLayout.addView(inflate);
        setTitleName("礼品卡兑换");
        giftCard = (GiftCard) getIntent().getSerializableExtra("userMap");
        TextView name = inflate.findViewById(R.id.name);
        name.setText(giftCard.getGiftCardName());
        etCode = inflate.findViewById(R.id.et_code);
        inflate.findViewById(R.id.submit).setOnClickListener(v -> exchange());
    }

    @Override
    protected void initData() {
    }

    private void exchange() {
        // Trimmed, so input made only of spaces counts as empty.
        String code = etCode.getText().toString().trim();
        if (code.isEmpty()) {
            ToastUtils.show("请输入兑换码");
            return;
        }
        ApiService.getexchange(giftCard.getId(), code, new CustomObserver<BaseBean>(this, true) {
            @Override
            protected void onSuccess(BaseBean data) {
                // A success toast on 200, otherwise the server's message; the page stays open so
                // the user can correct the code.
                ToastUtils.show(data.getStatus() == 200 ? "兑换成功" : data.getMsg());
                if (data.getStatus() == 200) {
                    finish();
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                // Failures are only logged; the typed code is kept.
                LogUtils.i("" + e);
            }
        });
    }
}
