/*
 * Stand-in back end, push part: a pushed message marked read when its notification or in-app
 * alert is tapped.
 */
package stub.server;

import com.google.gson.JsonObject;

import static stub.server.StubServer.ok;

final class PushApi {

    private PushApi() {
    }

    static void register(StubServer s) {
        // msg_id is a message of a store the user works in
        s.route("employee/change_msg_status", req -> {
            String uid = s.requireSession(req);
            JsonObject msg = StubServer.find(s.state.getAsJsonArray("messages"), "id", req.get("msg_id"));
            if (msg == null || HomeApi.role(s, uid, StubServer.str(msg, "store_id")) == null) {
                throw new StubServer.Refusal("-1", "消息不存在");
            }
            msg.addProperty("read", true);
            return ok(null);
        });
    }
}
