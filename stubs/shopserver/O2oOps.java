// Stand-in for the app's shop server (see ShopServer): the ops of O2O buying and group buy (jobs 19, 20).
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class O2oOps {

    private O2oOps() {
    }

    /** O2O order states: waiting for payment, paid (its consume code not used yet), consumed. */
    static final int UNPAID = 10;
    static final int PAID = 20;
    static final int CONSUMED = 40;

    static void register(ShopServer s) {
        JsonArray o2oOrders = new JsonArray();

        // the user's O2O orders (order_type=1; the mall's own list answers the rest), newest first
        ShopServer.Op mallList = s.ops.get("member_order/order_list");
        s.ops.put("member_order/order_list", req -> {
            if (!"1".equals(req.str("order_type")) && mallList != null) {
                return mallList.handle(req);
            }
            List<JsonObject> mine = ShopServer.mine(o2oOrders, req.user());
            Collections.reverse(mine);
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject order : mine) {
                if (!req.str("order_state").isEmpty() && !req.str("order_state").equals(ShopServer.s(order, "order_state"))) {
                    continue;
                }
                JsonObject group = new JsonObject();
                for (String f : new String[]{"pay_sn", "add_time"}) {
                    group.add(f, order.get(f));
                }
                group.addProperty("pay_amount", ShopServer.s(order, "order_amount"));
                group.addProperty("shipping_fee", "0.00");
                JsonArray list = new JsonArray();
                list.add(listRow(s, order));
                group.add("order_list", list);
                groups.put(ShopServer.s(order, "pay_sn"), group);
            }
            return ShopServer.pagedList("order_group_list", new ArrayList<>(groups.values()), req);
        });
        // one O2O order by its order_sn or pay_sn (PayOrderDetailsItem); others go to the mall's op
        ShopServer.Op mallDetail = s.ops.get("member_order/order_detail");
        s.ops.put("member_order/order_detail", req -> {
            JsonObject user = req.user();
            for (JsonObject order : ShopServer.mine(o2oOrders, user)) {
                // the order screen sends the order_sn it was given as pay_sn
                String sn = req.str("order_sn").isEmpty() ? req.str("pay_sn") : req.str("order_sn");
                if (ShopServer.s(order, "order_sn").equals(sn) || ShopServer.s(order, "pay_sn").equals(sn)) {
                    return detail(s, order);
                }
            }
            if (mallDetail != null) {
                return mallDetail.handle(req);
            }
            throw new ShopServer.Fail("The order does not exist");
        });
        // is_consume 0 asks the buyer to confirm a consume the store has started (vendor side)
        s.ops.put("member_order/get_is_consume", req -> {
            JsonObject order = ShopServer.find(o2oOrders, "order_id", req.str("order_id"));
            if (order == null || ShopServer.i(order, "member_id") != ShopServer.i(req.user(), "user_id")) {
                throw new ShopServer.Fail("The order does not exist");
            }
            JsonObject data = new JsonObject();
            data.addProperty("is_consume", order.has("consume_requested") ? 0 : 1);
            return data;
        });
        // after paying: the coupons the order's store gives (RandGoodsCouponItem), no ads
        s.ops.put("manjian_activity_order/getManjianCoupon", req -> {
            JsonObject order = ShopServer.find(o2oOrders, "order_sn", req.str("order_sn"));
            JsonArray coupons = new JsonArray();
            if (order != null && ShopServer.i(order, "order_state") >= PAID) {
                for (JsonElement e : s.seed.getAsJsonArray("coupons")) {
                    if (ShopServer.s(e.getAsJsonObject(), "store_id").equals(ShopServer.s(order, "store_id"))) {
                        coupons.add(s.couponRow(e.getAsJsonObject()));
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("coupons", coupons);
            data.add("goods", new JsonArray());
            return data;
        });
        s.ops.put("store_coupon_get/getRandAdvCopuon", req -> {
            JsonObject data = new JsonObject();
            data.add("advs", new JsonArray());
            data.add("coupons", new JsonArray());
            return data;
        });

        // the O2O submit screen: store activities (none seeded), usable coupons, points, CMB pay
        s.ops.put("manjian_activity_order/payActivity", req -> {
            JsonObject mj = new JsonObject();
            mj.addProperty("first_order", false);
            mj.addProperty("give", false);
            mj.addProperty("sub", false);
            JsonObject data = new JsonObject();
            data.add("mj_activity", mj);
            data.add("data", new JsonArray());
            return data;
        });
        s.ops.put("store_coupon_get/payUseCoupon", req -> {
            req.user();
            return new JsonArray();
        });
        s.ops.put("member_order/get_discount", req -> {
            JsonObject extend = new JsonObject();
            extend.addProperty("predeposit", ShopServer.d(req.user(), "available_predeposit"));
            extend.addProperty("discount_sum", 0);
            extend.addProperty("is_presell", 0);
            extend.addProperty("is_postal_all", "0");
            JsonObject data = new JsonObject();
            data.add("extend_data", extend);
            data.add("datas", new JsonArray());
            return data;
        });
        // the amounts: with pd_pay=1 the balance pays first, up to the whole order
        s.ops.put("member_order/local_buy_calc", req -> {
            JsonObject user = req.user();
            double total = total(s, req);
            double pd = "1".equals(req.str("pd_pay")) ? Math.min(total, ShopServer.d(user, "available_predeposit")) : 0;
            JsonObject data = new JsonObject();
            data.addProperty("commission_money", 0);
            data.addProperty("predeposit", ShopServer.money(pd));
            data.addProperty("need_pay", ShopServer.money(total - pd));
            data.add("discount", new JsonArray());
            return data;
        });
        s.ops.put("member_buy/check_password", req -> {
            checkPayPassword(req.user(), req.str("password"));
            return ShopServer.ok();
        });
        // submit: the order is paid at once from the balance when it covers it (pd_pay=1 with the
        // pay password), otherwise it waits for a payment, which the billing stand-ins never make
        s.ops.put("member_buy/local_buy", req -> {
            JsonObject user = req.user();
            double total = total(s, req);
            if (total <= 0) {
                throw new ShopServer.Fail("No goods chosen");
            }
            double pd = 0;
            if ("1".equals(req.str("pd_pay"))) {
                checkPayPassword(user, req.str("paypwd"));
                pd = Math.min(total, ShopServer.d(user, "available_predeposit"));
                user.addProperty("available_predeposit", ShopServer.d(user, "available_predeposit") - pd);
            }
            JsonObject store = s.store(req.num("store_id", 0));
            String paySn = String.valueOf(System.currentTimeMillis()) + (s.nextId++);
            JsonObject order = new JsonObject();
            order.addProperty("order_id", String.valueOf(s.nextId++));
            order.addProperty("order_sn", paySn + "1");
            order.addProperty("pay_sn", paySn);
            order.addProperty("member_id", ShopServer.i(user, "user_id"));
            order.addProperty("buyer_name", ShopServer.s(user, "nickname"));
            order.addProperty("store_id", ShopServer.s(store, "store_id"));
            order.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            order.addProperty("o2o_order_type", req.num("o2o_order_type", 1));
            order.addProperty("order_amount", ShopServer.money(total));
            order.addProperty("pd_amount", ShopServer.money(pd));
            order.addProperty("order_message", req.str("order_message"));
            order.addProperty("evaluation_state", "0");
            JsonArray goods = new JsonArray();
            JsonArray names = new JsonArray();
            for (String[] idNum : goodsAll(req.str("goods_all"))) {
                JsonObject g = s.goodsById(idNum[0]);
                JsonObject row = new JsonObject();
                row.addProperty("rec_id", String.valueOf(s.nextId++));
                row.addProperty("order_id", ShopServer.s(order, "order_id"));
                row.addProperty("store_id", ShopServer.s(g, "store_id"));
                row.addProperty("goods_id", ShopServer.s(g, "goods_id"));
                row.addProperty("goods_name", ShopServer.s(g, "goods_name"));
                row.addProperty("goods_price", ShopServer.money(ShopServer.d(g, "goods_price")));
                row.addProperty("goods_num", idNum[1]);
                row.addProperty("goods_pay_price", ShopServer.money(ShopServer.d(g, "goods_price") * Integer.parseInt(idNum[1])));
                row.addProperty("goods_image", s.url(ShopServer.s(g, "goods_image")));
                row.addProperty("goods_image_url", s.url(ShopServer.s(g, "goods_image")));
                goods.add(row);
                names.add(ShopServer.s(g, "goods_name"));
            }
            order.add("goods", goods);
            setState(s, order, total - pd <= 0 ? PAID : UNPAID);
            o2oOrders.add(order);
            JsonObject data = new JsonObject();
            for (String f : new String[]{"order_sn", "pay_sn", "order_amount", "pd_amount", "order_state"}) {
                data.add(f, order.get(f));
            }
            data.addProperty("need_pay", ShopServer.money(total - pd));
            data.addProperty("rebate_amount", 0);
            data.addProperty("invitation", ShopServer.s(store, "invitation"));
            data.addProperty("buy_time", System.currentTimeMillis() / 1000);
            data.add("goods_name", names);
            return data;
        });
        // a store's local cart priced: goods_all is "goods_id_num,..." (ShopCartEntity); no
        // full-reduction activities are seeded, so nothing is reduced
        s.ops.put("manjian_activity_order/cartActivity", req -> {
            JsonArray list = new JsonArray();
            double money = 0;
            for (String[] idNum : goodsAll(req.str("goods_all"))) {
                JsonObject g = s.goodsById(idNum[0]);
                if (ShopServer.i(g, "store_id") != req.num("store_id", 0)) {
                    continue;
                }
                JsonObject row = new JsonObject();
                for (String f : new String[]{"goods_id", "goods_name", "goods_price", "goods_storage", "goods_image"}) {
                    row.add(f, s.goodsRow(g).get(f));
                }
                row.addProperty("limit_count", "0");
                row.addProperty("limit_storage", "1");
                list.add(row);
                money += ShopServer.d(g, "goods_price") * Integer.parseInt(idNum[1]);
            }
            JsonObject data = new JsonObject();
            data.addProperty("money", ShopServer.money(money));
            data.addProperty("old_money", ShopServer.money(money));
            data.addProperty("reduce", "0.00");
            data.add("goods_list", list);
            // the store's full-reduction activities, as the mall cart reads them (MallStoreMjsInfo): none are seeded
            data.add("data", new JsonArray());
            return data;
        });
    }

    /** "1001_2,1002_1" as {"1001","2"}, {"1002","1"}. */
    static java.util.List<String[]> goodsAll(String goodsAll) {
        java.util.List<String[]> out = new java.util.ArrayList<>();
        for (String part : goodsAll.split(",")) {
            if (!part.trim().isEmpty()) {
                String[] idNum = part.trim().split("_");
                out.add(new String[]{idNum[0], idNum.length > 1 ? idNum[1] : "1"});
            }
        }
        return out;
    }

    /** The order's total from goods_all, or the money sent when it names no goods (scan pay). */
    static double total(ShopServer s, ShopServer.Req req) throws ShopServer.Fail {
        double total = 0;
        for (String[] idNum : goodsAll(req.str("goods_all"))) {
            total += ShopServer.d(s.goodsById(idNum[0]), "goods_price") * Integer.parseInt(idNum[1]);
        }
        if (total == 0) {
            try {
                total = Double.parseDouble(req.str("money"));
            } catch (NumberFormatException e) {
                total = 0;
            }
        }
        return total;
    }

    static void checkPayPassword(JsonObject user, String password) throws ShopServer.Fail {
        if (password.isEmpty() || !password.equals(ShopServer.s(user, "paypwd"))) {
            throw new ShopServer.Fail("Wrong pay password");
        }
    }

    /** A paid order gets its consume code, which the store checks when the goods are used. */
    static void setState(ShopServer s, JsonObject order, int state) {
        order.addProperty("order_state", state);
        if (state == PAID && ShopServer.s(order, "consume_code").isEmpty()) {
            order.addProperty("consume_code", String.format(java.util.Locale.US, "%012d",
                    (long) (s.random.nextDouble() * 1e12)));
            order.addProperty("payment_time", String.valueOf(System.currentTimeMillis() / 1000));
        }
    }

    static JsonObject storeInfo(ShopServer s, JsonObject order) {
        JsonObject st = s.store(ShopServer.i(order, "store_id"));
        JsonObject row = new JsonObject();
        row.addProperty("store_id", ShopServer.s(st, "store_id"));
        row.addProperty("store_name", ShopServer.s(st, "store_name"));
        row.addProperty("store_avatar", s.url(ShopServer.s(st, "store_avatar")));
        row.addProperty("area", ShopServer.s(st, "district_name"));
        row.addProperty("area_info", ShopServer.s(st, "city_name") + " " + ShopServer.s(st, "district_name"));
        row.addProperty("store_phone", ShopServer.s(st, "store_phone"));
        row.addProperty("mobile", ShopServer.s(st, "store_phone"));
        row.addProperty("member_id", ShopServer.s(st, "member_id"));
        row.addProperty("member_name", ShopServer.s(st, "member_name"));
        row.addProperty("district_name", ShopServer.s(st, "district_name"));
        row.addProperty("store_invitation", ShopServer.s(st, "invitation"));
        row.addProperty("store_credit", "5");
        row.addProperty("evaluate_count", "0");
        row.addProperty("distance", "0");
        row.addProperty("postal", "0");
        row.addProperty("store_type_name", "");
        row.addProperty("is_ningde", "\u5b81\u5fb7\u5e02".equals(ShopServer.s(st, "city_name")) ? "1" : "0");
        return row;
    }

    /** An order row of the O2O list (OrderJsonItem's order_list). */
    static JsonObject listRow(ShopServer s, JsonObject order) {
        JsonObject row = new JsonObject();
        for (String f : new String[]{"order_id", "order_sn", "pay_sn", "store_id", "add_time", "order_state",
                "o2o_order_type", "evaluation_state", "order_amount", "pd_amount", "buyer_name"}) {
            row.add(f, order.get(f));
        }
        JsonObject store = storeInfo(s, order);
        row.addProperty("order_type", "1");
        row.addProperty("order_state_code", ShopServer.i(order, "order_state"));
        row.addProperty("buyer_id", ShopServer.s(order, "member_id"));
        row.addProperty("shipping_fee", "0.00");
        row.addProperty("postal", "0");
        row.add("store_name", store.get("store_name"));
        row.add("store_info", store);
        row.add("extend_store", store);
        row.add("extend_order_goods", order.get("goods"));
        return row;
    }

    /** An order as the O2O order screens read it (PayOrderDetailsItem's data). */
    static JsonObject detail(ShopServer s, JsonObject order) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"order_id", "order_sn", "pay_sn", "order_state", "order_amount", "pd_amount",
                "buyer_name", "order_message", "consume_code", "payment_time"}) {
            if (order.has(f)) {
                o.add(f, order.get(f));
            }
        }
        JsonArray goods = order.getAsJsonArray("goods");
        JsonObject first = goods.get(0).getAsJsonObject();
        int num = 0;
        for (JsonElement e : goods) {
            num += ShopServer.i(e.getAsJsonObject(), "goods_num");
        }
        o.add("goods_id", first.get("goods_id"));
        o.add("goods_name", first.get("goods_name"));
        o.add("goods_price", first.get("goods_price"));
        o.addProperty("goods_num", num);
        o.add("goods_amount", order.get("order_amount"));
        o.addProperty("realpay_amount", ShopServer.money(ShopServer.d(order, "order_amount") - ShopServer.d(order, "pd_amount")));
        o.add("buyer_id", order.get("member_id"));
        o.addProperty("payment_code", ShopServer.d(order, "pd_amount") > 0 ? "predeposit" : "");
        o.addProperty("rebate", "0");
        o.addProperty("postal", "0");
        o.addProperty("goods_type", 1);
        o.addProperty("mortgage", "0");
        o.addProperty("goods_credit", "0");
        o.addProperty("goods_salenum", "0");
        o.add("recipient", order.get("buyer_name"));
        o.addProperty("invitation", ShopServer.s(s.store(ShopServer.i(order, "store_id")), "invitation"));
        o.addProperty("zh_py_flag", false);
        o.addProperty("expire_time", 0);
        o.addProperty("validate_time", 0);
        o.add("extend_order_goods", goods);
        // no discount, coupon or full-reduction activity is seeded
        JsonObject mj = new JsonObject();
        mj.addProperty("mj_type", 0);
        mj.addProperty("mj_type_desc", "");
        mj.addProperty("mj_money", 0);
        mj.add("coupons", new JsonArray());
        mj.add("goods", new JsonArray());
        JsonObject privilege = new JsonObject();
        privilege.addProperty("whole_discount_activity", 0);
        privilege.addProperty("coupon_activity", 0);
        privilege.add("mj_activity", mj);
        o.add("all_privilege", privilege);
        JsonObject data = new JsonObject();
        data.add("order", o);
        data.add("store", storeInfo(s, order));
        data.add("goods", goods);
        return data;
    }
}
