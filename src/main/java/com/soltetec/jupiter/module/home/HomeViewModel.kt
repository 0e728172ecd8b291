/*
 * Exposes as LiveData whether the logged-in user has push messages. It reloads on resume and
 * cancels the request on pause.
 */
package com.soltetec.jupiter.module.home

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import repository.PushMessageRepository
import app.share3.UserHelper as UserManager
import commonutils.DoubleUtils

class HomeViewModel : LifecycleViewModel() {
    private var pushDisposable: Disposable? = null

    private val repository: PushMessageRepository by lazy {
        PushMessageRepository()
    }
    val hasPushMessage = MutableLiveData<Boolean>()

    fun disposeSubscription() {
        pushDisposable?.dispose()
    }

    @SuppressLint("CheckResult")
    fun loadPushStatus() {
        // Any earlier request is disposed first, so only one subscription is live at a time.
        pushDisposable?.dispose()
        when (UserManager.getInstance().isLoggedIn()) {
            true -> pushDisposable = repository.fetchPushMessages()
                .observeOn(Schedulers.io())
                .subscribe({
                    // Runs on an io thread, so it posts. A total of 3 gives true, and 0 or an
                    // unparseable total gives false.
                    hasPushMessage.postValue(DoubleUtils.safeLong(it?.total) > 0L)
                }, {}, {})

            else -> hasPushMessage.value = false
        }

    }

    override fun onPause() {
        super.onPause()
        disposeSubscription()
    }

    override fun onResume() {
        super.onResume()
        loadPushStatus()
    }
}
