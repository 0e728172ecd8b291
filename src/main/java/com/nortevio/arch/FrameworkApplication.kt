/*
 * An Application base that also owns one ViewModelStore for the whole process and sets up the
 * refresh layout creators before the base onCreate runs.
 */
package com.nortevio.arch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.soltetec.base.config.delegate.BaseApplication
import refresh.RefreshLayoutConfig

open class FrameworkApplication : BaseApplication(), ViewModelStoreOwner {

    companion object {
        /**
         * Held in the companion, so every instance returns the same store and its ViewModels live
         * as long as the process.
         */
        private val viewModelStore: ViewModelStore = ViewModelStore()
    }

    override fun getViewModelStore(): ViewModelStore = Companion.viewModelStore

    override fun onCreate() {
        // Called before super.onCreate, so the creators are set before anything the base onCreate
        // starts.
        RefreshLayoutConfig()
            .initRefreshCreators()
        super.onCreate()
    }
}
