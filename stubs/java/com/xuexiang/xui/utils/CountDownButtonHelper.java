/*
 * Stand-in for XUI's CountDownButtonHelper: disables a button and counts down once a second on
 * the main thread, telling the listener the whole seconds left; at zero it enables the button
 * again and says so.
 */
package com.xuexiang.xui.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

public class CountDownButtonHelper {

    public interface OnCountDownListener {
        void onCountDown(int time);

        void onFinished();
    }

    private final TextView mButton;
    private final int mCountDownTime;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnCountDownListener mListener;
    private int mRemaining;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mRemaining > 0) {
                mRemaining--;
                if (mListener != null) {
                    mListener.onCountDown(mRemaining);
                }
                mHandler.postDelayed(this, 1000);
            } else {
                mButton.setEnabled(true);
                if (mListener != null) {
                    mListener.onFinished();
                }
            }
        }
    };

    public CountDownButtonHelper(TextView button, int countDownTime) {
        mButton = button;
        mCountDownTime = countDownTime;
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        mListener = listener;
    }

    public void start() {
        mHandler.removeCallbacks(mTick);
        mButton.setEnabled(false);
        mRemaining = mCountDownTime;
        mHandler.post(mTick);
    }

    public void recycle() {
        mHandler.removeCallbacks(mTick);
    }
}
