/*
 * Draws one line from the pager's scroll state. onPageScrolled and onPageSelected store the
 * current position and the fraction scrolled toward the next title, and onPositionDataProvide
 * stores every title's bounds; each of them asks for a redraw. onDraw blends the current and next
 * titles' bounds by that fraction. The setters for height, offset, mode and colours do not redraw,
 * so their values show at the next draw.
 */
package com.talrenex.shipper.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A rounded line under the selected tab title, lineHeight high and yOffset above the bottom, as
 * wide as the title ({@link #MODE_MATCH_EDGE}) or its text ({@link #MODE_WRAP_CONTENT}). It fades
 * from the first colour to the end colour and slides with the pager.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLine = new RectF();
    private List<PositionData> mPositions = new ArrayList<>();
    private List<Integer> mColors = new ArrayList<>();
    private Integer mEndColor;
    private float mLineHeight;
    private float mYOffset;
    private int mMode;
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until the titles' bounds arrive, or while the position lies past them.
        if (mPosition >= mPositions.size()) {
            return;
        }
        PositionData current = mPositions.get(mPosition);
        // On the last title the next one is itself, so the line stays put whatever the offset.
        PositionData next = mPositions.get(Math.min(mPosition + 1, mPositions.size() - 1));
        float left = mMode == MODE_WRAP_CONTENT ? current.mContentLeft : current.mLeft;
        float right = mMode == MODE_WRAP_CONTENT ? current.mContentRight : current.mRight;
        // Linear blend by the scrolled fraction: with left 100, next left 300 and offset 0.25, the
        // line starts at 100 + 200 × 0.25 = 150.
        left += ((mMode == MODE_WRAP_CONTENT ? next.mContentLeft : next.mLeft) - left) * mOffset;
        right += ((mMode == MODE_WRAP_CONTENT ? next.mContentRight : next.mRight) - right) * mOffset;
        // The line's bottom sits yOffset above the view's bottom, and its top lineHeight higher
        // still.
        mLine.set(left, getHeight() - mYOffset - mLineHeight, right, getHeight() - mYOffset);
        // Only the first of the colours is used; with none it is 0 (transparent), and without an
        // end colour the whole line has that one colour.
        int start = mColors.isEmpty() ? 0 : mColors.get(0);
        mPaint.setShader(new LinearGradient(left, 0, right, 0, start, mEndColor == null ? start : mEndColor, Shader.TileMode.CLAMP));
        // A corner radius of half the height gives the line round ends.
        canvas.drawRoundRect(mLine, mLineHeight / 2, mLineHeight / 2, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mOffset = 0;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }

    public void setEndColor(int endColor) {
        mEndColor = endColor;
    }
}
