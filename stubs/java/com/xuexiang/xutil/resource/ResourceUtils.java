/*
 * Stand-in for XUtil's ResourceUtils: reads a text file of the app's assets.
 */
package com.xuexiang.xutil.resource;

import com.xuexiang.xutil.XUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ResourceUtils {

    private ResourceUtils() {
    }

    /** The asset's text (UTF-8), or null when there is no such asset. */
    public static String readStringFromAssert(String fileName) {
        try (InputStream in = XUtil.getContext().getAssets().open(fileName)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
