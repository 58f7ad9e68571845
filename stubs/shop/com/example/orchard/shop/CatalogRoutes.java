/*
 * Registers the catalogue endpoints, which build response maps and lists from the Shop's seed
 * JSON, its products map and its orders. A product list keeps products whose cateId equals sid or
 * whose cateId divided by 10 equals sid (all of them when sid is 0) and whose storeName contains
 * the keyword. It is then sorted by sales and/or price; a price order given after a sales order
 * wins, and because List.sort is stable, ties keep their sales order. Lists are cut into pages of
 * PAGE_SIZE by slice, so page 2 gives items 6 to 11, and a page past the end gives an empty list.
 * Product, flash-sale and group-buy details all go through detail, which can replace every price
 * with a promotion price. Group-buy figures count paid orders (status above 0) with a matching
 * combinationId, and a group ends one day after the first such order's createTime.
 */
package com.example.orchard.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.example.orchard.shop.ShopServer.refuse;

/**
 * The stand-in shop server's catalogue: home page, categories, product lists and details, flash sales, group
 * buys, favourites, notices, articles, help and the shop's texts.
 */
final class CatalogRoutes {
    static final int PAGE_SIZE = 6;

    private CatalogRoutes() {
    }

    static void register(ShopServer s) {
        Shop shop = s.shop;
        s.open("GET", "phone-api/index", req -> {
            JsonObject home = shop.seed.getAsJsonObject("home");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("banner", banners(shop));
            List<Object> menus = new ArrayList<>();
            for (JsonElement e : shop.seed.getAsJsonArray("menus")) {
                Map<String, Object> menu = new LinkedHashMap<>();
                menu.put("name", e.getAsJsonObject().get("name").getAsString());
                menu.put("pic", shop.image(e.getAsJsonObject().get("pic").getAsString()));
                menus.add(menu);
            }
            data.put("menus", menus);
            List<Object> roll = new ArrayList<>();
            for (JsonElement e : shop.seed.getAsJsonArray("notices")) {
                roll.add(single("info", e.getAsJsonObject().get("title").getAsString()));
            }
            data.put("roll", roll);
            data.put("likeInfo", tiles(shop, home.getAsJsonArray("likeInfo")));
            data.put("bastList", tiles(shop, home.getAsJsonArray("bastList")));
            List<Object> seckills = new ArrayList<>();
            for (JsonElement e : shop.seed.getAsJsonArray("seckills")) seckills.add(promotionTile(shop, e.getAsJsonObject()));
            data.put("seckillList", seckills);
            List<Object> combinations = new ArrayList<>();
            for (JsonElement e : shop.seed.getAsJsonArray("combinations")) combinations.add(promotionTile(shop, e.getAsJsonObject()));
            data.put("combinationList", combinations);
            Map<String, Object> other = new LinkedHashMap<>();
            other.put("homeCenterImg", shop.image(home.get("homeCenterImg").getAsString()));
            other.put("homeCenterPopImg", shop.image(home.get("homeCenterPopImg").getAsString()));
            other.put("homeCenterImgAppLink", "");
            data.put("otherConfig", other);
            return data;
        });
        s.open("GET", "phone-api/like", req -> page(summaries(shop, new ArrayList<>(shop.products.values()), req.user),
                req.intParam("page", 1)));
        s.open("GET", "phone-api/category", req -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : shop.seed.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                Map<String, Object> cat = category(shop, c, 0);
                List<Object> children = new ArrayList<>();
                for (JsonElement child : c.getAsJsonArray("children")) {
                    children.add(category(shop, child.getAsJsonObject(), c.get("id").getAsInt()));
                }
                cat.put("children", children);
                list.add(cat);
            }
            return list;
        });
        s.open("GET", "phone-api/products", req -> {
            int sid = req.intParam("sid", 0);
            String keyword = req.param("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : shop.products.values()) {
                int cate = p.get("cateId").getAsInt();
                boolean inCategory = sid == 0 || cate == sid || cate / 10 == sid;
                boolean matches = keyword == null || keyword.isEmpty() || p.get("storeName").getAsString().contains(keyword);
                if (inCategory && matches) found.add(p);
            }
            if ("asc".equals(req.param("salesOrder"))) found.sort(Comparator.comparingInt(p -> p.get("sales").getAsInt()));
            if ("desc".equals(req.param("salesOrder"))) found.sort(Comparator.comparingInt((JsonObject p) -> p.get("sales").getAsInt()).reversed());
            if ("asc".equals(req.param("priceOrder"))) found.sort(Comparator.comparingDouble(p -> p.get("price").getAsDouble()));
            if ("desc".equals(req.param("priceOrder"))) found.sort(Comparator.comparingDouble((JsonObject p) -> p.get("price").getAsDouble()).reversed());
            return page(summaries(shop, found, req.user), req.intParam("page", 1));
        });
        s.open("GET", "phone-api/product/detail/*", req -> detail(shop, shop.product(Integer.parseInt(req.path(0))), req.user, null));
        s.open("GET", "phone-api/seckill/detail/*", req -> {
            JsonObject seckill = shop.seckill(Integer.parseInt(req.path(0)));
            Map<String, Object> det = detail(shop, shop.product(seckill.get("productId").getAsInt()), req.user, seckill.get("price").getAsDouble());
            @SuppressWarnings("unchecked")
            Map<String, Object> info = (Map<String, Object>) det.get("storeInfo");
            info.put("id", seckill.get("id").getAsInt());
            info.put("stopTime", seckill.get("stopTime").getAsString());
            info.put("stock", seckill.get("stock").getAsInt());
            return det;
        });
        s.open("GET", "phone-api/combination/detail/*", req -> {
            JsonObject combination = shop.combination(Integer.parseInt(req.path(0)));
            Map<String, Object> det = detail(shop, shop.product(combination.get("productId").getAsInt()), req.user, combination.get("price").getAsDouble());
            @SuppressWarnings("unchecked")
            Map<String, Object> info = (Map<String, Object>) det.get("storeInfo");
            info.put("id", combination.get("id").getAsInt());
            det.put("pink", openGroups(shop, combination));
            return det;
        });
        s.open("GET", "phone-api/spike/list", req -> {
            int queryH = req.intParam("queryH", 0);
            List<Object> blocks = new ArrayList<>();
            List<Integer> hours = new ArrayList<>();
            for (JsonElement e : shop.seed.getAsJsonArray("seckills")) {
                JsonObject k = e.getAsJsonObject();
                if (hours.contains(k.get("queryH").getAsInt())) continue;
                hours.add(k.get("queryH").getAsInt());
                Map<String, Object> block = new LinkedHashMap<>();
                block.put("time", k.get("time").getAsString());
                block.put("queryH", k.get("queryH").getAsInt());
                block.put("start_desc", "抢购中");
                blocks.add(block);
            }
            if (queryH == 0 && !hours.isEmpty()) queryH = hours.get(0);
            List<Object> goods = new ArrayList<>();
            for (JsonElement e : shop.seed.getAsJsonArray("seckills")) {
                JsonObject k = e.getAsJsonObject();
                if (k.get("queryH").getAsInt() != queryH) continue;
                JsonObject p = shop.product(k.get("productId").getAsInt());
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("goods_id", p.get("id").getAsInt());
                g.put("goods_name", p.get("storeName").getAsString());
                g.put("goods_image", shop.image(p.get("image").getAsString()));
                g.put("hua_price", Shop.money(p.get("price").getAsDouble()));
                g.put("price", Shop.money(k.get("price").getAsDouble()));
                g.put("goods_number_desc", "限量" + k.get("stock").getAsInt() + "件");
                goods.add(g);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("timeBlock", blocks);
            data.put("goodsList", goods);
            return new ShopServer.Status(0, data);
        });
        s.open("GET", "phone-api/groups/list", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            List<Object> categories = new ArrayList<>();
            for (JsonElement e : shop.seed.getAsJsonArray("groupCategories")) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", e.getAsJsonObject().get("id").getAsInt());
                c.put("name", e.getAsJsonObject().get("name").getAsString());
                categories.add(c);
            }
            data.put("brotherCategory", categories);
            List<Object> goods = groupGoods(shop, 0);
            data.put("goodsList", goods);
            // one page of day groups: one row of the group cells
            List<Object> row = new ArrayList<>();
            for (Object g : goods) {
                @SuppressWarnings("unchecked")
                Map<String, Object> cell = new LinkedHashMap<>((Map<String, Object>) g);
                cell.remove("goods_brief");
                @SuppressWarnings("unchecked")
                Map<String, Object> join = (Map<String, Object>) cell.remove("join_info");
                cell.put("join_count", join.get("join_count"));
                row.add(cell);
            }
            List<Object> page = new ArrayList<>();
            page.add(row);
            List<Object> dayGroups = new ArrayList<>();
            dayGroups.add(page);
            data.put("dayGroups", dayGroups);
            return data;
        });
        s.open("GET", "phone-api/groups/listCategory", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            List<Object> goods = groupGoods(shop, req.intParam("categoryId", 0));
            int size = req.intParam("size", 10);
            data.put("goodsList", slice(goods, req.intParam("page", 1), size));
            return data;
        });
        s.open("GET", "phone-api/combination/pink/*", req -> {
            JsonObject combination = shop.combination(Integer.parseInt(req.path(0)));
            JsonObject p = shop.product(combination.get("productId").getAsInt());
            List<Object> members = new ArrayList<>();
            Long stop = null;
            for (Shop.Order order : shop.orders) {
                if (order.combinationId == combination.get("id").getAsInt() && order.status > 0) {
                    // the group ends when the first paid order's group does
                    if (stop == null) stop = groupStop(order);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("uid", order.user.id);
                    m.put("nickname", order.user.nickname);
                    m.put("avatar", order.user.avatar);
                    m.put("stopTime", stop);
                    members.add(m);
                }
            }
            int people = combination.get("people").getAsInt();
            Map<String, Object> store = new LinkedHashMap<>();
            store.put("id", combination.get("id").getAsInt());
            store.put("productId", p.get("id").getAsInt());
            store.put("title", p.get("storeName").getAsString());
            store.put("image", shop.image(p.get("image").getAsString()));
            store.put("people", people);
            store.put("price", Shop.money(combination.get("price").getAsDouble()));
            store.put("productPrice", Shop.money(p.get("price").getAsDouble()));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("storeCombination", store);
            data.put("pinkAll", members);
            data.put("count", Math.max(0, people - members.size()));
            data.put("isOk", members.size() >= people ? 1 : 0);
            data.put("pinkBool", members.size() >= people ? 1 : 0);
            data.put("userBool", 0);
            data.put("pinkT", members.isEmpty() ? null : members.get(0));
            return data;
        });
        s.user("POST", "phone-api/collect/add", req -> {
            if (!req.user.collects.add(shop.productOf(req.intParam("id", 0)))) throw refuse("已收藏");
            return null;
        });
        s.user("POST", "phone-api/collect/del", req -> {
            if (!req.user.collects.remove(shop.productOf(req.intParam("id", 0)))) throw refuse("未收藏");
            return null;
        });
        s.user("GET", "phone-api/collect/user", req -> {
            List<Object> list = new ArrayList<>();
            for (int id : req.user.collects) {
                JsonObject p = shop.product(id);
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("id", id);
                c.put("pid", id);
                c.put("productId", id);
                c.put("storeName", p.get("storeName").getAsString());
                c.put("image", shop.image(p.get("image").getAsString()));
                c.put("price", Shop.money(p.get("price").getAsDouble()));
                c.put("otPrice", Shop.money(p.get("otPrice").getAsDouble()));
                c.put("sales", p.get("sales").getAsInt());
                c.put("category", "product");
                c.put("isShow", 1);
                list.add(c);
            }
            return page(list, req.intParam("page", 1));
        });
        // notices (home ticker), articles (message centre), help and the shop's texts
        s.open("GET", "phone-api/config/noticeList", req -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : shop.seed.getAsJsonArray("notices")) list.add(notice(e.getAsJsonObject()));
            return single("yshop_home_roll_news", page(list, req.intParam("page", 1)));
        });
        s.open("GET", "phone-api/config/noticeDetail/*", req -> single("detail",
                notice(Shop.find(shop.seed.getAsJsonArray("notices"), Integer.parseInt(req.path(0)), "公告不存在"))));
        s.open("GET", "phone-api/article/list", req -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : shop.seed.getAsJsonArray("articles")) list.add(e.getAsJsonObject());
            return page(list, req.intParam("page", 1));
        });
        s.open("GET", "phone-api/article/details/*", req ->
                Shop.find(shop.seed.getAsJsonArray("articles"), Integer.parseInt(req.path(0)), "文章不存在"));
        s.open("GET", "phone-api/config/helpCenter", req -> single("yshop_help_center", shop.seed.getAsJsonArray("help")));
        s.open("GET", "phone-api/config/aboutMe", req -> single("about_me", shop.seed.get("aboutMe").getAsString()));
        s.open("GET", "phone-api/config/agreement", req -> shop.seed.getAsJsonObject("agreement"));
        // the newest version of the app, where the update check asks for it
        s.open("GET", "hxzn.php", req -> {
            JsonObject update = shop.seed.getAsJsonObject("update").deepCopy();
            update.addProperty("apkUrl", shop.imageBase + update.remove("apk").getAsString());
            return update;
        });
        s.open("GET", "phone-api/config/baseRule", req -> shop.seed.getAsJsonObject("baseRule"));
    }

    /** The shop's banners, for the home page and the Mine tab. */
    static List<Object> banners(Shop shop) {
        List<Object> banners = new ArrayList<>();
        for (JsonElement e : shop.seed.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("id", b.get("id").getAsInt());
            banner.put("name", b.get("name").getAsString());
            banner.put("pic", shop.image(b.get("pic").getAsString()));
            banner.put("url", b.get("url").getAsString());
            banners.add(banner);
        }
        return banners;
    }

    static Map<String, Object> single(String key, Object value) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    static <T> List<T> slice(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= list.size() ? new ArrayList<T>() : new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    static <T> List<T> page(List<T> list, int page) {
        return slice(list, page, PAGE_SIZE);
    }

    private static Map<String, Object> notice(JsonObject n) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", n.get("id").getAsInt());
        map.put("info", n.get("title").getAsString());
        map.put("introduction", n.get("title").getAsString());
        map.put("content", n.get("content").getAsString());
        map.put("createTime", n.get("createTime").getAsString());
        return map;
    }

    private static Map<String, Object> category(Shop shop, JsonObject c, int pid) {
        Map<String, Object> cat = new LinkedHashMap<>();
        cat.put("id", c.get("id").getAsInt());
        cat.put("pid", pid);
        cat.put("cateName", c.get("cateName").getAsString());
        cat.put("pic", shop.image("cate-" + c.get("id").getAsInt()));
        return cat;
    }

    private static List<Object> tiles(Shop shop, JsonArray ids) {
        List<Object> list = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject p = shop.product(id.getAsInt());
            Map<String, Object> tile = new LinkedHashMap<>();
            tile.put("id", p.get("id").getAsInt());
            tile.put("image", shop.image(p.get("image").getAsString()));
            tile.put("price", Shop.money(p.get("price").getAsDouble()));
            tile.put("vipPrice", Shop.money(p.get("vipPrice").getAsDouble()));
            list.add(tile);
        }
        return list;
    }

    private static Map<String, Object> promotionTile(Shop shop, JsonObject promotion) {
        JsonObject p = shop.product(promotion.get("productId").getAsInt());
        Map<String, Object> tile = new LinkedHashMap<>();
        tile.put("id", promotion.get("id").getAsInt());
        tile.put("image", shop.image(p.get("image").getAsString()));
        tile.put("price", Shop.money(promotion.get("price").getAsDouble()));
        return tile;
    }

    static Map<String, Object> summary(Shop shop, JsonObject p, Shop.User user) {
        Map<String, Object> m = new LinkedHashMap<>();
        int id = p.get("id").getAsInt();
        m.put("id", id);
        m.put("image", shop.image(p.get("image").getAsString()));
        List<String> slider = new ArrayList<>();
        slider.add(shop.image(p.get("image").getAsString()));
        slider.add(shop.image(p.get("image").getAsString() + "-2"));
        m.put("sliderImageArr", slider);
        m.put("productId", id);
        m.put("storeName", p.get("storeName").getAsString());
        m.put("title", p.get("storeName").getAsString());
        m.put("storeInfo", p.get("storeName").getAsString());
        m.put("cateId", String.valueOf(p.get("cateId").getAsInt()));
        m.put("price", Shop.money(p.get("price").getAsDouble()));
        m.put("vipPrice", Shop.money(p.get("vipPrice").getAsDouble()));
        m.put("otPrice", Shop.money(p.get("otPrice").getAsDouble()));
        m.put("postage", "0.00");
        m.put("unitName", p.get("unitName").getAsString());
        m.put("sales", p.get("sales").getAsInt());
        m.put("stock", p.get("stock").getAsInt());
        m.put("description", p.get("description").getAsString());
        m.put("userCollect", user != null && user.collects.contains(id));
        m.put("giveIntegral", 0.0);
        return m;
    }

    private static List<Object> summaries(Shop shop, List<JsonObject> products, Shop.User user) {
        List<Object> list = new ArrayList<>();
        for (JsonObject p : products) list.add(summary(shop, p, user));
        return list;
    }

    /** A product's detail: its info, its attributes and every sku's price, stock and unique id. */
    private static Map<String, Object> detail(Shop shop, JsonObject p, Shop.User user, Double promotionPrice) {
        int id = p.get("id").getAsInt();
        Map<String, Object> info = summary(shop, p, user);
        if (promotionPrice != null) info.put("price", Shop.money(promotionPrice));
        List<Object> attrs = new ArrayList<>();
        for (JsonElement e : p.getAsJsonArray("attrs")) {
            JsonObject a = e.getAsJsonObject();
            Map<String, Object> attr = new LinkedHashMap<>();
            attr.put("id", attrs.size() + 1);
            attr.put("productId", id);
            attr.put("attrName", a.get("attrName").getAsString());
            List<Object> values = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (JsonElement v : a.getAsJsonArray("values")) {
                Map<String, Object> value = new LinkedHashMap<>();
                value.put("attr", v.getAsString());
                value.put("check", values.isEmpty());
                values.add(value);
                names.add(v.getAsString());
            }
            attr.put("attrValue", values);
            attr.put("attrValueArr", names);
            attr.put("attrValues", String.join(",", names));
            attrs.add(attr);
        }
        Map<String, Object> productValue = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : p.getAsJsonObject("skus").entrySet()) {
            JsonObject sku = e.getValue().getAsJsonObject();
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("productId", id);
            v.put("sku", e.getKey());
            v.put("stock", sku.get("stock").getAsInt());
            v.put("price", Shop.money(promotionPrice != null ? promotionPrice : sku.get("price").getAsDouble()));
            v.put("image", shop.image(p.get("image").getAsString()));
            v.put("unique", id + "-" + e.getKey());
            productValue.put(e.getKey(), v);
        }
        Map<String, Object> det = new LinkedHashMap<>();
        det.put("storeInfo", info);
        det.put("productAttr", attrs);
        det.put("productValue", productValue);
        det.put("userCollect", info.get("userCollect"));
        det.put("replyCount", 0);
        det.put("replyChance", "100");
        return det;
    }

    /** The groups of a group buy that are still open: each paid group order that has not got its people. */
    private static List<Object> openGroups(Shop shop, JsonObject combination) {
        List<Object> list = new ArrayList<>();
        int people = combination.get("people").getAsInt();
        int joined = 0;
        Shop.Order first = null;
        for (Shop.Order order : shop.orders) {
            if (order.combinationId == combination.get("id").getAsInt() && order.status > 0) {
                joined++;
                if (first == null) first = order;
            }
        }
        if (first != null && joined < people) {
            Map<String, Object> pink = new LinkedHashMap<>();
            pink.put("id", first.id);
            pink.put("uid", first.user.id);
            pink.put("people", people);
            pink.put("price", combination.get("price").getAsDouble());
            pink.put("stopTime", groupStop(first));
            pink.put("nickname", first.user.nickname);
            pink.put("avatar", first.user.avatar);
            pink.put("count", String.valueOf(people - joined));
            list.add(pink);
        }
        return list;
    }

    /** When the group that the leader's order opened ends: a day after that order, in milliseconds as the app counts. */
    private static long groupStop(Shop.Order leader) {
        return Shop.millis(leader.createTime) + 24 * 3600 * 1000L;
    }

    /** The group-buy goods of a group category (0: all). */
    private static List<Object> groupGoods(Shop shop, int categoryId) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : shop.seed.getAsJsonArray("combinations")) {
            JsonObject c = e.getAsJsonObject();
            if (categoryId != 0 && c.get("categoryId").getAsInt() != categoryId) continue;
            JsonObject p = shop.product(c.get("productId").getAsInt());
            int joined = 0;
            List<List<String>> avatars = new ArrayList<>();
            for (Shop.Order order : shop.orders) {
                if (order.combinationId == c.get("id").getAsInt() && order.status > 0) {
                    joined++;
                    List<String> one = new ArrayList<>();
                    one.add(order.user.avatar);
                    avatars.add(one);
                }
            }
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("goods_id", p.get("id").getAsInt());
            g.put("group_id", c.get("id").getAsInt());
            g.put("goods_name", p.get("storeName").getAsString());
            g.put("goods_image", shop.image(p.get("image").getAsString()));
            g.put("goods_brief", p.get("storeName").getAsString());
            g.put("group_num", c.get("people").getAsInt() + "人团");
            g.put("hua_price", Shop.money(p.get("price").getAsDouble()));
            g.put("price", Shop.money(c.get("price").getAsDouble()));
            Map<String, Object> join = new LinkedHashMap<>();
            join.put("join_count", String.valueOf(joined));
            join.put("avatar", avatars);
            g.put("join_info", join);
            list.add(g);
        }
        return list;
    }
}
