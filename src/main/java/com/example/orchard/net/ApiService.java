/*
 * Static wrappers that start each remote call and send its result to a CustomObserver. A static
 * initializer gets one Api instance from Retrofits and keeps it in mApi, which every method
 * shares. Each public method passes its arguments unchanged to an mApi method, routes the returned
 * Observable through requestHandler, and subscribes the caller's observer. The request therefore
 * starts at once, and nothing is returned to the caller. Work runs on the io scheduler, and the
 * observer's callbacks arrive on the Android main thread, where CustomObserver dismisses its
 * loading dialog.
 */
package com.example.orchard.net;

import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.AddressList;
import com.example.orchard.bean.AliPay;
import com.example.orchard.bean.Balance;
import com.example.orchard.bean.CartBean;
import com.example.orchard.bean.GoodsList;
import com.example.orchard.bean.Goodscategory;
import com.example.orchard.bean.HomeData;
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
import com.example.orchard.bean.reponse.Crule;
import com.example.orchard.bean.reponse.MyBanner;
import com.example.orchard.bean.reponse.OrderCinBean;
import com.example.orchard.bean.reponse.OrderPayBack;
import com.example.orchard.bean.reponse.OrderPayBack1;
import com.example.orchard.bean.reponse.Pindet;
import com.example.orchard.bean.reponse.WePay;
import com.example.orchard.bean.reponse.WxData;
import com.example.orchard.bean.requst.AboutMe;
import com.example.orchard.bean.requst.AddAddr;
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
import com.example.orchard.bean.requst.OrderCancle;
import com.example.orchard.bean.requst.OrderConfirm;
import com.example.orchard.bean.requst.OrderCreate;
import com.example.orchard.bean.requst.OrderPay;
import com.example.orchard.bean.requst.OrderTake;
import com.example.orchard.bean.requst.Provace;
import com.example.orchard.bean.requst.Recharge;
import com.example.orchard.bean.requst.RefoundBean;
import com.example.orchard.bean.requst.RegisterBean;
import com.example.orchard.bean.requst.SendBean;
import com.example.orchard.bean.requst.UpdataCart;
import com.example.orchard.bean.requst.UserEdit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * Holds only static members, so callers use ApiService.method(...) without creating an instance.
 */
public class ApiService {
    /**
     * Assigned once, during class initialization, and never reassigned. Every wrapper reads it
     * without locking, and that is fine because Java class initialization completes before any
     * static method can run.
     */
    private static Api mApi;

    static {
        // The Retrofits instance is created and discarded; only the static getClass result below
        // is kept.
        new Retrofits();
        // If this throws, class initialization fails, and every later call to any ApiService
        // method fails with it.
        mApi = Retrofits.getClass(Api.class);
    }
    /**
     * Takes no request data. The observer's onSuccess receives the whole BaseBean wrapper, not
     * just HomeData.
     */
    public static void getHomeList(CustomObserver<BaseBean<HomeData>> observable) {
        // Subscribing is what sends the request. The observer's onSubscribe runs on the calling
        // thread before any work reaches the io scheduler.
        requestHandler(mApi.getHomeList()).subscribe(observable);
    }
//    获取购物车数量
    public static void getCartCount(CustomObserver<BaseBean<CartCount>> observable) {
        requestHandler(mApi.getCartCount()).subscribe(observable);
    }
//    获取分类列表
    public static void getSortList(CustomObserver<BaseBean<List<SortBean>>> observable) {
        requestHandler(mApi.getSortList()).subscribe(observable);
    }
//    获取用户信息
    public static void getUserData(CustomObserver<BaseBean<MyInfo>> observable) {
        requestHandler(mApi.getUserData()).subscribe(observable);
    }
//    获取购物车数据
    public static void getCart(CustomObserver<BaseBean<CartBean>> observable) {
        requestHandler(mApi.getCart()).subscribe(observable);
    }
//    更新购物车
    public static void updateCart(UpdataCart body,CustomObserver<BaseBean> observable) {
        requestHandler(mApi.updateCart(body)).subscribe(observable);
    }
//    结算
    public static void orderConfirm(OrderConfirm body,CustomObserver<BaseBean<OrderCinBean>> observable) {
        requestHandler(mApi.orderConfirm(body)).subscribe(observable);
    }
//    普通购物结算
    public static void orderConfirmProduct(ConfirmProduct body,CustomObserver<BaseBean<OrderCinBean>> observable) {
        requestHandler(mApi.orderConfirmProduct(body)).subscribe(observable);
    }
//    提交订单
    public static void submit(Map<String, Object> map, CustomObserver<BaseBean<OrderInfo>> observable) {
        requestHandler(mApi.submit(map)).subscribe(observable);
    }
//    获取相关商品
    public static void getRelated(int id, CustomObserver<BaseBean<GoodsList>> observable) {
        requestHandler(mApi.getRelated(id)).subscribe(observable);
    }
    //    地址列表
    public static void getAddrList(CustomObserver<BaseBean<List<AddressList>>> observable) {
        requestHandler(mApi.getAddrList()).subscribe(observable);
    }
//    搜索页面
    public static void getSearchHot(CustomObserver<BaseBean<SearchHot>> observable) {
        requestHandler(mApi.getSearchHot()).subscribe(observable);
    }
    /**
     * Looks up payment data for an int order id, the same key type that Pay, AliPay and Getexpress
     * take.
     */
    public static void getPay(int orderId, CustomObserver<BaseBean<payData>> observable) {
        requestHandler(mApi.getPay(orderId)).subscribe(observable);
    }
//    支付接口
    public static void Pay(int orderId,int payType, CustomObserver<BaseBean<WexinPay>> observable) {
        requestHandler(mApi.Pay(orderId,payType)).subscribe(observable);
    }
//    支付宝
    public static void AliPay(int orderId,int payType, CustomObserver<BaseBean<AliPay>> observable) {
        requestHandler(mApi.AliPay(orderId,payType)).subscribe(observable);
    }
//    订单提交
    public static void orderPay(OrderPay body, CustomObserver<BaseBean<OrderPayBack>> observable) {
        requestHandler(mApi.orderPay(body)).subscribe(observable);
    }
//    使用1支付接口提交
    public static void orderPay1(OrderPay body, CustomObserver<BaseBean<OrderPayBack1>> observable) {
        requestHandler(mApi.orderPay1(body)).subscribe(observable);
    }
//    删除地址
    public static void deleteAddr(DelAddr delAddr, CustomObserver<BaseBean> observable) {
        requestHandler(mApi.deleteAddr(delAddr)).subscribe(observable);
    }
//    设置默认地址
    public static void setAddr(DelAddr delAddr, CustomObserver<BaseBean> observable) {
        requestHandler(mApi.setAddr(delAddr)).subscribe(observable);
    }
//    新增地址
    public static void submitaddr(AddAddr addAddr, CustomObserver<BaseBean> observable) {
        requestHandler(mApi.submitaddr(addAddr)).subscribe(observable);
    }
//    排序
    public static void getDataSort( int sid,int page,String salesOrder,String priceOrder,String keyword, CustomObserver<BaseBean<List<SortCuu>> > observable) {
        // Arguments reach mApi.getDataSort in the order sid, page, salesOrder, priceOrder, keyword.
        // Swapping two of the String arguments still compiles but sends the wrong values.
        requestHandler(mApi.getDataSort(sid,page,salesOrder,priceOrder,keyword)).subscribe(observable);
    }
//    删除购物车
    public static void deleteGoods(String goodsIds, CustomObserver<BaseBean<CartBean>> observable) {
        requestHandler(mApi.deleteGoods(goodsIds)).subscribe(observable);
    }
//    拼团列表
    public static void groupslist( CustomObserver<BaseBean<TuanGoods>> observable) {
        requestHandler(mApi.groupslist()).subscribe(observable);
    }
//    获取子分类
    public static void getcategory(String pid, CustomObserver<BaseBean<Goodscategory>> observable) {
        requestHandler(mApi.getcategory(pid)).subscribe(observable);
    }
    /**
     * Arguments reach mApi in the order cid, page, limit. All three are ints, so a swap still
     * compiles.
     */
    public static void getlistCategory(int cid, int page, int limit, CustomObserver<BaseBean<listCategory>> observable) {
        requestHandler(mApi.getlistCategory(cid, page, limit)).subscribe(observable);
    }
    public static void getorderlist(int page, int type, CustomObserver<BaseBean<List<Order>>> observable) {
        // getorderlist and refundOrder both take a page and a type and decode to List<Order>.
        requestHandler(mApi.getorderlist(page, type)).subscribe(observable);
    }
    //    获取退货订单列表
    public static void refundOrder(int page, int type, CustomObserver<BaseBean<List<Order>>> observable) {
        requestHandler(mApi.refundOrder(page, type)).subscribe(observable);
    }
    /**
     * Takes OrderTake, the same body type that deliveryOrder sends.
     */
    public static void deleteorder(OrderTake body, CustomObserver<BaseBean> observable) {
        requestHandler(mApi.deleteorder(body)).subscribe(observable);
    }

    /**
     * Sends an OrderCancle body and decodes to a bare BaseBean.
     */
    public static void cancelorder(OrderCancle body, CustomObserver<BaseBean> observable) {
        requestHandler(mApi.cancelorder(body)).subscribe(observable);
    }

    public static void deleteCat(Cartdel body, CustomObserver<BaseBean> observable) {
        requestHandler(mApi.deleteCat(body)).subscribe(observable);
    }

    /**
     * Identifies the order by its String order number, not by the int orderId that getPay and
     * Getexpress use.
     */
    public static void getdetail(String orderNo, CustomObserver<BaseBean<OrderDet>> observable) {
        requestHandler(mApi.getdetail(orderNo)).subscribe(observable);
    }

    public static void checkout(String key, OrderCreate orderCreate, CustomObserver<BaseBean<OrderPayBack>> observable) {
        // key is passed separately alongside the OrderCreate body. checkout and checkout1
        // differ only in their response type.
        requestHandler(mApi.checkout(key,orderCreate)).subscribe(observable);
    }

    public static void checkout1(String key, OrderCreate orderCreate, CustomObserver<BaseBean<OrderPayBack1>> observable) {
        requestHandler(mApi.checkout1(key,orderCreate)).subscribe(observable);
    }
//    获取优惠券列表
    public static void getcoupon(int page, CustomObserver<BaseBean<List<Coupon>>> observable) {
        // getcoupon takes a page and getUserCoup a type; both decode to List<Coupon>.
        requestHandler(mApi.getcoupon(page)).subscribe(observable);
    }
//获取客服信息
    public static void getcomment( CustomObserver<BaseBean<commentCenter>> observable) {
        requestHandler(mApi.getcomment()).subscribe(observable);
    }
//    获取提现列表
    public static void getMineTi(int page,int state,  CustomObserver<BaseBean<MineTi>> observable) {
        requestHandler(mApi.getMineTi(page,state)).subscribe(observable);
    }
//    获取分红列表（可提现，可消费，总领取）
    public static void getdividend(int page,int itemType,  CustomObserver<BaseBean<Minefh>> observable) {
        requestHandler(mApi.getdividend(page,itemType)).subscribe(observable);
    }
    public static void getbalance(int page,  CustomObserver<BaseBean<Balance>> observable) {
        // Overload of getbalance. The int page argument selects this one, which decodes to
        // Balance. The no-argument form below decodes to BalanceRe.
        requestHandler(mApi.getbalance(page)).subscribe(observable);
    }
//    获取我的拼团列表
    public static void getMyTuan(int page,int state,  CustomObserver<BaseBean<MyTuan>> observable) {
        requestHandler(mApi.getMyTuan(page,state)).subscribe(observable);
    }

    /**
     * Sends a SendBean body and decodes to a bare BaseBean.
     */
    public static void send(SendBean body, CustomObserver<BaseBean> observable) {
        requestHandler(mApi.send(body)).subscribe(observable);
    }

    /**
     * The wrapper's name differs from the Api method it calls, sendCode. The result decodes to
     * VerifyCode.
     */
    public static void sendImgCode(CustomObserver<BaseBean<VerifyCode>> observer) {
        requestHandler(mApi.sendCode()).subscribe(observer);
    }

    /**
     * 获取短信验证码
     * required true	string	验证码
     * required true	string	手机号码
     * required true	string 验证码标识
     */
    public static void sendImgCodephone(String imgCode, String phoneNumber,String uuid, CustomObserver<BaseBean> observer) {
        // Passes imgCode, phoneNumber and uuid unchanged, in that order.
        requestHandler(mApi.sendNumberCode(imgCode, phoneNumber,uuid)).subscribe(observer);
    }

    /**
     * 忘记密码
     * required true	string	验证码
     * required true	string	手机号码
     * required true	string 验证码标识
     */
    public static void getForgetPasswordPhoneNumberCode(String imgCode,String phoneNumber,String uuid, CustomObserver<BaseBean> observer) {

        // Takes the same three Strings, in the same order, as sendImgCodephone, but calls a
        // different Api method.
        requestHandler(mApi.getForgetPasswordPhoneNumberCode(imgCode,phoneNumber,uuid)).subscribe(observer);
    }

    /**
     * required true   string 短信验证码
     * required true   string 手机号码
     * required true   string 密码
     */
    public static void updatePassword(String code,String phoneNumber,String password, CustomObserver<BaseBean> observer) {

        // Arguments are passed in the order code, phoneNumber, password. All three are Strings, so
        // a swap still compiles.
        requestHandler(mApi.updatePassword(code,phoneNumber,password)).subscribe(observer);
    }

    /**
     * 前置验证旧手机
     * required true     string	短信验证码
     * required true     string	手机号码
     */
    public static void checkOldPhoneNumber(String code,String phoneNumber, CustomObserver<BaseBean> observer) {

        // Sends the SMS code and the phone number, in that order; the result has no typed payload.
        requestHandler(mApi.checkOldPhoneNumber(code,phoneNumber)).subscribe(observer);
    }


    /**
     * Sends the caller's map and decodes to UserData, like registSer and registSer2.
     */
    public static void loginBySms(Map<String, Object> map, CustomObserver<BaseBean<UserData>> observer) {

        requestHandler(mApi.loginBySms(map)).subscribe(observer);
    }


    /**
     * Calls mApi.register, not a method named registSer. Its typed body sets it apart from the
     * map-based registSer2.
     */
    public static void registSer(RegisterBean registerBean, CustomObserver<BaseBean<UserData>> observer) {
        requestHandler(mApi.register(registerBean)).subscribe(observer);
    }

    /**
     * Sends the map as given; it decodes to the same UserData as registSer.
     */
    public static void registSer2( Map<String, Object> map ,CustomObserver<BaseBean<UserData>> observer) {
        requestHandler(mApi.registSer2(map)).subscribe(observer);
    }


    /**
     * Takes an int id and decodes to SeckilTime.
     */
    public static void getSeckilTime( int id ,CustomObserver<BaseBean<SeckilTime>> observer) {
        requestHandler(mApi.getSeckilTime(id)).subscribe(observer);
    }


    /**
     * Sends the map as given and returns a bare BaseBean.
     */
    public static void bindMobile( Map<String, Object> map ,CustomObserver<BaseBean> observer) {
        requestHandler(mApi.bindMobile(map)).subscribe(observer);
    }

    /**
     * Sends a Recharge body and decodes to WePay. rechargeAliPay instead sends a Map and decodes
     * to AliPay.
     */
    public static void rechargePay(  Recharge body ,CustomObserver<BaseBean<WePay>> observer) {
        requestHandler(mApi.rechargePay(body)).subscribe(observer);
    }

    /**
     * Sends a BindPhone body and decodes to BindWx.
     */
    public static void appbindPhone(  BindPhone body ,CustomObserver<BaseBean<BindWx>> observer) {
        requestHandler(mApi.appbindPhone(body)).subscribe(observer);
    }
    public static void appWxLogin(  Wxlogin body ,CustomObserver<BaseBean<WxData>> observer) {
        // appWxLogin and bindPhoneLogin send the same Wxlogin body and both decode to WxData.
        requestHandler(mApi.appWxLogin(body)).subscribe(observer);
    }
    /**
     * Same body type and same result type as appWxLogin, but a different Api method.
     */
    public static void bindPhoneLogin(  Wxlogin body ,CustomObserver<BaseBean<WxData>> observer) {
        requestHandler(mApi.bindPhoneLogin(body)).subscribe(observer);
    }
//支付宝充值
    public static void rechargeAliPay(Map<String, Object> map, CustomObserver<BaseBean<AliPay>> observable) {
        requestHandler(mApi.rechargeAliPay(map)).subscribe(observable);
    }
//    确认收货
    public static void deliveryOrder(  OrderTake order ,CustomObserver<BaseBean> observer) {
        requestHandler(mApi.deliveryOrder(order)).subscribe(observer);
    }
//      物流信息二次提交
    public static void post2(Map<String, Object> map, CustomObserver<BaseBean> observable) {
        requestHandler(mApi.post2(map)).subscribe(observable);
    }
//      获取物流信息
    public static void Getexpress(int orderId, CustomObserver<BaseBean<Wuliu>> observable) {
        requestHandler(mApi.Getexpress(orderId)).subscribe(observable);
    }
    /**
     * The result is a list of MyBanner.
     */
    public static void getdialogIndex( CustomObserver<BaseBean<List<MyBanner>>> observable) {
        requestHandler(mApi.getdialogIndex()).subscribe(observable);
    }
//    获取退货退款原因
    public static void orderreturn( CustomObserver<BaseBean<List<String>>> observable) {
        requestHandler(mApi.orderreturn()).subscribe(observable);
    }
//    收藏商品
    public static void createGoodsCollect(  AddCollect addCollect ,CustomObserver<BaseBean> observer) {
        requestHandler(mApi.createGoodsCollect(addCollect)).subscribe(observer);
    }
//    取消收藏
    public static void delGoodsCollect(  AddCollect addCollect ,CustomObserver<BaseBean> observer) {
        requestHandler(mApi.delGoodsCollect(addCollect)).subscribe(observer);
    }
//    修改用户信息
    public static void userEdit(  UserEdit userEdit ,CustomObserver<BaseBean> observer) {
        requestHandler(mApi.userEdit(userEdit)).subscribe(observer);
    }
//    退货/退款
    public static void refund(  RefoundBean refoundBean ,CustomObserver<BaseBean> observer) {
        requestHandler(mApi.refund(refoundBean)).subscribe(observer);
    }
//    留言建议
    public static void feedbackAdd(  Feedback feedback ,CustomObserver<BaseBean> observer) {
        requestHandler(mApi.feedbackAdd(feedback)).subscribe(observer);
    }
//    获取余额
    public static void getbalance( CustomObserver<BaseBean<BalanceRe>> observable) {
        requestHandler(mApi.getbalance()).subscribe(observable);
    }
//    获取充值规则/服务价格
    public static void getrecharge( CustomObserver<BaseBean<ChargeBean>> observable) {
        requestHandler(mApi.getrecharge()).subscribe(observable);
    }
//    拼团详情
    public static void getPink(  String id ,CustomObserver<BaseBean<Pindet>> observer) {
        requestHandler(mApi.getPink(id)).subscribe(observer);
    }
//首页通知列表
    public static void getNotic(int page ,CustomObserver<BaseBean<List<Notic>>> observer) {
        requestHandler(mApi.getNotic(page)).subscribe(observer);
    }
//首页通知详情
    public static void getNoticDet( int id ,CustomObserver<BaseBean<Notic>> observer) {
        requestHandler(mApi.getArticle(id)).subscribe(observer);
    }
    /**
     * Paged by an int page and decoded to HomeNotic.
     */
    public static void getnoticeNotic( int page,CustomObserver<BaseBean<HomeNotic>> observer) {
        requestHandler(mApi.getnoticeNotic(page)).subscribe(observer);
    }
    /**
     * Decodes to HomeNoticDet, the detail type paired with getnoticeNotic.
     */
    public static void getnoticeDetailArticle( int id,CustomObserver<BaseBean<HomeNoticDet>> observer) {
        requestHandler(mApi.getnoticeDetailArticle(id)).subscribe(observer);
    }
    /**
     * Takes a type, not a page, yet decodes to the same List<Coupon> as getcoupon.
     */
    public static void getUserCoup(int type,CustomObserver<BaseBean<List<Coupon>>> observable) {
        requestHandler(mApi.getUserCoup(type)).subscribe(observable);
    }
//    赠送账户
    public static void getGiftCard(CustomObserver<BaseBean<List<GiftCard>>> observable) {
        requestHandler(mApi.getGiftCard()).subscribe(observable);
    }

    //    非赠送账户
    public static void getGiftCard2(CustomObserver<BaseBean<List<GiftCard>>> observable) {
        requestHandler(mApi.getGiftCard2()).subscribe(observable);
    }
//    获取帮助中心列表
    public static void gethelpCenter(CustomObserver<BaseBean<HelpData>> observable) {
        requestHandler(mApi.gethelpCenter()).subscribe(observable);
    }
    /**
     * Takes no arguments and decodes to Crule.
     */
    public static void getbaseRule(CustomObserver<BaseBean<Crule>> observable) {
        requestHandler(mApi.getbaseRule()).subscribe(observable);
    }
//    获取关于我们
    public static void getAboutMe(CustomObserver<BaseBean<AboutMe>> observable) {
        requestHandler(mApi.getAboutMe()).subscribe(observable);
    }
    /**
     * Takes no arguments and decodes to Provace.
     */
    public static void getAgreement(CustomObserver<BaseBean<Provace>> observable) {
        requestHandler(mApi.getAgreement()).subscribe(observable);
    }

    /**
     * The int id and String key are passed in that order. The result is a bare BaseBean.
     */
    public static void getexchange(int id,String key,CustomObserver<BaseBean> observable) {
        requestHandler(mApi.getexchange(id,key)).subscribe(observable);
    }
//    领取优惠券
    public static void couponReceive(CouponReceive body,CustomObserver<BaseBean> observable) {
        requestHandler(mApi.couponReceive(body)).subscribe(observable);
    }

    /**
     * The generic type keeps the Observable's element type, so each wrapper's observer stays typed
     * to its own BaseBean.
     */
    private static <RESPONSE>Observable<RESPONSE> requestHandler(Observable<RESPONSE> observable) {
        // subscribeOn makes the subscription, and so the request, run on the io scheduler.
        // observeOn then delivers onNext, onError and onComplete on the main thread.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
