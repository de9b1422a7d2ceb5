// Stand-in for the app's shop server (see ShopServer): the ops of SNS posts: the post
// lists, a post with its comments and likers, likes, comments, reports, follows, a member's page,
// tags, the messages (comments and praises on my posts) and publishing a photo post.
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers one handler per request path in s.ops, and every handler shares a single Data built
 * here from a copy of the "sns" seed. Seeded posts get theme_addtime from hours_ago, and their
 * seeded comments and likers go through addReply and addLike, so they take ids from s.nextId. Post
 * lists are sorted newest first by all(), paged, and shaped by postRow for the viewer found by the
 * request key, or for a visitor when there is none. Like and follow toggle on a second call. The
 * unread count is the comments and likes others left on my posts, minus sns_seen, which messages()
 * resets on each read.
 */
final class SnsOps {

    private SnsOps() {
    }

    /** The posts, newest first; likes, replies, follows and reports, as the requests leave them. */
    static final class Data {
        JsonArray posts = new JsonArray();
        final JsonArray likes = new JsonArray();
        final JsonArray replies = new JsonArray();
        final JsonArray follows = new JsonArray();
        final JsonArray reports = new JsonArray();
    }

    static void register(ShopServer s) {
        Data d = new Data();
        JsonObject seed = s.seed.getAsJsonObject("sns");
        d.posts = ShopServer.copy(seed).getAsJsonArray("posts");
        for (JsonElement e : d.posts) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("theme_addtime", System.currentTimeMillis() / 1000 - ShopServer.i(p, "hours_ago") * 3600L);
            for (JsonElement r : p.getAsJsonArray("replies")) {
                addReply(s, d, ShopServer.i(p, "theme_id"), r.getAsJsonObject().get("member_id").getAsInt(),
                        ShopServer.s(r.getAsJsonObject(), "reply_content"), 0);
            }
            for (JsonElement m : p.getAsJsonArray("likers")) {
                addLike(s, d, ShopServer.i(p, "theme_id"), m.getAsInt());
            }
        }
        d.follows.addAll(ShopServer.copy(seed).getAsJsonArray("follows"));
        // what the jobs leave: follows and reports, under keys of their own (ShopServer.list)
        s.seed.add("sns_follows", d.follows);
        s.seed.add("sns_reports", d.reports);

        // the lists: recommended (all posts) and followed (posts of whom I follow, and mine)
        s.ops.put("index/getrecommendTheme", req -> postList(s, d, req, all(d)));
        s.ops.put("circle_info/getAllTheme", req -> {
            JsonObject me = req.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : all(d)) {
                int author = ShopServer.i(p, "member_id");
                if (author == ShopServer.i(me, "user_id") || follows(d, ShopServer.i(me, "user_id"), author)) {
                    out.add(p);
                }
            }
            return postList(s, d, req, out);
        });
        s.ops.put("index/getMemberThemepic", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : all(d)) {
                if (ShopServer.i(p, "member_id") == req.num("member_id", 0)) {
                    out.add(p);
                }
            }
            return postList(s, d, req, out);
        });
        s.ops.put("index/gettagdetail", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : all(d)) {
                for (JsonElement t : p.getAsJsonArray("tag")) {
                    if (ShopServer.s(t.getAsJsonObject(), "tag_content").equals(req.str("tag_name"))) {
                        out.add(p);
                        break;
                    }
                }
            }
            return postList(s, d, req, out);
        });

        // one post, its comments and its likers
        s.ops.put("index/getContents", req -> postRow(s, d, post(d, req.num("theme_id", 0)), viewer(s, req)));
        s.ops.put("index/getThemeReply", req -> {
            post(d, req.num("theme_id", 0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : d.replies) {
                if (ShopServer.i(e.getAsJsonObject(), "theme_id") == req.num("theme_id", 0)) {
                    out.add(0, e.getAsJsonObject());
                }
            }
            return ShopServer.array(ShopServer.page(out, req));
        });
        s.ops.put("index/getLikeMember", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject like : likesOf(d, req.num("theme_id", 0))) {
                JsonObject row = new JsonObject();
                JsonObject m = member(s, ShopServer.i(like, "member_id"));
                row.addProperty("member_id", ShopServer.i(like, "member_id"));
                row.addProperty("member_name", name(m));
                row.addProperty("member_avatar", s.url(ShopServer.s(m, "member_avatar")));
                row.addProperty("avatar", s.url(ShopServer.s(m, "member_avatar")));
                row.addProperty("add_time", ShopServer.i(like, "like_add_time"));
                out.add(row);
            }
            return ShopServer.array(ShopServer.page(out, req));
        });

        // like (a second like takes it back), comment, delete a comment, report, delete a post
        s.ops.put("circle_info/like", req -> {
            int me = ShopServer.i(req.user(), "user_id");
            JsonObject p = post(d, req.num("theme_id", 0));
            JsonObject mine = null;
            for (JsonObject like : likesOf(d, ShopServer.i(p, "theme_id"))) {
                if (ShopServer.i(like, "member_id") == me) {
                    mine = like;
                }
            }
            if (mine == null) {
                addLike(s, d, ShopServer.i(p, "theme_id"), me);
            } else {
                ShopServer.remove(d.likes, mine);
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", likesOf(d, ShopServer.i(p, "theme_id")).size());
            data.addProperty("status", mine == null ? 1 : 0);
            data.add("like", likeRows(s, d, ShopServer.i(p, "theme_id")));
            return data;
        });
        s.ops.put("circle_info/commentReply", req -> {
            int me = ShopServer.i(req.user(), "user_id");
            JsonObject p = post(d, req.num("theme_id", 0));
            if (req.str("replay_contents").isEmpty()) {
                throw new ShopServer.Fail("Please enter a comment");
            }
            return addReply(s, d, ShopServer.i(p, "theme_id"), me, req.str("replay_contents"), req.num("answer_id", 0));
        });
        s.ops.put("circle_info/delreplay", req -> {
            int me = ShopServer.i(req.user(), "user_id");
            JsonObject r = ShopServer.find(d.replies, "reply_id", req.num("reply_id", 0));
            if (r == null || ShopServer.i(r, "member_id") != me) {
                throw new ShopServer.Fail("The comment does not exist");
            }
            ShopServer.remove(d.replies, r);
            return ShopServer.ok();
        });
        s.ops.put("circle_info/reportTheme", req -> {
            JsonObject report = new JsonObject();
            report.addProperty("theme_id", ShopServer.i(post(d, req.num("theme_id", 0)), "theme_id"));
            report.addProperty("member_id", ShopServer.i(req.user(), "user_id"));
            report.addProperty("comment", req.str("comment"));
            d.reports.add(report);
            return ShopServer.ok();
        });
        s.ops.put("circle_info/delTheme", req -> {
            JsonObject p = post(d, req.num("theme_id", 0));
            if (ShopServer.i(p, "member_id") != ShopServer.i(req.user(), "user_id")) {
                throw new ShopServer.Fail("Only your own posts can be deleted");
            }
            ShopServer.remove(d.posts, p);
            return ShopServer.ok();
        });

        // follow (a second follow takes it back), a member's info, fans and followees
        s.ops.put("circle_info/FollowMember", req -> {
            int me = ShopServer.i(req.user(), "user_id");
            int friend = req.num("friend_id", 0);
            if (member(s, friend) == null || friend == me) {
                throw new ShopServer.Fail("This member can't be followed");
            }
            JsonObject data = new JsonObject();
            JsonObject f = follow(d, me, friend);
            if (f == null) {
                f = new JsonObject();
                f.addProperty("member_id", me);
                f.addProperty("friend_id", friend);
                d.follows.add(f);
                data.addProperty("message", "Followed");
            } else {
                ShopServer.remove(d.follows, f);
                data.addProperty("message", "Unfollowed");
            }
            data.addProperty("status", state(d, me, friend));
            return data;
        });
        s.ops.put("index/getmemberInfo", req -> {
            JsonObject m = member(s, req.num("o_id", 0));
            if (m == null) {
                throw new ShopServer.Fail("The member does not exist");
            }
            JsonObject viewer = viewer(s, req);
            JsonObject data = new JsonObject();
            data.addProperty("member_truename", name(m));
            data.addProperty("username", ShopServer.s(m, "username"));
            data.addProperty("member_sex", ShopServer.s(m, "sex"));
            data.addProperty("member_avatar", s.url(ShopServer.s(m, "member_avatar")));
            data.addProperty("friend_followstate", viewer == null ? 0 : state(d, ShopServer.i(viewer, "user_id"), req.num("o_id", 0)));
            return data;
        });
        s.ops.put("circle_info/getFansmemberinf", req -> people(s, d, req, false));
        s.ops.put("circle_info/followee", req -> people(s, d, req, true));

        // tags: hot talk tags, stores near a point or by name, goods I have bought
        s.ops.put("index/getTagdetailhot", req -> {
            List<String> seen = new ArrayList<>();
            for (JsonObject p : all(d)) {
                for (JsonElement t : p.getAsJsonArray("tag")) {
                    String text = ShopServer.s(t.getAsJsonObject(), "tag_content");
                    if ("normal".equals(ShopServer.s(t.getAsJsonObject(), "tag_type")) && !seen.contains(text)) {
                        seen.add(text);
                    }
                }
            }
            JsonArray data = new JsonArray();
            for (String text : seen) {
                JsonObject row = new JsonObject();
                row.addProperty("tag_content", text);
                data.add(row);
            }
            return data;
        });
        s.ops.put("index/getTagdetailadd", req -> {
            JsonObject viewer = viewer(s, req);
            JsonArray stores = new JsonArray();
            JsonArray mystores = new JsonArray();
            for (JsonElement e : s.stores) {
                JsonObject st = e.getAsJsonObject();
                stores.add(storeTag(s, st));
                if (viewer != null && boughtAt(s, viewer, ShopServer.i(st, "store_id"))) {
                    mystores.add(storeTag(s, st));
                }
            }
            JsonObject data = new JsonObject();
            data.add("stores", stores);
            data.add("mystores", mystores);
            return data;
        });
        s.ops.put("index/getTagdetailOrders", req -> {
            JsonObject me = req.user();
            List<JsonObject> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject order : ShopServer.mine(s.orders, me)) {
                if (!order.has("goods_list")) {
                    continue;
                }
                for (JsonElement g : order.getAsJsonArray("goods_list")) {
                    String goodsId = ShopServer.s(g.getAsJsonObject(), "goods_id");
                    JsonObject goods = ShopServer.find(s.goods, "goods_id", goodsId);
                    if (goods != null && !seen.contains(goodsId)) {
                        seen.add(goodsId);
                        JsonObject row = new JsonObject();
                        row.addProperty("goods_id", goodsId);
                        row.addProperty("goods_name", ShopServer.s(goods, "goods_name"));
                        row.addProperty("goods_image", s.url(ShopServer.s(goods, "goods_image")));
                        row.addProperty("goods_price", ShopServer.money(ShopServer.d(goods, "goods_price")));
                        out.add(row);
                    }
                }
            }
            return ShopServer.array(ShopServer.page(out, req));
        });

        // the messages: unread count, comments and praises others gave my posts
        s.ops.put("circle_info/getTips", req -> {
            JsonObject me = req.user();
            int seen = ShopServer.i(me, "sns_seen");
            JsonObject data = new JsonObject();
            data.addProperty("message_count", Math.max(0, toMe(d, me, d.replies).size() + toMe(d, me, d.likes).size() - seen));
            return data;
        });
        s.ops.put("circle_info/getMyconments", req -> messages(s, d, req, d.replies));
        s.ops.put("circle_info/getMylike", req -> messages(s, d, req, d.likes));
        s.ops.put("circle_info/delMyconments", req -> dropMessage(d, req, d.replies, "reply_id"));
        s.ops.put("circle_info/delMylike", req -> dropMessage(d, req, d.likes, "like_id"));

        // publishing: the picture (its bytes are not kept: the reply hands out an image URL),
        // the text and the tags as the app's JSON list
        s.ops.put("circle_info/addTheme", req -> {
            JsonObject me = req.user();
            if (req.str("theme_pic").isEmpty()) {
                throw new ShopServer.Fail("Please choose a picture");
            }
            JsonObject p = new JsonObject();
            int id = s.nextId++ + 9000;
            p.addProperty("theme_id", id);
            p.addProperty("member_id", ShopServer.i(me, "user_id"));
            p.addProperty("theme_content", req.str("theme_content"));
            p.addProperty("theme_pic", "img/post" + id + ".png");
            p.addProperty("theme_addtime", System.currentTimeMillis() / 1000);
            JsonElement tags = req.str("tag").isEmpty() ? new JsonArray() : new JsonParser().parse(req.str("tag"));
            p.add("tag", tags.isJsonArray() ? tags : new JsonArray());
            d.posts.add(p);
            JsonObject data = new JsonObject();
            data.addProperty("url", s.url("sns/post" + id + ".html"));
            return data;
        });
    }

    // ---------------------------------------------------------------------------------------------

    /** All posts, newest first. */
    static List<JsonObject> all(Data d) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.posts) {
            out.add(e.getAsJsonObject());
        }
        Collections.sort(out, (a, b) -> Long.compare(b.get("theme_addtime").getAsLong(), a.get("theme_addtime").getAsLong()));
        return out;
    }

    static JsonObject post(Data d, int themeId) throws ShopServer.Fail {
        JsonObject p = ShopServer.find(d.posts, "theme_id", themeId);
        if (p == null) {
            throw new ShopServer.Fail("The post does not exist");
        }
        return p;
    }

    /** The user whose key the request carries, or null for a visitor. */
    static JsonObject viewer(ShopServer s, ShopServer.Req req) {
        Integer id = s.keys.get(req.str("key"));
        return id == null ? null : ShopServer.find(s.users, "user_id", id);
    }

    /** A user of the shop, or one of the seeded SNS members. */
    static JsonObject member(ShopServer s, int id) {
        JsonObject u = ShopServer.find(s.users, "user_id", id);
        return u != null ? u : ShopServer.find(s.seed.getAsJsonObject("sns").getAsJsonArray("members"), "user_id", id);
    }

    static String name(JsonObject m) {
        return m == null ? "" : ShopServer.s(m, "nickname").isEmpty() ? ShopServer.s(m, "username") : ShopServer.s(m, "nickname");
    }

    static JsonArray postList(ShopServer s, Data d, ShopServer.Req req, List<JsonObject> posts) {
        JsonObject viewer = viewer(s, req);
        JsonArray out = new JsonArray();
        for (JsonObject p : ShopServer.page(posts, req)) {
            out.add(postRow(s, d, p, viewer));
        }
        return out;
    }

    /** A post in the app's Post.DataEntity form, as the viewer (null for a visitor) sees it. */
    static JsonObject postRow(ShopServer s, Data d, JsonObject p, JsonObject viewer) {
        int id = ShopServer.i(p, "theme_id");
        int author = ShopServer.i(p, "member_id");
        int me = viewer == null ? 0 : ShopServer.i(viewer, "user_id");
        JsonObject m = member(s, author);
        JsonObject row = new JsonObject();
        row.addProperty("theme_id", id);
        row.addProperty("member_id", author);
        row.addProperty("member_name", name(m));
        row.addProperty("member_avatar", s.url(ShopServer.s(m, "member_avatar")));
        row.addProperty("theme_content", ShopServer.s(p, "theme_content"));
        row.addProperty("theme_pic", s.url(ShopServer.s(p, "theme_pic")));
        row.addProperty("theme_addtime", p.get("theme_addtime").getAsLong());
        row.addProperty("url", s.url("sns/post" + id + ".html"));
        row.addProperty("is_my", author == me ? 1 : 0);
        row.addProperty("member_isfriend", me == 0 ? 0 : state(d, me, author));
        JsonArray likes = likeRows(s, d, id);
        int liked = 0;
        for (JsonElement l : likes) {
            liked |= ShopServer.i(l.getAsJsonObject(), "member_id") == me ? 1 : 0;
        }
        row.addProperty("member_islike", liked);
        row.addProperty("theme_likecount", likes.size());
        row.add("like", likes);
        JsonArray replies = new JsonArray();
        for (JsonElement e : d.replies) {
            if (ShopServer.i(e.getAsJsonObject(), "theme_id") == id) {
                JsonArray newer = new JsonArray();
                newer.add(e);
                newer.addAll(replies);
                replies = newer;
            }
        }
        row.addProperty("theme_commentcount", replies.size());
        row.add("theme_reply", replies);
        row.add("tag", p.getAsJsonArray("tag"));
        JsonObject store = null;
        for (JsonElement t : p.getAsJsonArray("tag")) {
            if ("store".equals(ShopServer.s(t.getAsJsonObject(), "tag_type"))) {
                store = s.store(ShopServer.i(t.getAsJsonObject(), "link_id"));
            }
        }
        row.addProperty("store_id", store == null ? 0 : ShopServer.i(store, "store_id"));
        row.addProperty("store_name", store == null ? "" : ShopServer.s(store, "store_name"));
        return row;
    }

    static List<JsonObject> likesOf(Data d, int themeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.likes) {
            if (ShopServer.i(e.getAsJsonObject(), "theme_id") == themeId) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The likers in the app's LikeEntity form, newest first. */
    static JsonArray likeRows(ShopServer s, Data d, int themeId) {
        JsonArray out = new JsonArray();
        List<JsonObject> likes = likesOf(d, themeId);
        Collections.reverse(likes);
        for (JsonObject like : likes) {
            JsonObject row = new JsonObject();
            row.addProperty("theme_id", themeId);
            row.addProperty("member_id", ShopServer.i(like, "member_id"));
            row.addProperty("avatar", s.url(ShopServer.s(member(s, ShopServer.i(like, "member_id")), "member_avatar")));
            row.addProperty("like_add_time", ShopServer.i(like, "like_add_time"));
            out.add(row);
        }
        return out;
    }

    static void addLike(ShopServer s, Data d, int themeId, int memberId) {
        JsonObject like = new JsonObject();
        like.addProperty("like_id", s.nextId++);
        like.addProperty("theme_id", themeId);
        like.addProperty("member_id", memberId);
        like.addProperty("like_add_time", System.currentTimeMillis() / 1000);
        d.likes.add(like);
    }

    /** A comment in the app's PostComment form; answerId names the comment it replies to (0: none). */
    static JsonObject addReply(ShopServer s, Data d, int themeId, int memberId, String text, int answerId) {
        JsonObject m = member(s, memberId);
        JsonObject r = new JsonObject();
        r.addProperty("reply_id", s.nextId++);
        r.addProperty("theme_id", themeId);
        r.addProperty("member_id", memberId);
        r.addProperty("member_name", name(m));
        r.addProperty("avatar", s.url(ShopServer.s(m, "member_avatar")));
        r.addProperty("reply_content", text);
        r.addProperty("reply_addtime", System.currentTimeMillis() / 1000);
        JsonObject to = ShopServer.find(d.replies, "reply_id", answerId);
        r.addProperty("reply_replyid", to == null ? 0 : ShopServer.i(to, "member_id"));
        r.addProperty("reply_replyname", to == null ? "" : ShopServer.s(to, "member_name"));
        d.replies.add(r);
        return r;
    }

    static JsonObject follow(Data d, int member, int friend) {
        for (JsonElement e : d.follows) {
            JsonObject f = e.getAsJsonObject();
            if (ShopServer.i(f, "member_id") == member && ShopServer.i(f, "friend_id") == friend) {
                return f;
            }
        }
        return null;
    }

    static boolean follows(Data d, int member, int friend) {
        return follow(d, member, friend) != null;
    }

    /** 0: not followed, 1: followed, 2: followed each other. */
    static int state(Data d, int member, int friend) {
        return !follows(d, member, friend) ? 0 : follows(d, friend, member) ? 2 : 1;
    }

    /** My followees, or my fans, in the app's FansFollowee form. */
    static JsonArray people(ShopServer s, Data d, ShopServer.Req req, boolean followees) throws ShopServer.Fail {
        int me = ShopServer.i(req.user(), "user_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : d.follows) {
            JsonObject f = e.getAsJsonObject();
            int other = followees ? ShopServer.i(f, "friend_id") : ShopServer.i(f, "member_id");
            if ((followees ? ShopServer.i(f, "member_id") : ShopServer.i(f, "friend_id")) == me) {
                JsonObject m = member(s, other);
                JsonObject row = new JsonObject();
                row.addProperty("member_id", other);
                row.addProperty("member_name", name(m));
                row.addProperty("username", ShopServer.s(m, "username"));
                row.addProperty("member_sex", ShopServer.s(m, "sex"));
                row.addProperty("member_avatar", s.url(ShopServer.s(m, "member_avatar")));
                row.addProperty("friend_followstate", state(d, me, other));
                out.add(row);
            }
        }
        return ShopServer.array(ShopServer.page(out, req));
    }

    static JsonObject storeTag(ShopServer s, JsonObject st) {
        JsonObject row = new JsonObject();
        row.addProperty("store_id", ShopServer.s(st, "store_id"));
        row.addProperty("store_name", ShopServer.s(st, "store_name"));
        row.addProperty("store_avatar", s.url(ShopServer.s(st, "store_avatar")));
        row.addProperty("store_phone", ShopServer.s(st, "store_phone"));
        row.addProperty("area", ShopServer.s(st, "city_name") + " " + ShopServer.s(st, "district_name"));
        return row;
    }

    static boolean boughtAt(ShopServer s, JsonObject user, int storeId) {
        for (JsonObject order : ShopServer.mine(s.orders, user)) {
            if (ShopServer.i(order, "store_id") == storeId) {
                return true;
            }
        }
        return false;
    }

    /** Likes or comments that others gave my posts, newest first. */
    static List<JsonObject> toMe(Data d, JsonObject me, JsonArray list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject x = e.getAsJsonObject();
            JsonObject p = ShopServer.find(d.posts, "theme_id", ShopServer.i(x, "theme_id"));
            if (p != null && ShopServer.i(p, "member_id") == ShopServer.i(me, "user_id")
                    && ShopServer.i(x, "member_id") != ShopServer.i(me, "user_id")) {
                out.add(0, x);
            }
        }
        return out;
    }

    /** My comments or praises page, in the app's MyCommentMessage / MyPraiseMessage form; reading them marks them seen. */
    static JsonArray messages(ShopServer s, Data d, ShopServer.Req req, JsonArray list) throws ShopServer.Fail {
        JsonObject me = req.user();
        me.addProperty("sns_seen", toMe(d, me, d.replies).size() + toMe(d, me, d.likes).size());
        JsonArray out = new JsonArray();
        for (JsonObject x : ShopServer.page(toMe(d, me, list), req)) {
            JsonObject m = member(s, ShopServer.i(x, "member_id"));
            JsonObject row = ShopServer.copy(x);
            row.addProperty("id", ShopServer.i(x, list == d.likes ? "like_id" : "reply_id"));
            row.addProperty("addtime", ShopServer.i(x, "like_add_time"));
            row.addProperty("member_truename", name(m));
            row.addProperty("member_avatar", s.url(ShopServer.s(m, "member_avatar")));
            row.addProperty("theme_pic", s.url(ShopServer.s(ShopServer.find(d.posts, "theme_id", ShopServer.i(x, "theme_id")), "theme_pic")));
            out.add(row);
        }
        return out;
    }

    static JsonElement dropMessage(Data d, ShopServer.Req req, JsonArray list, String idName) throws ShopServer.Fail {
        for (JsonObject x : toMe(d, req.user(), list)) {
            if (ShopServer.i(x, idName) == req.num(idName, 0)) {
                ShopServer.remove(list, x);
                return ShopServer.ok();
            }
        }
        throw new ShopServer.Fail("The message does not exist");
    }
}
