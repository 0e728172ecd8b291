/*
 * Requests the banner list for a position and posts the repository's Resource result to bannerData
 * for observers.
 */
package com.soltetec.jupiter.module.home.banner

import androidx.lifecycle.MutableLiveData
import app.ads.legacy.BannerRepository
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.framework.Resource

class HomeBannerViewModel : LifecycleViewModel() {
    var bannerData: MutableLiveData<Resource<List<VasterBannerData>>> = MutableLiveData()

    fun getBannerDataList(pos: String?) {
        request {
            // A null position is sent as an empty string; postValue can be called from any thread.
            bannerData.postValue(BannerRepository().getVasterBannersByAdType(pos ?: ""))
        }
    }
}
