package com.talrenex.shipper.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.net.URISyntaxException;

/**
 * The app's helpers for opening web pages and app pages.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Opens the web page in the browser.
     */
    public static void goWeb(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Opens the page that an intent URI ("intent:#Intent;component=...;S.key=value;end") names.
     *
     * @throws URISyntaxException when the URI is malformed
     */
    public static void goIntent(Fragment fragment, String uri) throws URISyntaxException {
        fragment.startActivity(Intent.parseUri(uri, Intent.URI_INTENT_SCHEME));
    }
}
