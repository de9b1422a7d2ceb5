// Stand-in for the app's shop server (see ShopServer): the ops of my info, settings and account security.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AccountOps {

    /** O2O order states, as the Me tab counts them: unpaid, paid (not used), to comment, refund. */
    static final int O2O_UNPAID = 10;
    static final int O2O_PAID = 20;
    static final int O2O_TO_COMMENT = 41;
    static final int O2O_REFUND = 50;

    private AccountOps() {
    }

    static void register(ShopServer s) {
        // "accounts": the app version that settings offers
        JsonObject accounts = s.seed.getAsJsonObject("accounts");

        // the Me tab: the O2O order counts (of the O2O orders that O2oOps keeps in "o2o_orders")
        s.ops.put("member_index/o2o_index", req -> {
            JsonObject user = req.user();
            int[] counts = new int[4];
            for (JsonObject order : ShopServer.mine(s.seed.getAsJsonArray("o2o_orders"), user)) {
                int state = ShopServer.i(order, "order_state");
                int slot = state == O2O_UNPAID ? 0 : state == O2O_PAID ? 1 : state == O2O_TO_COMMENT ? 2 : state == O2O_REFUND ? 3 : -1;
                if (slot >= 0) {
                    counts[slot]++;
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("wait_oder_count", counts[0]);
            info.addProperty("payed_oder_count", counts[1]);
            info.addProperty("evaluation_oder_count", counts[2]);
            info.addProperty("refund_oder_count", counts[3]);
            JsonObject data = new JsonObject();
            data.add("order_info", info);
            return data;
        });

        // settings: the newest app version (the installed one: no update)
        s.ops.put("unlimited_invitation/get_app_version", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("mobile_apk_version", ShopServer.s(accounts, "app_version"));
            return data;
        });

        s.ops.put("member_index/update_nickname", req -> {
            JsonObject user = req.user();
            if (req.str("nick_name").isEmpty()) {
                throw new ShopServer.Fail("Please enter a nickname");
            }
            user.addProperty("nickname", req.str("nick_name"));
            return ShopServer.ok();
        });
        // the app sends 1 for male and 0 for female; the profile keeps 1 male, 2 female
        s.ops.put("member_security/set_sex", req -> {
            JsonObject user = req.user();
            String sex = req.str("member_sex");
            if (!sex.equals("1") && !sex.equals("0")) {
                throw new ShopServer.Fail("Please choose a sex");
            }
            user.addProperty("sex", sex.equals("1") ? "1" : "2");
            return ShopServer.ok();
        });
        s.ops.put("member_index/upload_pic", req -> {
            JsonObject user = req.user();
            if (!"(file)".equals(req.str("member_avatar"))) {
                throw new ShopServer.Fail("Please choose a picture");
            }
            user.addProperty("member_avatar", "img/avatar" + ShopServer.i(user, "user_id") + "-" + (s.nextId++) + ".png");
            JsonObject data = new JsonObject();
            data.addProperty("avatar", s.url(ShopServer.s(user, "member_avatar")));
            return data;
        });

        // the trade password
        s.ops.put("member_security/set_paypwd", req -> {
            JsonObject user = req.user();
            if (!ShopServer.s(user, "paypwd").isEmpty()) {
                throw new ShopServer.Fail("The trade password is set already");
            }
            user.addProperty("paypwd", payPassword(req.str("member_paypwd")));
            return ShopServer.ok();
        });
        s.ops.put("member_security/modify_paypwd", req -> {
            JsonObject user = req.user();
            if (ShopServer.s(user, "paypwd").isEmpty() || !ShopServer.s(user, "paypwd").equals(req.str("member_paypwd"))) {
                throw new ShopServer.Fail("Wrong trade password");
            }
            user.addProperty("paypwd", payPassword(req.str("member_new_paypwd")));
            return ShopServer.ok();
        });
        s.ops.put("member_security/reset_paypwd_by_identity", req -> {
            checkIdentity(req.user(), req.str("member_identity"));
            return ShopServer.ok();
        });
        s.ops.put("member_security/reset_paypwd_step2", req -> {
            JsonObject user = req.user();
            if ("2".equals(req.str("reset_type"))) {
                s.checkSmsCode(req);
                s.smsCodes.remove(req.str("mobile"));
            } else {
                checkIdentity(user, req.str("member_identity"));
            }
            user.addProperty("paypwd", payPassword(req.str("member_paypwd")));
            return ShopServer.ok();
        });

        // account switch: the accounts bound together, and logging in as the other one
        s.ops.put("member_index/getbindmember", req -> {
            JsonObject user = req.user();
            JsonArray data = new JsonArray();
            for (JsonObject u : boundAccounts(s, user)) {
                JsonObject row = new JsonObject();
                row.addProperty("member_id", ShopServer.s(u, "user_id"));
                row.addProperty("member_truename", ShopServer.s(u, "nickname"));
                row.addProperty("member_avatar", s.url(ShopServer.s(u, "member_avatar")));
                row.addProperty("member_type", ShopServer.s(u, "member_type").isEmpty() ? "mobile" : ShopServer.s(u, "member_type"));
                row.addProperty("postal", ShopServer.s(u, "postal"));
                row.addProperty("invitation", ShopServer.s(u, "invitation"));
                row.addProperty("current", u == user);
                data.add(row);
            }
            return data;
        });
        s.ops.put("member_index/getbindmemberkey", req -> {
            JsonObject user = req.user();
            for (JsonObject u : boundAccounts(s, user)) {
                if (u != user) {
                    return s.login(u);
                }
            }
            throw new ShopServer.Fail("No other account is bound to this one");
        });

        // WeChat login: the code of the user's WeChat authorization names its account (wx_openid)
        s.ops.put("member_login/wx_auth_login", req -> {
            JsonObject u = ShopServer.find(s.users, "wx_openid", req.str("code"));
            if (u == null) {
                throw new ShopServer.Fail("The WeChat authorization failed");
            }
            return s.login(u);
        });
        // bind phone: a mobile whose account has a WeChat account bound to it answers ok (bound
        // already), any other one CODE_REJECTED
        s.ops.put("member_login/mobile_verifybind", req -> {
            JsonObject phone = s.userByMobile(req.str("mobile"));
            if (phone == null || boundAccounts(s, phone).size() < 2) {
                throw new ShopServer.Fail(ShopServer.CODE_REJECTED, "This mobile is not bound to a WeChat account");
            }
            return ShopServer.ok();
        });
        // binds the logged-in WeChat account to the account of the mobile (checked by its SMS code)
        s.ops.put("member_index/member_bindwx2mobile", req -> {
            JsonObject user = req.user();
            s.checkSmsCode(req);
            JsonObject phone = s.userByMobile(req.str("mobile"));
            if (phone == null) {
                throw new ShopServer.Fail("This mobile number is not registered");
            }
            if (boundAccounts(s, phone).size() > 1) {
                throw new ShopServer.Fail("This mobile is already bound to a WeChat account");
            }
            s.smsCodes.remove(req.str("mobile"));
            user.addProperty("bound_to", ShopServer.s(phone, "user_id"));
            return ShopServer.ok();
        });
        // binds the mobile (checked by its SMS code) to the member whose key the login gave
        s.ops.put("member_security/verify_bound_mobile", req -> {
            JsonObject user = req.user();
            s.checkSmsCode(req);
            if (s.userByMobile(req.str("mobile")) != null) {
                throw new ShopServer.Fail("This mobile is already bound to an account");
            }
            s.smsCodes.remove(req.str("mobile"));
            user.addProperty("member_mobile", req.str("mobile"));
            return ShopServer.ok();
        });
    }

    /** The user and the accounts bound to it (a WeChat account names the account it is bound to). */
    static List<JsonObject> boundAccounts(ShopServer s, JsonObject user) {
        String root = ShopServer.s(user, "bound_to").isEmpty() ? ShopServer.s(user, "user_id") : ShopServer.s(user, "bound_to");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.users) {
            JsonObject u = e.getAsJsonObject();
            if (ShopServer.s(u, "user_id").equals(root) || ShopServer.s(u, "bound_to").equals(root)) {
                out.add(u);
            }
        }
        return out;
    }

    static void checkIdentity(JsonObject user, String identity) throws ShopServer.Fail {
        if (ShopServer.s(user, "member_identity").isEmpty() || !ShopServer.s(user, "member_identity").equalsIgnoreCase(identity)) {
            throw new ShopServer.Fail("The identity number does not match your real name");
        }
    }

    static String payPassword(String password) throws ShopServer.Fail {
        if (!password.matches("\\d{6}")) {
            throw new ShopServer.Fail("The trade password has 6 digits");
        }
        return password;
    }
}
