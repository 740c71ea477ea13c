package com.talrenex.shipper.core.http.loader;

import android.content.Context;

import com.xuexiang.xhttp2.subsciber.impl.IProgressLoader;

/**
 * Makes the progress loader of a page, optionally with a message.
 */
public final class ProgressLoader {

    private ProgressLoader() {
    }

    public static IProgressLoader create(Context context) {
        return new MiniLoadingDialogLoader(context);
    }

    public static IProgressLoader create(Context context, String message) {
        IProgressLoader loader = create(context);
        loader.updateMessage(message);
        return loader;
    }
}
