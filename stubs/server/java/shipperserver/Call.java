/*
 * Part of the shipper server stand-in: one request as a handler sees it. The parameters are the
 * query string, the form fields and the keys of a JSON object body, merged; the user is the one
 * whose token the request carries (null when none is valid).
 */
package shipperserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class Call {

    public final JSONObject params = new JSONObject();
    /** The parsed JSON body (an object or an array), or null. */
    public Object body;
    public JSONObject user;

    static Call read(HttpExchange exchange, Store store) throws IOException {
        Call call = new Call();
        call.parseForm(exchange.getRequestURI().getRawQuery());
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.contains("json") && !text.isEmpty()) {
            call.body = JSON.parse(text);
            if (call.body instanceof JSONObject) {
                call.params.putAll((JSONObject) call.body);
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            call.parseForm(text);
        }
        JSONObject token = store.find("tokens", "token", exchange.getRequestHeaders().getFirst(ShipperServer.TOKEN_HEADER));
        call.user = token == null ? null : store.find("users", "id", token.get("userId"));
        return call;
    }

    private void parseForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    public String param(String name) {
        return params.getString(name);
    }
}
