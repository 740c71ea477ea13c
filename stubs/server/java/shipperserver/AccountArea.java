/*
 * Part of the shipper server stand-in: the account pages. The profile edit changes the user row;
 * the company groups are companyGroups, a user's memberships groupMembers (the chosen one marked
 * selected); unbinding a push alias drops its pushAliases row; the customer-service phone is in
 * serviceSettings; work orders go to tickets; the version check answers the newest of appVersions.
 */
package shipperserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class AccountArea {

    static void register(ShipperServer server) {
        Store store = server.store;
        server.secured("/user/editUserProfile", call -> {
            call.user.fluentPut("name", call.param("name")).put("companyname", call.param("companyName"));
            return Reply.ok(call.user);
        });
        server.secured("/user/groups", call -> {
            JSONArray groups = new JSONArray();
            for (JSONObject member : store.rows("groupMembers", "userId", call.user.get("id"))) {
                JSONObject group = store.find("companyGroups", "groupId", member.get("groupId"));
                groups.add(new JSONObject(true).fluentPut("groupId", group.getString("groupId"))
                        .fluentPut("groupName", group.getString("groupName"))
                        .fluentPut("selected", member.getBooleanValue("selected")));
            }
            return Reply.ok(groups);
        });
        server.secured("/user/chooseGroup", call -> {
            List<JSONObject> members = store.rows("groupMembers", "userId", call.user.get("id"));
            String groupId = call.param("groupId");
            if (members.stream().noneMatch(member -> Objects.equals(member.getString("groupId"), groupId))) {
                return Reply.fail("-1", "不是该企业的成员");
            }
            members.forEach(member -> member.put("selected", Objects.equals(member.getString("groupId"), groupId)));
            return Reply.ok(null);
        });
        server.open("/msgController/unbindAlias", call -> {
            store.table("pushAliases").removeIf(alias -> Objects.equals(((JSONObject) alias).getString("cid"), call.param("cid")));
            return Reply.ok(null);
        });
        server.open("/common/getKFPhone", call -> Reply.ok(store.find("serviceSettings", "key", "kfPhone").getString("value")));
        server.secured("/common/ticketOpen", call -> {
            JSONObject ticket = Store.copy(call.params, Arrays.asList("name", "phone", "title", "content", "type"),
                    new JSONObject(true).fluentPut("userId", call.user.get("id")));
            return Reply.ok(store.insert("tickets", ticket.fluentPut("createTime", System.currentTimeMillis())).get("id"));
        });
        server.open("/common/checkVersion", call -> {
            JSONObject newest = null;
            for (Object version : store.table("appVersions")) {
                if (newest == null || ((JSONObject) version).getLongValue("versionCode") > newest.getLongValue("versionCode")) {
                    newest = (JSONObject) version;
                }
            }
            return Reply.ok(newest);
        });
    }
}
