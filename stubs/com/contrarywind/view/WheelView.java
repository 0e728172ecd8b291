// Stand-in for contrarywind WheelView 4.1.x (com.contrarywind), not served by a reachable registry: only the members this app calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel showing the items of a WheelAdapter; the item on the centre line is the
 * current item. Dragging or flinging scrolls it, and it always settles on a whole item, telling
 * the OnItemSelectedListener which one.
 */
public class WheelView extends View {

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisible = 7;
    /**
     * Starts false in this stub, while the library's wheel starts cyclic until setCyclic(false) is
     * called.
     */
    private boolean isLoop = false;
    private String label;

    /** Scroll position in pixels; item i is centred when scrollPos == i * itemHeight. */
    private int scrollPos;
    private int lastReportedIndex = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textSize = 18 * density;
        paintOuter.setColor(0xFFa8a8a8);
        paintCenter.setColor(0xFF2a2a2a);
        paintDivider.setColor(0xFFd5d5d5);
        paintDivider.setStrokeWidth(Math.max(1, density));
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        applyTextSize();
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrollBy((int) distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int count = getItemsCount();
                int min = isLoop ? Integer.MIN_VALUE / 2 : 0;
                int max = isLoop ? Integer.MAX_VALUE / 2 : Math.max(0, (count - 1) * itemHeight());
                scroller.fling(0, scrollPos, 0, (int) -velocityY, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    private void applyTextSize() {
        paintOuter.setTextSize(textSize);
        paintCenter.setTextSize(textSize);
    }

    private int itemHeight() {
        return Math.max(1, (int) (textSize * lineSpacingMultiplier));
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        int count = getItemsCount();
        int index = count == 0 ? 0 : Math.min(getCurrentItem(), count - 1);
        scrollPos = Math.max(index, 0) * itemHeight();
        lastReportedIndex = getCurrentItem();
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public final void setTextSize(float size) {
        if (size > 0) {
            // Scales by the user's font size setting (sp) here; the library multiplies by screen
            // density alone and drops the fraction, so the two agree, 18 at density 2 giving 36
            // px, only when the font scale is 1.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            applyTextSize();
            requestLayout();
            invalidate();
        }
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Any positive multiplier is kept here; the library clamps it to the range 1.0 to 4.0, so
        // 0.5 makes rows half the text size here but as tall as the text there.
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            requestLayout();
            invalidate();
        }
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
        invalidate();
    }

    public void setTextColorOut(int color) {
        paintOuter.setColor(color);
        invalidate();
    }

    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) visibleCount += 1;
        itemsVisible = Math.max(3, visibleCount);
        requestLayout();
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public final void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        int count = getItemsCount();
        if (count > 0) {
            currentItem = Math.max(0, Math.min(currentItem, count - 1));
        } else {
            currentItem = 0;
        }
        scrollPos = currentItem * itemHeight();
        lastReportedIndex = currentItem;
        invalidate();
    }

    /** The index of the item on the centre line. */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        int index = Math.round(scrollPos / (float) itemHeight());
        if (isLoop) {
            index %= count;
            if (index < 0) index += count;
            return index;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    private void scrollBy(int dy) {
        int count = getItemsCount();
        scrollPos += dy;
        if (!isLoop) {
            int max = Math.max(0, (count - 1) * itemHeight());
            scrollPos = Math.max(-itemHeight(), Math.min(scrollPos, max + itemHeight()));
        }
        invalidate();
    }

    private void settle() {
        int target = Math.round(scrollPos / (float) itemHeight()) * itemHeight();
        if (!isLoop) {
            int max = Math.max(0, (getItemsCount() - 1) * itemHeight());
            target = Math.max(0, Math.min(target, max));
        }
        if (target != scrollPos) {
            scroller.startScroll(0, scrollPos, 0, target - scrollPos, 200);
            postInvalidateOnAnimation();
        } else {
            reportSelection();
        }
    }

    private void reportSelection() {
        int index = getCurrentItem();
        if (index != lastReportedIndex) {
            lastReportedIndex = index;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(index);
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollPos = scroller.getCurrY();
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = itemHeight() * itemsVisible + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (textSize * 6) : MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    /** The text shown for an item: IPickerViewData text, else toString(). */
    protected String getContentText(Object item) {
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        // Every other item, Integer included, goes through toString() here, so 5 shows as "5"; the
        // library pads integers 0 to 9 to two digits, showing "05".
        return item.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int h = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, paintDivider);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, paintDivider);
        if (count == 0) return;
        int first = (int) Math.floor(scrollPos / (float) h);
        float fraction = scrollPos - first * (float) h;
        int half = itemsVisible / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = first + i;
            if (isLoop) {
                index %= count;
                if (index < 0) index += count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float itemCenter = centerY + i * h - fraction;
            boolean center = Math.abs(itemCenter - centerY) < h / 2f;
            Paint paint = center ? paintCenter : paintOuter;
            String text = getContentText(adapter.getItem(index));
            if (center && label != null) text = text + label;
            float baseline = itemCenter - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, centerX, baseline, paint);
        }
    }
}
