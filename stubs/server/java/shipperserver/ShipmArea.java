/*
 * Part of the shipper server stand-in: ships (table ships: uid the user who registered it,
 * provinceCode/provinceName and cityCode/cityName where it is) and the ships users follow (table
 * shipAttentions). A user's own ships are those of its uid, the public ones are all ships, and the
 * local ones lie in the user's cityCode. The list filters by own or public, local, a city or
 * province code, a keyword (ship number, owner, mobile), a deadweight range (minTon inclusive,
 * maxTon exclusive), the ship type (the index of the app's type filter) and one ship (gcbShipId),
 * and pages the rows, each with isSub 1 when the user follows it. The overviews count ships,
 * cities and local ships, with the ships per province (mapData); the area counts give the ships
 * per city of a province. A ship registered (add) belongs to its user, waiting for review;
 * /ship/pageByUid pages the user's own ships.
 */
package shipperserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class ShipmArea {

    static void register(ShipperServer server) {
        Store store = server.store;
        server.secured("/shipm/list", call -> {
            String keyword = call.param("keyword");
            String code = call.param("cityCode");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject ship : ships(store, call.user, !"false".equals(call.param("isPublic")))) {
                double weight = ship.getDoubleValue("deadweightTonnage");
                if ((keyword == null || Objects.toString(ship.get("shipNum"), "").concat(Objects.toString(ship.get("ownerName"), "")).concat(Objects.toString(ship.get("mobileNo"), "")).contains(keyword))
                        && (call.param("minTon") == null || weight >= Double.parseDouble(call.param("minTon")))
                        && (call.param("maxTon") == null || weight < Double.parseDouble(call.param("maxTon")))
                        && (call.param("shipType") == null || call.param("shipType").equals(ship.getString("type")))
                        && (call.param("gcbShipId") == null || call.param("gcbShipId").equals(ship.getString("id")))
                        && (code == null || code.equals(ship.getString("cityCode")) || code.equals(ship.getString("provinceCode")))
                        && (!"true".equals(call.param("queryLocal")) || isLocal(ship, call.user))) {
                    boolean followed = store.rows("shipAttentions", "userId", call.user.get("id")).stream()
                            .anyMatch(attention -> Store.same(attention.get("shipId"), ship.get("id")));
                    rows.add(ship.clone().fluentPut("isSub", followed ? 1 : 0));
                }
            }
            return Reply.ok(Reply.page(rows, call));
        });
        server.secured("/shipm/homeOverview", call -> Reply.ok(overview(ships(store, call.user, false), call.user)));
        server.open("/shipm/homeOverviewPublic", call -> Reply.ok(overview(ships(store, call.user, true), call.user)));
        server.secured("/shipm/areaShipCount", call -> Reply.ok(perArea(ships(store, call.user, false), "city", call.param("provinceCode"))));
        server.open("/shipm/areaShipCountPublic", call -> Reply.ok(perArea(ships(store, call.user, true), "city", call.param("provinceCode"))));
        server.secured("/shipm/add", call -> {
            JSONObject ship = call.params.clone();
            ship.remove("id");
            ship.fluentPut("uid", call.user.get("id")).fluentPut("checkStatus", 0);
            return Reply.ok(store.insert("ships", ship).get("id"));
        });
        server.secured("/shipm/attention", call -> {
            if (store.find("ships", "id", call.param("id")) == null) {
                return Reply.fail("-1", "船舶不存在");
            }
            store.insert("shipAttentions", new JSONObject().fluentPut("userId", call.user.get("id")).fluentPut("shipId", call.param("id")));
            return Reply.ok(null);
        });
        server.secured("/ship/pageByUid", call -> Reply.ok(Reply.page(ships(store, call.user, false), call)));
    }

    /** All ships (public), or those the user registered. */
    private static List<JSONObject> ships(Store store, JSONObject user, boolean isPublic) {
        return isPublic ? store.table("ships").toJavaList(JSONObject.class) : store.rows("ships", "uid", user.get("id"));
    }

    private static boolean isLocal(JSONObject ship, JSONObject user) {
        return user != null && user.get("cityCode") != null && user.get("cityCode").equals(ship.get("cityCode"));
    }

    private static JSONObject overview(List<JSONObject> ships, JSONObject user) {
        Set<Object> cities = new HashSet<>();
        int local = 0;
        for (JSONObject ship : ships) {
            if (ship.get("cityCode") != null) {
                cities.add(ship.get("cityCode"));
            }
            local += isLocal(ship, user) ? 1 : 0;
        }
        return new JSONObject(true).fluentPut("count", ships.size()).fluentPut("cityNum", cities.size())
                .fluentPut("localCount", local).fluentPut("mapData", perArea(ships, "province", null));
    }

    /** The ships per province, or per city of one province: [{code, name, value}]. */
    private static List<JSONObject> perArea(List<JSONObject> ships, String level, String provinceCode) {
        Map<String, JSONObject> areas = new LinkedHashMap<>();
        for (JSONObject ship : ships) {
            String code = ship.getString(level + "Code");
            if (code != null && (provinceCode == null || provinceCode.equals(ship.getString("provinceCode")))) {
                areas.computeIfAbsent(code, c -> new JSONObject(true).fluentPut("code", c)
                        .fluentPut("name", ship.get(level + "Name")).fluentPut("value", 0));
                areas.get(code).put("value", areas.get(code).getIntValue("value") + 1);
            }
        }
        return new ArrayList<>(areas.values());
    }
}
