package com.example.orchard.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in shop server's state: the seed (catalogue, promotions, texts) and what users do (accounts,
 * codes, carts, addresses, favourites, coupons, orders, balance).
 */
public class Shop {
    private final SecureRandom random = new SecureRandom();
    final JsonObject seed;
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    /** WeChat auth codes seen, by the WeChat user (openid) they stand for; a first login waits under its uuid. */
    final Map<String, String> wechatPending = new HashMap<>();
    final Map<String, User> wechatUsers = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<String, Confirm> confirms = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    /** Uploaded pictures by name, served at /upload/NAME. */
    final Map<String, byte[]> uploads = new HashMap<>();
    String imageBase = "";
    String lastCaptcha;
    volatile String failing;
    volatile int failingStatus;
    private int nextId = 1000;

    public static class User {
        public int id;
        public String phone;
        public String password;
        public String nickname;
        public String avatar;
        public double balance;
        public int integral;
        public int level;
        public final List<CartItem> cart = new ArrayList<>();
        public final List<Map<String, Object>> addresses = new ArrayList<>();
        public final Set<Integer> collects = new LinkedHashSet<>();
        /** coupon id to its status: "0" usable, "1" used, "2" expired */
        public final Map<Integer, String> coupons = new LinkedHashMap<>();
        public final List<Map<String, Object>> balanceRecords = new ArrayList<>();
        public final List<Map<String, Object>> giftRecords = new ArrayList<>();
        /** the users this user brought in, each with its state: 2 direct, 1 through another */
        public final List<JsonObject> fans = new ArrayList<>();
    }

    public static class CartItem {
        public int id;
        public int productId;
        public String sku;
        public int num;
        public Integer seckillId;
        public Integer combinationId;
    }

    /** An order confirm waiting under its key: the lines to buy. */
    static class Confirm {
        User user;
        List<CartItem> items = new ArrayList<>();
        List<Integer> cartIds = new ArrayList<>();
    }

    public static class Order {
        public int id;
        public String orderId;
        public String unique;
        public User user;
        public List<CartItem> items = new ArrayList<>();
        public List<Double> prices = new ArrayList<>();
        public double totalPrice;
        public double couponPrice;
        public double payPrice;
        /** 0 unpaid, 1 paid (to ship), 2 shipped, 3 received (to review), 4 done, -1 refunding, -2 refunded */
        public int status;
        public boolean deleted;
        public String payType;
        public String mark;
        public Map<String, Object> address;
        public String createTime;
        public String deliveryId;
        public int combinationId;
        public double useIntegral;
        public String refundReason;
        public String refundExplain;
        public String refundImg;
        /** the products of the order that have been reviewed, and the picture addresses each review sent */
        public Set<Integer> reviewedGoods = new HashSet<>();
        public List<String> reviewUrls = new ArrayList<>();
    }

    Shop(JsonObject seed) {
        this.seed = seed;
        for (JsonElement p : seed.getAsJsonArray("products")) {
            products.put(p.getAsJsonObject().get("id").getAsInt(), p.getAsJsonObject());
        }
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject o = u.getAsJsonObject();
            User user = newUser(o.get("phone").getAsString(), o.get("password").getAsString());
            user.id = o.get("id").getAsInt();
            user.nickname = o.get("nickname").getAsString();
            user.balance = o.get("balance").getAsDouble();
            user.integral = o.get("integral").getAsInt();
            user.level = o.get("level").getAsInt();
        }
        for (JsonElement e : seed.getAsJsonArray("fans")) userOfPhone(e.getAsJsonObject().get("of").getAsString()).fans.add(e.getAsJsonObject());
        // each flash sale ends a few hours after the shop opens
        for (JsonElement e : seed.getAsJsonArray("seckills")) {
            long stop = System.currentTimeMillis() + e.getAsJsonObject().get("hoursLeft").getAsLong() * 3600 * 1000;
            e.getAsJsonObject().addProperty("stopTime", new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(stop)));
        }
    }

    int nextId() {
        return ++nextId;
    }

    User newUser(String phone, String password) {
        User user = new User();
        user.id = nextId();
        user.phone = phone;
        user.password = password;
        user.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        user.avatar = image("avatar-" + user.id);
        users.add(user);
        return user;
    }

    /**
     * Until called again with a null path, requests to the path ("phone-api/login") fail: answered with the HTTP
     * status, or dropped unanswered when it is 0, as a lost network does.
     */
    public void fail(String path, int status) {
        failingStatus = status;
        failing = path;
    }

    /** Logs the phone's user in (signing it up with the password first if it has no account): its token. */
    public String tokenFor(String phone, String password) {
        synchronized (this) {
            User user = userOfPhone(phone);
            return login(user != null ? user : newUser(phone, password));
        }
    }

    /** Money put on the user's balance (a recharge at the shop's counter). */
    public void credit(String phone, double amount) {
        synchronized (this) {
            userOfPhone(phone).balance += amount;
        }
    }

    /** Points put on the user's account (as the shop awards them). */
    public void givePoints(String phone, int points) {
        synchronized (this) {
            userOfPhone(phone).integral += points;
        }
    }

    /** The user's points. */
    public int pointsOf(String phone) {
        synchronized (this) {
            return userOfPhone(phone).integral;
        }
    }

    /** The user's balance. */
    public double balanceOf(String phone) {
        synchronized (this) {
            return userOfPhone(phone).balance;
        }
    }

    /** The statuses of the user's orders (0 unpaid, 1 paid, 2 shipped, 3 received, 4 reviewed, -2 refunded). */
    public List<Integer> orderStatuses(String phone) {
        synchronized (this) {
            List<Integer> statuses = new ArrayList<>();
            for (Order order : orders) if (order.user.phone.equals(phone) && !order.deleted) statuses.add(order.status);
            return statuses;
        }
    }

    /** The picture addresses the user's reviews sent. */
    public List<String> reviewUrls(String phone) {
        synchronized (this) {
            List<String> urls = new ArrayList<>();
            for (Order order : orders) if (order.user.phone.equals(phone)) urls.addAll(order.reviewUrls);
            return urls;
        }
    }

    /** The picture the user's refund of the order sent. */
    public String refundImage(String orderId) {
        synchronized (this) {
            for (Order order : orders) if (order.orderId.equals(orderId)) return order.refundImg;
            return null;
        }
    }

    /** How many pictures have been uploaded. */
    public int uploads() {
        synchronized (this) {
            return uploads.size();
        }
    }

    /** The avatar address the user's profile holds. */
    public String avatarOf(String phone) {
        synchronized (this) {
            return userOfPhone(phone).avatar;
        }
    }

    User userOfPhone(String phone) {
        for (User user : users) if (user.phone != null && user.phone.equals(phone)) return user;
        return null;
    }

    User userOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    String code(int digits) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < digits; i++) code.append(random.nextInt(10));
        return code.toString();
    }

    /** Makes and keeps an SMS code for the phone; a user of this stand-in reads it on the server's console. */
    String sendSms(String phone) {
        String code = code(6);
        smsCodes.put(phone, code);
        System.out.println("[shop] SMS code for " + phone + ": " + code);
        return code;
    }

    /** The SMS code last sent to the phone (what the user would read on the phone). */
    public String smsCode(String phone) {
        synchronized (this) {
            return smsCodes.get(phone);
        }
    }

    /** The code drawn on the captcha image made last (what the user reads on the picture). */
    public String lastCaptcha() {
        synchronized (this) {
            return lastCaptcha;
        }
    }

    void checkSms(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) throw ShopServer.refuse("短信验证码错误");
        smsCodes.remove(phone);
    }

    void checkCaptcha(String uuid, String code) {
        if (uuid == null || code == null || !code.equals(captchas.remove(uuid))) throw ShopServer.refuse("图形验证码错误");
    }

    String image(String name) {
        return imageBase + "img/" + name + ".png";
    }

    JsonObject product(int id) {
        JsonObject p = products.get(id);
        if (p == null) throw ShopServer.refuse("商品不存在");
        return p;
    }

    JsonObject sku(JsonObject product, String sku) {
        JsonObject skus = product.getAsJsonObject("skus");
        if (sku == null || !skus.has(sku)) {
            sku = skus.keySet().iterator().next();
        }
        return skus.getAsJsonObject(sku);
    }

    /** The sku key of a unique id "productId-sku", or the first sku. */
    String skuOfUnique(JsonObject product, String unique) {
        String prefix = product.get("id").getAsInt() + "-";
        if (unique != null) {
            unique = unique.replace("\"", "");
            if (unique.startsWith(prefix) && product.getAsJsonObject("skus").has(unique.substring(prefix.length()))) {
                return unique.substring(prefix.length());
            }
        }
        return product.getAsJsonObject("skus").keySet().iterator().next();
    }

    /** The product a product, flash-sale or group-buy id stands for (the detail screens collect by the id they show). */
    int productOf(int id) {
        if (products.containsKey(id)) return id;
        for (String list : new String[]{"seckills", "combinations"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject().get("productId").getAsInt();
            }
        }
        throw ShopServer.refuse("商品不存在");
    }

    JsonObject seckill(int id) {
        return find(seed.getAsJsonArray("seckills"), id, "秒杀商品不存在");
    }

    JsonObject combination(int id) {
        return find(seed.getAsJsonArray("combinations"), id, "拼团商品不存在");
    }

    static JsonObject find(JsonArray list, int id, String missing) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw ShopServer.refuse(missing);
    }

    /** The price of one cart line: the flash-sale or group price where the line has one, else the sku's. */
    double price(CartItem item) {
        if (item.seckillId != null) return seckill(item.seckillId).get("price").getAsDouble();
        if (item.combinationId != null) return combination(item.combinationId).get("price").getAsDouble();
        return sku(product(item.productId), item.sku).get("price").getAsDouble();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The instant, in milliseconds, of a time that now() wrote. */
    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    static String money(double value) {
        return String.format(java.util.Locale.ROOT, "%.2f", value);
    }

    /** The merchant ships a paid order (nothing in the app ships; a test or the console does it here). */
    public void ship(String orderId) {
        synchronized (this) {
            for (Order order : orders) {
                if (order.orderId.equals(orderId) && order.status == 1) {
                    order.status = 2;
                    order.deliveryId = "SF" + order.id;
                    return;
                }
            }
            throw new IllegalArgumentException("no paid order " + orderId);
        }
    }

    /** Alipay's notice that it took the money of an unpaid order (the stand-in Alipay never pays; a test may). */
    public void alipayPaid(String orderId) {
        synchronized (this) {
            for (Order order : orders) {
                if (order.orderId.equals(orderId) && order.status == 0) {
                    order.status = 1;
                    order.payType = "alipay";
                    return;
                }
            }
            throw new IllegalArgumentException("no unpaid order " + orderId);
        }
    }

    void addBalanceRecord(User user, String title, double amount) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("title", title);
        record.put("price", amount);
        record.put("createTime", now());
        user.balanceRecords.add(0, record);
    }
}
