/*
 * Loads chip data for a symbol and market through ChipDistributeRepository and publishes it on
 * chipDataLiveData. It posts ChartOptions(false) when usable data arrives and a default
 * ChartOptions on error.
 */
package com.soltetec.meta.ui.fragment.chip

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.meta.data.MetaChipData
import app.live.ChartOptions
import org.greenrobot.eventbus.EventBus
import resource.ui.onCallback
import chip.distribute.ChipDistributeRepository

class ChipDistributeViewModel : LifecycleViewModel() {
    private val repository = ChipDistributeRepository()
    var chipDataLiveData: MutableLiveData<MetaChipData> = MutableLiveData()

    fun requestChipData(symbol: String?, market: String?) {
        // request wraps the repository call, and the callbacks below decide what the fragment and
        // EventBus listeners receive.
        request {
            repository.getChipData(symbol, market).apply {
                onCallback {
                    setSuccessCallback {
                        // A success with null data or an empty chip list neither updates the
                        // LiveData nor posts an event, so observers keep the last value.
                        data?.let { met ->
                            if (!met.chipList.isNullOrEmpty()) {
                                chipDataLiveData.value = met
                                EventBus.getDefault().post(
                                    ChartOptions(false)
                                )
                            }
                        }
                    }
                    setErrorCallback {
                        // Errors post ChartOptions with its default arguments and leave
                        // chipDataLiveData unchanged.
                        EventBus.getDefault().post(
                            ChartOptions()
                        )
                    }
                }
            }
        }
    }
}
