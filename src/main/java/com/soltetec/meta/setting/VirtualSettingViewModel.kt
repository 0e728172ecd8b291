/*
 * Loads the list of virtual personal entries, tracks which one is selected, and applies the user's
 * choice. fetchVirtualPersonalList publishes to personalList: an empty list while loading, null on
 * error, and the list on success, where selectedIndex becomes the first entry marked isSelected.
 * applyVirtualPersonal sends an update for the entry at selectedIndex, reports a sensor event and
 * saves the index to UserFilePrefs. Both read the current LiveData value, so the list should be
 * loaded before applying.
 */
package com.soltetec.meta.setting

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.AppConfigHelper
import app.prefs2.UserFilePrefs
import app.service.ServiceHolder
import app.state.StringUtils
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.meta.setting.data.VirtualPersonalEntity
import likeaction.switchImage
import model.VirtualSettingChangedEvent
import org.greenrobot.eventbus.EventBus
import app.meta.setting.VirtualSettingRepository
import resource.ui.onCallbackV2
import util.NetworkUtils
import util.ToastUtils

class VirtualSettingViewModel : LifecycleViewModel() {

    private val repository by lazy { VirtualSettingRepository() }

    private val personalListLiveData = MutableLiveData<List<VirtualPersonalEntity>?>()
    private var lastSelectedIndex = 0

    val personalList: LiveData<List<VirtualPersonalEntity>?> = personalListLiveData

    /**
     * Starts from the stored index and is replaced when the list loads; an index with no entry
     * makes the getOrNull lookups below yield null.
     */
    var selectedIndex = UserFilePrefs.getVirtualPersonal()

    fun fetchVirtualPersonalList() {
        request {
            repository.fetchVirtualPersonalList().onCallbackV2 {
                setSuccessCallback {
                    // indexOfFirst returns -1 when no entry is selected, so later lookups find
                    // nothing.
                    selectedIndex = it.indexOfFirst { it.isSelected }
                    lastSelectedIndex = selectedIndex
                    personalListLiveData.value = it
                }
                setErrorCallback {
                    personalListLiveData.value = null
                }
                setProgressCallback {
                    // Observers tell loading (empty list) from failure (null) by this value.
                    personalListLiveData.value = emptyList()
                }
            }
        }
    }

    fun applyVirtualPersonal(context: Context) {
        // The request runs asynchronously, so the index below is saved without waiting for its
        // result.
        updateVirtualPersonal(context)
        val value = personalListLiveData.value
        val event = ServiceHolder.getSensorService()
        if (event != null) {
            // Null when the list is not loaded or selectedIndex, e.g. -1, is out of range.
            val ipCode = value?.getOrNull(selectedIndex)?.ipCode ?: null
            event.trackEvent("set_diagnose_ip", "ipCode", ipCode)
        }
        UserFilePrefs.setVirtualPersonal(selectedIndex)
    }

    private fun showSwitchToast() {
        ToastUtils.showToast(
            AppConfigHelper.context,
            "已更换数字人形象，将在下一次问答中切换"
        )
    }

    private fun updateVirtualPersonal(context: Context) {
        request {
            val value = personalListLiveData.value
            // A missing entry sends empty strings for both ids.
            val virtualFlowId = value?.getOrNull(selectedIndex)?.virtualFlowId ?: ""
            val elvoTixId = value?.getOrNull(selectedIndex)?.elvoTixId ?: ""
            // Captured before the call so the callbacks switch to the entry chosen when the
            // request was sent.
            val vp = value?.getOrNull(selectedIndex)
            repository.updateVirtualPersonal(
                virtualFlowId,
                elvoTixId
            ).onCallbackV2 {
                setSuccessCallback {
                    showSwitchToast()
                    EventBus.getDefault().post(VirtualSettingChangedEvent())
                    switchImage(vp?.virtualFlowId ?: "")
                }
                setErrorCallback {
                    // The network check comes first, so offline wins over any server message; an
                    // empty message falls back to a generic text.
                    val errorMessage = when {
                        !NetworkUtils.isNetworkAvailable(AppConfigHelper.context) -> {
                            "网络断开，请检查网络设置"
                        }
                        StringUtils.isEmpty(it) -> {
                            "请求失败"
                        }
                        else -> {
                            it
                        }
                    }
                    ToastUtils.showToast(
                        AppConfigHelper.context,
                        errorMessage
                    )
                }
                // A success with no data arrives as progress, so it takes the success steps too.
                setProgressCallback {
                    showSwitchToast()
                    EventBus.getDefault().post(VirtualSettingChangedEvent())
                    switchImage(vp?.virtualFlowId ?: "")
                }
            }
        }
    }
}
