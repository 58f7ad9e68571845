/*
 * Shows whether an order was paid after an Alipay payment. initData parses the "id" extra as an
 * int and requests that order's pay state. It shows "支付成功" or "未支付" together with the actual
 * price, or only the server message when the status is not 200.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.TextView;

import com.example.orchard.R;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.payData;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;

/**
 * 支付宝支付后的结果页: 订单的支付状态 (pay/index)
 */
public class OrderEndActivity extends BaseActivity {
    private TextView tvStatus;
    private TextView tvPrice;

    @Override
    protected void initView() {
        View inflate = View.inflate(this, R.layout.activity_order_end, null);
        baseFrameLayout.addView(inflate);
        setTitleName("支付结果");
        tvStatus = inflate.findViewById(R.id.tv_status);
        tvPrice = inflate.findViewById(R.id.price);
    }

    @Override
    protected void initData() {
        String id = getIntent().getStringExtra("id");
        // A missing id queries order 0; a non-numeric id makes parseInt throw
        // NumberFormatException before any request is made.
        ApiService.getPay(id == null ? 0 : Integer.parseInt(id), new CustomObserver<BaseBean<payData>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<payData> data) {
                if (data.getStatus() != 200) {
                    // The price view is left unset in this case.
                    tvStatus.setText(data.getMsg());
                    return;
                }
                tvStatus.setText(data.getData().isPayStatus() ? "支付成功" : "未支付");
                tvPrice.setText("￥" + data.getData().getActualPrice());
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                // Failures are only logged; the status view is not updated.
                LogUtils.i("" + e);
            }
        });
    }
}
