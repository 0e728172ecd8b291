/*
 * Binds each Analyst into a ranked row: the first three positions get a medal image and the rest
 * hide it. The name, rate, follow icon, stock count and two related stock names are filled in,
 * with a dash placeholder when text is missing. Every bound row hands its horizontal scroll view
 * to the one lazily created NorroLio, and the host reaches that NorroLio's register and unregister
 * through this adapter. Taps on the listed child views go out through the base adapter's
 * child-click listeners and are not handled here.
 */
package com.soltetec.jupiter.module.researchgold.follwChance.analyst.ui.adapter

import app.format2.FormatUtils
import app.stockui.ResearchUtils
import app.support.numbers.orSpacedDashes
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.module.researchgold.follwChance.analyst.data.Analyst
import com.soltetec.widget.OptiHorizontalScrollView
import scroll.NorroLio
import extensions.orSpacedDashes

/**
 * One row per analyst. All rows share a single NorroLio so their horizontal scroll views can be
 * kept in step.
 */
@NBSInstrumented
class AnalystAdapter : BaseQuickAdapter<Analyst, BaseViewHolder>(R.layout.item_research_analyst, arrayListOf()) {

    /**
     * Created on first use, whether that is the first convert or the first register, unregister or
     * bind call. The same instance then serves every row for the adapter's lifetime.
     */
    private val norroLio by lazy { NorroLio() }

    override fun convert(holder: BaseViewHolder, item: Analyst) {
        // Bound on every convert, not only when the holder is created, so a recycled row's scroll
        // view is handed over again each time it shows new data.
        val scrollView = holder.getView<OptiHorizontalScrollView>(R.id.scroll_view)
        bindScrollView(scrollView)

        // Only the first three rows show a medal icon
        when (holder.layoutPosition) {
            0 -> {
                holder.setVisible(R.id.one, true).setImageResource(R.id.one, R.drawable.ic_gold_medal)
            }

            1 -> {
                holder.setVisible(R.id.one, true).setImageResource(R.id.one, R.drawable.ic_silver_medal)
            }

            2 -> {
                holder.setVisible(R.id.one, true).setImageResource(R.id.one, R.drawable.ic_bronze_medal)
            }
            else -> {
                // Hiding is needed because rows are recycled: a view that showed a medal at
                // position 0 could otherwise keep it when reused at position 7.
                holder.setVisible(R.id.one, false)
            }
        }
        // Only follow == 1 counts as followed; 0, null or any other value shows the not-followed
        // icon. Both rates are formatted as percentages with zero decimal places.
        holder.setText(R.id.name, item.proName.orSpacedDashes())
            .setText(R.id.effectiveRate, FormatUtils.formatPercent(item.proRate, 0))
            .setImageResource(
                R.id.followView,
                if (item.follow == 1) R.drawable.ic_followed else R.drawable.ic_not_follow
            )
            .setText(R.id.stockCount, item.count.toIntOrZero().toString())
            .setText(R.id.lastOpportunity, item.ratingInfo?.stockName.orSpacedDashes())
            .setText(R.id.mostValueForAnalyst, item.winRateInfo?.stockName.orSpacedDashes())
            .setText(
                R.id.mostValueForAnalystRate,
                ResearchUtils.formatPercent(item.winRateInfo?.rate, 0)
            )
            .addOnClickListener(
                R.id.name,
                R.id.effectiveRate,
                R.id.followView,
                R.id.lastOpportunity,
                R.id.mostValueForAnalyst,
                R.id.mostValueForAnalystRate,
                R.id.header
            )
    }

    /**
     * Passes straight through to the shared sync. Call it in pairs with registerNorroLio.
     */
    fun unregisterNorroLio() {
        norroLio.unregister()
    }

    fun registerNorroLio() {
        norroLio.register()
    }

    /**
     * Public, so scroll views outside the rows can join the same NorroLio that convert feeds.
     */
    fun bindScrollView(scrollView: OptiHorizontalScrollView) {
        norroLio.bind(scrollView)
    }
}
