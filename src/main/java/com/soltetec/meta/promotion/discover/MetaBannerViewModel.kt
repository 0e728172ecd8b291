/*
 * Holds the banner list as LiveData, which MetaBannerFragment observes to refill or hand off its
 * carousel.
 */
package com.soltetec.meta.promotion.discover

import androidx.lifecycle.MutableLiveData
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.base.banner.data.vaster.VasterBannerData

class MetaBannerViewModel : LifecycleViewModel() {

    val bannerList = MutableLiveData<List<VasterBannerData>>()

}
