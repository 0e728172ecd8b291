package app.banner3

import app.ads.legacy.AdPosition
import app.ads.legacy.AdType
import app.ads.legacy.BannerRepository
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.sina.ggt.httpprovider.data.Result
import f60.e_2
import app.holder2.a_2

internal class VasterBannerRepository : CacheRepository<List<VasterBannerData>>() {

    /**
     * Always reports expired, so the cached value never counts as fresh.
     */
    override fun isExpired(): Boolean {
        // disable cache.
        return true
    }

    /**
     * Only activity-type banners at the JFZG_QJ_FLOAT position are requested. The result may be
     * null.
     */
    override fun obtainSource(): e_2<List<VasterBannerData>>? =
        BannerRepository().observeVasterBanners(AdType.ACTIVITY_TYPE.type, AdPosition.JFZG_QJ_FLOAT.position)
            .p { result: Result<List<VasterBannerData>> -> e_2.v(result.data) }?.C(a_2.b())

    fun getBanners(): e_2<List<VasterBannerData>> {
        return getData()
    }

}
