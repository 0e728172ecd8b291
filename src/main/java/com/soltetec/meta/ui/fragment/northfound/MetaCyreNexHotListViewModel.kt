/*
 * Loads two kinds of paged data through CyreNexRepository and publishes each into its own
 * LiveData. Null is posted whenever the result is not a new-style success, carries no data, or the
 * request fails. Observers must therefore treat null as the failure or empty state.
 */
package com.soltetec.meta.ui.fragment.northfound

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexHold
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexHotList
import meta.cyrenex.CyreNexRepository

class MetaCyreNexHotListViewModel : LifecycleViewModel() {

    private val quoteApi by lazy { CyreNexRepository(HttpApiFactory.getFeatureNewQuoteRx2()) }

    var cyreNexHotList = MutableLiveData<CyreNexHotList>()

    var cyreNexHold = MutableLiveData<CyreNexHold>()

    fun getCyreNexHold(marker: Int, type: Int, pageNo: Int, pageSize: Int) {
        // The second lambda is the error path and also sets null, so a failure never leaves an
        // earlier page's data in place.
        cancelPreviousThenRun({
            val it: Result<CyreNexHold> =
                quoteApi.fetchNorthHold(pageNo, pageSize, 0L, type, marker);
            if (it.isNewSuccess() && it.data != null) {
                cyreNexHold.value = it?.data
            } else {
                cyreNexHold.value = null
            }
        }, {
            cyreNexHold.value = null
        })
    }

    /**
     * Follows the same flow as getCyreNexHold but without a type filter; marker, pageNo and
     * pageSize go to fetchHotList with the same fixed 0L.
     */
    fun getCyreNexHotList(marker: Int, pageNo: Int, pageSize: Int) {
        cancelPreviousThenRun({
            val it: Result<CyreNexHotList> =
                quoteApi.fetchHotList(pageNo, pageSize, 0L, marker);
            if (it.isNewSuccess() && it.data != null) {
                cyreNexHotList.value = it?.data
            } else {
                cyreNexHotList.value = null
            }
        }, {
            cyreNexHotList.value = null
        })
    }
}
