/*
 * Shows the recharge tiers fetched from the server as a three-column grid, keeps the chosen tier,
 * and on confirm asks the server for a WeChat Pay order for that tier and passes the signed reply
 * to the WeChat SDK. getData fills fruitList, which the adapter shares, and picks the first tier.
 * A tile click replaces the chosen tier in rechargePriceWaysDTO, which weixinPay later reads. The
 * views must be bound before initData runs, because it uses recy and num at once.
 */
package com.example.orchard.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.orchard.Constants;
import com.example.orchard.MyApplication;
import com.example.orchard.R;
import com.example.orchard.adapter.ChargeAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.ExtDataBean;
import com.example.orchard.bean.reponse.OrderPayBack;
import com.example.orchard.bean.reponse.WePay;
import com.example.orchard.bean.requst.ChargeBean;
import com.example.orchard.bean.requst.Recharge;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

/**
 * 充值中心
 */
public class ChargeActivity extends BaseActivity {
    @BindView(R.id.num)
    TextView num;

    @BindView(R.id.ll)
    LinearLayout ll;

    @BindView(R.id.suretx)
    TextView suretx;

    ChargeAdapter topadapter;

    @BindView(R.id.weixinpay)
    RadioButton weixinpay;

    @BindView(R.id.alipay)
    RadioButton alipay;

    @BindView(R.id.paytype)
    RadioGroup paytype;

    @BindView(R.id.recy)
    RecyclerView recy;


    /**
     * Owned here and handed to the adapter by reference, so items appended later show after a
     * notify call.
     */
    private ArrayList<ChargeBean.RechargePriceWaysDTO> fruitList = new ArrayList<>();
    /**
     * The tier that will be paid for: null until the tiers load, then the first tier or the last
     * one clicked.
     */
    ChargeBean.RechargePriceWaysDTO rechargePriceWaysDTO;

    OrderPayBack weixinAppPayRequestBean;

    @Override
    protected void initView() {
        // The layout is placed inside the base class's frame layout rather than set as the content
        // view, so the base screen stays around it.
        View view = View.inflate(this, R.layout.activity_charge, null);
        baseFrameLayout.addView(view);
        setTitleName("确认充值");

    }


    @OnClick({R.id.suretx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.suretx:
                weixinPay();
                break;
        }
    }


    @Override
    protected void initData() {

        // Three columns; canScrollVertically returns false, so the grid does not scroll on its
        // own.
        recy.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        topadapter = new ChargeAdapter(fruitList,this);
        recy.setAdapter(topadapter);


        // A tile click updates the shown price, the adapter's position and the stored tier
        // together, so the price on screen is the price that gets paid.
        topadapter.setGetListener(position -> {
            num.setText(fruitList.get(position).getValue().getPrice());
            topadapter.setmPosition(position);
            rechargePriceWaysDTO = fruitList.get(position);
        });

        // Called after the adapter is attached, so the notify in onSuccess reaches it.
        getData();

    }



    protected void getData() {

        ApiService.getrecharge(new CustomObserver<BaseBean<ChargeBean>>(this,true) {

            @Override
            protected void onSuccess(BaseBean<ChargeBean> response) {

                // Tiers are appended, not replaced, so a second call would list every tier twice.
                fruitList.addAll(response.getData().getRechargePriceWays());
                topadapter.notifyDataSetChanged();
                // Preselects the first tier: with tiers priced 30, 50 and 100, num shows 30 and a
                // confirm without a click pays for that tier.
                if (fruitList.size()>0){
                    num.setText(fruitList.get(0).getValue().getPrice());
                    rechargePriceWaysDTO = fruitList.get(0);
                }

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                // The failure is only logged, so the list stays empty, the tier stays null and
                // confirm does nothing.
                LogUtils.i(e + "");
            }

        });
    }

    private void weixinPay() {
        // No tier is selected before the tiers load, or when the server lists none.
        if (rechargePriceWaysDTO == null) {
            return;
        }
        Recharge bo = new Recharge();
        // Price and id are sent as strings, built by appending an empty string.
        bo.setPrice(rechargePriceWaysDTO.getValue().getPrice()+"");
        bo.setRecharId(rechargePriceWaysDTO.getId()+"");
        ApiService.rechargePay(bo, new CustomObserver<BaseBean<WePay>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<WePay> beans) {

                // The body's own status is checked apart from transport success; any status other
                // than 200 shows the server's message instead.
                if (beans.getStatus() == 200){
                    WePay.DataDTO dataDTO = beans.getData().getData();
                    IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), Constants.APP_ID);
                    // The same app id, Constants.APP_ID, is used for the API, stored on
                    // MyApplication and set on the request.
                    MyApplication.setAppId(Constants.APP_ID);
                    PayReq req = new PayReq();

                    req.appId = Constants.APP_ID;
                    req.partnerId =  dataDTO.getPartnerid();
                    req.prepayId =  dataDTO.getPrepayid();
                    // The fixed package value the WeChat SDK expects for app payments.
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr =  dataDTO.getNoncestr();
                    req.timeStamp =  dataDTO.getTimestamp();
                    req.sign = dataDTO.getSign();

                    // extData is returned by the SDK with the payment result, so this JSON lets
                    // the result handler tell a recharge from other payments.
                    ExtDataBean bean = new ExtDataBean();
                    bean.setPaytype("recharge");
                    req.extData = new Gson().toJson(bean);

                    // Only hands the request to WeChat; the payment result is not handled in this
                    // method.
                    api.sendReq(req);
                }else {
                    ToastUtils.show(beans.getMsg());
                }

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i(e + "");

            }
        });
    }



}
