/*
 * Loads a list of energy records for one market, symbol and trading day, and renders the latest
 * record into a TextView as coloured text spans. getEnergyList sends the request through a
 * repository that is created on first use. The result goes into energyListLiveData; a failure or
 * an empty reply stores an empty list instead. An observer of energyList can pass each list to
 * renderEnergy, and renderEnergy uses getChangeColor to colour the signed values.
 */
package com.soltetec.newstar.module.peldatec.eneger

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import util.format.ValueFormatter as EnergyFormatter
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.EnergyBean
import com.sina.ggt.httpprovider.data.MarketItem
import app.base.onCallbackV2
import market.energy.MarketEnergyRepository as EnergyService
import app.support.numbers.SpanEntity as EnergyTextItem
import utils.ResourceUtils
import commonutils.DoubleUtils
import app.support.numbers.setSpans
import kotlin.math.abs

class MarketEnergyViewModel : LifecycleViewModel() {

    private val energyListLiveData = MutableLiveData<List<EnergyBean>>()
    /**
     * The repository is built only when service is first read, so a view model that never requests
     * data never constructs one.
     */
    private val serviceLazy = lazy {
        EnergyService()
    }

    private val service: EnergyService
        get() = serviceLazy.value

    /**
     * Failure and empty replies both post an empty list, so observers always get a value and
     * renderEnergy falls back to the default text.
     */
    fun getEnergyList(market: String, symbol: String, tradingDay: Long) {
        request {
            service.getEnergyList(market, symbol, tradingDay).onCallbackV2 {
                onSuccess {
                    energyListLiveData.value = it
                }
                onFailure {
                    energyListLiveData.value = emptyList()
                }
                onEmpty {
                    energyListLiveData.value = emptyList()
                }
            }
        }
    }

    /**
     * This exposes the same MutableLiveData instance, so outside code can also set its value.
     */
    val energyList: MutableLiveData<List<EnergyBean>> = energyListLiveData

    /**
     * Null and 0.0 give the neutral grey, and positive values give the up colour; any other value,
     * such as -1.5, takes the else branch.
     */
    fun getChangeColor(context: Context, value: Double?): Int = ResourceUtils.getColor(
        context, when {
            value == null || value == 0.0 -> R.color.c_999999
            value > 0.0 -> R.color.ups_downs_up_color
            else -> R.color.c_f24957
        }
    )

    fun renderEnergy(context: Context, textView: TextView, list: List<EnergyBean>?) {
        // A null or empty list shows only the default string, and no spans are built.
        if (list.isNullOrEmpty()) {
            textView.text = context.getString(R.string.market_energy_default)
            return
        }

        // Only the last record is rendered; earlier entries are ignored.
        val energyBean = list.last()

        val energyTextItems: MutableList<EnergyTextItem> = mutableListOf()
        // 今日实际量能
        energyTextItems.add(EnergyTextItem(ResourceUtils.getColor(context, R.color.c_666666), "今日实际量能 "))
        energyTextItems.add(EnergyTextItem(ResourceUtils.getColor(context, R.color.c_4a90e2), EnergyFormatter.formatVolume(energyBean.actualEnergy, 0)))

        // 预测量能
        energyTextItems.add(EnergyTextItem(ResourceUtils.getColor(context, R.color.c_666666), "    预测量能 "))
        // This difference only picks the colour of the predicted value: predict 120 and preTotal
        // 100 give 20, which shows in the up colour.
        val energy = DoubleUtils.orZero(energyBean.predictEnergy) - DoubleUtils.orZero(energyBean.preTotalEnergy)
        energyTextItems.add(EnergyTextItem(getChangeColor(context, energy), EnergyFormatter.formatVolume(energyBean.predictEnergy).plus("\n")))

        // 预计量能对昨日
        energyTextItems.add(EnergyTextItem(ResourceUtils.getColor(context, R.color.c_666666), energyBean.getPreEnergyRateText()))
        // A null rate is not equal to 0.0, so it still adds these spans; it formats as 0 and is
        // coloured grey.
        if (energyBean.preEnergyRate != 0.0) {
            // The magnitudes are shown with abs, so direction shows only through the colour from
            // getChangeColor.
            energyTextItems.add(EnergyTextItem(getChangeColor(context, energyBean.preEnergyRate), EnergyFormatter.formatSignedPercent(abs(energyBean.preEnergyRate ?: 0.0), 2)))
            energyTextItems.add(EnergyTextItem(ResourceUtils.getColor(context, R.color.c_666666), energyBean.getPreEnergyTurnoverText()))
            energyTextItems.add(EnergyTextItem(getChangeColor(context, energyBean.preEnergyTurnover), EnergyFormatter.formatVolume(abs(energyBean.preEnergyTurnover ?: 0.0))))
        }
        // The spans are applied in the order they were added, so the order of the add calls above
        // is the order of the rendered text.
        textView.setSpans(energyTextItems)
    }

    companion object {
        /**
         * This list lives in the companion and is mutable, so every instance shares any change
         * made to it.
         */
        val items: MutableList<MarketItem> = mutableListOf(
            MarketItem("沪深", "all", "000000"),
            MarketItem("沪市", "sh", "000001"),
            MarketItem("深市", "sz", "399001"),
            MarketItem("创业板", "sz", "399006"),
        )
    }
}
