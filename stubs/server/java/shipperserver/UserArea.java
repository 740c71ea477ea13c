/*
 * Part of the shipper server stand-in: login by SMS code. /user/sendyzm makes a random code for
 * the number, keeps it (table smsCodes) and prints it on the console in place of an SMS gateway;
 * /user/login accepts only that code, answers the user as data and a new token at the top level
 * (table tokens), and makes the user on a first login. A wrong code answers data "-1".
 */
package shipperserver;

import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.UUID;

public class UserArea {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(ShipperServer server) {
        Store store = server.store;
        server.open("/user/sendyzm", call -> {
            String mobile = call.param("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return Reply.fail("-1", "手机号格式不正确");
            }
            String code = String.format("%04d", RANDOM.nextInt(10000));
            JSONObject row = store.find("smsCodes", "mobile", mobile);
            if (row == null) {
                row = store.insert("smsCodes", new JSONObject().fluentPut("mobile", mobile));
            }
            row.put("code", code);
            System.out.println("[sms] code " + code + " to " + mobile);
            return Reply.ok(null);
        });
        server.open("/user/login", call -> {
            String mobile = call.param("mobile");
            JSONObject sent = store.find("smsCodes", "mobile", mobile);
            if (sent == null || !sent.getString("code").equals(call.param("code"))) {
                return Reply.ok("-1").fluentPut("resultMsg", "验证码错误");
            }
            store.table("smsCodes").remove(sent);
            JSONObject user = store.find("users", "mobile", mobile);
            if (user == null) {
                user = store.insert("users", new JSONObject().fluentPut("mobile", mobile).fluentPut("name", mobile));
            }
            String token = UUID.randomUUID().toString();
            store.insert("tokens", new JSONObject().fluentPut("token", token).fluentPut("userId", user.get("id")));
            return Reply.ok(user).fluentPut("token", token);
        });
    }
}
