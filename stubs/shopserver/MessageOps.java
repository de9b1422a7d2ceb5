// Stand-in for the app's shop server (see ShopServer): the ops of system messages and notices,
// and the push reward's "don't remind me".
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The system messages (seed key system_messages) sent to each member: listed newest first a page
 * at a time, marked read (message_open "1") or deleted by their addressee. The members who asked
 * for no more push rewards are kept under jpush_rebate_off.
 */
final class MessageOps {

    private MessageOps() {
    }

    static void register(ShopServer s) {
        JsonArray messages = s.seed.getAsJsonArray("system_messages");
        s.ops.put("member_message/get_message_list", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : sentTo(messages, req.user())) {
                rows.add(0, ShopServer.copy(m));
            }
            return ShopServer.array(ShopServer.page(rows, req));
        });
        s.ops.put("member_message/update_message_read", req -> {
            message(messages, req).addProperty("message_open", "1");
            return ShopServer.ok();
        });
        s.ops.put("member_message/del_message", req -> {
            ShopServer.remove(messages, message(messages, req));
            return ShopServer.ok();
        });
        s.ops.put("member_message/jg_message_limit_rebate", req -> {
            JsonObject user = req.user();
            if (!s.seed.has("jpush_rebate_off")) {
                s.seed.add("jpush_rebate_off", new JsonArray());
            }
            JsonArray off = s.seed.getAsJsonArray("jpush_rebate_off");
            if (ShopServer.find(off, "member_id", ShopServer.i(user, "user_id")) == null) {
                JsonObject row = new JsonObject();
                row.addProperty("member_id", ShopServer.i(user, "user_id"));
                off.add(row);
            }
            return ShopServer.ok();
        });
    }

    /** How many of the member's messages are not read yet (the Me tab's message icon). */
    static int unread(ShopServer s, JsonObject user) {
        int n = 0;
        for (JsonObject m : sentTo(s.seed.getAsJsonArray("system_messages"), user)) {
            n += "1".equals(ShopServer.s(m, "message_open")) ? 0 : 1;
        }
        return n;
    }

    private static List<JsonObject> sentTo(JsonArray messages, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : messages) {
            if (ShopServer.s(e.getAsJsonObject(), "to_member_id").equals(ShopServer.s(user, "user_id"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The user's own message that the request names. */
    private static JsonObject message(JsonArray messages, ShopServer.Req req) throws ShopServer.Fail {
        JsonObject m = ShopServer.find(messages, "message_id", req.str("message_id"));
        if (m == null || !ShopServer.s(m, "to_member_id").equals(ShopServer.s(req.user(), "user_id"))) {
            throw new ShopServer.Fail("The message does not exist");
        }
        return m;
    }
}
