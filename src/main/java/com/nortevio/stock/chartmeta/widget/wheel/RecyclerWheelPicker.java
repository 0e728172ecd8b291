package com.nortevio.stock.chartmeta.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 滚轮选择器控件：包着一个 {@link RecyclerWheelPickerCoreView}，可以直接写进布局。
 * <p>
 * The adapter, the number of visible rows, the height of the selected band and the initially
 * selected item are handed to the wheel inside.
 *
 * @param <T> the item type
 */
public class RecyclerWheelPicker<T> extends LinearLayout {

    public final RecyclerWheelPickerCoreView<T> wheelView;

    public RecyclerWheelPicker(Context context) {
        this(context, null);
    }

    public RecyclerWheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerWheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        wheelView = new RecyclerWheelPickerCoreView<>(context);
        addView(wheelView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setAdapter(WheelAdapter<T> adapter) {
        wheelView.setWheelAdapter(adapter);
    }

    public WheelAdapter<T> getAdapter() {
        return wheelView.adapter;
    }

    /**
     * Number of rows shown at once; an even count is raised to the next odd one so one row sits in
     * the middle.
     */
    public void setMaxShowSize(int count) {
        wheelView.setVisibleCount(count);
    }

    /**
     * Height in pixels of each row, and so of the selected band in the middle.
     */
    public void setSelectedAreaHeight(int height) {
        wheelView.setItemHeight(height);
    }

    /**
     * Scrolls the wheel so the item sits in the middle; an item the adapter does not know is
     * ignored.
     */
    public void setDefaultValue(T item) {
        wheelView.setSelectedItem(item);
    }
}
