// Stand-in for the app's shop server (see ShopServer): the ops of O2O buying and group buy.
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

    /** O2O order states: waiting for payment, paid (its consume code not used yet), used, used and commented. */
    static final int UNPAID = 10;
    static final int PAID = 20;
    static final int CONSUMED = 41;
    static final int COMMENTED = 42;

    static void register(ShopServer s) {
        // one store of O2O orders, the members' own and the seed's (paid, their codes waiting at
        // the store), where the vendor side checks and consumes the codes too
        JsonArray o2oOrders = s.seed.getAsJsonArray("o2o_orders");
        for (JsonElement e : o2oOrders) {
            JsonObject order = e.getAsJsonObject();
            order.addProperty("o2o_order_type", 1);
            order.addProperty("pd_amount", "0.00");
            order.addProperty("order_message", "");
            order.addProperty("evaluation_state", "0");
            order.add("goods", goodsRows(s, order, ShopServer.s(order, "goods_all")));
        }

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
        // the store coupons the user has taken (store_type 1) for the order's goods (goods_all, or
        // a store's money): status 1 those it can use (their store's goods reach the limit, not
        // expired nor used), 2 the others (CouponItem)
        s.ops.put("store_coupon_get/payUseCoupon", req -> {
            JsonObject user = req.user();
            Map<Integer, List<ShopServer.Line>> stores = ShopServer.byStore(lines(s, req));
            long now = System.currentTimeMillis() / 1000;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : ShopServer.mine(s.takenCoupons, user)) {
                if (ShopServer.i(t, "used") == 1 || ShopServer.i(t, "store_type") != 1) {
                    continue;
                }
                JsonObject c = ShopServer.find(s.seed.getAsJsonArray("coupons"), "coupon_id", ShopServer.i(t, "coupon_id"));
                boolean usable = stores.containsKey(ShopServer.i(c, "store_id"))
                        && ShopServer.goodsTotal(stores.get(ShopServer.i(c, "store_id"))) >= ShopServer.d(c, "limit_money")
                        && c.get("end_time").getAsLong() >= now;
                if (usable == (req.num("status", 1) == 1)) {
                    rows.add(s.couponRow(c));
                }
            }
            return ShopServer.array(ShopServer.pageNumber(rows, req));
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
        // the amounts: the coupon chosen (store_coupon_get_id) comes off first, then with pd_pay=1
        // the balance pays, up to the whole order
        s.ops.put("member_order/local_buy_calc", req -> {
            JsonObject user = req.user();
            JsonArray discounts = new JsonArray();
            double total = Math.max(0, total(s, req) - s.discount(req, ShopServer.byStore(lines(s, req)), discounts));
            s.usedCoupons.clear();
            double pd = "1".equals(req.str("pd_pay")) ? Math.min(total, ShopServer.d(user, "available_predeposit")) : 0;
            JsonObject data = new JsonObject();
            data.addProperty("commission_money", 0);
            data.addProperty("predeposit", ShopServer.money(pd));
            data.addProperty("need_pay", ShopServer.money(total - pd));
            data.add("discount", discounts);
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
            // the coupon chosen lowers the order, and is used by it (my coupons' used tab)
            s.usedCoupons.clear();
            total = Math.max(0, total - s.discount(req, ShopServer.byStore(lines(s, req)), new JsonArray()));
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
            // an order number has 16 digits (the vendor's check tells it from a 12-digit consume code)
            order.addProperty("order_sn", String.format(java.util.Locale.US, "%d%03d", System.currentTimeMillis(), s.nextId++ % 1000));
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
            JsonArray goods = goodsRows(s, order, req.str("goods_all"));
            JsonArray names = new JsonArray();
            for (JsonElement row : goods) {
                names.add(row.getAsJsonObject().get("goods_name"));
            }
            order.add("goods", goods);
            for (JsonObject t : s.usedCoupons) {
                t.addProperty("used", 1);
            }
            s.usedCoupons.clear();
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
        // at the store: its staff types their code on the buyer's consume-code screen, and the code is used
        s.ops.put("member_order/local_order_consume_code_sure", req -> {
            JsonObject order = null;
            for (JsonObject o : ShopServer.mine(o2oOrders, req.user())) {
                if (ShopServer.s(o, "consume_code").equals(req.str("consume_code")) && ShopServer.i(o, "order_state") == PAID) {
                    order = o;
                }
            }
            JsonObject store = order == null ? null : s.store(ShopServer.i(order, "store_id"));
            if (store == null || !ShopServer.s(store, "invitation").equals(req.str("invitation"))) {
                throw new ShopServer.Fail("The consume code is not valid at this store");
            }
            if (!ShopServer.s(store, "staff_code").equals(req.str("code"))) {
                throw new ShopServer.Fail("Wrong staff code");
            }
            setState(s, order, CONSUMED);
            return ShopServer.ok();
        });
        // cash at the store (QuickSubmitOrderActivity): its staff takes the cash and types their
        // code on the buyer's phone, and the waiting order is paid
        s.ops.put("member_order/local_order_sure", req -> {
            JsonObject order = ShopServer.find(o2oOrders, "order_sn", req.str("order_sn"));
            if (order == null || ShopServer.i(order, "member_id") != ShopServer.i(req.user(), "user_id")
                    || ShopServer.i(order, "order_state") != UNPAID) {
                throw new ShopServer.Fail("The order does not wait for a payment");
            }
            JsonObject store = s.store(ShopServer.i(order, "store_id"));
            if (!ShopServer.s(store, "invitation").equals(req.str("invitation"))) {
                throw new ShopServer.Fail("The order is not of this store");
            }
            if (!ShopServer.s(store, "staff_code").equals(req.str("code"))) {
                throw new ShopServer.Fail("Wrong staff code");
            }
            setState(s, order, PAID);
            return ShopServer.ok();
        });
        // a used order's comment: a star score and text for each goods (goods[i][...]), shown
        // among the store's comments (the mall's own op evaluates the other orders)
        ShopServer.Op mallEvaluate = s.ops.get("member_order/good_evaluate");
        s.ops.put("member_order/good_evaluate", req -> {
            JsonObject user = req.user();
            JsonObject order = ShopServer.find(o2oOrders, "order_id", req.str("order_id"));
            if (order == null && mallEvaluate != null) {
                return mallEvaluate.handle(req);
            }
            if (order == null || ShopServer.i(order, "member_id") != ShopServer.i(user, "user_id")
                    || ShopServer.i(order, "order_state") != CONSUMED) {
                throw new ShopServer.Fail("This order can not be commented");
            }
            // newest first, as the store's comment list shows them
            JsonArray comments = new JsonArray();
            for (int i = 0; !req.str("goods[" + i + "][goods_id]").isEmpty(); i++) {
                JsonObject c = new JsonObject();
                c.addProperty("geval_id", s.nextId++);
                c.add("store_id", order.get("store_id"));
                c.addProperty("goods_id", req.str("goods[" + i + "][goods_id]"));
                c.addProperty("geval_frommembername", ShopServer.s(user, "nickname"));
                c.addProperty("geval_frommemberavara", ShopServer.s(user, "member_avatar"));
                c.addProperty("geval_scores", req.str("goods[" + i + "][geval_scores]"));
                c.addProperty("geval_addtime", String.valueOf(System.currentTimeMillis() / 1000));
                c.addProperty("geval_content", req.str("goods[" + i + "][geval_content]"));
                c.addProperty("geval_isanonymous", "0");
                c.add("images", new JsonArray());
                c.addProperty("postal", "0");
                comments.add(c);
            }
            comments.addAll(s.seed.getAsJsonArray("store_comments"));
            s.seed.add("store_comments", comments);
            order.addProperty("evaluation_state", "1");
            setState(s, order, COMMENTED);
            return ShopServer.ok();
        });
        // scan pay: the store that a pay code's invitation code (its fatherid) names (VendorInfo)
        s.ops.put("member_invitation/get_storeinfo_invitation", req -> {
            req.user();
            JsonObject store = ShopServer.find(s.seed.getAsJsonArray("stores"), "invitation", req.str("invitation_code"));
            if (store == null || req.str("invitation_code").isEmpty()) {
                throw new ShopServer.Fail("No store has this pay code");
            }
            JsonObject data = new JsonObject();
            data.add("store_id", store.get("store_id"));
            data.add("store_name", store.get("store_name"));
            data.addProperty("invitation", ShopServer.s(store, "invitation"));
            data.addProperty("store_avatar", s.url(ShopServer.s(store, "store_avatar")));
            data.addProperty("member_avatar", s.url(ShopServer.s(store, "store_avatar")));
            data.addProperty("postal", "0");
            data.addProperty("is_ningde", "\u5b81\u5fb7\u5e02".equals(ShopServer.s(store, "city_name")) ? "1" : "0");
            data.addProperty("member_points", ShopServer.d(req.user(), "available_predeposit"));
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
        // the goods of an O2O cart (CartGoodsInfo), from its goods_all ("goods_id_num,..."): the
        // pay screen's goods row and the cart's goods list
        s.ops.put("unlimited_invitation/get_goods_list", req -> {
            JsonArray list = new JsonArray();
            double total = 0;
            int sum = 0;
            for (String[] idNum : goodsAll(req.str("goods_all"))) {
                JsonObject g = s.goodsById(idNum[0]);
                JsonObject row = new JsonObject();
                for (String f : new String[]{"goods_id", "goods_name", "goods_price", "goods_marketprice", "goods_image", "store_id"}) {
                    row.add(f, s.goodsRow(g).get(f));
                }
                row.addProperty("goods_promotion_type", "0");
                row.addProperty("goods_promotion_price", ShopServer.money(ShopServer.d(g, "goods_price")));
                row.addProperty("num", Integer.parseInt(idNum[1]));
                list.add(row);
                total += ShopServer.d(g, "goods_price") * Integer.parseInt(idNum[1]);
                sum += Integer.parseInt(idNum[1]);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", Math.round(total * 100) / 100.0);
            data.addProperty("sum", sum);
            data.add("goods", list);
            return data;
        });
        registerGroupBuy(s);
    }

    /**
     * Group buy: the activities under the seed's "group_buys", each with its open groups
     * (act_sn, member_ids, the hours they stay open). An order waits for its payment (the billing
     * stand-ins never make one); only a paid order would put its buyer in the group.
     */
    static void registerGroupBuy(ShopServer s) {
        JsonArray acts = s.seed.getAsJsonArray("group_buys");
        s.ops.put("mall_unlimited_action/get_mall_activities_page", req -> {
            Integer userId = s.keys.get(req.str("key"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : acts) {
                JsonObject row = actRow(s, e.getAsJsonObject());
                row.addProperty("act_end_time", String.valueOf(endsAt(e.getAsJsonObject())));
                row.add("act_join_record", joinRecords(s, e.getAsJsonObject(), userId));
                rows.add(row);
            }
            int size = ShopServer.DEFAULT_PAGE_SIZE;
            JsonObject data = new JsonObject();
            data.addProperty("total_num", String.valueOf(rows.size()));
            data.addProperty("page_total", (rows.size() + size - 1) / size);
            data.add("act_list", ShopServer.array(ShopServer.page(rows, req)));
            return data;
        });
        // the end time here is the seconds left, as the detail screen counts it down
        s.ops.put("mall_unlimited_action/get_mall_activity_details", req -> {
            JsonObject act = act(acts, req.str("act_id"));
            Integer userId = s.keys.get(req.str("key"));
            JsonObject g = s.goodsById(ShopServer.s(act, "goods_id"));
            JsonObject data = actRow(s, act);
            data.addProperty("act_type", "1");
            data.addProperty("user_click_times", "0");
            data.addProperty("act_end_time", String.valueOf(secondsLeft(act)));
            data.addProperty("buy_limit", ShopServer.s(act, "buy_limit"));
            data.addProperty("act_goods_times", "0");
            data.addProperty("member_buy_times", userId == null ? 0 : actOrders(s, act, userId).size());
            JsonArray images = new JsonArray();
            images.add(s.url(ShopServer.s(g, "goods_image")));
            data.add("mall_goods_images", images);
            JsonObject info = new JsonObject();
            spec(s, g, info);
            info.addProperty("limit_count", "0");
            info.addProperty("goods_price", ShopServer.money(ShopServer.d(g, "goods_price")));
            info.addProperty("goods_marketprice", ShopServer.money(ShopServer.d(g, "goods_marketprice")));
            info.addProperty("mobile_body", "<p>" + ShopServer.s(g, "goods_name") + "</p>");
            data.add("goods_info", info);
            data.add("act_join_record", joinRecords(s, act, userId));
            return data;
        });
        s.ops.put("mall_act_buy/checkout_act_status", req -> {
            req.user();
            if (secondsLeft(act(acts, req.str("act_id"))) <= 0) {
                throw new ShopServer.Fail("The group buy has ended");
            }
            return ShopServer.ok();
        });
        // the order to confirm: act_info is "act_id|count", act_sn names the group joined (none starts one)
        s.ops.put("mall_act_buy/act_buy_step1", req -> {
            JsonObject user = req.user();
            JsonObject act = act(acts, req.str("act_info").split("\\|")[0]);
            JsonObject group = openGroup(act, req.str("act_sn"), ShopServer.i(user, "user_id"));
            JsonObject g = s.goodsById(ShopServer.s(act, "goods_id"));
            JsonObject info = actRow(s, act);
            info.addProperty("act_type", "1");
            info.addProperty("goods_name", ShopServer.s(g, "goods_name"));
            info.addProperty("goods_image", s.url(ShopServer.s(g, "goods_image")));
            info.addProperty("goods_num", 1);
            info.addProperty("buy_limit", ShopServer.s(act, "buy_limit"));
            spec(s, g, info);
            JsonObject data = new JsonObject();
            data.addProperty("use_market", 0);
            data.addProperty("tip", group == null ? "You start a new group: invite " + (ShopServer.i(act, "win_limit") - 1) + " more to form it"
                    : "You join a group that needs " + (ShopServer.i(act, "win_limit") - group.getAsJsonArray("member_ids").size()) + " more");
            JsonObject address = s.defaultAddress(user);
            data.add("address_info", address == null ? null : ShopServer.copy(address));
            data.add("act_info", info);
            return data;
        });
        s.ops.put("mall_act_buy/mall_order_carriage", req -> {
            s.addressOf(req.user(), req.str("address_id"));
            JsonObject data = new JsonObject();
            data.addProperty("carriage", ShopServer.d(act(acts, req.str("act_id")), "carriage"));
            return data;
        });
        // the order: one of the activity's goods at its group price, unpaid, in the user's mall orders
        s.ops.put("mall_act_buy/buy_step2", req -> {
            JsonObject user = req.user();
            int userId = ShopServer.i(user, "user_id");
            JsonObject act = act(acts, req.str("act_id"));
            JsonObject address = s.addressOf(user, req.str("address_id"));
            JsonObject group = openGroup(act, req.str("act_sn"), userId);
            int limit = ShopServer.i(act, "buy_limit");
            if (limit > 0 && actOrders(s, act, userId).size() >= limit) {
                throw new ShopServer.Fail("You have reached this group buy's limit");
            }
            JsonObject g = s.goodsById(req.str("goods_buy").split("\\|")[0]);
            if (!ShopServer.s(g, "goods_id").equals(ShopServer.s(act, "goods_id"))) {
                throw new ShopServer.Fail("The goods are not in this group buy");
            }
            String actSn = group == null ? String.valueOf(System.currentTimeMillis()) + (s.nextId++) : ShopServer.s(group, "act_sn");
            double price = ShopServer.d(act, "goods_promotion_price");
            String paySn = String.valueOf(System.currentTimeMillis()) + (s.nextId++);
            JsonObject order = new JsonObject();
            order.addProperty("order_id", s.nextId++);
            order.addProperty("order_sn", paySn + "1");
            order.addProperty("pay_sn", paySn);
            order.addProperty("member_id", userId);
            order.addProperty("store_id", ShopServer.i(g, "store_id"));
            order.addProperty("store_name", ShopServer.s(s.store(ShopServer.i(g, "store_id")), "store_name"));
            order.addProperty("order_amount", ShopServer.money(price + ShopServer.d(act, "carriage")));
            order.addProperty("shipping_fee", ShopServer.money(ShopServer.d(act, "carriage")));
            order.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            order.addProperty("order_state", ShopServer.STATE_UNPAID);
            order.addProperty("order_message", "");
            order.addProperty("act_id", ShopServer.s(act, "act_id"));
            order.addProperty("act_sn", actSn);
            order.add("address_info", ShopServer.copy(address));
            JsonObject row = s.goodsRow(g);
            row.addProperty("rec_id", s.nextId++);
            row.addProperty("order_id", ShopServer.i(order, "order_id"));
            row.addProperty("goods_num", 1);
            row.addProperty("goods_price", ShopServer.money(price));
            row.addProperty("goods_pay_price", ShopServer.money(price));
            JsonArray goodsList = new JsonArray();
            goodsList.add(row);
            order.add("goods_list", goodsList);
            s.orders.add(order);
            // the activity keeps its orders too: the group they start or join counts them once paid
            if (!act.has("orders")) {
                act.add("orders", new JsonArray());
            }
            act.getAsJsonArray("orders").add(order);
            JsonObject data = new JsonObject();
            for (String f : new String[]{"order_id", "order_sn", "pay_sn", "order_amount", "act_sn"}) {
                data.add(f, order.get(f));
            }
            data.addProperty("order_type", 1);
            return data;
        });
        // one group: wait (open, members missing), success (full, the user in it), full (full
        // without the user), fail (its time is up)
        s.ops.put("mall_unlimited_action/mall_act_status", req -> {
            JsonObject act = act(acts, req.str("act_id"));
            Integer userId = s.keys.get(req.str("key"));
            JsonObject group = null;
            for (JsonElement e : act.getAsJsonArray("groups")) {
                if (ShopServer.s(e.getAsJsonObject(), "act_sn").equals(req.str("act_sn"))) {
                    group = e.getAsJsonObject();
                }
            }
            if (group == null) {
                throw new ShopServer.Fail("The group does not exist");
            }
            JsonArray ids = group.getAsJsonArray("member_ids");
            boolean in = userId != null && ids.contains(new com.google.gson.JsonPrimitive(userId));
            int leave = Math.max(0, ShopServer.i(act, "win_limit") - ids.size());
            long left = secondsLeft(group);
            JsonObject g = s.goodsById(ShopServer.s(act, "goods_id"));
            JsonObject info = actRow(s, act);
            spec(s, g, info);
            info.addProperty("mobile_body", "<p>" + ShopServer.s(g, "goods_name") + "</p>");
            for (String f : new String[]{"title", "desc", "img", "url"}) {
                info.addProperty("act_share_" + f, ShopServer.s(act, "share_" + f));
            }
            JsonArray members = new JsonArray();
            for (int n = 0; n < ids.size(); n++) {
                JsonObject m = new JsonObject();
                m.addProperty("member_id", ids.get(n).getAsString());
                JsonObject u = ShopServer.find(s.users, "user_id", ids.get(n).getAsString());
                m.addProperty("member_avatar", s.url(u == null ? ShopServer.s(group, "leader_avatar") : ShopServer.s(u, "member_avatar")));
                m.addProperty("is_group_leader", n == 0 ? 1 : 0);
                members.add(m);
            }
            JsonObject data = new JsonObject();
            data.add("act_info", info);
            data.add("member_list", members);
            data.addProperty("leave_people", leave);
            data.add("guss_like", new JsonArray());
            data.addProperty("act_state", leave == 0 ? (in ? "success" : "full") : left <= 0 ? "fail" : "wait");
            JsonArray others = new JsonArray();
            for (JsonElement r : joinRecords(s, act, userId)) {
                if (!ShopServer.s(r.getAsJsonObject(), "act_sn").equals(req.str("act_sn"))) {
                    others.add(r);
                }
            }
            data.add("act_list", others);
            data.addProperty("has_join", in ? 1 : 0);
            data.addProperty("leave_time_dist", Math.max(0, left));
            data.addProperty("leave_time", Math.max(0, left));
            data.addProperty("act_end_time", String.valueOf(endsAt(act)));
            return data;
        });
    }

    /** The goods' spec names, only for goods that have a spec (the screens hide the line otherwise). */
    static void spec(ShopServer s, JsonObject g, JsonObject into) {
        if (s.specNames(g).size() > 0) {
            into.add("goods_spec", s.specNames(g));
        }
    }

    static JsonObject act(JsonArray acts, String actId) throws ShopServer.Fail {
        JsonObject act = ShopServer.find(acts, "act_id", actId);
        if (act == null) {
            throw new ShopServer.Fail("The group buy does not exist");
        }
        return act;
    }

    /** The group an order joins (null when it starts one); it must be open and without the user. */
    static JsonObject openGroup(JsonObject act, String actSn, int userId) throws ShopServer.Fail {
        if (actSn.isEmpty()) {
            return null;
        }
        for (JsonElement e : act.getAsJsonArray("groups")) {
            JsonObject group = e.getAsJsonObject();
            if (ShopServer.s(group, "act_sn").equals(actSn)) {
                JsonArray ids = group.getAsJsonArray("member_ids");
                if (ids.contains(new com.google.gson.JsonPrimitive(userId))) {
                    throw new ShopServer.Fail("You are in this group already");
                }
                if (ids.size() >= ShopServer.i(act, "win_limit") || secondsLeft(group) <= 0) {
                    throw new ShopServer.Fail("This group is closed");
                }
                return group;
            }
        }
        throw new ShopServer.Fail("The group does not exist");
    }

    /** The user's orders of this activity. */
    static List<JsonObject> actOrders(ShopServer s, JsonObject act, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.orders) {
            JsonObject o = e.getAsJsonObject();
            if (ShopServer.i(o, "member_id") == userId && ShopServer.s(o, "act_id").equals(ShopServer.s(act, "act_id"))) {
                out.add(o);
            }
        }
        return out;
    }

    /** The activity's fields that the list, detail, confirm and status replies share. */
    static JsonObject actRow(ShopServer s, JsonObject act) throws ShopServer.Fail {
        JsonObject g = s.goodsById(ShopServer.s(act, "goods_id"));
        JsonObject row = new JsonObject();
        for (String f : new String[]{"act_id", "act_name", "act_sub_title", "goods_id", "goods_promotion_price", "win_limit", "act_rule",
                "share_title", "share_desc"}) {
            row.addProperty(f, ShopServer.s(act, f));
        }
        row.addProperty("act_img", s.url(ShopServer.s(g, "goods_image")));
        row.addProperty("share_image", s.url(ShopServer.s(g, "goods_image")));
        row.addProperty("goods_price", ShopServer.money(ShopServer.d(g, "goods_price")));
        row.addProperty("act_start_time", String.valueOf(endsAt(act) - ShopServer.i(act, "ends_in_hours") * 3600L));
        row.addProperty("state", secondsLeft(act) > 0 ? 1 : 0);
        return row;
    }

    /** The open groups of an activity as join records (leave_time is when the group closes). */
    static JsonArray joinRecords(ShopServer s, JsonObject act, Integer userId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : act.getAsJsonArray("groups")) {
            JsonObject group = e.getAsJsonObject();
            JsonArray ids = group.getAsJsonArray("member_ids");
            int limit = ShopServer.i(act, "win_limit");
            if (ids.size() >= limit || secondsLeft(group) <= 0) {
                continue;
            }
            JsonObject r = new JsonObject();
            r.addProperty("act_id", ShopServer.s(act, "act_id"));
            r.addProperty("act_sn", ShopServer.s(group, "act_sn"));
            r.addProperty("act_record_id", ShopServer.s(group, "act_sn"));
            r.addProperty("now_people", String.valueOf(ids.size()));
            r.addProperty("leave_people", limit - ids.size());
            r.addProperty("leave_time", String.valueOf(endsAt(group)));
            r.addProperty("limit_people", String.valueOf(limit));
            r.addProperty("has_join", userId != null && ids.contains(new com.google.gson.JsonPrimitive(userId)) ? 1 : 0);
            r.addProperty("avator", s.url(ShopServer.s(group, "leader_avatar")));
            r.addProperty("leave_time_dist", secondsLeft(group));
            out.add(r);
        }
        return out;
    }

    /** When an activity or group closes (seconds): its "ends_in_hours" from the first time it is asked for. */
    static long endsAt(JsonObject o) {
        if (!o.has("ends_at")) {
            o.addProperty("ends_at", System.currentTimeMillis() / 1000 + ShopServer.i(o, "ends_in_hours") * 3600L);
        }
        return o.get("ends_at").getAsLong();
    }

    static long secondsLeft(JsonObject o) {
        return endsAt(o) - System.currentTimeMillis() / 1000;
    }

    /** The order's goods rows (its extend_order_goods) of goods_all. */
    static JsonArray goodsRows(ShopServer s, JsonObject order, String goodsAll) {
        JsonArray goods = new JsonArray();
        for (String[] idNum : goodsAll(goodsAll)) {
            JsonObject g = ShopServer.find(s.goods, "goods_id", idNum[0]);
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
        }
        return goods;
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

    /** The order's goods as the shop server's lines (for its coupon discount): those of goods_all,
     *  or one line of the money sent to the store when it names no goods (scan pay). */
    static List<ShopServer.Line> lines(ShopServer s, ShopServer.Req req) throws ShopServer.Fail {
        List<ShopServer.Line> out = new ArrayList<>();
        for (String[] idNum : goodsAll(req.str("goods_all"))) {
            ShopServer.Line line = new ShopServer.Line();
            line.goods = s.goodsById(idNum[0]);
            line.num = Integer.parseInt(idNum[1]);
            out.add(line);
        }
        if (out.isEmpty() && req.num("store_id", 0) > 0) {
            ShopServer.Line line = new ShopServer.Line();
            line.goods = new JsonObject();
            line.goods.addProperty("store_id", req.num("store_id", 0));
            line.goods.addProperty("goods_price", total(s, req));
            line.num = 1;
            out.add(line);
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
            // the paid and consumed screens show the time as it is given
            order.addProperty("payment_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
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
        row.addProperty("store_credit", HomeOps.storeCredit(s, st));
        row.addProperty("evaluate_count", HomeOps.commentCount(s, st));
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
        // a scan-pay order names no goods: it stands as one item of its amount, named for its store
        JsonObject first = goods.size() > 0 ? goods.get(0).getAsJsonObject() : new JsonObject();
        if (goods.size() == 0) {
            first.addProperty("goods_id", "0");
            first.addProperty("goods_name", ShopServer.s(s.store(ShopServer.i(order, "store_id")), "store_name"));
            first.add("goods_price", order.get("order_amount"));
        }
        int num = goods.size() == 0 ? 1 : 0;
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
