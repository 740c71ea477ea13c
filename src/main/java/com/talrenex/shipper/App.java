package com.talrenex.shipper;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.talrenex.shipper.core.JsonSerializationService;
import com.talrenex.shipper.utils.TokenUtils;
import com.talrenex.shipper.utils.WeChartShareUtil;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;

import okhttp3.Interceptor;

/**
 * The application: sets up the libraries before any screen starts.
 */
public class App extends Application {

    /** Sends the login token with every request. */
    private static final Interceptor TOKEN_INTERCEPTOR = chain -> chain.proceed(chain.request().newBuilder()
            .header(TokenUtils.TOKEN_HEADER, TokenUtils.getToken()).build());

    private static boolean sDebug;

    @Override
    public void onCreate() {
        super.onCreate();
        sDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        initLibs();
    }

    private void initLibs() {
        XUtil.init(this);
        XUI.init(this);
        XRouter.getInstance().register(SerializationService.class, new JsonSerializationService());
        PageConfig.init(AppPageConfig.getPages());
        WeChartShareUtil.getInstance(this);
        // The server's address is a setting (res/values/config.xml); every request carries the token.
        XHttpSDK.setBaseUrl(getString(R.string.server_url));
        XHttpSDK.addInterceptor(TOKEN_INTERCEPTOR);
    }

    /**
     * @return whether the app is a debuggable build (utils.L logs only then)
     */
    public static boolean isDebug() {
        return sDebug;
    }
}
