/*
 * Shows the user's orders as a paged list filtered by one of four status tabs, and lets each row
 * act on its order. getdata asks the server for page currentPage under filter ostatus and puts the
 * rows into fruitList, which the adapter displays directly. Pull-to-refresh, load-more, tab clicks
 * and each successful cancel, delete, deliveryOrder or balance payment move or reset currentPage
 * before calling getdata again. Paying goes through a bottom popup that sets payType: "alipay"
 * runs payOrder1, whose blocking Alipay call runs on its own thread and reports back through
 * mHandler, while other types run payOrder, which for "weixin" hands a PayReq to the WeChat SDK.
 */
package com.example.orchard.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.orchard.Constants;
import com.example.orchard.MyApplication;
import com.example.orchard.R;
import com.example.orchard.adapter.OrderAdapter;
import com.example.orchard.base.BaseBarActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.ExtDataBean;
import com.example.orchard.bean.Order;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Its bound fields are filled by OrderlistActivity_ViewBinding when ButterKnife.bind runs, so none
 * of them may be touched before onCreate binds.
 */
public class OrderlistActivity extends BaseBarActivity {


    @BindView(R.id.all)
    TextView all;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.status1)
    TextView status1;
    @BindView(R.id.status2)
    TextView status2;
    @BindView(R.id.status3)
    TextView status3;
    @BindView(R.id.homeRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srfresh;
    /**
     * Wraps fruitList itself rather than a copy, so every change to that list shows only after
     * notifyDataSetChanged.
     */
    OrderAdapter orderAdapter;
    /**
     * One-based page number sent by the next getdata; load-more adds one, while refresh, a tab
     * switch and each successful order action set it back to 1.
     */
    int currentPage=1;
    /**
     * Status filter sent with each list request, taken from the "sta" extra or a tab click; 0 to 3
     * also pick which tab text is highlighted.
     */
    int ostatus=0;
    /**
     * Rows of every page loaded so far, in server order; the row click listeners index it by
     * adapter position.
     */
    private ArrayList<Order> fruitList = new ArrayList<>();
    /**
     * Set by the pay popup's radio group; "alipay" routes to payOrder1 and any other value to
     * payOrder, which also sends it to the server.
     */
    String payType="yue";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and
        // initData needs the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderlist);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * A missing "sta" extra means 0; a value outside 0 to 3 highlights no tab but is still sent as
     * the filter.
     */
    protected void initData() {
        ostatus=this.getIntent().getIntExtra("sta",0);
        switch (ostatus){
            case 0:
                status.setTextColor(Color.parseColor("#5DC119"));
                break;
            case 1:
                status1.setTextColor(Color.parseColor("#5DC119"));
                break;
            case 2:
                status2.setTextColor(Color.parseColor("#5DC119"));
                break;
            case 3:
                status3.setTextColor(Color.parseColor("#5DC119"));
                break;

        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        orderAdapter = new OrderAdapter(R.layout.item_order,fruitList);
        mRecyclerView.setAdapter(orderAdapter);
        // A plain row click only logs the order's unique key.
        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                LogUtils.i("key:"+fruitList.get(position).getUnique());


            }
        });
        // Child views are told apart by id, and each branch reads the order at the clicked
        // position.
        orderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Opens the web page at UrlHelper.wlindex with the row's delivery id as "id".
                    case R.id.checkwl:
                    {
                        Intent intent = new Intent(OrderlistActivity.this, WebActivity.class);
                        intent.putExtra("targetUrl", UrlHelper.wlindex);
                        intent.putExtra("id", fruitList.get(position).getDeliveryId());
                       startActivity(intent);
                    }
                        break;
                    // Asks for confirmation first; the delete request is sent only from the
                    // dialog's confirm button.
                    case R.id.deliv:
                        alterDel(fruitList.get(position).getOrderId());
                        break;
                    case R.id.pay:
                        // Guards the get below against an empty list.
                        if (fruitList.size() > 0) {
                            initPopWindow(fruitList.get(position).getUnique());
                        }
                        break;
                    // Opens the order detail screen with the unique key as "key" and the order id
                    // as "id".
                    case R.id.ivRecyclerView:
                    {
                        Intent intent = new Intent(OrderlistActivity.this, OrderdetActivity.class);

                        intent.putExtra("key", fruitList.get(position).getUnique());
                        intent.putExtra("id", fruitList.get(position).getOrderId());
                        LogUtils.e("key:"+fruitList.get(position).getUnique());
                        LogUtils.e("id:"+fruitList.get(position).getOrderId());
                        startActivity(intent);
                    }
                        break;
                    // Passes the same two extras as the detail screen, to RefoundActivity.
                    case R.id.reorder:
                    {
                        Intent intent = new Intent(OrderlistActivity.this, RefoundActivity.class);

                        intent.putExtra("key", fruitList.get(position).getUnique());
                        intent.putExtra("id", fruitList.get(position).getOrderId());

                        startActivity(intent);
                    }
                        break;
                    case R.id.cancle:
                        alter(fruitList.get(position).getOrderId());
                        break;
                    case R.id.pin:
                    {
                        LogUtils.i("key:"+fruitList.get(position).getUnique());
                        LogUtils.i("id:"+fruitList.get(position).getOrderId());


                        Intent intent = new Intent(OrderlistActivity.this, PinDetActivity.class);

                        intent.putExtra("key", fruitList.get(position).getUnique());
                        // Concatenating with "" makes the extra a String whatever type getPinkId
                        // returns.
                        intent.putExtra("id", ""+fruitList.get(position).getPinkId());

                        startActivity(intent);
                    }
                        break;
                    // Calls deliveryOrder with no confirmation dialog, unlike cancel and delete.
                    case R.id.sure:
                        deliveryOrder(fruitList.get(position).getOrderId());
                        break;
                }

            }
        });
        // First load, page 1 under the status from the intent.
        getdata();


        srfresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Page 1 is reloaded; getdata empties the list when page 1 arrives, so a failed
                // refresh keeps the old rows.
                currentPage = 1;
                getdata();
            }
        });
        srfresh.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the next page; the footer is closed here at once rather than when the
                // reply arrives.
                currentPage += 1;
                getdata();
                refreshlayout.finishLoadMore();
            }
        });
    }


    /**
     * Confirmation for cancelling order s: only the confirm button calls cancelorder, the other
     * button just closes, and the dismiss listener does nothing.
     */
    private void alter(String s) {
        new AlertDialog.Builder(this).setIcon(R.mipmap.ic_launcher).setTitle("提示").setMessage("确认取消订单？").setPositiveButton("确认", (dialog, which) -> {

            cancelorder(s);
            dialog.dismiss();

        }).setNegativeButton("取消", (dialog, which) -> {


            dialog.dismiss();
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {


            }
        }).create().show();
    }
    /**
     * Same dialog pattern as alter, but the confirm button calls deleteorder.
     */
    private void alterDel(String s) {
        new AlertDialog.Builder(this).setIcon(R.mipmap.ic_launcher).setTitle("提示").setMessage("确认删除订单？").setPositiveButton("确认", (dialog, which) -> {

            deleteorder(s);
            dialog.dismiss();

        }).setNegativeButton("取消", (dialog, which) -> {


            dialog.dismiss();
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {


            }
        }).create().show();
    }
    /**
     * Builds and shows the payment popup for the order with unique key uni, anchored to the bottom
     * of the screen.
     */
    public void initPopWindow(String uni) {
        // Each popup opens with 余额支付 checked, so the choice starts there too.
        payType = "yue";
        View view = LinearLayout.inflate(OrderlistActivity.this, R.layout.paynotic,null);
        // Focusable, so the popup takes touches and the back key; with outside touch on, a tap
        // outside closes it.
        PopupWindow mPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置弹窗外可点击
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        //显示
        mPopupWindow.showAtLocation(srfresh, Gravity.BOTTOM, 0, 0);

        // Looked up in the popup's own layout, so it is not the list row's R.id.sure.
        TextView  sureButton = view.findViewById(R.id.sure);


        RadioGroup rg_paytype=view.findViewById(R.id.rg_paytype);
        RadioButton walletpay = view.findViewById(R.id.walletpay);
        RadioButton wepay = view.findViewById(R.id.weixinpay);
        RadioButton alpay = view.findViewById(R.id.alipay);
        // Each check stores the matching pay type; an id that matches none leaves payType as it
        // was.
        rg_paytype.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == walletpay.getId()) {
                    payType="yue";

                } else if (checkedId == wepay.getId()) {
                    payType="weixin";
                } else if (checkedId == alpay.getId()) {
                    payType="alipay";
                }
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatch happens before dismissing, and the dismiss listener then restores the
                // window's opacity.
                if (payType.equals("alipay")){
                    payOrder1(uni);}
                else {
                    payOrder(uni);}

                mPopupWindow.dismiss();
            }
        });

        // Runs however the popup closes (confirm, outside tap or back), so the dimming is always
        // undone.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SetActAlp(1);
            }
        });


        // Dims the whole activity window to half opacity while the popup is showing.
        SetActAlp(0.5f);

    }
    /**
     * 设置屏幕透明度
     *
     * @param alp
     */
    private void SetActAlp(float alp) {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alp;
        window.setAttributes(layoutParams);
    }
    /**
     * Prepares a tab switch: drops the loaded rows, goes back to page 1 and turns all four tab
     * texts black, leaving the caller to highlight one tab and call getdata, which also notifies
     * the adapter.
     */
    private void initsta(){
        fruitList.clear();
        currentPage=1;


        status.setTextColor(Color.parseColor("#000000"));
        status1.setTextColor(Color.parseColor("#000000"));
        status2.setTextColor(Color.parseColor("#000000"));
        status3.setTextColor(Color.parseColor("#000000"));
    }
    private void getdata(){
        ApiService.getorderlist(currentPage,ostatus,new CustomObserver<BaseBean<List<Order>>>(this,true){

            @Override
            protected void onSuccess(BaseBean<List<Order>> bean) {

                // A 401 status opens the login screen and leaves the list and the refresh header
                // as they were.
                if (bean.getStatus()==401){
                    startActivity(new Intent(OrderlistActivity.this, LoginActivity.class));

                }
                else {
                    // Rows are appended to the earlier pages; page 1 replaces the list.
                    if (currentPage == 1) fruitList.clear();
                    // Example: page 1 with 10 rows and then page 2 with 10 rows leave 20 rows in
                    // the list.
                    fruitList.addAll(bean.getData());
                    orderAdapter.notifyDataSetChanged();
                    // Ends the pull-to-refresh animation whichever action started the load.
                    srfresh.finishRefresh();
                }

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR errorBean) {
                LogUtils.i(""+errorBean);
                // The user is told; the list shows what it holds and the refresh ends. A failed
                // load-more page is asked for again by the next one.
                ToastUtils.show(errorBean.getMessage());
                orderAdapter.notifyDataSetChanged();
                srfresh.finishRefresh();
                currentPage--;
            }
        });

    }

    /**
     * Sends order id s wrapped in an OrderTake to the delete endpoint.
     */
    protected void deleteorder(String s){
        // On success the list is emptied and refilled from page 1; a failure leaves it as it is.
        ApiService.deleteorder(new OrderTake(s),new CustomObserver<BaseBean>(this,true){

            @Override
            protected void onSuccess(BaseBean bean) {

                // Only status 200 counts as done; any other status shows the server's message.
                if (bean.getStatus() == 200) {
                    ToastUtils.show("删除成功");
                    fruitList.clear();
                    orderAdapter.notifyDataSetChanged();
                    currentPage = 1;
                  getdata();

                }else{
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR errorBean) {
                // A transport failure is only logged, with no message to the user.
                LogUtils.i(""+errorBean);

            }
        });
    }
    /**
     * Sends order id s wrapped in an OrderCancle to the cancel endpoint; success and error
     * handling match deleteorder.
     */
    protected void cancelorder(String s){
        // On success the list is emptied and refilled from page 1; a failure leaves it as it is.
        ApiService.cancelorder(new OrderCancle(s),new CustomObserver<BaseBean>(this,true){

            @Override
            protected void onSuccess(BaseBean bean) {

                if (bean.getStatus() == 200) {
                    ToastUtils.show("成功");
                    fruitList.clear();
                    orderAdapter.notifyDataSetChanged();
                    currentPage = 1;
                    getdata();

                }else{
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR errorBean) {
                LogUtils.i(""+errorBean);

            }
        });
    }

    /**
     * Starts payment for the order with unique key uni using the current payType, and acts on the
     * server's reply by type.
     */
    protected void payOrder(String uni){


        ApiService.orderPay(new OrderPay(payType,uni), new CustomObserver<BaseBean<OrderPayBack>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<OrderPayBack> bean) {

                if (bean.getStatus()==200){
                    // A balance payment is settled by the server alone, so the list is reloaded
                    // from page 1 at once.
                    if (payType.equals("yue")){
                        ToastUtils.show("成功");
                        fruitList.clear();
                        orderAdapter.notifyDataSetChanged();
                        currentPage = 1;
                        getdata();
                    }
                    else if (payType.equals("weixin")){
                        //拆开参数组
                        OrderPayBack.ResultDTO.JsConfigDTO mjsConfig=bean.getData().getResult().getJsConfig();
                        IWXAPI mWxApi = WXAPIFactory.createWXAPI(getApplicationContext(), mjsConfig.getAppid());

                        // The same app id is also handed to MyApplication.setAppId, so it is kept
                        // outside this activity too.
                        MyApplication.setAppId(mjsConfig.getAppid());
                        PayReq request = new PayReq();
                        request.appId = mjsConfig.getAppid();
                        request.partnerId = mjsConfig.getPartnerid();
                        request.prepayId= mjsConfig.getPrepayid();
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr= mjsConfig.getNoncestr();
                        request.timeStamp= mjsConfig.getTimestamp();
                        request.sign= mjsConfig.getSign();
                        // extData carries "orderpay" with the order id and key, turned into JSON
                        // by Gson before the request is sent.
                        ExtDataBean mExtData=new ExtDataBean();
                        mExtData.setPaytype("orderpay");
                        mExtData.setOrder_id(bean.getData().getResult().getOrderId());
                        mExtData.setKey(bean.getData().getResult().getKey());

                        request.extData= new Gson().toJson(mExtData);
                        // Only hands the request to the WeChat SDK; nothing here reloads the list
                        // or waits for the payment result.
                        mWxApi.sendReq(request);
                    }
                    else {
                        // Any pay type other than balance or WeChat only shows a toast.
                        ToastUtils.show("成功");
                    }
                }
                else {
                    ToastUtils.show(bean.getMsg());
                }


            }

            @Override
            protected void onFail(ExceptionHandle.ERROR errorBean) {
                LogUtils.i(""+errorBean);

            }



        });

    }
    /** The order that the Alipay flow under way pays; its end page shows it. */
    private String payOrderId;

    /**
     * Alipay route: orderPay1 replies with an OrderPayBack1 whose result string is the order info
     * passed to payV2.
     */
    protected void payOrder1(String uni){


        ApiService.orderPay1(new OrderPay(payType,uni), new CustomObserver<BaseBean<OrderPayBack1>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<OrderPayBack1> bean) {

                if (bean.getStatus()==200){
                    // Saved before the thread starts, so the handler can read it when the result
                    // comes back.
                    payOrderId = bean.getData().getOrderId();
                    // payV2 blocks until the user finishes in Alipay. Its result map goes to
                    // mHandler as ALIPAY_SDK_PAY_FLAG so it is read on the main thread.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(OrderlistActivity.this);
                            String paystr=bean.getData().getResult();
                            LogUtils.e("paystr"+paystr);


                            // Returns the result map once the Alipay flow ends, which is why this
                            // runs off the main thread.
                            Map<String, String> result = alipay.payV2(paystr, true);
                            Message msg = new Message();
                            msg.what = Constants.ALIPAY_SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                }
                else {
                    ToastUtils.show(bean.getMsg());
                }


            }

            @Override
            protected void onFail(ExceptionHandle.ERROR errorBean) {
                LogUtils.i(""+errorBean);

            }



        });

    }
    /**
     * Sends order id id wrapped in an OrderTake to the delivery endpoint; success and error
     * handling match deleteorder.
     */
    protected void deliveryOrder(String id){
        // On success the list is emptied and refilled from page 1; a failure leaves it as it is.
        ApiService.deliveryOrder(new OrderTake(id),new CustomObserver<BaseBean>(this,true){

            @Override
            protected void onSuccess(BaseBean bean) {

                if (bean.getStatus() == 200) {
                    ToastUtils.show("成功");
                    fruitList.clear();
                    orderAdapter.notifyDataSetChanged();
                    currentPage = 1;
                    getdata();

                }else{
                    ToastUtils.show(bean.getMsg());
                }
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR errorBean) {
                LogUtils.i(""+errorBean);

            }
        });
    }

    /**
     * The handler is made with no Looper while the activity field is set up, so it runs on the
     * main thread. ALIPAY_SDK_PAY_FLAG is an Alipay pay result and ALIPAY_SDK_AUTH_FLAG an auth
     * result. Only the pay result is sent in this class.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case Constants.ALIPAY_SDK_PAY_FLAG: {
                    LogUtils.e("payResult.getResult()");
                    // PayResult reads the result, status and memo out of the map that the pay
                    // thread sent.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(OrderlistActivity.this, "支付成功！", Toast.LENGTH_LONG).show();

                        // On success the end screen opens, and this list is not reloaded.
                        Intent intent = new Intent(OrderlistActivity.this, OrderEndActivity.class);

                        // The "id" passed on is the paid order's, as payOrder1 got it.
                        intent.putExtra("id", payOrderId);

                        startActivity(intent);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。

                        LogUtils.e(payResult.getResult());
                        LogUtils.e(payResult.getResultStatus());

                        // Any other status shows the memo text from the pay result.
                        Toast.makeText(OrderlistActivity.this, payResult.getMemo(), Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                case Constants.ALIPAY_SDK_AUTH_FLAG: {
                    // AuthResult is built from the map with true as its second argument; success
                    // needs status "9000" and result code "200" together.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 获取alipay_open_id，调支付时作为参数extern_token 的value
                        // 传入，则支付账户为该授权账户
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
     * Each tab sets its status filter, clears the list and paging through initsta, highlights only
     * itself and loads page 1 for that filter.
     */
    @OnClick({R.id.status, R.id.status1, R.id.status2, R.id.status3})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.status:
                ostatus = 0;
                initsta();
                status.setTextColor(Color.parseColor("#5DC119"));

                getdata();
                break;
            case R.id.status1:
                ostatus = 1;
                initsta();

                status1.setTextColor(Color.parseColor("#5DC119"));

                getdata();
                break;
            case R.id.status2:
                ostatus = 2;
                initsta();

                status2.setTextColor(Color.parseColor("#5DC119"));
                getdata();
                break;
            case R.id.status3:
                ostatus = 3;
                initsta();

                status3.setTextColor(Color.parseColor("#5DC119"));
                getdata();
                break;
        }
    }
}
