/*
 * Shows one time-limited sale product: its price, sales count, title, image banner, HTML
 * description, a countdown to the sale's stop time and the cart badge count, with buttons to add
 * it to the cart or buy it at once. initData starts two requests. getDetail fills the views, wires
 * the collect checkbox and starts a TimeCount, and getCartCount sets the badge. Cart and buy
 * clicks go through alter, which opens a bottom popup where the user picks a spec and quantity.
 * The popup then calls addCart or buyNow, sending the chosen spec's unique value. goodsDet and
 * unique are shared by these steps; alter does nothing until goodsDet is set.
 */
package com.example.orchard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.orchard.MyApplication;
import com.example.orchard.R;
import com.example.orchard.adapter.MultipleTypesAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.AddCart;
import com.example.orchard.bean.DataBean;
import com.example.orchard.bean.GoodsDet;
import com.example.orchard.bean.ProdectAttr;
import com.example.orchard.bean.event.Eventsort;
import com.example.orchard.bean.reponse.CartCount;
import com.example.orchard.bean.requst.AddCartBean;
import com.example.orchard.bean.requst.AddCollect;
import com.example.orchard.bean.requst.ConfirmProduct;
import com.example.orchard.net.Api;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.net.Retrofits;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.SharedPreferencesUtil;
import com.example.orchard.util.ToastUtils;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeckillGoodsDetActivity extends BaseActivity {

    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.product_content)
    TextView productContent;
    @BindView(R.id.bannerdt)
    Banner banner;
    @BindView(R.id.btn_home)
    LinearLayout btnHome;
    @BindView(R.id.cb_collect)
    CheckBox cb_collect;
    @BindView(R.id.btn_cart)
    Button btnCart;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.shop_car)
    LinearLayout shopCar;
    @BindView(R.id.product_name)
    TextView productName;
    /**
     * Null until getDetail gets a 200 response; alter, addCart, buyNow and the collect calls all
     * read store info from it.
     */
    GoodsDet goodsDet;
    @BindView(R.id.cartnum)
    TextView cartnum;
    /**
     * Only one countdown runs at a time: getDetail cancels the previous one before starting
     * another, and onDestroy cancels it.
     */
    TimeCount timeCount;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.tv_min)
    TextView tv_min;
    @BindView(R.id.tv_sec)
    TextView tv_sec;
    @BindView(R.id.tv_unm)
    TextView tvUnm;
    int count;
    // Stays empty for goods without specs.
    private String unique = "";
    double price;
    @BindView(R.id.shop_car_image)
    ImageView shopCarImage;
    @BindView(R.id.web)
    WebView web;

    @Override
    protected void initView() {
        // The page layout is added inside the base activity's frame, so the bound views come from
        // it once it is attached.
        View view = View.inflate(this, R.layout.activity_product_scel, null);
        baseFrameLayout.addView(view);
        setTitleName("商品详情");
    }

    @Override
    protected void initData() {
        getDetail();
        getCartCount();
    }

    /**
     * The other ids in this list, such as btn_home, btn_kf and product_price, have no case below,
     * so clicks on them end with no action.
     */
    @OnClick({R.id.btn_cart, R.id.btn_buy, R.id.shop_car_in, R.id.btn_home, R.id.btn_kf, R.id.product_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The value 2 goes to MainActivity as the "id" extra and is also posted as an
            // Eventsort event to any EventBus subscriber.
            case R.id.shop_car_in:
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                EventBus.getDefault().post(new Eventsort(2));
                break;
            case R.id.btn_cart:
                // An empty stored token means no login, so the login screen opens instead of the
                // popup; type 1 in alter means add to cart.
                if (SharedPreferencesUtil.getData("token", "").equals("")) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                alter(1);
                break;
            case R.id.btn_buy:
                // The same token check applies before buying; type 2 makes the popup's button call
                // buyNow.
                if (SharedPreferencesUtil.getData("token", "").equals("")) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                alter(2);
                break;
        }
    }


    /**
     * Parses a colon-separated date and time in the device's default time zone and returns epoch
     * milliseconds. Text that does not match the pattern throws ParseException to the caller.
     */
    public static long dateToStamp(String time) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
        //将时间转换对象
        Date date = simpleDateFormat.parse(time);
        long ts = date.getTime();
        Log.i("ts", "dateToStamp: " + ts);
        return ts;

    }

    private void getDetail() {
        Api api = Retrofits.getClass(Api.class);
        // The product id comes from the launching intent's "id" extra and is 0 when absent; the
        // response is handled on Retrofit's callback thread.
        api.getGoodsDatas(getIntent().getIntExtra("id", 0)).enqueue(new Callback<BaseBean<GoodsDet>>() {
            @Override
            public void onResponse(Call<BaseBean<GoodsDet>> call, Response<BaseBean<GoodsDet>> response) {
                // An HTTP error has no body and shows its reason; a 401 status opens the login
                // screen.
                if (response.body() == null) {
                    ToastUtils.show(response.message());
                } else if (response.body().getStatus() == 401) {
                    startActivity(new Intent(SeckillGoodsDetActivity.this, LoginActivity.class));
                } else if (response.body().getStatus() == 200) {
                    goodsDet = response.body().getData();
                    productPrice.setText("" + goodsDet.getStoreInfo().getPrice());
                    tvUnm.setText("已售" + goodsDet.getStoreInfo().getSales());
                    productName.setText(goodsDet.getStoreInfo().getTitle());

                    // The saved collect state is applied before the listener below is attached, so
                    // setting it does not itself send an add or delete collect request.
                    if (goodsDet.getStoreInfo().getUserCollect() != null) {
                        cb_collect.setChecked(goodsDet.getUserCollect());
                    }
                    cb_collect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Each toggle by the user sends one request: checked adds a collect,
                            // unchecked removes it.
                            if (isChecked) {
                                addCollect();
                            } else {
                                delGoodsCollect();
                            }
                        }
                    });
                    initBanner(goodsDet.getStoreInfo().getSliderImageArr());
                    initWebView(goodsDet.getStoreInfo().getDescription());
                    // The stop time (yyyy/MM/dd HH:mm:ss) is parsed by dateToStamp once its slashes
                    // become colons. If it has another form, the catch below skips the countdown,
                    // and the timer views keep their layout text.
                    String stopTime = response.body().getData().getStoreInfo().getStopTime().replaceAll("/", ":");
                    try {
                        if (timeCount != null) {
                            timeCount.cancel();
                        }
                        LogUtils.i(System.currentTimeMillis() + "");
                        // Remaining time is the stop instant minus now; for example, a stop time
                        // 3,723,000 ms ahead starts the timer at 01:02:03.
                        long millisLeft = dateToStamp(stopTime) - System.currentTimeMillis();
                        LogUtils.i(millisLeft + "qwer");
                        // Ticks come once a second, and each tick rewrites the hour, minute and
                        // second views.
                        timeCount = new TimeCount(millisLeft, 1000);
                        timeCount.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    ToastUtils.show(response.body().getMsg());
                }

            }

            @Override
            public void onFailure(Call<BaseBean<GoodsDet>> call, Throwable t) {
                Log.e("index", t.toString());
            }
        });

    }

    private ArrayList<String> list_path = new ArrayList<>();

    /**
     * Builds the cart request from the store info's product and record ids plus the chosen spec;
     * the quotes kept from the JSON value are removed from unique before sending.
     */
    private void addCart(int num) {
        LogUtils.i("addCart");
        AddCartBean addCartBean = new AddCartBean();
        addCartBean.setCartNum(num);
        addCartBean.setProductId(goodsDet.getStoreInfo().getProductId());
        addCartBean.setUniqueId(unique.replace("\"", ""));
        addCartBean.setSecKillId(goodsDet.getStoreInfo().getId());
        LogUtils.i("addCart" + unique);
        Api api = Retrofits.getClass(Api.class);
        api.addCart(addCartBean).enqueue(new Callback<BaseBean<AddCart>>() {
            @Override
            public void onResponse(Call<BaseBean<AddCart>> call, Response<BaseBean<AddCart>> response) {
                // An HTTP error has no body: its reason is shown.
                if (response.body() == null) {
                    ToastUtils.show(response.message());
                } else if (response.body().getStatus() == 200) {
                    ToastUtils.show("加入成功");
                    getCartCount();
                } else {
                    ToastUtils.show(response.body().getMsg());
                    // A 401 also clears the stored token, so the next cart or buy click is sent to
                    // login before any request.
                    if (response.body().getStatus() == 401) {
                        SharedPreferencesUtil.putData("token", "");
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseBean<AddCart>> call, Throwable t) {
                Log.e("index", t.toString());
            }
        });
    }

    /**
     * Passes the order details to OrdersubmitActivity rather than calling the server here. The
     * product id is set twice; the store info's product id wins because it is set last.
     */
    private void buyNow(int num) {
        ConfirmProduct confirmProduct = new ConfirmProduct();
        confirmProduct.setCartNum(num);
        confirmProduct.setProductId(getIntent().getIntExtra("id", 0));
        confirmProduct.setUniqueId(unique.replace("\"", ""));
        confirmProduct.setSecKillId(goodsDet.getStoreInfo().getId());
        confirmProduct.setProductId(goodsDet.getStoreInfo().getProductId());
        Intent intent = new Intent(this, OrdersubmitActivity.class);
        intent.putExtra("type", "buy");
        intent.putExtra("userMap", confirmProduct);
        startActivity(intent);
    }

    /**
     * Holds one entry per radio button; a button's id is its loop index, and the group listener
     * uses that id as the index into this list.
     */
    private List<ProdectAttr> listp = new ArrayList<>();

    /**
     * Builds and shows the spec and quantity popup; type 1 adds to the cart, any other value buys
     * at once. The banner is paused first and restarted when the popup closes.
     */
    private void alter(int type) {
        banner.stop();
        if (goodsDet == null) {
            return;
        }
        View popupView = LayoutInflater.from(this).inflate(R.layout.alter_secil_goods, null);
        //1.构造一个PopupWindow，参数依次是加载的View，宽高
        final PopupWindow mPopWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(popupView);//显示的布局，还可以通过设置一个View

        TextView price = popupView.findViewById(R.id.item_scil_price);
        TextView ku = popupView.findViewById(R.id.alter_ku);
        final TextView buy_number = popupView.findViewById(R.id.tv_edit_buy_number);
        QMUIRoundButton bvBuy = popupView.findViewById(R.id.tv_buy);
        ImageView img = popupView.findViewById(R.id.item_scil_img);
        ImageView cancle = popupView.findViewById(R.id.cancle);
        ImageView iv_subtract = popupView.findViewById(R.id.iv_edit_subtract);
        ImageView iv_add = popupView.findViewById(R.id.iv_edit_add);
        price.setText(goodsDet.getStoreInfo().getPrice());
        ku.setText(goodsDet.getStoreInfo().getStoreName());
        // Maps each spec name to a JSON object holding at least "unique" and "sku"; only the first
        // attribute's values become choices.
        JsonObject jsonObject = goodsDet.getProductValue();
        final RadioGroup radioGroup = popupView.findViewById(R.id.shoppingSelectView);

        // Iterates over the first attribute's value list, so goods with more than one attribute
        // still offer choices from the first one only.
        for (int i = 0; i < goodsDet.getProductAttr().get(0).getAttrValueArr().size(); i++) {
            ProdectAttr prodectAttr = new ProdectAttr();

            JsonObject jsonObject1 = jsonObject.getAsJsonObject(goodsDet.getProductAttr().get(0).getAttrValue().get(i).getAttr());
            // Gson's toString on a string element keeps its JSON quotes, which is why the sku text
            // and the unique value are stripped of quotes where they are used.
            prodectAttr.setUnique(jsonObject1.get("unique") + "");
            prodectAttr.setSku(jsonObject1.get("sku") + "");
            //控件
            RadioButton radioButton = new RadioButton(this);
            // The first spec starts selected and sets unique, so confirming without touching the
            // group still sends a valid spec.
            if (i == 0) {
                radioButton.setChecked(true);
                unique = prodectAttr.getUnique();
            }
            //设置布局参数，宽度自适应，高度26dp
            RadioGroup.LayoutParams radioGroupLp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dip2px(this, 26));
            //设置padding值
            int padding = dip2px(this, 10);
            radioButton.setPadding(padding, 0, padding, 0);
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(radioGroupLp);
            marginLayoutParams.leftMargin = padding;
            marginLayoutParams.topMargin = dip2px(this, 10);
            radioButton.setLayoutParams(marginLayoutParams);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setBackgroundResource(R.drawable.tv_sel);
            radioButton.setButtonDrawable(android.R.color.transparent);
            radioButton.setText(prodectAttr.getSku().replace("\"", ""));
            radioButton.setTextColor(getResources().getColorStateList(R.color.tv_sel_color));
            radioButton.setTextSize(14);
            // The id is the loop index i, matching the index of this spec in listp.
            radioButton.setId(i);
            radioGroup.addView(radioButton);
            listp.add(prodectAttr);
        }


        //添加radioButton被选中监听器
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                //id通过addview的时候传递时，是int类型
                //如果id不是顺序来的，可能通过遍历group的child来获取radioButton的text
                unique = listp.get(checkId).getUnique();
                LogUtils.i(unique);
            }
        });
        Glide.with(this)
                .load(goodsDet.getStoreInfo().getImage())
                .into(img);
        //设置加，独立的处理点击事件
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity starts from the layout's text and has no upper bound here; each
                // click adds one.
                Integer number = Integer.valueOf(buy_number.getText().toString());
                number++;
                buy_number.setText(number + "");
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        //设置减
        iv_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer number = Integer.valueOf(buy_number.getText().toString());
                // The quantity never drops below 1; at 1 a toast is shown instead.
                if (number > 1) {
                    number--;
                    buy_number.setText(number + "");
                } else {
                    ToastUtils.show("商品不能再减少了");
                }
            }
        });
        bvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Integer.valueOf throws if the quantity text is not a number; the plus and minus
                // buttons only ever write digits.
                Integer number = Integer.valueOf(buy_number.getText().toString());
                // The badge is read again from the server once the cart has taken the line; buying
                // at once leaves it as it is.
                if (type == 1) {
                    // Only the cart path closes the popup; the buy path leaves it open under the
                    // order screen.
                    addCart(number);
                    mPopWindow.dismiss();
                } else {
                    buyNow(number);
                }
            }
        });
        mPopWindow.showAtLocation(bvBuy, Gravity.BOTTOM, 0, 0);
        // The window is dimmed to 70% while the popup shows and restored to full opacity by the
        // dismiss listener.
        setBackgroundAlpha(0.7f);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
                banner.start();
            }
        });
    }

    /**
     * Changes the alpha of this activity's whole window; FLAG_DIM_BEHIND is added each call and
     * never cleared.
     */
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void initWebView(String description) {
        //设置支持js
        web.getSettings().setJavaScriptEnabled(true);
        // The description is rewritten by changeImageWidth first and loaded with no base URL, so
        // relative links in it have no base to resolve against.
        web.loadDataWithBaseURL(null, changeImageWidth(description), "text/html", "utf-8", null);
        web.setHorizontalScrollBarEnabled(false);
        web.setVerticalScrollBarEnabled(false);
        //设置点击事件效果不启动第三方浏览器，否则点击图片会启动第三方浏览器
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps every clicked link inside this
                // WebView rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * 将图片的尺寸调整为适应屏幕，并将所有的标签添加style样式
     */
    private String changeImageWidth(String htmlContent) {
        // Null or empty HTML returns an empty string so the WebView loads a blank page.
        if (htmlContent == null || htmlContent.equals("")) {
            return "";
        }
        Document document = Jsoup.parse(htmlContent);
        Elements elements = document.getElementsByTag("p");
        if (elements.size() > 0) {
            for (Element element : elements) {
                // attr replaces any existing style on the tag, so inline styles from the
                // description are lost for p and img.
                element.attr("style", "margin:0px;");
            }
        }
        elements = document.getElementsByTag("img");
        if (elements.size() > 0) {
            for (Element element : elements) {
                // Images are capped at the view width with height scaled to keep their aspect
                // ratio.
                element.attr("style", "max-width:100%;height:auto;vertical-align:top;");
            }
        }
        return document.toString();
    }

    /**
     * Each image URL is wrapped as a DataBean with an empty second field and type 1 for
     * MultipleTypesAdapter; autoplay starts at once.
     */
    private void initBanner(List<String> list) {
        List<DataBean> list1 = new ArrayList<>();
        for (String url : list
        ) {
            list1.add(new DataBean(url, "", 1));
        }
        banner.setAdapter(new MultipleTypesAdapter(this, list1)).setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        banner.setIndicator(new CircleIndicator(MyApplication.getContext()));
        banner.start();

        // The click listener is empty, so tapping a banner image does nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
            }
        });
    }

    /**
     * Also called after a successful add to cart, so the badge shows the server's count rather
     * than a local tally.
     */
    protected void getCartCount() {
        ApiService.getCartCount(new CustomObserver<BaseBean<CartCount>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<CartCount> bean) {
                if (bean.getStatus() == 200) {
                    // Any exception while reading the count, such as missing data, is swallowed
                    // and the badge keeps its previous text.
                    try {
                        cartnum.setText(bean.getData().getCount() + "");
                    } catch (Exception e) {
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

    protected void addCollect() {
        // The collect is keyed by the store info's record id, the same id sent as secKillId in
        // cart and buy requests.
        ApiService.createGoodsCollect(new AddCollect(goodsDet.getStoreInfo().getId() + ""), new CustomObserver<BaseBean>(this, true) {
            @Override
            protected void onSuccess(BaseBean bean) {
                if (bean.getStatus() == 200) {
                    ToastUtils.show("收藏成功");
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
     * Sends the same id as addCollect; a failed request only logs and leaves the checkbox as the
     * user set it.
     */
    protected void delGoodsCollect() {
        ApiService.delGoodsCollect(new AddCollect(goodsDet.getStoreInfo().getId() + ""), new CustomObserver<BaseBean>(this, true) {
            @Override
            protected void onSuccess(BaseBean bean) {
                if (bean.getStatus() == 200) {
                    ToastUtils.show("取消收藏成功");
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
     * Rounds to the nearest pixel: at density 2.0, 26dp gives 26 * 2 + 0.5 = 52.5, which the cast
     * truncates to 52.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void onDestroy() {
        // The sale countdown stops with the screen.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Inner class so it can write the activity's timer views directly; it holds a reference to the
     * activity until cancelled.
     */
    private class TimeCount extends CountDownTimer {

        /**
         * @param millisInFuture    总的时间
         * @param countDownInterval 间隔时间
         */
        public TimeCount(long millisInFuture, int countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Nothing changes at the end, so the views keep the last values shown by onTick.
         */
        @Override
        public void onFinish() {

        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (millisUntilFinished <= 0) {
                return;
            }
            long day;
            long hour;
            long min;
            long sec;
            try {

                // Whole days are taken out first, so hour holds only the part under one day. For
                // example, 90,061,000 ms gives day 1, hour 1, min 1 and sec 1, shown as 01:01:01.
                day = millisUntilFinished / (24 * 60 * 60 * 1000);
                hour = (millisUntilFinished - day * 24 * 3600 * 1000) / (3600 * 1000);
                String hs = String.valueOf(hour);
                // Values under 10 get a leading zero so each view always shows two digits.
                if (hour < 10) {
                    hs = "0" + hour;
                }
                min = ((millisUntilFinished - day * 24 * 3600 * 1000) - hour * 3600 * 1000) / (60 * 1000);
                String ms = String.valueOf(min);
                if (min < 10) {
                    ms = "0" + min;
                }
                sec = (((millisUntilFinished - day * 24 * 3600 * 1000) - hour * 3600 * 1000) - min * 60 * 1000) / 1000;
                String ss = String.valueOf(sec);
                if (sec < 10) {
                    ss = "0" + sec;
                }
                tv_hour.setText(hs);
                tv_min.setText(ms);
                tv_sec.setText(ss);
            } catch (Exception e) {
            }

        }
    }
}
