package com.talrenex.shipper.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that hands messages to a fragment once it has its view: a page may send
 * data to a child page (of a ViewPager, say) that has not been created yet. Until the view exists
 * the message is tried again every {@link #RETRY_DELAY} ms, at most {@link #MAX_STEPS} times; the
 * subclass gets it with the number of tries it waited. A fragment that is gone gets nothing.
 */
public abstract class BaseHandler extends Handler {

    private static final long RETRY_DELAY = 100;
    private static final int MAX_STEPS = 100;

    private final WeakReference<Fragment> mFragment;

    public BaseHandler(Fragment fragment) {
        super(Looper.getMainLooper());
        mFragment = new WeakReference<>(fragment);
    }

    @Override
    public final void handleMessage(Message msg) {
        Fragment fragment = mFragment.get();
        if (fragment == null || fragment.isRemoving()) {
            return;
        }
        int step = msg.arg2;
        if (fragment.getView() != null) {
            handleMessage(msg, step);
        } else if (step < MAX_STEPS) {
            Message retry = Message.obtain(msg);
            retry.arg2 = step + 1;
            sendMessageDelayed(retry, RETRY_DELAY);
        }
    }

    /**
     * Handles a message once the fragment has its view.
     *
     * @param step the number of times the message waited for the view
     */
    public abstract void handleMessage(Message msg, int step);
}
