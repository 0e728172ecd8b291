// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), not served by a reachable registry: only the members this app calls.
package com.chad.library.adapter.base;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.List;

/**
 * Adapter whose data rows can be reordered by dragging through an ItemTouchHelper (built on an
 * {@link com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback}). A drag starts from the
 * toggle view (or the whole row when no toggle view id is set), on long press or on touch down.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private ItemTouchHelper itemTouchHelper;
    private boolean dragEnabled;
    private int toggleViewId;
    private boolean dragOnLongPress = true;
    private OnItemDragListener onItemDragListener;

    public BaseItemDraggableAdapter(List<T> data) {
        super(data);
    }

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public void enableDragItem(ItemTouchHelper itemTouchHelper) {
        enableDragItem(itemTouchHelper, 0, true);
    }

    public void enableDragItem(ItemTouchHelper itemTouchHelper, int toggleViewId, boolean dragOnLongPress) {
        this.dragEnabled = true;
        this.itemTouchHelper = itemTouchHelper;
        setToggleViewId(toggleViewId);
        setToggleDragOnLongPress(dragOnLongPress);
    }

    public void setToggleViewId(int toggleViewId) {
        this.toggleViewId = toggleViewId;
    }

    public void setToggleDragOnLongPress(boolean longPressDragEnabled) {
        this.dragOnLongPress = longPressDragEnabled;
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        this.onItemDragListener = onItemDragListener;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        super.onBindViewHolder(holder, position);
        if (!dragEnabled || itemTouchHelper == null || isFullSpanType(holder.getItemViewType())) {
            return;
        }
        View handle = toggleViewId != 0 ? holder.getView(toggleViewId) : holder.itemView;
        if (handle == null) {
            return;
        }
        ItemTouchHelper helper = itemTouchHelper;
        if (dragOnLongPress) {
            handle.setOnLongClickListener(v -> {
                helper.startDrag(holder);
                return true;
            });
        } else {
            handle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    helper.startDrag(holder);
                    return true;
                }
                return false;
            });
        }
    }

    /** Called by the drag callback when a row is picked up. */
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragStart(viewHolder, dataPosition(viewHolder));
        }
    }

    /** Called by the drag callback when the dragged row passes another: moves the item in the data. */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = dataPosition(source);
        int to = dataPosition(target);
        if (from < 0 || to < 0 || from == to) {
            return;
        }
        T item = mData.remove(from);
        mData.add(to, item);
        notifyItemMoved(source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    /** Called by the drag callback when the row is dropped. */
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (onItemDragListener != null) {
            onItemDragListener.onItemDragEnd(viewHolder, dataPosition(viewHolder));
        }
    }

    /** Whether a row of this view type takes part in dragging (data rows only). */
    public boolean isDraggableViewType(int viewType) {
        return !isFullSpanType(viewType);
    }
}
