/*
 * An Application that acts as a ViewModelStoreOwner, so ViewModels obtained through it can outlive
 * any single activity or fragment.
 */
package com.nortevio.archmeta

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class FrameworkApplication : Application(), ViewModelStoreOwner {
    companion object {
        /**
         * This lives in the companion object, so every instance shares the same store for the
         * whole process.
         */
        private val viewModelStore: ViewModelStore = ViewModelStore()
    }

    override fun getViewModelStore(): ViewModelStore {
        return FrameworkApplication.viewModelStore
    }

    override fun onCreate() {
        super.onCreate()
    }
}
