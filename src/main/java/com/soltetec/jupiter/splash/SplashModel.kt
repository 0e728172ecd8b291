/*
 * Drives the splash screen's ad banner. It fetches the splash banner within two seconds and falls
 * back to the locally cached banner on timeout or error. Fresh banners that have an image are
 * saved to that cache. bannerDone and bannerData tell the screen that the request has settled, and
 * showSplashImage loads the image with Glide and sets splashFinished once it loads, fails or there
 * is nothing to show. Exposure is tracked through cacheBanner only after imageReady is set, and
 * onStop ends the tracked event under the stored bannerKey.
 */
package com.soltetec.jupiter.splash

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.ads.legacy.AdPosition
import app.ads.legacy.AdType
import app.ads.legacy.BannerRepository
import app.base.onCallback
import app.base.onCallbackV2
import app.common.RemoteConfig
import app.sensors2.AdSensorsTracker.trackAdExposureAndGetName
import app.sensors2.AdSensorsTracker.trackEventEnd
import com.nortevio.arch.LifecycleViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.base.data.PrivacyVersionResponse
import com.soltetec.base.framework.Resource
import glide.headers.toGlideUrl
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import permission3.PrivacyRepository

class SplashModel : LifecycleViewModel() {
    val bidService: PrivacyRepository by lazy { PrivacyRepository() }
    /**
     * Starts false and is set only in the Glide success callback; until then cacheBanner does
     * nothing.
     */
    var imageReady = false

    val bannerData = MutableLiveData<VasterBannerData>()
    val bannerDone = MutableLiveData<Boolean>()

    val splashFinished = MutableLiveData<Boolean>()

    val configTrigger = MutableLiveData<Boolean>()

    /**
     * Each new configTrigger value swaps in a fresh getPrivacyVersion source, so nothing is
     * requested until triggerConfig runs and the result is observed.
     */
    val privacyVersion: LiveData<Resource<PrivacyVersionResponse>> =
        Transformations.switchMap(configTrigger) {
            bidService.getPrivacyVersion()
        }

    val repository: BannerRepository by lazy {
        BannerRepository()
    }

    /**
     * Stays empty until an exposure is tracked, and onStop passes whatever value it holds to
     * trackEventEnd.
     */
    var bannerKey: String = ""

    @SuppressLint("CheckResult")
    fun prefetchData() {
        repository.checkPromotion()
        repository.checkBlackList()
    }

    fun requestAddCustomerStatus() {
        request {
            repository.getAddCustomerStatusList().onCallbackV2 {
                setValueSuccessCallback { BannerRepository.setAddCustomerStatus(it) }

                setMessageCallback {  }

                setErrorCallback { }
            }
        }
    }

    /**
     * 广告接口请求时间不能超过2s，超时则使用本地缓存
     */
    @SuppressLint("CheckResult")
    fun requestBanner() {
        // When the version check passes, no banner is requested: bannerDone is set, and
        // splashFinished is set to false rather than true.
        if (RemoteConfig.checkAppVersion(context)) {
            bannerDone.value = true
            splashFinished.value = false
            return
        }
        request {
            // On timeout this yields null, which takes the same cache fallback as an error.
            val splashBannerData = withTimeoutOrNull(2000) {
                repository.getSplashBannerData(AdType.SPLASH_TYPE.type, AdPosition.KAIPING_QDYXT.position)
            }
            if (splashBannerData == null) {
                bannerDone.value = true
                loadBanner()
            } else {
                splashBannerData.onCallback {
                    setSuccessCallback {
                        bannerDone.value = true
                        // Only a banner with an image is shown and written to the cache; otherwise
                        // an empty VasterBannerData is posted so observers still receive a value,
                        // and the existing cache is left untouched.
                        if (splashBannerData.data != null && splashBannerData.data.hasImage()) {
                            bannerData.value = splashBannerData.data
                            repository.saveVasterBanner(BannerRepository.getSplashKey(), splashBannerData.data)
                        } else bannerData.value = VasterBannerData()
                    }

                    setErrorCallback {
                        bannerDone.value = true
                        loadBanner()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so once imageReady is true, each return to the screen tracks
        // exposure again and overwrites bannerKey.
        cacheBanner()
    }

    override fun onStop() {
        super.onStop()
        bannerData.value?.let { trackEventEnd(bannerKey, it) }
    }
    fun requestBid(){
       viewModelScope.launch {
           // The stored bid is the response's groupId, or null when the response carries no data.
           val bid = bidService.fetchBid()
           BannerRepository.setMiniProgramBid(bid.data?.groupId)
       }
    }

    fun loadBanner() {
        // If nothing is cached this may post null, in which case showSplashImage finishes at once.
        val mLocalCachedBanner =
            repository.loadVasterBanner(BannerRepository.getSplashKey())
        bannerData.value = mLocalCachedBanner
    }

    fun cacheBanner() {
        if (imageReady) {
            //图片展示后才记录曝光
            bannerData.value?.let {
                bannerKey = trackAdExposureAndGetName(it)
            }
        }
    }

    fun triggerConfig() {
        configTrigger.value = true
    }

    fun showSplashImage(activity: SplashActivity, imageView: ImageView) {
        // Skips the image load entirely and ends the splash when the activity is going away.
        if (activity.isFinishing || activity.isDestroyed) {
            splashFinished.value = true
            return
        }

        val requestManager = Glide.with(activity)
        val newBannerData = bannerData.value
        if (null != newBannerData && newBannerData.hasImage()) {
            // A skip-ad banner ends the splash without loading its image.
            if (newBannerData.isSkipAd) {
                splashFinished.value = true
                return
            }
            // The memory cache is bypassed, so each load is served from disk or network.
            requestManager.load(toGlideUrl(bannerData.value?.imageUrl))
                .skipMemoryCache(true)
                .listener(object : RequestListener<Drawable> {
                    // Both callbacks return false, so Glide's default handling still runs; a
                    // failed load ends the splash without setting imageReady, so no exposure is
                    // recorded.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ) = false.also { splashFinished.value = true }

                    // Marks the image as ready before calling cacheBanner, which is what lets the
                    // exposure be tracked here.
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ) = false.also { splashFinished.value = true;imageReady = true;cacheBanner();imageView.setImageDrawable(resource!!) }
                })
                .into(imageView)

        } else {
            splashFinished.value = true
        }

    }
}
