/*
 * Draws one top-level event row made of a MetaEventContentView label and a MetaRelationEventLayout
 * holding its related sub-events. bindItem must run first, because updateSelection compares the
 * stored ids. A matching selection highlights the label and rebuilds the children from the list.
 * Any other selection clears the highlight and passes the selection on to the existing children.
 */
package com.soltetec.meta.widget.event

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.RelativeLayout
import app.support.numbers.getColorCompat
import app.support.numbers.setInvisibleOrVisible
import app.view.GradientDrawables
import com.soltetec.meta.R
import com.soltetec.meta.data.EventBean
import com.soltetec.meta.data.EventItemBean
import com.soltetec.meta.databinding.MetaWidgetItemEventViewBinding
import binding.ViewBindingProperty

class MetaItemEventView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private val mViewBinding by ViewBindingProperty(MetaWidgetItemEventViewBinding::class.java)

    private var eventId : String? = null
    private var parentEventId : String? = null
    init {
        // Only the dot's color is set here. It does not depend on the bound item.
        mViewBinding.viewDot.background = GradientDrawables.createCircle(context.getColorCompat(R.color.color_FEC1AE))
    }

    /**
     * 绑定数据
     */
    fun bindItem(eventItemBean : EventItemBean, parentEventId: String?, isSelected : Boolean) {
        eventId = eventItemBean.id
        this.parentEventId = parentEventId
        mViewBinding.tvName.bindItem(eventItemBean, parentEventId)
        // The child layout treats this item's id as its parent, so populateItems fills it only
        // when the selected bean has this id.
        mViewBinding.llRelationEvent.setParentEventId(eventItemBean.id)
        mViewBinding.viewLine.setInvisibleOrVisible(isSelected)
        mViewBinding.viewBottom.setInvisibleOrVisible(isSelected)
        // The bottom strip is transparent when selected and color_CCC otherwise. Only the last
        // corner argument below changes with isSelected.
        mViewBinding.viewBottom.setBackgroundColor(context.getColorCompat(if (isSelected) R.color.transparent else R.color.color_CCC))
        mViewBinding.viewCenter.background = GradientDrawables.createRoundRectCorners(context.getColorCompat(R.color.color_CCC), 0, 0, 0, if (isSelected) 1 else 0)
    }

    fun updateSelection(eventBean: EventBean, list: List<EventItemBean>?) {
        // Matches on both ids. For example, with item "A" under "P", a bean with id "A" and parent
        // "P" matches. A bean with id "B" and parent "A" does not, so it falls to the children. An
        // empty or null stored id never matches.
        if (!TextUtils.isEmpty(eventId)
            && !TextUtils.isEmpty(parentEventId)
            && eventId == eventBean.id
            && parentEventId == eventBean.currentInfo?.parentEventId ) {
            mViewBinding.tvName.setBgSelected(true)
            mViewBinding.llRelationEvent.populateItems(eventBean, list)
        } else {
            mViewBinding.tvName.setBgSelected(false)
            mViewBinding.llRelationEvent.refreshChildren(eventBean, list)
        }
    }
}
