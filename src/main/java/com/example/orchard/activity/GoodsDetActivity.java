/*
 * Shows one product's detail page and lets the user add it to the cart, buy it now or mark it as a
 * favourite. initData starts getDetail, which loads the product by the intent extra "id" and fills
 * the text views, favourite box, banner and HTML description; getCartCount fills the cart badge at
 * the same time. alter opens a spec picker whose listeners write the chosen spec's key into the
 * shared field unique, and addCart or buyNow then send that key with the picked quantity. Every
 * action that reads goodsDet depends on getDetail having succeeded first.
 */
package com.example.orchard.activity;

import android.content.Context;
import android.content.Intent;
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
import com.example.orchard.weight.OnSelectedListener;
import com.example.orchard.weight.ShoppingSelectView;
import com.google.gson.JsonObject;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The bound views live in activity_product_comb, which initView adds into the frame that
 * BaseActivity supplies, so they belong to that inflated layout.
 */
public class GoodsDetActivity extends BaseActivity {
    @BindView(R.id.bannerdt)
    Banner banner;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.tv_yx)
    TextView tv_yx;
    @BindView(R.id.tv_th)
    TextView tv_th;
    @BindView(R.id.product_content)
    TextView productContent;
    @BindView(R.id.product_price)
    TextView productPrice;
    @BindView(R.id.tv_unm)
    TextView tvUnm;
    @BindView(R.id.btn_cart)
    Button btnCart;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.btn_home)
    LinearLayout btnHome;
    @BindView(R.id.cartnum)
    TextView cartnum;
    @BindView(R.id.shop_car_image)
    ImageView shopCarImage;
    @BindView(R.id.shop_car)
    LinearLayout shopCar;
    @BindView(R.id.tv_jf)
    TextView tv_jf;

    private List<ProdectAttr> listp = new ArrayList<>();
    @BindView(R.id.cb_collect)
    CheckBox cb_collect;
    @BindView(R.id.product_desc)
    TextView product_desc;
    /**
     * Stays null until getDetail gets a 200 response, so alter returns early if the user taps buy
     * or cart before the detail has loaded.
     */
    GoodsDet goodsDet;
    // Stays empty for goods without specs.
    private String unique = "";
    double price;
    private ArrayList<String> list_path = new ArrayList<>();
    int count;

    @Override
    protected void initView() {
        // The layout is inflated without a parent and then added to baseFrameLayout, so the base
        // screen's own chrome stays around it.
        View view = View.inflate(this, R.layout.activity_product_comb, null);
        baseFrameLayout.addView(view);
        setTitleName("商品详情");

    }


    @Override
    protected void initData() {
        // Both requests are asynchronous and may finish in either order, which works because each
        // one only updates its own views.
        getDetail();
        getCartCount();
    }

    /**
     * The btn_home, btn_kf and product_price ids are bound here but reach the default branch, so
     * tapping them does nothing in this method.
     */
    @OnClick({R.id.btn_cart, R.id.btn_buy, R.id.shop_car_in, R.id.btn_home, R.id.btn_kf, R.id.product_price, R.id.llhelp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_buy:
                // An empty stored token counts as logged out and opens login instead of the
                // picker; alter(2) later runs buyNow, while alter(1) runs addCart.
                if (SharedPreferencesUtil.getData("token", "").equals("")) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    alter(2);
                }
                break;
            case R.id.btn_cart:
                if (SharedPreferencesUtil.getData("token", "").equals("")) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    alter(1);
                }
                break;
            case R.id.shop_car_in://进入购物车
                // The value 2 goes out twice, as the intent extra "id" and as an Eventsort posted
                // on the default EventBus, for receivers that read either one.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("id", 2);
                startActivity(intent);
                EventBus.getDefault().post(new Eventsort(2));
                break;
            case R.id.llhelp:
                startActivity(new Intent(MyApplication.getContext(), CouponActivity.class));
                break;
            default:
                break;
        }
    }

    private void getDetail() {
        Api apiService = Retrofits.getClass(Api.class);
        // The product id comes from the intent extra "id" and falls back to 0 when the extra is
        // absent.
        apiService.getGoodsData(getIntent().getIntExtra("id", 0)).enqueue(new Callback<BaseBean<GoodsDet>>() {
            @Override
            public void onResponse(Call<BaseBean<GoodsDet>> call, Response<BaseBean<GoodsDet>> response) {
                // Any exception in this block, such as a null body or a missing storeInfo, is
                // swallowed, and the views filled before it stay as they are.
                try {
                    // Status 401 opens the login screen, and any other status that is not 200
                    // shows the server's message and stops before any view is filled.
                    if (response.body().getStatus() == 401) {
                        startActivity(new Intent(GoodsDetActivity.this, LoginActivity.class));
                        return;
                    }
                    if (response.body().getStatus() != 200) {
                        ToastUtils.show(response.body().getMsg());
                        return;
                    }
                    goodsDet = response.body().getData();
                    productPrice.setText(goodsDet.getStoreInfo().getPrice() + "");
                    tvUnm.setText("已售" + goodsDet.getStoreInfo().getSales());
                    productName.setText(goodsDet.getStoreInfo().getStoreName());
                    tv_jf.setText("预计返" + goodsDet.getStoreInfo().getGiveIntegral() + "积分");
                    tv_th.setText(goodsDet.getStoreInfo().getServiceName());
                    // The saved favourite state is restored before the listener below is attached,
                    // so this call does not fire addCollect or delGoodsCollect.
                    cb_collect.setChecked(goodsDet.getStoreInfo().getUserCollect());
                    product_desc.setText(goodsDet.getStoreInfo().getStoreInfo());
                    try {
                        // The default spec label is the first value of the first attribute; with
                        // two attributes the two first values are joined with no separator, e.g.
                        // "Red" and "L" give "RedL". If there are no attributes, the exception is
                        // swallowed and the label keeps its layout text.
                        tv_yx.setText(goodsDet.getProductAttr().get(0).getAttrValue().get(0).getAttr());
                        //设置默认的规格
                        if (goodsDet.getProductAttr().size() == 1) {
                            tv_yx.setText(goodsDet.getProductAttr().get(0).getAttrValue().get(0).getAttr());
                        } else {
                            tv_yx.setText(goodsDet.getProductAttr().get(0).getAttrValue().get(0).getAttr() + goodsDet.getProductAttr().get(1).getAttrValue().get(0).getAttr());
                        }
                    } catch (Exception e) {
                    }
                    //收藏处理
                    cb_collect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                addCollect();
                            } else {
                                delGoodsCollect();
                            }

                        }
                    });
                    // The banner and the description are filled last, so a failure in the fields
                    // above leaves them empty.
                    initBanner(goodsDet.getStoreInfo().getSliderImageArr());
                    initWebView(goodsDet.getStoreInfo().getDescription());
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Call<BaseBean<GoodsDet>> call, Throwable t) {
                // A network failure is only logged, and the page keeps its layout defaults.
                Log.e("index", t.toString());
            }
        });
    }

    /**
     * Posts the quantity, the product id and the current spec key; with no spec chosen, unique is
     * still empty.
     */
    private void addCart(int cartNum) {

        LogUtils.i("addCart");
        Api apiService = Retrofits.getClass(Api.class);
        AddCartBean addCartBean = new AddCartBean();
        addCartBean.setCartNum(cartNum);
        addCartBean.setProductId(getIntent().getIntExtra("id", 0));
        // unique comes from a Gson element's toString, which keeps JSON quotes, so a stored value
        // of "\"a1\"" is sent as a1.
        addCartBean.setUniqueId(unique.replace("\"", ""));
        LogUtils.i("addCart" + unique);
        Call<BaseBean<AddCart>> addCartCall = apiService.addCart(addCartBean);
        addCartCall.enqueue(new Callback<BaseBean<AddCart>>() {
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
                    // Clearing the token makes the next buy or cart tap go to login before the
                    // picker opens.
                    if(response.body().getStatus() == 401) {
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
     * Sends no request. It packs the quantity, product id and unquoted spec key into a
     * ConfirmProduct and passes it with type "buy" to OrdersubmitActivity, which submits the
     * order.
     */
    private void buyNow(int cartNum) {
        ConfirmProduct confirmProduct = new ConfirmProduct();
        confirmProduct.setCartNum(cartNum);
        confirmProduct.setProductId(getIntent().getIntExtra("id", 0));
        confirmProduct.setUniqueId(unique.replace("\"", ""));

        Intent intent = new Intent(this, OrdersubmitActivity.class);
        intent.putExtra("type", "buy");
        // putExtra takes this object only as a Serializable or a Parcelable.
        intent.putExtra("userMap", confirmProduct);

        startActivity(intent);
    }

    /**
     * Builds a new popup on each call; type 1 makes the confirm button add to the cart, and any
     * other value makes it buy now.
     */
    private void alter(int type) {
        if (goodsDet == null) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.alter_secil_goods, null);
        // 设置弹窗内容填充屏幕
        PopupWindow mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        TextView item_scil_price = contentView.findViewById(R.id.item_scil_price);
        TextView alter_ku = contentView.findViewById(R.id.alter_ku);
        TextView buy_number = contentView.findViewById(R.id.tv_edit_buy_number);
        QMUIRoundButton buy = contentView.findViewById(R.id.tv_buy);
        ImageView img = contentView.findViewById(R.id.item_scil_img);
        ImageView cancle = contentView.findViewById(R.id.cancle);
        ImageView iv_edit_subtract = contentView.findViewById(R.id.iv_edit_subtract);
        ImageView iv_edit_add = contentView.findViewById(R.id.iv_edit_add);

        ShoppingSelectView shoppingSelectView = contentView.findViewById(R.id.shoppingSelectView);
        item_scil_price.setText(goodsDet.getStoreInfo().getPrice());
        alter_ku.setText(goodsDet.getStoreInfo().getStoreName());
        // The keys of pjson are spec combinations, either a single value or two values joined by a
        // comma, and each entry holds "unique" and "image".
        JsonObject pjson = goodsDet.getProductValue();
        if (goodsDet.getProductAttr().size() == 1) {
            // Listeners exist only for goods with one or two attributes; with any other count, a
            // pick does not change unique.
            shoppingSelectView.setOnSelectedListener(new OnSelectedListener() {
                @Override
                public void onSelected(String title, String smallTitle, int index) {
                    LogUtils.i("title" + title);
                    LogUtils.i("smallTitle" + smallTitle);
                    JsonObject asJsonObject1 = pjson.getAsJsonObject(smallTitle);
                    // The quotes that toString keeps here are removed later in addCart and buyNow.
                    unique = asJsonObject1.get("unique") + "";
                    alter_ku.setText("已选择：" + smallTitle);
                    tv_yx.setText(smallTitle + "");
                    LogUtils.i("img:" + asJsonObject1.get("image").toString());
                    // Double quotes are stripped from the image's JSON text so Glide gets a plain
                    // URL.
                    Glide.with(GoodsDetActivity.this).load(asJsonObject1.get("image").toString().replaceAll("\"", "")).into(img);
                    LogUtils.i(unique);
                }
            });
        } else if (goodsDet.getProductAttr().size() == 2) {
            String tab1 = goodsDet.getProductAttr().get(0).getAttrName();
            String tab2 = goodsDet.getProductAttr().get(1).getAttrName();
            // One-element arrays let the anonymous listener update the current pick of each row;
            // both start at the first value, so a tap in one row combines with the default of the
            // other.
            final String[] t1 = {goodsDet.getProductAttr().get(0).getAttrValue().get(0).getAttr()};
            final String[] t2 = {goodsDet.getProductAttr().get(1).getAttrValue().get(0).getAttr()};
            shoppingSelectView.setOnSelectedListener(new OnSelectedListener() {
                @Override
                public void onSelected(String title, String smallTitle, int index) {
                    LogUtils.i("title" + title);
                    LogUtils.i("smallTitle" + smallTitle);
                    // The row that was tapped is found by its attribute name, e.g. with t1 holding
                    // "Red", picking "L" under the second name builds the key "Red,L".
                    if (tab1.equals(title)) {
                        t1[0] = smallTitle;
                    } else if (tab2.equals(title)) {
                        t2[0] = smallTitle;
                    }
                    String s2 = t1[0] + "," + t2[0];
                    LogUtils.i("select:" + s2);
                    JsonObject asJsonObject1 = pjson.getAsJsonObject(s2);

                    unique = asJsonObject1.get("unique") + "";
                    alter_ku.setText("已选择：" + s2);
                    tv_yx.setText(s2);
                    LogUtils.i("img:" + asJsonObject1.get("image").toString());
                    Glide.with(GoodsDetActivity.this).load(asJsonObject1.get("image").toString().replaceAll("\"", "")).into(img);
                    LogUtils.i(unique);
                }
            });
        }
        shoppingSelectView.setData(goodsDet.getProductAttr());
        if (goodsDet.getProductAttr() != null && goodsDet.getProductAttr().size() > 0) {
            //设置默认的规格
            if (goodsDet.getProductAttr().size() == 1) {
                alter_ku.setText("已选择：" + goodsDet.getProductAttr().get(0).getAttrValue().get(0).getAttr());
                unique = pjson.getAsJsonObject(goodsDet.getProductAttr().get(0).getAttrValue().get(0).getAttr()).get("unique") + "";
                // With one attribute the picker shows the product's main image, not the image of
                // the chosen spec.
                Glide.with(this).load(goodsDet.getStoreInfo().getImage()).into(img);
            } else {
                alter_ku.setText("已选择：" + goodsDet.getProductAttr().get(0).getAttrValue().get(0).getAttr() + goodsDet.getProductAttr().get(1).getAttrValue().get(0).getAttr());
                JsonObject asJsonObject = pjson.getAsJsonObject(goodsDet.getProductAttr().get(0)
                        .getAttrValue().get(0).getAttr() + "," + goodsDet.getProductAttr().get(1).getAttrValue().get(0).getAttr());
                unique = asJsonObject.get("unique") + "";
                Glide.with(this).load(asJsonObject.get("image").toString().replaceAll("\"", "")).into(img);
            }

            Log.i("pid", "onSelected: " + unique);
        }
        //数量加
        iv_edit_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is kept only in the text view, and each tap parses it and writes it
                // back.
                Integer number = Integer.valueOf(buy_number.getText().toString());
                number = number + 1;
                buy_number.setText(number + "");
            }
        });
        //数量减
        iv_edit_subtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Integer number = Integer.valueOf(buy_number.getText().toString());
                // The quantity never goes below 1; at 1, the minus button only shows a toast.
                if (number > 1) {
                    number = number - 1;
                    buy_number.setText(number + "");
                } else {
                    ToastUtils.show("商品不能再减少了");
                }
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        //加入购物车或立即购买
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes right after the call; addCart reports its result later through
                // a toast.
                Integer number = Integer.valueOf(buy_number.getText().toString());
                if (type == 1) {
                    addCart(number);
                } else {
                    buyNow(number);
                }
                mPopWindow.dismiss();
            }
        });
        // 显示PopupWindow
        mPopWindow.showAtLocation(buy, Gravity.BOTTOM, 0, 0);
        // Dims this activity's whole window while the popup is open, and the dismiss listener
        // below sets the alpha back to 1.0.
        setBackgroundAlpha(0.7f); // 设置屏幕透明度
        //PopupWindow消失的时候把背景改为正常
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复屏幕透明度
                setBackgroundAlpha(1.0f);
            }
        });
    }

    // 设置屏幕背景透明效果
    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        // The alpha only takes effect once the changed attributes are written back with
        // setAttributes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    private void initWebView(String description) {
        // 开启JavaScript支持
        web.getSettings().setJavaScriptEnabled(true);
        // The description is loaded as HTML with a null base URL after changeImageWidth has
        // restyled it.
        web.loadDataWithBaseURL(null, changeImageWidth(description), "text/html", "utf-8", null);
        web.setHorizontalScrollBarEnabled(false);//水平不显示
        web.setVerticalScrollBarEnabled(false); //垂直不显示

        //默认后台跳转到外部浏览器打开的，通过此方法重写从而跳转到我们自己的webview中
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }


    //设置内容中图片自适应的样式
    private String changeImageWidth(String content) {
        // A null or empty description gives an empty page instead of a parsed empty document.
        if (content == null || content.equals("")) {
            return "";

        }
        Document doc = Jsoup.parse(content);
        Elements pcontent = doc.getElementsByTag("p");

        if (pcontent.size() > 0) {
            for (Element p : pcontent) {

                // attr replaces the whole inline style, so any style a paragraph already had is
                // dropped, not merged.
                p.attr("style", "margin:0px;");

            }
        }
        Elements jsoupList = doc.getElementsByTag("img");
        if (jsoupList.size() > 0) {
            for (Element img : jsoupList) {
                // Images shrink to the view width and keep their aspect ratio, e.g. a
                // 1200-pixel-wide image fits the screen width at proportional height.
                img.attr("style", "max-width:100%;height:auto;vertical-align:top;");

            }

        }
        // Jsoup.parse wraps fragments in html, head and body, so this returns a full document.
        return doc.toString();
    }

    private void initBanner(List<String> sliderImage) {
        List<DataBean> dataBeans = new ArrayList<>();
        // A null list throws here, and the catch around the call in getDetail swallows it.
        for (String s : sliderImage) {
            dataBeans.add(new DataBean(s, "", 1));
        }

        banner.setAdapter(new MultipleTypesAdapter(this, dataBeans)).setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        banner.setIndicator(new CircleIndicator(MyApplication.getContext()));
        banner.start();
//设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
            }
        });
    }


    /**
     * dip转为PX
     */
    private int dip2px(Context context, float dipValue) {
        // Converts with the display density and rounds to the nearest pixel, e.g. 10 dip at
        // density 2.0 gives 20.5, truncated to 20.
        float fontScale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * fontScale + 0.5f);
    }

    protected void getCartCount() {
        ApiService.getCartCount(new CustomObserver<BaseBean<CartCount>>(this, true) {
            @Override
            protected void onSuccess(BaseBean<CartCount> baseBean) {
                if (baseBean.getStatus() == 200) {
                    try {
                        // A missing data object throws inside this try and is ignored, so the
                        // badge keeps its old number.
                        cartnum.setText(baseBean.getData().getCount() + "");
                    } catch (Exception e) {
                    }
                } else {
                    ToastUtils.show(baseBean.getMsg());
                }

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i(e + "");
            }
        });
    }

    protected void addCollect() {
        // The product is identified by storeInfo's id as a string; this runs only from the
        // favourite listener, which exists only after goodsDet is loaded.
        AddCollect addCollect = new AddCollect(goodsDet.getStoreInfo().getId() + "");
        ApiService.createGoodsCollect(addCollect, new CustomObserver<BaseBean>(this, true) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                if (baseBean.getStatus() == 200) {
                    ToastUtils.show("收藏成功");
                } else {
                    ToastUtils.show(baseBean.getMsg());
                }

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i(e + "");
            }
        });
    }

    protected void delGoodsCollect() {
        // Uses the same id payload as addCollect. If the request fails, the box stays unchecked
        // and no request restores it.
        AddCollect addCollect = new AddCollect(goodsDet.getStoreInfo().getId() + "");
        ApiService.delGoodsCollect(addCollect, new CustomObserver<BaseBean>(this, true) {
            @Override
            protected void onSuccess(BaseBean baseBean) {
                if (baseBean.getStatus() == 200) {
                    ToastUtils.show("取消收藏成功");
                } else {
                    ToastUtils.show(baseBean.getMsg());
                }

            }

            @Override
            protected void onFail(ExceptionHandle.ERROR e) {
                LogUtils.i(e + "");
            }
        });
    }
}
