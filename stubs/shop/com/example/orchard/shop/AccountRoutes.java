/*
 * Registers the account endpoints on a ShopServer: each handler reads request parameters and
 * returns a map for the response or null, or throws what refuse builds from a message. All state
 * lives in the shared Shop. Image captchas are kept under a random uuid and checked with the code
 * the user typed, SMS codes are checked per phone, and users are found by phone. WeChat openids
 * either map to a user or wait in wechatPending under a uuid. So a captcha fetch comes before
 * register/verify or a forgotten-password SMS, and an SMS send comes before register, bindPhone,
 * updatePassword or a phone change. The uuid from a first appLogin is used up by bindPhone, which
 * links the openid to the user. Handlers registered with s.user read req.user directly, while the
 * open register/verify handler checks it for null itself.
 */
package com.example.orchard.shop;

import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static com.example.orchard.shop.ShopServer.refuse;

/**
 * The stand-in shop server's accounts: captcha, SMS codes, register, login, WeChat login and binding,
 * password and phone changes.
 */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(ShopServer s) {
        Shop shop = s.shop;
        s.open("GET", "phone-api/code", req -> {
            String uuid = UUID.randomUUID().toString();
            String code = shop.code(4);
            shop.captchas.put(uuid, code);
            shop.lastCaptcha = code;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("uuid", uuid);
            data.put("img", "data:image/png;base64," + Base64.getEncoder().encodeToString(Images.captcha(code)));
            return data;
        });
        s.open("POST", "phone-api/register/verify", req -> {
            String phone = req.param("phone");
            checkPhone(phone);
            if ("bind".equals(req.param("type"))) {
                // binding a phone: for a logged-in user, or after a first WeChat login (its uuid)
                if (req.user == null && !shop.wechatPending.containsKey(req.param("uuid"))) throw refuse("请先登录");
            } else {
                shop.checkCaptcha(req.param("uuid"), req.param("code"));
                if (shop.userOfPhone(phone) != null) throw refuse("手机号已注册");
            }
            shop.sendSms(phone);
            return null;
        });
        s.open("POST", "phone-api/register", req -> {
            String phone = req.param("account");
            checkPhone(phone);
            if (shop.userOfPhone(phone) != null) throw refuse("手机号已注册");
            shop.checkSms(phone, req.param("captcha"));
            String password = req.param("password");
            if (password == null || password.length() < 6) throw refuse("密码至少6位");
            Shop.User user = shop.newUser(phone, password);
            return userData(shop, user);
        });
        s.open("POST", "phone-api/login", req -> {
            Shop.User user = shop.userOfPhone(req.param("username"));
            if (user == null || !user.password.equals(req.param("password"))) throw refuse("账号或密码错误");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", shop.login(user));
            data.put("expires_time", "2099-12-31 23:59:59");
            return data;
        });
        // WeChat: the auth code names the WeChat user here; a first login waits under a uuid for a phone
        s.open("POST", "phone-api/appLogin", req -> {
            String openid = req.param("code");
            if (openid == null || openid.isEmpty()) throw refuse("微信授权失败");
            Map<String, Object> data = new LinkedHashMap<>();
            Shop.User user = shop.wechatUsers.get(openid);
            data.put("firstFlag", user == null);
            if (user == null) {
                String uuid = UUID.randomUUID().toString();
                shop.wechatPending.put(uuid, openid);
                data.put("uuid", uuid);
            } else {
                data.put("token", shop.login(user));
            }
            return data;
        });
        s.open("POST", "phone-api/bindPhone", req -> {
            String openid = shop.wechatPending.get(req.param("uuid"));
            if (openid == null) throw refuse("微信授权已失效");
            String phone = req.param("account");
            checkPhone(phone);
            shop.checkSms(phone, req.param("captcha"));
            Shop.User user = shop.userOfPhone(phone);
            if (user == null) user = shop.newUser(phone, UUID.randomUUID().toString());
            shop.wechatPending.remove(req.param("uuid"));
            shop.wechatUsers.put(openid, user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", shop.login(user));
            data.put("expires_time", "2099-12-31 23:59:59");
            return data;
        });
        s.user("POST", "phone-api/bindPhoneLogin", req -> {
            String openid = req.param("code");
            if (openid == null || openid.isEmpty()) throw refuse("微信授权失败");
            if (shop.wechatUsers.containsKey(openid)) throw refuse("该微信已绑定其他账号");
            shop.wechatUsers.put(openid, req.user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("firstFlag", false);
            return data;
        });
        s.user("POST", "phone-api/user/bindMobile", req -> {
            String phone = req.param("phone");
            checkPhone(phone);
            Shop.User other = shop.userOfPhone(phone);
            if (other != null && other != req.user) throw refuse("手机号已被其他账号绑定");
            shop.checkSms(phone, req.param("captcha"));
            req.user.phone = phone;
            return null;
        });
        s.open("GET", "phone-api/user/getForgetPasswordPhoneNumberCode", req -> {
            String phone = req.param("phoneNumber");
            shop.checkCaptcha(req.param("uuid"), req.param("imgCode"));
            if (shop.userOfPhone(phone) == null) throw refuse("手机号未注册");
            shop.sendSms(phone);
            return null;
        });
        s.open("POST", "phone-api/user/updatePassword", req -> {
            String phone = req.param("phoneNumber");
            Shop.User user = shop.userOfPhone(phone);
            if (user == null) throw refuse("手机号未注册");
            shop.checkSms(phone, req.param("code"));
            String password = req.param("password");
            if (password == null || password.length() < 6) throw refuse("密码至少6位");
            user.password = password;
            return null;
        });
        s.user("GET", "phone-api/user/getOldPhoneNumberCode", req -> {
            String phone = req.param("phoneNumber");
            shop.checkCaptcha(req.param("uuid"), req.param("imgCode"));
            if (!phone.equals(req.user.phone)) throw refuse("不是当前绑定的手机号");
            shop.sendSms(phone);
            return null;
        });
        s.user("GET", "phone-api/user/checkOldPhoneNumber", req -> {
            String phone = req.param("phoneNumber");
            if (!phone.equals(req.user.phone)) throw refuse("不是当前绑定的手机号");
            shop.checkSms(phone, req.param("code"));
            return null;
        });
    }

    static void checkPhone(String phone) {
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw refuse("手机号有误");
    }

    static Map<String, Object> userData(Shop shop, Shop.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", user.id);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", shop.login(user));
        data.put("userInfo", info);
        return data;
    }
}
