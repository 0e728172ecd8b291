package com.soltetec.jupiter.splash

import android.app.Activity
import android.content.Intent
import android.view.View
import app.cache2.AppLaunchInfo
import app.common.RemoteConfig
import app.sensors2.AdSensorsTracker.trackAdClick
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.base.data.PrivacyInfo
import com.soltetec.base.data.PrivacyVersionResponse
import com.soltetec.base.framework.Resource
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.databinding.ActivitySplashActivityBinding
import com.soltetec.jupiter.guide.GuideFragment
import com.soltetec.jupiter.splash.dialog.PrivacyDialogActivity
import com.soltetec.jupiter.splash.dialog.PrivacyDialogWebActivity

/**
 * Launcher. Asks for privacy consent once (PrivacyDialogWebActivity, with the tourist screen
 * behind its refuse button), then starts the app's services, shows the guide pages on the first
 * launch and the splash ad with a skip countdown, and opens MainActivity.
 */
class SplashActivity : BaseMVVMActivity<SplashModel, ActivitySplashActivityBinding>() {

    companion object {
        private const val GUIDE_TAG = "GuideFragment"
        private const val DEFAULT_SKIP_SECONDS = 5L

        /** initServices runs once per process, however often the launcher is opened. */
        private var servicesStarted = false
    }

    private var mainOpened = false
    private var splashDone = false

    override fun initViewModel() {
        viewModel?.privacyVersion?.observe(this) { onPrivacyVersion(it) }
    }

    override fun initListeners() {
        binding.skipLayout.visibility = View.GONE
        binding.skipLayout.setOnClickListener { openMain() }
        binding.splashImage.setOnClickListener { onSplashImageClick() }
    }

    override fun observeData() {
        if (AppLaunchInfo.hasPrivacyVersion()) {
            onPrivacyAgreed()
        } else {
            // The privacy text's version and title come from the server; the dialog follows.
            viewModel?.triggerConfig()
        }
    }

    private fun onPrivacyVersion(resource: Resource<PrivacyVersionResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val data = resource.data
                if (!data?.protocolVersion.isNullOrEmpty()) PrivacyInfo.privacyVersion = data?.protocolVersion
                if (!data?.protocolName.isNullOrEmpty()) PrivacyInfo.privacyName = data?.protocolName
                PrivacyDialogWebActivity.start(this, PrivacyInfo.privacyVersion ?: "1.0.0", "prompt",
                    data?.protocolName.orEmpty())
            }
            // Without the server, the bundled privacy text is shown.
            Resource.Status.ERROR -> PrivacyDialogWebActivity.start(this, PrivacyInfo.privacyVersion ?: "1.0.0", "asset", "")
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PrivacyDialogActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) onPrivacyAgreed() else finish()
        }
    }

    private fun onPrivacyAgreed() {
        if (!servicesStarted) {
            servicesStarted = true
            JupiterApplication.instance.initServices()
        }
        val model = viewModel ?: return
        model.prefetchData()
        model.requestAddCustomerStatus()
        model.requestBid()
        model.requestBanner()
        if (AppLaunchInfo.instance.isFirstEnterMain()) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, GuideFragment(), GUIDE_TAG)
                .commitAllowingStateLoss()
        } else {
            observeSplash()
        }
    }

    /**
     * Called by GuidePageAdapter when the last guide page is tapped or swiped past.
     */
    fun dismissGuideAndObserve() {
        AppLaunchInfo.instance.setFirstEnterMain(false)
        supportFragmentManager.findFragmentByTag(GUIDE_TAG)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        observeSplash()
    }

    private fun observeSplash() {
        val model = viewModel ?: return
        model.bannerDone.observe(this) { done ->
            // bannerDone is set just before bannerData, so the image is shown on the next turn.
            if (done == true) binding.root.post { model.showSplashImage(this, binding.splashImage) }
        }
        model.splashFinished.observe(this) { finished ->
            // splashFinished is set just before imageReady, so the countdown is decided on the next turn.
            if (finished == true) binding.root.post { onSplashImageDone() }
        }
    }

    private fun onSplashImageDone() {
        if (splashDone) return
        splashDone = true
        val model = viewModel
        if (model == null || !model.imageReady) {
            openMain()
            return
        }
        val seconds = model.bannerData.value?.skipTimeInt?.takeIf { it > 0 }?.toLong() ?: DEFAULT_SKIP_SECONDS
        binding.skipLayout.visibility = View.VISIBLE
        binding.countdownView.startCountdown(seconds, "跳过") { openMain() }
    }

    private fun onSplashImageClick() {
        val model = viewModel ?: return
        val data = model.bannerData.value
        if (!model.imageReady || data == null || data.link.isNullOrEmpty()) return
        trackAdClick(data)
        openMain(data.link, data.title)
    }

    private fun openMain(link: String? = null, position: String? = null) {
        if (mainOpened || isFinishing) return
        mainOpened = true
        binding.countdownView.stopTimer()
        // A push or deep-link launch is handed to MainActivity, which routes it once it is up.
        if (intent?.extras != null || intent?.data != null) {
            MainActivity.pendingIntent = Intent(intent)
        }
        val mainIntent = Intent(this, MainActivity::class.java)
        if (!link.isNullOrEmpty()) {
            mainIntent.putExtra("link", link)
            mainIntent.putExtra("position", position.orEmpty())
        }
        if (RemoteConfig.isVideoAdEnabled(this)) {
            startActivities(arrayOf(mainIntent, VideoAdvertiserActivity.createIntent(this)))
        } else {
            startActivity(mainIntent)
        }
        finish()
    }
}
