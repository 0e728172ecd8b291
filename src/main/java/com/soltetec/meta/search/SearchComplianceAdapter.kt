/*
 * Binds compliance rows, each made of a name and a collapsible content text. Each bind sets the
 * divider and the top margin from the row's position. A click on the content toggles it between
 * collapsed and expanded and stores the new state in the item's isOpen, so a recycled holder
 * restores it.
 */
package com.soltetec.meta.search

import android.widget.LinearLayout
import android.widget.TextView
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.basemeta.widget.YtxBaseQuickAdapter
import com.soltetec.meta.R
import com.soltetec.meta.data.ComplianceInfo
import com.soltetec.meta.ui.fragment.guide.ExpandTextView

class SearchComplianceAdapter : YtxBaseQuickAdapter<ComplianceInfo, BaseViewHolder>(R.layout.item_meta_compliance) {

    override fun convert(holder: BaseViewHolder, item: ComplianceInfo) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvContent = holder.getView<ExpandTextView>(R.id.tv_content)
        tvName.text = item.name

        //最后一条不需要分割线
        holder.setVisible(R.id.view_line, holder.adapterPosition != data.size - 1)

        //第一条需要上间距
        val layoutParamsText = tvName.layoutParams as LinearLayout.LayoutParams
        // Margins are set on every bind because holders are reused: 22dp for row 0 and 12dp for
        // all others.
        layoutParamsText.topMargin = (if (holder.adapterPosition == 0) 22f else 12f).dpToPx()
        tvName.layoutParams = layoutParamsText

        tvContent.apply {
            setMaxLine(3)
            setContentWidth(230f.dpToPx())
            // Every bind follows the row's isOpen flag. Null content shows as empty text.
            if (item.isOpen) {
                showExpanded(item.content?.trim().orEmpty())
            } else {
                showCollapsed(item.content?.trim().orEmpty())
            }
            setOnClickListener {
                if (item.isOpen) {
                    showCollapsed(item.content?.trim().orEmpty())
                } else {
                    showExpanded(item.content?.trim().orEmpty())
                }
                // The flag is flipped after the redraw, so the check above sees the state that was
                // on screen.
                item.isOpen = !item.isOpen
            }
        }
    }
}
