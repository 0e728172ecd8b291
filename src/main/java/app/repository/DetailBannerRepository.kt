/*
 * Supplies detail-page banners through CacheRepository. fetchRemoteData requests activity-type
 * banners for the GGXQ_BANNER position, unwraps the response's data list and emits it on the main
 * thread, and getBannerData exposes loadData.
 */
package app.repository

import app.ads.legacy.AdPosition
import app.ads.legacy.AdType
import app.ads.legacy.BannerRepository
import com.soltetec.base.banner.data.vaster.VasterBannerData
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class DetailBannerRepository : CacheRepository<List<VasterBannerData>>() {

    override fun fetchRemoteData(): Observable<List<VasterBannerData>>? {
        return BannerRepository().observeVasterBanners(AdType.ACTIVITY_TYPE.type, AdPosition.GGXQ_BANNER.position)
                .flatMap {
                    it.data.let { banner ->
                        Observable.just(banner)
                    }
                }
                ?.observeOn(AndroidSchedulers.mainThread())
    }

    fun getBannerData(): Observable<List<VasterBannerData>> {
        return loadData()
    }
}
