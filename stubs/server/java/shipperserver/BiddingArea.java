/*
 * Part of the shipper server stand-in: inquiries (询价). Companies (table companies) ask for
 * freight in inquiries (table biddings, companyId; status 0 open, 1 done, 2 expired, 3 deleted;
 * deelLineTime the quotation deadline). Answers add to each inquiry its companyName, isLate (the
 * deadline has passed) and, while on time, the hour/minute/second left. Users send quotations
 * (table quotations, spare1 = inquiry id) with a certification of their company (table
 * certifications), and follow inquiries as cargo sources (table focus).
 */
package shipperserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BiddingArea {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(ShipperServer server) {
        Store store = server.store;
        server.open("/bidding/selecCompanyInformationtList", call -> {
            JSONArray companies = new JSONArray();
            for (Object row : store.table("companies")) {
                JSONObject company = ((JSONObject) row).clone();
                List<JSONObject> open = new ArrayList<>();
                for (JSONObject bidding : inquiries(store, company.get("id"))) {
                    if (isOpen(bidding)) {
                        open.add(bidding);
                    }
                }
                if (!open.isEmpty()) {
                    company.fluentPut("loadingPort", open.get(0).get("loadingPort"))
                            .fluentPut("unloadingPort", open.get(0).get("unloadingPort")).fluentPut("total", open.size());
                }
                companies.add(company);
            }
            return Reply.ok(companies);
        });
        server.open("/bidding/selectOneById", call -> Reply.ok(store.find("companies", "id", call.param("id"))));
        server.open("/bidding/selectBiddingList", call -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject bidding : inquiries(store, call.param("companyId"))) {
                rows.add(shown(store, bidding));
            }
            return Reply.ok(Reply.page(rows, call));
        });
        server.open("/bidding/selectBiddingOneById", call -> {
            JSONObject bidding = store.find("biddings", "id", call.param("id"));
            if (bidding == null || bidding.getIntValue("status") == 3) {
                return Reply.fail("-1", "询价不存在");
            }
            return Reply.ok(shown(store, bidding)).fluentPut("isDeed", !isOpen(bidding));
        });
        server.secured("/bidding/selectOneBySpare1AndUid", call -> Reply.ok(quotation(store, call.user, call.param("spare1"))));
        server.secured("/bidding/selectOneByUidOrderByCreateTime", call -> {
            List<JSONObject> certs = store.rows("certifications", "uid", call.user.get("id"));
            return Reply.ok(certs.isEmpty() ? null : certs.get(certs.size() - 1));
        });
        server.secured("/bidding/addCertAndBidding", call -> {
            JSONObject bidding = store.find("biddings", "id", call.param("bidSpare1"));
            if (bidding == null || !isOpen(bidding)) {
                return Reply.fail("-1", "询价已结束");
            }
            JSONObject cert = store.find("certifications", "id", call.param("certId"));
            if (cert == null || !Store.same(cert.get("uid"), call.user.get("id"))) {
                cert = store.insert("certifications", new JSONObject(true).fluentPut("uid", call.user.get("id"))
                        .fluentPut("createTime", LocalDateTime.now().format(TIME)));
            }
            cert.putAll(part(call.params, "cert"));
            JSONObject bid = quotation(store, call.user, bidding.get("id"));
            if (bid == null) {
                bid = store.insert("quotations", new JSONObject(true).fluentPut("uid", call.user.get("id"))
                        .fluentPut("createTime", LocalDateTime.now().format(TIME)));
            }
            bid.putAll(part(call.params, "bid"));
            bid.put("certId", cert.get("id"));
            return Reply.ok(bid);
        });
        server.secured("/bidding/biddingUserFocusList", call -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject focus : store.rows("focus", "uid", call.user.get("id"))) {
                JSONObject bidding = store.find("biddings", "id", focus.get("biddingId"));
                if (bidding != null && bidding.getIntValue("status") != 3) {
                    rows.add(shown(store, bidding));
                }
            }
            return Reply.ok(Reply.page(rows, call));
        });
    }

    /** The company's inquiries that are not deleted, newest first. */
    private static List<JSONObject> inquiries(Store store, Object companyId) {
        List<JSONObject> rows = store.rows("biddings", "companyId", companyId);
        rows.removeIf(bidding -> bidding.getIntValue("status") == 3);
        Collections.reverse(rows);
        return rows;
    }

    private static Duration timeLeft(JSONObject bidding) {
        return Duration.between(LocalDateTime.now(), LocalDateTime.parse(bidding.getString("deelLineTime"), TIME));
    }

    private static boolean isOpen(JSONObject bidding) {
        return bidding.getIntValue("status") == 0 && !timeLeft(bidding).isNegative();
    }

    /** The inquiry as answers show it. */
    private static JSONObject shown(Store store, JSONObject bidding) {
        JSONObject shown = bidding.clone();
        JSONObject company = store.find("companies", "id", bidding.get("companyId"));
        shown.put("companyName", company == null ? null : company.get("companyName"));
        Duration left = timeLeft(bidding);
        shown.put("isLate", left.isNegative() ? 1 : 0);
        if (!left.isNegative()) {
            shown.fluentPut("hour", left.toHours()).fluentPut("minute", left.toMinutesPart()).fluentPut("second", left.toSecondsPart());
        }
        return shown;
    }

    private static JSONObject quotation(Store store, JSONObject user, Object biddingId) {
        return store.rows("quotations", "uid", user.get("id")).stream().filter(bid -> Store.same(bid.get("spare1"), biddingId))
                .findFirst().orElse(null);
    }

    /** The parameters named prefix + Name, as name (certLinkman -> linkman); the id is not taken. */
    private static JSONObject part(JSONObject params, String prefix) {
        JSONObject row = new JSONObject(true);
        for (String key : params.keySet()) {
            if (key.startsWith(prefix) && key.length() > prefix.length() && !key.equals(prefix + "Id")) {
                row.put(Character.toLowerCase(key.charAt(prefix.length())) + key.substring(prefix.length() + 1), params.get(key));
            }
        }
        return row;
    }
}
