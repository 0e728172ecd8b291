/*
 * Wraps a RecyclerView adapter so a wheel picker's data list is padded with halfVisibleCount blank
 * rows above and below, letting the first and last data items scroll into the centre slot. The
 * final RecyclerView callbacks turn list positions into data indexes and pass real rows to the
 * abstract getDataCount, getDataItem, getDataViewType, bindItem and createItemView hooks. Blank
 * rows get a bare LinearLayout of the same height. setup must run before data rows are bound,
 * because it supplies the pickerView that each bind calls updateItemScale on, and it also sets the
 * row height and padding count.
 */
package com.nortevio.stock.chartmeta.widget.wheel;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 时间选择器与下拉滚轮的核心Adapter
 *
 * @param <T> 数据类型
 */
public abstract class WheelAdapter<T> extends RecyclerView.Adapter<WheelViewHolder> {
    /**
     * Row height in pixels for every row, blank or data; it stays 120 until setup replaces it.
     */
    public int itemHeight = 120;
    /**
     * Number of blank rows on each end; it stays 2 until setup derives it from the visible count.
     */
    public int halfVisibleCount = 2;

    /**
     * 禁止使用该方法（不能在外部重写）
     * 列表的头部和尾部各有{@link WheelAdapter#halfVisibleCount}个空白View，
     * 因此该方法被重写。
     */
    @Deprecated
    @Override
    public final int getItemCount() {
        // Example: 10 data items with halfVisibleCount 2 give 14 rows, with positions 0–1 and
        // 12–13 blank.
        return getDataCount() + halfVisibleCount * 2;
    }

    /**
     * 禁止使用该方法（不能在外部重写）
     */
    @Deprecated
    @Override
    public final int getItemViewType(int position) {
        // 头部空白View
        if (position < halfVisibleCount) {
            // Sentinel view type for head padding rows. onBindViewHolder and onCreateViewHolder
            // compare against this same literal, so a subclass's getDataViewType must not return
            // it or the tail value.
            return -234234;
        }

        // 尾部空白View
        if (position > (getItemCount() - 1) - halfVisibleCount) {
            // With 14 rows and halfVisibleCount 2, only positions above 11 (that is, 12 and 13)
            // land here.
            return -23674632;
        }

        // Subclass view types are keyed by data index, so position 2 asks for data index 0.
        return getDataViewType(position - halfVisibleCount);
    }

    /**
     * 禁止使用该方法（不能在外部重写）
     */
    @Deprecated
    @Override
    public final void onBindViewHolder(@NonNull WheelViewHolder holder, int position) {
        // Blank rows carry no data, so they are neither bound nor scaled.
        if (getItemViewType(position) == -23674632 ||
                getItemViewType(position) == -234234) {
            // do nothing
        } else {
            int dataIndex = toDataIndex(position);
            bindItem(holder, dataIndex, getDataItem(dataIndex));
            // Uses the pickerView assigned in setup, so binding a data row before setup has no
            // picker to call.
            pickerView.updateItemScale(holder.itemView);
        }
    }

    /**
     * 禁止使用该方法（不能在外部重写）
     */
    @Deprecated
    @NonNull
    @Override
    public final WheelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both padding types get an empty LinearLayout; only its height matters, so it fills
        // exactly one slot.
        if (viewType == -234234) {
            return new WheelViewHolder(new LinearLayout(parent.getContext()))
                    .setLayoutHeight(itemHeight);
        } else if (viewType == -23674632) {
            return new WheelViewHolder(new LinearLayout(parent.getContext()))
                    .setLayoutHeight(itemHeight);
        } else {
            // The height is forced after creation and overrides whatever height the subclass's
            // layout set.
            return createItemView(parent, viewType)
                    .setLayoutHeight(itemHeight);
        }
    }

    /**
     * 根据Position换算成DataIndex
     *
     * @param position 列表中的Position
     * @return 转换为数据列表的Index
     */
    public final int toDataIndex(int position) {
        // Head padding positions clamp to the first data item and tail positions clamp to the
        // last, so a blank row maps to its nearest data item. For example, with 10 items and
        // halfVisibleCount 2, position 0 gives 0 and position 13 gives 9.
        if (position < halfVisibleCount) {
            return 0;
        }

        if (position >= getDataCount() + halfVisibleCount) {
            return getDataCount() - 1;
        }

        return position - halfVisibleCount;
    }

    /**
     * 获取列表数据总数
     *
     * @return 列表数据总数
     */
    public abstract int getDataCount();

    /**
     * 获取当前数据位置显示的数据内容
     *
     * @param dataIndex 当前Item的数据位置
     * @return 当前Item的数据内容
     */
    public abstract T getDataItem(int dataIndex);

    /**
     * 获取当前数据位置的ItemViewType
     *
     * @param dataIndex 当前Item的数据位置
     * @return 当前位置的ItemViewType
     */
    public int getDataViewType(int dataIndex) {
        // The default of 0 gives every data row the same view type.
        return 0;
    }

    /**
     * 为{@link WheelViewHolder}绑定数据
     *
     * @param holder    {@link WheelViewHolder}
     * @param dataIndex 数据位置
     * @param t         当前位置显示的数据
     */
    public abstract void bindItem(@NonNull WheelViewHolder holder, int dataIndex, T t);

    /**
     * 根据ItemViewType创建View，若存在两种样式，请注意在此处区分
     *
     * @param parent   父布局
     * @param viewType ViewType
     * @return {@link WheelViewHolder}
     */
    public abstract WheelViewHolder createItemView(@NonNull ViewGroup parent, int viewType);

    /**
     * 对Item施加滚动偏移的效果
     *
     * @param holder     Item的ViewHolder
     * @param offsetRate 滚动的偏移量
     */
    public abstract void applyScrollOffset(RecyclerView.ViewHolder holder, float offsetRate);

    /**
     * 对Item进行状态样式设置
     *
     * @param holder    Item的ViewHolder
     * @param dataIndex 数据位置
     * @param item      当前Item显示数据的内容
     */
    public abstract void applyItemState(RecyclerView.ViewHolder holder, int dataIndex, T item);

    /**
     * 获取数据在列表中的位置
     *
     * @param item 目标数据
     */
    public abstract int indexOfItem(T item);

    /**
     * 初始化pickerView的ItemHeight与可见Item的数量
     *
     * @param itemHeight   Item高度
     * @param visibleCount 可见Item的数量
     */
    public void setup(RecyclerWheelPickerCoreView<T> pickerView, int itemHeight, int visibleCount) {
        this.itemHeight = itemHeight;
        // Integer division leaves out the centre row: 5 visible gives 2 per side, and an even 4
        // gives 1, the same as 3.
        this.halfVisibleCount = (visibleCount - 1) / 2;
        this.pickerView = pickerView;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    /**
     * Assigned only by setup, so it is null until then.
     */
    public RecyclerWheelPickerCoreView<T> pickerView;

    public RecyclerWheelPickerCoreView<T> getPickerView() {
        return pickerView;
    }
}
