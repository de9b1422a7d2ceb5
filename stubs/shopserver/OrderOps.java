// Stand-in for the app's shop server (see ShopServer): the ops of mall orders and refunds.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class OrderOps {

    /** Order states past the ones ShopServer names: paid (waiting to ship) and shipped. */
    static final int STATE_PAID = 20;
    static final int STATE_SHIPPED = 30;
    /** Refund states: seller 1 waiting, 2 agreed, 3 refused; goods 1 to send back, 2 sent; type 1 money, 2 goods. */
    static final String[] STATE_TIPS = {"Cancelled", "Waiting for payment", "Waiting to ship", "Shipped", "Received"};

    private OrderOps() {
    }

    static void register(ShopServer s) {
        JsonArray refunds = new JsonArray();
        JsonArray goodsEvaluations = new JsonArray();
        loadSeed(s, refunds);

        s.ops.put("member_order/order_detail", req -> detail(s, orderFor(s, req)));
        // the pay screen's info: the member's unpaid orders of a payment, their sum and each one's receiver (nothing is paid)
        s.ops.put("member_payment/pre_pay", req -> {
            JsonArray orders = new JsonArray();
            double amount = 0;
            for (JsonObject order : ShopServer.mine(s.orders, req.user())) {
                if (s(order, "pay_sn").equals(req.str("pay_sn")) && ShopServer.i(order, "order_state") == ShopServer.STATE_UNPAID) {
                    JsonObject detail = detail(s, order);
                    JsonObject reciver = detail.getAsJsonObject("reciver_info");
                    // the pay screens join area and address, so address is the street here
                    reciver.addProperty("address", s(reciver, "street"));
                    JsonObject common = new JsonObject();
                    common.add("reciver_name", detail.get("reciver_name"));
                    common.add("reciver_info", reciver);
                    JsonObject row = s.orderRow(order);
                    row.add("extend_order_common", common);
                    orders.add(row);
                    amount += ShopServer.d(order, "order_amount");
                }
            }
            if (orders.size() == 0) {
                throw new ShopServer.Fail("The order does not exist or is paid");
            }
            JsonObject data = new JsonObject();
            data.addProperty("pay_sn", req.str("pay_sn"));
            data.addProperty("pay_amount", ShopServer.money(amount));
            data.add("order_list", orders);
            return data;
        });
        s.ops.put("member_order/search_deliver", req -> {
            JsonObject order = s.orderOf(req.user(), req.str("order_id"));
            if (ShopServer.i(order, "order_state") < STATE_SHIPPED) {
                throw new ShopServer.Fail("The order has not been shipped yet");
            }
            return detail(s, order);
        });
        s.ops.put("member_order/order_receive", req -> {
            JsonObject order = s.orderOf(req.user(), req.str("order_id"));
            if (ShopServer.i(order, "order_state") != STATE_SHIPPED) {
                throw new ShopServer.Fail("Only a shipped order can be received");
            }
            order.addProperty("order_state", ShopServer.STATE_RECEIVED);
            order.addProperty("evaluation_state", 0);
            order.addProperty("finnshed_time", System.currentTimeMillis() / 1000);
            return ShopServer.ok();
        });

        // evaluation: what the order's goods and store have, then a goods' stars, text and pictures
        s.ops.put("member_order/getEvaluate", req -> {
            JsonObject order = received(s, req);
            JsonObject data = new JsonObject();
            JsonObject storeEval = order.getAsJsonObject("store_evaluation");
            data.addProperty("evaluate_store", storeEval != null);
            if (storeEval != null) {
                data.add("evaluate_store_info", storeEval);
            }
            JsonArray goods = new JsonArray();
            for (JsonElement e : order.getAsJsonArray("goods_list")) {
                JsonObject g = ShopServer.copy(e.getAsJsonObject());
                g.addProperty("evaluate_goods", evaluation(goodsEvaluations, order, s(g, "goods_id")) != null);
                goods.add(g);
            }
            data.add("extend_order_goods", goods);
            return data;
        });
        s.ops.put("member_order/store_evaluate", req -> {
            JsonObject order = received(s, req);
            if (order.has("store_evaluation")) {
                throw new ShopServer.Fail("The store of this order is rated already");
            }
            JsonObject eval = new JsonObject();
            eval.addProperty("seval_id", s.nextId++);
            eval.addProperty("seval_orderid", s(order, "order_id"));
            eval.addProperty("seval_orderno", s(order, "order_sn"));
            eval.addProperty("seval_storeid", s(order, "store_id"));
            eval.addProperty("seval_storename", s(order, "store_name"));
            eval.addProperty("seval_addtime", String.valueOf(System.currentTimeMillis() / 1000));
            eval.addProperty("seval_desccredit", stars(req, "seval_desccredit"));
            eval.addProperty("seval_servicecredit", stars(req, "seval_servicecredit"));
            eval.addProperty("seval_deliverycredit", stars(req, "seval_deliverycredit"));
            eval.addProperty("seval_logistics", stars(req, "logistics"));
            order.add("store_evaluation", eval);
            return ShopServer.ok();
        });
        s.ops.put("member_order/good_evaluate", req -> {
            JsonObject order = received(s, req);
            JsonObject line = ShopServer.find(order.getAsJsonArray("goods_list"), "goods_id", req.str("goods_id"));
            if (line == null) {
                throw new ShopServer.Fail("The goods are not in this order");
            }
            if (evaluation(goodsEvaluations, order, req.str("goods_id")) != null) {
                throw new ShopServer.Fail("These goods are evaluated already");
            }
            JsonObject eval = new JsonObject();
            eval.addProperty("geval_id", s.nextId++);
            eval.addProperty("geval_orderid", s(order, "order_id"));
            eval.addProperty("geval_goodsid", req.str("goods_id"));
            eval.addProperty("geval_scores", stars(req, "geval_scores"));
            eval.addProperty("geval_content", req.str("geval_content"));
            eval.addProperty("geval_isanonymous", req.str("geval_isanonymous"));
            JsonArray images = new JsonArray();
            for (int n = 1; !req.str("image_" + n).isEmpty(); n++) {
                images.add(s.url("img/eval" + ShopServer.s(eval, "geval_id") + "_" + n + ".png"));
            }
            eval.add("geval_image", images);
            goodsEvaluations.add(eval);
            // shown first among the goods' evaluations (goods/getEvaluateList), in the seeded ones' form
            JsonObject shown = new JsonObject();
            shown.addProperty("goods_id", req.str("goods_id"));
            shown.addProperty("scores", s(eval, "geval_scores"));
            shown.addProperty("content", req.str("geval_content"));
            shown.addProperty("addtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            shown.addProperty("frommembername", s(req.user(), "nickname"));
            shown.addProperty("frommemberavara", s(req.user(), "member_avatar"));
            shown.addProperty("isanonymous", req.str("geval_isanonymous"));
            shown.add("images", images);
            JsonArray newestFirst = new JsonArray();
            newestFirst.add(shown);
            newestFirst.addAll(s.seed.getAsJsonArray("goods_evaluations"));
            s.seed.add("goods_evaluations", newestFirst);
            boolean all = true;
            for (JsonElement e : order.getAsJsonArray("goods_list")) {
                all &= evaluation(goodsEvaluations, order, s(e.getAsJsonObject(), "goods_id")) != null;
            }
            order.addProperty("evaluation_state", all ? 1 : 0);
            return ShopServer.ok();
        });

        // refunds: reasons, apply, the user's list and one's detail, the return shipping
        s.ops.put("member_refund/reasonlist", req -> {
            req.user();
            return s.seed.getAsJsonArray("refund_reasons");
        });
        s.ops.put("member_refund/add_refund", req -> {
            JsonObject user = req.user();
            JsonObject order = s.orderOf(user, req.str("order_id"));
            int state = ShopServer.i(order, "order_state");
            if (state != STATE_PAID && state != STATE_SHIPPED && state != ShopServer.STATE_RECEIVED) {
                throw new ShopServer.Fail("Only a paid order can be refunded");
            }
            JsonObject reason = ShopServer.find(s.seed.getAsJsonArray("refund_reasons"), "reason_id", req.str("reason_id"));
            if (reason == null) {
                throw new ShopServer.Fail("Please choose a refund reason");
            }
            // rec_id 0 asks for the whole order, another rec_id for one goods line of it
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : order.getAsJsonArray("goods_list")) {
                JsonObject g = e.getAsJsonObject();
                if ("0".equals(req.str("rec_id")) || s(g, "rec_id").equals(req.str("rec_id"))) {
                    lines.add(g);
                }
            }
            if (lines.isEmpty()) {
                throw new ShopServer.Fail("The goods are not in this order");
            }
            int num = req.num("goods_num", 1);
            double amount = Double.parseDouble(req.str("refund_amount"));
            double paid = 0;
            for (JsonObject g : lines) {
                if (g.has("extend_refund") && !"3".equals(s(g.getAsJsonObject("extend_refund"), "seller_state"))) {
                    throw new ShopServer.Fail("A refund of these goods is under way");
                }
                paid += ShopServer.d(g, "goods_pay_price");
            }
            // the whole order (rec_id 0) is capped at what the member paid for it (goods and freight)
            paid = "0".equals(req.str("rec_id")) ? ShopServer.d(order, "order_amount") : paid;
            if (amount <= 0 || amount > paid + 0.001 || num < 1 || lines.size() == 1 && num > ShopServer.i(lines.get(0), "goods_num")) {
                throw new ShopServer.Fail("The refund amount or count is more than was paid");
            }
            JsonObject r = new JsonObject();
            r.addProperty("refund_id", s.nextId++);
            r.addProperty("refund_sn", "8" + System.currentTimeMillis());
            r.addProperty("order_id", s(order, "order_id"));
            r.addProperty("rec_id", "0".equals(req.str("rec_id")) ? "0" : s(lines.get(0), "rec_id"));
            r.addProperty("refund_type", "1".equals(req.str("refund_type")) ? 1 : 2);
            r.addProperty("reason_id", req.str("reason_id"));
            r.addProperty("goods_num", num);
            r.addProperty("refund_amount", ShopServer.money(amount));
            r.addProperty("buyer_message", req.str("buyer_message"));
            r.addProperty("seller_state", 1);
            r.addProperty("seller_message", "");
            r.addProperty("goods_state", 1);
            r.addProperty("refund_state", 1);
            r.addProperty("add_time", System.currentTimeMillis() / 1000);
            JsonArray pics = new JsonArray();
            for (int n = 1; !req.str("refund_pic" + n).isEmpty(); n++) {
                pics.add(s.url("img/refund" + ShopServer.s(r, "refund_id") + "_" + n + ".png"));
            }
            r.add("pics", pics);
            refunds.add(r);
            for (JsonObject g : lines) {
                markRefund(g, r);
            }
            JsonObject data = new JsonObject();
            data.addProperty("refund_id", ShopServer.s(r, "refund_id"));
            return data;
        });
        s.ops.put("member_refund/index", req -> {
            JsonObject user = req.user();
            List<JsonObject> rows = new ArrayList<>();
            for (int n = refunds.size() - 1; n >= 0; n--) {
                JsonObject r = refunds.get(n).getAsJsonObject();
                JsonObject order = ShopServer.find(s.orders, "order_id", s(r, "order_id"));
                if (order != null && ShopServer.i(order, "member_id") == ShopServer.i(user, "user_id")) {
                    rows.add(refundRow(s, r, order));
                }
            }
            return ShopServer.pagedList("refund_list", rows, req);
        });
        s.ops.put("member_refund/detail", req -> {
            JsonObject r = refundOf(s, refunds, req);
            JsonObject order = ShopServer.find(s.orders, "order_id", s(r, "order_id"));
            JsonObject info = refundRow(s, r, order);
            info.addProperty("isrefund", ShopServer.i(r, "refund_type") == 1 ? 1 : 0);
            JsonObject express = ShopServer.find(s.seed.getAsJsonArray("express"), "id", s(r, "express_id"));
            info.addProperty("express_name", express == null ? "" : s(express, "e_name"));
            info.addProperty("pic_info", String.join(",", strings(r.getAsJsonArray("pics"))));
            JsonObject orderInfo = new JsonObject();
            for (String field : new String[]{"order_id", "order_sn", "pay_sn", "store_id", "store_name", "add_time",
                    "order_amount", "shipping_fee", "order_state"}) {
                orderInfo.addProperty(field, s(order, field));
            }
            orderInfo.addProperty("goods_amount", ShopServer.money(goodsAmount(order)));
            orderInfo.addProperty("buyer_id", s(order, "member_id"));
            orderInfo.addProperty("shipping_code", s(order, "shipping_code"));
            orderInfo.add("goods_list", order.getAsJsonArray("goods_list"));
            JsonObject data = new JsonObject();
            data.add("refund_info", info);
            data.add("order_info", orderInfo);
            return data;
        });
        s.ops.put("member_refund/express_list", req -> {
            req.user();
            JsonObject data = new JsonObject();
            for (JsonElement e : s.seed.getAsJsonArray("express")) {
                data.add(s(e.getAsJsonObject(), "id"), e);
            }
            return data;
        });
        s.ops.put("member_refund/refund_ship", req -> {
            JsonObject r = refundOf(s, refunds, req);
            JsonObject order = ShopServer.find(s.orders, "order_id", s(r, "order_id"));
            if (ShopServer.i(r, "seller_state") != 2 || ShopServer.i(r, "refund_type") != 2 || ShopServer.i(r, "goods_state") != 1) {
                throw new ShopServer.Fail("The goods can be sent back only once the seller agrees");
            }
            if (ShopServer.find(s.seed.getAsJsonArray("express"), "id", req.str("express_id")) == null) {
                throw new ShopServer.Fail("Please choose a logistics company");
            }
            if (req.str("invoice_no").isEmpty()) {
                throw new ShopServer.Fail("Please fill in the logistics number");
            }
            r.addProperty("express_id", req.str("express_id"));
            r.addProperty("invoice_no", req.str("invoice_no"));
            r.addProperty("ship_message", req.str("message"));
            r.addProperty("ship_time", System.currentTimeMillis() / 1000);
            r.addProperty("goods_state", 2);
            for (JsonElement e : order.getAsJsonArray("goods_list")) {
                if (e.getAsJsonObject().has("extend_refund")
                        && s(e.getAsJsonObject().getAsJsonObject("extend_refund"), "refund_id").equals(s(r, "refund_id"))) {
                    markRefund(e.getAsJsonObject(), r);
                }
            }
            return new JsonObject();
        });
    }

    /** The seeded orders (and their refunds) in the form buy_step2 makes orders, with the seed's address. */
    static void loadSeed(ShopServer s, JsonArray refunds) {
        if (!s.seed.has("mall_orders")) {
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement e : s.seed.getAsJsonArray("mall_orders")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject order = new JsonObject();
            int storeId = 0;
            double goodsTotal = 0;
            double freight = 0;
            JsonArray goodsList = new JsonArray();
            for (JsonElement l : seed.getAsJsonArray("goods")) {
                JsonObject g = ShopServer.find(s.goods, "goods_id", s(l.getAsJsonObject(), "goods_id"));
                int num = ShopServer.i(l.getAsJsonObject(), "goods_num");
                storeId = ShopServer.i(g, "store_id");
                JsonObject row = s.goodsRow(g);
                row.addProperty("rec_id", s.nextId++);
                row.addProperty("order_id", ShopServer.i(seed, "order_id"));
                row.addProperty("goods_num", num);
                row.addProperty("goods_pay_price", ShopServer.money(ShopServer.d(g, "goods_price") * num));
                goodsList.add(row);
                goodsTotal += ShopServer.d(g, "goods_price") * num;
                freight = Math.max(freight, ShopServer.d(g, "goods_freight"));
            }
            for (String field : new String[]{"order_id", "pay_sn", "member_id", "order_state", "order_message",
                    "express_name", "shipping_code", "deliver_info"}) {
                if (seed.has(field)) {
                    order.add(field, seed.get(field));
                }
            }
            order.addProperty("order_sn", s(seed, "pay_sn") + storeId);
            order.addProperty("store_id", storeId);
            order.addProperty("store_name", s(s.store(storeId), "store_name"));
            order.addProperty("order_amount", ShopServer.money(goodsTotal + freight));
            order.addProperty("shipping_fee", ShopServer.money(freight));
            order.addProperty("add_time", String.valueOf(now - ShopServer.i(seed, "hours_ago") * 3600L));
            order.addProperty("evaluation_state", 0);
            order.add("address_info", ShopServer.copy(s.seed.getAsJsonObject("mall_order_address")));
            order.add("goods_list", goodsList);
            if (seed.has("refund")) {
                JsonObject r = ShopServer.copy(seed.getAsJsonObject("refund"));
                JsonObject line = goodsList.get(0).getAsJsonObject();
                r.addProperty("order_id", s(order, "order_id"));
                r.addProperty("rec_id", s(line, "rec_id"));
                r.addProperty("goods_num", s(line, "goods_num"));
                r.addProperty("refund_amount", s(line, "goods_pay_price"));
                r.addProperty("add_time", now - 3600);
                r.add("pics", new JsonArray());
                refunds.add(r);
                markRefund(line, r);
            }
            s.orders.add(order);
            s.nextId = Math.max(s.nextId, ShopServer.i(seed, "order_id") + 1);
        }
    }

    /** The order a detail request names: by order_id, or by the pay_sn (an order_sn or pay_sn) the pay details send. */
    static JsonObject orderFor(ShopServer s, ShopServer.Req req) throws ShopServer.Fail {
        JsonObject user = req.user();
        if (!req.str("order_id").isEmpty()) {
            return s.orderOf(user, req.str("order_id"));
        }
        for (JsonObject order : ShopServer.mine(s.orders, user)) {
            if (s(order, "order_sn").equals(req.str("pay_sn")) || s(order, "pay_sn").equals(req.str("pay_sn"))) {
                return order;
            }
        }
        throw new ShopServer.Fail("The order does not exist");
    }

    /** An order's detail: the receiver and logistics that the detail and logistics screens read, and the order, store and goods that the pay details read. */
    static JsonObject detail(ShopServer s, JsonObject order) {
        JsonObject data = new JsonObject();
        JsonObject address = order.getAsJsonObject("address_info");
        data.addProperty("reciver_name", s(address, "true_name"));
        JsonObject reciver = new JsonObject();
        reciver.addProperty("mob_phone", s(address, "mob_phone"));
        reciver.addProperty("phone", s(address, "mob_phone"));
        reciver.addProperty("area", s(address, "area_info"));
        reciver.addProperty("street", s(address, "address"));
        reciver.addProperty("address", s(address, "area_info") + " " + s(address, "address"));
        data.add("reciver_info", reciver);
        int state = ShopServer.i(order, "order_state");
        if (state >= STATE_SHIPPED) {
            // 0 on the way, 3 signed for
            data.addProperty("deliver_state", state == ShopServer.STATE_RECEIVED ? "3" : "0");
            data.addProperty("shipping_code", s(order, "shipping_code"));
            data.addProperty("express_name", s(order, "express_name"));
            data.add("deliver_info", order.has("deliver_info") ? order.get("deliver_info") : new JsonArray());
        }
        JsonObject o = new JsonObject();
        for (String field : new String[]{"order_id", "order_sn", "pay_sn", "order_amount", "order_message"}) {
            o.addProperty(field, s(order, field));
        }
        o.addProperty("order_state", state);
        o.addProperty("goods_amount", ShopServer.money(goodsAmount(order)));
        o.addProperty("buyer_id", s(order, "member_id"));
        o.addProperty("goods_num", goodsNum(order));
        o.addProperty("pd_amount", "0.00");
        // an unpaid order waits a day for its payment
        o.addProperty("expire_time", state == ShopServer.STATE_UNPAID ? ShopServer.i(order, "add_time") + 86400L : 0L);
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods_list")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String field : new String[]{"rec_id", "order_id", "goods_id", "goods_name", "goods_price", "goods_num",
                    "store_id", "gc_id"}) {
                row.addProperty(field, s(g, field));
            }
            row.addProperty("goods_image", s(g, "goods_image_url"));
            goods.add(row);
        }
        o.add("extend_order_goods", goods);
        data.add("order", o);
        JsonObject st = s.store(ShopServer.i(order, "store_id"));
        JsonObject store = new JsonObject();
        store.addProperty("store_id", s(st, "store_id"));
        store.addProperty("store_name", s(st, "store_name"));
        store.addProperty("mobile", s(st, "store_phone"));
        store.addProperty("store_avatar", s.url(s(st, "store_avatar")));
        store.addProperty("area_info", s(st, "city_name") + " " + s(st, "district_name"));
        data.add("store", store);
        data.add("goods", goods);
        return data;
    }

    /** What orderRow adds for the list and detail screens: the state code and tip, the totals, the lock. */
    static void rowState(JsonObject order, JsonObject row) {
        int state = ShopServer.i(order, "order_state");
        int code = state != ShopServer.STATE_RECEIVED ? state : ShopServer.i(order, "evaluation_state") == 1 ? 42 : 41;
        row.addProperty("order_state_code", code);
        row.addProperty("order_state_tip", code == 42 ? "Evaluated" : STATE_TIPS[Math.min(state / 10, 4)]);
        row.addProperty("goods_amount", ShopServer.money(goodsAmount(order)));
        row.addProperty("goods_num", goodsNum(order));
        row.addProperty("if_lock", "0");
        row.addProperty("is_act_order", false);
        row.addProperty("evaluation_state", ShopServer.s(order, "evaluation_state"));
    }

    /** The user's refund that the request names. */
    static JsonObject refundOf(ShopServer s, JsonArray refunds, ShopServer.Req req) throws ShopServer.Fail {
        JsonObject user = req.user();
        JsonObject r = ShopServer.find(refunds, "refund_id", req.str("refund_id"));
        JsonObject order = r == null ? null : ShopServer.find(s.orders, "order_id", s(r, "order_id"));
        if (order == null || ShopServer.i(order, "member_id") != ShopServer.i(user, "user_id")) {
            throw new ShopServer.Fail("The refund does not exist");
        }
        return r;
    }

    /** Whether a refund of the order's goods is under way (not refused, not finished). */
    static boolean refunding(JsonObject order) {
        for (JsonElement e : order.getAsJsonArray("goods_list")) {
            JsonObject r = e.getAsJsonObject().getAsJsonObject("extend_refund");
            if (r != null && !"3".equals(s(r, "seller_state")) && !"3".equals(s(r, "refund_state"))) {
                return true;
            }
        }
        return false;
    }

    static JsonObject received(ShopServer s, ShopServer.Req req) throws ShopServer.Fail {
        JsonObject order = s.orderOf(req.user(), req.str("order_id"));
        if (ShopServer.i(order, "order_state") != ShopServer.STATE_RECEIVED) {
            throw new ShopServer.Fail("Only a received order can be evaluated");
        }
        return order;
    }

    static JsonObject evaluation(JsonArray evaluations, JsonObject order, String goodsId) {
        for (JsonElement e : evaluations) {
            JsonObject eval = e.getAsJsonObject();
            if (s(eval, "geval_orderid").equals(s(order, "order_id")) && s(eval, "geval_goodsid").equals(goodsId)) {
                return eval;
            }
        }
        return null;
    }

    /** 1 to 5 stars; a missing or out-of-range score is refused. */
    static int stars(ShopServer.Req req, String name) throws ShopServer.Fail {
        int stars = req.num(name, 0);
        if (stars < 1 || stars > 5) {
            throw new ShopServer.Fail("Please give 1 to 5 stars");
        }
        return stars;
    }

    /** The refund as the order's goods line carries it (extend_refund), in the field names the order screens read. */
    static void markRefund(JsonObject line, JsonObject r) {
        JsonObject ext = new JsonObject();
        for (String field : new String[]{"refund_id", "rec_id", "refund_type", "seller_state", "refund_state", "goods_state"}) {
            ext.addProperty(field, s(r, field));
        }
        ext.addProperty("rr_address", "Return to: the store's address");
        line.add("extend_refund", ext);
        line.addProperty("refund", "1");
    }

    static JsonObject refundRow(ShopServer s, JsonObject r, JsonObject order) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"refund_id", "refund_sn", "order_id", "refund_type", "seller_state", "refund_state",
                "goods_state", "reason_id", "refund_amount", "buyer_message", "seller_message", "goods_num", "add_time",
                "express_id", "invoice_no", "ship_time"}) {
            row.addProperty(field, s(r, field));
        }
        JsonObject reason = ShopServer.find(s.seed.getAsJsonArray("refund_reasons"), "reason_id", s(r, "reason_id"));
        row.addProperty("reason_info", reason == null ? "" : s(reason, "reason_info"));
        row.addProperty("order_sn", s(order, "order_sn"));
        row.addProperty("store_id", s(order, "store_id"));
        row.addProperty("store_name", s(order, "store_name"));
        row.addProperty("buyer_id", s(order, "member_id"));
        row.addProperty("order_goods_id", s(r, "rec_id"));
        row.addProperty("order_lock", "1");
        row.addProperty("rr_address", "Return to: the store's address");
        JsonArray goods = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("goods_list")) {
            JsonObject g = e.getAsJsonObject();
            if ("0".equals(s(r, "rec_id")) || s(g, "rec_id").equals(s(r, "rec_id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("goods_name", s(g, "goods_name"));
                item.addProperty("goods_image", s(g, "goods_image_url"));
                // one line refunds the refund's count of it, the whole order each line's count
                item.addProperty("goods_num", "0".equals(s(r, "rec_id")) ? s(g, "goods_num") : s(r, "goods_num"));
                item.addProperty("goods_price", s(g, "goods_price"));
                item.addProperty("store_id", s(g, "store_id"));
                goods.add(item);
            }
        }
        JsonObject first = goods.get(0).getAsJsonObject();
        row.addProperty("goods_id", "0".equals(s(r, "rec_id")) ? "0" : s(ShopServer.find(order.getAsJsonArray("goods_list"), "rec_id", s(r, "rec_id")), "goods_id"));
        row.addProperty("goods_name", s(first, "goods_name"));
        row.addProperty("goods_image", s(first, "goods_image"));
        row.add("goods_list", goods);
        return row;
    }

    static double goodsAmount(JsonObject order) {
        double total = 0;
        for (JsonElement e : order.getAsJsonArray("goods_list")) {
            total += ShopServer.d(e.getAsJsonObject(), "goods_pay_price");
        }
        return total;
    }

    static int goodsNum(JsonObject order) {
        int num = 0;
        for (JsonElement e : order.getAsJsonArray("goods_list")) {
            num += ShopServer.i(e.getAsJsonObject(), "goods_num");
        }
        return num;
    }

    static List<String> strings(JsonArray list) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : list) {
            out.add(e.getAsString());
        }
        return out;
    }

    static String s(JsonObject o, String name) {
        return o == null ? "" : ShopServer.s(o, name);
    }
}
