/*
 * Holds the list of markets the energy screen can show and loads energy data for one market,
 * symbol and trading day into LiveData. A caller starts a load with fetchEnergyList, observes
 * energyList, and passes each emitted list to showEnergyText, which writes a coloured summary into
 * a TextView. getValueColor is shared by each coloured figure, so the colour shows whether a
 * figure is above zero, below zero, or zero.
 */
package com.soltetec.jupiter.module.peldatec.eneger

import com.soltetec.jupiter.R
import android.content.Context
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.base.onCallbackV2
import app.support.numbers.SpanEntity
import app.support.numbers.getColorCompat
import app.support.numbers.getStringById
import app.support.numbers.setSpans
import app.support.numbers.toDoubleOrZero
import app.text2.toDoubleOrZero
import com.nortevio.arch.LifecycleViewModel
import com.sina.ggt.httpprovider.data.EnergyBean
import com.sina.ggt.httpprovider.data.MarketItem
import market.energy.MarketEnergyRepository
import util.format.ValueFormatter
import kotlin.math.abs
import extensions.getColorCompat
import extensions.toDoubleOrZero

class MarketEnergyViewModel : LifecycleViewModel() {

    companion object {
        /**
         * Fixed and shared by all instances; each item pairs a label with a market code and an
         * index symbol.
         */
        private val markets = listOf(
            MarketItem("沪深", "all", "000000"),
            MarketItem("沪市", "sh", "000001"),
            MarketItem("深市", "sz", "399001"),
            MarketItem("创业板", "sz", "399006"),
        )

        fun getMarketItems(): List<MarketItem> = markets
    }

    /**
     * Created on first use, so the repository is only built once a fetch is made.
     */
    private val repository: MarketEnergyRepository by lazy {
        MarketEnergyRepository()
    }
    private val _energyList = MutableLiveData<List<EnergyBean>>()
    /**
     * Exposes the same instance as _energyList, so observers see every value the callbacks post.
     */
    val energyList: MutableLiveData<List<EnergyBean>> = _energyList

    fun fetchEnergyList(market: String, symbol: String, tradingDay: Long) {
        request {
            repository.getEnergyList(market, symbol, tradingDay).onCallbackV2 {
                onSuccess { _energyList.value = it }
                // A message or an error both post an empty list, so showEnergyText falls back to
                // the default text instead of keeping stale data.
                onMessage { _energyList.value = emptyList() }
                onError { _energyList.value = emptyList() }
            }
        }
    }

    // Red for a rise, the fall colour for a drop, the neutral colour for zero or missing values
    fun getValueColor(context: Context, value: Double?): Int {
        return context.getColorCompat(
            if (value != null && value != 0.0) {
                if (value > 0.0) com.soltetec.common.data.R.color.common_brand_red else R.color.rating_sell_green
            } else {
                R.color.text_disabled_gray
            }
        )
    }

    /**
     * A null or empty list shows the default string; otherwise only the final element of the list
     * is summarised.
     */
    fun showEnergyText(context: Context, textView: TextView, list: List<EnergyBean>?) {
        if (list == null || list.isEmpty()) {
            textView.text = context.getStringById(R.string.market_energy_default_content)
            return
        }
        val bean = list.last()
        val spans = ArrayList<SpanEntity>()
        spans.add(SpanEntity(context.getColorCompat(R.color.energy_label_text), "今日实际量能 "))
        spans.add(SpanEntity(context.getColorCompat(R.color.text_enabled), ValueFormatter.formatVolume(bean.actualEnergy, 0)))
        spans.add(SpanEntity(context.getColorCompat(R.color.energy_label_text), "    预测量能 "))
        // Colour comes from predicted minus previous total energy. For example, 120 predicted
        // against 100 gives +20 and the rise colour, while 100 against 100 gives zero and the
        // neutral colour.
        spans.add(
            SpanEntity(
                getValueColor(context, bean.predictEnergy.toDoubleOrZero() - bean.preTotalEnergy.toDoubleOrZero()),
                ValueFormatter.formatVolume(bean.predictEnergy) + "\n"
            )
        )
        spans.add(SpanEntity(context.getColorCompat(R.color.energy_label_text), bean.getPreEnergyRateText()))
        // A null rate also enters this branch and is shown as a zero magnitude through the ?: 0.0
        // fallback.
        if (bean.preEnergyRate != 0.0) {
            // Only the absolute value is formatted, so the direction is carried by the colour from
            // getValueColor.
            spans.add(
                SpanEntity(
                    getValueColor(context, bean.preEnergyRate),
                    ValueFormatter.formatSignedPercent(abs(bean.preEnergyRate ?: 0.0), 2)
                )
            )
            spans.add(SpanEntity(context.getColorCompat(R.color.energy_label_text), bean.getPreEnergyTurnoverText()))
            spans.add(
                SpanEntity(
                    getValueColor(context, bean.preEnergyTurnover),
                    ValueFormatter.formatVolume(abs(bean.preEnergyTurnover ?: 0.0))
                )
            )
        }
        textView.setSpans(spans)
    }

}
