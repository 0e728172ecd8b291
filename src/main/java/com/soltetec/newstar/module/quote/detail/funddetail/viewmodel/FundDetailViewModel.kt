/*
 * Keeps one Disposable assigned from outside and an untyped LiveData, and disposes that Disposable
 * when the view model is cleared.
 */
package com.soltetec.newstar.module.quote.detail.funddetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.RxViewModel
import io.reactivex.disposables.Disposable

class FundDetailViewModel : RxViewModel() {

    var disposable: Disposable? = null

    val cyreNexMinuteList = MutableLiveData<Any?>()

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }
}
