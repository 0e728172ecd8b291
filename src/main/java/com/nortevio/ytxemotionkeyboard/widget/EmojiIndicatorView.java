/*
 * Draws a horizontal row of equal dots, one per page, centred in the view, with one dot in a
 * darker colour. setPointCount changes the count, resets the highlight to the first dot and
 * requests a new layout because the measured width depends on the count. updateSelectedPoint only
 * moves the highlight and redraws. Dot size and gap are fixed in dp.
 */
package com.nortevio.ytxemotionkeyboard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Row of page dots under the emoji pages: one dot per page, the current page's dot darker.
 */
public class EmojiIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int pointCount;
    private int selectedPoint;

    public EmojiIndicatorView(Context context) {
        this(context, null);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 3dp radius makes each dot 6dp wide.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        spacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    /**
     * Sets the number of pages and selects the first one.
     */
    public void setPointCount(int count) {
        // A negative count becomes 0, which measures to padding only and draws nothing.
        pointCount = Math.max(0, count);
        selectedPoint = 0;
        // Width depends on the count, so a new measure is needed and not just a redraw.
        requestLayout();
        invalidate();
    }

    /**
     * Moves the highlight from the old page's dot to the new one.
     */
    public void updateSelectedPoint(int oldPosition, int newPosition) {
        // An index outside 0 to pointCount - 1 is ignored and the current highlight stays.
        if (newPosition < 0 || newPosition >= pointCount) {
            return;
        }
        selectedPoint = newPosition;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dots plus the gaps between them: 5 dots need 5 × 6dp + 4 × 8dp = 62dp, plus padding.
        int width = (int) (pointCount * radius * 2 + Math.max(0, pointCount - 1) * spacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pointCount <= 0) {
            return;
        }
        float total = pointCount * radius * 2 + (pointCount - 1) * spacing;
        // Starts at the first dot's centre, with the row centred in the actual width even when the
        // view is wider than measured.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < pointCount; i++) {
            // The selected dot is darker gray, all others light gray.
            paint.setColor(i == selectedPoint ? Color.parseColor("#888888") : Color.parseColor("#DDDDDD"));
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + spacing;
        }
    }
}
