/*
 * Registers the user-page routes on a ShopServer; each route reads the request and the shared
 * Shop, then returns the envelope's data or throws a refusal. The profile counts the user's
 * undeleted orders by status, with any negative status counted as a refund, and the coupons marked
 * usable. Edit and feedback refuse blank text, and the fan list filters by state and pages through
 * CatalogRoutes. Both upload paths share one route, which takes the bytes between the body's first
 * blank line and the next boundary and stores them under a fresh id.
 */
package com.example.orchard.shop;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.example.orchard.shop.ShopServer.refuse;

/**
 * The stand-in shop server's user pages: profile, its banner, editing it, feedback, the team, and picture uploads.
 */
final class ProfileRoutes {
    private ProfileRoutes() {
    }

    static void register(ShopServer s) {
        Shop shop = s.shop;
        s.user("GET", "phone-api/userinfo", req -> {
            Shop.User user = req.user;
            int[] counts = new int[5];
            for (Shop.Order order : shop.orders) {
                if (order.user != user || order.deleted) continue;
                if (order.status == 0) counts[0]++;
                if (order.status == 1) counts[1]++;
                if (order.status == 2) counts[2]++;
                if (order.status == 3) counts[3]++;
                if (order.status < 0) counts[4]++;
            }
            Map<String, Object> num = new LinkedHashMap<>();
            num.put("unpaidCount", counts[0]);
            num.put("unshippedCount", counts[1]);
            num.put("receivedCount", counts[2]);
            num.put("evaluatedCount", counts[3]);
            num.put("refundCount", counts[4]);
            int coupons = 0;
            for (String status : user.coupons.values()) if (status.equals("0")) coupons++;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("avatar", user.avatar);
            data.put("nickname", user.nickname);
            data.put("phone", user.phone);
            data.put("level", user.level);
            data.put("couponCount", coupons);
            data.put("integral", user.integral);
            data.put("orderStatusNum", num);
            return data;
        });
        s.open("GET", "phone-api/user/banner", req -> CatalogRoutes.banners(shop));
        s.user("POST", "phone-api/user/edit", req -> {
            String nickname = req.param("nickname");
            if (nickname == null || nickname.trim().isEmpty()) throw refuse("昵称不能为空");
            req.user.nickname = nickname.trim();
            if (req.param("avatar") != null && !req.param("avatar").isEmpty()) req.user.avatar = req.param("avatar");
            return null;
        });
        s.user("POST", "phone-api/feedback/add", req -> {
            String text = req.param("problemDescription");
            if (text == null || text.trim().isEmpty()) throw refuse("请填写反馈内容");
            JsonObject feedback = new JsonObject();
            feedback.addProperty("uid", req.user.id);
            feedback.addProperty("problemDescription", text);
            feedback.addProperty("createTime", Shop.now());
            shop.feedback.add(feedback);
            return null;
        });
        s.user("GET", "phone-api/plus/fan", req -> {
            List<Object> fans = new ArrayList<>();
            for (JsonObject e : req.user.fans) {
                if (e.get("state").getAsInt() != req.intParam("state", 2)) continue;
                Map<String, Object> fan = new LinkedHashMap<>();
                for (String key : new String[]{"nickname", "created_at", "levelTxt"}) fan.put(key, e.get(key).getAsString());
                fan.put("avatar", shop.image("fan-" + fans.size()));
                fans.add(fan);
            }
            List<Object> nav = new ArrayList<>();
            nav.add(CatalogRoutes.single("name", "直推"));
            nav.add(CatalogRoutes.single("name", "间推"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("navList", nav);
            data.put("plusUserInfo", CatalogRoutes.single("count", fans.size()));
            data.put("plusUserList", CatalogRoutes.page(fans, req.intParam("page", 1)));
            data.put("totalPages", (fans.size() + CatalogRoutes.PAGE_SIZE - 1) / CatalogRoutes.PAGE_SIZE);
            return data;
        });
        // a picture upload: kept and served back at /upload/NAME; its address as link (and msg)
        ShopServer.Route upload = req -> {
            byte[] file = filePart(req);
            if (file == null || file.length == 0) throw refuse("没有上传图片");
            String name = shop.nextId() + ".png";
            shop.uploads.put(name, file);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("link", shop.imageBase + "upload/" + name);
            data.put("msg", shop.imageBase + "upload/" + name);
            return data;
        };
        s.user("POST", "phone-api/comment/uploadFile", upload);
        s.user("POST", "api/comment/uploadFile", upload);
    }

    /** The content of the first file in a multipart/form-data body. */
    private static byte[] filePart(ShopServer.Req req) {
        if (req.contentType == null || !req.contentType.contains("boundary=")) return null;
        byte[] boundary = ("--" + req.contentType.substring(req.contentType.indexOf("boundary=") + 9).trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        byte[] raw = req.raw;
        int start = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (start < 0) return null;
        start += 4;
        int end = indexOf(raw, boundary, start);
        return Arrays.copyOfRange(raw, start, end < 0 ? raw.length : end - 2);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
