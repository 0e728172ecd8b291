/*
 * Shows one popup-type ad image for a position passed in the launching intent, and ties its click
 * and back actions to reporting. start puts that position into the intent, and initViewModel reads
 * it, fetches the ad, loads the image with Glide and builds a BannerItem. The bannerItem field is
 * shared by the visibility callbacks and the back action. Until a fetch succeeds it stays null, so
 * those calls do nothing.
 */
package com.soltetec.meta.promotion.introduction

import ads.ActivationUtils
import android.content.Context
import app.ads.AdTypeV2
import app.ads.VasterBannerRepository
import app.banner2.BannerItem
import app.navigation.Bundles
import app.service.ServiceHolder
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.meta.databinding.ActivityIndexIntroductionBinding
import immersive.isNotNullOrEmpty
import likeaction.reportBannerClick
import likeaction.reportBannerData
import resource.ui.onCallbackV2

// 指数简介页面:按传入的 position 加载并展示弹窗 banner
@NBSInstrumented
class IndexIntroductionActivity :
    BaseMVVMActivity<LifecycleViewModel, ActivityIndexIntroductionBinding>() {
    companion object {
        fun start(context: Context, position: String) {
            context.startActivity(
                Bundles.createIntent(
                    context,
                    IndexIntroductionActivity::class.java,
                    "position" to position
                )
            )
        }
    }

    var bannerItem: BannerItem? = null

    private val repository: VasterBannerRepository by lazy { VasterBannerRepository() }

    override fun initViewModel() {
        viewModel?.request {
            // A missing or empty position ends the request without fetching, leaving the image
            // blank and bannerItem null.
            val position = intent.getStringExtra("position") ?: return@request
            if (!position.isNotNullOrEmpty) {
                return@request
            }
            repository.getSplashAdData(AdTypeV2.POPUP_TYPE.type, position)
                .onCallbackV2 {
                    // Failures are ignored, so the page simply shows no image.
                    setErrorCallback {
                    }
                    setSuccessCallback { vaster ->
                        Glide.with(this@IndexIntroductionActivity).load(vaster.imageUrl).into(viewBinding.imageView)
                        bannerItem = BannerItem(vaster, vaster.position, "1")
                        bannerItem?.prepareTrackId()
                        viewBinding.imageView.setOnClickListener {
                            ActivationUtils.reportActivation(
                                this@IndexIntroductionActivity, vaster.eventType
                            )

                            val router = ServiceHolder.secondaryService
                            val gson = Gson()
                            // The whole ad object is serialized once, and the same JSON goes to
                            // both the click report and the native page opener.
                            val dataStr = gson.toJson(vaster)
                            reportBannerClick(dataStr,
                                vaster.position, "1")
                            // If secondaryService is null, the click is still reported but no page
                            // opens.
                            router?.openNativePage(this@IndexIntroductionActivity, dataStr, vaster.position)
                        }
                    }
                }
        }
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        // Paired with prepareTrackId in onUserVisible, so each hide and show cycle flushes and
        // then starts a fresh track id.
        bannerItem?.flush()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        bannerItem?.prepareTrackId()
    }

    override fun observeData() {
        viewBinding.titleBar.setLeftIconAction {
            bannerItem?.let {
                // The banner data is reported before finish, and only if an ad was loaded.
                reportBannerData(it.bannerData)
            }
            finish()
        }
    }


    override fun initListeners() {

    }

}
