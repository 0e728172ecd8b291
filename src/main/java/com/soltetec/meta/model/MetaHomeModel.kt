/*
 * Loads the wrapped stock list on demand. getStockList pushes a value into the trigger, and
 * switchMap answers each push by observing a fresh repository source.
 */
package com.soltetec.meta.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.framework.Resource
import com.soltetec.meta.panel.pk.data.WrapperStock
import app.meta.repository.MetaRepository

class MetaHomeModel : LifecycleViewModel() {
    private val metaRepository by lazy {
        MetaRepository()
    }

    private val getStockListTrigger = MutableLiveData<String>()
    val getStockListLiveData: LiveData<Resource<MutableList<WrapperStock>?>> = Transformations.switchMap(getStockListTrigger) {
        metaRepository.observeWrapperStocks()
    }

    fun getStockList() {
        // Only the change event matters, not the value. setValue notifies observers even when the
        // value is the same, so each call asks for the list again; it must run on the main thread.
        getStockListTrigger.value = ""
    }

}
