/*
 * Supplies the three fixed tab titles for the analysis fragment and loads finance messages for a
 * symbol and market. On success it publishes the list and posts ChartOptions(false), and on
 * failure it posts a default ChartOptions, so listeners hear either outcome.
 */
package com.soltetec.meta.ui.fragment.analysis

import androidx.lifecycle.MutableLiveData
import app.live.ChartOptions
import app.meta.repository.MetaRepository
import com.soltetec.meta.data.FinanceMessageBean
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import org.greenrobot.eventbus.EventBus
import resource.ui.withCallbacks

class HardenAnalysisViewModel : ChartCardTitleViewModel() {
    val metaRepository by lazy { MetaRepository() }
    val financeMessages = MutableLiveData<List<FinanceMessageBean>>()
    var tabTitles = MutableLiveData<List<String>>(listOf("盘中数据", "概念板块", "评分资讯"))

    fun loadFinanceList(symbol: String?, market: String?) {
        request {
            val financeList = metaRepository.getFinanceList(symbol, market)
            financeList.withCallbacks {
                setSuccessCallback {
                    // Null data becomes an empty list, so observers always receive a list.
                    financeMessages.value = financeList.data ?: emptyList()
                    EventBus.getDefault().post(ChartOptions(false))
                }
                setErrorCallback {
                    EventBus.getDefault().post(ChartOptions())
                }
            }
        }
    }
}
