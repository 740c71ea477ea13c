/*
 * Part of the shipper server stand-in: the cargo board (table publishGoods) and the ship board
 * (publishShips, status "0" = on the board), newest first, each row with its publisher (name,
 * avatar, how many rows they have on the board) and whether the caller follows them (table
 * userAttentions). Publishing adds a row of the caller. Before a call the app asks whether it is
 * allowed: a "message" refuses it when the row is gone or the caller has made DAILY_CALLS calls
 * today; each call is recorded in callRecords. Ports (table ports) are found by a part of their name.
 */
package shipperserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ShipGoodsArea {

    /** The calls a user may make a day. */
    static final int DAILY_CALLS = 20;

    private static final List<String> GOODS_KEYS = Arrays.asList("goodsname", "embark", "verb", "weight", "weightMax", "plandate",
            "floatdate", "contactname", "mobile", "startport", "endport", "remarks");
    private static final List<String> SHIP_KEYS = Arrays.asList("shipname", "shiptonn", "starts", "startport", "shipdate", "floatdate",
            "contactname", "mobile", "remarks");

    static void register(ShipperServer server) {
        Store store = server.store;
        server.open("/shipGoods/selectPublishGoodsList", call -> {
            JSONArray rows = new JSONArray();
            for (JSONObject goods : newestFirst(store, "publishGoods", "0")) {
                JSONObject publisher = publisher(store, goods);
                rows.add(goods.clone().fluentPut("name", publisher.getString("name"))
                        .fluentPut("userimg", publisher.getString("userimg"))
                        .fluentPut("count", count(store, "publishGoods", goods))
                        .fluentPut("hasFollow", follows(store, call.user, goods)));
            }
            return Reply.ok(rows);
        });
        server.open("/shipGoods/boatPlateList", call -> {
            JSONArray rows = new JSONArray();
            for (JSONObject ship : newestFirst(store, "publishShips", call.param("status"))) {
                JSONObject publisher = publisher(store, ship);
                rows.add(new JSONObject(true).fluentPut("publishShipBean", ship.clone()
                                .fluentPut("userName", publisher.getString("name"))
                                .fluentPut("userimg", publisher.getString("userimg"))
                                .fluentPut("number", count(store, "publishShips", ship)))
                        .fluentPut("hasFollow", follows(store, call.user, ship)));
            }
            return Reply.ok(rows);
        });
        server.secured("/shipGoods/addPublishGoods", call -> Reply.ok(publish(store, "publishGoods", GOODS_KEYS, call)));
        server.secured("/shipGoods/createPublishShip", call -> Reply.ok(publish(store, "publishShips", SHIP_KEYS, call)));
        server.secured("/shipGoods/callphone", call -> mayCall(store, call, "publishShips", "该船盘已下架"));
        server.secured("/shipGoods/callphone1", call -> mayCall(store, call, "publishGoods", "该货盘已下架"));
        server.secured("/shipGoods/addCallFrontRecord", call -> {
            JSONObject record = Store.copy(call.params, Arrays.asList("mobile", "jsonData", "routeName", "routePath", "routeTitle",
                    "routeTypename"), new JSONObject(true).fluentPut("userId", call.user.get("id")));
            return Reply.ok(store.insert("callRecords", record.fluentPut("createtime", Instant.now().getEpochSecond())));
        });
        server.secured("/userAttention/addUserAttention", call -> {
            String userId = call.param("userId");
            if (Objects.equals(userId, call.user.getString("id"))) {
                return Reply.fail("-1", "不能关注自己");
            }
            if (store.find("users", "id", userId) == null) {
                return Reply.fail("-1", "用户不存在");
            }
            if (attention(store, call.user, userId) == null) {
                store.insert("userAttentions", new JSONObject(true).fluentPut("userId", call.user.get("id"))
                        .fluentPut("attentionUserId", userId));
            }
            return Reply.ok(null);
        });
        server.secured("/userAttention/delUserAttention", call -> {
            store.table("userAttentions").remove(attention(store, call.user, call.param("userId")));
            return Reply.ok(null);
        });
        server.open("/ship/selectPortByPortName", call -> {
            String name = String.valueOf(call.param("portName"));
            JSONArray ports = new JSONArray();
            for (Object port : store.table("ports")) {
                if (((JSONObject) port).getString("name").contains(name) && ports.size() < 10) {
                    ports.add(port);
                }
            }
            return Reply.ok(null).fluentPut("array", ports);
        });
    }

    /** The rows of the status, the newest first. */
    private static List<JSONObject> newestFirst(Store store, String table, String status) {
        List<JSONObject> rows = store.rows(table, "status", status);
        rows.sort((a, b) -> Long.compare(b.getLongValue("createtime"), a.getLongValue("createtime")));
        return rows;
    }

    private static JSONObject publisher(Store store, JSONObject row) {
        JSONObject user = store.find("users", "id", row.get("createuserid"));
        JSONObject publisher = user == null ? new JSONObject() : user.clone();
        if (publisher.getString("name") == null || publisher.getString("name").isEmpty()) {
            publisher.put("name", row.getString("contactname"));
        }
        return publisher;
    }

    /** How many rows of the row's publisher are on the board. */
    private static int count(Store store, String table, JSONObject row) {
        return (int) newestFirst(store, table, "0").stream()
                .filter(other -> Objects.equals(other.getString("createuserid"), row.getString("createuserid"))).count();
    }

    private static boolean follows(Store store, JSONObject user, JSONObject row) {
        return user != null && attention(store, user, row.getString("createuserid")) != null;
    }

    private static JSONObject attention(Store store, JSONObject user, String userId) {
        return store.rows("userAttentions", "userId", user.get("id")).stream()
                .filter(attention -> Store.same(attention.get("attentionUserId"), userId)).findFirst().orElse(null);
    }

    private static JSONObject publish(Store store, String table, List<String> keys, Call call) {
        return store.insert(table, Store.copy(call.params, keys, new JSONObject(true)).fluentPut("createuserid", call.user.get("id"))
                .fluentPut("createtime", Instant.now().getEpochSecond()).fluentPut("status", "0"));
    }

    private static JSONObject mayCall(Store store, Call call, String table, String gone) {
        String message = null;
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        long calls = store.rows("callRecords", "userId", call.user.get("id")).stream()
                .filter(row -> row.getLongValue("createtime") >= today).count();
        if (store.find(table, "id", call.param("id")) == null) {
            message = gone;
        } else if (calls >= DAILY_CALLS) {
            message = "今日联系次数已用完，请明天再联系";
        }
        return Reply.ok(null).fluentPut("message", message);
    }
}
