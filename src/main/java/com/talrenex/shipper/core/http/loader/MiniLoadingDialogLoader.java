package com.talrenex.shipper.core.http.loader;

import android.content.Context;

import com.talrenex.shipper.widget.LoadingDialogLoader;

/**
 * The loading dialog that network calls of the pages show while they run.
 */
public class MiniLoadingDialogLoader extends LoadingDialogLoader {

    public MiniLoadingDialogLoader(Context context) {
        super(context);
    }
}
