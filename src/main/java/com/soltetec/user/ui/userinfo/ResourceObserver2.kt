/*
 * Observes the region resource and, through onCallback, registers RegionLoader as the success
 * callback and the do-nothing EmptyRegionAction as the error callback, so an error leaves the
 * picker lists untouched.
 */
package com.soltetec.user.ui.userinfo

import androidx.lifecycle.Observer
import app.base.onCallback
import com.soltetec.base.framework.Resource
import com.soltetec.user.data.RegionWrapper

internal class ResourceObserver2(
        private val viewModel: UserInfoViewModel,
        private val activity: UserInfoActivity
) : Observer<Resource<RegionWrapper>> {

    override fun onChanged(resource: Resource<RegionWrapper>) {
        resource.onCallback {
            setSuccessCallback(RegionLoader(resource, viewModel, activity))
            setErrorCallback(EmptyRegionAction)
        }
    }
}
