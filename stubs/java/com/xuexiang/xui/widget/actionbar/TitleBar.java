/*
 * Stands in for XUI's TitleBar: a bar with a left (back) button, a centred title and text actions
 * on the right. Immersive, it also spans the status bar above it.
 */
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {

    /** Shown as the left button until an image is set. */
    private static final String DEFAULT_LEFT_TEXT = "返回";

    private final TextView mLeftText;
    private final TextView mCenterText;
    private final LinearLayout mRightLayout;
    private final int mStatusBarHeight;
    private int mHeight;
    private boolean mImmersive;
    private int mActionTextColor = Color.WHITE;

    public TitleBar(Context context) {
        super(context);
        mHeight = dp(48);
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        mStatusBarHeight = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        TypedValue primary = new TypedValue();
        if (context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true)) {
            setBackgroundColor(primary.data);
        }

        mLeftText = new TextView(context);
        mLeftText.setText(DEFAULT_LEFT_TEXT);
        mLeftText.setTextColor(Color.WHITE);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setPadding(dp(12), 0, dp(12), 0);
        addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        mCenterText = new TextView(context);
        mCenterText.setTextColor(Color.WHITE);
        mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mCenterText.setSingleLine();
        mCenterText.setGravity(Gravity.CENTER);
        addView(mCenterText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mRightLayout = new LinearLayout(context);
        addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mHeight + (mImmersive ? mStatusBarHeight : 0);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** Immersive, the bar also covers the status bar, its content kept below it. */
    public TitleBar setImmersive(boolean immersive) {
        mImmersive = immersive;
        setPadding(0, immersive ? mStatusBarHeight : 0, 0, 0);
        requestLayout();
        return this;
    }

    /** The bar's own height (without the status bar); 0 leaves no bar. */
    public TitleBar setHeight(int height) {
        mHeight = height;
        requestLayout();
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mCenterText.setText(title);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        mCenterText.setTextColor(color);
        return this;
    }

    /** The left button's image instead of its text; 0 hides the left button. */
    public TitleBar setLeftImageResource(int resId) {
        mLeftText.setText(null);
        mLeftText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        mLeftText.setVisibility(resId == 0 ? GONE : VISIBLE);
        return this;
    }

    /** What the left button does; null leaves it without a click. */
    public TitleBar setLeftClickListener(OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
        mLeftText.setClickable(listener != null);
        return this;
    }

    /** The text colour of the actions, those added and those to come. */
    public TitleBar setActionTextColor(int color) {
        mActionTextColor = color;
        for (int i = 0; i < mRightLayout.getChildCount(); i++) {
            ((TextView) mRightLayout.getChildAt(i)).setTextColor(color);
        }
        return this;
    }

    /** Adds an action at the right end; a click on it runs performAction. */
    public View addAction(Action action) {
        TextView view = new TextView(getContext());
        view.setText(action.getText());
        view.setTextColor(mActionTextColor);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setOnClickListener(action::performAction);
        mRightLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /** An action of the bar. */
    public interface Action {

        String getText();

        void performAction(View view);
    }

    /** An action shown as its text. */
    public abstract static class TextAction implements Action {

        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public String getText() {
            return mText;
        }
    }
}
