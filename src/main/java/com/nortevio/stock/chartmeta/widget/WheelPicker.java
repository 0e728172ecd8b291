/*
 * Draws a vertical wheel of text rows and turns touches into a selected item. The whole visual
 * state is scrollOffset: dragging changes it directly, while flings and snaps hand it to the
 * Scroller, and computeScroll copies the Scroller's position back on each frame. When an animation
 * ends, settle rounds the offset to a whole row, makes that row the selection and tells the
 * listener. setData resets to row 0 without telling the listener, while setSelectedItemPosition
 * jumps and reports at once.
 */
package com.nortevio.stock.chartmeta.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

import app.index.model.IndexBean;

/**
 * 滚轮选择器：竖直拖动或抛动，松手后停在最近的一项，停稳后回调选中项。
 * <p>
 * Shows {@link #VISIBLE_COUNT} rows; the middle row is the selection and is drawn larger and
 * darker between two lines. IndexBean items show their text, any other item its toString().
 */
public class WheelPicker extends View {

    /**
     * Told the data item and its position once the wheel comes to rest on it.
     */
    public interface OnItemSelectedListener {
        /**
         * Called from settle, so position is always a valid index into the data, and the same
         * position can be reported again, for example after a tap on the middle row.
         */
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /**
     * VISIBLE_COUNT / 2 is integer division, giving 2 rows on each side of the middle one.
     */
    private static final int VISIBLE_COUNT = 5;

    /**
     * Holds the caller's elements; getData hands out this same live list.
     */
    private final List<Object> data = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Row height in pixels, fixed at 40dp; at density 3 that is 120 px.
     */
    private final int itemHeight;
    private final float textSize;

    private VelocityTracker velocityTracker;
    private OnItemSelectedListener listener;
    /** Scroll position in pixels; row i is centred when scrollOffset == i * itemHeight. */
    private int scrollOffset;
    private float lastTouchY;
    private boolean dragging;
    private int selectedPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // The cast drops any fraction, so every row offset is a whole multiple of this pixel
        // value.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        linePaint.setColor(Color.parseColor("#EEEEEE"));
        // Half the density but never under 1 px: density 3 gives a 1.5 px line, density 1 gives 1
        // px.
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density / 2));
    }

    /**
     * Replaces the items and selects the first one.
     */
    public void setData(List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        // Stops any running fling or snap so computeScroll does not later overwrite the reset
        // offset; a force-finished Scroller reports no more steps, so settle is not called either.
        scroller.forceFinished(true);
        selectedPosition = 0;
        scrollOffset = 0;
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Jumps to the item at position without animation and reports it as selected. Positions
     * outside the data are clamped.
     */
    public void setSelectedItemPosition(int position) {
        // On empty data clampPosition would still give 0 and settle would then read data.get(0),
        // so nothing is done.
        if (data.isEmpty()) {
            return;
        }
        scroller.forceFinished(true);
        scrollOffset = clampPosition(position) * itemHeight;
        invalidate();
        // Reports the position even if the wheel was already there.
        settle();
    }

    private int clampPosition(int position) {
        // With 10 items, 12 becomes 9 and -3 becomes 0.
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private int maxOffset() {
        // Offset of the last row: 10 items of 120 px give 1080; an empty list gives 0, not a
        // negative value.
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows plus padding (200dp of rows), but resolveSize lets an exact or
        // smaller parent spec win.
        int height = resolveSize(itemHeight * VISIBLE_COUNT + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        // Width comes only from the suggested minimum, so in practice the layout params set it.
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Lines above and below the selected band.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (data.isEmpty()) {
            return;
        }
        // scrollOffset / itemHeight is the row at or just above the centre; two rows each side
        // plus one more cover partly shown rows. With offset 300 and rows of 120 px this is row 2,
        // so rows 0 to 5 are drawn (capped at the last item).
        int first = Math.max(0, scrollOffset / itemHeight - VISIBLE_COUNT / 2 - 1);
        int last = Math.min(data.size() - 1, scrollOffset / itemHeight + VISIBLE_COUNT / 2 + 1);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so this shift puts the middle of the glyphs, not the baseline, on
        // the row centre.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = first; i <= last; i++) {
            // Row i sits i rows below the top of the list, moved up by the scroll; at scrollOffset
            // == i * itemHeight it lands on centreY.
            float itemCenterY = centerY + i * itemHeight - scrollOffset;
            // 1 in the middle, falling to 0 two and a half rows away.
            float distance = Math.abs(itemCenterY - centerY) / (itemHeight * (VISIBLE_COUNT / 2f));
            // A row one step away has distance 0.4, giving closeness 0.6.
            float closeness = Math.max(0f, 1f - distance);
            // Text shrinks from full size in the middle to 80% at the fade edge; closeness 0.6
            // gives 92%.
            textPaint.setTextSize(textSize * (0.8f + 0.2f * closeness));
            // Gray runs from 0x99 at the edge to 0x33 in the middle and alpha from 100 to 255;
            // closeness 0.6 gives gray 92 and alpha 193.
            int gray = (int) (0x99 - 0x66 * closeness);
            textPaint.setColor(Color.argb((int) (100 + 155 * closeness), gray, gray, gray));
            canvas.drawText(itemText(data.get(i)), centerX, itemCenterY + baselineShift, textPaint);
        }
    }

    /**
     * String.valueOf draws a null item as "null".
     */
    private static String itemText(Object item) {
        if (item instanceof IndexBean) {
            return ((IndexBean) item).getText();
        }
        return String.valueOf(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on empty data lets the touch go to the parent and obtains no tracker.
        if (data.isEmpty()) {
            return false;
        }
        // Obtained lazily per gesture and recycled on up or cancel.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running fling where it is so the finger carries on from the current
                // offset; the interrupted animation does not settle.
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                dragging = false;
                // Keeps a scrolling parent from taking over the gesture while the wheel is
                // touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - lastTouchY;
                // The first move past the slop scrolls by the whole distance from the down point,
                // slop included.
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // Moving the finger down (positive dy) lowers the offset and brings earlier
                    // rows to the middle; the result stays within 0 to maxOffset.
                    scrollOffset = Math.max(0, Math.min(maxOffset(), scrollOffset - (int) dy));
                    // Only the whole pixels used are added, so a fraction carries into the next
                    // move: dy 5.7 scrolls 5 px and keeps 0.7.
                    lastTouchY += (int) dy;
                    invalidate();
                }
                return true;
            }
            case MotionEvent.ACTION_UP: {
                // Pixels per second, capped at the system maximum fling speed.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                if (!dragging) {
                    // A tap on a row above or below the middle scrolls that row into place.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    scrollTo(clampPosition(scrollOffset / itemHeight + rows));
                } else if (Math.abs(velocityY) > minFlingVelocity) {
                    // Velocity is negated because a downward finger must lower the offset; the
                    // fling is bounded to 0 to maxOffset.
                    scroller.fling(0, scrollOffset, 0, -velocityY, 0, 0, 0, maxOffset());
                    // Land exactly on a row.
                    int finalY = Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight;
                    // The fling's end is moved to the nearest row: an end of 530 with 120 px rows
                    // becomes 4 rows, 480 px, and is kept within the offset range.
                    scroller.setFinalY(Math.max(0, Math.min(maxOffset(), finalY)));
                    postInvalidateOnAnimation();
                } else {
                    // A slow release snaps to whichever row is nearest the middle.
                    scrollTo(Math.round(scrollOffset / (float) itemHeight));
                }
                releaseVelocityTracker();
                // Reset so the next gesture starts from a non-dragging state.
                dragging = false;
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps like a slow release instead of staying between rows.
                scrollTo(Math.round(scrollOffset / (float) itemHeight));
                releaseVelocityTracker();
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The tracker goes back to the platform pool, and the null makes the next gesture obtain a
     * fresh one.
     */
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void scrollTo(int position) {
        int target = clampPosition(position) * itemHeight;
        // A 200 ms animation from the current offset to the row; computeScroll applies it frame by
        // frame.
        scroller.startScroll(0, scrollOffset, 0, target - scrollOffset, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Called during drawing; while the Scroller is active its position becomes scrollOffset
        // and another frame is requested, and the step on which it finishes triggers settle.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    /**
     * The wheel is at rest: the centred row becomes the selection and the listener hears of it.
     */
    private void settle() {
        // Rounds to the nearest row and snaps the offset onto it: offset 250 with 120 px rows
        // gives 2.08, so row 2 at 240 px.
        selectedPosition = clampPosition(Math.round(scrollOffset / (float) itemHeight));
        scrollOffset = selectedPosition * itemHeight;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(this, data.get(selectedPosition), selectedPosition);
        }
    }
}
