// Stand-in for the app's shop server (see ShopServer): the ops of the vendor side, applying to be a vendor, YC payment.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Registers the vendor-side request handlers on the given ShopServer, all working on JSON arrays
 * taken from its seed data. A vendor login, by name and password or by bound mobile and SMS code,
 * stores the account under a fresh random key in a map shared by every handler. Later vendor
 * requests look up their account by that key, and requests for a store, order, fan list or credit
 * list only reach records whose store id is in that account's store_ids. Vendor applications and
 * recharge records go into new arrays that are added back to the seed. Setting seeds are merged
 * into the stores when handlers are registered, and four existing ops are wrapped to handle the
 * postal variants, so those ops must already be registered before register runs, or their fallback
 * is null.
 */
final class VendorOps {

    private VendorOps() {
    }

    static void register(ShopServer s) {
        JsonArray accounts = s.seed.getAsJsonArray("vendor_accounts");
        // the O2O orders (O2oOps), whose consume codes and order numbers the vendor checks
        JsonArray orders = s.seed.getAsJsonArray("o2o_orders");
        JsonArray fans = s.seed.getAsJsonArray("vendor_fans");
        JsonArray credit = s.seed.getAsJsonArray("vendor_credit");
        JsonArray applications = new JsonArray();
        JsonObject yc = s.seed.getAsJsonObject("yc_payment");
        Map<String, JsonObject> vendorKeys = new HashMap<>();

        // the vendor account whose key (LoggedInRequestParams' vendor key) the request carries
        ShopServer.Op noop = req -> ShopServer.ok();
        VendorOf vendor = req -> {
            JsonObject a = vendorKeys.get(req.str("key"));
            if (a == null) {
                throw new ShopServer.Fail("Please log in as a vendor first");
            }
            return a;
        };

        // log in: the account's name and password, or its bound mobile and an SMS code
        s.ops.put("seller/index", req -> {
            JsonObject a = ShopServer.find(accounts, "seller_name", req.str("username"));
            if (a == null || !ShopServer.s(a, "password").equals(ShopServer.password(req))) {
                throw new ShopServer.Fail("Wrong vendor name or password");
            }
            return vendorLogin(s, a, vendorKeys);
        });
        s.ops.put("seller/moblie_login", req -> {
            s.checkSmsCode(req);
            JsonObject a = boundTo(accounts, req.str("mobile"));
            if (a == null) {
                throw new ShopServer.Fail(ShopServer.CODE_REJECTED, "No vendor account is bound to this mobile");
            }
            s.smsCodes.remove(req.str("mobile"));
            return vendorLogin(s, a, vendorKeys);
        });
        // a mobile that is bound to a vendor account answers ok, any other one CODE_REJECTED
        ShopServer.Op isBound = req -> {
            if (boundTo(accounts, req.str("mobile")) == null) {
                throw new ShopServer.Fail(ShopServer.CODE_REJECTED, "No vendor account is bound to this mobile");
            }
            return ShopServer.ok();
        };
        s.ops.put("seller/mobile_verify_seller", isBound);
        s.ops.put("seller/verify_mobile", isBound);
        s.ops.put("seller/is_true_verify", req -> {
            s.checkSmsCode(req);
            return ShopServer.ok();
        });
        // binds the mobile (checked by its SMS code) to the logged-in vendor account
        s.ops.put("seller/verify_bound_mobile", req -> {
            JsonObject a = vendor.of(req);
            s.checkSmsCode(req);
            if (boundTo(accounts, req.str("mobile")) != null) {
                throw new ShopServer.Fail("This mobile is already bound to a vendor account");
            }
            s.smsCodes.remove(req.str("mobile"));
            a.addProperty("bind_mobile", req.str("mobile"));
            return ShopServer.ok();
        });
        // the new password (vendor_pwd, 6 to 16 characters) of the account bound to the mobile
        // whose SMS code is given
        s.ops.put("seller/set_password", req -> {
            s.checkSmsCode(req);
            JsonObject a = boundTo(accounts, req.str("mobile"));
            if (a == null) {
                throw new ShopServer.Fail("No vendor account is bound to this mobile");
            }
            String password = java.net.URLDecoder.decode(req.str("vendor_pwd"), java.nio.charset.StandardCharsets.UTF_8);
            if (password.length() < 6 || password.length() > 16) {
                throw new ShopServer.Fail(ShopServer.CODE_REJECTED, "The password must have 6 to 16 characters");
            }
            s.smsCodes.remove(req.str("mobile"));
            a.addProperty("password", password);
            a.addProperty("strong_password", 1);
            return ShopServer.ok();
        });

        // the logged-in member's shops (VendorListResult)
        s.ops.put("store_api/getMemberStoreList", req -> {
            JsonObject user = req.user();
            JsonObject a = ShopServer.find(accounts, "member_id", ShopServer.i(user, "user_id"));
            JsonArray list = new JsonArray();
            for (JsonObject st : shops(s, a)) {
                JsonObject row = new JsonObject();
                row.addProperty("store_id", ShopServer.s(st, "store_id"));
                row.addProperty("store_name", ShopServer.s(st, "store_name"));
                row.addProperty("store_avatar", s.url(ShopServer.s(st, "store_avatar")));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("store_count", list.size());
            data.add("store_list", list);
            return data;
        });
        s.ops.put("store_api/isAgree", noop);
        // the vendor's head on the vendor main screen (VendorInfo)
        s.ops.put("store_api/getStoreinfo", req -> {
            JsonObject a = vendor.of(req);
            JsonObject st = shopOf(s, a, req.num("store_id", 0));
            JsonObject member = ShopServer.find(s.users, "user_id", ShopServer.i(a, "member_id"));
            JsonObject data = new JsonObject();
            data.addProperty("store_id", ShopServer.i(st, "store_id"));
            data.addProperty("store_name", ShopServer.s(st, "store_name"));
            data.addProperty("store_avatar", s.url(ShopServer.s(st, "store_avatar")));
            data.addProperty("member_avatar", s.url(ShopServer.s(member, "member_avatar")));
            data.addProperty("invitation", ShopServer.s(member, "invitation"));
            data.add("member_mobile_ids", new JsonArray());
            data.addProperty("member_points", ShopServer.d(a, "points"));
            // a member whose shops take postal payments sees the YC row with its goods money
            JsonObject postal = ShopServer.find(yc.getAsJsonArray("members"), "member_id", ShopServer.i(a, "member_id"));
            data.addProperty("postal_money", postal == null ? 0 : ShopServer.d(postal, "postal_money"));
            data.addProperty("postal", postal == null ? "" : ShopServer.s(postal, "postal"));
            data.addProperty("reserve_num", 0);
            data.addProperty("zh_allowance_amount", ShopServer.d(a, "allowance"));
            return data;
        });

        // a consume code (12 characters) or an order number (16) of a paid order of the vendor's
        // shops: checked, then used once (the member's order is consumed)
        s.ops.put("store_api/checkoutConsume_code", req -> {
            codeOf(s, vendor.of(req), orders, "consume_code", req.str("consume_code"));
            return ShopServer.ok();
        });
        s.ops.put("store_api/checkout_ordersn", req -> {
            codeOf(s, vendor.of(req), orders, "order_sn", req.str("order_sn"));
            return ShopServer.ok();
        });
        s.ops.put("store_api/local_order_consume_code_sure", req -> {
            JsonObject c = codeOf(s, vendor.of(req), orders, "consume_code", req.str("consume_code"));
            O2oOps.setState(s, c, O2oOps.CONSUMED);
            return ShopServer.ok();
        });
        s.ops.put("store_api/local_order_sure", req -> {
            JsonObject c = codeOf(s, vendor.of(req), orders, "order_sn", req.str("order_sn"));
            O2oOps.setState(s, c, O2oOps.CONSUMED);
            return ShopServer.ok();
        });

        // an application to be a vendor, kept for the member who sends it
        s.ops.put("unlimited_invitation/joinin", req -> {
            JsonObject user = req.user();
            JsonObject a = new JsonObject();
            a.addProperty("member_id", ShopServer.i(user, "user_id"));
            for (String f : new String[]{"store_name", "contacts_name", "contacts_phone", "province_id", "city_id",
                    "district_id", "class_id", "area_id", "street_id", "address_detail"}) {
                if (!f.endsWith("_id") && req.str(f).isEmpty()) {
                    throw new ShopServer.Fail("Please fill in " + f);
                }
                a.addProperty(f, req.str(f));
            }
            applications.add(a);
            return ShopServer.ok();
        });
        s.seed.add("vendor_applications", applications);

        // the members who follow the shop (VendorFansItem: data, and count/newCount beside it)
        s.ops.put("store_api/getstoreFans", req -> {
            shopOf(s, vendor.of(req), req.num("store_id", 0));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : fans) {
                JsonObject f = e.getAsJsonObject();
                JsonObject m = ShopServer.find(s.users, "user_id", ShopServer.i(f, "member_id"));
                if (ShopServer.i(f, "store_id") == req.num("store_id", 0) && m != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("member_id", ShopServer.s(m, "user_id"));
                    row.addProperty("member_name", ShopServer.s(m, "nickname"));
                    row.addProperty("member_mobile", ShopServer.s(m, "member_mobile"));
                    row.addProperty("member_avatar", s.url(ShopServer.s(m, "member_avatar")));
                    row.addProperty("add_time", ShopServer.s(f, "add_time"));
                    rows.add(row);
                }
            }
            req.top.addProperty("count", rows.size());
            req.top.addProperty("newCount", 0);
            return ShopServer.array(ShopServer.page(rows, req));
        });

        // the orders of the vendor's shops (VendorOrderItem rows): a paid order whose code is not
        // used yet is an "unused" order, a used one "finished"
        s.ops.put("store_api/getorderinfo", req -> {
            JsonObject a = vendor.of(req);
            String type = req.str("order_type");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : orders) {
                JsonObject c = e.getAsJsonObject();
                boolean used = ShopServer.i(c, "order_state") >= O2oOps.CONSUMED;
                boolean unused = ShopServer.i(c, "order_state") == O2oOps.PAID;
                if (ours(a, c) && ("finished".equals(type) && used || "unused".equals(type) && unused)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("order_sn", ShopServer.s(c, "order_sn"));
                    row.addProperty("order_amount", ShopServer.s(c, "order_amount"));
                    row.addProperty("evaluation_state", ShopServer.s(c, "evaluation_state"));
                    row.addProperty("add_time", Long.parseLong(ShopServer.s(c, "add_time")));
                    row.addProperty("goods_type", "1");
                    rows.add(row);
                }
            }
            return ShopServer.array(ShopServer.page(rows, req));
        });

        // the shop's settings (VendorSettingEntity), and their edit
        String[][] settingFields = {{"store_zy", "store_zy"}, {"is_wifi", "is_wifi"}, {"is_stopcart", "is_stopcart"},
                {"is_cash", "is_cash"}, {"is_zhaohang", "is_zhaohang"}, {"store_phone", "store_phone"},
                {"seo_keywords", "store_keywords"}, {"seo_description", "store_description"},
                {"store_address", "store_address"}, {"lat", "lat"}, {"lng", "lng"},
                {"per_consumption", "per_consumption"}, {"whole_discount", "whole_discount"},
                {"store_describe", "store_describe"}};
        for (JsonElement e : s.seed.getAsJsonArray("vendor_store_settings")) {
            JsonObject st = s.store(ShopServer.i(e.getAsJsonObject(), "store_id"));
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                st.add(f.getKey(), f.getValue());
            }
        }
        s.ops.put("store_api/store_detail", req -> {
            JsonObject st = shopOf(s, vendor.of(req), req.num("store_id", 0));
            JsonObject data = new JsonObject();
            for (String[] f : settingFields) {
                data.addProperty(f[1], ShopServer.s(st, f[1]));
            }
            for (String f : new String[]{"is_wifi", "is_stopcart", "is_cash", "is_zhaohang", "zhaohang"}) {
                data.addProperty(f, ShopServer.i(st, f));
            }
            data.addProperty("zhaohang_agreement", "");
            data.addProperty("store_avatar", s.url(ShopServer.s(st, "store_avatar")));
            data.addProperty("store_banner", s.url(ShopServer.s(st, "store_banner")));
            return data;
        });
        s.ops.put("store_api/edit_store", req -> {
            JsonObject st = shopOf(s, vendor.of(req), req.num("store_id", 0));
            for (String[] f : settingFields) {
                st.addProperty(f[1], req.str(f[0]));
            }
            return ShopServer.ok();
        });

        // points recharge: an unpaid recharge record, paid only through a payment (which
        // answers "not paid"); WeChat is handed its prepay fields
        JsonArray recharges = new JsonArray();
        s.seed.add("vendor_recharges", recharges);
        s.ops.put("member_payment/appRecharge", req -> {
            JsonObject a = vendor.of(req);
            double money = Double.parseDouble(req.str("money"));
            if (ShopServer.i(a, "shop_admin_id") != req.num("shop_admin_id", 0) || money <= 0) {
                throw new ShopServer.Fail("Wrong recharge");
            }
            JsonObject r = new JsonObject();
            r.addProperty("pay_sn", "8" + System.currentTimeMillis());
            r.addProperty("shop_admin_id", ShopServer.i(a, "shop_admin_id"));
            r.addProperty("order_amount", ShopServer.money(money));
            r.addProperty("paid", 0);
            recharges.add(r);
            JsonObject data = new JsonObject();
            data.addProperty("pay_sn", ShopServer.s(r, "pay_sn"));
            data.addProperty("order_sn", ShopServer.s(r, "pay_sn"));
            data.addProperty("order_amount", ShopServer.s(r, "order_amount"));
            data.addProperty("need_pay", ShopServer.s(r, "order_amount"));
            return data;
        });
        s.ops.put("member_payment/payCharge", req -> {
            JsonObject r = ShopServer.find(recharges, "pay_sn", req.str("pay_sn"));
            if (r == null || !"wx_app".equals(req.str("payment_code"))) {
                throw new ShopServer.Fail("Wrong recharge");
            }
            JsonObject data = new JsonObject();
            data.addProperty("order_sn", ShopServer.s(r, "pay_sn"));
            s.wxPrepay(data, ShopServer.s(r, "pay_sn"));
            return data;
        });

        // the vendor's credit income: what can be taken (VendorPaymentDetailInfo) and what waits
        // (CreditIncomeInfo), each as data.datas with data.extend_data
        s.ops.put("store_api/get_seller_predeposit_list", req -> credit(credit, vendor.of(req), "can_take", req));

        // YC (postal) payment: the postal home's banners, categories and coupon (YCHomeItem)
        s.ops.put("postal/index", req -> {
            JsonObject index = yc.getAsJsonObject("index");
            JsonArray ads = new JsonArray();
            for (JsonElement e : index.getAsJsonArray("ad")) {
                JsonObject ad = ShopServer.copy(e.getAsJsonObject());
                ad.addProperty("image", s.url(ShopServer.s(ad, "image")));
                ads.add(ad);
            }
            JsonArray classes = new JsonArray();
            for (JsonElement c : s.categories(true)) {
                if (index.getAsJsonArray("class_ids").contains(c.getAsJsonObject().get("gc_id"))) {
                    classes.add(c);
                }
            }
            JsonObject conpon = ShopServer.copy(index.getAsJsonObject("conpon"));
            conpon.addProperty("pic_path", s.url(ShopServer.s(conpon, "pic_path")));
            conpon.addProperty("pic_url", s.url(ShopServer.s(conpon, "pic_url")));
            JsonObject data = new JsonObject();
            data.add("ad", ads);
            data.add("class", classes);
            data.add("conpon", conpon);
            return data;
        });
        // the postal products (postal=1): the random picks and the guess-you-like list of the YC home
        ShopServer.Op random = s.ops.get("unlimited_invitation/get_random_products");
        s.ops.put("unlimited_invitation/get_random_products", req -> {
            if (!"1".equals(req.str("postal"))) {
                return random.handle(req);
            }
            List<JsonObject> rows = postalGoods(s, yc);
            return ShopServer.array(rows.subList(0, Math.min(req.num("limit", 4), rows.size())));
        });
        ShopServer.Op guess = s.ops.get("unlimited_invitation/guess_your_like_goods");
        s.ops.put("unlimited_invitation/guess_your_like_goods", req ->
                "1".equals(req.str("postal")) ? ShopServer.array(ShopServer.page(postalGoods(s, yc), req)) : guess.handle(req));
        // the member's postal income (member_type=seller, YCIncomeInfo) and postal withdrawals
        // (postal=1, WithDrawListInfo), newest first
        ShopServer.Op changes = s.ops.get("member_predeposit/get_predeposit_change_list");
        s.ops.put("member_predeposit/get_predeposit_change_list", req ->
                "seller".equals(req.str("member_type")) ? newest(yc, "income", req) : changes.handle(req));
        ShopServer.Op cash = s.ops.get("member_predeposit/get_cash_apply_list");
        s.ops.put("member_predeposit/get_cash_apply_list", req ->
                "1".equals(req.str("postal")) ? newest(yc, "withdraw", req) : cash.handle(req));
        s.ops.put("store_api/getProvidedInterList", req -> credit(credit, vendor.of(req), "wait", req));
    }

    static JsonObject credit(JsonArray credit, JsonObject a, String kind, ShopServer.Req req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : credit) {
            JsonObject c = e.getAsJsonObject();
            if (ShopServer.i(c, "member_id") == ShopServer.i(a, "member_id") && kind.equals(ShopServer.s(c, "kind"))) {
                rows.add(c);
            }
        }
        JsonObject data = ShopServer.pagedList("list", rows, req);
        data.add("datas", data.getAsJsonObject("datas").get("list"));
        return data;
    }

    interface VendorOf {
        JsonObject of(ShopServer.Req req) throws ShopServer.Fail;
    }

    static JsonObject vendorLogin(ShopServer s, JsonObject a, Map<String, JsonObject> vendorKeys) {
        String key = UUID.randomUUID().toString().replace("-", "");
        vendorKeys.put(key, a);
        JsonObject member = ShopServer.find(s.users, "user_id", ShopServer.i(a, "member_id"));
        JsonObject first = shops(s, a).get(0);
        JsonObject data = new JsonObject();
        data.addProperty("username", ShopServer.s(a, "seller_name"));
        data.addProperty("storeName", ShopServer.s(first, "store_name"));
        data.addProperty("shop_id", ShopServer.i(first, "store_id"));
        data.addProperty("shop_admin_id", ShopServer.i(a, "shop_admin_id"));
        data.addProperty("member_id", ShopServer.i(a, "member_id"));
        data.addProperty("key", key);
        data.addProperty("points", ShopServer.money(ShopServer.d(a, "points")));
        data.addProperty("is_agree", ShopServer.i(a, "is_agree"));
        data.addProperty("tag", 1);
        data.addProperty("postal", "");
        data.addProperty("isStrongPassword", ShopServer.i(a, "strong_password"));
        data.addProperty("bindMobile", ShopServer.s(a, "bind_mobile"));
        data.add("user_arr", s.login(member));
        return data;
    }

    static List<JsonObject> postalGoods(ShopServer s, JsonObject yc) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : yc.getAsJsonArray("goods_ids")) {
            rows.add(s.goodsRow(ShopServer.find(s.goods, "goods_id", id.getAsInt())));
        }
        return rows;
    }

    /** One page of the request's member's rows of a YC list, newest first. */
    static JsonArray newest(JsonObject yc, String list, ShopServer.Req req) throws ShopServer.Fail {
        List<JsonObject> mine = ShopServer.mine(yc.getAsJsonArray(list), req.user());
        java.util.Collections.reverse(mine);
        return ShopServer.array(ShopServer.page(mine, req));
    }

    static JsonObject boundTo(JsonArray accounts, String mobile) {
        return mobile.isEmpty() ? null : ShopServer.find(accounts, "bind_mobile", mobile);
    }

    static List<JsonObject> shops(ShopServer s, JsonObject a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement id : a.getAsJsonArray("store_ids")) {
                out.add(s.store(id.getAsInt()));
            }
        }
        return out;
    }

    /** One of the vendor's shops: the one the request names, else the first. */
    static JsonObject shopOf(ShopServer s, JsonObject a, int storeId) throws ShopServer.Fail {
        List<JsonObject> mine = shops(s, a);
        if (storeId == 0) {
            return mine.get(0);
        }
        for (JsonObject st : mine) {
            if (ShopServer.i(st, "store_id") == storeId) {
                return st;
            }
        }
        throw new ShopServer.Fail("This shop is not yours");
    }

    /** Whether the order is of one of the vendor's shops. */
    static boolean ours(JsonObject a, JsonObject order) {
        return a.getAsJsonArray("store_ids").contains(new com.google.gson.JsonPrimitive(ShopServer.i(order, "store_id")));
    }

    /** A paid order of one of the vendor's shops, by its consume code or order number, not used
     *  yet; a wrong (or unpaid) or used one is refused. */
    static JsonObject codeOf(ShopServer s, JsonObject a, JsonArray orders, String field, String value)
            throws ShopServer.Fail {
        JsonObject c = ShopServer.find(orders, field, value);
        if (c == null || !ours(a, c) || ShopServer.i(c, "order_state") < O2oOps.PAID) {
            throw new ShopServer.Fail("order_sn".equals(field) ? "Wrong order number" : "Wrong consume code");
        }
        if (ShopServer.i(c, "order_state") != O2oOps.PAID) {
            throw new ShopServer.Fail("order_sn".equals(field) ? "This order is already confirmed"
                    : "This consume code is already used");
        }
        return c;
    }
}
