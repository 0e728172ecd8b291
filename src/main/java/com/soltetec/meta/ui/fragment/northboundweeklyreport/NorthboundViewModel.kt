/*
 * Loads northbound net-flow data for a card. getNorthNetFlowList runs a repository call inside the
 * base class's request block and posts the returned Resource to netFlowLiveData for observers.
 */
package com.soltetec.meta.ui.fragment.northboundweeklyreport

import androidx.lifecycle.MutableLiveData
import com.soltetec.base.framework.Resource
import com.soltetec.meta.data.NorthboundNetFlowData
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import northbound.NorthboundCapitalRepository

class NorthboundViewModel : ChartCardTitleViewModel() {
    val netFlowLiveData = MutableLiveData<Resource<NorthboundNetFlowData>>()

    fun getNorthNetFlowList(symbol : String?, market : String?, period : String?, offset : Int) {
        request {
            // Each call creates a new repository and passes the arguments through unchanged.
            // postValue delivers the result on the main thread, whichever thread runs the block.
            netFlowLiveData.postValue(NorthboundCapitalRepository().getNorthNetFlowList(symbol, market, period, offset))
        }
    }
}
