/*
 * Fetches banner, splash and floating ad data, and customer-service, welfare, blacklist and
 * promotion status, from the APIs in ApiServiceHolder. Results come back in three styles: suspend
 * calls wrapped by the BaseRepository helpers that yield Resource, Rx Observables handed to the
 * caller, and fire-and-forget check methods that write a boolean flag through the companion
 * setters. Most banner queries send the same fields, built from AppInfo, AppLaunchInfo and the md5
 * phone. State outlives any instance: a companion request counter, KvStore flags, and a PrefsStore
 * file that caches banners as JSON.
 */
package app.ads.legacy

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.ads.legacy.AdPosition
import app.ads.legacy.AdStatus
import app.ads.legacy.AdType
import app.ads.legacy.ApiServiceHolder
import app.ads.legacy.ActivityStatus as BannerActivityStatus
import app.banner4.ActivityStatus
import app.base.BaseFetchViewModel
import app.cache2.AppLaunchInfo
import app.cache2.KvStore
import app.cache2.XinstallCache
import app.config2.AppInfo
import app.kvstore.PrefsStore
import w8.BaseRepository
import rx.Observable as Observable2
import com.google.common.base.Strings
import com.google.gson.Gson
import com.soltetec.base.banner.data.BannerResult
import com.soltetec.base.banner.data.BindInviteBody
import com.soltetec.base.banner.data.BlackRequestBody
import com.soltetec.base.banner.data.BlackResult
import com.soltetec.base.banner.data.PromotionBean
import com.soltetec.base.banner.data.vaster.VasterBannerBody
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.banner.data.vaster.VasterRequestBody
import com.soltetec.base.banner.data.vaster.WXOpenCustomerService
import com.soltetec.base.banner.data.vaster.WXOpenCustomerServiceBody
import com.soltetec.base.framework.Resource
import com.soltetec.base.navigation.wechat.data.BidBean
import com.sina.ggt.httpprovider.data.QuestionDataInfo
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.sensorsdata.SensorsDataHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The class has no instance fields, so separate instances share the same counter, flags and cache
 * file.
 */
class BannerRepository : BaseRepository() {

    /**
     * Builds an ordered query map; the position default of "" is still sent, as an empty value.
     */
    suspend fun getBannerList(activityType: String = AdType.ACTIVITY_TYPE.type, position: String = ""): Resource<BannerResult.BannerDataList> {
        val paramsMap: MutableMap<String, String> = LinkedHashMap()
        // The status comes from the aliased app.ads.legacy enum, while the vaster queries below
        // use app.banner4.ActivityStatus.
        paramsMap["activityStatus"] = BannerActivityStatus.ACTIVITY_STATUS_NOW.type
        paramsMap["activityType"] = activityType
        paramsMap["applicationCode"] = AppInfo.getAppKeyForLogin()
        paramsMap["hiddenStatus"] = AdStatus.SHOWN_STATUS.status
        paramsMap["position"] = position
        paramsMap["showPermission"] = AppInfo.getUserType()
        paramsMap["firstOpenTime"] = AppLaunchInfo.getInstance().firstOpenTime
        // A user without an md5 phone sends an empty identifyingCode instead of null.
        paramsMap["identifyingCode"] = AppInfo.getUser().md5Phone ?: ""
        return callRequest {
            ApiServiceHolder.adApi.getActivityPages(paramsMap)

        }
    }

    suspend fun getQuestionData(): Resource<List<QuestionDataInfo>> {
        return callRequest {
            val result = ApiServiceHolder.adApi.getTopIntentMessages()

            // The raw response goes through handleResponse inside the callRequest block, unlike
            // getBannerList, which returns the API call directly.
            handleResponse(result)
        }
    }

    suspend fun getBid(): Resource<BidBean> {
        return callRequest {
            val result = ApiServiceHolder.adApi.fetchWechatGroup(AppInfo.getToken(), AppInfo.getAppKeyForLogin(), AppInfo.getChannelId2(), "android")

            handleResponse(result)
        }
    }

    fun getWxCustomerService(context: Context, source: String, sourceKey: String): Observable<com.sina.ggt.httpprovider.entity.Result<WXOpenCustomerService>> {
        // The first field is the bid last saved by setMiniProgramBid, or "" if none was saved; the
        // context is used only to read the analytics anonymous id.
        val body = WXOpenCustomerServiceBody(
                getMiniProgramBid(),
                source,
                AppInfo.getChannelId2(),
                "ddzg_xcx",
                sourceKey,
                SensorsDataHelper.getAnonymousId(context))

        return ApiServiceHolder.adApi.getCustomerServiceLink(body)
    }

    fun observeCustomerStatusList(): Observable<com.sina.ggt.httpprovider.entity.Result<List<Any>>> {
        return ApiServiceHolder.jupiterApi.getWelfareTypeList()
    }

    @SuppressLint("CheckResult")
    fun checkCustomerStatus() {
        // The flag is true only when the response is non-null and its data list is non-empty; on
        // error the empty handler leaves the stored flag unchanged.
        observeCustomerStatusList().subscribe({
            val hasWelfare = (it != null && !it.data.isNullOrEmpty())
            setWelfareEnabled(hasWelfare)
        }, {

        })
    }

    suspend fun getAddCustomerStatusList(): Resource<String> {
        return request {
            ApiServiceHolder.jupiterApi.getCustomerStatus()
        }
    }

    suspend fun getDdzgBanner(): Resource<BannerResult.BannerDataList>{
        return getBannerList(position = AdPosition.DDZG_TG_ZB.position)
    }

    fun observeBlackList(): Observable<com.sina.ggt.httpprovider.entity.Result<BlackResult>> {
        val phone = AppInfo.getUser().md5Phone ?: ""
        return ApiServiceHolder.jupiterApi.checkHighQuality(BlackRequestBody(phone))
    }
    @SuppressLint("CheckResult")
    fun checkBlackList(){
        observeBlackList().subscribe({
            // Only this exact response code marks the user as blacklisted; any other code stores
            // false.
            val isBlackList = it.code == -200038
            setBlackList(isBlackList)
        },{
            // A failed request resets the flag to false through the default argument.
            setBlackList()
        })
    }

    fun observePromotion(): Observable<PromotionBean> {
        val phone = AppInfo.getUser().md5Phone ?: ""
        return ApiServiceHolder.adApi.getPromotionStatus(phone)
    }

    @SuppressLint("CheckResult")
    fun checkPromotion(){
        observePromotion().subscribe({
            // A null bean or isPresence false stores false, and so does an error.
            val isSameJob = it != null && it.isPresence
            setSameJob(isSameJob)
        },{
            setSameJob()
        })
    }

    @SuppressLint("CheckResult")
    fun updateCustomerState(callbackId: Int){
        // The result is ignored: both callbacks are empty, so the call matters only for its
        // server-side effect.
        ApiServiceHolder.jupiterApi.getDiagnosisCount(callbackId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({},{})
    }

    suspend fun getVasterBannerData(adType: String, position: String): Resource<List<VasterBannerData>> {
        val paramsMap: MutableMap<String, String> = LinkedHashMap()
        // Same fields as getBannerList, except that the status key is adStatus and adType replaces
        // activityType.
        paramsMap["adStatus"] = ActivityStatus.ACTIVITY_STATUS_NOW.type
        paramsMap["adType"] = adType
        paramsMap["applicationCode"] = AppInfo.getAppKeyForLogin()
        paramsMap["hiddenStatus"] = AdStatus.SHOWN_STATUS.status
        paramsMap["position"] = position
        paramsMap["showPermission"] = AppInfo.getUserType()
        paramsMap["firstOpenTime"] = AppLaunchInfo.getInstance().firstOpenTime
        paramsMap["identifyingCode"] = AppInfo.getUser().md5Phone ?: ""

        return request {
            ApiServiceHolder.adApi.getAdList(paramsMap)
        }
    }

    fun observeVasterBanners(adType: String, position: String): Observable2<Result<List<VasterBannerData>>> {
        val paramsMap: MutableMap<String, String> = LinkedHashMap()
        paramsMap["adStatus"] = ActivityStatus.ACTIVITY_STATUS_NOW.type
        paramsMap["adType"] = adType
        paramsMap["applicationCode"] = AppInfo.getAppKeyForLogin()
        paramsMap["hiddenStatus"] = AdStatus.SHOWN_STATUS.status
        paramsMap["position"] = position
        paramsMap["showPermission"] = AppInfo.getUserType()
        paramsMap["firstOpenTime"] = AppLaunchInfo.getInstance().firstOpenTime
        paramsMap["identifyingCode"] = AppInfo.getUser().md5Phone ?: ""
        // Sends the same map as getVasterBannerData but through adApiSync, returning an rx (RxJava
        // 1) Observable with no Resource wrapping.
        return ApiServiceHolder.adApiSync.getAdListStream(paramsMap)

    }


    /**
     * The adType is always ACTIVITY_TYPE; only the position varies.
     */
    suspend fun getVasterBannersByAdType( position: String): Resource<List<VasterBannerData>> {
        val adType =  AdType.ACTIVITY_TYPE.type
        return getVasterBannerData(adType,position)
    }

    suspend fun getVasterZbBanner(): VasterBannerData{
        // requestCount stays above zero while any banner request is in flight (see isRequesting).
        requestCount.incrementAndGet()
        // The decrement in finally runs even if the request throws or the coroutine is cancelled,
        // so the counter cannot stay raised and isRequesting cannot get stuck at true.
        val resource = try {
            getVasterBannerData(AdType.ACTIVITY_TYPE.type, AdPosition.DDZG_TG_ZB.position)
        } finally {
            requestCount.decrementAndGet()
        }
        // Null or empty data yields a default VasterBannerData instead of null; otherwise only the
        // first entry is kept.
        return if (resource.data.isNullOrEmpty()){
            VasterBannerData()
        }else{
            resource.data.first()
        }
    }

    suspend fun getSplashBannerData(adType: String, position: String) : Resource<VasterBannerData>{
        // Unlike the map-based queries, this body adds the unionId from XinstallCache, reads the
        // user type from AppInfo.getUser().userType, and sends no applicationCode; the device id
        // travels as a separate argument.
        val body = VasterRequestBody(
            adStatus = ActivityStatus.ACTIVITY_STATUS_NOW.type,
            adType = adType,
            position = position,
            hiddenStatus = AdStatus.SHOWN_STATUS.status,
            firstOpenTime = AppLaunchInfo.getInstance().firstOpenTime,
            identifyingCode = AppInfo.getUser().md5Phone ?: "",
            showPermission = AppInfo.getUser().userType,
            unionId = XinstallCache.getUnionId(),
        )
        return request {
            ApiServiceHolder.jupiterApi.pollAdScreen(AppInfo.resolveDeviceId(), body)
        }
    }

    suspend fun getVasterFloatZbBanner(): VasterBannerData{

        // The arguments are positional, so their order must match the VasterBannerBody
        // constructor.
        val body = VasterBannerBody(
            ActivityStatus.ACTIVITY_STATUS_NOW.type,
            AdType.ACTIVITY_TYPE.type,
            AppInfo.getAppKeyForLogin(),
            AdStatus.SHOWN_STATUS.status,
            AdPosition.JFZG_XF_ZB.position,
            AppInfo.getUserType(),
            AppLaunchInfo.getInstance().firstOpenTime,
            AppInfo.getUser().md5Phone ?: ""
        )
        // This call is not wrapped in request or callRequest, so any exception from it reaches the
        // caller.
        val result = ApiServiceHolder.jupiterApi.getVasterBannerAds(body, AppInfo.getSdkDeviceId())
        return if (result.data.isNullOrEmpty()){
            VasterBannerData()
        }else{
            result.data.first()
        }
    }

    suspend fun getVasterDspBanner(): VasterBannerData{
        // Unlike getVasterZbBanner, this request does not touch requestCount, so isRequesting does
        // not reflect it.
        val resource = getVasterBannerData(AdType.ACTIVITY_TYPE.type, AdPosition.JFZG_XF_DSP.position)
        return if (resource.data.isNullOrEmpty()){
            VasterBannerData()
        }else{
            resource.data.first()
        }
    }

    // 缓存活动广告位信息
    fun saveVasterBanner(key: String, vasterBannerData: VasterBannerData?){
        vasterBannerData?.let {
            // A non-null banner is stored as its Gson JSON under the given key in the advertise
            // file.
            PrefsStore(advertiseFileName).putString(key,  Gson().toJson(vasterBannerData) )
        }?:run{
            // A null banner stores an empty string, which loadVasterBanner then reads back as
            // null.
            PrefsStore(advertiseFileName).putString(key,"" )
        }

    }
    // 活动广告位信息 读取缓存
    fun loadVasterBanner(key: String): VasterBannerData? {
        val result = PrefsStore(advertiseFileName).getString(key)
        // Guava's isNullOrEmpty treats both a missing value and the empty string written for a
        // null banner as nothing cached.
        return if (!Strings.isNullOrEmpty(result)) {
            Gson().fromJson<VasterBannerData>(result, VasterBannerData::class.java)
        } else {
            null
        }
    }

    // 绑定邀请人
    fun bindInvite(body: BindInviteBody) : MutableLiveData<Resource<String>>{
        // Builds a one-off BaseFetchViewModel and returns only the LiveData from observeData.
        return object : BaseFetchViewModel<String>(){

            /**
             * The page argument is ignored; each call binds the same body.
             */
            override fun createObservable(page: Int): Observable<com.sina.ggt.httpprovider.entity.Result<String>> {
                return ApiServiceHolder.jupiterApi.bindCustomer(body)
            }

        }.observeData()
    }


    companion object {
        @Volatile
        private var requesting = false

        /**
         * Companion-level, so one counter is shared by every BannerRepository instance; the atomic
         * operations let concurrent coroutines adjust it without losing counts.
         */
        private val requestCount = AtomicInteger(0)

        /** True while a getVasterZbBanner request is in flight. */
        @JvmStatic
        fun isRequesting(): Boolean = requestCount.get() > 0

        /**
         * Cache keys for saveVasterBanner and loadVasterBanner, which both use the file named
         * advertiseFileName.
         */
        const val splashKey = "vaster_splash"
        const val popupKey = "app_popup_string"
        const val advertiseFileName = "vaster_advertise_file"

        // Store file that holds the popup ads' show records.
        fun getStoreName(): String = advertiseFileName
        //开屏广告位
        fun getSplashKey(): String {
            return splashKey
        }
        //弹窗广告位
        fun getPopupKey(): String {
            return popupKey
        }


        /**
         * Returns "" when no status was saved.
         */
        fun getAddCustomerStatus(): String {
            return KvStore.getStringOr("com.soltetec.gliese", "mmkv_has_add_customer", "")
        }

        /**
         * A null status is stored as "", so the getter cannot tell it from an unset value.
         */
        fun setAddCustomerStatus(status: String?) {
            KvStore.putString3("com.soltetec.gliese", "mmkv_has_add_customer", status ?: "")
        }

        /**
         * The value saved here is the bid that getWxCustomerService sends in its request body.
         */
        fun setMiniProgramBid(status: String?) {
            KvStore.putString3("com.soltetec.gliese", "key_mini_program_bid", status ?: "")

        }

        @JvmStatic
        fun getMiniProgramBid(): String {
            return KvStore.getStringOr("com.soltetec.gliese", "key_mini_program_bid", "")
        }

        /**
         * Written by checkCustomerStatus and read back through isWelfareEnabled; all these flags
         * pass the same store name to KvStore.
         */
        fun setWelfareEnabled(status: Boolean) {
            KvStore.putBool("com.soltetec.gliese", "mmkv_hsa_welfare", status)
        }

        /**
         * Returns false until checkCustomerStatus has stored a value.
         */
        @JvmStatic
        fun isWelfareEnabled(): Boolean {
            return KvStore.getBoolOr("com.soltetec.gliese", "mmkv_hsa_welfare", false)
        }

        /**
         * Called with no argument on a failed check, so errors store false.
         */
        fun setBlackList(status: Boolean = false){
            KvStore.putBool("com.soltetec.gliese", "key_is_black_list", status)
        }

        fun setSameJob(status: Boolean = false){
            KvStore.putBool("com.soltetec.gliese", "KEY_IS_SAME_JOB", status)
        }

        /**
         * Reads the flag that checkPromotion writes through setSameJob.
         */
        @JvmStatic
        fun isSameJob() = KvStore.getBool("com.soltetec.gliese", "KEY_IS_SAME_JOB")

        @JvmStatic
        fun observeBid(): Observable<BidBean>{
            return ApiServiceHolder.adApi.observeWechatGroup(AppInfo.getToken(), AppInfo.getAppKeyForLogin(), AppInfo.getChannelId2(), "android")
                .map {
                    // A response whose isNewSuccess is false becomes an empty BidBean rather than
                    // an error, so subscribers always get a bean for a completed response.
                    return@map if (it.isNewSuccess) it.data else BidBean()
                }
        }
    }
}
