/*
 * Stands in for XUI's ImageLoader: loadImage shows an image resource (an Integer) at once, and
 * loads a URL on a background thread and shows it on the main thread, unless the view has been
 * given another image since. A blank path, or one that fails to load, leaves the view empty.
 */
package com.xuexiang.xui.widget.imageview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    /** The last path each view was given; read and written on the main thread only. */
    private final Map<ImageView, Object> mPaths = new WeakHashMap<>();

    private ImageLoader() {
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    public void loadImage(ImageView view, Object path) {
        mPaths.put(view, path);
        if (path instanceof Integer) {
            view.setImageResource((Integer) path);
            return;
        }
        view.setImageDrawable(null);
        if (path == null || path.toString().trim().isEmpty()) {
            return;
        }
        mExecutor.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(path.toString()).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Log.w("ImageLoader", "can't load " + path, e);
            }
            Bitmap loaded = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (loaded != null && path.equals(mPaths.get(view))) {
                    view.setImageBitmap(loaded);
                }
            });
        });
    }
}
