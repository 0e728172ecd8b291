/*
 * Shared base for discover card fragments: it holds a required DiscoverCardData argument and
 * leaves onDataUpdated and view model setup empty for subclasses to fill in.
 */
package com.soltetec.meta.ui.activity.home.discover

import androidx.viewbinding.ViewBinding
import app.navigation.requiredArgument
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData

open class BaseDiscoverCardFragment<VM : LifecycleViewModel, VB : ViewBinding> : BaseMVVMFragment<VM, VB>() {

    open fun onDataUpdated() {
    }

    var mDiscoverCardData: DiscoverCardData by requiredArgument<DiscoverCardData>()

    override fun initViewModel() {
    }

    fun postDiscoverEvent(){
        // Each call posts a fresh instance to the default EventBus, so every subscriber registered
        // there receives it.
        org.greenrobot.eventbus.EventBus.getDefault().post(model.IndexCandleRenderer())
    }
}
