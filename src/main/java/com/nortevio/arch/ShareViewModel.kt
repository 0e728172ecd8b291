/*
 * Shared state for login, finance status and refresh requests, each exposed as LiveData. Both
 * setters mark a change flag and post the new value, and when that value is false they reset the
 * stored finance settings.
 */
package com.nortevio.arch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.kvstore.PrefsStore

/**
 * shared view model
 */
class ShareViewModel : LifecycleViewModel() {
    /**
     * 需要刷新数据
     */
    val refreshLiveData = MutableLiveData<Boolean>()
    /**
     * 登录状态的变化
     */
    val loginStateLiveData = MutableLiveData<Boolean>()

    /**
     * 登录状态发生变化时置为 true
     */
    val dirtyLiveData = MutableLiveData<Boolean>()

    val isDirty: Boolean get() = dirtyLiveData.value == true

    fun setLoginState(loginState: Boolean) {
        // This compares with the current value, which postValue updates only later. For example,
        // with no value set yet, setLoginState(false) still marks dirty because false differs from
        // null.
        if (loginState != loginStateLiveData.value) {
            // Set directly, so this must run on the main thread, unlike the posted login value.
            dirtyLiveData.value = true
        }
        loginStateLiveData.postValue(loginState)
        saveFinanceConfig(loginState)
    }

    /** The meta screens' own login ("finance") state, kept apart from [loginStateLiveData]. */
    private val financeStatus = MutableLiveData<Boolean>()

    fun getFinanceStatus(): LiveData<Boolean> = financeStatus

    /** Set to true when [updateFinanceStatus] sees a change. */
    val statusChangedEvent = MutableLiveData<Boolean>()

    fun updateFinanceStatus(isFinancial: Boolean) {
        // Same pattern as setLoginState, with statusChangedEvent as the change flag.
        if (isFinancial != financeStatus.value) {
            statusChangedEvent.value = true
        }
        financeStatus.postValue(isFinancial)
        saveFinanceConfig(isFinancial)
    }

    fun requestRefresh() {
        refreshLiveData.postValue(true)
    }

    fun clearDirty() {
        dirtyLiveData.value = false
    }

    // 未登录时重置金融相关配置
    private fun saveFinanceConfig(loginState: Boolean) {
        // Only a false state resets; true leaves the stored finance settings untouched.
        if (!loginState) {
            val prefsStore = PrefsStore("finance_file_name")
            prefsStore.putLong("expired_time", 0L)
            prefsStore.putLong("issued_time", 0L)
            prefsStore.putString("finance_token", "")
            prefsStore.putString("finance_store_id", "YOUR_FINANCE_STORE_ID")
            prefsStore.putString("finance_merchant_id", "YOUR_FINANCE_MERCHANT_ID")
            prefsStore.putString("finance_theme", "T11")
            prefsStore.putString("logo_name", "")
            prefsStore.putInt("logo_time", -1)
        }
    }
}
