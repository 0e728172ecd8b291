/*
 * Turns a marquee click into an overall-analysis chat request for the stock shown, then records
 * the stock notice click.
 */
package com.soltetec.meta.ui.activity.home

import android.view.View
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.databinding.MetaActivityVirtualBinding
import likeaction.clickNewStockNotice

/**
 * Asks for an overall analysis of the stock shown in the marquee.
 */
internal class OverallAnalysisClick(private val binding: MetaActivityVirtualBinding, private val fragment: MetaVirtualMainFragment) {
    operator fun invoke(view: View) {
        // The marquee's visible child index picks the entry in stockInfoList, so both must list
        // stocks in the same order.
        val index = binding.marqueeView.displayedChild
        // While the list is null, no request is sent and no click is recorded.
        fragment.stockInfoList?.let { list ->
            val data = list[index]
            fragment.sendChatRequest(VaChatRequest("${data.prodName}整体分析"), "点击")
            clickNewStockNotice()
        }
    }
}
