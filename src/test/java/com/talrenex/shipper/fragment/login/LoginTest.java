/*
 * Walks the login page through the TestServer rule: sending an SMS code, the 60 second resend
 * countdown on the main looper, a wrong code and then the right one, the phone check on the send
 * button, and the skip link. Codes are read back from the server store's smsCodes rows. A login is
 * judged by TokenUtils and by the started MainActivity.
 */
package com.talrenex.shipper.fragment.login;

import static com.talrenex.shipper.Pages.started;
import static com.talrenex.shipper.TestServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talrenex.shipper.Pages;
import com.talrenex.shipper.R;
import com.talrenex.shipper.TestServer;
import com.talrenex.shipper.activity.MainActivity;
import com.talrenex.shipper.utils.TokenUtils;
import com.talrenex.shipper.utils.UserUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String PHONE = "13800000001";

    @Rule
    public TestServer server = new TestServer();

    /** Opens the login page as the login prompt does: MainActivity with the page extra "login". */
    private static Activity openLoginPage() {
        return Pages.open("login", new Intent());
    }

    private String sentCode() {
        // Reads the code stored for the test phone in the smsCodes table, fresh on each call, so a
        // resend's new code is seen.
        return server.store().find("smsCodes", "mobile", PHONE).getString("code");
    }

    @Test
    public void logsInWithTheSmsCode() {
        Activity page = openLoginPage();
        ((EditText) page.findViewById(R.id.et_login_phone_number)).setText(PHONE);
        page.findViewById(R.id.btn_login_get_verify_code).performClick();
        // Waiting for the header view to exist marks the switch to the code-entry step.
        await(() -> page.findViewById(R.id.tv_login_tip_header) != null);
        assertEquals("已发送至 " + PHONE, Pages.text(page, R.id.tv_login_tip_header));

        TextView getCode = page.findViewById(R.id.tv_login_get_code);
        assertEquals("重新获取(60)", getCode.getText().toString());
        // The countdown runs on the main looper, so advancing its clock 61 seconds runs all 60
        // ticks and restores the plain label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", getCode.getText().toString());
        getCode.performClick();
        await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("重新获取(60)", getCode.getText().toString());

        EditText code = (EditText) ((ViewGroup) page.findViewById(R.id.vcet_login_verify_code)).getChildAt(0);
        // Sends one more than the sent code, wrapped to four digits. For example, 1234 gives
        // "1235", and 9999 gives (9999+1)%10000 = 0, written "0000". The result differs from any
        // four-digit sent code.
        code.setText(String.format("%04d", (Integer.parseInt(sentCode()) + 1) % 10000));
        await(() -> page.findViewById(R.id.tv_login_info).isShown());
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves no token stored.
        assertFalse(TokenUtils.hasToken());

        code.setText(sentCode());
        await(TokenUtils::hasToken);
        assertEquals("张货主", UserUtils.getUserInfo().getString("name"));
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void getCodeButtonFollowsThePhoneRule() {
        Activity page = openLoginPage();
        EditText phone = page.findViewById(R.id.et_login_phone_number);
        View getCode = page.findViewById(R.id.btn_login_get_verify_code);
        assertFalse(getCode.isEnabled());
        // Ten digits and an eleven-digit number starting with 2 both keep the button disabled; the
        // eleven-digit number starting with 1 enables it.
        phone.setText("1380000000");
        assertFalse(getCode.isEnabled());
        phone.setText("23800000001");
        assertFalse(getCode.isEnabled());
        phone.setText(PHONE);
        assertTrue(getCode.isEnabled());
    }

    @Test
    public void skipOpensTheMainScreenWithoutLogin() {
        Activity page = openLoginPage();
        Pages.byText(page.getWindow().getDecorView(), "跳过").performClick();
        // Skip finishes the login page and opens the main screen with no token.
        assertTrue(page.isFinishing());
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        assertFalse(TokenUtils.hasToken());
    }
}
