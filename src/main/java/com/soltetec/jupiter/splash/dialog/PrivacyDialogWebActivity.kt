/*
 * Shows the privacy policy as a web page inside a dialog-style screen and reports acceptance
 * through the activity result. Callers use start, which puts version, type, title and leftFinish
 * into extras and launches for result; initBeforeView reads them back before initListeners builds
 * the UI. The agree button starts dimmed and unclickable, and the web fragment's callbacks call
 * enableAgreeButton once the page is within 10 px of its end. Agreeing saves the version and time
 * and finishes with RESULT_OK. Declining either finishes or opens TouristVisitActivity, whose OK
 * result onActivityResult passes on, and the back key is blocked.
 */
package com.soltetec.jupiter.splash.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.cache2.AppLaunchInfo
import app.cache2.AppPrefs
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.resetOrientationForApi26
import support.resetOrientationForApi26
import app.webbridge.BoundsListener
import app.webbridge.WebPageController
import app.webbridge.WebViewActivityUtil
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.webview.FixedJSWebView
import com.soltetec.base.webview.WebViewFragment
import com.soltetec.base.webview.data.IWebData
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ActivitySplashWebDialogBinding
import com.soltetec.jupiter.splash.TouristVisitActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import fragments.FragmentUtils
import ui.drawable.GradientBuilder

@NBSInstrumented
class PrivacyDialogWebActivity : BaseMVVMActivity<LifecycleViewModel, ActivitySplashWebDialogBinding>() {

    /**
     * False by default, so declining opens the tourist screen unless the caller asks for the
     * dialog just to close.
     */
    private var leftFinish = false
    /**
     * These start as empty strings, but initBeforeView sets them to null when an extra is absent,
     * hence the orEmpty and elvis calls below.
     */
    private var version: String? = ""
    private var type: String? = ""
    private var title: String? = ""

    companion object {

        /**
         * Equals PrivacyDialogActivity.REQUEST_CODE; onActivityResult checks that other constant,
         * so the tourist screen's result is caught only because both values are 200.
         */
        const val REQUEST_CODE = 200
        fun start(
            context: Activity,
            version: String,
            type: String,
            title: String,
            leftFinish: Boolean = false
        ) {
            val intent = Intent(context, PrivacyDialogWebActivity::class.java)
            intent.putExtra("version", version)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            intent.putExtra("leftFinish", leftFinish)
            // The context must be an Activity because the result comes back to it through
            // startActivityForResult.
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun initBeforeView() {
        version = intent.getStringExtra("version")
        type = intent.getStringExtra("type")
        title = intent.getStringExtra("title")
        leftFinish = intent.getBooleanExtra("leftFinish", false)
    }

    override fun initListeners() {
        viewBinding.run {
            // Without a non-empty title, the title text from the layout stays.
            if (title.orEmpty().isNotEmpty()) {
                viewBinding.titleText.text = title.orEmpty()
            }

            leftText.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                // Hides the button row but keeps its space in the layout; nothing in this class
                // makes the row visible again.
                viewBinding.bottomContainer.visibility = View.INVISIBLE
                if (!leftFinish) {
                    // The tourist screen is started for result with this class's REQUEST_CODE; see
                    // onActivityResult for how its result is handled.
                    TouristVisitActivity.start(this@PrivacyDialogWebActivity,"splash", REQUEST_CODE)
                } else {
                    finish()
                }
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            rightText.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                // Saved as a string under key_privacy_version, and it is empty when no version
                // extra was given.
                AppPrefs.getPreferences().putString("key_privacy_version", version.orEmpty())
                AppLaunchInfo.savePrivacyAgreeTime(System.currentTimeMillis().toString())
                setResult(Activity.RESULT_OK)
                finish()
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            // Set after the listener, because setOnClickListener makes the view clickable. The
            // gradient uses the same colours enableAgreeButton uses but at alpha 0x80, so the
            // button looks and acts disabled until then.
            viewBinding.rightText.isClickable = false
            viewBinding.rightText.background = GradientBuilder(this@PrivacyDialogWebActivity)
                .apply {
                    setCornerRadiusDp(11)
                    setGradientColors(
                        225,
                        Color.parseColor("#80ed3437"), Color.parseColor("#80cb2637")
                    )
                }
                .build()

            val webViewFragment = WebViewFragment.newInstance(createWebData())
            // These are the callbacks the web page uses. onClose and setHeight both lead to
            // enableAgreeButton, onError swaps in the bundled page, and onRefresh does nothing.
            webViewFragment.setErrorListener(object : WebPageController {
                override fun onClose() {
                    // Despite the name, this attaches a scroll listener; onClose does nothing
                    // unless the fragment's view is a FixedJSWebView.
                    val webView = webViewFragment.getWebView()
                    if (webView is FixedJSWebView) {
                        webView.setScrollInterfaces(object : BoundsListener {
                            override fun onBoundsChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                                // WebView contentHeight is in CSS pixels, so it is multiplied by
                                // scale. Example: a contentHeight of 1000 at scale 2.0 gives 2000;
                                // a height of 800 with scrollY 1195 gives 1995, a gap of 5, so the
                                // button unlocks.
                                val contentHeight: Float =
                                    (webView.contentHeight.toFloat() * webView.scale)
                                val webViewHeight = webView.height + webView.scrollY
                                if (contentHeight - webViewHeight < 10)
                                    enableAgreeButton()
                            }
                        })
                    }
                }

                override fun setHeight(height: Int) {
                    val webView = webViewFragment.getWebView()
                    // The page reports its height in dp, and dpToPx converts it before it is
                    // compared with the visible bottom; a gap under 10 px unlocks the button, so a
                    // short page unlocks at once.
                    val webHeight =
                        webView.height + webView.scrollY
                    if (height.dpToPx() - webHeight < 10)
                        enableAgreeButton()
                }

                override fun onError() {
                    // After a load error the fragment shows the bundled protocol.html, the same
                    // page that type "asset" loads.
                    webViewFragment.resetWebData(
                        WebViewActivityUtil.buildAssetWebData("protocol.html")
                    )
                }

                override fun onRefresh() {
                }
            })

            FragmentUtils.showFragment(supportFragmentManager, R.id.container, webViewFragment)
        }
    }

    /**
     * This may run on every scroll event, and repeat calls only reapply the same state. It
     * switches to the opaque gradient with white bold text and hides the image view, and nothing
     * here reverts it.
     */
    private fun enableAgreeButton() {
        viewBinding.rightText.isClickable = true
        viewBinding.rightText.paint?.isFakeBoldText = true
        viewBinding.rightText.setTextColor(
            ContextCompat.getColor(
                this@PrivacyDialogWebActivity,
                R.color.white
            )
        )
        viewBinding.rightText.background = GradientBuilder(this@PrivacyDialogWebActivity)
            .apply {
                setCornerRadiusDp(11)
                setGradientColors(
                    225,
                    Color.parseColor("#ffed3437"), Color.parseColor("#ffcb2637")
                )
            }
            .build()


        viewBinding.image.visibility = View.GONE
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the tourist screen closes this dialog with OK. Any other result
        // leaves it open, with the button row still hidden if the left button hid it.
        if (requestCode == PrivacyDialogActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun createWebData(): IWebData {
        // "asset" loads the bundled page. Any other type requests the compliance page, with a null
        // type sent as "prompt".
        return when (type) {
            "asset" -> {
                WebViewActivityUtil.buildAssetWebData("protocol.html")
            }
            else -> {
                WebViewActivityUtil.buildPrivacyComplianceData("0", type ?: "prompt")
            }
        }
    }

    override fun observeData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        resetOrientationForApi26()
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun initViewModel() {
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }


    /**
     * 屏蔽返回键
     */
    override fun onBackPressed() {}
    /**
     * The back key-down returns false without reaching super, and onBackPressed is empty too, so
     * back never closes this dialog.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each lifecycle override keeps its super call between the instrumentation begin and end
     * hooks.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }
}
