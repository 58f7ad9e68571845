/*
 * Shows one order's details and lets the user act on it according to its status: pay, cancel,
 * delete, confirm receipt, track delivery or open the refund screen. initData calls getdata, which
 * fetches the order by the "key" intent extra, fills the views, sets the title and shows or hides
 * the action buttons by status type. Confirming receipt or paying from balance calls getdata again
 * to redraw the screen. Cancel, delete and confirm send the "id" extra to the server, not "key".
 * Paying goes through a popup that records the chosen method in payType, then calls payOrder for
 * balance or WeChat, or payOrder1 for Alipay, whose result comes back through mHandler.
 */
package com.example.orchard.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.orchard.Constants;
import com.example.orchard.MyApplication;
import com.example.orchard.R;
import com.example.orchard.adapter.OrderDetAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.ExtDataBean;
import com.example.orchard.bean.OrderDet;
import com.example.orchard.bean.alipay.AuthResult;
import com.example.orchard.bean.alipay.PayResult;
import com.example.orchard.bean.reponse.OrderPayBack;
import com.example.orchard.bean.reponse.OrderPayBack1;
import com.example.orchard.bean.requst.OrderCancle;
import com.example.orchard.bean.requst.OrderPay;
import com.example.orchard.bean.requst.OrderTake;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.ToastUtils;
import com.example.orchard.web.permission.UrlHelper;
import com.example.orchard.web.permission.WebActivity;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Its layout is inflated into BaseActivity's baseFrameLayout, its views are bound through
 * ButterKnife annotations, and its action buttons all route to onViewClicked.
 */
public class OrderdetActivity extends BaseActivity {

    /**
     * Delivery id from the last loaded order, passed by the tracking button as the "id" extra. It
     * stays null until a load succeeds.
     */
    String wlid;

    @BindView(R.id.payee)
    TextView payee;
    @BindView(R.id.mobile)
    TextView mobile;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.addressBox)
    RelativeLayout addressBox;
    @BindView(R.id.tvnum)
    TextView tvnum;
    @BindView(R.id.recy_goods)
    RecyclerView recyGoods;
    @BindView(R.id.ordertimep)
    TextView ordertimep;
    @BindView(R.id.orderprice)
    TextView orderprice;
    @BindView(R.id.paymsg)
    TextView paymsg;
    @BindView(R.id.yunprice)
    TextView yunprice;
    @BindView(R.id.ordernum)
    TextView ordernum;
    @BindView(R.id.orderpayt)
    TextView orderpayt;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.cancle)
    TextView cancle;
    @BindView(R.id.reorder)
    TextView reorder;
    @BindView(R.id.sure)
    TextView sure;

    /**
     * Last order returned by getdata. It is null before the first response, or when a response
     * carries no data; the pay button reads its unique value.
     */
    OrderDet orderDet;
    /**
     * Payment method sent with the pay request: "yue" (balance), "weixin" or "alipay".
     * initPopWindow resets it and the radio group updates it. payOrder reads it again when the
     * response arrives to decide what to do next.
     */
    String payType = "yue";

    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;

    @Override
    protected void initView() {
        // The content is added to the base activity's frame rather than set with setContentView,
        // so it sits inside that frame.
        View view = View.inflate(this, R.layout.activity_order_det, null);
        baseFrameLayout.addView(view);

    }

    @Override
    protected void initData() {
        getdata();
    }

    /**
     * Loads the order named by the "key" extra and redraws the whole screen from it. It is called
     * again after actions that change the order, such as deliveryOrder and a balance payment.
     */
    private void getdata() {
        LogUtils.i("key");
        ApiService.getdetail(getIntent().getStringExtra("key"), new CustomObserver<BaseBean<OrderDet>>(this, true) {

            @Override
            protected void onSuccess(BaseBean<OrderDet> bean) {
                // A 401 status opens the login screen and returns without touching the views; this
                // activity itself stays open.
                if (bean.getStatus() == 401) {
                    startActivity(new Intent(OrderdetActivity.this, LoginActivity.class));
                    return;
                }
                // This is assigned before the null check below, so orderDet can become null here.
                orderDet = bean.getData();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(OrderdetActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyGoods.setLayoutManager(linearLayoutManager);
                // With no data the method returns with the views as they were; the layout manager
                // set above stays attached to the list.
                if (bean.getData() == null) {
                    return;
                }
                // Besides the cart items, the adapter is given the order's pay type and the points
                // used.
                OrderDetAdapter orderDetAdapter = new OrderDetAdapter(R.layout.item_iv, bean.getData().getCartInfo(), bean.getData().getPayType(), bean.getData().getUseIntegral());
                recyGoods.setAdapter(orderDetAdapter);
                // The status type is a string code, and only "0" also shows the status message.
                // Codes with no case here, such as "5", leave the title unchanged.
                switch (bean.getData().getStatus().getType()) {
                    case "0":
                        setTitleName("待付款");
                        paymsg.setText(bean.getData().getStatus().getMsg());
                        break;
                    case "1":
                        setTitleName("待发货");
                        break;
                    case "2":
                        setTitleName("待收货");
                        break;
                    case "3":
                        setTitleName("已完成");
                        break;
                    case "-1":
                        setTitleName("退款中");
                        break;
                }
                payee.setText(bean.getData().getRealName());
                mobile.setText(bean.getData().getUserPhone());
                // The address is shown with a fixed "地址：" (address) prefix.
                address.setText("地址：" + bean.getData().getUserAddress());
                ordernum.setText(bean.getData().getOrderId());
                ordertimep.setText(bean.getData().getCreateTime());
                // The item count is shown as, for example, "x3".
                tvnum.setText("x" + bean.getData().getTotalNum());
                orderpayt.setText(bean.getData().getStatus().getPaytype());
                // Prices are rounded half up to two decimals for display, so a total of 3 shows as
                // "￥3.00" and 2.5 as "￥2.50".
                BigDecimal a = new BigDecimal(bean.getData().getTotalPrice()).setScale(2, BigDecimal.ROUND_HALF_UP);
                orderprice.setText("￥" + a);
                yunprice.setText(bean.getData().getMark());
                BigDecimal b = new BigDecimal(bean.getData().getPayPrice()).setScale(2, BigDecimal.ROUND_HALF_UP);
                tvTotalPrice.setText("￥" + b);
                // Kept for the tracking button in onViewClicked.
                wlid = bean.getData().getDeliveryId();
                // This branch sets the final total text. Points-only orders ("jifen") show points
                // in both price fields, e.g. "120积分". Other orders show the amount paid, with
                // points appended when any were used: a pay price of 20 with 50 points gives
                // "实付款：￥20.00+50积分", while null or 0 points gives "实付款：￥20.00".
                if (bean.getData().getPayType().equals("jifen")) {
                    tvTotalPrice.setText(bean.getData().getUseIntegral() + "积分");
                    orderprice.setText(bean.getData().getUseIntegral() + "积分");
                } else {
                    BigDecimal c = new BigDecimal(bean.getData().getPayPrice()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    if (bean.getData().getUseIntegral() != null && bean.getData().getUseIntegral() > 0) {
                        tvTotalPrice.setText("实付款：￥" + c + "+" + bean.getData().getUseIntegral() + "积分");
                    } else {
                        tvTotalPrice.setText("实付款：￥" + c);
                    }
                }

                // Buttons by status: "0" shows pay and cancel. "1" shows reorder, which opens
                // RefoundActivity, plus pin when combinationId is nonzero. "2" shows sure, checkwl
                // and reorder. "3" and "5" show only deliv. Any other code, including "-1", hides
                // all seven views.
                switch (bean.getData().getStatus().getType()) {
                    case "0":
                        setVisible(R.id.pay, true);
                        setVisible(R.id.sure, false);
                        setVisible(R.id.cancle, true);
                        setVisible(R.id.reorder, false);
                        setVisible(R.id.deliv, false);
                        setVisible(R.id.pin, false);
                        setVisible(R.id.checkwl, false);
                        break;
                    case "1":
                        setVisible(R.id.pay, false);
                        setVisible(R.id.sure, false);
                        setVisible(R.id.cancle, false);
                        setVisible(R.id.deliv, false);

                        // A combinationId of 0 hides pin and any other value shows it; reorder is
                        // shown either way.
                        if (bean.getData().getCombinationId() == 0) {
                            setVisible(R.id.pin, false);
                            setVisible(R.id.reorder, true);
                        } else {
                            setVisible(R.id.pin, true);
                            setVisible(R.id.reorder, true);
                        }
                        setVisible(R.id.checkwl, false);
                        break;
                    case "2":
                        setVisible(R.id.pay, false);
                        setVisible(R.id.sure, true);
                        setVisible(R.id.cancle, false);
                        setVisible(R.id.reorder, false);
                        setVisible(R.id.deliv, false);
                        setVisible(R.id.pin, false);
                        setVisible(R.id.checkwl, true);
                        // This later call wins over the hide above, so reorder ends up visible for
                        // status "2".
                        setVisible(R.id.reorder, true);
                        break;
                    case "3":
                        setVisible(R.id.pay, false);
                        setVisible(R.id.sure, false);
                        setVisible(R.id.cancle, false);
                        setVisible(R.id.reorder, false);
                        setVisible(R.id.deliv, true);
                        setVisible(R.id.pin, false);
                        setVisible(R.id.checkwl, false);
                        break;
                    case "5":
                        setVisible(R.id.pay, false);
                        setVisible(R.id.sure, false);
                        setVisible(R.id.cancle, false);
                        setVisible(R.id.reorder, false);
                        setVisible(R.id.deliv, true);
                        setVisible(R.id.pin, false);
                        setVisible(R.id.checkwl, false);
                        break;
                    default:
                        setVisible(R.id.pay, false);
                        setVisible(R.id.cancle, false);
                        setVisible(R.id.sure, false);
                        setVisible(R.id.reorder, false);
                        setVisible(R.id.deliv, false);
                        setVisible(R.id.pin, false);
                        setVisible(R.id.checkwl, false);
                        break;
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                // Failures are only logged, and the screen keeps its previous content.
                LogUtils.i(error + "");
            }
        });
    }

    /**
     * GONE, rather than INVISIBLE, makes a hidden button take no space in the layout. The lookup
     * goes through the activity, so the id must exist in the inflated layout, or findViewById
     * returns null.
     */
    private void setVisible(int id, boolean visible) {
        if (visible) {
            findViewById(id).setVisibility(View.VISIBLE);
        } else {
            findViewById(id).setVisibility(View.GONE);
        }

    }

    /**
     * Deletes the order with the given id. On status 200 it shows a success toast and closes this
     * screen; any other status shows the server's message.
     */
    protected void deleteorder(String id) {
        ApiService.deleteorder(new OrderTake(id), new CustomObserver<BaseBean>(this, true) {

            @Override
            protected void onSuccess(BaseBean bean) {
                if (bean.getStatus() == 200) {
                    ToastUtils.show("删除成功");
                    finish();
                } else {
                    ToastUtils.show(bean.getMsg());
                }

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
            }
        });
    }

    /**
     * Most actions read the order id from the "id" extra. The exceptions are pay, which uses the
     * loaded order's unique value, and tracking, which uses wlid.
     */
    @OnClick({R.id.pay, R.id.cancle, R.id.sure, R.id.checkwl, R.id.reorder, R.id.deliv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // getdata makes the pay button visible only for status "0", and orderDet has already
            // been assigned by then.
            case R.id.pay:
                //付款
                initPopWindow(orderDet.getUnique());


                break;
            case R.id.cancle:
                //取消
                alter(getIntent().getStringExtra("id"));
                break;
            case R.id.deliv:
                //删除订单
                alterDel(getIntent().getStringExtra("id"));
                break;
            case R.id.sure:
                //确认收货
                deliveryOrder(getIntent().getStringExtra("id"));
                break;

            case R.id.checkwl:
                //跳转运单
                Intent intent = new Intent(this, WebActivity.class);
                // Opens the in-app web page at UrlHelper.wlindex, with the delivery id passed as
                // "id".
                intent.putExtra("targetUrl", UrlHelper.wlindex);
                intent.putExtra("id", wlid);
                startActivity(intent);
                break;
            case R.id.reorder:
                // Forwards both the "key" and "id" extras unchanged to RefoundActivity.
                Intent intent1 = new Intent(OrderdetActivity.this, RefoundActivity.class);
                intent1.putExtra("key", getIntent().getStringExtra("key"));
                intent1.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent1);
                break;
        }
    }

    /**
     * Shows the payment-method popup at the bottom of the screen, anchored on the pay button, and
     * dims the activity while it is open. Confirming calls payOrder1 for "alipay" and payOrder for
     * the other choices, passing the order's unique value uni.
     */
    public void initPopWindow(String uni) {
        // Each popup opens with 余额支付 checked, so the choice starts there too.
        payType = "yue";
        View contentView = LinearLayout.inflate(this, R.layout.paynotic, null);
        // The last argument makes the popup focusable, so it takes input. Together with
        // outside-touchable, a tap outside it dismisses it.
        final PopupWindow mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.showAtLocation(pay, Gravity.BOTTOM, 0, 0);
        // This sure is the popup's own confirm button; it shadows the activity field of the same
        // name.
        TextView sure = contentView.findViewById(R.id.sure);
        RadioGroup rg_paytype = contentView.findViewById(R.id.rg_paytype);
        RadioButton walletpay = contentView.findViewById(R.id.walletpay);
        RadioButton weixinpay = contentView.findViewById(R.id.weixinpay);
        RadioButton alipay = contentView.findViewById(R.id.alipay);
        // 选择内容
        rg_paytype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 根据checkId值判断

                if (checkedId == walletpay.getId()) {
                    payType = "yue";
                } else if (checkedId == weixinpay.getId()) {
                    payType = "weixin";
                } else if (checkedId == alipay.getId()) {
                    payType = "alipay";
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payType.equals("alipay")) {
                    payOrder1(uni);
                } else {
                    payOrder(uni);
                }

                // The request has already started when the popup is dismissed here. Dismissing
                // also fires the listener below, which restores full opacity.
                mPopupWindow.dismiss();
            }
        });

        //添加pop窗口关闭事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Whichever way the popup closes (confirm, outside tap or back), this listener
                // restores the window's opacity.
                SetActAlp(1f);
            }
        });
        // Setting the activity window to half alpha dims everything behind the popup until it
        // closes.
        SetActAlp(0.5f);

    }

    /**
     * Sets the alpha of the whole activity window: 1f is opaque and 0.5f is half transparent.
     */
    private void SetActAlp(float v) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = v;
        window.setAttributes(lp);
    }


    /**
     * Alipay path: asks the server for a payment string, then hands it to the Alipay SDK. A
     * non-200 status shows the server's message and starts no payment.
     */
    protected void payOrder1(String uni) {
        ApiService.orderPay1(new OrderPay(payType, uni), new CustomObserver<BaseBean<OrderPayBack1>>(this, true) {

            @Override
            protected void onSuccess(BaseBean<OrderPayBack1> bean) {
                if (bean.getStatus() == 200) {
                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a worker
                    // thread. The result map is handed back to the main thread through mHandler as
                    // ALIPAY_SDK_PAY_FLAG.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(OrderdetActivity.this);
                            // The result string from the server is passed to payV2 unchanged.
                            String paystr = bean.getData().getResult();
                            LogUtils.e("paystr" + paystr);
                            Map<String, String> result = alipay.payV2(paystr, true);
                            Message msg = new Message();
                            msg.what = Constants.ALIPAY_SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 在子线程中调起支付宝支付
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else
                    ToastUtils.show(bean.getMsg());

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
            }
        });
    }

    /**
     * Balance and WeChat path. On status 200, a balance payment shows success and reloads the
     * order, so the status and buttons update. A WeChat payment builds a PayReq from the server's
     * jsConfig and sends it to WeChat. Any other pay type only shows success. A non-200 status
     * shows the server's message.
     */
    protected void payOrder(String uni) {
        ApiService.orderPay(new OrderPay(payType, uni), new CustomObserver<BaseBean<OrderPayBack>>(this, true) {

            @Override
            protected void onSuccess(BaseBean<OrderPayBack> bean) {
                if (bean.getStatus() == 200) {
                    // payType is read when the response arrives; it is not captured when the
                    // request is sent.
                    if (payType.equals("yue"))
                    {
                        ToastUtils.show("成功");
                        getdata();
                    } else if (payType.equals("weixin")) {
                        OrderPayBack.ResultDTO.JsConfigDTO wxpay = bean.getData().getResult().getJsConfig();
                        // The API object is created with the app id from the server's response,
                        // and the same id is stored through MyApplication.setAppId.
                        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), wxpay.getAppid());
                        MyApplication.setAppId(wxpay.getAppid());
                        PayReq req = new PayReq();
                        req.appId = wxpay.getAppid();
                        req.partnerId = wxpay.getPartnerid();
                        req.prepayId = wxpay.getPrepayid();
                        // "Sign=WXPay" is the fixed package value the WeChat SDK expects for app
                        // payments.
                        req.packageValue = "Sign=WXPay";
                        req.nonceStr = wxpay.getNoncestr();
                        req.timeStamp = wxpay.getTimestamp();
                        req.sign = wxpay.getSign();
                        // The "orderpay" tag, the order id and the key are serialized to JSON in
                        // extData, which the WeChat SDK returns together with the payment
                        // response.
                        ExtDataBean extDataBean = new ExtDataBean();
                        extDataBean.setPaytype("orderpay");
                        extDataBean.setOrder_id(bean.getData().getResult().getOrderId());
                        extDataBean.setKey(bean.getData().getResult().getKey());
                        req.extData = new Gson().toJson(extDataBean);
                        // sendReq only launches the WeChat payment; this class does not handle the
                        // outcome.
                        api.sendReq(req);
                    } else {
                        ToastUtils.show("成功");
                    }


                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
            }
        });
    }


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case Constants.ALIPAY_SDK_PAY_FLAG: {// 支付宝支付结果
                    LogUtils.e("payResult.getResult()");
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(OrderdetActivity.this, "支付成功！", Toast.LENGTH_LONG).show();
                        // On success it opens OrderEndActivity with the same "id" extra, and this
                        // screen stays open beneath it.
                        Intent intent = new Intent(OrderdetActivity.this, OrderEndActivity.class);
                        intent.putExtra("id", getIntent().getStringExtra("id"));
                        startActivity(intent);
                    } else {
                        // On failure, both the result and the status are logged, and the SDK's
                        // memo text is shown to the user.
                        LogUtils.e(payResult.getResult());
                        LogUtils.e(payResult.getResultStatus());
                        Toast.makeText(OrderdetActivity.this, payResult.getMemo(), Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                case Constants.ALIPAY_SDK_AUTH_FLAG: {
                    // An authorization result map is unpacked the same way. Success requires both
                    // resultStatus "9000" and a result code of "200".
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtils.show("auth_success:" + authResult);

                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.show("auth_failed:" + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    /**
     * Asks for confirmation before deleting. Only the confirm button sends the request, and either
     * button closes the dialog.
     */
    private void alterDel(String id) {
        new AlertDialog.Builder(OrderdetActivity.this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("确认删除订单？")
                .setPositiveButton("确认", (dialog, which) -> {
                    deleteorder(id);
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .create().show();
    }

    /**
     * Uses the same confirmation pattern as alterDel, but the confirm button calls cancelorder.
     */
    private void alter(String id) {
        new AlertDialog.Builder(OrderdetActivity.this)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("确认取消订单？")
                .setPositiveButton("确认", (dialog, which) -> {
                    cancelorder(id);
                    dialog.dismiss();
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                })
                .create().show();
    }

    /**
     * Cancels by order id. On status 200 the activity finishes instead of reloading, so the
     * previous screen is shown next.
     */
    protected void cancelorder(String id) {
        ApiService.cancelorder(new OrderCancle(id), new CustomObserver<BaseBean>(this, true) {

            @Override
            protected void onSuccess(BaseBean bean) {
                if (bean.getStatus() == 200) {
                    ToastUtils.show("成功");
                    finish();
                } else {
                    ToastUtils.show(bean.getMsg());
                }

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
            }
        });
    }

    /**
     * Confirms receipt. On status 200 it reloads through getdata, so the title and buttons follow
     * whatever status the server now reports.
     */
    protected void deliveryOrder(String id) {
        ApiService.deliveryOrder(new OrderTake(id), new CustomObserver<BaseBean>(this, true) {

            @Override
            protected void onSuccess(BaseBean bean) {
                if (bean.getStatus() == 200) {
                    ToastUtils.show("成功");
                    getdata();
                } else {
                    ToastUtils.show(bean.getMsg());
                }

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR error) {
                LogUtils.i(error + "");
            }
        });
    }

    /**
     * Static helper that replaces the system clipboard's primary clip with the given text, under
     * the plain label "Label". Any Context works, not only this activity.
     */
    public static void copyTextToSystem(Context context, String text) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", text);
        cmb.setPrimaryClip(clipData);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Keeps a white status bar with icons darkened automatically for contrast;
        // fitsSystemWindows pads the content so it starts below the bar.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .init();
    }
}
