/*
 * Tests the service proxy that ScbHttpProxy builds from an annotated interface, calling the
 * in-process server. A secured /probe route echoes back the parameters it got, whether a body came
 * and the logged-in user. Each test can then read off exactly what a call sent. Without a login,
 * the answer must lead to the login prompt rather than a toast. With a login, each of the three
 * call styles must carry the token and its declared parameters.
 */
package com.talrenex.shipper.core.http.framework;

import static com.talrenex.shipper.Pages.click;
import static com.talrenex.shipper.Pages.started;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.MainActivity;
import com.talrenex.shipper.core.annotation.Payload;
import com.talrenex.shipper.core.domain.model.ResultBody;
import com.talrenex.shipper.core.http.subscriber.NoTipRequestSubscriber;
import com.talrenex.shipper.core.http.subscriber.TipLoginRequestSubscriber;
import com.xuexiang.xhttp2.annotation.NetMethod;
import com.xuexiang.xpage.base.XPageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import shipperserver.Reply;

@RunWith(RobolectricTestRunner.class)
public class ScbHttpProxyTest {

    /** A service whose calls reach a route that needs a login and echoes what it got. */
    interface Probe {
        /**
         * A get call whose arguments are sent under the names a and b, in declaration order.
         */
        @NetMethod(url = "/probe", action = "get", parameterNames = {"a", "b"})
        Observable<ResultBody> query(String a, Integer b);

        /**
         * paramType 2 sends a without a JSON body; the form check in the second test expects the
         * echoed json flag to be false.
         */
        @NetMethod(url = "/probe", paramType = 2, parameterNames = {"a"})
        Observable<ResultBody> form(String a);

        @NetMethod(url = "/probe")
        Observable<ResultBody> json(@Payload JSONObject payload);
    }

    @Rule
    public TestServer server = new TestServer();

    private final Probe probe = ScbHttpProxy.proxy(Probe.class);

    @Before
    public void addProbe() {
        // Registered before each test, after the rule has started the server; the echoed reply
        // puts the params in data and adds a json flag and the caller's user.
        server.server.secured("/probe", call -> Reply.ok(call.params).fluentPut("json", call.body != null).fluentPut("user", call.user));
    }

    /**
     * Waits for the first success of one request. NoTipRequestSubscriber shows no tip of its own.
     * If the call fails, the list stays empty and await gives up after its 30 s limit.
     */
    private static ResultBody answer(Observable<ResultBody> request) {
        List<ResultBody> answers = new ArrayList<>();
        request.subscribeWith(new NoTipRequestSubscriber<ResultBody>() {
            @Override
            protected void onSuccess(ResultBody body) {
                answers.add(body);
            }
        });
        // await idles the main looper between checks, so the answer delivered on the main thread
        // gets to run.
        await(() -> !answers.isEmpty());
        return answers.get(0);
    }

    @Test
    public void notLoggedInAnswerShowsTheLoginPromptThatOpensTheLoginPage() {
        // A page of its own (MainActivity's tabs load their own lists, which may toast).
        Activity page = Robolectric.buildActivity(XPageActivity.class).setup().get();
        // The subscriber is handed the page so its not-logged-in handling has an activity in which
        // to show the prompt.
        probe.form("x").subscribeWith(new TipLoginRequestSubscriber<ResultBody>(page) {
            @Override
            protected void onSuccess(ResultBody body) {
            }
        });
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先登录", shadowOf(prompt).getMessage().toString());
        // The login prompt takes the place of the usual error toast, so no toast may have been
        // shown.
        assertNull(ShadowToast.getTextOfLatestToast());

        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        // The prompt's positive button starts MainActivity with "login" as its page extra.
        assertEquals("login", started().getStringExtra(MainActivity.KEY_PAGE));
    }

    @Test
    public void requestsCarryTheTokenAndTheirParametersAsDeclared() {
        // Writes a token for this mobile, as a login would, so the secured route accepts the calls
        // and echoes this user.
        server.login("13800000001");

        // The null b is left out of the request, so a is the only echoed key.
        ResultBody query = answer(probe.query("q", null));
        assertEquals("{\"a\":\"q\"}", query.data().toJSONString());
        assertEquals("13800000001", query.getJSONObject("user").getString("mobile"));
        ResultBody form = answer(probe.form("f"));
        assertEquals("f", form.data().getString("a"));
        assertEquals(false, form.getBoolean("json"));
        ResultBody json = answer(probe.json(new JSONObject().fluentPut("k", 1)));
        assertEquals(1, json.data().getIntValue("k"));
        assertEquals(true, json.getBoolean("json"));
    }
}
