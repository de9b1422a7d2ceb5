// Stand-in for the app's shop server (see ShopServer): the ops of the mall home and product detail, checkout and payment, favourites and follows.
package shopserver;

import static shopserver.ShopServer.array;
import static shopserver.ShopServer.find;
import static shopserver.ShopServer.i;
import static shopserver.ShopServer.money;
import static shopserver.ShopServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MallOps {

    private MallOps() {
    }

    static void register(ShopServer s) {
        // topics (specials): the list of one type (recommend 1: only the recommended ones), a
        // topic's header (count, slides, share) and its goods
        s.ops.put("special/getList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : topics(s)) {
                if (i(t, "special_type") == req.num("special_type", 1)
                        && (req.num("recommend", 0) == 0 || i(t, "recommend") == 1)) {
                    rows.add(topicRow(s, t));
                }
            }
            return array(ShopServer.page(rows, req));
        });
        s.ops.put("special/getDetail", req -> {
            if (HomeOps.yearTopic(s, req.str("special_id")) != null) {
                return HomeOps.yearTopic(s, req.str("special_id"));
            }
            JsonObject t = topic(s, req.str("special_id"));
            JsonObject share = new JsonObject();
            share.addProperty("title", s(t, "special_desc"));
            share.addProperty("content", s(t, "special_desc"));
            share.addProperty("image", s.url(s(t, "special_image")));
            share.addProperty("url", s.baseUrl + "special/" + s(t, "special_id"));
            JsonObject data = new JsonObject();
            data.addProperty("total_num", t.getAsJsonArray("goods").size());
            data.add("slide", s.banners());
            data.add("share", share);
            return data;
        });

        // a mall shop's header, with whether the user follows it
        s.ops.put("store/getstore_detail", req -> {
            JsonObject st = s.store(req.num("store_id", 0));
            if (st == null) {
                throw new ShopServer.Fail("The store does not exist");
            }
            int fans = 0;
            int follow = 0;
            Integer userId = s.keys.get(req.str("key"));
            for (JsonElement e : s.favorites) {
                JsonObject f = e.getAsJsonObject();
                if ("store".equals(s(f, "fav_type")) && s(f, "target_id").equals(s(st, "store_id"))) {
                    fans++;
                    follow |= userId != null && i(f, "member_id") == userId ? 1 : 0;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("store_id", s(st, "store_id"));
            data.addProperty("store_name", s(st, "store_name"));
            data.addProperty("store_logo", s.url(s(st, "store_avatar")));
            data.addProperty("store_banner", s.url(s(st, "store_banner")));
            data.addProperty("store_collect", String.valueOf(fans));
            data.addProperty("follow_status", follow);
            return data;
        });
        registerStoreGoods(s);
        registerPay(s);

        // the mall's activities (NewActivityEntity: the strip's banner and its ads, PromotionAd):
        // the topics, each opening its goods (special_type 3 a class topic)
        s.ops.put("activity/activity_list", req -> {
            JsonArray adv = new JsonArray();
            for (JsonObject t : topics(s)) {
                JsonObject ad = new JsonObject();
                ad.addProperty("adv_id", i(t, "special_id"));
                ad.addProperty("type", i(t, "special_type") == 3 ? "class_special" : "activity_special");
                ad.addProperty("data", s(t, "special_id"));
                ad.addProperty("title", s(t, "special_desc"));
                ad.addProperty("describe", s(t, "special_desc"));
                ad.addProperty("image", s.url(s(t, "special_image")));
                ad.addProperty("target", "mall");
                adv.add(ad);
            }
            JsonObject data = new JsonObject();
            data.addProperty("banner", s.url("img/activity_banner.png"));
            data.add("adv", adv);
            return data;
        });

        // the coupons the user has taken for the mall (store_type 2), for the order's goods
        // ("cart_id|num,..." of the cart or "goods_id|num" of a direct buy): status 1 those that
        // the order can use (its store's goods reach the limit), 2 the others
        s.ops.put("store_coupon_get/payMallUseCoupon", req -> {
            JsonObject user = req.user();
            java.util.Map<Integer, List<ShopServer.Line>> stores = ShopServer.byStore(orderLines(s, req, user));
            long now = System.currentTimeMillis() / 1000;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject t : ShopServer.mine(s.takenCoupons, user)) {
                if (i(t, "used") == 1) {
                    continue; // used in an order already
                }
                JsonObject c = find(s.seed.getAsJsonArray("coupons"), "coupon_id", i(t, "coupon_id"));
                boolean usable = i(t, "store_type") == 2 && stores.containsKey(i(c, "store_id"))
                        && ShopServer.goodsTotal(stores.get(i(c, "store_id"))) >= ShopServer.d(c, "limit_money")
                        && c.get("end_time").getAsLong() >= now;
                if (usable == (req.num("status", 1) == 1)) {
                    rows.add(s.couponRow(c));
                }
            }
            return array(ShopServer.pageNumber(rows, req));
        });

        // an order placed with coupons uses them: those that lowered its amount are marked used
        // (my coupons' used tab, status 3) and no longer lower another order
        ShopServer.Op buyStep2 = s.ops.get("member_buy/buy_step2");
        s.ops.put("member_buy/buy_step2", req -> {
            s.usedCoupons.clear();
            JsonElement reply = buyStep2.handle(req);
            for (JsonObject t : s.usedCoupons) {
                t.addProperty("used", 1);
            }
            s.usedCoupons.clear();
            return reply;
        });
    }

    static void registerPay(ShopServer s) {
        // which payment ways an order may use (CheckIfSupportCmbPayResult): CMB is offered
        s.ops.put("member_payment/pay_usable", req -> {
            req.user();
            JsonObject data = new JsonObject();
            data.addProperty("isZhaohang", 1);
            data.addProperty("remark", 1);
            data.addProperty("remark_content", "CMB one-card pay");
            return data;
        });

        // paying mall orders: the reply is what the payment's SDK is handed (Alipay's signed order
        // string AliPayItem, WeChat's prepay fields WXPayOrderItem); those SDKs answer "not paid"
        // (no app installed), so the orders wait for payment. CMB and other orders go to the op
        // served before, which answers "not paid".
        ShopServer.Op other = s.ops.get("member_payment/pay");
        s.ops.put("member_payment/pay", req -> {
            double amount = 0;
            int count = 0;
            for (JsonObject o : ShopServer.mine(s.orders, req.user())) {
                if (s(o, "pay_sn").equals(req.str("pay_sn")) && i(o, "order_state") == ShopServer.STATE_UNPAID) {
                    amount += ShopServer.d(o, "order_amount");
                    count++;
                }
            }
            String code = req.str("payment_code");
            if (count == 0 || !("alipay".equals(code) || "wx_app".equals(code))) {
                return other.handle(req);
            }
            JsonObject data = new JsonObject();
            data.addProperty("pay_sn", req.str("pay_sn"));
            if ("alipay".equals(code)) {
                String order = "out_trade_no=\"" + req.str("pay_sn") + "\"&subject=\"Seldeno order\"&total_fee=\""
                        + money(amount) + "\"";
                data.addProperty("subject", "Seldeno order");
                data.addProperty("api_pay_amount", amount);
                // The sign is only the hex of the order string's Java hashCode, made without any
                // key, unlike Alipay's app payment, where the order string carries an RSA
                // signature made with the merchant's private key that Alipay verifies.
                data.addProperty("sign", order + "&sign=\"" + Integer.toHexString(order.hashCode()) + "\"");
            } else {
                data.addProperty("appid", "wx-standin");
                data.addProperty("partnerid", "1900000109");
                data.addProperty("prepayid", "wx" + req.str("pay_sn"));
                data.addProperty("noncestr", Integer.toHexString(s.random.nextInt()));
                data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                data.addProperty("package", "Sign=WXPay");
                // paySign is only the hex of the hashCode of the fields added so far, made without
                // any key, unlike WeChat Pay's app payment, which signs the sorted fields with the
                // merchant's API key; appid is a fixed value here rather than the id of a
                // registered app.
                data.addProperty("paySign", Integer.toHexString(data.toString().hashCode()));
            }
            return data;
        });
    }

    /** The order's lines: the user's cart rows when the ids are theirs, otherwise goods ids (a direct buy). */
    static List<ShopServer.Line> orderLines(ShopServer s, ShopServer.Req req, JsonObject user) throws ShopServer.Fail {
        ShopServer.Req lineReq = s.new Req(new java.util.HashMap<>(req.params));
        lineReq.params.put("ifcart", "1");
        try {
            return s.lines(lineReq, user);
        } catch (ShopServer.Fail notInCart) {
            lineReq.params.put("ifcart", "0");
            return s.lines(lineReq, user);
        }
    }

    static void registerStoreGoods(ShopServer s) {
        // a mall shop's goods (MallStoreGoodsListEntity: data is the list): type 1 by sales, 3 by
        // price (order 1 high to low), otherwise as listed
        s.ops.put("store/get_goods_list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.goods) {
                if (s(e.getAsJsonObject(), "store_id").equals(req.str("store_id"))) {
                    rows.add(s.goodsRow(e.getAsJsonObject()));
                }
            }
            if ("1".equals(req.str("type"))) {
                rows.sort((a, b) -> i(b, "goods_salenum") - i(a, "goods_salenum"));
            } else if ("3".equals(req.str("type"))) {
                int sign = "1".equals(req.str("order")) ? -1 : 1;
                rows.sort((a, b) -> sign * Double.compare(ShopServer.d(a, "goods_price"), ShopServer.d(b, "goods_price")));
            }
            return array(ShopServer.page(rows, req));
        });
    }

    static List<JsonObject> topics(ShopServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("mall_topics")) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static JsonObject topic(ShopServer s, String id) throws ShopServer.Fail {
        JsonObject t = find(s.seed.getAsJsonArray("mall_topics"), "special_id", id);
        if (t == null) {
            throw new ShopServer.Fail("The topic does not exist");
        }
        return t;
    }

    /** A topic in the form of the home page's topics (special_fixed). */
    static JsonObject topicRow(ShopServer s, JsonObject t) {
        JsonObject row = new JsonObject();
        row.addProperty("special_id", s(t, "special_id"));
        row.addProperty("special_type", i(t, "special_type"));
        row.addProperty("special_desc", s(t, "special_desc"));
        row.addProperty("special_image", s.url(s(t, "special_image")));
        return row;
    }

    /** The evaluations of a goods (the seeded ones and those that orders sent), filtered by type: 0 all, 1 good, 2 middle, 3 bad, 4 with images. */
    static List<JsonObject> evaluations(ShopServer s, String goodsId, int type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("goods_evaluations")) {
            JsonObject ev = e.getAsJsonObject();
            int score = i(ev, "scores");
            boolean images = ev.getAsJsonArray("images").size() > 0;
            if (s(ev, "goods_id").equals(goodsId) && (type == 0 || (type < 4 && type == kind(score)) || (type == 4 && images))) {
                JsonObject row = ShopServer.copy(ev);
                row.addProperty("frommemberavara", s.url(s(ev, "frommemberavara")));
                JsonArray urls = new JsonArray();
                for (JsonElement img : ev.getAsJsonArray("images")) {
                    urls.add(s.url(img.getAsString()));
                }
                row.add("images", urls);
                out.add(row);
            }
        }
        return out;
    }

    /** The kind of an evaluation of the given stars, as the app's rating names them: 1 good (4 and up), 2 middle (2 to below 4), 3 bad (below 2). */
    static int kind(double score) {
        return score >= 4 ? 1 : score >= 2 ? 2 : 3;
    }

    /** A goods' evaluations (their stars in the field scores) in the fields of its rows: the count, the average star and the good ones' share ("75%"). */
    static void grade(JsonObject row, List<JsonObject> evaluations, String scores) {
        double sum = 0;
        int good = 0;
        for (JsonObject ev : evaluations) {
            sum += ShopServer.d(ev, scores);
            good += kind(ShopServer.d(ev, scores)) == 1 ? 1 : 0;
        }
        int n = evaluations.size();
        row.addProperty("evaluation_count", n);
        row.addProperty("evaluation_good_star", n == 0 ? 0 : Math.round(sum * 10 / n) / 10.0);
        row.addProperty("evaluation_good_fraction", (n == 0 ? 0 : Math.round(good * 100.0 / n)) + "%");
    }
}
