/*
 * Binds each plate period item into a list row showing the plate name and change, a phase label,
 * the leading stock's name and change, and a chart. Percent changes are shown with their sign and
 * coloured by direction. Row clicks take one of three routes: the big container reports a phase
 * index through onPeriodSelected, the plate area and chart open the plate component ranking, and
 * the stock fields open the stock detail screen. Each route also sends a tracking event.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.home

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.sina.ggt.httpprovider.data.plate.PlateHomeModel
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import app.quote2.StockRankNavigator
import app.selvirel.HxslDetailTracker
import quotation.util.QuotationUtils
import java.math.BigDecimal

/**
 * 风向标的板块的adapter
 */
class QuotePlateWindAdapter protected constructor() : BaseQuickAdapter<PlateHomeModel.BasePeriod, BaseViewHolder>(0) {

    /**
     * Receives 0 to 3 for the tuyere, rising, lowtide and inoculation phases, with 0 for an
     * unknown or null phase; while it is null, container clicks only send their tracking event.
     */
    var onPeriodSelected: ((Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: PlateHomeModel.BasePeriod?) {
        // A null item returns before any view is set, so a recycled row keeps the content and
        // listeners of its previous binding.
        item ?: return
        helper.setText(R.id.sp_plate_name, item.prodName ?: "--")
        // Changes arrive as fractions and are scaled before formatting, e.g. 0.0123 becomes
        // formatPercent(1.23, true, 2); a null change shows "--".
        helper.setText(R.id.sp_plate_px_change, item.prodPxChange?.run {
            QuotationUtils.formatPercent(this * 100, true, 2)
        } ?: "--")
        helper.setText(R.id.sp_phase, item.getBasePeriodNameType()?.value ?: "--")
        helper.setText(R.id.sp_stock_name, item.symName ?: "--")
        helper.setText(R.id.sp_stock_px_change, item.symPxChange?.run {
            QuotationUtils.formatPercent(this * 100, true, 2)
        } ?: "--")

        // The colour comes from the change rounded half-up to two decimals of a percent, so
        // 0.00004 (0.004%) rounds to 0.00 and takes the neutral colour; a null change also counts
        // as 0.
        helper.setTextColor(
            R.id.sp_plate_px_change, colorForChange(
                BigDecimal((item.prodPxChange?.toDouble() ?: 0.0).times(100))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            )
        )
        helper.setTextColor(
            R.id.sp_stock_px_change, colorForChange(
                BigDecimal((item.symPxChange?.toDouble() ?: 0.0).times(100))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            )
        )
        // Text colour and background (next statement) use the same four-way phase mapping, and
        // both fall back to the TUYERE_PERIOD styling for a null or unknown phase.
        helper.setTextColor(
            R.id.sp_phase, when (item.getBasePeriodNameType()) {
                PlateHomeModel.BasePeriod.BasePeriodNameType.TUYERE_PERIOD -> Color.parseColor("#FFED3437")
                PlateHomeModel.BasePeriod.BasePeriodNameType.RISING_PERIOD -> Color.parseColor("#FFBC0003")
                PlateHomeModel.BasePeriod.BasePeriodNameType.LOWTIDE_PERIOD -> Color.parseColor("#FF0B9452")
                PlateHomeModel.BasePeriod.BasePeriodNameType.INOCULATION_PERIOD -> Color.parseColor("#FF447EFF")
                else -> Color.parseColor("#FFED3437")
            }
        )
        helper.setBackgroundRes(
            R.id.sp_phase, when (item.getBasePeriodNameType()) {
                PlateHomeModel.BasePeriod.BasePeriodNameType.TUYERE_PERIOD -> R.drawable.bg_red
                PlateHomeModel.BasePeriod.BasePeriodNameType.RISING_PERIOD -> R.drawable.bg_dark_red
                PlateHomeModel.BasePeriod.BasePeriodNameType.LOWTIDE_PERIOD -> R.drawable.bg_green
                PlateHomeModel.BasePeriod.BasePeriodNameType.INOCULATION_PERIOD -> R.drawable.bg_blue
                else -> R.drawable.bg_red
            }
        )
        // The previous close is passed as the chart baseline; a null close becomes 0.0.
        helper.getView<QuotePlateWindChartView>(R.id.plate_chart).updateChartData(item.prodItems, item.preClosePx?.toDouble() ?: .0)
        // Listeners are replaced on every bind, so a recycled row always acts on the item it
        // currently shows.
        helper.getView<RelativeLayout>(R.id.big_container).setOnClickListener {
            onPeriodSelected?.invoke(
                when (item.getBasePeriodNameType()) {
                    PlateHomeModel.BasePeriod.BasePeriodNameType.TUYERE_PERIOD -> 0
                    PlateHomeModel.BasePeriod.BasePeriodNameType.RISING_PERIOD -> 1
                    PlateHomeModel.BasePeriod.BasePeriodNameType.LOWTIDE_PERIOD -> 2
                    PlateHomeModel.BasePeriod.BasePeriodNameType.INOCULATION_PERIOD -> 3
                    else -> 0
                }
            )
            SensorsDataNewHelper.SensorsDataBuilder()
                .withElementContent("click_platetab_orange_area")
                .withParam("title", item.prodName ?: "")
                .withParam("status", HxslDetailTracker.getTrackStatus())
                .track()
        }
        // The plate area and the chart share one route through openPlateDetail.
        helper.getView<LinearLayout>(R.id.sp_container).setOnClickListener {
            openPlateDetail(item)
        }
        helper.getView<QuotePlateWindChartView>(R.id.plate_chart).setOnClickListener {
            openPlateDetail(item)
        }
        // The returned flag is ignored, so a click with no symbol or market does nothing.
        helper.getView<TextView>(R.id.sp_stock_name).setOnClickListener {
            if (openStockDetail(item)) return@setOnClickListener
        }
        helper.getView<TextView>(R.id.sp_stock_px_change).setOnClickListener {
            if (openStockDetail(item)) return@setOnClickListener
        }
    }

    /**
     * Takes a value already scaled to percent; only exactly zero gets the neutral colour.
     */
    private fun colorForChange(chg: Double): Int {
        return when {
            chg > .0 -> Color.parseColor("#FFED3437")
            chg < .0 -> Color.parseColor("#FF0B9452")
            else -> Color.parseColor("#FF333333")
        }
    }

    /**
     * Opens the ranking of the plate's components keyed by item.code, using an empty string when
     * code or name is null, and passes fixed source tags.
     */
    private fun openPlateDetail(item: PlateHomeModel.BasePeriod) {
        StockRankNavigator.openRankPage(
            item.prodMarket,
            mContext, item.prodName ?: "",
            QuoteRankPage.BK_PLATE_COMPONENT, item.code ?: "",
            "market_bankuai",
            "plate_wind_list",
            "platetab_list"
        )
        // This event is sent after every navigation attempt, whatever the values passed to the
        // navigator.
        SensorsDataNewHelper.SensorsDataBuilder()
            .withElementContent("click_platetab_blue_area")
            .withParam("title", item.prodName ?: "")
            .withParam("status", HxslDetailTracker.getTrackStatus())
            .track()
    }

    // 返回 true 表示缺少股票代码或市场, 未跳转
    private fun openStockDetail(item: PlateHomeModel.BasePeriod): Boolean {
        // Both checks run before navigation and tracking, so a missing symbol or market sends no
        // event.
        if (item.symbol.isNullOrEmpty()) return true
        if (item.symMarket.isNullOrEmpty()) return true
        mContext.startActivity(
            QuotationDetailActivity.createIntent(mContext, Stock().apply {
                symbol = item.symbol
                market = item.symMarket
                name = item.symName
            }, "bkfxb_hangqing")
        )
        SensorsDataNewHelper.SensorsDataBuilder()
            .withElementContent("click_platetab_purple_area")
            .withParam("status", HxslDetailTracker.getTrackStatus())
            .track()
        // False means the detail screen was started and the click was tracked.
        return false
    }
}
