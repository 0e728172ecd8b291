/*
 * Keeps one CheckableLinearLayout child checked at a time, like a radio group. It becomes the
 * listener of each such direct child as the child is added, and stops when the child is removed.
 * The checked child is tracked by view id in checkedId. A new check reports the new index,
 * unchecks the old child, then reports the old index. A tap on the child that is already checked
 * reports its index through onCheckedChanged. All indexes are child positions looked up by id.
 */
package com.soltetec.jupiter.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat

class CheckableLinearLayoutGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs), ViewGroup.OnHierarchyChangeListener,
    CheckableLinearLayout.OnCheckedChangeListener {
    /**
     * -1 means no child is checked yet.
     */
    private var checkedId = -1

    private var listener: OnCheckedChangedListener? = null

    init {
        setOnHierarchyChangeListener(this)
    }

    private fun setUnChecked(viewId: Int) {
        // Looks only at direct children. If no child has this id, or it is not a
        // CheckableLinearLayout, nothing changes.
        val viewById: View? = (0 until childCount).firstNotNullOfOrNull {
            val childAt = getChildAt(it)
            if (childAt?.id == viewId) {
                childAt
            } else {
                null
            }
        }
        if (viewById is CheckableLinearLayout) {
            viewById.isChecked = false
        }
    }

    override fun onChecked(checkableLayout: CheckableLinearLayout?, checked: Boolean) {
        if (checkableLayout == null) return
        var viewId = checkableLayout.id
        // -1 is View.NO_ID. A child without an id gets a generated one so the group can track it
        // by id.
        if (viewId == -1) {
            viewId = generateViewId()
            checkableLayout.id = viewId
        }
        // For the first check, only the new index is reported.
        if (checkedId == -1) {
            listener?.onChecked(indexOfId(viewId))
            checkedId = viewId
        } else if (checkedId != viewId) {
            listener?.onChecked(indexOfId(viewId))
            setUnChecked(checkedId)
            listener?.onUnchecked(indexOfId(checkedId))
            checkedId = viewId
        }
    }

    override fun onClickWhileChecked(checkableLayout: CheckableLinearLayout?, checked: Boolean) {
        // Reports the index of the tracked child, or -1 if no child is tracked.
        listener?.onCheckedChanged(indexOfId(checkedId))
    }

    override fun onChildViewAdded(parent: View?, child: View?) {
        // The type checks limit listener wiring to CheckableLinearLayout children of this group.
        if (parent is CheckableLinearLayoutGroup && child is CheckableLinearLayout) {
            child.setOnCheckedChangeListener(this)
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        if (parent is CheckableLinearLayoutGroup && child is CheckableLinearLayout) {
            child.setOnCheckedChangeListener(null)
        }
    }

    /**
     * Returns the position of the first direct child with this id, or -1 when no child has it.
     */
    fun indexOfId(id: Int): Int {
        for (index in 0 until childCount) {
            val childAt = getChildAt(index)
            if (childAt?.id == id) {
                return index
            }
        }
        return -1
    }

    interface OnCheckedChangedListener {
        //再次点击已选中项
        fun onCheckedChanged(index: Int)

        //选中
        fun onChecked(index: Int)

        //未选中
        fun onUnchecked(index: Int)
    }

    fun setDefaultCheck(index: Int) {
        // Posted so it runs after pending layout work, when children are present. An index out of
        // range or a non-checkable child is ignored. Checking through isChecked goes through
        // onChecked, so the listener is told.
        post {
            if (childCount > index && (getChildAt(index) is CheckableLinearLayout))
                (getChildAt(index) as CheckableLinearLayout).isChecked =
                    true   //将指定位置设为默认选中
        }
    }

    fun setOnCheckedChangedListener(listener: OnCheckedChangedListener?) {
        this.listener = listener
    }

}
