/*
 * Loads industry rows inside request and publishes them through industryListData, which the
 * fragment observes. It reports success or error through the base class signals.
 */
package com.soltetec.meta.ui.fragment.northfound.industry

import androidx.lifecycle.MutableLiveData
import app.industry.garlalin.IndustryGarlaLinRepository
import com.soltetec.meta.data.IndustryGarlaLinResult
import com.soltetec.meta.ui.fragment.card.ChartCardTitleViewModel
import resource.ui.onCallback

class IndustryGarlaLinViewModel : ChartCardTitleViewModel() {
    val industryListData = MutableLiveData<List<IndustryGarlaLinResult>>()

    /**
     * mode is passed unchanged to the repository; count defaults to 5 rows.
     */
    fun requestIndustryList(mode: String?, count: Int = 5) {
        request {
            val industryList = IndustryGarlaLinRepository().getIndustryList(mode, count)
            industryList.onCallback {
                setSuccessCallback {
                    // Null data is published as an empty list, which the fragment's renderList
                    // ignores.
                    industryListData.value = industryList.data ?: emptyList()
                    sendApiSuccess()
                }
                setErrorCallback {
                    sendApiError()
                }
            }
        }
    }
}
