// Stand-in for the app's shop server (see ShopServer): the ops of IM friends and users.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Friends (both directions of a friendship are rows of im_friends, each with its own remark name),
 * friend requests (im_applies: from_id asks to_id, state 0 while pending) and the user search, in
 * the IMFriend / IMFriendRequestResult shapes the app parses. A user's IM login name is its
 * username.
 */
final class ChatOps {

    /** IMFriend.state: a request is pending, they are friends, neither (the add button shows). */
    static final int PENDING = 0;
    static final int FRIENDS = 1;
    static final int STRANGER = 2;

    private ChatOps() {
    }

    static void register(ShopServer s) {
        JsonArray friends = s.seed.getAsJsonArray("im_friends");
        JsonArray applies = s.seed.getAsJsonArray("im_applies");

        // my friends, those whose name, nickname or remark holds the keyword when one is given
        s.ops.put("use_easemob/search_friend", req -> {
            JsonObject me = req.user();
            String keyword = req.str("keyword");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : ShopServer.mine(friends, me)) {
                JsonObject row = row(s, friends, applies, me, ShopServer.find(s.users, "user_id", ShopServer.i(f, "friend_id")));
                if (keyword.isEmpty() || ShopServer.s(row, "member_name").contains(keyword)
                        || ShopServer.s(row, "member_truename").contains(keyword)
                        || ShopServer.s(row, "note_name").contains(keyword)) {
                    out.add(row);
                }
            }
            return ShopServer.array(out);
        });
        // other users by phone, login name or invitation code
        s.ops.put("use_easemob/search_user", req -> {
            JsonObject me = req.user();
            String keyword = req.str("keyword");
            if (keyword.isEmpty()) {
                throw new ShopServer.Fail("Please enter a phone number");
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.users) {
                JsonObject u = e.getAsJsonObject();
                if (u != me && (ShopServer.s(u, "member_mobile").contains(keyword)
                        || ShopServer.s(u, "username").equals(keyword) || ShopServer.s(u, "invitation").equals(keyword))) {
                    out.add(row(s, friends, applies, me, u));
                }
            }
            return ShopServer.array(out);
        });
        // the numbers of the address book: registered users (y) and numbers to invite (n)
        s.ops.put("use_easemob/all_friend", req -> {
            JsonObject me = req.user();
            JsonArray y = new JsonArray();
            JsonArray n = new JsonArray();
            for (String phone : req.str("all_phone").split(",")) {
                if (phone.trim().isEmpty()) {
                    continue;
                }
                JsonObject u = ShopServer.find(s.users, "member_mobile", phone.trim());
                if (u != null && u != me) {
                    y.add(row(s, friends, applies, me, u));
                } else if (u == null) {
                    JsonObject invite = new JsonObject();
                    invite.addProperty("member_name", phone.trim());
                    n.add(invite);
                }
            }
            JsonObject data = new JsonObject();
            data.add("y", y);
            data.add("n", n);
            return data;
        });
        s.ops.put("use_easemob/add_friend", req -> {
            JsonObject me = req.user();
            JsonObject to = byName(s, req.str("friend_name"));
            if (to == me) {
                throw new ShopServer.Fail("You cannot add yourself");
            }
            if (friendship(friends, me, to) != null) {
                throw new ShopServer.Fail("You are friends already");
            }
            JsonObject apply = apply(applies, to, me);
            if (apply == null) {
                apply = new JsonObject();
                apply.addProperty("from_id", ShopServer.i(me, "user_id"));
                apply.addProperty("to_id", ShopServer.i(to, "user_id"));
                applies.add(apply);
            }
            apply.addProperty("hint", req.str("hint"));
            apply.addProperty("create_time", System.currentTimeMillis() / 1000);
            apply.addProperty("to_view", 0);
            return ShopServer.ok();
        });
        // the requests others sent me, newest first
        s.ops.put("use_easemob/apply_list", req -> {
            JsonObject me = req.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : applies) {
                JsonObject a = e.getAsJsonObject();
                if (ShopServer.i(a, "to_id") == ShopServer.i(me, "user_id")) {
                    JsonObject from = ShopServer.find(s.users, "user_id", ShopServer.i(a, "from_id"));
                    JsonObject row = row(s, friends, applies, me, from);
                    row.addProperty("create_time", ShopServer.i(a, "create_time"));
                    row.addProperty("to_view", ShopServer.i(a, "to_view"));
                    row.addProperty("hint", ShopServer.s(a, "hint"));
                    out.add(0, row);
                }
            }
            return ShopServer.array(out);
        });
        // state 1 accepts the request of friend_name (both become friends), 2 refuses it
        s.ops.put("use_easemob/set_state", req -> {
            JsonObject me = req.user();
            JsonObject from = byName(s, req.str("friend_name"));
            JsonObject a = apply(applies, me, from);
            if (a == null) {
                throw new ShopServer.Fail("The request does not exist");
            }
            ShopServer.remove(applies, a);
            if (req.num("state", 0) == FRIENDS && friendship(friends, me, from) == null) {
                befriend(friends, me, from);
                befriend(friends, from, me);
            }
            return ShopServer.ok();
        });
        s.ops.put("use_easemob/delete_all_apply", req -> {
            JsonObject me = req.user();
            for (String name : req.str("friend_names").split(",")) {
                JsonObject from = s.userByMobile(name.trim());
                JsonObject a = from == null ? null : apply(applies, me, from);
                if (a != null) {
                    ShopServer.remove(applies, a);
                }
            }
            return ShopServer.ok();
        });
        s.ops.put("use_easemob/del_friend", req -> {
            JsonObject me = req.user();
            JsonObject other = byName(s, req.str("friend_name"));
            JsonObject mine = friendship(friends, me, other);
            if (mine == null) {
                throw new ShopServer.Fail("You are not friends");
            }
            ShopServer.remove(friends, mine);
            JsonObject theirs = friendship(friends, other, me);
            if (theirs != null) {
                ShopServer.remove(friends, theirs);
            }
            return ShopServer.ok();
        });
        // a user's card; to_view=1 marks their request to me as seen
        s.ops.put("use_easemob/get_user_info", req -> {
            JsonObject me = req.user();
            JsonObject u = ShopServer.find(s.users, "user_id", req.num("friend_id", 0));
            if (u == null) {
                throw new ShopServer.Fail("The user does not exist");
            }
            JsonObject a = apply(applies, me, u);
            if (a != null && req.num("to_view", 0) == 1) {
                a.addProperty("to_view", 1);
            }
            return row(s, friends, applies, me, u);
        });
        s.ops.put("use_easemob/set_note_name", req -> {
            JsonObject me = req.user();
            JsonObject f = friendship(friends, me, byName(s, req.str("friend_name")));
            if (f == null) {
                throw new ShopServer.Fail("You are not friends");
            }
            f.addProperty("note_name", req.str("note_name"));
            return ShopServer.ok();
        });
    }

    /** The IMFriend row of user u as me sees it. */
    static JsonObject row(ShopServer s, JsonArray friends, JsonArray applies, JsonObject me, JsonObject u) {
        JsonObject row = new JsonObject();
        row.addProperty("member_id", ShopServer.i(u, "user_id"));
        row.addProperty("member_name", ShopServer.s(u, "username"));
        row.addProperty("member_truename", ShopServer.s(u, "nickname"));
        row.addProperty("member_avatar", s.url(ShopServer.s(u, "member_avatar")));
        row.addProperty("invitation", ShopServer.s(u, "invitation"));
        row.addProperty("member_sex", ShopServer.i(u, "sex"));
        JsonObject f = friendship(friends, me, u);
        JsonObject sent = apply(applies, u, me);
        row.addProperty("is_friend", f != null ? 1 : 0);
        row.addProperty("is_apply", sent != null ? 1 : 0);
        row.addProperty("state", f != null ? FRIENDS : sent != null || apply(applies, me, u) != null ? PENDING : STRANGER);
        row.addProperty("note_name", f != null ? ShopServer.s(f, "note_name") : "");
        return row;
    }

    static JsonObject byName(ShopServer s, String name) throws ShopServer.Fail {
        JsonObject u = s.userByMobile(name);
        if (u == null) {
            throw new ShopServer.Fail("The user does not exist");
        }
        return u;
    }

    /** The friendship row of owner towards other, or null. */
    static JsonObject friendship(JsonArray friends, JsonObject owner, JsonObject other) {
        return row(friends, "member_id", owner, "friend_id", other);
    }

    static void befriend(JsonArray friends, JsonObject owner, JsonObject other) {
        JsonObject f = new JsonObject();
        f.addProperty("member_id", ShopServer.i(owner, "user_id"));
        f.addProperty("friend_id", ShopServer.i(other, "user_id"));
        f.addProperty("note_name", "");
        friends.add(f);
    }

    /** The pending request that from sent to, or null. */
    static JsonObject apply(JsonArray applies, JsonObject to, JsonObject from) {
        return row(applies, "to_id", to, "from_id", from);
    }

    /** The row of the list whose field1 is u1's id and field2 is u2's id, or null. */
    static JsonObject row(JsonArray list, String field1, JsonObject u1, String field2, JsonObject u2) {
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            if (ShopServer.i(r, field1) == ShopServer.i(u1, "user_id") && ShopServer.i(r, field2) == ShopServer.i(u2, "user_id")) {
                return r;
            }
        }
        return null;
    }
}
