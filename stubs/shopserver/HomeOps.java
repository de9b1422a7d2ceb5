// Stand-in for the app's shop server (see ShopServer): the ops of the home tab, store comments, deals and appointments, year buy, web pages.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class HomeOps {

    private HomeOps() {
    }

    /** The home tab's banners (seed key home_banners), image names made into URLs. */
    static JsonArray homeBanners(ShopServer s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.seed.getAsJsonArray("home_banners")) {
            JsonObject b = ShopServer.copy(e.getAsJsonObject());
            b.addProperty("image", s.url(ShopServer.s(b, "image")));
            if ("url".equals(ShopServer.s(b, "type"))) {
                b.addProperty("data", s.url(ShopServer.s(b, "data")));
            }
            out.add(b);
        }
        return out;
    }

    /** The goods of the request's city (city_name), of its district only when district_name names one. */
    static List<JsonObject> goodsIn(ShopServer s, ShopServer.Req req) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : s.goodsIn(req.str("city_name"))) {
            String district = ShopServer.s(s.store(ShopServer.i(g, "store_id")), "district_name");
            if (req.str("district_name").isEmpty() || req.str("district_name").equals(district)) {
                out.add(g);
            }
        }
        return out;
    }

    /** A store's count of comments, as its rows give it (evaluate_count). */
    static String commentCount(ShopServer s, JsonObject st) {
        return String.valueOf(comments(s, ShopServer.s(st, "store_id"), "").size());
    }

    /** The seeded comments of a store, or of one goods when goodsId is not empty. */
    static List<JsonObject> comments(ShopServer s, String storeId, String goodsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("store_comments")) {
            JsonObject c = e.getAsJsonObject();
            if ((storeId.isEmpty() || storeId.equals(ShopServer.s(c, "store_id")))
                    && (goodsId.isEmpty() || goodsId.equals(ShopServer.s(c, "goods_id")))) {
                out.add(c);
            }
        }
        return out;
    }

    /** A store's score, the average of its comments' scores (store_credit). */
    static String storeCredit(ShopServer s, JsonObject st) {
        return average(comments(s, ShopServer.s(st, "store_id"), ""));
    }

    /** The average score of comments, to one decimal ("0" when there are none). */
    static String average(List<JsonObject> all) {
        double sum = 0;
        for (JsonObject c : all) {
            sum += ShopServer.d(c, "geval_scores");
        }
        return all.isEmpty() ? "0" : String.format(java.util.Locale.US, "%.1f", sum / all.size());
    }

    /** A page of comments with their average score: data.goods_info and data.evaluate_list. */
    static JsonObject commentPage(ShopServer s, List<JsonObject> all, ShopServer.Req req) {
        JsonArray rows = new JsonArray();
        for (JsonObject c : ShopServer.page(all, req)) {
            JsonObject row = ShopServer.copy(c);
            row.addProperty("geval_frommemberavara", s.url(ShopServer.s(c, "geval_frommemberavara")));
            // the date as the comment rows show it (LocalCommentItem's text, shown as it comes)
            row.addProperty("geval_addtime", new java.text.SimpleDateFormat("yyyy-MM-dd")
                    .format(new java.util.Date(Long.parseLong(ShopServer.s(c, "geval_addtime")) * 1000)));
            JsonArray images = new JsonArray();
            for (JsonElement img : c.getAsJsonArray("images")) {
                images.add(new JsonPrimitive(s.url(img.getAsString())));
            }
            row.add("images", images);
            rows.add(row);
        }
        JsonObject info = new JsonObject();
        info.addProperty("evaluation_good_star", average(all));
        info.addProperty("evaluation_count", String.valueOf(all.size()));
        JsonObject data = new JsonObject();
        data.add("goods_info", info);
        data.add("evaluate_list", rows);
        return data;
    }

    /** A goods in the fields of GoodInfo (numbers as numbers). */
    static JsonObject goodInfo(ShopServer s, JsonObject g) {
        JsonObject row = s.goodsRow(g);
        row.addProperty("goods_price", ShopServer.d(g, "goods_price"));
        row.addProperty("goods_marketprice", ShopServer.d(g, "goods_marketprice"));
        row.addProperty("goods_salenum", ShopServer.i(g, "goods_salenum"));
        MallOps.grade(row, comments(s, "", ShopServer.s(g, "goods_id")), "geval_scores");
        row.addProperty("limit_count", 0);
        row.addProperty("limit_storage", 1);
        row.addProperty("is_presell", "0");
        JsonObject st = s.store(ShopServer.i(g, "store_id"));
        row.addProperty("is_ningde", "\u5b81\u5fb7\u5e02".equals(ShopServer.s(st, "city_name")) ? "1" : "0");
        return row;
    }

    static JsonObject topicGoods(ShopServer s, JsonObject g) {
        JsonObject row = new JsonObject();
        row.addProperty("goods_id", ShopServer.s(g, "goods_id"));
        row.addProperty("goods_name", ShopServer.s(g, "goods_name"));
        row.addProperty("goods_describe", ShopServer.s(g, "goods_jingle"));
        row.addProperty("goods_image", s.url(ShopServer.s(g, "goods_image")));
        row.addProperty("goods_price", ShopServer.money(ShopServer.d(g, "goods_price")));
        row.addProperty("evaluation_count", String.valueOf(comments(s, "", ShopServer.s(g, "goods_id")).size()));
        row.addProperty("target", "mall");
        return row;
    }

    /** The names (field) of the rows that hold the keyword, each once, as suggestion labels. */
    static JsonArray labels(List<JsonObject> rows, String field, String keyword) {
        JsonArray out = new JsonArray();
        java.util.Set<String> seen = new java.util.LinkedHashSet<>();
        for (JsonObject r : rows) {
            String name = ShopServer.s(r, field);
            if (!keyword.trim().isEmpty() && name.toLowerCase().contains(keyword.trim().toLowerCase()) && seen.add(name)) {
                JsonObject label = new JsonObject();
                label.addProperty("label", name);
                out.add(label);
            }
        }
        return out;
    }

    static void register(ShopServer s) {
        // the search box's suggestions (AssociativeWord: data is a list of {label}): the names that
        // hold the typed words, goods (goods_type 1: the city's local goods, 2: the mall's) or stores
        s.ops.put("goods/open_search_auto_down_goods", req -> {
            List<JsonObject> rows = req.num("goods_type", 2) == 1 ? s.goodsIn(req.str("city")) : new ArrayList<>();
            if (rows.isEmpty()) {
                for (JsonElement e : s.goods) {
                    rows.add(e.getAsJsonObject());
                }
            }
            return labels(rows, "goods_name", req.str("keyword"));
        });
        s.ops.put("unlimited_invitation/store_o2o_auto", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.stores) {
                rows.add(e.getAsJsonObject());
            }
            return labels(rows, "store_name", req.str("keyword"));
        });
        // store and goods comments
        s.ops.put("unlimited_invitation/get_evaluate_store_list",
                req -> commentPage(s, comments(s, req.str("store_id"), ""), req));
        s.ops.put("unlimited_invitation/get_evaluate_goods_list_v2",
                req -> commentPage(s, comments(s, "", req.str("geval_goodsid")), req));

        // a store's deal: the goods, its store and the store's other goods
        s.ops.put("unlimited_invitation/good_detail", req -> {
            JsonObject g = s.goodsById(req.str("good_id"));
            JsonObject st = s.store(ShopServer.i(g, "store_id"));
            JsonObject store = s.storeRow(st, req);
            store.remove("goods_info");
            store.addProperty("note_info", store.get("note_info").toString());
            store.addProperty("distance", String.valueOf(ShopServer.distance(req, st)));
            store.remove("mj_activity");
            JsonArray images = new JsonArray();
            images.add(new JsonPrimitive(s.url(ShopServer.s(g, "goods_image"))));
            JsonArray others = new JsonArray();
            for (JsonElement e : s.goods) {
                JsonObject o = e.getAsJsonObject();
                if (ShopServer.i(o, "store_id") == ShopServer.i(g, "store_id") && o != g) {
                    others.add(goodInfo(s, o));
                }
            }
            JsonObject data = new JsonObject();
            data.add("good_info", goodInfo(s, g));
            data.add("store_info", store);
            data.add("good_image", images);
            data.add("goods_info_sort", others);
            return data;
        });

        // appointments: make one, list mine, cancel one
        JsonArray bookings = new JsonArray();
        s.ops.put("user_action/booking", req -> {
            JsonObject user = req.user();
            JsonObject g = s.goodsById(req.str("goods_id"));
            int num = req.num("reserve_num", 0);
            if (num < 1 || num > 9) {
                throw new ShopServer.Fail("The number of people must be 1 to 9");
            }
            if (req.str("reserve_time").isEmpty()) {
                throw new ShopServer.Fail("Please choose a time");
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", String.valueOf(s.nextId++));
            b.addProperty("member_id", ShopServer.i(user, "user_id"));
            b.addProperty("goods_id", ShopServer.s(g, "goods_id"));
            b.addProperty("reserve_time", req.str("reserve_time"));
            b.addProperty("reserve_num", String.valueOf(num));
            b.addProperty("remark", req.str("remark"));
            b.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            b.addProperty("status", "0");
            bookings.add(b);
            return ShopServer.ok();
        });
        s.ops.put("user_action/book_mine", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : ShopServer.mine(bookings, req.user())) {
                JsonObject g = s.goodsById(ShopServer.s(b, "goods_id"));
                JsonObject st = s.store(ShopServer.i(g, "store_id"));
                JsonObject row = ShopServer.copy(b);
                row.addProperty("member_id", ShopServer.s(b, "member_id"));
                row.addProperty("goods_name", ShopServer.s(g, "goods_name"));
                row.addProperty("goods_price", ShopServer.money(ShopServer.d(g, "goods_price")));
                row.addProperty("goods_marketprice", ShopServer.money(ShopServer.d(g, "goods_marketprice")));
                row.addProperty("good_image", s.url(ShopServer.s(g, "goods_image")));
                for (String f : new String[]{"store_id", "store_name", "store_phone", "store_address", "lat", "lng"}) {
                    row.addProperty(f, ShopServer.s(st, f));
                }
                row.addProperty("distance", String.valueOf(ShopServer.distance(req, st)));
                row.addProperty("sure_time", "");
                rows.add(0, row);
            }
            return ShopServer.array(ShopServer.page(rows, req));
        });
        s.ops.put("user_action/book_cancle", req -> {
            JsonObject b = ShopServer.find(bookings, "id", req.str("id"));
            if (b == null || ShopServer.i(b, "member_id") != ShopServer.i(req.user(), "user_id")) {
                throw new ShopServer.Fail("The appointment does not exist");
            }
            ShopServer.remove(bookings, b);
            return ShopServer.ok();
        });

        // year buy: its home page and the goods of one of its topics
        s.ops.put("special/getYearHome", req -> {
            JsonObject data = ShopServer.copy(s.seed.getAsJsonObject("year_buy"));
            JsonObject share = data.getAsJsonObject("share");
            share.addProperty("image", s.url(ShopServer.s(share, "image")));
            share.addProperty("url", s.url(ShopServer.s(share, "url")));
            for (JsonElement e : data.getAsJsonArray("class_year_special")) {
                JsonObject c = e.getAsJsonObject();
                c.addProperty("image", s.url(ShopServer.s(c, "image")));
            }
            for (JsonElement e : data.getAsJsonArray("home")) {
                JsonObject home = e.getAsJsonObject();
                JsonObject name = home.getAsJsonObject("class_name");
                name.addProperty("image", s.url(ShopServer.s(name, "image")));
                JsonArray list = new JsonArray();
                for (JsonElement id : home.getAsJsonArray("goods")) {
                    list.add(topicGoods(s, s.goodsById(id.getAsString())));
                }
                home.remove("goods");
                home.add("list", list);
            }
            return data;
        });
        // a topic's goods: a year-buy topic's, or a mall topic's
        s.ops.put("special/detail_special_list_goods", req -> {
            JsonArray ids = s.seed.getAsJsonObject("year_specials").getAsJsonArray(req.str("special_id"));
            if (ids == null) {
                ids = MallOps.topic(s, req.str("special_id")).getAsJsonArray("goods");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement id : ids) {
                rows.add(topicGoods(s, s.goodsById(id.getAsString())));
            }
            return ShopServer.array(ShopServer.page(rows, req));
        });
    }

    /** A web page that the app's links name (tmpl/aboutUS.html, page/guide.html), in its plainest form: its name as its title. */
    static String page(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1).replace(".html", "");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                + "</h1></body></html>";
    }

    /** A year-buy topic's header (as special/getDetail answers a mall topic's): its share, no slides; null for another topic. */
    static JsonObject yearTopic(ShopServer s, String id) {
        JsonObject topic = ShopServer.find(s.seed.getAsJsonObject("year_buy").getAsJsonArray("class_year_special"), "id", id);
        if (topic == null) {
            return null;
        }
        JsonObject share = new JsonObject();
        share.addProperty("title", ShopServer.s(topic, "title"));
        share.addProperty("content", ShopServer.s(s.seed.getAsJsonObject("year_buy").getAsJsonObject("share"), "content"));
        share.addProperty("image", s.url(ShopServer.s(topic, "image")));
        share.addProperty("url", s.url("page/year.html"));
        JsonObject data = new JsonObject();
        data.addProperty("total_num", s.seed.getAsJsonObject("year_specials").getAsJsonArray(id).size());
        data.add("slide", new JsonArray());
        data.add("share", share);
        return data;
    }
}
