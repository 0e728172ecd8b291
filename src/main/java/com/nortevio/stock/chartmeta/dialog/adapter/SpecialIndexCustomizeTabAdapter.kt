/*
 * Shows an editable list of index items split by one title row of type 2. Items before the title
 * are type 1 rows with a remove button, and items after it are type 3 rows with an add button. The
 * adapter is the OnItemMoveListener for ItemTouchCallBack, so a drag swaps items step by step in
 * data, re-types each item by the side of the title it now sits on, and reports the new title
 * position to the title-index listener. findTitleIndex is the shared lookup that convert and
 * onMove use to pick icons, subtitle text and which rows to refresh.
 */
package com.nortevio.stock.chartmeta.dialog.adapter

import com.nortevio.stock.chartmeta.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.index.model.MarketIndexItem
import java.util.Collections

/***
 * 编辑 指标
 */
class SpecialIndexCustomizeTabAdapter : BaseMultiItemQuickAdapter<MarketIndexItem, BaseViewHolder>(mutableListOf()),
    ItemTouchCallBack.OnItemMoveListener {

    /**
     * 标题之间的位置
     */
    private var titleIndexListener: OnTitleIndexChangeListener? = null

    /**
     * View types 1, 2 and 3 match the type values that convert reads and onMove writes on each
     * MarketIndexItem.
     */
    init {
        addItemType(1, R.layout.item_customize_special_index_dialog)
        addItemType(2, R.layout.item_customize_special_index_title)
        addItemType(3, R.layout.item_more_special_index_dialog)
    }

    override fun convert(holder: BaseViewHolder, item: MarketIndexItem?) {
        item?.run {
            when (item.type) {
                1 -> {
                    holder.addOnClickListener(R.id.iv_remove_tab)
                        .addOnClickListener(R.id.iv_go_introduce_page)
                        .setText(R.id.tv_title, title)
                        .setGone(R.id.iv_vip_tag, isVipIndex)
                        .setGone(R.id.iv_go_introduce_page, isShowIndexIntro)
                    // When the title is at position 1, exactly one item stands above it, and that
                    // row gets the unchecked remove and drag icons.
                    if (findTitleIndex() == 1) {
                        holder
                            .setImageResource(R.id.iv_remove_tab, R.mipmap.special_index_dialog_remove_uncheck)
                            .setImageResource(R.id.iv_drag_setting, R.mipmap.special_index_dialog_drag_uncheck)
                    } else {
                        holder
                            .setImageResource(R.id.iv_remove_tab, R.mipmap.special_index_dialog_remove)
                            .setImageResource(R.id.iv_drag_setting, R.mipmap.special_index_dialog_drag)
                    }
                }
                2 -> {
                    val titleIndex = findTitleIndex()
                    // The title is last when its index equals data.size - 1, so no items remain
                    // below it to add; e.g. 4 items with the title at index 3 shows the no-more
                    // text.
                    holder.setText(
                        R.id.tv_sub_title,
                        if (titleIndex == ((data?.size) ?: 0) - 1) "暂无更多指标" else "点击标签添加"
                    )
                }
                else -> {
                    holder.addOnClickListener(R.id.iv_add_tab)
                        .addOnClickListener(R.id.iv_go_introduce_page)
                        .setText(R.id.tv_title, title)
                        .setGone(R.id.iv_vip_tag, isVipIndex)
                        .setGone(R.id.iv_go_introduce_page, isShowIndexIntro)
                }

            }
        }
    }

    /**
     * Returns the position of the first type 2 item; 0 is returned for an empty list and also when
     * no title exists, so those cases look the same as a title at the top.
     */
    fun findTitleIndex(): Int {
        if (data.isNullOrEmpty()) {
            return 0
        }
        data?.forEachIndexed { index, marketIndexItem ->
            if (marketIndexItem.type == 2) {
                return index
            }
        }
        return 0
    }

    /**
     * Moves the item through adjacent swaps, e.g. from 1 to 3 swaps (1,2) and then (2,3), so the
     * items in between shift one place and the rest keep their order.
     */
    override fun onMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        val titleIndex = findTitleIndex()
        // The title keeps type 2 because its own index matches neither branch; an item dragged
        // across the title takes the type of its new side.
        data?.forEachIndexed { index, marketIndexItem ->
            when {
                //上面的是固定展示的
                index < titleIndex -> marketIndexItem.type = 1
                index > titleIndex -> marketIndexItem.type = 3
            }
        }
        //更新 title 位置
        titleIndexListener?.onTitleIndexChanged(findTitleIndex())
        notifyItemMoved(fromPosition, toPosition)
        // Row 0 is redrawn when the title reaches index 1, since type 1 icons depend on whether
        // the title is at index 1.
        if (findTitleIndex() == 1) notifyItemChanged(0)
        // The title row is redrawn when it sits second to last, e.g. index 4 in a list of 6 items,
        // because its subtitle depends on its position.
        val notifyFooter = findTitleIndex() == (data?.size ?: 0) - 2
        if (notifyFooter) notifyItemChanged(findTitleIndex())
    }

    fun setOnUpdateTitleIndexListener(listener: OnTitleIndexChangeListener?) {
        titleIndexListener = listener
    }

    interface OnTitleIndexChangeListener {
        fun onTitleIndexChanged(index: Int)
    }
}
