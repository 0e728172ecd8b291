/*
 * Loads feature menus from a repository inside the base class's request block. getFeatureMenuList
 * publishes its results to LiveData, while getMainFeatureMenu passes the list to a caller-supplied
 * callback for a fixed menu position. Both check for the no-permission code first. If it matches,
 * they post NoPermissionEvent on EventBus and skip every callback.
 */
package com.soltetec.meta.ui.fragment.feature

import androidx.lifecycle.MutableLiveData
import app.meta.repository.MetaRepository
import com.soltetec.meta.data.event.NoPermissionEvent
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.model.DiagnosisViewModel
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.ui.fragment.plate.data.MetaHotSectorEntity
import org.greenrobot.eventbus.EventBus
import resource.ui.onCallback
import resource.ui.onCallbackV2

class MetaFeatureViewModel : DiagnosisViewModel() {

    /**
     * The repository is created on the first access to service, not when the ViewModel is built.
     */
    private val serviceLazy = lazy { MetaRepository() }
    private val service: MetaRepository
        get() = serviceLazy.value

    val featureMenuList = MutableLiveData<List<MetaFeatureMenuItem>>()
    val mainMenuList = MutableLiveData<List<MetaFeatureMenuItem>>()

    val hotSectorList = MutableLiveData<List<MetaHotSectorEntity>>()
    val stockList = MutableLiveData<List<WrapperStock>>()

    fun getFeatureMenuList(market: String?, symbol: String?, position: String?) {
        request {
            val resource = service.getFeatureList(
                market = market,
                symbol = symbol,
                position = position,
            )
            // -400000: the user has no permission
            if (resource.code == -400000) {
                EventBus.getDefault().post(NoPermissionEvent())
                // Returning here leaves all LiveData untouched for this request.
                return@request
            }
            resource.onCallback {
                setSuccessCallback {
                    val aiMenuList = resource.data.aiMenuList
                    // Only the sub-items of the first topic item are flagged.
                    aiMenuList?.find { it.isTopic() }?.deepMenuList?.forEach { it.topic = true }
                    // This runs before the empty check, so a null menu list also sets
                    // hotSectorList to null while featureMenuList keeps its old value.
                    hotSectorList.value =
                        aiMenuList?.find { it.hotSector != null }?.hotSector
                    if (aiMenuList.isNullOrEmpty()) return@setSuccessCallback
                    featureMenuList.value = aiMenuList ?: emptyList()
                }
                setErrorCallback {
                    // A previously loaded menu is kept on error. Only a failure with no earlier
                    // data publishes an empty list, so observers still receive a value.
                    if (featureMenuList.value.isNullOrEmpty()) {
                        featureMenuList.value = emptyList()
                    }
                }
            }
        }
    }

    fun getMainFeatureMenu(success: (List<MetaFeatureMenuItem>) -> Unit) {
        request {
            // Empty market and symbol values are sent, with a fixed position string.
            val resource = service.getFeatureList(
                market = "",
                symbol = "",
                position = "jzdmx_menu_main",
            )
            // -400000: the user has no permission
            if (resource.code == -400000) {
                EventBus.getDefault().post(NoPermissionEvent())
                return@request
            }
            resource.onCallbackV2 {
                setSuccessCallback {
                    // A null menu list reaches the callback as an empty list.
                    success(resource.data.aiMenuList ?: emptyList())
                }
                // Progress and errors are ignored, so the callback is never called on failure.
                setProgressCallback {}
                setErrorCallback {
                }
            }
        }
    }

}
