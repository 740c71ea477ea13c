/*
 * Part of the shipper server stand-in: ships (table ships). The list filters by a keyword (ship
 * number, owner, mobile), a deadweight range (minTon inclusive, maxTon exclusive), the ship type
 * (the index of the app's type filter) and one ship (gcbShipId), and pages the rows.
 */
package shipperserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShipmArea {

    static void register(ShipperServer server) {
        Store store = server.store;
        server.secured("/shipm/list", call -> {
            String keyword = call.param("keyword");
            List<JSONObject> rows = new ArrayList<>();
            for (Object item : store.table("ships")) {
                JSONObject ship = (JSONObject) item;
                double weight = ship.getDoubleValue("deadweightTonnage");
                if ((keyword == null || Objects.toString(ship.get("shipNum"), "").concat(Objects.toString(ship.get("ownerName"), "")).concat(Objects.toString(ship.get("mobileNo"), "")).contains(keyword))
                        && (call.param("minTon") == null || weight >= Double.parseDouble(call.param("minTon")))
                        && (call.param("maxTon") == null || weight < Double.parseDouble(call.param("maxTon")))
                        && (call.param("shipType") == null || call.param("shipType").equals(ship.getString("type")))
                        && (call.param("gcbShipId") == null || call.param("gcbShipId").equals(ship.getString("id")))) {
                    rows.add(ship);
                }
            }
            return Reply.ok(Reply.page(rows, Integer.parseInt(call.param("pageNo")), Integer.parseInt(call.param("pageSize"))));
        });
    }
}
