/*
 * Holds the selected page position as observable LiveData, with no value until it is first set.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OptionPageViewModel : ViewModel() {
    val curPosition = MutableLiveData<Int>()

    companion object
}
