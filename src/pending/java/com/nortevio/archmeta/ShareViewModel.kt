/*
 * Holds the finance flag as read-only LiveData, raises statusChangedEvent when the flag changes,
 * and clears the stored finance preferences when it is false.
 */
package com.nortevio.archmeta

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.kvstore.PrefsStore
import com.nortevio.arch.LifecycleViewModel

class ShareViewModel: LifecycleViewModel(){
    private val financeStatus = MutableLiveData<Boolean>()
    fun getFinanceStatus() = financeStatus as LiveData<Boolean>
    val statusChangedEvent = MutableLiveData<Boolean>()

    fun updateFinanceStatus(isFinancial: Boolean) {
        // Compares against the current value, which starts null, so the first call always fires
        // the event; assigning value directly requires the main thread.
        if (isFinancial != financeStatus.value){
            statusChangedEvent.value = true
        }
        financeStatus.postValue(isFinancial)
        resetFinanceCache(isFinancial)
    }

    fun resetFinanceCache(isFinancial: Boolean) {
        // Only a false flag resets the stored token, times, ids, theme and logo; true leaves them
        // untouched.
        if (!isFinancial) {
            val prefsStore = PrefsStore("finance_file_name")
            prefsStore.putLong("expired_time", 0)
            prefsStore.putLong("issued_time", 0)
            prefsStore.putString("finance_token", "")
            prefsStore.putString("finance_store_id", "YOUR_FINANCE_STORE_ID")
            prefsStore.putString("finance_merchant_id", "YOUR_FINANCE_MERCHANT_ID")
            prefsStore.putString("finance_theme", "T11")
            prefsStore.putString("logo_name", "")
            prefsStore.putInt("logo_time", -1)
        }
    }
}
