/*
 * Lists groups for adding a stock, each with a selection icon. convert does a full bind.
 * toggleSelected flips a group's isInclude and posts the "selectedChange" payload, so
 * convertPayloads only updates the icon's selected state. The group named 全部 gets a fixed icon and
 * cannot be toggled.
 */
package com.soltetec.newstar.module.quote.optional.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName

class AddOptionalListAdapter(dataList: MutableList<GroupStockName>, isSinTradePool: Boolean = false) :
    BaseQuickAdapter<GroupStockName, BaseViewHolder>(R.layout.item_add_optional_group, dataList) {

    override fun convert(helper: BaseViewHolder, item: GroupStockName?) {
        item ?: return
        val icSelect = helper.getView<ImageView>(R.id.ic_select)
        // The icon's first drawable is kept in its tag. A holder that showed the 全部 icon can then
        // get the normal drawable back when it is reused for another group.
        if (icSelect.tag == null) icSelect.tag = icSelect.drawable
        helper.setText(R.id.tv_group_name, item.groupName)
        if (isAllGroup(item)) {
            icSelect.setImageResource(R.drawable.icon_add_all_optional_group)
        } else {
            icSelect.setImageDrawable(icSelect.tag as? Drawable)
            icSelect.isSelected = item.isInclude
        }
    }

    override fun convertPayloads(helper: BaseViewHolder, item: GroupStockName?, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        // Only the selected flag changes here, so the name and drawable set by convert stay as
        // they are.
        if (payloads.contains("selectedChange")) {
            val icSelect = helper.getView<ImageView>(R.id.ic_select)
            icSelect.isSelected = item?.isInclude ?: false
        }
    }

    /**
     * 是否是“全部”自选组
     * 单独判断逻辑
     */
    fun isAllGroup(group: GroupStockName): Boolean {
        return "全部" == group.groupName
    }

    /**
     * 切换选中状态
     */
    fun toggleSelected(position: Int) {
        // position must be a valid index into data.
        val group = data[position]
        if (isAllGroup(group)) {
            return
        }
        val isInclude = group.isInclude
        group.isInclude = !isInclude
        // Posting the payload lets convertPayloads handle the change, so convert does not rebind
        // the whole row.
        notifyItemChanged(position, "selectedChange")
    }
}
