/*
 * Part of the shipper server stand-in: service notifications. A template (table msgTemplates) names
 * the fields of its messages (tempContent: v = field key, t = its name) and their link (urlType 1 a
 * web page at the message's urlPath, 2 an app page: urlPathAndroid with the message's params). Each
 * message (table messages) belongs to a user (userId) and is unread while readStatus is 0.
 * msgTempl answers the templates with the user's unread count each; msgList the user's messages,
 * newest first, one page (data) and how many in all (count), of one template when templateCode is
 * given; read and readAll mark the user's messages read.
 */
package shipperserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;

public class MessageArea {

    static void register(ShipperServer server) {
        Store store = server.store;
        server.secured("/msgController/msgTempl", call -> {
            JSONArray templates = new JSONArray();
            for (Object row : store.table("msgTemplates")) {
                JSONObject template = ((JSONObject) row).clone();
                template.put("unreadCount", mine(store, call, template.getString("code")).stream()
                        .filter(message -> message.getIntValue("readStatus") == 0).count());
                templates.add(template);
            }
            return Reply.ok(templates);
        });
        server.secured("/msgController/msgList", call -> {
            List<JSONObject> messages = mine(store, call, call.param("templateCode"));
            messages.sort(Comparator.comparing((JSONObject message) -> message.getString("ct")).reversed());
            JSONObject page = Reply.page(messages, call);
            return Reply.ok(page.get("records")).fluentPut("count", messages.size());
        });
        server.secured("/msgController/read", call -> {
            for (JSONObject message : mine(store, call, null)) {
                if (message.getString("id").equals(call.param("id"))) {
                    message.put("readStatus", 1);
                }
            }
            return Reply.ok(null);
        });
        server.secured("/msgController/readAll", call -> {
            for (JSONObject message : mine(store, call, call.param("templateCode"))) {
                message.put("readStatus", 1);
            }
            return Reply.ok(null);
        });
    }

    /** The messages of the calling user, of that template when one is named. */
    private static List<JSONObject> mine(Store store, Call call, String templateCode) {
        List<JSONObject> messages = store.rows("messages", "userId", call.user.get("id"));
        if (templateCode != null && !templateCode.isEmpty()) {
            messages.removeIf(message -> !templateCode.equals(message.getString("templateCode")));
        }
        return messages;
    }
}
