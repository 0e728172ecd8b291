/*
 * Fetches ad data for a given ad type and position and keeps a small local ad cache in MmkvStore.
 * The splash and banner requests build the same VasterRequestBody from launch prefs and app config
 * and send it with the device id. The splash call is a suspend call turned into a Resource by
 * BaseRepository.request, while the banner call is an Observable delivered on the Android main
 * thread. getAdData sends a flat string map instead. The companion object keeps per-position
 * banner JSON and a once-a-day shown marker for the faxian banner in one file, and reads two flags
 * from a separate store.
 */
package app.ads

import app.base2.BaseRepository
import app.config.AppConfigHelper
import app.prefs2.LaunchPrefs
import app.prefs2.MmkvStore
import app.service.ServiceHolder
import app.view.DateUtils2
import com.google.gson.Gson
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.banner.data.vaster.VasterRequestBody
import com.soltetec.base.framework.Resource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class VasterBannerRepository : BaseRepository() {
    /**
     * 获取启屏广告数据
     */
    suspend fun getSplashAdData(
        adType: String,
        position: String
    ): Resource<VasterBannerData> {
        // Arguments are positional: current activity status, ad type, position, shown status,
        // first-open time, userMd5Phone or empty, user type, and the secondary service title or
        // empty when no instance exists.
        val bannerRequest = VasterRequestBody(
            ActivityStatusV2.ACTIVITY_STATUS_NOW.type,
            adType,  // 广告类型
            position,  // 广告位置
            AdStatusV2.SHOWN_STATUS.status,
            LaunchPrefs.getFirstOpenTime(),
            AppConfigHelper.userMd5Phone ?: "",
            AppConfigHelper.userType,
            ServiceHolder.secondaryServiceInstance?.getTitle() ?: ""
        )
        // The API call is handed to BaseRepository.request as a lambda, which produces the
        // returned Resource. A missing device id is sent as an empty string.
        return request(
            { AdServiceHolder.jupiterApi.pollAdScreen(AppConfigHelper.getDeviceId() ?: "", bannerRequest) }
        )
    }

    /**
     * 按广告类型和广告位置获取广告列表
     *
     * @param adType 广告类型
     * @param position 广告位置
     */
    suspend fun getAdData(
        adType: String,
        position: String
    ): Resource<List<VasterBannerData>> {
        val applicationCode = AppConfigHelper.appCode
        val appUserType = AppConfigHelper.userType
        val firstOpenTime = LaunchPrefs.getFirstOpenTime()
        val identifyingCode = AppConfigHelper.userMd5Phone ?: ""
        // The map is typed String to String, so userType is converted with toString and a missing
        // userMd5Phone becomes an empty string; no value can be null.
        val requestBody = mutableMapOf<String, String>(
            "adStatus" to ActivityStatusV2.ACTIVITY_STATUS_NOW.type,
            "adType" to adType,  //广告类型
            "applicationCode" to applicationCode,
            "hiddenStatus" to AdStatusV2.SHOWN_STATUS.status,
            "position" to position,//广告位置
            "showPermission" to appUserType.toString(),//展示权限
            "firstOpenTime" to firstOpenTime,
            "identifyingCode" to identifyingCode//唯一标识code
        )
        return request(
            { AdServiceHolder.adApi.getAdList(requestBody) }
        )
    }

    /**
     * 请求指定类型和位置的广告，结果在主线程回调
     *
     * @param type 广告类型
     * @param position 广告位置
     */
    fun getBannerAdLiveData(
        type: String,
        position: String
    ): Observable<Resource<VasterBannerData>> {
        // Built exactly as in getSplashAdData, so the two calls differ only in how the result is
        // delivered.
        val bannerRequest = VasterRequestBody(
            ActivityStatusV2.ACTIVITY_STATUS_NOW.type,
            type,  // 广告类型
            position,  // 广告位置
            AdStatusV2.SHOWN_STATUS.status,
            LaunchPrefs.getFirstOpenTime(),
            AppConfigHelper.userMd5Phone ?: "",
            AppConfigHelper.userType,
            ServiceHolder.secondaryServiceInstance?.getTitle() ?: ""
        )
        // observeOn moves only the downstream callbacks to the main thread; the thread that runs
        // the request is decided by observeAdScreen.
        return AdServiceHolder.jupiterApi.observeAdScreen(AppConfigHelper.getDeviceId() ?: "", bannerRequest)
            .observeOn(
                AndroidSchedulers.mainThread()
            )
    }

    /**
     * vaster广告的缓存能力
     */
    companion object {
        /**
         * One MMKV file holds the banner JSON entries, keyed by ad position, together with the
         * faxian shown timestamp.
         */
        private val cacheFileName = "vaster_advertise_file"

        /**
         * Stores the current wall-clock time in milliseconds, which shouldShowFaxianBanner later
         * compares against.
         */
        fun markFaxianBannerShown() {
            MmkvStore.putLong2(
                cacheFileName,
                "key_show_faxian_banner",
                System.currentTimeMillis()
            )
        }

        fun shouldShowFaxianBanner(): Boolean {
            val lastAdShownTime: Long = MmkvStore.getLong2(
                cacheFileName,
                "key_show_faxian_banner", 0L
            )
            // 0 is the default when nothing was stored, meaning the banner was never marked shown,
            // so it should be shown.
            if (lastAdShownTime == 0L) {
                return true
            }
            // Marked at 09:00 and checked at 23:00 the same day gives false. Checked the next
            // morning, it gives true again, so the banner shows at most once per day.
            if (DateUtils2.isSameDay(
                    System.currentTimeMillis(),
                    lastAdShownTime
                )
            ) {
                return false
            } else {
                return true
            }
        }

        /**
         * Reads from a different MMKV store than the banner cache; the result for a missing key is
         * whatever getBoolean2 returns.
         */
        fun isBlackListed(): Boolean {
            return MmkvStore.getBoolean2(
                "com.soltetec.gliese",
                "key_is_black_list"
            )
        }

        fun isSameJob():Boolean{
            return MmkvStore.getBoolean2("com.soltetec.gliese", "KEY_IS_SAME_JOB")
        }

        /** Banners (ads) are shown unless the user is on the ad black list (see isBlackListed). */
        fun isBannerEnabled(): Boolean = !isBlackListed()


        /**
         * Returns null when nothing is cached for this position; otherwise Gson rebuilds
         * VasterBannerData from the JSON written by cacheBanner.
         */
        fun getCachedBanner(adPosition: String): VasterBannerData? {
            val str = MmkvStore.getStringWithDefault(
                cacheFileName,
                adPosition, null
            )
            return if (str != null) {
                Gson().fromJson<VasterBannerData?>(
                    str,
                    VasterBannerData::class.java
                )
            } else {
                null
            }
        }

        /**
         * Whether any banner response is cached (see cacheBanner), whatever its key; the
         * "discover" shown-time kept in the same store does not count.
         */
        fun isBannerCached(): Boolean =
            MmkvStore.mmkvWithId(cacheFileName).allKeys()?.any { it != "key_show_faxian_banner" } == true

        /**
         * Overwrites any earlier entry for the same position with the whole object serialized as
         * JSON.
         */
        fun cacheBanner(adPosition: String, bannerData: VasterBannerData) {
            MmkvStore.putString2(
                cacheFileName,
                adPosition,
                Gson().toJson(bannerData)
            )
        }
    }
}
