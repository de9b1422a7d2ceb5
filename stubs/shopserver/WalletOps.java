// Stand-in for the app's shop server (see ShopServer): the ops of points and wallet, distribution and invitations.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static shopserver.ShopServer.d;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.i;
import static shopserver.ShopServer.money;
import static shopserver.ShopServer.ok;
import static shopserver.ShopServer.s;

/**
 * Registers in-memory handlers on the server's ops map for the member's security settings, bank
 * cards, withdrawals and the balance log, invitations and distribution rebates. They all read and
 * change the JSON under the seed's wallet and yc_payment objects and the request user's own
 * object. register must run before any of these ops is handled, and it also stamps each seeded
 * sale's add_time relative to the current clock. The static helpers filter invitees and sales by
 * user id, and they compute a rebate as price times quantity times the goods' rate, rounded to
 * cents.
 */
final class WalletOps {

    private WalletOps() {
    }

    /** The withdrawal states the lists show: applied, paid out. */
    static final String CASH_APPLIED = "0";

    static void register(ShopServer s) {
        JsonObject w = s.seed.getAsJsonObject("wallet");
        JsonArray log = w.getAsJsonArray("predeposit_log");
        JsonArray cards = w.getAsJsonArray("bank_cards");
        JsonArray cash = new JsonArray();

        // the member's security: real name, identity, pay password, bound phone and card (the
        // member's balance, identity and pay password are kept on the user)
        s.ops.put("member_security/index", req -> {
            JsonObject user = req.user();
            JsonObject a = user;
            JsonObject data = new JsonObject();
            data.addProperty("is_member_realname", s(a, "member_realname").isEmpty() ? 0 : 1);
            data.addProperty("is_member_identity", s(a, "member_identity").isEmpty() ? 0 : 1);
            data.addProperty("is_use_paypwd", s(a, "paypwd").isEmpty() ? 0 : 1);
            data.addProperty("is_bind_bank_card", ShopServer.mine(cards, user).isEmpty() ? "0" : "1");
            data.addProperty("is_bind_member_mobile", 1);
            data.addProperty("is_use_loginpwd", 1);
            data.addProperty("member_mobile", s(user, "member_mobile"));
            // the app shows it as the nickname
            data.addProperty("member_truename", s(user, "nickname"));
            data.addProperty("member_realname", s(a, "member_realname"));
            data.addProperty("member_identity", s(a, "member_identity"));
            data.addProperty("member_sex", s(user, "sex"));
            data.addProperty("member_avatar", s.url(s(user, "member_avatar")));
            return data;
        });
        s.ops.put("member_security/set_realname", req -> {
            JsonObject a = req.user();
            if (req.str("member_realname").isEmpty() || req.str("member_identity").length() != 18) {
                throw new ShopServer.Fail("Please enter your real name and an 18-digit identity number");
            }
            a.addProperty("member_realname", req.str("member_realname"));
            a.addProperty("member_identity", req.str("member_identity"));
            return ok();
        });
        s.ops.put("member_payment/get_pay_free", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("free_password", i(req.user(), "free_password"));
            return data;
        });
        s.ops.put("member_payment/set_pay_free", req -> {
            req.user().addProperty("free_password", Math.max(0, req.num("pay_money", 0)));
            return ok();
        });

        // bank cards: the bank and the card type come from the number's first digits
        s.ops.put("member_bankcard/get_all_bank_card", req -> ShopServer.array(ShopServer.mine(cards, req.user())));
        s.ops.put("member_bankcard/detail", req -> {
            List<JsonObject> mine = ShopServer.mine(cards, req.user());
            for (JsonObject c : mine) {
                if (s(c, "is_default").equals("1")) {
                    return c;
                }
            }
            return mine.isEmpty() ? null : mine.get(0);
        });
        s.ops.put("member_bankcard/add_bank_card", req -> {
            JsonObject user = req.user();
            String no = req.str("bank_no").replace(" ", "");
            JsonObject bank = null;
            for (JsonElement b : w.getAsJsonArray("banks")) {
                if (no.startsWith(s(b.getAsJsonObject(), "prefix"))) {
                    bank = b.getAsJsonObject();
                }
            }
            if (!no.matches("\\d{16,19}") || bank == null) {
                throw new ShopServer.Fail("The bank card number is not valid");
            }
            if (find(cards, "pdc_bank_no", no) != null) {
                throw new ShopServer.Fail("This bank card is already bound");
            }
            JsonObject a = user;
            JsonObject c = new JsonObject();
            c.addProperty("id", String.valueOf(s.nextId++));
            c.addProperty("member_id", i(user, "user_id"));
            c.addProperty("pdc_bank_no", no);
            c.addProperty("pdc_bank_name", s(bank, "bank_name"));
            c.addProperty("cardtype", s(bank, "cardtype"));
            c.addProperty("open_branch", req.str("bank_name"));
            c.addProperty("pdc_bank_user", s(a, "member_realname"));
            c.addProperty("pdc_mobile", s(user, "member_mobile"));
            c.addProperty("pdc_add_time", String.valueOf(System.currentTimeMillis() / 1000));
            c.addProperty("icon", s.url("img/bank-" + s(bank, "prefix") + ".png"));
            c.addProperty("is_default", ShopServer.mine(cards, user).isEmpty() ? "1" : "0");
            cards.add(c);
            JsonObject data = new JsonObject();
            data.addProperty("type", 0);
            return data;
        });
        s.ops.put("member_bankcard/set_bank_card_default", req -> {
            JsonObject card = card(cards, req);
            for (JsonObject c : ShopServer.mine(cards, req.user())) {
                c.addProperty("is_default", c == card ? "1" : "0");
            }
            return ok();
        });
        s.ops.put("member_bankcard/del_bank_card", req -> {
            JsonObject card = card(cards, req);
            ShopServer.remove(cards, card);
            List<JsonObject> left = ShopServer.mine(cards, req.user());
            if (s(card, "is_default").equals("1") && !left.isEmpty()) {
                left.get(0).addProperty("is_default", "1");
            }
            return ok();
        });

        // withdraw to the default card: checked against the balance and the pay password; a vendor's
        // YC withdraw (postal=1) takes from the YC money of its member and shows in the YC withdrawals
        JsonObject yc = s.seed.getAsJsonObject("yc_payment");
        s.ops.put("member_predeposit/with_draw", req -> {
            JsonObject user = req.user();
            boolean postal = "1".equals(req.str("postal"));
            JsonObject a = postal ? find(yc.getAsJsonArray("members"), "member_id", i(user, "user_id")) : user;
            String balance = postal ? "postal_money" : "available_predeposit";
            double amount;
            try {
                amount = Double.parseDouble(req.str("amount"));
            } catch (NumberFormatException e) {
                throw new ShopServer.Fail("Please enter the amount");
            }
            if (!req.str("paypwd").equals(s(user, "paypwd"))) {
                throw new ShopServer.Fail("Wrong pay password");
            }
            if (amount <= 0) {
                throw new ShopServer.Fail("The amount must be more than 0");
            }
            if (amount > d(a, balance)) {
                throw new ShopServer.Fail("The amount is more than the balance");
            }
            JsonElement card = s.ops.get("member_bankcard/detail").handle(req);
            if (card == null || card.isJsonNull()) {
                throw new ShopServer.Fail("Please add a bank card first");
            }
            a.addProperty(balance, d(a, balance) - amount);
            long now = System.currentTimeMillis() / 1000;
            JsonObject c = new JsonObject();
            c.addProperty("pdc_id", String.valueOf(s.nextId++));
            c.addProperty("pdc_sn", "W" + now + c.get("pdc_id").getAsString());
            c.addProperty("member_id", i(user, "user_id"));
            c.addProperty("pdc_member_id", s(user, "user_id"));
            c.addProperty("pdc_member_name", s(user, "nickname"));
            c.addProperty("pdc_amount", (postal ? "-" : "") + money(amount)); // as the seeded YC withdrawals carry it
            for (String f : new String[]{"pdc_bank_name", "pdc_bank_no", "pdc_bank_user", "open_branch", "cardtype", "icon"}) {
                c.addProperty(f, s(card.getAsJsonObject(), f));
            }
            c.addProperty("pdc_add_time", String.valueOf(now));
            c.addProperty("pdc_payment_state", CASH_APPLIED);
            c.addProperty("member_type", "mobile");
            (postal ? yc.getAsJsonArray("withdraw") : cash).add(c);
            JsonObject entry = new JsonObject();
            entry.addProperty("member_id", i(user, "user_id"));
            entry.addProperty("lg_add_time", now);
            entry.addProperty("lg_type", "cash_apply");
            entry.addProperty("lg_type_tip", "Withdraw");
            entry.addProperty("lg_av_amount", "-" + money(amount));
            entry.addProperty("lg_desc", "Withdraw to " + s(c, "pdc_bank_name"));
            if (!postal) {
                log.add(entry);
            }
            JsonObject data = new JsonObject();
            data.addProperty("predeposit", money(d(a, balance)));
            return data;
        });
        s.ops.put("member_predeposit/get_cash_apply_list", req -> {
            List<JsonObject> mine = ShopServer.mine(cash, req.user());
            java.util.Collections.reverse(mine);
            return ShopServer.array(ShopServer.page(mine, req));
        });
        s.ops.put("member_predeposit/get_predeposit_change_list", req -> {
            JsonObject user = req.user();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject e : ShopServer.mine(log, user)) {
                JsonObject row = ShopServer.copy(e);
                row.addProperty("lg_id", String.valueOf(mine.size() + 1));
                row.addProperty("lg_member_id", s(user, "user_id"));
                row.addProperty("lg_member_name", s(user, "nickname"));
                row.addProperty("member_type", "mobile");
                mine.add(0, row);
            }
            JsonObject data = ShopServer.pagedList("predeposit_list", mine, req);
            JsonObject a = user;
            data.getAsJsonObject("datas").addProperty("predeposit", money(d(a, "available_predeposit")));
            return data;
        });

        // invitations: the members the user invited (type 1) and the ones they invited (type 2)
        JsonArray invitees = w.getAsJsonArray("invitees");
        s.ops.put("member_invitation/index", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : invited(invitees, i(req.user(), "user_id"), req.num("type", 1))) {
                rows.add(memberRow(s, m));
            }
            JsonObject data = ShopServer.pagedList("invitation_list", rows, req);
            data.getAsJsonObject("datas").addProperty("total_number", String.valueOf(rows.size()));
            return data;
        });
        s.ops.put("member_promotion/get_promotion", req -> {
            List<JsonObject> rows = new ArrayList<>();
            int userId = i(req.user(), "user_id");
            for (JsonObject m : invited(invitees, userId, 1)) {
                JsonObject row = memberRow(s, m);
                row.addProperty("extend_inviter", String.valueOf(invited(invitees, i(m, "member_id"), 1).size()));
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total_num", rows.size());
            data.add("relation_list", ShopServer.array(ShopServer.page(rows, req)));
            return data;
        });
        s.ops.put("extend/chart", req -> {
            int userId = i(req.user(), "user_id");
            JsonObject data = new JsonObject();
            data.add("contacts", chart(invited(invitees, userId, 1).size() + invited(invitees, userId, 2).size()));
            data.add("order", chart(sales(w, userId).size()));
            data.add("rebate", chart(rebateTotal(s, w, userId)));
            return data;
        });

        // distribution: the goods that pay a rebate, the user's sales of them (seeded some days ago)
        for (JsonElement e : w.getAsJsonArray("distribution_sales")) {
            e.getAsJsonObject().addProperty("add_time", System.currentTimeMillis() / 1000 - i(e.getAsJsonObject(), "days_ago") * 86400);
        }
        s.ops.put("member_index/get_distribution_info", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("distribution", s(req.user(), "is_distribution"));
            return data;
        });
        s.ops.put("distribute/getGoodsList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : w.getAsJsonArray("distribution_goods")) {
                JsonObject g = s.goodsById(s(e.getAsJsonObject(), "goods_id"));
                JsonObject row = new JsonObject();
                row.addProperty("goods_id", s(g, "goods_id"));
                row.addProperty("goods_name", s(g, "goods_name"));
                row.addProperty("goods_image", s.url(s(g, "goods_image")));
                row.addProperty("goods_price", money(d(g, "goods_price")));
                row.addProperty("goods_salenum", s(g, "goods_salenum"));
                row.addProperty("dis_url", s.baseUrl + "distribute/" + s(g, "goods_id") + "?uid=");
                rows.add(row);
            }
            sort(rows, "goods_salenum", req.num("hot", -1));
            sort(rows, "goods_price", req.num("price", -1));
            return ShopServer.array(ShopServer.page(rows, req));
        });
        s.ops.put("distribution/get_mydistribute", req -> {
            int userId = i(req.user(), "user_id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject sale : sales(w, userId)) {
                JsonObject g = s.goodsById(s(sale, "goods_id"));
                JsonObject row = new JsonObject();
                row.addProperty("id", i(sale, "id"));
                row.addProperty("goods_id", i(g, "goods_id"));
                row.addProperty("goods_name", s(g, "goods_name"));
                row.addProperty("goods_image", s.url(s(g, "goods_image")));
                row.addProperty("goods_price", d(g, "goods_price"));
                row.addProperty("goods_num", i(sale, "goods_num"));
                // the row shows goods_price - distribution_money as the income: the price less the rebate
                row.addProperty("distribution_money", Math.round((d(g, "goods_price") - rebate(s, w, sale)) * 100) / 100.0);
                row.addProperty("add_time", i(sale, "add_time"));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("distribution_points", money(rebateTotal(s, w, userId)));
            data.addProperty("count", String.valueOf(list.size()));
            data.add("list", ShopServer.array(ShopServer.page(list, req)));
            return data;
        });
        s.ops.put("distribution/distribute_list", req -> {
            int userId = i(req.user(), "user_id");
            JsonObject g = s.goodsById(req.str("goods_id"));
            List<JsonObject> rows = new ArrayList<>();
            int count = 0;
            double earned = 0;
            for (JsonObject sale : sales(w, userId)) {
                if (s(sale, "goods_id").equals(s(g, "goods_id"))) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", s(sale, "id"));
                    row.addProperty("order_id", s(sale, "order_id"));
                    row.addProperty("buyer_id", s(sale, "buyer_id"));
                    row.addProperty("dis_member_id", String.valueOf(userId));
                    row.addProperty("member_name", s(sale, "buyer_name"));
                    row.addProperty("goods_num", s(sale, "goods_num"));
                    row.addProperty("goods_pay_price", money(d(g, "goods_price") * i(sale, "goods_num")));
                    row.addProperty("rebate_money", rebate(s, w, sale));
                    row.addProperty("add_time", i(sale, "add_time"));
                    rows.add(row);
                    count += i(sale, "goods_num");
                    earned += rebate(s, w, sale);
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("goods_name", s(g, "goods_name"));
            info.addProperty("goods_price", money(d(g, "goods_price")));
            info.addProperty("goods_count", String.valueOf(count));
            info.addProperty("rebate", earned);
            JsonObject data = new JsonObject();
            data.add("info", info);
            data.add("distribute_info", ShopServer.array(ShopServer.page(rows, req)));
            return data;
        });
        // the user's rebates over the range of the tab (week: 7 days, month: 30 days, year: half a
        // year, each up to today), in seven points
        s.ops.put("distribution/sale_statis", req -> {
            int userId = i(req.user(), "user_id");
            LocalDate end = LocalDate.now();
            String type = req.str("time_type");
            LocalDate start = ("year".equals(type) ? end.minusMonths(6) : end.minusDays("month".equals(type) ? 30 : 7)).plusDays(1);
            long from = start.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
            long days = ChronoUnit.DAYS.between(start, end) + 1;
            double total = 0;
            double[] points = new double[7];
            for (JsonObject sale : sales(w, userId)) {
                long day = Math.floorDiv(i(sale, "add_time") - from, 86400);
                if (day >= 0 && day < days) {
                    double rebate = rebate(s, w, sale);
                    total += rebate;
                    points[(int) (day * 7 / days)] += rebate;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("start_day", start.toString());
            data.addProperty("end_day", end.toString());
            data.addProperty("total_money", money(total));
            data.addProperty("self_money", money(total));
            data.addProperty("other_money", money(0));
            JsonArray per = new JsonArray();
            for (double p : points) {
                per.add(p);
            }
            data.add("per_money", per);
            return data;
        });
    }

    /** The member-home figures of the Me tab: balance, card count, invitations. */
    static void memberHome(ShopServer s, JsonObject user, JsonObject info) {
        JsonObject w = s.seed.getAsJsonObject("wallet");
        JsonObject a = user;
        int userId = i(user, "user_id");
        info.addProperty("predepoit", money(a == null ? 0 : d(a, "available_predeposit")));
        info.addProperty("bank_count", String.valueOf(ShopServer.mine(w.getAsJsonArray("bank_cards"), user).size()));
        JsonArray invitees = w.getAsJsonArray("invitees");
        int first = invited(invitees, userId, 1).size();
        info.addProperty("total_first_inviter", first);
        info.addProperty("total_second_inviter", invited(invitees, userId, 2).size());
        info.addProperty("total_extend_inviter", first);
        info.addProperty("is_extend", first > 0 ? 1 : 0);
        info.addProperty("distribution_points", rebateTotal(s, w, userId));
    }

    /** An invited member in the field names of both the invitation and the promotion lists. */
    static JsonObject memberRow(ShopServer s, JsonObject m) {
        JsonObject row = new JsonObject();
        row.addProperty("member_id", s(m, "member_id"));
        row.addProperty("member_name", s(m, "member_name"));
        row.addProperty("member_truename", s(m, "member_name"));
        row.addProperty("member_mobile", s(m, "member_mobile"));
        row.addProperty("invitation", s(m, "invitation"));
        row.addProperty("member_time", s(m, "member_time"));
        row.addProperty("member_type", "mobile");
        row.addProperty("avator", s.url("img/avatar" + s(m, "member_id") + ".png"));
        row.addProperty("member_avatar", s.url("img/avatar" + s(m, "member_id") + ".png"));
        return row;
    }

    /** Sorts the rows by a number field as the app asks: 0 ascending, 1 descending, -1 as they are. */
    static void sort(List<JsonObject> rows, String field, int order) {
        if (order >= 0) {
            Comparator<JsonObject> by = Comparator.comparingDouble(r -> d(r, field));
            rows.sort(order == 0 ? by : by.reversed());
        }
    }

    static JsonObject card(JsonArray cards, ShopServer.Req req) throws ShopServer.Fail {
        for (JsonObject c : ShopServer.mine(cards, req.user())) {
            if (s(c, "id").equals(req.str("bank_id"))) {
                return c;
            }
        }
        throw new ShopServer.Fail("The bank card does not exist");
    }

    /** The members userId invited (level 1), or the ones those invited (level 2). */
    static List<JsonObject> invited(JsonArray invitees, int userId, int level) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : invitees) {
            JsonObject m = e.getAsJsonObject();
            if (i(m, "inviter_id") != userId) {
                continue;
            }
            if (level == 1) {
                out.add(m);
            } else {
                out.addAll(invited(invitees, i(m, "member_id"), 1));
            }
        }
        return out;
    }

    static List<JsonObject> sales(JsonObject w, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : w.getAsJsonArray("distribution_sales")) {
            if (i(e.getAsJsonObject(), "member_id") == userId) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static double rebateRate(JsonObject w, String goodsId) {
        JsonObject g = find(w.getAsJsonArray("distribution_goods"), "goods_id", goodsId);
        return g == null ? 0 : d(g, "rebate");
    }

    static double rebate(ShopServer s, JsonObject w, JsonObject sale) {
        JsonObject g = find(s.goods, "goods_id", s(sale, "goods_id"));
        return Math.round(d(g, "goods_price") * i(sale, "goods_num") * rebateRate(w, s(sale, "goods_id")) * 100) / 100.0;
    }

    static double rebateTotal(ShopServer s, JsonObject w, int userId) {
        double total = 0;
        for (JsonObject sale : sales(w, userId)) {
            total += rebate(s, w, sale);
        }
        return total;
    }

    /** A chart of one figure: the total, today's part and a week of points (all of it on the last day). */
    static JsonObject chart(double total) {
        JsonObject out = new JsonObject();
        for (String span : new String[]{"year", "month", "day"}) {
            JsonObject c = new JsonObject();
            c.addProperty("total", total == Math.rint(total) ? String.valueOf((long) total) : String.valueOf(total));
            c.addProperty("today", "0");
            JsonArray seq = new JsonArray();
            for (int n = 1; n <= 7; n++) {
                JsonObject p = new JsonObject();
                p.addProperty("key", String.valueOf(n));
                p.addProperty("value", n == 7 ? total : 0);
                seq.add(p);
            }
            c.add("seq", seq);
            out.add(span, c);
        }
        return out;
    }
}
