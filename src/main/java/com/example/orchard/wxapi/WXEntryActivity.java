/*
 * Receives the WeChat SDK's callbacks for this app: the intent that starts or reaches the activity
 * goes to IWXAPI.handleIntent, which calls onReq or onResp. onResp shows a toast and closes on
 * denial, an unsupported request, cancel or other errors. On a successful authorization it sends
 * the returned code to the bind endpoint or the login endpoint, chosen by the state string the
 * request carried. Login then opens phone binding for a first-time user or stores the returned
 * token under "token"; each network path ends by finishing the activity.
 */
package com.example.orchard.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.orchard.Constants;
import com.example.orchard.activity.BindingPhoneActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.Wxlogin;
import com.example.orchard.bean.reponse.WxData;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.SharedPreferencesUtil;
import com.example.orchard.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same api instance is reused by onNewIntent when another result reaches this running
        // activity.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent returns this result rather than the
        // first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.i("onReq", "onReq: " + baseReq.toString());
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法中。
    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("onResp", "onShareFinish, errCode = " + baseResp.errCode + ", errStr: " + baseResp.errStr + ", checkArgs: " + baseResp.checkArgs() + ", openId: " + baseResp.openId + ", transaction: " + baseResp.transaction);

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.show("发送被拒绝");
                finish();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                ToastUtils.show("不支持错误");
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // A login authorization (SendAuth), or a shared message.
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                        // The cast holds because the type check above matched an authorization
                        // reply.
                        SendAuth.Resp authResp = (SendAuth.Resp) baseResp;

                        Log.i("onResp", "onResp: "+authResp.state);
                        // state carries back the value the app put in its SendAuth request: "bind"
                        // sends the code to the bind endpoint, any other value logs in.
                        if (authResp.state.equals("bind")){
                            userBind(authResp.code);
                        } else {
                            userLogin(authResp.code);
                        }
                } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.show("发送取消");
                finish();
                break;
            default:
                ToastUtils.show("发送返回");
                finish();
                break;
        }


    }

    private void userLogin(String code) {
        ApiService.appWxLogin(new Wxlogin(code), new CustomObserver<BaseBean<WxData>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<WxData> wxData) {
                // A status of 200 inside the body marks success; any other status shows the
                // server's message instead.
                if (wxData.getStatus() == 200) {
                    ToastUtils.show("登录成功");
                    // getFirstFlag is checked for null before unboxing; null or false counts as a
                    // returning user, whose token is stored.
                    if (wxData.getData().getFirstFlag() != null && wxData.getData().getFirstFlag()){
                        Intent intent = new Intent(WXEntryActivity.this, BindingPhoneActivity.class);
                        intent.putExtra("uuid",wxData.getData().getUuid());
                        startActivity(intent);
                    }else {
                        SharedPreferencesUtil.putData("token", wxData.getData().getToken());
                    }
                } else {
                    ToastUtils.show(wxData.getMsg());
                }
                // Finishes whatever the outcome, including right after starting
                // BindingPhoneActivity, so the binding screen takes this one's place.
                finish();
            }



            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                ToastUtils.show(e.getMessage());
                finish();
            }
        });

    }

    private void userBind(String code) {
        ApiService.bindPhoneLogin(new Wxlogin(code), new CustomObserver<BaseBean<WxData>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<WxData> wxData) {
                    if (wxData.getStatus() == 200){
                        ToastUtils.show("绑定成功");
                        finish();
                    }else {
                        ToastUtils.show(wxData.getMsg());
                        finish();
                    }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                // A failed bind is only logged, with no toast, unlike a failed login.
                LogUtils.i(""+e);
                finish();
            }
        });

    }
}
