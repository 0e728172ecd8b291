/*
 * Binds each SecurityItem into one list row showing its title, yearly rate, current net amount,
 * stocks and tags. convert fills the header fields first, then hands off to bindStocks and
 * bindTags. bindStocks shows either a detail panel for a single stock or a three-column grid for
 * several. bindTags places at most three tags in one of two tag lists, chosen by a rough width
 * estimate. The showRealName flag is shared by every row and by each nested stock adapter, and
 * changing it rebinds all rows.
 */
package com.soltetec.newstar.module.quote.dragonnew.hotmoneytrend

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.format2.AmountFormat
import app.format2.FormatUtils
import app.quote.util.setAmountText
import app.quote2.QuoteColorHelper
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.getScreenWidth
import app.support.numbers.orSpacedDashes
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.toDoubleOrZero
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.common.data.R
import com.nortevio.stock.vachart.widget.FixedRecycleView
import com.soltetec.newstar.module.quote.dragon.individual.IndividualDragonActivity
import com.sina.ggt.httpprovider.data.quote.SecurityItem
import com.sina.ggt.httpprovider.data.quote.SecurityStock
import com.sina.ggt.httpprovider.data.quote.TagStyle
import kotlin.math.abs
import quote.plate.QuoteHelper
import ui.drawable.GradientBuilder

class OrganizationNewAdapter : BaseQuickAdapter<SecurityItem, BaseViewHolder>(
    R.layout.item_hot_money_organizations_new
) {
    /**
     * When false, stock names are drawn as "****", both in the single-stock panel and in each
     * SecurityStockNewAdapter created during bind.
     */
    private var showRealName: Boolean = true

    /**
     * Both are reused by every bindTags call to measure the joined tag names, so no new objects
     * are made per row.
     */
    private val paint: Paint by lazy { Paint() }
    private val rect: Rect by lazy { Rect() }

    /**
     * Picks the colour by comparing against 0.5 rather than 0. For example, 0.62 gives red,
     * exactly 0.5 gives grey, 0.4 gives green, and null gives grey.
     */
    private fun getRateTextColorRes(value: Double?): Int {
        return if (value == null) {
            // 无数据时颜色处理
            R.color.common_quote_grey
        } else if (value > 0.5) {
            R.color.common_quote_red
        } else if (value == 0.5) {
            R.color.common_quote_grey
        } else {
            R.color.common_quote_green
        }
    }

    /**
     * Rebinds only on a real change. notifyDataSetChanged reruns convert for every row, so names
     * are re-masked and the nested grid adapters are rebuilt with the new flag.
     */
    fun updateShowRealName(showRealName: Boolean) {
        if (this.showRealName != showRealName) {
            this.showRealName = showRealName
            notifyDataSetChanged()
        }
    }

    /** Whether a loaded empty list shows the adapter's empty view. */
    fun setShowLoadEmpty(showLoadEmpty: Boolean) {
        isUseEmpty(showLoadEmpty)
    }

    /**
     * With an empty or null list, both stock views are hidden and the method returns before the
     * tv_more visibility line, so tv_more keeps whatever state it already had.
     */
    private fun bindStocks(data: SecurityItem, helper: BaseViewHolder) {
        val rvStock = helper.getView<FixedRecycleView>(R.id.rvStock)
        val clStock = helper.getView<ConstraintLayout>(R.id.clStock)
        val securityStocks = data.stockList
        if (securityStocks.isNullOrEmpty()) {
            rvStock.setGone()
            clStock.setGone()
            return
        }

        if (securityStocks.size == 1) {
            // 只有单只个股，展示 ClStock：名称、净买卖额、涨跌幅、开收高低
            clStock.setVisible()
            rvStock.setGone()

            bindStockRow(securityStocks[0], helper)

            // Only name, symbol and market are copied into the Stock passed to the detail screen,
            // tagged with the "winners_list" source.
            val stock = Stock().apply {
                name = securityStocks[0].name
                symbol = securityStocks[0].symbol
                market = securityStocks[0].market
            }
            clStock.setClickListener {
                IndividualDragonActivity.launch(
                    mContext,
                    stock,
                    "winners_list"
                )
            }
        } else {
            // 多只个股，以网格列表展示（最多 9 只）
            clStock.setGone()
            rvStock.setVisible()
            // A new adapter is built on every bind, so the grid always reflects the current
            // showRealName value.
            val adapter = SecurityStockNewAdapter(showRealName)
            adapter.setNewData(securityStocks.take(9))
            // Three columns hold the nine-item cap in at most three rows.
            rvStock.layoutManager = GridLayoutManager(mContext, 3)
            rvStock.adapter = adapter
            rvStock.isNestedScrollingEnabled = false
            val vTvMore = helper.getView<View>(R.id.tv_more)
            vTvMore.setClickListener {
                TorteTiaDetailActivity.start(
                    mContext,
                    data.code,
                    data.category,
                    "hot_money",
                    "winner_market_page"
                )
            }
        }
        // BaseViewHolder.setGone shows the view only when the flag is true, so "more" appears only
        // above nine stocks. For example, 12 stocks show the first 9 plus the link, while 1 stock
        // hides it.
        helper.setGone(R.id.tv_more, securityStocks.size > 9)
    }

    private fun bindStockRow(data: SecurityStock, helper: BaseViewHolder) {
        // 行情数据
        val vTvLastPx = helper.getView<TextView>(R.id.tv_center)
        val vTvPercent = helper.getView<TextView>(R.id.tv_percent)
        val vTvOpen = helper.getView<TextView>(R.id.tvOpenPrice)
        val vTvClose = helper.getView<TextView>(R.id.tvClosePrice)
        val vTvHigh = helper.getView<TextView>(R.id.tvHight)
        val vTvLow = helper.getView<TextView>(R.id.tvLow)

        // The absolute net amount is shown, and the sign is carried by the label, the colour and
        // the background set below. A net amount of -1.5e8 therefore shows its magnitude next to
        // the "净卖" label. A null amount shows "0.00".
        helper.setText(R.id.tv_right, if (showRealName) data.name.orSpacedDashes() else "****")
        val tvNetBuySell = helper.getView<TextView>(R.id.tv_left)
        helper.setText(
            R.id.tv_center_dragon,
            if (data.netSum == null) "0.00" else AmountFormat.formatAmount(
                abs(
                    data.netSum.toDoubleOrZero()
                )
            )
        )
        val color = mContext.getColorCompat(FormatUtils.getQuoteColor(data.netSum))
        helper.setTextColor(R.id.tv_center_dragon, color)

        val drawable = GradientBuilder(mContext).apply {
            setSolidColor(
                mContext.getColorCompat(
                    if (data.netSum.toDoubleOrZero() > 0) R.color.bg_buy else R.color.bg_sell
                )
            )
            setCornerRadiusDp(2)
        }.build()
        tvNetBuySell.background = drawable
        tvNetBuySell.text = if (data.netSum.toDoubleOrZero() > 0) "净买" else "净卖"
        tvNetBuySell.setTextColor(color)

        // The last price field shows closePx, the same value as the close field. Both last price
        // and percent take their colour from pxChangeRate.
        vTvLastPx.setAmountText(data.closePx)
        vTvPercent.text = QuoteHelper.formatScaledPercent(data.pxChangeRate, 100.0)
        vTvLastPx.setTextColor(QuoteHelper.getNullableChangeColor(mContext, data.pxChangeRate))
        vTvPercent.setTextColor(QuoteHelper.getNullableChangeColor(mContext, data.pxChangeRate))
        vTvOpen.setAmountText(data.openPx)
        vTvClose.setAmountText(data.closePx)
        vTvHigh.setAmountText(data.highPx)
        vTvLow.setAmountText(data.lowPx)
        val colorCompatOpen = mContext.getColorCompat(
            QuoteColorHelper.colorForPriceDiff(
                data.openPx.toDoubleOrZero().toFloat(),
                data.preClosePx.toDoubleOrZero().toFloat()
            )
        )


        val colorCompatHigh = mContext.getColorCompat(
            QuoteColorHelper.colorForPriceDiff(
                data.highPx.toDoubleOrZero().toFloat(),
                data.preClosePx.toDoubleOrZero().toFloat()
            )
        )

        val colorCompatLow = mContext.getColorCompat(
            QuoteColorHelper.colorForPriceDiff(
                data.lowPx.toDoubleOrZero().toFloat(),
                data.preClosePx.toDoubleOrZero().toFloat()
            )
        )

        val colorCompatClose = mContext.getColorCompat(
            QuoteColorHelper.colorForPriceDiff(
                data.closePx.toDoubleOrZero().toFloat(),
                data.preClosePx.toDoubleOrZero().toFloat()
            )
        )
        // 开高低收的颜色均与昨收比较
        vTvOpen.setTextColor(colorCompatOpen)
        vTvHigh.setTextColor(colorCompatHigh)
        vTvLow.setTextColor(colorCompatLow)
        vTvClose.setTextColor(colorCompatClose)
    }

    override fun convert(helper: BaseViewHolder, data: SecurityItem?) {
        // No row content is set when the context or the item is missing.
        if (mContext == null) return
        if (data == null) return

        helper.setText(R.id.tvTitle, data.name.orSpacedDashes())
        helper.setText(R.id.tvPercent, FormatUtils.formatPercent(data.operateRateYear))
        helper.setTextColor(
            R.id.tvPercent,
            mContext.getColorCompat(getRateTextColorRes(data.operateRateYear))
        )

        helper.setText(
            R.id.tvTotalNetBuyOrSell,
            if (data.netSumCurrent == null) "--" else AmountFormat.formatAmount(
                data.netSumCurrent.toDoubleOrZero()
            )
        )
        helper.setTextColor(
            R.id.tvTotalNetBuyOrSell,
            mContext.getColorCompat(FormatUtils.getQuoteColor(data.netSumCurrent))
        )

        bindStocks(data, helper)
        // 绑定标签
        bindTags(helper, data.name.orEmpty(), data.tags)

        // Clicks on the star reach the adapter's item-child click listener instead of being
        // handled here.
        helper.addOnClickListener(R.id.iv_star)
    }

    private fun bindTags(helper: BaseViewHolder, title: String, tagList: List<TagStyle>?) {
        val vRvStockTags = helper.getView<RecyclerView>(R.id.rvStockTags)
        val vRvOneStockTags = helper.getView<RecyclerView>(R.id.rvOneStockTags)
        val vTitleTv = helper.getView<TextView>(R.id.tvTitle)
        // The title width cap is set before the empty-tags check, so it applies to every row. It
        // keeps 76dp free beside the title.
        vTitleTv.maxWidth = mContext.getScreenWidth() - 76f.dpToPx()
        if (tagList == null || tagList.isEmpty()) {
            vRvStockTags.setGone()
            vRvOneStockTags.setGone()
            return
        }

        // 标题文字宽度加 200dp
        val titleWidth = vTitleTv.paint.measureText(title) + 200f.dpToPx()

        // 所有标签名拼接后的文字宽度
        val tagNames = StringBuilder()
        for (tag in tagList) {
            tagNames.append(tag.tagName)
        }
        paint.getTextBounds(tagNames.toString(), 0, tagNames.length, rect)
        val tagsWidth = rect.width()

        val width = titleWidth + tagsWidth

        // The two branches differ only in which RecyclerView is shown and given the adapter. Each
        // shows at most the first three tags.
        if (width < mContext.getScreenWidth()) {
            vRvStockTags.setGone()
            vRvOneStockTags.setVisible()

            val tagListSub = tagList.take(3)
            val tagListAdapter = CompanyTagsNewAdapter()
            vRvOneStockTags.adapter = tagListAdapter
            tagListAdapter.setNewData(tagListSub)
        } else {
            vRvStockTags.setVisible()
            vRvOneStockTags.setGone()

            val tagListSub = tagList.take(3)
            val tagListAdapter = CompanyTagsNewAdapter()
            vRvStockTags.adapter = tagListAdapter
            tagListAdapter.setNewData(tagListSub)
        }
    }
}
