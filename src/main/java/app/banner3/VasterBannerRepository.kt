/*
 * Supplies floating activity banners by asking BannerRepository for one ad type and position,
 * unwrapping each result to its data, and delivering it on the Android main thread.
 */
package app.banner3

import app.ads.legacy.AdPosition
import app.ads.legacy.AdType
import app.ads.legacy.BannerRepository
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.sina.ggt.httpprovider.entity.Result
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class VasterBannerRepository : CacheRepository<List<VasterBannerData>>() {

    /**
     * Returning true on every call marks any stored value as stale.
     */
    override fun isExpired(): Boolean {
        // disable cache.
        return true
    }

    /**
     * A null result.data is passed on as a null list, not filtered out.
     */
    override fun obtainSource(): Observable<List<VasterBannerData>>? =
        BannerRepository().observeVasterBanners(AdType.ACTIVITY_TYPE.type, AdPosition.JFZG_QJ_FLOAT.position)
            .flatMap { result: Result<List<VasterBannerData>> -> Observable.just(result.data) }?.observeOn(AndroidSchedulers.mainThread())

    /**
     * Callers get whatever loadData builds from the source above.
     */
    fun getBanners(): Observable<List<VasterBannerData>> {
        return loadData()
    }

}
