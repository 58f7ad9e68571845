/*
 * Declares the shop's HTTP endpoints as a Retrofit interface: a Retrofit instance builds the
 * implementation, and each response is parsed into BaseBean wrapping the endpoint's payload type.
 * Methods returning Observable need an RxJava call adapter and send when subscribed, while those
 * returning Call send only when the caller executes or enqueues them. Request data goes three
 * ways: JSON bodies under an explicit Content-type header, form-encoded fields or field maps, and
 * one multipart upload. Paths starting with a slash resolve from the host root and drop any path
 * in the base URL; the rest resolve relative to it.
 */
package com.example.orchard.net;

import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.AddCart;
import com.example.orchard.bean.AddressList;
import com.example.orchard.bean.AliPay;
import com.example.orchard.bean.AllEva;
import com.example.orchard.bean.Balance;
import com.example.orchard.bean.CartBean;
import com.example.orchard.bean.EvaCount;
import com.example.orchard.bean.GoodsDet;
import com.example.orchard.bean.GoodsList;
import com.example.orchard.bean.Goodscategory;
import com.example.orchard.bean.HomeData;
import com.example.orchard.bean.HomeDataPage;
import com.example.orchard.bean.HomeNoticDet;
import com.example.orchard.bean.HomeNotic;
import com.example.orchard.bean.MineTi;
import com.example.orchard.bean.Minefh;
import com.example.orchard.bean.MyInfo;
import com.example.orchard.bean.MyTuan;
import com.example.orchard.bean.Notic;
import com.example.orchard.bean.Order;
import com.example.orchard.bean.OrderDet;
import com.example.orchard.bean.OrderInfo;
import com.example.orchard.bean.SearchHot;
import com.example.orchard.bean.SeckilTime;
import com.example.orchard.bean.SortBean;
import com.example.orchard.bean.SortCuu;
import com.example.orchard.bean.TuanGoods;
import com.example.orchard.bean.UpApp;
import com.example.orchard.bean.UserData;
import com.example.orchard.bean.VerifyCode;
import com.example.orchard.bean.WexinPay;
import com.example.orchard.bean.Wuliu;
import com.example.orchard.bean.Wxlogin;
import com.example.orchard.bean.commentCenter;
import com.example.orchard.bean.listCategory;
import com.example.orchard.bean.payData;
import com.example.orchard.bean.reponse.BindWx;
import com.example.orchard.bean.reponse.CartCount;
import com.example.orchard.bean.reponse.Collect;
import com.example.orchard.bean.reponse.Crule;
import com.example.orchard.bean.reponse.LoginBack;
import com.example.orchard.bean.reponse.MyBanner;
import com.example.orchard.bean.reponse.OrderCinBean;
import com.example.orchard.bean.reponse.OrderPayBack;
import com.example.orchard.bean.reponse.OrderPayBack1;
import com.example.orchard.bean.reponse.Pindet;
import com.example.orchard.bean.reponse.WePay;
import com.example.orchard.bean.reponse.WxData;
import com.example.orchard.bean.requst.AboutMe;
import com.example.orchard.bean.requst.AddAddr;
import com.example.orchard.bean.requst.AddCartBean;
import com.example.orchard.bean.requst.AddCollect;
import com.example.orchard.bean.requst.BindPhone;
import com.example.orchard.bean.requst.BalanceRe;
import com.example.orchard.bean.requst.Cartdel;
import com.example.orchard.bean.requst.ChargeBean;
import com.example.orchard.bean.requst.ConfirmProduct;
import com.example.orchard.bean.requst.Coupon;
import com.example.orchard.bean.requst.CouponReceive;
import com.example.orchard.bean.requst.DelAddr;
import com.example.orchard.bean.requst.Feedback;
import com.example.orchard.bean.requst.GiftCard;
import com.example.orchard.bean.requst.HelpData;
import com.example.orchard.bean.requst.LoginBean;
import com.example.orchard.bean.requst.OrderCancle;
import com.example.orchard.bean.requst.OrderConfirm;
import com.example.orchard.bean.requst.OrderCreate;
import com.example.orchard.bean.requst.OrderPay;
import com.example.orchard.bean.requst.OrderReturn;
import com.example.orchard.bean.requst.OrderTake;
import com.example.orchard.bean.requst.Provace;
import com.example.orchard.bean.requst.Recharge;
import com.example.orchard.bean.requst.RefoundBean;
import com.example.orchard.bean.requst.RegisterBean;
import com.example.orchard.bean.requst.SendBean;
import com.example.orchard.bean.requst.UpdataCart;
import com.example.orchard.bean.requst.UserEdit;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {
    /**
     * The Wxlogin object is serialized by the converter registered on Retrofit; bindPhoneLogin
     * below sends the same body type and also parses WxData.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/appLogin")//微信登录
    Observable<BaseBean<WxData>> appWxLogin(@Body Wxlogin wxlogin);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/bindPhoneLogin")//微信登录验证码
    Observable<BaseBean<WxData>> bindPhoneLogin(@Body Wxlogin wxlogin);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/bindPhone")//绑定手机号
    Observable<BaseBean<BindWx>> appbindPhone(@Body BindPhone bindPhone);

    @GET("phone-api/config/agreement")//协议
    Observable<BaseBean<Provace>> getAgreement();

    /**
     * Shares the endpoint and query parameters with Pay below and differs only in the parsed
     * payload type, so the caller must pick the method that matches the payType it sends.
     */
    @GET("/phone-api/pay/prepay")//获取支付宝
    Observable<BaseBean<AliPay>> AliPay(
            @Query("orderId") int orderId,
            @Query("payType") int payType
    );

    @GET("/phone-api/pay/prepay")//获取支付api
    Observable<BaseBean<WexinPay>> Pay(
            @Query("orderId") int orderId,
            @Query("payType") int payType
    );

    /**
     * Takes no arguments, so nothing in this declaration identifies the user.
     */
    @GET("/phone-api/userinfo")//获取用户信息
    Observable<BaseBean<MyInfo>> getUserData();

    @GET("/phone-api/index")//获取首页
    Observable<BaseBean<HomeData>> getHomeList();

    /**
     * Returns a Call rather than an Observable, so nothing is sent until the caller executes or
     * enqueues it; a Call runs once and must be cloned to repeat.
     */
    @GET("phone-api/like")//推荐商品
    Call<BaseBean<List<HomeDataPage>>> getDataPage(@Query("page") int page);

    @GET("/phone-api/category")// 获取 分类
    Observable<BaseBean<List<SortBean>>> getSortList();

    /**
     * orderId is an int and so always present in the query, whereas a null String query value is
     * left out of the URL by Retrofit.
     */
    @GET("/phone-api/pay/index")//获取支付信息
    Observable<BaseBean<payData>> getPay(
            @Query("orderId") int orderId
    );

    /**
     * @param sid 分类 id
     * @param page 分页code
     */
    @GET("phone-api/products")//商品列表
    Observable<BaseBean<List<SortCuu>>> getDataSort(
            @Query("sid") int sid,
            @Query("page") int page,
            @Query("salesOrder") String salesOrder,
            @Query("priceOrder") String priceOrder,
            @Query("keyword") String keyword
    );

    /**
     * The three detail calls share the GoodsDet payload but hit the ordinary, combination and
     * seckill paths; the int id is written into the path as text.
     */
    @GET("phone-api/product/detail/{id}")//商品详情
    Call<BaseBean<GoodsDet>> getGoodsData(@Path("id") int id);

    @GET("phone-api/combination/detail/{id}")//团购
    Call<BaseBean<GoodsDet>> getGoodsDatac(@Path("id") int id);

    @GET("phone-api/seckill/detail/{id}")//秒杀
    Call<BaseBean<GoodsDet>> getGoodsDatas(@Path("id") int id);

    /**
     * typeId and valueId together select whose comments are counted; the five-argument getcomment
     * below takes the same pair plus page, size and showType.
     */
    @GET("phone-api/comment/count")//商品评论个数
    Call<BaseBean<EvaCount>> getcommentCount(
            @Query("typeId") int typeId,
            @Query("valueId") int valueId
    );
    @GET("phone-api/recharge/index")//充值
    Observable<BaseBean<ChargeBean>> getrecharge();

    @GET("phone-api/comment/list")//商品评论列表
    Call<BaseBean<AllEva>> getcomment(
            @Query("typeId") int typeId,
            @Query("valueId") int valueId,
            @Query("page") int page,
            @Query("size") int size,
            @Query("showType") int showType
    );

    /**
     * Raw BaseBean with no type argument, so the caller receives only the wrapper and no typed
     * payload.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/user/edit")//编辑
    Observable<BaseBean> userEdit(@Body UserEdit userEdit);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/register/verify")//发送验证码
    Observable<BaseBean> send(@Body SendBean sendBean);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/register")//注册
    Observable<BaseBean<UserData>> register(@Body RegisterBean registerBean);

    /**
     * Same endpoint as register but form-encoded from a map; Retrofit throws
     * IllegalArgumentException when the request is built if the map has a null key or value.
     */
    @FormUrlEncoded
    @POST("phone-api/register")//注册
    Observable<BaseBean<UserData>> registSer2(@FieldMap Map<String,Object> map);

    /**
     * Returns Call, unlike the neighbouring cart methods, so the caller decides when it runs.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/cart/add")//加入购物车
    Call<BaseBean<AddCart>> addCart(@Body AddCartBean addCartBean);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/address/default/set")//默认地址
    Observable<BaseBean> setAddr(@Body DelAddr delAddr);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/address/del")//删除
    Observable<BaseBean> deleteAddr(@Body DelAddr delAddr);

    @GET("phone-api/address/list")//获取地址列表
    Observable<BaseBean<List<AddressList>>> getAddrList();

    /**
     * Despite its name, this issues a GET on cart/index; productIds is a single string, so several
     * ids have to be joined into one value before the call.
     */
    @GET("/phone-api/cart/index")//立即购买
    Observable<BaseBean<CartBean>> deleteCart(
            @Query("productIds") String productIds);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/address/edit")//编辑地址
    Observable<BaseBean> submitaddr(@Body AddAddr addAddr);


    /**
     * The leading slash resolves from the host root, so a path prefix in the base URL is not
     * applied here, unlike the relative cart/num below.
     */
    @GET("/phone-api/cart/count")//购物车数量
    Observable<BaseBean<CartCount>> getCartCount();

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/cart/num")//修改数量
    Observable<BaseBean> updateCart(@Body UpdataCart updataCart);

    @GET("/phone-api/cart/list")//购物车
    Observable<BaseBean<CartBean>> getCart();

    /**
     * orderConfirm takes a batch request and orderConfirmProduct a single product; both parse the
     * same OrderCinBean payload.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/order/confirm")//批量提交
    Observable<BaseBean<OrderCinBean>> orderConfirm(@Body OrderConfirm orderConfirm);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/order/confirmProduct")//单条提交
    Observable<BaseBean<OrderCinBean>> orderConfirmProduct(@Body ConfirmProduct confirmProduct);


    /**
     * The three plus endpoints page with page and filter by an int, named state for the first two
     * and item_type for dividend.
     */
    @GET("phone-api/plus/cmmission")//我的提成
    Observable<BaseBean<MineTi>> getMineTi(
            @Query("page") int page,
            @Query("state") int state);

    @GET("phone-api/plus/fan")//我的团队
    Observable<BaseBean<MyTuan>> getMyTuan(
            @Query("page") int page,
            @Query("state") int state);

    @GET("phone-api/plus/dividend")
    Observable<BaseBean<Minefh>> getdividend(
            @Query("page") int page,
            @Query("item_type") int item_type);

    /**
     * The map is sent as form fields, and a null key or value in it throws before anything is
     * sent.
     */
    @FormUrlEncoded
    @POST("phone-api/order/submit")//提交订单
    Observable<BaseBean<OrderInfo>> submit(@FieldMap Map<String, Object> map);

    /**
     * orderPay and orderPay1 post the same OrderPay body to the same path and differ only in the
     * parsed payload type; checkout and checkout1 pair the same way.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/order/pay")//订单支付
    Observable<BaseBean<OrderPayBack>> orderPay(@Body OrderPay orderPay);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/order/pay")//订单支付
    Observable<BaseBean<OrderPayBack1>> orderPay1(@Body OrderPay orderPay);

    /**
     * Retrofit URL-encodes key into the path segment and throws when the request is built if key
     * is null.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/order/create/{key}")//创建订单
    Observable<BaseBean<OrderPayBack>> checkout(
            @Path("key") String key,
            @Body OrderCreate orderCreate
    );
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/order/create/{key}")//创建订单
    Observable<BaseBean<OrderPayBack1>> checkout1(
            @Path("key") String key,
            @Body OrderCreate orderCreate
    );

    /**
     * type selects the list returned; refundOrder below has the same parameters and payload on a
     * different path.
     */
    @GET("phone-api/order/list")//获取订单信息列表
    Observable<BaseBean<List<Order>>> getorderlist(
            @Query("page") int page,
            @Query("type") int type
    );

    @GET("phone-api/refundOrder/list")//退款订单列表
    Observable<BaseBean<List<Order>>> refundOrder(
            @Query("page") int page,
            @Query("type") int type
    );

    @GET("phone-api/order/detail/{key}")//获取订单详情
    Observable<BaseBean<OrderDet>> getdetail(
            @Path("key") String key
    );

    /**
     * This is the only path without the phone-api prefix; it resolves against the base URL like
     * the other relative paths.
     */
    @GET("hxzn.php")//检查更新
    Call<BaseBean<UpApp>> getUpApp();

    @GET("phone-api/order/express")//物流查询
    Observable<BaseBean<Wuliu>> Getexpress(
            @Query("orderId") int orderId
    );

    @GET("phone-api/order/refund/reason")//原因列表
    Observable<BaseBean<List<String>>> orderreturn();

    @Multipart
    @POST("phone-api/comment/uploadFile")//图片上传
    Call<BaseBean> upLoading(
            @Part List<MultipartBody.Part> partList
    );

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/order/take")//订单确认收货
    Observable<BaseBean> deliveryOrder(@Body OrderTake orderTake);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/order/del")//删除订单
    Observable<BaseBean> deleteorder(@Body OrderTake orderTake);

    /**
     * refund and orderRefund post to the same verify path with different body types, so the method
     * chosen decides the JSON shape sent.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/order/refund/verify")//订单退货
    Observable<BaseBean> refund(@Body RefoundBean refoundBean);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/order/refund/verify")//退货
    Observable<BaseBean> orderRefund(@Body OrderReturn orderReturn);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/order/cancel")//订单取消
    Observable<BaseBean> cancelorder(@Body OrderCancle orderCancle);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/feedback/add")//添加留言
    Observable<BaseBean> feedbackAdd(@Body Feedback feedback);

    @GET("phone-api/config/helpCenter")//帮助中心
    Observable<BaseBean<HelpData>> gethelpCenter();

    @GET("phone-api/config/aboutMe")//关于我们
    Observable<BaseBean<AboutMe>> getAboutMe();

    /**
     * Add and delete send the same AddCollect body, so only the path decides the action.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/collect/add")//添加商品收藏
    Observable<BaseBean> createGoodsCollect(
            @Body AddCollect addCollect
    );

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/collect/del")//取消商品收藏
    Observable<BaseBean> delGoodsCollect(
            @Body AddCollect addCollect
    );

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/cart/del")//购物车删除
    Observable<BaseBean> deleteCat(@Body Cartdel cartdel);

    @FormUrlEncoded
    @POST("phone-api/cart/delete")//删除购物车商品
    Observable<BaseBean<CartBean>> deleteGoods(@Field("productIds") String productIds);

    /**
     * Returns Call; type is a String query and is left out of the URL when null.
     */
    @GET("phone-api/collect/user")//商品收藏列表
    Call<BaseBean<List<Collect>>> getCollect(
            @Query("page") int page,
            @Query("type") String type
    );


    @GET("phone-api/api/jpGiftCard/list")//我的礼品卡
    Observable<BaseBean<List<GiftCard>>> getGiftCard();

    @GET("phone-api/api/jpGiftCard/recordList")//礼品卡记录
    Observable<BaseBean<List<GiftCard>>> getGiftCard2();

    /**
     * The exchange is a GET that carries the card id and code in the query string.
     */
    @GET("phone-api/api/jpGiftCard/exchange")//礼品卡兑换
    Observable<BaseBean> getexchange(
            @Query("giftCardId") int giftCardId,
            @Query("code") String code
    );

    /**
     * The Alipay recharge posts a form map, while the WeChat recharge below posts a JSON Recharge
     * body.
     */
    @FormUrlEncoded
    @POST("phone-api/plus/rechargePay")//充值支付宝
    Observable<BaseBean<AliPay>> rechargeAliPay
    (@FieldMap Map<String, Object> map);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/recharge/wechat")//充值微信
    Observable<BaseBean<WePay>> rechargePay(@Body Recharge recharge);

    /**
     * getbalance has two overloads: this one reads user/balance into BalanceRe, the paged one
     * reads plus/over into Balance, so the argument list picks the endpoint.
     */
    @GET("phone-api/user/balance")//余额信息
    Observable<BaseBean<BalanceRe>> getbalance();

    @GET("phone-api/spike/list")//秒杀
    Observable<BaseBean<SeckilTime>> getSeckilTime(@Query("queryH") int queryH);

    /**
     * Article and notice details both take an int path id but parse different payload types.
     */
    @GET("phone-api/article/details/{id}")//文章详情
    Observable<BaseBean<Notic>> getArticle(@Path("id") int id);

    @GET("phone-api/config/noticeDetail/{id}")//公告详情
    Observable<BaseBean<HomeNoticDet>> getnoticeDetailArticle(@Path("id") int id);

    @GET("phone-api/config/noticeList")//公告
    Observable<BaseBean<HomeNotic>> getnoticeNotic(@Query("page") int page);

    @GET("phone-api/plus/over")//余额明细
    Observable<BaseBean<Balance>> getbalance(@Query("page") int page);

    @GET("phone-api/article/list")//通知
    Observable<BaseBean<List<Notic>>> getNotic(@Query("page") int page);

    @GET("phone-api/groups/list")//团购列表
    Observable<BaseBean<TuanGoods>> groupslist();

    /**
     * Unlike the other detail calls, id is a String here, is URL-encoded into the path and must
     * not be null.
     */
    @GET("phone-api/combination/pink/{id}")//团购列表详情
    Observable<BaseBean<Pindet>> getPink(@Path("id") String id);

    @GET("phone-api/goods/category")//商品属性
    Observable<BaseBean<Goodscategory>> getcategory(@Query("sid") String sid);

    @GET("phone-api/groups/listCategory")//团购属性分类列表
    Observable<BaseBean<listCategory>> getlistCategory(
            @Query("categoryId") int categoryId,
            @Query("page") int page,
            @Query("size") int size
    );

    @GET("phone-api/search/index")
    Observable<BaseBean<SearchHot>> getSearchHot();

    @GET("phone-api/goods/related")//相关商品
    Observable<BaseBean<GoodsList>> getRelated(@Query("id") int id);

    @FormUrlEncoded
    @POST("phone-api/comment/post2")//提交评论
    Observable<BaseBean> post2
            (@FieldMap Map<String, Object> map);

    /**
     * Sends code, phoneNumber and password as form fields, and any of them that is null is omitted
     * from the form.
     */
    @FormUrlEncoded
    @POST("phone-api/user/updatePassword")//忘记密码
    Observable<BaseBean> updatePassword(@Field("code")String code,@Field("phoneNumber")String phoneNumber,@Field("password")String password);

    /**
     * The same imgCode, phoneNumber and uuid trio is sent by sendNumberCode below for the
     * old-phone flow; null strings are dropped from the query.
     */
    @GET("phone-api/user/getForgetPasswordPhoneNumberCode")//忘记密码验证码
    Observable<BaseBean> getForgetPasswordPhoneNumberCode(@Query("imgCode") String imgCode, @Query("phoneNumber") String phoneNumber, @Query("uuid") String uuid );

    @GET("phone-api/user/checkOldPhoneNumber")//校验旧手机号
    Observable<BaseBean> checkOldPhoneNumber(@Query("code") String code, @Query("phoneNumber") String phoneNumber);

    @GET("phone-api/user/getOldPhoneNumberCode")//旧手机验证码
    Observable<BaseBean> sendNumberCode(@Query("imgCode") String imgCode, @Query("phoneNumber") String phoneNumber, @Query("uuid") String uuid );

    @GET("phone-api/config/baseRule")//首页规则提示
    Observable<BaseBean<Crule>> getbaseRule();

    @GET("phone-api/code")//验证码
    Observable<BaseBean<VerifyCode>> sendCode();

    @FormUrlEncoded
    @POST("phone-api/user/bindMobile")//绑定手机号
    Observable<BaseBean> bindMobile(@FieldMap Map<String, Object> map);

    /**
     * type goes into the path, so each coupon type value is a distinct URL.
     */
    @GET("phone-api/coupons/user/{type}")//我的优惠券
    Observable<BaseBean<List<Coupon>>> getUserCoup(@Path("type") int type);

    @GET("phone-api/coupons")//领券中心优惠满减
    Observable<BaseBean<List<Coupon>>> getcoupon(@Query("page") int page);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/coupon/receive")//领取优惠卷
    Observable<BaseBean> couponReceive(@Body CouponReceive couponReceive);

    @GET("phone-api/user/banner")//弹窗图片
    Observable<BaseBean<List<MyBanner>>> getdialogIndex();

    /**
     * Overloads getcomment: this no-argument form reads commentCenter as an Observable, while the
     * five-argument form reads comment/list and returns Call.
     */
    @GET("phone-api/comment/commentCenter")//评价中心
    Observable<BaseBean<commentCenter>> getcomment();

    @FormUrlEncoded
    @POST("phone-api/plus/getDividendSub")//余额提现申请
    Observable<BaseBean> getDividendSub(@FieldMap Map<String, Object> map);

    /**
     * Account login returns Call<LoginBack> from a JSON body, whereas loginBySms below posts a
     * form map and returns Observable<UserData>.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("phone-api/login")//账号登录
    Call<BaseBean<LoginBack>> login(@Body LoginBean loginBean);

    @FormUrlEncoded
    @POST("phone-api/auth/loginBySms2")//验证码登录
    Observable<BaseBean<UserData>> loginBySms(@FieldMap Map<String, Object> map);
}
