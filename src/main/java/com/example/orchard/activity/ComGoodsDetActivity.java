/*
 * Shows a goods detail page for the "id" passed in the intent. initData starts two requests: one
 * for the detail and one for the cart count. A successful detail response fills the banner, title,
 * price, sales, collect box, HTML description and a list adapter. The cart and buy buttons, and
 * any item of that list, open a bottom popup built by alter, where the user picks an option of the
 * first product attribute and a quantity. The chosen option's unique is kept in a field shared by
 * the popup, addCart and buyNow, so the popup must build it first. goodsDet stays null until the
 * detail call succeeds, and alter returns early until then.
 */
package com.example.orchard.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.orchard.MyApplication;
import com.example.orchard.R;
import com.example.orchard.adapter.MultipleTypesAdapter;
import com.example.orchard.adapter.PinAdapter;
import com.example.orchard.base.BaseActivity;
import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.AddCart;
import com.example.orchard.bean.DataBean;
import com.example.orchard.bean.GoodsDet;
import com.example.orchard.bean.ProdectAttr;
import com.example.orchard.bean.reponse.CartCount;
import com.example.orchard.bean.requst.AddCartBean;
import com.example.orchard.bean.requst.AddCollect;
import com.example.orchard.bean.requst.ConfirmProduct;
import com.example.orchard.net.Api;
import com.example.orchard.bean.reponse.Crule;
import com.example.orchard.net.ApiService;
import com.example.orchard.net.CustomObserver;
import com.example.orchard.net.ExceptionHandle;
import com.example.orchard.net.Retrofits;
import com.example.orchard.util.LogUtils;
import com.example.orchard.util.SharedPreferencesUtil;
import com.example.orchard.util.ToastUtils;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zzhoujay.richtext.RichText;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComGoodsDetActivity extends BaseActivity {

    @BindView(R.id.bannerdt)
    Banner banner;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_content)
    TextView productContent;
    /**
     * Detail from the last successful fetch, null before it. alter checks it for null. addCart,
     * buyNow and the collect calls read it directly, but they are only reached from the popup or
     * from a listener attached after it is set.
     */
    GoodsDet goodsDet;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.tv_unm)
    TextView tvUnm;

    @BindView(R.id.recyPin)
    RecyclerView recyPin;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.shop_car_image)
    ImageView shopCarImage;
    @BindView(R.id.cartnum)
    TextView cartnum;
    @BindView(R.id.shop_car)
    LinearLayout shopCar;
    @BindView(R.id.cb_collect)
    CheckBox cb_collect;
    @BindView(R.id.llx)
    LinearLayout llx;
    @BindView(R.id.btn_home)
    LinearLayout btnHome;
    @BindView(R.id.btn_cart)
    Button btnCart;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    int count;
    double price;
    private AlertDialog dialog;

    /**
     * Options built by alter, one per value of the first attribute. A popup radio button's id is
     * its index into this list. alter appends to the list each time it runs.
     */
    private List<ProdectAttr> listp = new ArrayList<>();




    private ArrayList<String> list_path = new ArrayList<>();

    /**
     * Inflates the detail layout into baseFrameLayout, supplied by BaseActivity, and sets the page
     * title.
     */
    @Override
    protected void initView() {

        View view = View.inflate(this, R.layout.activity_product_com, null);
        baseFrameLayout.addView(view);
        setTitleName("商品详情");
    }

    /**
     * The two requests are independent. The detail fills the page and the count fills the cart
     * badge, in whichever order they return.
     */
    @Override
    protected void initData() {
        getDetail();
        getCartCount();

    }

    /**
     * Cart and buy both need a saved token. While it is the empty default, the login screen opens
     * instead of the popup. alter(1) means add to cart and alter(2) means buy now. shop_car_in
     * opens MainActivity with extra "id" set to 2.
     */
    @OnClick({R.id.btn_cart, R.id.llx,R.id.btn_home, R.id.btn_buy, R.id.tv_buy, R.id.shop_car, R.id.shop_car_in})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llx:
                startDialog();
                break;
            case R.id.btn_cart:
                if (SharedPreferencesUtil.getData("token", "").equals("")) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    alter(1);
                }
                break;
            case R.id.btn_buy:
            case R.id.tv_buy:
                if (SharedPreferencesUtil.getData("token", "").equals("")) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    alter(2);
                }
                break;
            case R.id.shop_car_in:
                Intent i = new Intent(this, MainActivity.class);
                i.putExtra("id", 2);
                startActivity(i);
                break;
        }
    }


    /**
     * Fetches the detail for the intent's "id" extra, which is 0 when missing, and on success
     * fills every detail view. A network failure is only logged, leaving the page empty.
     */
    private void getDetail() {
        Api retrofitService = Retrofits.getClass(Api.class);
        int id = getIntent().getIntExtra("id", 0);
        retrofitService.getGoodsDatac(id).enqueue(new Callback<BaseBean<GoodsDet>>() {
            @Override
            public void onResponse(Call<BaseBean<GoodsDet>> call, Response<BaseBean<GoodsDet>> response) {
                // 401 sends the user to login. Any other non-200 status shows the server message
                // and leaves the page unfilled, as does an HTTP error, which has no body.
                if (response.body() == null) {
                    ToastUtils.show(response.message());
                    return;
                }
                // Unlike addCart, a 401 here opens login but keeps the saved token.
                if (response.body().getStatus()==401) {
                    startActivity(new Intent(ComGoodsDetActivity.this,LoginActivity.class));
                    return;
                }
                if (response.body().getStatus() != 200){
                  ToastUtils.show(response.body().getMsg());
                  return;
                }

                goodsDet = response.body().getData();
                productPrice.setText(goodsDet.getStoreInfo().getPrice() + "");
                tvUnm.setText("已售" + goodsDet.getStoreInfo().getSales());
                productName.setText(goodsDet.getStoreInfo().getTitle());
                // The box is set from the server value before its listener is attached, so this
                // initial check sends no add or delete request. Each later tap sends exactly one.
                cb_collect.setChecked(Boolean.TRUE.equals(goodsDet.getUserCollect()));
                cb_collect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        addCollect();
                    } else {
                        delGoodsCollect();
                    }
                });
                initBanner(goodsDet.getStoreInfo().getSliderImageArr());
                initWebView(goodsDet.getStoreInfo().getDescription());

                // Every item of the pink list opens the buy-now popup. The tapped position is not
                // used, so all items act the same.
                LinearLayoutManager manager = new LinearLayoutManager(ComGoodsDetActivity.this);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                recyPin.setLayoutManager(manager);
                PinAdapter pinAdapter = new PinAdapter(R.layout.item_pin2, goodsDet.getPinkList(), ComGoodsDetActivity.this);
                recyPin.setAdapter(pinAdapter);
                pinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        alter(2);
                    }
                });
            }

            @Override
            public void onFailure(Call<BaseBean<GoodsDet>> call, Throwable t) {
                Log.e("index", t.toString());
            }
        });
    }

    /**
     * Adds num of the selected option to the cart. The store info's product id and id go as
     * product and combination ids. unique comes from the popup with its JSON quotes removed. On
     * success the badge is refreshed.
     */
    private void addCart(int num) {
        LogUtils.i("addCart");
        AddCartBean addCartBean = new AddCartBean();
        addCartBean.setCartNum(num);
        addCartBean.setProductId(goodsDet.getStoreInfo().getProductId());
        addCartBean.setUniqueId(unique.replace("\"", ""));
        addCartBean.setCombinationId(goodsDet.getStoreInfo().getId());
        LogUtils.i("addCart" + unique);
        Retrofits.getClass(Api.class).addCart(addCartBean).enqueue(new Callback<BaseBean<AddCart>>() {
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
                    // A 401 also clears the saved token. The next cart or buy tap then goes
                    // straight to login without calling the server.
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
     * Builds the order request from the chosen option and quantity and opens the order screen with
     * type "buy". No request is sent from here.
     */
    private void buyNow(int num) {
        ConfirmProduct confirmProduct = new ConfirmProduct();

        confirmProduct.setCartNum(num);
        confirmProduct.setProductId(getIntent().getIntExtra("id", 0));
        confirmProduct.setUniqueId(unique.replace("\"", ""));
        confirmProduct.setCombinationId(goodsDet.getStoreInfo().getId());
        // This second setProductId overwrites the intent id set above, so the store info's product
        // id is the one passed on.
        confirmProduct.setProductId(goodsDet.getStoreInfo().getProductId());
        Intent intent = new Intent(ComGoodsDetActivity.this, OrdersubmitActivity.class);
        intent.putExtra("type", "buy");
        // putExtra accepts the object only as Serializable or Parcelable, so ConfirmProduct must
        // be one of them.
        intent.putExtra("userMap", confirmProduct);
        startActivity(intent);
    }

    /**
     * The selected option's unique, still wrapped in JSON quotes. It is set only when alter()
     * builds the options, so it stays empty for goods without specs.
     */
    private String unique = "";

    /**
     * Opens the option popup. Type 1 adds to the cart and any other value buys now. The banner is
     * stopped first and restarted by the dismiss listener.
     */
    private void alter(int type) {
        banner.stop();
        Log.e("type",""+type);
        if (goodsDet==null){
            return;
        }
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.alter_secil_goods, null);
        final PopupWindow mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        TextView item_scil_price = contentView.findViewById(R.id.item_scil_price);
        TextView alter_ku = contentView.findViewById(R.id.alter_ku);
        TextView tv_edit_buy_number = contentView.findViewById(R.id.tv_edit_buy_number);
        QMUIRoundButton tv_buy = contentView.findViewById(R.id.tv_buy);
        ImageView item_scil_img = contentView.findViewById(R.id.item_scil_img);
        ImageView cancle = contentView.findViewById(R.id.cancle);
        ImageView iv_edit_subtract = contentView.findViewById(R.id.iv_edit_subtract);
        ImageView iv_edit_add = contentView.findViewById(R.id.iv_edit_add);
        item_scil_price.setText(goodsDet.getStoreInfo().getPrice());
        alter_ku.setText(goodsDet.getStoreInfo().getStoreName());
        // productValue is keyed by each value's attr string. Each entry holds the unique and sku
        // read below.
        JsonObject json = goodsDet.getProductValue();

        RadioGroup shoppingSelectView = contentView.findViewById(R.id.shoppingSelectView);
        // Only the first product attribute is offered. Each of its values becomes one radio
        // button.
        for (int i = 0; i < goodsDet.getProductAttr().get(0).getAttrValueArr().size(); i++) {
            ProdectAttr prodectAttr = new ProdectAttr();

            JsonObject json1 = json.getAsJsonObject(goodsDet.getProductAttr().get(0).getAttrValue().get(i).getAttr());
            // JsonElement.toString keeps the quotes around a string value. That is why unique and
            // sku are stripped of quotes wherever they are sent or shown.
            prodectAttr.setUnique(json1.get("unique") + "");
            prodectAttr.setSku(json1.get("sku") + "");
            RadioButton radioButton = new RadioButton(this);
            // The first option is checked, and unique set, before the button is added and before
            // the group's listener exists. Buying without a tap therefore uses option 0, and no
            // change callback fires.
            if (i == 0) {
                radioButton.setChecked(true);
                unique = prodectAttr.getUnique();
            }
            // All sizes are in dp and converted with dip2px: 26 dp high, 10 dp side padding, and
            // 10 dp left and top margins.
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    android.widget.RadioGroup.LayoutParams.WRAP_CONTENT,
                    dip2px(this, 26));
            int padding_in_dp = dip2px(this, 10);
            radioButton.setPadding(padding_in_dp, 0, padding_in_dp, 0);  // in pixels
            // 设置按钮之间的间距
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(params);
            lp.leftMargin = dip2px(this, 10);
            lp.topMargin = dip2px(this, 10);
            radioButton.setLayoutParams(lp);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setBackgroundResource(R.drawable.tv_sel);
            radioButton.setButtonDrawable(android.R.color.transparent);
            radioButton.setText(prodectAttr.getSku().replace("\"", ""));
            radioButton.setTextSize(14);
            // Using the loop index as the id is what lets onCheckedChanged use checkedId directly
            // as an index into listp.
            radioButton.setId(i);
            shoppingSelectView.addView(radioButton);
            listp.add(prodectAttr);


        }
        shoppingSelectView.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                unique = listp.get(checkedId).getUnique();
                LogUtils.i(unique);
            }
        });
        Glide.with(this).load(goodsDet.getStoreInfo().getImage()).into(item_scil_img);


        //设置各个控件的点击响应
        iv_edit_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity lives only in the text view. Each tap parses it, adds one and
                // writes it back.
                Integer number = Integer.valueOf(tv_edit_buy_number.getText().toString());
                number++;
                tv_edit_buy_number.setText(number + "");
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        iv_edit_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Integer number = Integer.valueOf(tv_edit_buy_number.getText().toString());
                // The quantity never drops below 1. At 3 a tap gives 2; at 1 a toast is shown and
                // the value stays.
                if (number > 1) {
                    number--;
                    tv_edit_buy_number.setText(number + "");
                } else {
                    ToastUtils.show("商品不能再减少了");
                }
            }
        });
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("type",""+type);
                Integer number = Integer.valueOf(tv_edit_buy_number.getText().toString());
                // The badge is read again from the server once the cart has taken the line; buying
                // at once leaves it as it is.
                if (type == 1) {
                    addCart(number);
                    mPopWindow.dismiss();
                } else {
                    // Buying now does not dismiss the popup, unlike adding to the cart.
                    buyNow(number);
                }
            }
        });
        // The popup is focusable through the last constructor argument, so it takes touches and
        // back presses. The activity window is faded to 0.7 while it shows.
        mPopWindow.showAtLocation(tv_buy, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.7f);
        //设置popupWindow对象消失事件的监听
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                banner.start();
                setBackgroundAlpha(1.0f);
            }
        });



    }


    /**
     * 设置背景透明度
     *
     * @param alpha
     */
    private void setBackgroundAlpha(float alpha) {
        // Sets the alpha of the whole activity window: 0.7 fades it behind the popup and 1.0
        // restores it. FLAG_DIM_BEHIND is added on each call and never cleared here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    /**
     * 初始化H5标签
     */
    private void initWebView(String html) {

        // The description HTML is loaded with no base URL after its p and img styles are rewritten
        // by changeImageWidth.
        web.getSettings().setJavaScriptEnabled(true);
        web.loadDataWithBaseURL(null, changeImageWidth(html), "text/html", "utf-8", null);
        //设置WebView属性
        web.setHorizontalScrollBarEnabled(false);//不显示水平滚动条
        web.setVerticalScrollBarEnabled(false);//不显示垂直滚动条
        web.setWebViewClient(new WebViewClient() {
            // A followed link is loaded into this same WebView and replaces the description,
            // because the method loads the URL itself and returns true.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //加载需要显示的网页
                view.loadUrl(url);
                //返回true表示由应用自行处理该链接
                return true;

            }
        });

    }

    /**
     * Rewrites the description to fit the screen. Each p loses its margins, and each img is capped
     * at the view width with a proportional height. The style attribute is replaced outright, so
     * any inline style already there is dropped. Null or empty input gives an empty page.
     */
    private String changeImageWidth(String content) {
        if (content == null || content.equals("")) {
            return "";
        }
        // 通过 Jsoup 将字符串转换成 Document 对象
        Document document = Jsoup.parse(content);
        // 获取所有 p 标签
        Elements ps = document.getElementsByTag("p");
        if (ps.size() > 0) {
            // 遍历 Elements 集合
            for (Element element : ps) {
                // 重新定义 style 属性
                element.attr("style", "margin:0px;");
            }
        }
        // 获取所有 img 标签
        Elements imgs = document.getElementsByTag("img");
        if (imgs.size() > 0) {
            // 遍历 Elements 集合
            for (Element element : imgs) {
                // 重新定义 style 属性
                element.attr("style", "max-width:100%;height:auto;vertical-align:top;");
            }
        }
        // 将 Document 转换成字符串
        return document.toString();
    }


    /**
     * Each slider image URL becomes one DataBean, with an empty string and 1 as its other
     * arguments, for MultipleTypesAdapter. An empty list gives an empty banner.
     */
    private void initBanner(List<String> listBanner) {


        List<DataBean> data = new ArrayList<>();  //自定义的javabean
        for (int i = 0; i < listBanner.size(); i++) {
            data.add(new DataBean(listBanner.get(i), "", 1));
        }

        banner.setAdapter(new MultipleTypesAdapter(this, data))
                //设置指示器靠右
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT);

        banner.setIndicator(new CircleIndicator(MyApplication.getContext()));

        banner.start();
    }

    /**
     * Reads the cart count and shows it in the badge. A non-200 status shows the server message
     * instead. Called on load and after each successful add.
     */
    protected void getCartCount() {
        ApiService.getCartCount(new CustomObserver<BaseBean<CartCount>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<CartCount> response) {
                if (response.getStatus() == 200) {
                    cartnum.setText("" + response.getData().getCount());
                } else
                    ToastUtils.show(response.getMsg());
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR errorMsg) {
                LogUtils.i("" + errorMsg);
            }
        });
    }

    /**
     * Both collect calls send the store info id as a string, not the product id. On a non-200
     * status or a failure the box keeps its new state; it is not reverted.
     */
    protected void addCollect() {
        ApiService.createGoodsCollect(new AddCollect("" + goodsDet.getStoreInfo().getId()), new CustomObserver<BaseBean>(this, true) {
            @Override
            protected void onSuccess(BaseBean response) {
                if (response.getStatus() == 200) {
                    ToastUtils.show("收藏成功");
                } else
                    ToastUtils.show(response.getMsg());
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR errorMsg) {
                LogUtils.i("" + errorMsg);
            }
        });
    }

    /**
     * Removes the collect for the same id that addCollect sends.
     */
    protected void delGoodsCollect() {
        ApiService.delGoodsCollect(new AddCollect("" + goodsDet.getStoreInfo().getId()), new CustomObserver<BaseBean>(this, true) {
            @Override
            protected void onSuccess(BaseBean response) {
                if (response.getStatus() == 200) {
                    ToastUtils.show("取消收藏成功");
                } else
                    ToastUtils.show(response.getMsg());
            }

            @Override
            protected void onFail(ExceptionHandle.ERROR errorMsg) {
                LogUtils.i("" + errorMsg);
            }
        });
    }

    /**
     * Converts dp to pixels, rounding to nearest by adding 0.5 before truncation. At density 2.75,
     * 26 dp gives 71.5 plus 0.5, which truncates to 72.
     */
    private int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * Shows the rules dialog at the bottom of the screen, then loads the rule text from the
     * server. Each tap creates a new dialog and replaces the one held in the field.
     */
    private void startDialog() {

        // 创建构建器
        dialog = new AlertDialog.Builder(this).create();
        // 从构建器创建弹窗并显示
        dialog.show();
        dialog.setCancelable(true);
        // 从弹窗获得window窗口
        Window window = dialog.getWindow();
        // The layout is set on the window after show(). AlertDialog installs its own layout when
        // first shown and would replace one set earlier.
        if (window != null) {

            // 设置弹窗的内容布局
            window.setContentView(R.layout.dialog_gz);

            // 设置弹窗的位置，在屏幕底部
            window.setGravity(Gravity.BOTTOM);

            // 设置背景透明---为了让布局的4个圆角生效
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 设置宽度、高度等属性
            WindowManager.LayoutParams attr = window.getAttributes();
            // 宽度充满屏幕
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 弹窗背后变暗
            attr.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            // 背景亮度（弹窗背后的屏幕区域的亮度。值范围为0.0（黑暗）至1.0（明亮。
            attr.dimAmount = 0.5f;

            // attr.flags was assigned rather than or-ed, so FLAG_DIM_BEHIND is the only flag left
            // in these attributes.
            window.setAttributes(attr);

            TextView tv_1 = window.findViewById(R.id.tv_1);
            ApiService.getbaseRule(new CustomObserver<BaseBean<Crule>>(this, true) {
                @Override
                protected void onSuccess(BaseBean<Crule> rule) {
                    // The pink rule from the response data is parsed as rich text and rendered
                    // into the dialog's tv_1.
                    RichText.from(rule.getData().getPinkRule()).into(tv_1);
                }

                @Override
                protected void onFail(ExceptionHandle.ERROR e) {
                    LogUtils.i("" + e);
                }
            });
        }
    }

}
