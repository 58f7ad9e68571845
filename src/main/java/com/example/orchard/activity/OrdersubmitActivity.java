/*
 * Drives an order checkout screen. It loads an order preview from the server, either from a cart
 * id or from a product or points purchase passed in the intent, and shows the address, goods and
 * price. The user can then pick a payment type, a coupon, a points deduction and a note. Each
 * confirmation response stores the order key, the total price and the points limits, then starts a
 * coupon fetch that filters coupons against that total. The shown total is rebuilt from the shared
 * fields TotalPrice, dprice and couponPrice. Submitting sends the stored key: WeChat pay hands off
 * to the WeChat SDK, Alipay runs a blocking PayTask on a worker thread and reports back through
 * mHandler, and other types go straight to a success page.
 */
package com.example.orchard.activity;

import android.Manifest;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.orchard.MyApplication;
import com.example.orchard.R;
import com.example.orchard.adapter.CouponAdapter2;
import com.example.orchard.adapter.OrderconfimAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.AddressList;
import com.example.orchard.bean.ExtDataBean;
import com.example.orchard.bean.alipay.AuthResult;
import com.example.orchard.bean.alipay.PayResult;
import com.example.orchard.bean.reponse.OrderCinBean;
import com.example.orchard.bean.reponse.OrderPayBack;
import com.example.orchard.bean.reponse.OrderPayBack1;
import com.example.orchard.bean.requst.ConfirmProduct;
import com.example.orchard.bean.requst.Coupon;
import com.example.orchard.bean.requst.OrderConfirm;
import com.example.orchard.bean.requst.OrderCreate;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.ToastUtils;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrdersubmitActivity extends BaseActivity {
    @BindView(R.id.payee)
    TextView payee;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.addressBox)
    RelativeLayout addressBox;
    @BindView(R.id.delicon)
    TextView delicon;
    @BindView(R.id.kprice)
    TextView kprice;
    @BindView(R.id.tv_edit_buy_number)
    EditText tv_edit_buy_number;
    @BindView(R.id.weixinpay)
    RadioButton weixinpay;
    @BindView(R.id.alipay)
    RadioButton alipay;
    @BindView(R.id.walletpay)
    RadioButton walletpay;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    @BindView(R.id.tvcoupp)
    TextView tvcoupp;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.rg_paytype)
    RadioGroup rgpaytype;
    @BindView(R.id.elv_order_goods)
    RecyclerView elvOrderGoods;
    @BindView(R.id.rl_total_price)
    RelativeLayout rlTotalPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tvzLayout)
    LinearLayout tvzLayout;
    /**
     * Stays "0" until a confirmation response carries an address with a real name or the address
     * picker returns one; it is sent as-is by both checkout builders.
     */
    private String addressId = "0";
    private String bz = "";
    /**
     * Starts as "yue" to match the wallet button. It becomes "weixin" or "alipay" from the radio
     * group, or "jifen" only on a points order. It is sent to the server, and it picks which
     * checkout call the order button uses.
     */
    private String payType = "yue";
    /**
     * Filled by updateAddress; addAll appends, so each call adds to what is already there.
     */
    List<AddressList> la = new ArrayList<>();
    /**
     * The server total parsed from the price group string and the base of every recomputed total;
     * it stays null until a confirmation response succeeds.
     */
    private Double TotalPrice;
    /**
     * Set only on a points order, to the product's point cost.
     */
    private Double jifen;
    @Override
    protected void initView() {
        // The layout is inflated into baseFrameLayout from BaseActivity rather than set as the
        // content view.
        View view = View.inflate(this, R.layout.activity_order_confirm, null);
        baseFrameLayout.addView(view);
        setTitleName("订单结算");
    }

    /**
     * The number of points the user chose to spend. The text field and the plus and minus buttons
     * change it, and both checkout builders send it as usedIntegral.
     */
    private Double jfnum=0.00;
    boolean usejf = false;
    /**
     * Null means no coupon; the checkout builders add a coupon id only when this is non-null.
     */
    private String couponId;
    /**
     * Taken from the confirmation response and passed to both checkout calls, so it is still null
     * if the order button is pressed before a response arrives.
     */
    private String OrderKey;
    @Override
    protected void initData() {
        // The device id is read and logged only when READ_PHONE_STATE has been granted.
        TelephonyManager tm = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
        //权限判断
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            String imei = tm.getDeviceId();
            LogUtils.i(imei);
        }
        // The address list request runs alongside the order request below, and neither waits for
        // the other.
        updateAddress();
        // The "type" extra picks the confirmation path. "cart" confirms by the "id" extra. "point"
        // buys with points. Any other value is a direct purchase built from the ConfirmProduct in
        // "userMap".
        String type=getIntent().getStringExtra("type");
        if (type.equals("cart")){
            getOrder();
        }else if(type.equals("point")){
            // With payType "jifen" the payment choices are hidden, and kprice shows the point cost
            // instead of a price. getOrderBuy keeps that label because it writes kprice only when
            // payType is not "jifen".
            payType = "jifen";
            rgpaytype.setVisibility(View.GONE);
            ConfirmProduct comfirm= (ConfirmProduct) getIntent().getSerializableExtra("userMap");
            kprice.setText(comfirm.getPointNumber()+"积分");
            jifen=comfirm.getPointNumber();
            getOrderBuy(comfirm);
            // The coupon entry is hidden, and getdataUser also leaves it hidden while payType is
            // "jifen".
            lly.setVisibility(View.GONE);
        }else {
            ConfirmProduct comfirm= (ConfirmProduct) getIntent().getSerializableExtra("userMap");
            getOrderBuy(comfirm);
        }

        rgpaytype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId == walletpay.getId()) {
                    payType = "yue";
                } else if (checkedId == weixinpay.getId()) {
                    payType = "weixin";
                } else if (checkedId == alipay.getId()) {
                    payType = "alipay";
                }
            }
        });
        // Only afterTextChanged reacts; it parses the field, clamps it to the limit and recomputes
        // the total.
        tv_edit_buy_number.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-numeric or empty text throws in parseDouble, and the empty catch leaves
                // jfnum at its last value. Clearing the field therefore keeps the old deduction.
                String temData= tv_edit_buy_number.getText().toString().trim();

                try {
                    jfnum = Double.parseDouble(temData);
                    // With a limit of 50 and 80 typed, the field is reset to "50.0" and jfnum to
                    // 50. That setText fires this watcher again, and 50 is not above 50, so upjf
                    // runs once more. If EnableIntegralNum is still null, unboxing it throws and
                    // the catch swallows it.
                    if (jfnum>EnableIntegralNum) {
                        ToastUtils.show("超出限制");
                        tv_edit_buy_number.setText(""+EnableIntegralNum);
                        jfnum = EnableIntegralNum;

                        upjf();
                        return;
                    }else if(jfnum<=0){
                        ToastUtils.show("积分数不能小于0");
                        return;
                    }
                    upjf();

                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Loads the saved addresses into la; any status other than 200 shows the server message, and a
     * failure is only logged.
     */
    protected void updateAddress() {

        ApiService.getAddrList(new CustomObserver<BaseBean<List<AddressList>>>(this, true) {

            @Override
            protected void onSuccess(BaseBean<List<AddressList>> bean) {
                if (bean.getStatus() == 200){
                    la.addAll(bean.getData());
                }else{
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(""+error);
            }
        });
    }
    /**
     * Cart path: confirms the order by the cart "id" extra and fills the screen from the response.
     */
    private void getOrder(){
        String id=getIntent().getStringExtra("id");

        ApiService.orderConfirm(new OrderConfirm(id), new CustomObserver<BaseBean<OrderCinBean>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<OrderCinBean> bean) {
                if (bean.getStatus() == 200){
                    // Address fields are filled only when the response has an address with a real
                    // name; otherwise addressId keeps its previous value.
                    OrderCinBean.AddressInfoDTO adr=bean.getData().getAddressInfo();
                    if(adr!=null && adr.getRealName()!=null) {
                        payee.setText(adr.getRealName());
                        mobile.setText(adr.getPhone());
                        address.setText(adr.getProvince()+" "+adr.getCity()+" "+adr.getDistrict()+" "+adr.getDetail());
                        addressId=""+adr.getId();
                    }
                    // TotalPrice must be set before getdataUser, because the coupon filter
                    // compares each threshold against it.
                    TotalPrice=Double.parseDouble(bean.getData().getPriceGroup().getTotalPrice());
                    getdataUser();
                    // Both labels show the raw server string; upjf and the coupon popup later
                    // overwrite tvTotalPrice with a computed value.
                    kprice.setText("￥ "+bean.getData().getPriceGroup().getTotalPrice());
                    tvTotalPrice.setText("￥ "+bean.getData().getPriceGroup().getTotalPrice());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplication.getContext());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    elvOrderGoods.setLayoutManager(layoutManager);
                    OrderconfimAdapter orderconfimAdapter = new OrderconfimAdapter(R.layout.item_orderconfim, bean.getData().getCartInfo());
                    elvOrderGoods.setAdapter(orderconfimAdapter);
                    // This key ties the later checkout call to the confirmed order.
                    OrderKey=bean.getData().getOrderKey();
                    // Points deduction is set up only when the order is not already paid in points
                    // and the server enables it.
                    if (!payType.equals("jifen")){
                        if (bean.getData().getEnableIntegral()){
                            usejf=true;
                            tvzLayout.setVisibility(View.VISIBLE);
                            // temp is the largest possible money deduction, available points times
                            // the ratio; for example 100 points at 0.01 gives 1.0. When it is 0,
                            // the WeChat button is hidden.
                            double temp=bean.getData().getEnableIntegralNum()*bean.getData().getIntegralRatio();
                            integralRatio= bean.getData().getIntegralRatio();
                            EnableIntegralNum=bean.getData().getEnableIntegralNum();
                            if(temp==0){
                                weixinpay.setVisibility(View.GONE);
                            }
                        }
                    }

                }else{
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(""+error);
            }
        });

    }
    /**
     * Null until a response with integral enabled sets it; the text watcher and the plus button
     * compare jfnum against it.
     */
    private Double EnableIntegralNum;
    /**
     * Direct or points purchase: posts the ConfirmProduct and fills the screen the same way as
     * getOrder. On a points order, however, it leaves kprice and the integral setup alone.
     */
    private void getOrderBuy(ConfirmProduct confirmProduct){

        ApiService.orderConfirmProduct(confirmProduct, new CustomObserver<BaseBean<OrderCinBean>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<OrderCinBean> bean) {
                if (bean.getStatus() == 200){
                    OrderCinBean.AddressInfoDTO adr=bean.getData().getAddressInfo();
                    if(adr!=null && adr.getRealName()!=null) {
                        payee.setText(adr.getRealName());
                        mobile.setText(adr.getPhone());
                        address.setText(adr.getProvince()+" "+adr.getCity()+" "+adr.getDistrict()+" "+adr.getDetail());
                        addressId=""+adr.getId();
                    }
                    tvTotalPrice.setText("￥ "+bean.getData().getPriceGroup().getTotalPrice());
                    LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplication.getContext());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    elvOrderGoods.setLayoutManager(layoutManager);
                    OrderconfimAdapter orderconfimAdapter = new OrderconfimAdapter(R.layout.item_orderconfim, bean.getData().getCartInfo());
                    elvOrderGoods.setAdapter(orderconfimAdapter);
                    OrderKey=bean.getData().getOrderKey();

                     // TotalPrice is set before getdataUser for the same reason as in getOrder:
                     // the coupon filter compares against it.
                     TotalPrice=Double.parseDouble(bean.getData().getPriceGroup().getTotalPrice());
                    getdataUser();
                    if(!payType.equals("jifen")) {
                        kprice.setText("￥ " + bean.getData().getPriceGroup().getTotalPrice());
                        if (bean.getData().getEnableIntegral()){
                            usejf=true;
                            tvzLayout.setVisibility(View.VISIBLE);
                            double temp=bean.getData().getEnableIntegralNum()*bean.getData().getIntegralRatio();
                            integralRatio= bean.getData().getIntegralRatio();
                            EnableIntegralNum=bean.getData().getEnableIntegralNum();
                            if(temp==0){
                                weixinpay.setVisibility(View.GONE);
                            }
                        }
                    }
                }else{
                    ToastUtils.show(bean.getMsg());
                }
            }
            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(""+error);
            }
        });

    }
    /**
     * Message codes for mHandler: ZHIFUBAO_FLAG carries a pay result map, and SDK_AUTH_FLAG an
     * auth result map.
     */
    private static final int ZHIFUBAO_FLAG = 1;
    /** The order that the Alipay flow under way pays; its end page shows it. */
    private String payOrderId;

    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Checkout for every type except Alipay. Channel, shipping type, source, pinkId and
     * useIntegral are fixed strings, while the address, note, pay type, coupon and jfnum come from
     * the screen state.
     */
    private void createOrder(){

        OrderCreate orderCreate=new OrderCreate();
        orderCreate.setAddressId(addressId);
        orderCreate.setMark(bz);
        orderCreate.setPayType(payType);
        if (couponId!=null){
            orderCreate.setCouponId(couponId);
        }
        orderCreate.setIsChannel("1");
        orderCreate.setShippingType("1");
        orderCreate.setFrom("app");
        orderCreate.setPinkId("0");

        orderCreate.setUseIntegral("1");
        orderCreate.setUsedIntegral(jfnum);
        ApiService.checkout(OrderKey,orderCreate, new CustomObserver<BaseBean<OrderPayBack>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<OrderPayBack> bean) {
                if (bean.getStatus() == 200){
                    // For WeChat pay the response's jsConfig fills a PayReq, with packageValue
                    // fixed to "Sign=WXPay". extData holds a JSON ExtDataBean with "orderpay", the
                    // order id and the key, and the WeChat SDK returns extData in its pay
                    // response.
                    if (payType.equals("weixin")){
                        OrderPayBack.ResultDTO.JsConfigDTO jsconfig=bean.getData().getResult().getJsConfig();

                        IWXAPI wxApi = WXAPIFactory.createWXAPI(getApplicationContext(), jsconfig.getAppid());
                        MyApplication.setAppId(jsconfig.getAppid());
                        PayReq request = new PayReq();
                        request.appId = jsconfig.getAppid();
                        request.partnerId = jsconfig.getPartnerid();
                        request.prepayId= jsconfig.getPrepayid();
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr= jsconfig.getNoncestr();
                        request.timeStamp= jsconfig.getTimestamp();
                        request.sign= jsconfig.getSign();
                        ExtDataBean extDataBean = new ExtDataBean();
                        extDataBean.setPaytype("orderpay");
                        extDataBean.setOrder_id(bean.getData().getResult().getOrderId());
                        extDataBean.setKey(bean.getData().getResult().getKey());


                        request.extData = new Gson().toJson(extDataBean);
                        wxApi.sendReq(request);
                    }else{
                        Intent intent=new Intent(OrdersubmitActivity.this, OrderSuccessActivity.class);
                        intent.putExtra("key",bean.getData().getResult().getKey());
                        intent.putExtra("id",bean.getData().getResult().getOrderId());
                        startActivity(intent);
                        finish();
                    }

                }else{
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(""+error);
            }
        });

    }

    /**
     * Alipay checkout: builds the same request but calls checkout1, whose result is the order
     * string handed to the Alipay SDK.
     */
    private void createOrder1(){

        OrderCreate orderCreate=new OrderCreate();
        orderCreate.setAddressId(addressId);
        orderCreate.setMark(bz);
        orderCreate.setPayType(payType);
        if (couponId!=null){
            orderCreate.setCouponId(couponId);
        }
        orderCreate.setIsChannel("1");
        orderCreate.setShippingType("1");
        orderCreate.setFrom("app");
        orderCreate.setPinkId("0");
        orderCreate.setUseIntegral("1");
        orderCreate.setUsedIntegral(jfnum);
        ApiService.checkout1(OrderKey,orderCreate, new CustomObserver<BaseBean<OrderPayBack1>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<OrderPayBack1> bean) {
                if (bean.getStatus() == 200){
                    // Saved before the worker starts, so the handler can pass it to
                    // OrderEndActivity after the SDK returns.
                    payOrderId = bean.getData().getOrderId();
                    // payV2 blocks while the Alipay UI runs, so it is called on a new thread, and
                    // the result map is posted to mHandler. The true argument asks the SDK to show
                    // its loading view.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {

                            PayTask alipay = new PayTask(OrdersubmitActivity.this);
                            String paystr=bean.getData().getResult();
                            LogUtils.e("paystr"+paystr);
                            Map<String, String> result = alipay.payV2(paystr, true);
                            Message msg = new Message();
                            msg.what = ZHIFUBAO_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }else{
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(""+error);
            }
        });

    }


    /**
     * Built during activity construction on the main thread, so handleMessage runs on the main
     * looper, where the toasts and startActivity must run.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ZHIFUBAO_FLAG: {
                    LogUtils.e("payResult.getResult()");
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // "9000" is handled as success: a toast, then OrderEndActivity with
                    // payOrderId; this screen is not finished. Any other status is logged, and its
                    // memo is shown.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(OrdersubmitActivity.this, "支付成功！",Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(OrdersubmitActivity.this, OrderEndActivity.class);
                        intent.putExtra("id",payOrderId);
                        startActivity(intent);

                    } else {
                        LogUtils.e(payResult.getResult());
                        LogUtils.e(payResult.getResultStatus());

                            Toast.makeText(OrdersubmitActivity.this, payResult.getMemo(),Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.show("auth_success" + ":" + authResult);

                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.show("auth_failed" + ":" + authResult);

                    }
                    break;
                }
                default:
                    break;
            }
        };
    };
    @BindView(R.id.lly)
    RelativeLayout lly;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @OnClick({R.id.btn_order,R.id.lly,R.id.addressBox,R.id.ll_bz,R.id.iv_edit_add,R.id.iv_edit_subtract})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Alipay needs the separate checkout1 call that returns an SDK order string; every
            // other pay type uses createOrder.
            case R.id.btn_order://点击立即下单
                if (payType.equals("alipay")){
                    createOrder1();
                }else{
                    createOrder();
                }
                break;
            case R.id.lly:
                initPopWindowcoup();
                break;
            // Opens the address list in select mode; a pick comes back through onActivityResult
            // with request code 1 and result code 3.
            case R.id.addressBox:
                Intent intent = new Intent(this, AddrlistActivity.class);
                intent.putExtra("type","select");
                startActivityForResult(intent, 1);
                break;

            case R.id.ll_bz://备注
                initPopWindow();
                break;
            case R.id.iv_edit_add:
                // The check runs before the increment, so a jfnum of 50 with a limit of 50 becomes
                // 51. setText then fires the text watcher, which clamps it back to 50 and
                // recomputes the total.
                if (jfnum>EnableIntegralNum) {
                    ToastUtils.show("不能再增加了哦");
                    return;
                }
                    jfnum = jfnum + 1;
                    upjf();
                    tv_edit_buy_number.setText(""+jfnum);
                break;
            case R.id.iv_edit_subtract:
                // From 1, jfnum becomes 0 and upjf runs. setText then makes the watcher parse 0,
                // show the "less than 0" toast and return, leaving jfnum at 0.
                if (jfnum<=0) {
                    ToastUtils.show("不能再减少了哦");
                    return;
                }

                    jfnum = jfnum - 1;
                    upjf();
                    tv_edit_buy_number.setText(""+jfnum);
                break;
        }
    }
    /**
     * The money value of the chosen points; the coupon popup subtracts it when it recomputes the
     * total.
     */
    double dprice=0;
    float integralRatio;
    /**
     * Total is TotalPrice minus jfnum times integralRatio minus couponPrice, floored at 0 and
     * rounded half-up to 2 places. For example, 30 − 200×0.01 − 5 gives "￥23.00". A zero total
     * hides the WeChat button, and any other total shows it.
     */
    private void upjf(){
        dprice=jfnum*integralRatio;
        Double  totalprice=TotalPrice-dprice-couponPrice;
         if (totalprice<0)
             totalprice=0.00;
        BigDecimal bigDecimal = new BigDecimal(totalprice).setScale(2,BigDecimal.ROUND_HALF_UP);
        tvTotalPrice.setText("￥"+bigDecimal);
        if (totalprice==0){
            weixinpay.setVisibility(View.GONE);
        }else
            weixinpay.setVisibility(View.VISIBLE);
    }
    /**
     * Note popup anchored to the bottom of rl. Confirm copies the text into bz, which createOrder
     * sends, and into tv_bz. The window is dimmed to 0.5 while open and restored in onDismiss,
     * which covers both buttons and outside touches.
     */
    public void initPopWindow(){
        View layout=LinearLayout.inflate(this, R.layout.bznotic,null);
        final PopupWindow mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
        final ImageView can = layout.findViewById(R.id.can);
        final TextView sure =layout.findViewById(R.id.sure);
        final EditText content=layout.findViewById(R.id.content);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bz=content.getText().toString();
                tv_bz.setText(bz);
                mPopupWindow.dismiss();
            }
        });
        can.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SetActAlp(1f);
            }
        });
        SetActAlp(0.5f);

    }
    CouponAdapter2 couponAdapter;
    private ArrayList<Coupon> fruitList=new ArrayList<>();
    /**
     * Fetches the user's coupons, opens the login screen on status 401, and otherwise keeps only
     * coupons whose minimum spend is at most TotalPrice.
     */
    private void getdataUser(){
        ApiService.getUserCoup( 0,new CustomObserver<BaseBean<List<Coupon>>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<List<Coupon>> bean) {
                if (bean.getStatus() == 401){
                    startActivity(new Intent(OrdersubmitActivity.this, LoginActivity.class));
                }else{
                    // addAll appends, so the list grows with each confirmation response that calls
                    // this method.
                    fruitList.addAll(bean.getData());
                    // 去掉使用门槛高于订单总价的优惠券
                    for (int i=0;i<fruitList.size();i++){
                        // i-- keeps the index on the element that shifted into the removed slot.
                        // For example, with [a min 50, b min 10] and a total of 30, a is removed
                        // at 0, i drops to -1, and the loop checks b at 0.
                        if(fruitList.get(i).getUseMinPrice()>TotalPrice) {
                            fruitList.remove(i);
                            i--;
                        }
                    }
                    LogUtils.i("fruitList"+fruitList.size());
                    // The coupon entry appears only when at least one usable coupon remains, and
                    // never on a points order.
                    if (fruitList.size()>0 && !payType.equals("jifen")){
                        lly.setVisibility(View.VISIBLE);
                    }

                }

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(""+error);
            }
        });
    }
    /**
     * 0 until a coupon is picked; upjf and the coupon popup both subtract it from the total.
     */
    private Double couponPrice=0.00;
    /**
     * Coupon popup over fruitList, rebuilt with a new adapter each time it opens and shown at the
     * bottom of rl with the window dimmed.
     */
    public void initPopWindowcoup(){
        View layout=LinearLayout.inflate(this, R.layout.coupnotic,null);
        final PopupWindow mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
        RecyclerView couplist=  layout.findViewById(R.id.homeRecyclerView);
        final TextView sure =layout.findViewById(R.id.sure);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        couplist.setLayoutManager(layoutManager);
        couponAdapter = new CouponAdapter2(R.layout.item_coupon, fruitList);
        couplist.setAdapter(couponAdapter);
        couponAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.i("选择");
                // Only the "gouse" child selects a coupon. Its id and price are stored and the
                // total is recomputed with the same formula as upjf, floored at 0 and rounded to 2
                // places.
                if (view.getId()==R.id.gouse) {

                    couponId=""+fruitList.get(position).getId();
                    couponPrice=fruitList.get(position).getCouponPrice();
                    Double  totalprice=TotalPrice-couponPrice-dprice;
                    if (totalprice<0)
                        totalprice=0.00;
                    BigDecimal bigDecimal = new BigDecimal(totalprice).setScale(2,BigDecimal.ROUND_HALF_UP);
                    tvTotalPrice.setText("￥"+bigDecimal);
                    BigDecimal bigDecima2 = new BigDecimal(couponPrice).setScale(2,BigDecimal.ROUND_HALF_UP);
                    tvcoupp.setText("-￥"+bigDecima2);
                    mPopupWindow.dismiss();
                }

            }
        });
        // This button clears the coupon: couponId goes back to null so checkout omits it, the
        // price to 0, and the label to "立即使用".
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                couponId=null;
                couponPrice=0.00;
                Double  totalprice=TotalPrice-couponPrice-dprice;
                if (totalprice<0)
                    totalprice=0.00;
                BigDecimal bigDecimal = new BigDecimal(totalprice).setScale(2,BigDecimal.ROUND_HALF_UP);
                tvTotalPrice.setText("￥"+bigDecimal);
                tvcoupp.setText("立即使用");
                mPopupWindow.dismiss();

            }
        });

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SetActAlp(1f);
            }
        });
        SetActAlp(0.5f);
    }


    /**
     * Dims or restores the whole activity window by setting its alpha.
     */
    private void SetActAlp(float alpha){
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.alpha=alpha;
        getWindow().setAttributes(lp);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's result code 3 is handled; the returned AddressList updates the
        // labels and the addressId sent by the next checkout.
        if(requestCode == 1 && 3 == resultCode) {
            AddressList adr=(AddressList) data.getSerializableExtra("result");
            payee.setText(adr.getRealName());
            mobile.setText(adr.getPhone());
            address.setText(adr.getProvince()+" "+adr.getCity()+" "+adr.getDistrict()+" "+adr.getDetail());
            addressId=""+adr.getId();
        }
    }
}
