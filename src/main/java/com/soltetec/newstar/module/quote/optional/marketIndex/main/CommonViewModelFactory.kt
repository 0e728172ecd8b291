/*
 * Creates any requested ViewModel by reflection through its no-argument constructor, so only
 * classes that have one can be built.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A Factory for ViewModels.
 */
class CommonViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.newInstance()
    }
}
