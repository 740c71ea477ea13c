/*
 * Part of the shipper server stand-in: the user's waybills (table waybills, rows shaped as the
 * app's ShipsWaybill, ids as text) and their contract signing. Lists filter and page the user's
 * rows, newest first; the history groups them by cargo and route (newest or most used first). A
 * waybill is added with a carrier from the ships table, changed, removed, and signed with an SMS
 * code that /shipsWaybill/sendShortMessage makes at random, keeps (table signCodes) and prints on
 * the console in place of an SMS gateway. Signing answers {reCode, reInfo, result} in data.
 */
package shipperserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class WaybillArea {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** What the create and edit forms may set. */
    private static final List<String> FORM = Arrays.asList("goodsName", "loadPlace", "unloadPlace", "planLoadingDate",
            "planTransportWeight", "unitOfTrans", "unitPrice", "transportAmount", "deposit", "adjustPrice", "remark",
            "resourceCode", "planId", "biddingOfferId", "startProvince", "startProvinceId", "startCity", "startCityId",
            "startArea", "startAreaId", "endProvince", "endProvinceId", "endCity", "endCityId", "endArea", "endAreaId");
    /** What the keyword of the list searches. */
    private static final List<String> SEARCHED = Arrays.asList("shipName", "waybillNumber", "shipOwnerName", "loadPlace",
            "unloadPlace", "createBy", "remark");
    /** A history row: the waybills made with the same cargo and route. */
    private static final List<String> TEMPLATE = Arrays.asList("goodsName", "loadPlace", "unloadPlace", "startProvince",
            "startProvinceId", "startCity", "startCityId", "startArea", "startAreaId", "endProvince", "endProvinceId",
            "endCity", "endCityId", "endArea", "endAreaId");

    static void register(ShipperServer server) {
        Store store = server.store;
        server.secured("/waybill/queryList", call -> {
            String keyword = call.param("keyword");
            return Reply.ok(Reply.page(store.own("waybills", call.user).stream()
                    .filter(row -> call.param("transState2") == null || call.param("transState2").equals(row.getString("transState2")))
                    .filter(row -> keyword == null || SEARCHED.stream().anyMatch(key -> row.getString(key) != null && row.getString(key).contains(keyword)))
                    .collect(Collectors.toList()), call));
        });
        server.secured("/shipsWaybill/waybillQueryList", call -> Reply.ok(Reply.page(store.own("waybills", call.user).stream()
                .filter(row -> call.param("contractState").equals(row.getString("contractState")))
                .filter(row -> call.param("transState2") == null || call.param("transState2").equals(row.getString("transState2")))
                .collect(Collectors.toList()), call)));
        server.secured("/waybill/queryTemplateList", call -> {
            Map<List<Object>, JSONObject> templates = new LinkedHashMap<>();
            for (JSONObject row : store.own("waybills", call.user)) {
                JSONObject template = templates.computeIfAbsent(TEMPLATE.stream().map(row::get).collect(Collectors.toList()),
                        key -> Store.copy(row, TEMPLATE, new JSONObject()).fluentPut("createTime", row.get("createTime")).fluentPut("times", 0));
                template.put("times", template.getIntValue("times") + 1);
            }
            List<JSONObject> rows = new ArrayList<>(templates.values());
            if (Boolean.parseBoolean(call.param("timesSort"))) {
                rows.sort(Comparator.comparingInt(row -> -row.getIntValue("times")));
            }
            return Reply.ok(Reply.page(rows, call));
        });
        server.secured("/waybill/info", call -> {
            JSONObject row = store.ownRow("waybills", call.user, call.param("id"));
            return row == null ? Reply.fail("-1", "运单不存在") : Reply.ok(row);
        });
        server.secured("/waybill/add", call -> {
            JSONObject ship = store.find("ships", "id", call.param("shipId"));
            if (ship == null) {
                return Reply.fail("-1", "船舶不存在");
            }
            JSONObject row = Store.copy(call.params, FORM, new JSONObject(true));
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            row.fluentPut("uid", call.user.get("id")).fluentPut("createBy", call.user.getString("name"))
                    .fluentPut("createTime", now).fluentPut("transState2", "1").fluentPut("contractState", "0").fluentPut("paid", "0");
            row.fluentPut("shipId", ship.getString("id")).fluentPut("shipName", ship.get("shipNum"))
                    .fluentPut("shipOwnerName", ship.get("ownerName")).fluentPut("shipOwnerMobile", ship.get("mobileNo"))
                    .fluentPut("shipGrossTonnage", ship.get("grossTonnage")).fluentPut("shipDeadweightTonnage", ship.get("deadweightTonnage"));
            store.insert("waybills", row);
            String id = row.getString("id");
            row.fluentPut("id", id).fluentPut("waybillId", id)
                    .put("waybillNumber", "YD" + now.replaceAll("\\D", "").substring(0, 8) + String.format("%04d", Integer.parseInt(id)));
            return Reply.ok(id);
        });
        server.secured("/waybill/update", call -> {
            JSONObject row = store.ownRow("waybills", call.user, call.param("id"));
            if (row == null) {
                return Reply.fail("-1", "运单不存在");
            }
            Store.copy(call.params, FORM, row);
            return Reply.ok(row.getString("id"));
        });
        server.secured("/waybill/remove", call -> {
            JSONObject row = store.ownRow("waybills", call.user, call.param("id"));
            if (row == null) {
                return Reply.fail("-1", "运单不存在");
            }
            store.table("waybills").remove(row);
            return Reply.ok(null);
        });
        server.secured("/shipsWaybill/genSignInfo", call -> {
            JSONObject row = store.ownRow("waybills", call.user, call.param("waybillId"));
            JSONObject refused = refuseSigning(row);
            return Reply.ok(refused != null ? refused : signResult("0", "").fluentPut("result", JSON.toJSONString(contract(store, call, row))));
        });
        server.secured("/shipsWaybill/sendShortMessage", call -> {
            JSONObject row = store.ownRow("waybills", call.user, call.param("waybillId"));
            JSONObject refused = refuseSigning(row);
            if (refused != null) {
                return Reply.ok(refused);
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            JSONObject sent = store.find("signCodes", "waybillId", row.getString("id"));
            if (sent == null) {
                sent = store.insert("signCodes", new JSONObject().fluentPut("waybillId", row.getString("id")));
            }
            sent.put("code", code);
            System.out.println("[sms] signing code " + code + " to " + call.user.getString("mobile"));
            return Reply.ok(signResult("0", "验证码已发送"));
        });
        server.secured("/shipsWaybill/verifyShortMessage", call -> {
            JSONObject row = store.ownRow("waybills", call.user, call.param("waybillId"));
            JSONObject refused = refuseSigning(row);
            if (refused != null) {
                return Reply.ok(refused);
            }
            JSONObject sent = store.find("signCodes", "waybillId", row.getString("id"));
            if (!contractId(row).equals(call.param("contractId"))) {
                return Reply.ok(signResult("1", "合同不存在"));
            }
            if (sent == null || !sent.getString("code").equals(call.param("verifyCode"))) {
                return Reply.ok(signResult("1", "验证码错误"));
            }
            store.table("signCodes").remove(sent);
            row.put("contractState", "1");
            return Reply.ok(signResult("0", "签约成功"));
        });
    }

    private static JSONObject signResult(String reCode, String reInfo) {
        return new JSONObject(true).fluentPut("reCode", reCode).fluentPut("reInfo", reInfo);
    }

    /** Why the waybill can't be signed, or null when it can. */
    private static JSONObject refuseSigning(JSONObject row) {
        if (row == null) {
            return signResult("1", "运单不存在");
        }
        return "0".equals(row.getString("contractState")) ? null : signResult("1", "运单已签约");
    }

    private static String contractId(JSONObject row) {
        return "HT" + row.getString("waybillNumber");
    }

    /** The contract of the waybill: its carrier (the ship and its owner's account), fees and goods. */
    private static JSONObject contract(Store store, Call call, JSONObject row) {
        JSONObject ship = store.find("ships", "id", row.get("shipId"));
        JSONObject trans = Store.copy(ship, Arrays.asList("shipNum", "grossTonnage", "ownerName", "idCard", "payeeName",
                "payeeMobileNo", "bankName", "bankCardNo", "bankCity"), new JSONObject()).fluentPut("mobileNo", call.user.get("mobile"));
        JSONObject fee = Store.copy(row, Arrays.asList("unitPrice", "transportAmount", "deposit", "demurrageRate"), new JSONObject());
        JSONObject goods = Store.copy(row, Arrays.asList("waybillNumber", "goodsName", "unloadingDays"), new JSONObject())
                .fluentPut("transportWeight", row.get("planTransportWeight")).fluentPut("loadingDate", row.get("planLoadingDate"))
                .fluentPut("startFullAddress", address(row, "start", "loadPlace")).fluentPut("endFullAddress", address(row, "end", "unloadPlace"));
        return new JSONObject(true).fluentPut("contractId", contractId(row)).fluentPut("contractTransBean", trans)
                .fluentPut("contractFeeBean", fee).fluentPut("contractGoodsBean", goods).fluentPut("remarkOne", row.get("remark"))
                .fluentPut("constantList", store.table("contractTerms").stream().map(term -> ((JSONObject) term).getString("text"))
                        .collect(Collectors.toList()));
    }

    private static String address(JSONObject row, String side, String place) {
        return Arrays.asList(side + "Province", side + "City", side + "Area", place).stream()
                .map(key -> row.getString(key) == null ? "" : row.getString(key)).collect(Collectors.joining());
    }
}
