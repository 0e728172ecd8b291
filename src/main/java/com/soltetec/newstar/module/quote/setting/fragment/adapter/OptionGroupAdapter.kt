/*
 * Shows the user's stock groups as a draggable list: one row per GroupStockName with its name,
 * plus tap targets for the row, delete and move-to-top. Drags start from the ivDrag handle and
 * reorder the shared data list. getGroupIds reads the resulting order back out, and moveGroupToTop
 * changes that same list in place.
 */
package com.soltetec.newstar.module.quote.setting.fragment.adapter

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName

/**
 * @description :分组设置的adapter
 */
class OptionGroupAdapter : BaseItemDraggableAdapter<GroupStockName, OptionGroupAdapter.OptionGroupViewHolder>(R.layout.item_option_group, ArrayList<GroupStockName>()) {

    /**
     * Drags start only from the ivDrag handle, and the true flag makes a long press on that handle
     * begin the drag.
     */
    override fun enableDragItem(itemTouchHelper: ItemTouchHelper) {
        enableDragItem(
            itemTouchHelper,
            R.id.ivDrag,
            true
        )
    }

    /**
     * Lifts the row while currentlyActive is true and drops it back to zero otherwise;
     * translationZ exists only from Lollipop on, so older devices skip it.
     */
    fun setItemElevation(holder: RecyclerView.ViewHolder?, currentlyActive: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder?.itemView?.translationZ = if (currentlyActive) 10.0f else 0.0f
        }
    }

    class OptionGroupViewHolder(view: View) : BaseViewHolder(view) {
        init {
            if (itemView != null) {
                // Clicks on these three children are reported through the adapter's child-click
                // listener together with the clicked child's view id.
                addOnClickListener(R.id.rlContent)
                addOnClickListener(R.id.ivDelete)
                addOnClickListener(R.id.ivTop)
            }
        }
    }

    override fun convert(helper: OptionGroupViewHolder, item: GroupStockName?) {
        val textView: TextView = helper.getView(R.id.tvGroupName)
        // A null item leaves the row untouched, and a null group name shows as empty text.
        item?.let {
            textView.text = it.groupName ?: ""
        }
    }

    fun getGroupIds(): List<Int>{
        // Ids come out in the current list order, so after a drag or a move-to-top they match what
        // the user sees.
        return data.map { it.groupId }
    }

    fun moveGroupToTop(position: Int){
        // Removes the element and reinserts it at index 0, so [A, B, C] at position 2 becomes [C,
        // A, B]; a position outside the list throws.
        val groupName = data[position]
        data.removeAt(position)
        data.add(0, groupName)
        notifyDataSetChanged()
    }

    override fun setToggleDragOnLongPress(toggleDragOnLongPress: Boolean) {
        // Runs after super so that the toggle view is set to the ivDrag handle again.
        super.setToggleDragOnLongPress(toggleDragOnLongPress)
        setToggleViewId(R.id.ivDrag)
    }
}
