/*
 * Part of the shipper server stand-in: the answer shapes the app reads,
 * {"resultCode":"0","resultMsg":..,"data":..}; more top-level keys are added with fluentPut.
 */
package shipperserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class Reply {

    public static JSONObject ok(Object data) {
        return new JSONObject(true).fluentPut("resultCode", "0").fluentPut("resultMsg", "success").fluentPut("data", data);
    }

    public static JSONObject fail(String code, String message) {
        return new JSONObject(true).fluentPut("resultCode", code).fluentPut("resultMsg", message);
    }

    /** One page of a list, as list answers carry it: {"records":[..],"total":n}; the call's pageNo counts from 1. */
    public static JSONObject page(List<?> rows, Call call) {
        int pageNo = call.params.getIntValue("pageNo");
        int pageSize = call.params.getIntValue("pageSize");
        int from = Math.min(rows.size(), Math.max(0, (pageNo - 1) * pageSize));
        return new JSONObject(true).fluentPut("records", rows.subList(from, Math.min(rows.size(), from + pageSize)))
                .fluentPut("total", rows.size());
    }
}
