/*
 * Runs checkout for an order paid with points. It takes the product selection passed in the
 * intent, shows its point cost, asks the server to confirm it, and sends the checkout request when
 * the order button is pressed. The confirm response fills the delivery address, the cart list and
 * OrderKey, which createOrder passes to checkout. A picked result from AddrlistActivity can
 * replace the address, and a bottom popup can replace the remark; these write addressId and bz,
 * which createOrder reads. A successful checkout either starts a WeChat payment request or opens
 * OrderSuccessActivity.
 */
package com.example.orchard.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.orchard.MyApplication;
import com.example.orchard.R;
import com.example.orchard.adapter.CouponAdapter2;
import com.example.orchard.adapter.OrderconfimAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.AddressList;
import com.example.orchard.bean.ExtDataBean;
import com.example.orchard.bean.reponse.OrderCinBean;
import com.example.orchard.bean.reponse.OrderPayBack;
import com.example.orchard.bean.requst.ConfirmProduct;
import com.example.orchard.bean.requst.Coupon;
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

import java.util.ArrayList;
import java.util.List;

public class OrdersubmitJFActivity extends BaseActivity {

    @BindView(R.id.delicon)
    TextView delicon;
    @BindView(R.id.payee)
    TextView payee;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.addressBox)
    RelativeLayout addressBox;
    @BindView(R.id.kprice)
    TextView kprice;
    @BindView(R.id.elv_order_goods)
    RecyclerView elvOrderGoods;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.rl_total_price)
    RelativeLayout rlTotalPrice;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv_bz)
    TextView tv_bz;
    /**
     * Sent as the order address; it stays "0" until the confirm response or a picked address
     * supplies a real id.
     */
    private String addressId = "0";
    private String bz = "";
    /**
     * Selects the checkout branches; initData sets it to "jifen" before any request is made.
     */
    private String payType = "yue";
    List<AddressList> la = new ArrayList<>();
    /**
     * Points to spend outside points mode; createOrder caps it at EnableIntegralNum.
     */
    private Double jfnum = 0.00;

    private String couponId;
    private Double couponPrice;
    CouponAdapter2 couponAdapter;


    /**
     * Order key from the confirm response; checkout sends it to identify the confirmed order.
     */
    private String OrderKey;
    private Double TotalPrice;
    /**
     * Point cost of the product, sent in full as usedIntegral when paying with points.
     */
    private Double jifen;
    boolean usejf = false;
    float integralRatio;

    /**
     * Upper bound on usable points, filled only when the confirm response enables points outside
     * points mode.
     */
    private Double EnableIntegralNum;
    @Override
    protected void initView() {
        // The layout is inflated into the base activity's frame rather than set as the content
        // view.
        View view = View.inflate(this, R.layout.activity_order_confirmjf, null);
        baseFrameLayout.addView(view);
        setTitleName("订单结算");
    }
    private ArrayList<Coupon> fruitList = new ArrayList<>();

    @Override
    protected void initData() {
        updateAddress();
        String type = getIntent().getStringExtra("type");
        payType = "jifen";
        // The caller must put a ConfirmProduct under "userMap"; without it the cast gives null and
        // the following getPointNumber call throws.
        ConfirmProduct confirmProduct= (ConfirmProduct) getIntent().getSerializableExtra("userMap");
        // Concatenating the Double shows its decimal form; for example, a point number of 120
        // displays as "120.0积分".
        kprice.setText(confirmProduct.getPointNumber()+"积分");

        jifen = confirmProduct.getPointNumber();
        // The address list call and the confirm call are both asynchronous; nothing here waits for
        // either, so the views their callbacks fill update later.
        getOrderBuy(confirmProduct);
        tvTotalPrice.setText(confirmProduct.getPointNumber() + "积分");
    }

    /**
     * 加载收货地址列表
     */
    protected void updateAddress() {
        ApiService.getAddrList(new CustomObserver<BaseBean<List<AddressList>>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<List<AddressList>> response) {
                if (response.getStatus() == 200) {
                    // Results are appended, so a second call would add the same addresses again.
                    la.addAll(response.getData());
                } else {
                    ToastUtils.show(response.getMsg());
                }

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i(e + "");
            }
        });
    }

    private void getOrderBuy(ConfirmProduct confirmProduct) {

        ApiService.orderConfirmProduct(confirmProduct, new CustomObserver<BaseBean<OrderCinBean>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<OrderCinBean> response) {

                if (response.getStatus() == 200) {
                    OrderCinBean.AddressInfoDTO bean = response.getData().getAddressInfo();
                    // The saved address is shown only when the response carries one with a name;
                    // otherwise addressId keeps its previous value.
                    if(bean!=null&&bean.getRealName()!=null){
                        payee.setText(bean.getRealName());
                        mobile.setText(bean.getPhone());
                        address.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict() + " " + bean.getDetail());
                        addressId = bean.getId() + "";
                    }

                    // The list is vertical and its layout manager is built with the application
                    // context, not the activity.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyApplication.getContext());
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    //设置LinearLayoutManager
                    elvOrderGoods.setLayoutManager(linearLayoutManager);
                    //适配器与RecyclerView建立关联
                    OrderconfimAdapter orderconfimAdapter = new OrderconfimAdapter(R.layout.item_orderconfim, response.getData().getCartInfo());
                    elvOrderGoods.setAdapter(orderconfimAdapter);

                    OrderKey = response.getData().getOrderKey();
                    // parseDouble throws on a non-numeric string; for example, "12.50" gives 12.5.
                    TotalPrice = Double.parseDouble(response.getData().getPriceGroup().getTotalPrice());
                    // In any mode other than points, the price is shown in yuan and the point
                    // allowance is recorded when the server enables it.
                    if (!payType.equals("jifen")) {
                        kprice.setText("￥ " + response.getData().getPriceGroup().getTotalPrice());
                        if (response.getData().getEnableIntegral()) {
                            usejf = true;
                            double num = response.getData().getEnableIntegralNum();
                            integralRatio = response.getData().getIntegralRatio();
                            EnableIntegralNum = response.getData().getEnableIntegralNum();
                        }
                    }
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i(e + "");

            }
        });
    }


    private void createOrder() {
        // Builds the checkout request from the state gathered so far (address, remark, pay type
        // and optional coupon); channel, shipping type, source and pinkId are fixed values.
        OrderCreate orderCreate = new OrderCreate();
        orderCreate.setAddressId(addressId);
        orderCreate.setMark(bz);
        orderCreate.setPayType(payType);
        // couponId is left unset on the request when no coupon has been chosen.
        if (couponId != null)
            orderCreate.setCouponId(couponId);
        orderCreate.setIsChannel("1");
        orderCreate.setShippingType("1");
        orderCreate.setFrom("app");
        orderCreate.setPinkId("0");
        // A points order always marks points as used and spends the whole product cost held in
        // jifen.
        if (payType.equals("jifen")) {
            orderCreate.setUseIntegral("1");
            orderCreate.setUsedIntegral(jifen);
        } else
        {
            if (usejf) {
                orderCreate.setUseIntegral("1");
            } else {
                orderCreate.setUseIntegral("0");
            }
            // Spends the smaller of the requested and allowed points; for example, jfnum 50 with
            // EnableIntegralNum 30 sends 30.
            orderCreate.setUsedIntegral(jfnum>EnableIntegralNum?EnableIntegralNum:jfnum);
        }

        // The order key ties this checkout to the confirmed cart and is set only after getOrderBuy
        // succeeds.
        ApiService.checkout(OrderKey, orderCreate, new CustomObserver<BaseBean<OrderPayBack>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<OrderPayBack> response) {
                if (response.getStatus() == 200) {
                    if (payType.equals("weixin")) {
                        OrderPayBack.ResultDTO.JsConfigDTO jsConfig = response.getData().getResult().getJsConfig();
                        // The app id from the server response registers the WeChat API and is also
                        // stored on MyApplication before the request is sent.
                        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), jsConfig.getAppid());
                        MyApplication.setAppId(jsConfig.getAppid());
                        PayReq req = new PayReq();
                        req.appId = jsConfig.getAppid();
                        req.partnerId = jsConfig.getPartnerid();
                        req.prepayId = jsConfig.getPrepayid();
                        // "Sign=WXPay" is the fixed package value the WeChat SDK expects for app
                        // payments.
                        req.packageValue = "Sign=WXPay";
                        req.nonceStr = jsConfig.getNoncestr();
                        req.timeStamp = jsConfig.getTimestamp();
                        req.sign = jsConfig.getSign();
                        // extData carries the pay kind, order id and key as JSON, so the order
                        // details travel with the payment request.
                        ExtDataBean extData = new ExtDataBean();
                        extData.setPaytype("orderpay");
                        extData.setOrder_id(response.getData().getResult().getOrderId());
                        extData.setKey(response.getData().getResult().getKey());
                        req.extData = new Gson().toJson(extData);

                        api.sendReq(req);
                    } else {
                        // Any other pay type goes straight to the success screen with the order
                        // key and id, and finish removes this screen from the back stack.
                        Intent intent1 = new Intent(OrdersubmitJFActivity.this, OrderSuccessActivity.class);
                        intent1.putExtra("key", response.getData().getResult().getKey());
                        intent1.putExtra("id", response.getData().getResult().getOrderId());
                        startActivity(intent1);
                        finish();
                    }
                } else {
                    // A non-200 status shows the server message and leaves the screen in place, so
                    // the order button can be pressed again.
                    ToastUtils.show(response.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i(e + "");
            }
        });
    }

    @OnClick({R.id.addressBox, R.id.btn_order, R.id.ll_bz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bz:
                initPopWindow();
                break;
            case R.id.addressBox:
                Intent intent = new Intent(this, AddrlistActivity.class);
                intent.putExtra("type","select");
                // Request code 1 and the "select" extra pair with onActivityResult, which accepts
                // only code 1 with result 3.
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_order:
                createOrder();
                break;
        }
    }

    /**
     * Shows a bottom popup for the order remark; confirming copies the text into bz and tv_bz, and
     * cancelling leaves both unchanged.
     */
    public void initPopWindow() {
        View layout = LinearLayout.inflate(this, R.layout.bznotic, null);
        // Each call builds a new popup, so its text field starts from the layout's default rather
        // than the current remark.
        PopupWindow mPopupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);        //设置pop获得焦点，是否具有获取焦点的能力
        mPopupWindow.setTouchable(true);
        //设置点击窗口外边窗口消失
        mPopupWindow.setOutsideTouchable(true);
        //设置是否具有获取焦点的能力
        mPopupWindow.setFocusable(true);
        //设置pop显示的位置
        mPopupWindow.showAtLocation(rl, Gravity.BOTTOM, 0, 0);
        ImageView can = layout.findViewById(R.id.can);
        TextView sure = layout.findViewById(R.id.sure);
        EditText content = layout.findViewById(R.id.content);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bz = content.getText().toString();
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

        ////设置pop关闭监听，用于改变背景透明度
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SetActAlp(1f);
            }
        });
        // The window is dimmed after showing; the dismiss listener restores full opacity however
        // the popup closes, including outside touches.
        SetActAlp(0.5f);
    }

    /**
     * 设置页面透明度
     *
     * @param alp
     */
    private void SetActAlp(float alp) {
        // Window alpha runs from 0 (transparent) to 1 (opaque) and applies to the whole activity
        // window.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alp;
        window.setAttributes(lp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an address pick with result code 3 is handled, and any other result keeps the
        // current address; the address list must return an AddressList under "result".
        if (requestCode == 1 && resultCode == 3) {
            AddressList bean = (AddressList) intent.getSerializableExtra("result");
            payee.setText(bean.getRealName());
            mobile.setText(bean.getPhone());
            address.setText(bean.getProvince() + " " + bean.getCity() + " " + bean.getDistrict() + " " + bean.getDetail());
            // Converting the id to a string matches the String addressId field sent with the
            // order.
            addressId = bean.getId() + "";
        }
    }

}
