/*
 * Part of the shipper server stand-in: the user's cargo sources (table goodsSources, rows shaped
 * as the app's GoodsSource, ids as text, uid the publisher; status 0 open, 1 finished, 2 expired,
 * 3 deleted), the offers ships make for them (table biddingOffers: biddingId the source,
 * gcbShipId the offering ship of table ships when it is registered there) and the shares of them
 * (table shareRecords). A source is its own plan (planId = its id): the waybills made from it
 * (their planId) are its assigned tonnage. Its cargo and route, counted over the user's sources,
 * are the templates it is kept as.
 */
package shipperserver;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class GoodsSourceArea {

    private static final String SOURCES = "goodsSources";
    /** Where a source goes from and to. */
    private static final List<String> PLACES = Arrays.asList("startProvince", "startProvinceId", "startCity", "startCityId",
            "startArea", "startAreaId", "endProvince", "endProvinceId", "endCity", "endCityId", "endArea", "endAreaId");
    /** What the publish form may set. */
    private static final List<String> FORM = new ArrayList<>(Arrays.asList("loadingPort", "unloadingPort", "goodsCategories",
            "maxTons", "loadingPeriod", "plusOrMinusDays", "deadline", "biddingDemand", "inPlatform"));
    /** A template: the sources with the same cargo and route. */
    private static final List<String> TEMPLATE = new ArrayList<>(Arrays.asList("loadingPort", "unloadingPort", "goodsCategories"));

    static {
        FORM.addAll(PLACES);
        TEMPLATE.addAll(PLACES);
    }

    static void register(ShipperServer server) {
        Store store = server.store;
        server.secured("/goodsSource/add", call -> {
            JSONObject row = Store.copy(call.params, FORM, new JSONObject(true));
            row.fluentPut("uid", call.user.get("id")).fluentPut("status", 0).fluentPut("createTime", now());
            store.insert(SOURCES, row);
            String id = row.getString("id");
            row.fluentPut("id", id).fluentPut("planId", id).put("text4", "HY" + String.format("%06d", Integer.parseInt(id)));
            return Reply.ok(id);
        });
        server.secured("/goodsSource/selectBiddingList", call -> Reply.ok(Reply.page(store.own(SOURCES, call.user).stream()
                .filter(row -> call.param("status") == null || call.param("status").equals(row.getString("status")))
                .map(row -> withAssigned(store, row))
                .collect(Collectors.toList()), call)));
        server.secured("/goodsSource/selectTemplates", call -> {
            Map<List<Object>, JSONObject> templates = new LinkedHashMap<>();
            for (JSONObject row : store.own(SOURCES, call.user)) {
                JSONObject template = templates.computeIfAbsent(TEMPLATE.stream().map(row::get).collect(Collectors.toList()),
                        key -> Store.copy(row, PLACES, new JSONObject()).fluentPut("startPort", row.get("loadingPort"))
                                .fluentPut("endPort", row.get("unloadingPort")).fluentPut("goodsName", row.get("goodsCategories"))
                                .fluentPut("times", 0));
                template.put("times", template.getIntValue("times") + 1);
            }
            return Reply.ok(Reply.page(new ArrayList<>(templates.values()), call));
        });
        server.secured("/goodsSource/offerList", call -> {
            JSONObject source = store.ownRow(SOURCES, call.user, call.param("biddingId"));
            if (source == null) {
                return Reply.fail("-1", "货源不存在");
            }
            return Reply.ok(Reply.page(store.rows("biddingOffers", "biddingId", source.get("id")), call));
        });
        server.secured("/goodsSource/stopTask", call -> {
            JSONObject row = store.ownRow(SOURCES, call.user, call.param("id"));
            if (row == null) {
                return Reply.fail("-1", "货源不存在");
            }
            row.put("status", 1);
            return Reply.ok(null);
        });
        server.secured("/eventTrack/share", call -> {
            store.insert("shareRecords", Store.copy(call.params, Arrays.asList("shareScene", "shareType", "relationId"),
                    new JSONObject(true)).fluentPut("uid", call.user.get("id")).fluentPut("createTime", now()));
            return Reply.ok(null);
        });
    }

    /** The source as listed: with the tonnage of the waybills made from it, and what is left of its tonnage. */
    private static JSONObject withAssigned(Store store, JSONObject row) {
        JSONObject shown = row.clone();
        List<JSONObject> waybills = store.rows("waybills", "planId", row.get("id"));
        double assigned = waybills.stream().mapToDouble(waybill -> waybill.getDoubleValue("planTransportWeight")).sum();
        if (!waybills.isEmpty()) {
            shown.put("assignedTon", assigned);
        }
        if (row.getDouble("maxTons") != null) {
            shown.put("canAssignedTon", Math.max(0, row.getDouble("maxTons") - assigned));
        }
        return shown;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
