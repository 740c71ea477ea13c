/*
 * Part of the shipper server stand-in: ships on the map. Table vessels holds each ship (position,
 * navstatus 0 在航 / 1 锚泊 / 5 靠泊, loadStatus 0 空载 / 5 重载, destination port, the manager
 * bound to it in shipBindIdManage, its owner user), vesselTracks its track points and
 * vesselVoyages its voyages. A key area (keyAreas) or a port (ports, shared with the boards'
 * area: centre pointX/pointY, hot, scopeId) holds the ships within `range` degrees of its centre;
 * a ship is bound for its destination port, for the scope that port is in (portScopes) and for an
 * area that holds the port. Users follow ships (vesselFollows); each contact look-up costs a point
 * (integrals: points per user, none seeded). Members (members: userId, expireTime in epoch
 * seconds, none seeded) are the users whose expiry is ahead: only tests make one.
 */
package shipperserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class ShipMapArea {

    static void register(ShipperServer server) {
        Store store = server.store;
        server.open("/ship/selectShipPosition", call -> {
            JSONArray points = new JSONArray();
            for (JSONObject ship : rows(store, "vessels")) {
                points.add(new JSONObject(true).fluentPut("a", ship.get("latitude")).fluentPut("o", ship.get("longitude")));
            }
            return Reply.ok(points);
        });
        server.open("/ship/selectNearPoint", call -> Reply.ok(views(store, call.user, ship ->
                between(ship.getDoubleValue("latitude"), call.params.getDoubleValue("swLat"), call.params.getDoubleValue("neLat"))
                        && between(ship.getDoubleValue("longitude"), call.params.getDoubleValue("swLng"), call.params.getDoubleValue("neLng")))));
        server.open("/ship/keyAreasAndPorts", call -> {
            JSONArray hot = new JSONArray();
            for (JSONObject port : rows(store, "ports")) {
                if (port.getBooleanValue("hot")) {
                    hot.add(place(port));
                }
            }
            JSONArray areas = new JSONArray();
            rows(store, "keyAreas").forEach(area -> areas.add(place(area)));
            return Reply.ok(new JSONObject(true).fluentPut("area", areas).fluentPut("port", hot));
        });
        server.open("/ship/selectScopePortByScopePolygons", call -> {
            JSONArray scopes = new JSONArray();
            for (JSONObject scope : rows(store, "portScopes")) {
                JSONArray ports = new JSONArray();
                store.rows("ports", "scopeId", scope.get("id")).forEach(port -> ports.add(place(port)));
                scopes.add(scope.clone().fluentPut("portlist", ports));
            }
            return Reply.ok(scopes);
        });
        server.open("/ship/selectShipInfoBySomething", call -> search(store, call, true));
        server.open("/ship/selectShipInfoByDestPortSomething", call -> search(store, call, false));
        server.open("/ship/selectShipByMmsi", call -> {
            JSONObject ship = store.find("vessels", "mmsi", call.param("mmsi"));
            return Reply.ok(ship == null ? null : view(store, call.user, ship));
        });
        server.open("/ship/selectShipByKeyword", call -> {
            String keyword = String.valueOf(call.param("keyword"));
            JSONArray ships = new JSONArray();
            for (JSONObject ship : views(store, call.user, s -> s.getString("name").contains(keyword) || s.getString("mmsi").startsWith(keyword))) {
                ships.add(ship.fluentPut("shipname", ship.getString("name")));
            }
            return Reply.ok(ships);
        });
        server.open("/ship/selectNearOneMonthInfo", call -> voyages(store, call.param("mmsi")));
        server.open("/ship/selectShipTrackHistory", call -> {
            List<JSONObject> points = store.rows("vesselTracks", "mmsi", call.param("mmsi"));
            points.sort(Comparator.comparingLong(point -> point.getLongValue("postime")));
            return Reply.ok(points);
        });
        server.secured("/ship/bindShip", call -> {
            JSONObject ship = store.find("vessels", "mmsi", call.param("mmsi"));
            if (ship == null) {
                return Reply.fail("-1", "未找到该船舶");
            }
            if (!follows(store, call.user, ship)) {
                store.insert("vesselFollows", new JSONObject(true).fluentPut("userId", call.user.get("id")).fluentPut("vesselId", ship.get("id")));
            }
            return Reply.ok(null);
        });
        server.secured("/ship/delBindShip", call -> {
            store.table("vesselFollows").removeIf(row -> Store.same(((JSONObject) row).get("userId"), call.user.get("id"))
                    && Store.same(((JSONObject) row).get("vesselId"), call.param("id")));
            return Reply.ok(null);
        });
        server.secured("/ship/myFollowShips", call -> Reply.ok(views(store, call.user,
                ship -> follows(store, call.user, ship) || Store.same(ship.get("ownerUserId"), call.user.get("id")))));
        server.secured("/ship/callintegral", call -> {
            JSONObject ship = store.find("vessels", "mmsi", call.param("mmsi"));
            JSONObject manager = ship == null ? null : ship.getJSONObject("shipBindIdManage");
            if (manager == null) {
                return Reply.ok(null).fluentPut("panduan", "该船舶暂未认证，无法联系");
            }
            JSONObject integral = store.find("integrals", "userId", call.user.get("id"));
            if (integral == null || integral.getIntValue("points") < 1) {
                return Reply.ok(null).fluentPut("panduan", "积分不足，无法查看联系方式");
            }
            integral.put("points", integral.getIntValue("points") - 1);
            return Reply.ok(null).fluentPut("panduan", "123").fluentPut("user", manager);
        });
        server.secured("/basicUser/selectuservip", call -> {
            JSONObject member = store.find("members", "userId", call.user.get("id"));
            boolean vip = member != null && member.getLongValue("expireTime") > Instant.now().getEpochSecond();
            return Reply.ok(new JSONObject(true).fluentPut("isVip", vip).fluentPut("expireTime", vip ? member.get("expireTime") : null));
        });
    }

    /**
     * The ships in the area (area search) or bound for the place (destination search; no place:
     * all ships) with a checked status (maobo 1, zaihang 0, kaobo 5) and load (kongzai 0,
     * zhongzai 5) when any is checked, in the tonnage range: one page (index, size) and the count; an area search also
     * counts the ships coming to it (comeCount), as a destination search without maobo and kaobo
     * would find them.
     */
    private static JSONObject search(Store store, Call call, boolean area) {
        String id = call.param("portIdOrAreaId");
        JSONObject place = id == null ? null : place(store, id);
        if (id != null && place == null) {
            return Reply.fail("-1", "未找到该区域或港口");
        }
        List<JSONObject> ships = views(store, call.user, ship -> (place == null || (area ? holds(place, ship) : boundFor(store, place, ship)))
                && wanted(call.params, ship));
        int size = Math.max(1, call.params.getIntValue("size"));
        int from = Math.min(ships.size(), Math.max(0, call.params.getIntValue("index") - 1) * size);
        JSONObject reply = Reply.ok(ships.subList(from, Math.min(ships.size(), from + size))).fluentPut("count", ships.size());
        if (area && place != null) {
            JSONObject coming = call.params.clone();
            coming.remove("maobo");
            coming.remove("kaobo");
            reply.put("comeCount", views(store, call.user, ship -> boundFor(store, place, ship) && wanted(coming, ship)).size());
        }
        return reply;
    }

    private static boolean wanted(JSONObject params, JSONObject ship) {
        String nav = ship.getString("navstatus");
        String load = ship.getString("loadStatus");
        boolean navOk = oneOf(params, nav, "maobo", "zaihang", "kaobo");
        boolean loadOk = oneOf(params, load, "kongzai", "zhongzai");
        int tons = ship.getIntValue("deadWeight");
        return navOk && loadOk && (params.get("minDeadWeight") == null || tons >= params.getIntValue("minDeadWeight"))
                && (params.get("maxDeadWeight") == null || tons <= params.getIntValue("maxDeadWeight"));
    }

    /** Whether the value is one of the codes the request gives under the keys; none given: any is. */
    private static boolean oneOf(JSONObject params, String value, String... keys) {
        boolean given = false;
        for (String key : keys) {
            given |= params.get(key) != null;
            if (params.get(key) != null && params.getString(key).equals(value)) {
                return true;
            }
        }
        return !given;
    }

    /** The key area, port scope or port of the id (their ids differ), with its table as "kind". */
    private static JSONObject place(Store store, String id) {
        for (String table : new String[]{"keyAreas", "portScopes", "ports"}) {
            JSONObject place = store.find(table, "id", id);
            if (place != null) {
                return place.clone().fluentPut("kind", table);
            }
        }
        return null;
    }

    private static JSONObject place(JSONObject row) {
        return new JSONObject(true).fluentPut("id", row.get("id")).fluentPut("name", row.get("name"))
                .fluentPut("pointX", row.get("pointX")).fluentPut("pointY", row.get("pointY"));
    }

    private static boolean holds(JSONObject place, JSONObject ship) {
        double range = place.getDoubleValue("range");
        return Math.abs(ship.getDoubleValue("latitude") - place.getDoubleValue("pointY")) <= range
                && Math.abs(ship.getDoubleValue("longitude") - place.getDoubleValue("pointX")) <= range;
    }

    private static boolean boundFor(Store store, JSONObject place, JSONObject ship) {
        JSONObject port = store.find("ports", "id", ship.get("destPortId"));
        if (port == null) {
            return false;
        }
        switch (place.getString("kind")) {
            case "ports":
                return Store.same(port.get("id"), place.get("id"));
            case "portScopes":
                return Store.same(port.get("scopeId"), place.get("id"));
            default:
                return holds(place, new JSONObject().fluentPut("latitude", port.get("pointY")).fluentPut("longitude", port.get("pointX")));
        }
    }

    /**
     * The ship's voyages, newest first, as shipLineList, and how far it has come on the newest
     * (percentage, by distance from its start port to it and on to its end port).
     */
    private static JSONObject voyages(Store store, String mmsi) {
        List<JSONObject> voyages = store.rows("vesselVoyages", "mmsi", mmsi);
        voyages.sort(Comparator.comparingLong((JSONObject voyage) -> voyage.getLongValue("startTime")).reversed());
        JSONArray lines = new JSONArray();
        for (JSONObject voyage : voyages) {
            JSONObject start = store.find("ports", "id", voyage.get("startPortId"));
            JSONObject end = store.find("ports", "id", voyage.get("endPortId"));
            lines.add(new JSONObject(true).fluentPut("startPortName", start == null ? null : start.get("name"))
                    .fluentPut("endPortName", end == null ? null : end.get("name")));
        }
        int percentage = 0;
        JSONObject ship = store.find("vessels", "mmsi", mmsi);
        if (!voyages.isEmpty() && ship != null) {
            JSONObject start = store.find("ports", "id", voyages.get(0).get("startPortId"));
            JSONObject end = store.find("ports", "id", voyages.get(0).get("endPortId"));
            if (start != null && end != null) {
                double done = distance(start, ship.getDoubleValue("longitude"), ship.getDoubleValue("latitude"));
                double left = distance(end, ship.getDoubleValue("longitude"), ship.getDoubleValue("latitude"));
                percentage = (int) Math.round(done + left == 0 ? 100 : 100 * done / (done + left));
            }
        }
        return Reply.ok(null).fluentPut("shipLineList", lines).fluentPut("percentage", percentage);
    }

    private static double distance(JSONObject port, double longitude, double latitude) {
        return Math.hypot(port.getDoubleValue("pointX") - longitude, port.getDoubleValue("pointY") - latitude);
    }

    /** The ships that pass, each as the user sees it: with whether the user follows it and owns it. */
    private static List<JSONObject> views(Store store, JSONObject user, Predicate<JSONObject> filter) {
        List<JSONObject> ships = new ArrayList<>();
        for (JSONObject ship : rows(store, "vessels")) {
            if (filter.test(ship)) {
                ships.add(view(store, user, ship));
            }
        }
        return ships;
    }

    private static JSONObject view(Store store, JSONObject user, JSONObject ship) {
        return ship.clone().fluentPut("isFollowByCurrent", follows(store, user, ship) ? "1" : "0")
                .fluentPut("isOwnerByCurrent", user != null && Store.same(ship.get("ownerUserId"), user.get("id")) ? "1" : "0");
    }

    private static boolean follows(Store store, JSONObject user, JSONObject ship) {
        return user != null && store.rows("vesselFollows", "userId", user.get("id")).stream()
                .anyMatch(row -> Store.same(row.get("vesselId"), ship.get("id")));
    }

    private static List<JSONObject> rows(Store store, String table) {
        return store.table(table).toJavaList(JSONObject.class);
    }

    private static boolean between(double value, double low, double high) {
        return value >= low && value <= high;
    }
}
