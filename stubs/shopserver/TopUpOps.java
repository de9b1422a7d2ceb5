// Stand-in for the app's shop server (see ShopServer): the ops of mobile and data-plan top-up, utility bills.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Top-ups and bills: a phone number's carrier and the offers for it, the orders the pay requests
 * make (held unpaid until a payment goes through: the payment stand-ins answer "not paid", only an
 * order fully covered by points is paid here), the bills of each pay unit, and the records.
 */
final class TopUpOps {

    private final ShopServer s;
    private final JsonObject topup;
    private final JsonObject lifefee;
    final JsonArray mobileOrders = new JsonArray();
    final JsonArray flowOrders = new JsonArray();
    final JsonArray lifeOrders = new JsonArray();

    private TopUpOps(ShopServer s) {
        this.s = s;
        topup = s.seed.getAsJsonObject("topup");
        lifefee = s.seed.getAsJsonObject("lifefee");
    }

    static void register(ShopServer s) {
        TopUpOps t = new TopUpOps(s);
        // mobile and data-plan top-up: carrier and offers ("2" phone credit, "1" data plans), orders, records
        s.ops.put("left_service/getAscription", t::ascription);
        s.ops.put("left_service/pay", req -> req.str("life_type").isEmpty() ? t.payMobile(req) : t.payLife(req));
        s.ops.put("left_service/again_pay", req -> t.payAgain(req, t.mobileOrders, "lm_true_money"));
        s.ops.put("left_service/pay_flow", t::payFlow);
        s.ops.put("left_service/again_flow_pay", req -> t.payAgain(req, t.flowOrders, "true_money"));
        s.ops.put("left_service/life_mobile_log", req -> t.log(req, t.mobileOrders, "lm_time", "life_time_format"));
        s.ops.put("left_service/life_flow", req -> t.log(req, t.flowOrders, "create_time", "time_format"));
        // utility bills: places, pay units, bills, orders, records
        s.ops.put("left_service/get_province_list", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : t.lifefee.getAsJsonArray("provinces")) {
                out.add(pick(e.getAsJsonObject(), "provinceId", "provinceName"));
            }
            return out;
        });
        s.ops.put("left_service/get_city_list", req -> {
            JsonObject p = ShopServer.find(t.lifefee.getAsJsonArray("provinces"), "provinceId", req.str("provId"));
            if (p == null) {
                throw new ShopServer.Fail("No such province");
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("cities")) {
                JsonObject c = pick(e.getAsJsonObject(), "cityId", "cityName");
                c.addProperty("provinceId", req.str("provId"));
                out.add(c);
            }
            return out;
        });
        s.ops.put("left_service/get_pay_project_list", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : t.lifefee.getAsJsonArray("projects")) {
                if (!t.units(req, ShopServer.s(e.getAsJsonObject(), "payProjectId")).isEmpty()) {
                    JsonObject p = ShopServer.copy(e.getAsJsonObject());
                    p.addProperty("provinceId", req.str("provId"));
                    p.addProperty("cityId", req.str("cityId"));
                    out.add(p);
                }
            }
            return out;
        });
        s.ops.put("left_service/get_pay_unit_list", req -> ShopServer.array(t.units(req, req.str("type"))));
        s.ops.put("left_service/get_pay_mode_List", req -> {
            JsonObject u = t.unit(req.str("chargeCompanyCode"));
            JsonObject mode = pick(u, "payUnitId", "cityId", "payProjectId");
            mode.addProperty("provinceId", req.str("provId"));
            mode.addProperty("payModeId", "1");
            mode.addProperty("payModeName", "户号缴费");
            JsonArray out = new JsonArray();
            out.add(mode);
            return out;
        });
        s.ops.put("left_service/query_class_id", req -> {
            JsonObject u = t.unit(req.str("chargeCompanyCode"));
            JsonObject data = new JsonObject();
            data.addProperty("productId", "P" + ShopServer.s(u, "payUnitId"));
            data.addProperty("productName", ShopServer.s(u, "payUnitName"));
            data.addProperty("inprice", "1");
            return data;
        });
        s.ops.put("left_service/query_balance", t::queryBalance);
        s.ops.put("left_service/utility_order", t::utilityOrder);
        s.ops.put("left_service/life_log", req -> t.log(req, t.lifeOrders, "life_time", "life_time_format"));
    }

    static JsonObject pick(JsonObject from, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            out.add(f, from.get(f));
        }
        return out;
    }

    /** The carrier type (1 mobile, 2 unicom, 3 telecom) of a number, 0 when its prefix is none of theirs. */
    int carrierOf(String mobile) {
        for (JsonElement e : topup.getAsJsonArray("carriers")) {
            for (JsonElement prefix : e.getAsJsonObject().getAsJsonArray("prefixes")) {
                if (mobile.length() == 11 && mobile.startsWith(prefix.getAsString())) {
                    return ShopServer.i(e.getAsJsonObject(), "type");
                }
            }
        }
        return 0;
    }

    String carrierName(int type) {
        JsonObject c = ShopServer.find(topup.getAsJsonArray("carriers"), "type", type);
        return c == null ? "" : ShopServer.s(topup, "province") + ShopServer.s(c, "name");
    }

    JsonElement ascription(ShopServer.Req req) throws ShopServer.Fail {
        boolean flow = "1".equals(req.str("supplier_type"));
        String mobile = req.str("mobile");
        int carrier = carrierOf(mobile);
        JsonArray list = new JsonArray();
        for (JsonElement e : topup.getAsJsonArray(flow ? "flow_products" : "mobile_products")) {
            JsonObject p = ShopServer.copy(e.getAsJsonObject());
            boolean offered = false;
            for (JsonElement c : p.getAsJsonArray("carriers")) {
                offered |= c.getAsInt() == carrier;
            }
            p.remove("carriers");
            p.addProperty("state", offered ? "1" : "0");
            p.addProperty("state_msg", offered ? "" : "暂不支持");
            list.add(p);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("carrier", carrierName(carrier));
        if (mobile.isEmpty()) {
            data.addProperty("support", "0");
            data.addProperty("support_msg", "");
        } else if (carrier == 0) {
            data.addProperty("support", "-1");
            data.addProperty("support_msg", "号码有误");
        } else {
            data.addProperty("support", "1");
            data.addProperty("support_msg", "可充值");
        }
        return data;
    }

    JsonObject newOrder(ShopServer.Req req, JsonArray into, String timeField) throws ShopServer.Fail {
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(s.nextId++));
        order.addProperty("member_id", ShopServer.s(req.user(), "user_id"));
        order.addProperty(timeField, String.valueOf(System.currentTimeMillis() / 1000));
        into.add(order);
        return order;
    }

    JsonElement payMobile(ShopServer.Req req) throws ShopServer.Fail {
        String mobile = req.str("lm_mobile");
        int carrier = carrierOf(mobile);
        if (carrier == 0 || carrier != req.num("mobile_type", 0)) {
            throw new ShopServer.Fail("号码有误");
        }
        JsonObject product = ShopServer.find(topup.getAsJsonArray("mobile_products"), "id", req.str("mobile_id"));
        if (product == null) {
            throw new ShopServer.Fail("The offer does not exist");
        }
        JsonObject o = newOrder(req, mobileOrders, "lm_time");
        o.addProperty("lm_mobile", mobile);
        o.addProperty("lm_money", req.str("lm_money"));
        o.addProperty("lm_sell_money", req.str("lm_sell_money"));
        o.addProperty("lm_true_money", ShopServer.s(product, "seller_money"));
        o.addProperty("lm_integral", req.str("lm_integral").isEmpty() ? "0" : req.str("lm_integral"));
        o.addProperty("mobile_type", String.valueOf(carrier));
        o.addProperty("supplier_mobile_id", ShopServer.s(product, "supplier_id"));
        o.addProperty("mobile_id", ShopServer.s(product, "id"));
        o.addProperty("pay_sn", req.str("pay_sn"));
        o.addProperty("lm_state", 0);
        return payment(req, o, "lm_true_money", "lm_integral");
    }

    JsonElement payFlow(ShopServer.Req req) throws ShopServer.Fail {
        String mobile = req.str("phoneNo");
        int carrier = carrierOf(mobile);
        JsonObject product = ShopServer.find(topup.getAsJsonArray("flow_products"), "id", req.str("id"));
        if (carrier == 0 || product == null) {
            throw new ShopServer.Fail(carrier == 0 ? "号码有误" : "The offer does not exist");
        }
        JsonObject o = newOrder(req, flowOrders, "create_time");
        o.addProperty("phone", mobile);
        o.addProperty("member_name", ShopServer.s(req.user(), "username"));
        o.addProperty("flow_size", ShopServer.s(product, "product_name"));
        o.addProperty("operator", carrierName(carrier));
        o.addProperty("iprotypeid", String.valueOf(carrier));
        o.addProperty("money", ShopServer.s(product, "face_value_money"));
        o.addProperty("true_money", ShopServer.s(product, "seller_money"));
        o.addProperty("integral", req.str("integral").isEmpty() ? "0" : req.str("integral"));
        o.addProperty("supplier_flow_id", ShopServer.s(product, "supplier_id"));
        o.addProperty("flow_id", ShopServer.s(product, "id"));
        o.addProperty("prod_code", ShopServer.s(product, "prod_code"));
        o.addProperty("pay_sn", req.str("transNo"));
        o.addProperty("state", 0);
        return payment(req, o, "true_money", "integral");
    }

    JsonElement payAgain(ShopServer.Req req, JsonArray orders, String moneyField) throws ShopServer.Fail {
        JsonObject o = ShopServer.find(orders, "id", req.str("id"));
        if (o == null || !ShopServer.s(o, "member_id").equals(ShopServer.s(req.user(), "user_id"))) {
            throw new ShopServer.Fail("The record does not exist");
        }
        if ("1".equals(ShopServer.s(o, "online_success"))) {
            throw new ShopServer.Fail("The record is paid already");
        }
        return payment(req, o, moneyField, null);
    }

    /**
     * The order's payment: what points cover is paid at once; the rest goes to the payment the
     * request names, whose stand-in answers "not paid", so the order stays unpaid. The reply is
     * what that payment's SDK is handed (WeChat's prepay fields, the pay_sn for the others).
     */
    JsonElement payment(ShopServer.Req req, JsonObject o, String moneyField, String pointsField) throws ShopServer.Fail {
        double points = pointsField == null ? 0 : ShopServer.d(o, pointsField);
        double due = ShopServer.d(o, moneyField) - points;
        String code = req.str("payment_code");
        if (due <= 0) {
            paid(o);
        } else if (code.isEmpty()) {
            throw new ShopServer.Fail("请选择支付方式");
        } else {
            o.addProperty("online_success", "0");
        }
        o.addProperty("payment_code", code);
        JsonObject data = new JsonObject();
        data.addProperty("pay_sn", ShopServer.s(o, "pay_sn"));
        data.addProperty("order_sn", ShopServer.s(o, "id"));
        if ("wx_app".equals(code)) {
            s.wxPrepay(data, ShopServer.s(o, "pay_sn"));
        }
        return data;
    }

    /** A paid order: top-ups go through at once, a bill lowers what the account owes. */
    void paid(JsonObject o) {
        o.addProperty("online_success", "1");
        if (o.has("lm_state")) {
            o.addProperty("lm_state", 1);
        } else if (o.has("state")) {
            o.addProperty("state", 1);
        } else {
            o.addProperty("life_state", 1);
            JsonObject bill = bill(ShopServer.s(o, "unit"), ShopServer.s(o, "account_number"));
            if (bill != null) {
                double money = ShopServer.d(o, "money");
                double owed = ShopServer.d(bill, "owed");
                bill.addProperty("owed", Math.max(0, owed - money));
                bill.addProperty("balance", ShopServer.d(bill, "balance") + Math.max(0, money - owed));
            }
        }
    }

    /** The records of the user, newest first, in groups by month: data[{&lt;groupField&gt;, record_list}]. */
    JsonElement log(ShopServer.Req req, JsonArray orders, String timeField, String groupField) throws ShopServer.Fail {
        List<JsonObject> mine = new ArrayList<>();
        String me = ShopServer.s(req.user(), "user_id");
        for (JsonElement e : orders) {
            if (ShopServer.s(e.getAsJsonObject(), "member_id").equals(me)) {
                mine.add(0, e.getAsJsonObject());
            }
        }
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject o : mine) {
            String month = new SimpleDateFormat("yyyy年MM月").format(new Date(Long.parseLong(ShopServer.s(o, timeField)) * 1000));
            JsonObject row = ShopServer.copy(o);
            row.addProperty(groupField, month);
            groups.computeIfAbsent(month, k -> new JsonArray()).add(row);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty(groupField, g.getKey());
            group.add("record_list", g.getValue());
            out.add(group);
        }
        return out;
    }

    List<JsonObject> units(ShopServer.Req req, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : lifefee.getAsJsonArray("units")) {
            JsonObject u = e.getAsJsonObject();
            if (ShopServer.s(u, "cityId").equals(req.str("cityId")) && ShopServer.s(u, "payProjectId").equals(type)) {
                JsonObject row = ShopServer.copy(u);
                row.addProperty("provinceId", req.str("provId"));
                out.add(row);
            }
        }
        return out;
    }

    JsonObject unit(String payUnitId) throws ShopServer.Fail {
        JsonObject u = ShopServer.find(lifefee.getAsJsonArray("units"), "payUnitId", payUnitId);
        if (u == null) {
            throw new ShopServer.Fail("No such pay unit");
        }
        return u;
    }

    JsonObject bill(String payUnitId, String account) {
        for (JsonElement e : lifefee.getAsJsonArray("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (ShopServer.s(b, "payUnitId").equals(payUnitId) && ShopServer.s(b, "account").equals(account)) {
                return b;
            }
        }
        return null;
    }

    /** The bill of an account at a pay unit; an account the unit does not know has "datas": []. */
    JsonElement queryBalance(ShopServer.Req req) throws ShopServer.Fail {
        req.user();
        unit(req.str("chargeCompanyCode"));
        JsonObject b = bill(req.str("chargeCompanyCode"), req.str("account"));
        JsonObject data = new JsonObject();
        JsonObject extend = new JsonObject();
        extend.addProperty("account", req.str("account"));
        extend.addProperty("userCode", req.str("account"));
        data.add("extend_data", extend);
        if (b == null) {
            data.add("datas", new JsonArray());
        } else {
            JsonObject datas = new JsonObject();
            datas.addProperty("accountName", ShopServer.s(b, "accountName"));
            datas.addProperty("balance", ShopServer.money(ShopServer.d(b, "owed")));
            datas.addProperty("balanceAmount", ShopServer.money(ShopServer.d(b, "balance")));
            datas.addProperty("contractNo", ShopServer.s(b, "contractNo"));
            datas.addProperty("prepaidFlag", "0");
            data.add("datas", datas);
        }
        return data;
    }

    JsonElement payLife(ShopServer.Req req) throws ShopServer.Fail {
        JsonObject third = new JsonParser().parse(req.str("send_third_data").isEmpty() ? "{}" : req.str("send_third_data")).getAsJsonObject();
        String unitId = ShopServer.s(third, "chargeCompanyCode");
        unit(unitId);
        if (req.str("account_number").isEmpty() || bill(unitId, req.str("account_number")) == null) {
            throw new ShopServer.Fail("暂无记录");
        }
        double money = Double.parseDouble(req.str("money"));
        if (money <= 0) {
            throw new ShopServer.Fail("请输入缴费金额");
        }
        JsonObject o = newOrder(req, lifeOrders, "life_time");
        o.addProperty("life_type", req.str("life_type"));
        o.addProperty("company", req.str("company"));
        o.addProperty("unit", unitId);
        o.addProperty("account_number", req.str("account_number"));
        o.addProperty("money", ShopServer.money(money));
        o.addProperty("integral", ShopServer.money(Double.parseDouble(req.str("integral").isEmpty() ? "0" : req.str("integral"))));
        o.addProperty("true_money", ShopServer.money(money - ShopServer.d(o, "integral")));
        o.addProperty("pay_sn", req.str("pay_sn"));
        o.addProperty("life_state", 0);
        return payment(req, o, "money", "integral");
    }

    /** The bill payment sent once its order is paid (the pay_sn names the order). */
    JsonElement utilityOrder(ShopServer.Req req) throws ShopServer.Fail {
        JsonObject o = ShopServer.find(lifeOrders, "pay_sn", req.str("pay_sn"));
        if (o == null || !ShopServer.s(o, "member_id").equals(ShopServer.s(req.user(), "user_id"))) {
            throw new ShopServer.Fail("The order does not exist");
        }
        if (!"1".equals(ShopServer.s(o, "online_success"))) {
            throw new ShopServer.Fail("The order is not paid");
        }
        return ShopServer.ok();
    }
}
