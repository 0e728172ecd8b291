/*
 * Loads the home banner through VasterBannerRepository and exposes it read-only as bannerData. The
 * request asks for the activity ad type at the home banner position. Only the first returned item
 * is published, and an error publishes null.
 */
package com.soltetec.meta.model

import app.ads.AdPositionV2
import app.ads.AdTypeV2
import app.ads.VasterBannerRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.banner.data.vaster.VasterBannerData
import resource.ui.onCallbackV2

class HomeBannerViewModel : LifecycleViewModel() {

    private val _bannerData = MutableLiveData<VasterBannerData>()
    val bannerData: LiveData<VasterBannerData> = _bannerData

    fun loadBannerData() {
        request {
            val resource = VasterBannerRepository().getAdData(
                AdTypeV2.ACTIVITY_TYPE.type,
                AdPositionV2.META_HOME_BANNER.position
            )

            resource.onCallbackV2 {

                setSuccessCallback {
                    // getOrNull(0) yields null for an empty list, so an empty response looks the
                    // same to observers as an error.
                    _bannerData.value = it.getOrNull(0)
                }
                setErrorCallback {
                    _bannerData.value = null
                }
            }
        }
    }

}
