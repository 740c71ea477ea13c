package com.talrenex.shipper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.utils.TokenUtils;
import com.talrenex.shipper.utils.UserUtils;
import com.xuexiang.xhttp2.XHttpSDK;

import org.junit.rules.ExternalResource;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import shipperserver.ShipperServer;
import shipperserver.Store;

/**
 * The tests' server: a rule that starts the server stand-in in-process on a free loopback port for
 * each test, with a fresh store, points the app at it and stops it afterwards.
 */
public class TestServer extends ExternalResource {

    public ShipperServer server;

    @Override
    protected void before() throws Throwable {
        server = ShipperServer.start(0);
        XHttpSDK.setBaseUrl("http://127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        server.stop();
    }

    public Store store() {
        return server.store;
    }

    /** Logs the user with this mobile (made when new) in, by writing a token as a login would. */
    public JSONObject login(String mobile) {
        JSONObject user = store().find("users", "mobile", mobile);
        if (user == null) {
            user = store().insert("users", new JSONObject().fluentPut("mobile", mobile));
        }
        String token = UUID.randomUUID().toString();
        store().insert("tokens", new JSONObject().fluentPut("token", token).fluentPut("userId", user.get("id")));
        TokenUtils.handleLoginSuccess(token);
        UserUtils.setUserInfo(user);
        return user;
    }

    /** Runs the main looper until the condition holds (an answer has shown), for at most 30 s, so that a busy machine does not fail it. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no answer showed within 30 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
