/*
 * Follows the same flow as the detail banner source, but for the JFZG_QJ_FLOAT position.
 * Activity-type banners are requested, the data list is unwrapped and emitted on the main thread,
 * and getBannerData returns loadData.
 */
package app.repository

import app.ads.legacy.AdPosition
import app.ads.legacy.AdType
import app.ads.legacy.BannerRepository
import com.soltetec.base.banner.data.vaster.VasterBannerData
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class FloatBannerRepository : CacheRepository<List<VasterBannerData>>() {

    override fun fetchRemoteData(): Observable<List<VasterBannerData>>? {
        return BannerRepository().observeVasterBanners(AdType.ACTIVITY_TYPE.type, AdPosition.JFZG_QJ_FLOAT.position)
            .flatMap {
                it.data.let { banner ->
                    Observable.just(banner)
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reports the cache as expired on every check.
     */
    override fun isCacheExpired(): Boolean = true

    fun getBannerData(): Observable<List<VasterBannerData>> {
        return loadData()
    }
}
