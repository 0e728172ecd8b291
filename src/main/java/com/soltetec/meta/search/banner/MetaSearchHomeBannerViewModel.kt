/*
 * Loads the search home page banners and publishes the repository's Resource result on bannerData,
 * which the fragment observes.
 */
package com.soltetec.meta.search.banner

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ads.AdPositionV2
import app.ads.AdTypeV2
import app.ads.VasterBannerRepository
import config.OnlineConfigUtils
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.framework.Resource

class MetaSearchHomeBannerViewModel : LifecycleViewModel() {

    val bannerData: MutableLiveData<Resource<List<VasterBannerData>>> = MutableLiveData()

    fun getBannerDataList(context: Context) {
        request {
            // The online config check-version flag chooses the ad position: true selects
            // SEARCH_BANNER_SS, false selects SEARCH_BANNER.
            val page = if (OnlineConfigUtils.getAppCheckVersion(context, null)) {
                AdPositionV2.SEARCH_BANNER_SS.position
            } else {
                AdPositionV2.SEARCH_BANNER.position
            }

            // postValue can be called from any thread and delivers the value to observers on the
            // main thread.
            bannerData.postValue(
                VasterBannerRepository().getAdData(
                    AdTypeV2.ACTIVITY_TYPE.type,
                    page
                )
            )
        }
    }
}
