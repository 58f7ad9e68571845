/*
 * Receives WeChat Pay results: handleIntent, given the launching or a later intent, calls onResp.
 * That method reads the extData JSON the app attached to the payment request. On success its
 * paytype opens the order-success screen, passing the order id and key, or the balance screen. An
 * unsuccessful payment is only logged, and the activity finishes after every result.
 */
package com.example.orchard.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.orchard.Constants;
import com.example.orchard.activity.BalanceActivity;
import com.example.orchard.activity.OrderSuccessActivity;
import com.example.orchard.bean.ExtDataBean;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Stores the new intent and hands it to the same api, so a result that reaches the running
        // activity is handled like the first.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.e(TAG, "onPayFinish, req = ");

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e(TAG, "onPayFinish, errCode = " + resp.errCode + ", errStr: " + resp.errStr + ", checkArgs: " + resp.checkArgs() + ", openId: " + resp.openId + ", transaction: " + resp.transaction);
        // The cast assumes every response delivered here is a payment response.
        PayResp payResp = (PayResp) resp;
        Gson gson = new Gson();
        // extData is parsed before errCode is checked, so it is read for every result, not only
        // successful ones.
        ExtDataBean extData = gson.fromJson(payResp.extData, ExtDataBean.class);
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // A paytype other than the two below opens nothing; the activity still finishes.
            switch (extData.getPaytype()) {
                case "orderpay":
                    Intent intent = new Intent(getApplicationContext(), OrderSuccessActivity.class);
                    intent.putExtra("id", extData.getOrder_id());
                    intent.putExtra("key", extData.getKey());
                    startActivity(intent);
                    break;
                case "recharge":
                    startActivity(new Intent(getApplicationContext(), BalanceActivity.class));
                    break;
            }
        } else {
            Log.e("WXPay-cancelPay", "支付未完成");
        }
        finish();
    }
}
