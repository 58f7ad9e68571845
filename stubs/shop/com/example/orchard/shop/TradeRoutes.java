package com.example.orchard.shop;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.example.orchard.shop.ShopServer.refuse;

/**
 * The stand-in shop server's trade: cart, addresses, order confirm, create and pay, the order's statuses,
 * refunds, reviews, coupons, gift cards, recharge and balance. WeChat and Alipay are billing services that
 * nothing here can pay: they get their pay parameters, and those orders stay unpaid.
 */
final class TradeRoutes {
    private static final String[] TITLES = {"已退款", "退款中", "待付款", "待发货", "待收货", "待评价", "已完成"};
    private static final double INTEGRAL_RATIO = 0.01;

    private TradeRoutes() {
    }

    static void register(ShopServer s) {
        Shop shop = s.shop;
        // cart
        s.user("GET", "phone-api/cart/count", req -> {
            int count = 0;
            for (Shop.CartItem item : req.user.cart) count += item.num;
            return CatalogRoutes.single("count", count);
        });
        s.user("GET", "phone-api/cart/list", req -> {
            List<Object> valid = new ArrayList<>();
            for (Shop.CartItem item : req.user.cart) {
                Map<String, Object> line = line(shop, item);
                line.put("id", item.id);
                line.put("truePrice", shop.price(item));
                line.put("check", false);
                valid.add(line);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("valid", valid);
            data.put("invalid", new ArrayList<>());
            return data;
        });
        s.user("POST", "phone-api/cart/add", req -> {
            Shop.CartItem item = item(shop, req);
            for (Shop.CartItem old : req.user.cart) {
                if (old.productId == item.productId && old.sku.equals(item.sku) && equal(old.seckillId, item.seckillId)
                        && equal(old.combinationId, item.combinationId)) {
                    checkStock(shop, item, old.num + item.num);
                    old.num += item.num;
                    return CatalogRoutes.single("cartId", old.id);
                }
            }
            checkStock(shop, item, item.num);
            item.id = shop.nextId();
            req.user.cart.add(item);
            return CatalogRoutes.single("cartId", item.id);
        });
        s.user("POST", "phone-api/cart/num", req -> {
            Shop.CartItem item = cartItem(req.user, req.intParam("id", 0));
            int number = req.intParam("number", 0);
            if (number < 1) throw refuse("数量不能小于1");
            checkStock(shop, item, number);
            item.num = number;
            return null;
        });
        s.user("POST", "phone-api/cart/del", req -> {
            for (JsonElement id : req.body.getAsJsonArray("ids")) req.user.cart.remove(cartItem(req.user, id.getAsInt()));
            return null;
        });
        // addresses
        s.user("GET", "phone-api/address/list", req -> req.user.addresses);
        s.user("POST", "phone-api/address/edit", req -> {
            String name = req.param("realName"), phone = req.param("phone"), detail = req.param("detail");
            if (empty(name) || empty(phone) || empty(detail)) throw refuse("请填写完整的收货信息");
            JsonObject area = req.body.has("address") ? req.body.getAsJsonObject("address") : new JsonObject();
            if (empty(str(area, "province")) || empty(str(area, "city"))) throw refuse("请选择所在地区");
            Map<String, Object> address = null;
            int id = req.intParam("id", 0);
            if (id != 0) address = address(req.user, id);
            if (address == null) {
                address = new LinkedHashMap<>();
                address.put("id", shop.nextId());
                req.user.addresses.add(address);
            }
            address.put("realName", name);
            address.put("phone", phone);
            address.put("detail", detail);
            address.put("province", str(area, "province"));
            address.put("city", str(area, "city"));
            address.put("district", str(area, "district"));
            address.put("cityId", str(area, "cityId"));
            boolean isDefault = "true".equals(req.param("isDefault")) || req.user.addresses.size() == 1;
            if (isDefault) setDefault(req.user, (Integer) address.get("id"));
            else address.putIfAbsent("isDefault", 0);
            return CatalogRoutes.single("id", address.get("id"));
        });
        s.user("POST", "phone-api/address/default/set", req -> {
            if (address(req.user, req.intParam("id", 0)) == null) throw refuse("地址不存在");
            setDefault(req.user, req.intParam("id", 0));
            return null;
        });
        s.user("POST", "phone-api/address/del", req -> {
            Map<String, Object> address = address(req.user, req.intParam("id", 0));
            if (address == null) throw refuse("地址不存在");
            req.user.addresses.remove(address);
            return null;
        });
        // confirm and create orders
        s.user("POST", "phone-api/order/confirm", req -> {
            Shop.Confirm confirm = new Shop.Confirm();
            for (String id : String.valueOf(req.param("cartId")).split(",")) {
                if (id.trim().isEmpty()) continue;
                Shop.CartItem item = cartItem(req.user, (int) Double.parseDouble(id.trim()));
                if (confirm.cartIds.contains(item.id)) continue;
                confirm.items.add(item);
                confirm.cartIds.add(item.id);
            }
            if (confirm.items.isEmpty()) throw refuse("请选择商品");
            return confirm(shop, req.user, confirm);
        });
        s.user("POST", "phone-api/order/confirmProduct", req -> {
            Shop.Confirm confirm = new Shop.Confirm();
            confirm.items.add(item(shop, req));
            checkStock(shop, confirm.items.get(0), confirm.items.get(0).num);
            return confirm(shop, req.user, confirm);
        });
        s.user("POST", "phone-api/order/create/*", req -> {
            Shop.Confirm confirm = shop.confirms.get(req.path(0));
            if (confirm == null || confirm.user != req.user) throw refuse("订单已失效, 请重新下单");
            Map<String, Object> address = address(req.user, req.intParam("addressId", 0));
            if (address == null) throw refuse("请选择收货地址");
            String payType = req.param("payType");
            Shop.Order order = new Shop.Order();
            order.id = shop.nextId();
            order.orderId = String.valueOf(order.id);
            order.unique = req.path(0);
            order.user = req.user;
            order.mark = req.param("mark");
            order.payType = payType;
            order.address = address;
            order.createTime = Shop.now();
            for (Shop.CartItem item : confirm.items) {
                order.items.add(item);
                order.prices.add(shop.price(item));
                order.totalPrice += shop.price(item) * item.num;
                if (item.combinationId != null) order.combinationId = item.combinationId;
            }
            double pay = order.totalPrice;
            int couponId = req.intParam("couponId", 0);
            if (couponId != 0) {
                if (!"0".equals(req.user.coupons.get(couponId))) throw refuse("优惠券不可用");
                JsonObject coupon = Shop.find(shop.seed.getAsJsonArray("coupons"), couponId, "优惠券不存在");
                if (coupon.get("useMinPrice").getAsDouble() > order.totalPrice) throw refuse("未满足优惠券使用条件");
                order.couponPrice = coupon.get("couponPrice").getAsDouble();
                pay = Math.max(0, pay - order.couponPrice);
            }
            if ("jifen".equals(payType)) {
                // a points order: the points it names (or their worth in money) pay for the whole order
                int points = req.intParam("usedIntegral", 0) > 0 ? req.intParam("usedIntegral", 0)
                        : (int) Math.ceil(pay / INTEGRAL_RATIO);
                if (points > req.user.integral) throw refuse("积分不足");
                order.useIntegral = points;
                pay = 0;
            } else if ("1".equals(req.param("useIntegral")) && req.intParam("usedIntegral", 0) > 0) {
                int points = Math.min(req.intParam("usedIntegral", 0), req.user.integral);
                points = Math.min(points, (int) Math.floor(pay / INTEGRAL_RATIO));
                order.useIntegral = points;
                pay -= points * INTEGRAL_RATIO;
            }
            order.payPrice = Math.round(pay * 100) / 100.0;
            if ("yue".equals(payType) && req.user.balance < order.payPrice) throw refuse("余额不足");
            for (Shop.CartItem item : confirm.items) checkStock(shop, item, item.num);
            // the order stands: the lines leave the cart, the coupon and points are spent
            shop.confirms.remove(req.path(0));
            req.user.cart.removeIf(item -> confirm.cartIds.contains(item.id));
            if (couponId != 0) req.user.coupons.put(couponId, "1");
            req.user.integral -= (int) order.useIntegral;
            shop.orders.add(order);
            if ("yue".equals(payType) || "jifen".equals(payType)) pay(shop, order, payType);
            return payBack(order);
        });
        s.user("POST", "phone-api/order/pay", req -> {
            Shop.Order order = order(shop, req.user, req.param("uni"));
            if (order.status != 0) throw refuse("订单已支付");
            String payType = req.param("paytype");
            if ("yue".equals(payType)) {
                if (req.user.balance < order.payPrice) throw refuse("余额不足");
                pay(shop, order, payType);
            }
            order.payType = payType;
            return payBack(order);
        });
        s.user("GET", "phone-api/pay/index", req -> {
            Shop.Order order = null;
            for (Shop.Order o : shop.orders) if (o.user == req.user && o.id == req.intParam("orderId", 0)) order = o;
            if (order == null) throw refuse("订单不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("payStatus", order.status > 0);
            data.put("payType", 0);
            data.put("actualPrice", Shop.money(order.payPrice));
            data.put("payBtnText", order.status > 0 ? "已支付" : "去支付");
            data.put("bottomMsg", "");
            data.put("payTypeData", new ArrayList<>());
            return data;
        });
        // the order's statuses
        s.user("GET", "phone-api/order/list", req -> {
            int type = req.intParam("type", 0);
            List<Object> list = new ArrayList<>();
            for (Shop.Order order : shop.orders) {
                if (order.user == req.user && !order.deleted && order.status == type) list.add(order(shop, order, false));
            }
            return CatalogRoutes.slice(list, req.intParam("page", 1), 10);
        });
        s.user("GET", "phone-api/refundOrder/list", req -> {
            List<Object> list = new ArrayList<>();
            for (Shop.Order order : shop.orders) {
                if (order.user == req.user && !order.deleted && order.status < 0) list.add(order(shop, order, false));
            }
            return CatalogRoutes.slice(list, req.intParam("page", 1), 10);
        });
        s.user("GET", "phone-api/order/detail/*", req -> order(shop, order(shop, req.user, req.path(0)), true));
        s.user("POST", "phone-api/order/cancel", req -> {
            Shop.Order order = order(shop, req.user, req.param("id"));
            if (order.status != 0) throw refuse("只能取消未支付的订单");
            order.deleted = true;
            req.user.integral += (int) order.useIntegral;
            return null;
        });
        s.user("POST", "phone-api/order/take", req -> {
            Shop.Order order = order(shop, req.user, req.param("uni"));
            if (order.status != 2) throw refuse("订单未发货");
            order.status = 3;
            return null;
        });
        s.user("POST", "phone-api/order/del", req -> {
            Shop.Order order = order(shop, req.user, req.param("uni"));
            if (order.status == 1 || order.status == 2) throw refuse("订单进行中, 不能删除");
            order.deleted = true;
            return null;
        });
        s.open("GET", "phone-api/order/refund/reason", req -> shop.seed.getAsJsonArray("refundReasons"));
        s.user("POST", "phone-api/order/refund/verify", req -> {
            Shop.Order order = order(shop, req.user, req.param("uni"));
            if (order.status != 1 && order.status != 2) throw refuse("该订单不能申请退款");
            if (empty(req.param("text"))) throw refuse("请选择退款原因");
            order.refundReason = req.param("text");
            order.refundExplain = req.param("refund_reason_wap_explain");
            order.refundImg = req.param("refund_reason_wap_img");
            // the shop agrees at once: the money goes back to the balance
            order.status = -2;
            req.user.balance += order.payPrice;
            shop.addBalanceRecord(req.user, "订单退款", order.payPrice);
            return null;
        });
        // reviews
        s.user("GET", "phone-api/comment/commentCenter", req -> {
            List<Object> goods = new ArrayList<>();
            for (Shop.Order order : shop.orders) {
                if (order.user != req.user || order.deleted || order.status != 3) continue;
                for (Shop.CartItem item : order.items) {
                    if (order.reviewedGoods.contains(item.productId)) continue;
                    JsonObject p = shop.product(item.productId);
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put("id", item.productId);
                    g.put("goods_id", item.productId);
                    g.put("order_id", order.id);
                    g.put("goods_name", p.get("storeName").getAsString());
                    g.put("list_pic_url", shop.image(p.get("image").getAsString()));
                    goods.add(g);
                }
            }
            List<Object> nav = new ArrayList<>();
            nav.add(CatalogRoutes.single("num", goods.size()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("navList", nav);
            data.put("goodsList", CatalogRoutes.single("data", goods));
            return data;
        });
        s.user("POST", "phone-api/comment/post2", req -> {
            if (empty(req.param("content"))) throw refuse("请填写评价内容");
            for (Shop.Order order : shop.orders) {
                if (order.user == req.user && String.valueOf(order.id).equals(req.param("orderId")) && order.status == 3) {
                    int product = req.intParam("valueId", 0);
                    if (order.items.stream().noneMatch(item -> item.productId == product) || !order.reviewedGoods.add(product)) break;
                    order.reviewUrls.add(req.param("urls"));
                    // the order is done once each of its goods is reviewed
                    if (order.items.stream().allMatch(item -> order.reviewedGoods.contains(item.productId))) order.status = 4;
                    return null;
                }
            }
            throw refuse("没有待评价的订单");
        });
        // coupons
        s.open("GET", "phone-api/coupons", req -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : shop.seed.getAsJsonArray("coupons")) {
                Map<String, Object> c = coupon(e.getAsJsonObject(), null);
                c.put("use", req.user != null && req.user.coupons.containsKey(e.getAsJsonObject().get("id").getAsInt()));
                list.add(c);
            }
            return CatalogRoutes.page(list, req.intParam("page", 1));
        });
        s.user("POST", "phone-api/coupon/receive", req -> {
            int id = req.intParam("couponId", 0);
            Shop.find(shop.seed.getAsJsonArray("coupons"), id, "优惠券不存在");
            if (req.user.coupons.containsKey(id)) throw refuse("已领取过该优惠券");
            req.user.coupons.put(id, "0");
            return null;
        });
        s.user("GET", "phone-api/coupons/user/*", req -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, String> e : req.user.coupons.entrySet()) {
                if (!e.getValue().equals(req.path(0))) continue;
                list.add(coupon(Shop.find(shop.seed.getAsJsonArray("coupons"), e.getKey(), ""), e.getValue()));
            }
            return list;
        });
        // gift cards, recharge, balance
        s.user("GET", "phone-api/api/jpGiftCard/list", req -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : shop.seed.getAsJsonArray("giftCards")) {
                if (!exchanged(req.user, e.getAsJsonObject().get("id").getAsInt())) list.add(giftCard(shop, e.getAsJsonObject()));
            }
            return list;
        });
        s.user("GET", "phone-api/api/jpGiftCard/recordList", req -> req.user.giftRecords);
        s.user("GET", "phone-api/api/jpGiftCard/exchange", req -> {
            JsonObject card = Shop.find(shop.seed.getAsJsonArray("giftCards"), req.intParam("giftCardId", 0), "礼品卡不存在");
            if (exchanged(req.user, card.get("id").getAsInt())) throw refuse("礼品卡已兑换");
            if (!card.get("code").getAsString().equals(req.param("code"))) throw refuse("兑换码错误");
            req.user.balance += card.get("value").getAsDouble();
            shop.addBalanceRecord(req.user, "礼品卡兑换", card.get("value").getAsDouble());
            req.user.giftRecords.add(giftCard(shop, card));
            return null;
        });
        s.open("GET", "phone-api/recharge/index", req -> {
            List<Object> ways = new ArrayList<>();
            for (JsonElement e : shop.seed.getAsJsonArray("rechargeTiers")) {
                JsonObject t = e.getAsJsonObject();
                Map<String, Object> way = new LinkedHashMap<>();
                way.put("id", t.get("id").getAsInt());
                way.put("groupName", t.get("groupName").getAsString());
                way.put("value", CatalogRoutes.single("price", t.get("price").getAsString()));
                way.put("sort", way.get("id"));
                way.put("status", 1);
                ways.add(way);
            }
            return CatalogRoutes.single("recharge_price_ways", ways);
        });
        s.user("POST", "phone-api/recharge/wechat", req -> {
            if (empty(req.param("price"))) throw refuse("请选择充值金额");
            return CatalogRoutes.single("data", wechatParams());
        });
        s.user("GET", "phone-api/user/balance", req -> {
            double spent = 0;
            for (Shop.Order order : shop.orders) if (order.user == req.user && order.status > 0) spent += order.payPrice;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("now_money", req.user.balance);
            data.put("recharge", 0.0);
            data.put("orderStatusSum", spent);
            data.put("recordList", req.user.balanceRecords);
            return data;
        });
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static boolean equal(Integer a, Integer b) {
        return a == null ? b == null : a.equals(b);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The cart line of a request: product, sku (its unique id), number and promotion. */
    private static Shop.CartItem item(Shop shop, ShopServer.Req req) {
        Shop.CartItem item = new Shop.CartItem();
        int seckillId = req.intParam("secKillId", 0), combinationId = req.intParam("combinationId", 0);
        item.productId = req.intParam("productId", 0);
        if (seckillId != 0) {
            item.seckillId = seckillId;
            item.productId = shop.seckill(seckillId).get("productId").getAsInt();
        }
        if (combinationId != 0) {
            item.combinationId = combinationId;
            item.productId = shop.combination(combinationId).get("productId").getAsInt();
        }
        item.sku = shop.skuOfUnique(shop.product(item.productId), req.param("uniqueId"));
        item.num = Math.max(1, req.intParam("cartNum", 1));
        return item;
    }

    private static void checkStock(Shop shop, Shop.CartItem item, int num) {
        int stock = item.seckillId != null ? shop.seckill(item.seckillId).get("stock").getAsInt()
                : shop.sku(shop.product(item.productId), item.sku).get("stock").getAsInt();
        if (num > stock) throw refuse("库存不足");
    }

    private static Shop.CartItem cartItem(Shop.User user, int id) {
        for (Shop.CartItem item : user.cart) if (item.id == id) return item;
        throw refuse("购物车里没有这件商品");
    }

    private static Map<String, Object> address(Shop.User user, int id) {
        for (Map<String, Object> a : user.addresses) if (((Integer) a.get("id")) == id) return a;
        return null;
    }

    private static void setDefault(Shop.User user, int id) {
        for (Map<String, Object> a : user.addresses) a.put("isDefault", ((Integer) a.get("id")) == id ? 1 : 0);
    }

    /** A cart line in the shape the cart, the confirm and the orders show it. */
    private static Map<String, Object> line(Shop shop, Shop.CartItem item) {
        JsonObject p = shop.product(item.productId);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("storeName", p.get("storeName").getAsString());
        info.put("image", shop.image(p.get("image").getAsString()));
        info.put("price", Shop.money(shop.price(item)));
        info.put("attrInfo", CatalogRoutes.single("sku", item.sku));
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("cartNum", item.num);
        line.put("productInfo", info);
        return line;
    }

    private static Map<String, Object> confirm(Shop shop, Shop.User user, Shop.Confirm confirm) {
        confirm.user = user;
        String key = UUID.randomUUID().toString().replace("-", "");
        shop.confirms.put(key, confirm);
        double total = 0;
        List<Object> lines = new ArrayList<>();
        for (Shop.CartItem item : confirm.items) {
            total += shop.price(item) * item.num;
            lines.add(line(shop, item));
        }
        Map<String, Object> address = null;
        for (Map<String, Object> a : user.addresses) if (Integer.valueOf(1).equals(a.get("isDefault"))) address = a;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("addressInfo", address);
        data.put("cartInfo", lines);
        data.put("priceGroup", CatalogRoutes.single("totalPrice", Shop.money(total)));
        data.put("orderKey", key);
        data.put("enableIntegral", user.integral > 0);
        data.put("enableIntegralNum", (double) user.integral);
        data.put("integralRatio", INTEGRAL_RATIO);
        return data;
    }

    /** Pays an order with the balance ("yue") or with points ("jifen"): it moves to paid. */
    private static void pay(Shop shop, Shop.Order order, String payType) {
        if ("yue".equals(payType)) {
            order.user.balance -= order.payPrice;
            shop.addBalanceRecord(order.user, "余额支付", -order.payPrice);
        }
        order.status = 1;
        order.payType = payType;
    }

    /** What create and pay answer: for WeChat its pay parameters, for Alipay its order string. */
    private static Object payBack(Shop.Order order) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("key", order.unique);
        result.put("orderId", order.orderId);
        if ("weixin".equals(order.payType)) {
            Map<String, Object> js = wechatParams();
            js.put("appid", "YOUR_WECHAT_APP_ID");
            js.put("package", "Sign=WXPay");
            result.put("jsConfig", js);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if ("alipay".equals(order.payType)) {
            // Alipay's app payment expects an order string carrying sign and sign_type fields over
            // these parameters; this string has neither, so Alipay's SDK cannot open a payment
            // from it.
            data.put("result", "app_id=shop&biz_content=" + order.orderId + "&total_amount=" + Shop.money(order.payPrice));
            data.put("orderId", order.orderId);
            return data;
        }
        data.put("result", result);
        data.put("status", order.status > 0 ? "SUCCESS" : "WAIT_PAY");
        data.put("payMsg", order.status > 0 ? "支付成功" : "待支付");
        return data;
    }

    private static Map<String, Object> wechatParams() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("partnerid", "stand-in");
        params.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
        params.put("noncestr", UUID.randomUUID().toString().substring(0, 16));
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        // WeChat Pay checks this sign against the other parameters with the merchant key, so an
        // app that hands these parameters to WeChat's SDK gets no payment, unlike a server that
        // signs them.
        params.put("sign", "unsigned");
        return params;
    }

    /** The user's order by its order id, unique key or id. */
    static Shop.Order order(Shop shop, Shop.User user, String id) {
        for (Shop.Order order : shop.orders) {
            if (order.user == user && !order.deleted
                    && (order.orderId.equals(id) || order.unique.equals(id) || String.valueOf(order.id).equals(id))) {
                return order;
            }
        }
        throw refuse("订单不存在");
    }

    private static Map<String, Object> order(Shop shop, Shop.Order order, boolean detail) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", order.id);
        m.put("orderId", order.orderId);
        m.put("unique", order.unique);
        m.put("createTime", order.createTime);
        m.put("payPrice", Shop.money(order.payPrice));
        m.put("payType", order.payType);
        m.put("useIntegral", order.useIntegral);
        m.put("combinationId", order.combinationId);
        m.put("pinkId", order.combinationId);
        m.put("deliveryId", order.deliveryId);
        List<Object> lines = new ArrayList<>();
        for (int i = 0; i < order.items.size(); i++) {
            Map<String, Object> line = line(shop, order.items.get(i));
            line.put("truePrice", Shop.money(order.prices.get(i)));
            lines.add(line);
        }
        m.put("cartInfo", lines);
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("type", String.valueOf(order.status));
        status.put(detail ? "msg" : "title", TITLES[order.status + 2]);
        if (detail) {
            status.put("paytype", order.payType);
            m.put("realName", order.address.get("realName"));
            m.put("userPhone", order.address.get("phone"));
            m.put("userAddress", order.address.get("province") + " " + order.address.get("city") + " "
                    + order.address.get("district") + " " + order.address.get("detail"));
            int num = 0;
            for (Shop.CartItem item : order.items) num += item.num;
            m.put("totalNum", num);
            m.put("totalPrice", Shop.money(order.totalPrice));
            m.put("mark", order.mark);
        }
        m.put("status", status);
        return m;
    }

    private static Map<String, Object> coupon(JsonObject c, String status) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.get("id").getAsInt());
        m.put("couponTitle", c.get("couponTitle").getAsString());
        m.put("couponPrice", c.get("couponPrice").getAsDouble());
        m.put("useMinPrice", c.get("useMinPrice").getAsDouble());
        m.put("endTime", c.get("endTime").getAsString());
        m.put("status", status);
        return m;
    }

    private static boolean exchanged(Shop.User user, int cardId) {
        for (Map<String, Object> r : user.giftRecords) if (((Integer) r.get("id")) == cardId) return true;
        return false;
    }

    private static Map<String, Object> giftCard(Shop shop, JsonObject card) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", card.get("id").getAsInt());
        m.put("giftCardName", card.get("giftCardName").getAsString());
        m.put("pic", shop.image(card.get("pic").getAsString()));
        m.put("startTime", 1767225600000L);
        m.put("endTime", 1924991999000L);
        m.put("useRule", card.get("useRule").getAsString());
        return m;
    }
}
