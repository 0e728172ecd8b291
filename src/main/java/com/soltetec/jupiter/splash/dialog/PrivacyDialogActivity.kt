/*
 * Shows the privacy text in a scrollable dialog and returns the user's choice to the caller
 * through the activity result. onCreate inflates the layout and calls initViews. initViews reads
 * the text from online config, wires both buttons and fills the content through setupContent,
 * buildPrivacyText and applyLinkSpan, which share the spanText builder. The agree button stays
 * unclickable until onScrollChanged sees the bottom of the text; agreeing stores the remote
 * version and agree time and finishes with RESULT_OK. Refusing twice closes the task's activities
 * with result 0, and the back key does nothing.
 */
package com.soltetec.jupiter.splash.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import app.cache2.AppLaunchInfo
import app.cache2.AppPrefs
import app.common.RemoteConfig
import app.common.ToastUtil
import app.config2.AppInfo
import app.support.numbers.getColorCompat
import extensions.getColorCompat
import app.support.numbers.resetOrientationForApi26
import support.resetOrientationForApi26
import app.webbridge.WebViewActivityUtil
import com.nortevio.library.onlineconfig.OnlineConfigManager
import com.bun.miitmdid.R
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.sina.ggt.sensorsdata.SensorsBaseEventV2
import java.util.regex.Matcher
import java.util.regex.Pattern

@NBSInstrumented
class PrivacyDialogActivity : Activity() {
    private var leftButton: TextView? = null
    private var rightButton: TextView? = null
    private var scrollView: NestedScrollView? = null
    private var contentView: TextView? = null
    private var bottomHint: TextView? = null

    /**
     * Built by buildPrivacyText and then given spans by applyLinkSpan; this is the text shown in
     * contentView.
     */
    private var spanText: SpannableStringBuilder? = null
    /**
     * Raw text from online config, read in initViews before setupContent runs; it may be null or
     * the literal string "null", and buildPrivacyText swaps in the default text in those cases.
     */
    private var contentText: String? = null

    companion object {
        /**
         * Same value as PrivacyDialogWebActivity.REQUEST_CODE, and that activity checks this
         * constant in its onActivityResult.
         */
        const val REQUEST_CODE = 200
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and ends after initViews, so the measured span
        // covers layout inflation and view setup.
        NBSTraceEngine.startTracing(this.javaClass.name)
        resetOrientationForApi26()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_dialog)
        initViews()
        NBSAppInstrumentation.activityCreateEndIns()
    }
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Left empty so the back key cannot dismiss the dialog; the user must tap one of the two
     * buttons.
     */
    override fun onBackPressed() {}
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }

    override fun onRestart() {
        // Each lifecycle override keeps its super call between the instrumentation begin and end
        // hooks.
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

    /**
     * Sends one analytics event per button tap, with status "agree" or "disagree".
     */
    private fun trackAgreement(agreed: Boolean) {
        SensorsBaseEventV2.onEvent(
            "click_ysxy_button",
            "status", if (agreed) "agree" else "disagree"
        )
    }

    private fun setupContent() {
        // This must run after initViews sets the agree listener, because setOnClickListener makes
        // a view clickable again; here the button is locked until onScrollChanged unlocks it.
        rightButton?.isClickable = false
        contentView?.text = buildPrivacyText(contentText)
        // Without LinkMovementMethod the LinkSpan ranges would be drawn but would never receive
        // taps.
        contentView?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun initViews() {
        leftButton = findViewById(R.id.left)
        rightButton = findViewById(R.id.right)
        scrollView = findViewById(R.id.scroll_view)
        contentView = findViewById(R.id.content)
        bottomHint = findViewById(R.id.bottom_hint)
        contentText = OnlineConfigManager.getInstance().getConfig(AppInfo.getApplication(), "key_privacy_content_new")
        // A local counter captured by the listener, so it lasts as long as this activity instance
        // and starts from 0 again if the dialog is recreated.
        var clickCount = 0
        // Read once here and handed to onAgreeClick, so the stored version is the one that was
        // current when the dialog opened.
        val version = RemoteConfig.getKeyPrivacyVersion(this)
        // The first refusal shows a hint, the second one closes the app
        leftButton?.setOnClickListener {
            NBSActionInstrumentation.onClickEventEnter(it)
            trackAgreement(false)
            // Trace: the first tap sees 0, shows the toast and raises the count to 1. The second
            // tap skips the toast, raises it to 2, sets result 0 and calls finishAffinity, which
            // closes this and the activities below it with the same affinity.
            if (clickCount == 0) {
                ToastUtil.showToast(getString(R.string.privacy_toast))
            }
            clickCount = clickCount + 1
            if (clickCount == 2) {
                setResult(0)
                finishAffinity()
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        rightButton?.setOnClickListener { this.onAgreeClick(version, it) }
        setupContent()
        scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            this.onScrollChanged(v, scrollY)
        })
        // The scroll listener fires only on scrolling, so this posted check runs once after
        // layout, when heights are measured, and unlocks the button at once for text that needs no
        // scrolling.
        scrollView?.post { scrollView?.let { onScrollChanged(it, it.scrollY) } }
    }

    private fun onAgreeClick(version: Float, view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        trackAgreement(true)
        // The version is saved as a float under key_privacy_version, and the agree time as a
        // millisecond string.
        AppPrefs.getPreferences().putFloat("key_privacy_version", version)
        AppLaunchInfo.savePrivacyAgreeTime(System.currentTimeMillis().toString())
        setResult(RESULT_OK)
        finish()
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Unlocks and restyles the agree button and hides the bottom hint once the bottom is reached;
     * nothing locks the button again, so scrolling back up keeps it enabled.
     */
    private fun onScrollChanged(v: NestedScrollView, scrollY: Int) {
        // Bottom check. For example, content 1800 px in a 600 px viewport matches from scrollY
        // 1200; content that fits the viewport matches at once.
        if (v.getChildAt(0).measuredHeight <= (v.scrollY + v.height)) {
            rightButton?.isClickable = true
            rightButton?.paint?.isFakeBoldText = true
            rightButton?.setTextColor(ContextCompat.getColor(this, R.color.color_ffed3437))
            bottomHint?.visibility = View.GONE
        }
    }

    /**
     * Returns the spanned text and also replaces the spanText field, which applyLinkSpan writes
     * into.
     */
    private fun buildPrivacyText(content: String?): CharSequence? {
        // Configured text carries escaped line breaks and tabs
        val actualContent = if (!content.isNullOrEmpty() && content != "null") {
            content.replace("\\n", "\n").replace("\\t", "\t")
        } else {
            getString(R.string.privacy_content_default)
        }
        spanText = SpannableStringBuilder(actualContent)
        val zhinanPattern = Pattern.compile("《个人信息保护指引》")
        val yonghuxieyiPattern = Pattern.compile("《用户协议》")
        // Both matchers read spanText before any span is added; spans do not change the
        // characters, so the match offsets stay valid while the loops add spans.
        val zhinanMatcher = zhinanPattern.matcher(spanText)
        val yonghuxieyiMatcher = yonghuxieyiPattern.matcher(spanText)
        // Each loop marks every occurrence of its title, so a title that appears twice becomes two
        // links; text with neither title comes back with no spans.
        while (zhinanMatcher.find()) {
            applyLinkSpan(zhinanMatcher, zhinanPattern.pattern())
        }
        while (yonghuxieyiMatcher.find()) {
            applyLinkSpan(yonghuxieyiMatcher, yonghuxieyiPattern.pattern())
        }
        return spanText
    }


    private fun applyLinkSpan(matcher: Matcher, text: String) {
        val start = matcher.start()
        val end = matcher.end()
        // The matched title is handed to the span as its text, so LinkSpan.onClick picks the page
        // by comparing strings.
        val linkSpan = LinkSpan(text, this)
        // The link colour comes from this span, because LinkSpan.updateDrawState does not call
        // super and so ClickableSpan's default link colour is never applied.
        spanText?.setSpan(ForegroundColorSpan(getColorCompat(R.color.color_ff5d9efa)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText?.setSpan(linkSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }



    /**
     * Keeps a reference to the activity so it can start the web pages; a span whose text matches
     * neither title does nothing when tapped.
     */
    private class LinkSpan(private val text: String, private val activity: PrivacyDialogActivity) : ClickableSpan() {
        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            NBSActionInstrumentation.onClickEventEnter(widget)
            when (text) {
                "《个人信息保护指引》" -> {
                    // The first title opens the privacy statement page and the second opens the
                    // user agreement page, each as a new activity over this dialog.
                    activity.startActivity(WebViewActivityUtil.openPrivacyStatement(activity))
                }
                "《用户协议》" -> {
                    activity.startActivity(WebViewActivityUtil.openUserAgreement(activity))
                }
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Only the underline is turned off; the missing super call is why colour is set
            // separately in applyLinkSpan.
            ds.isUnderlineText = false
        }
    }
}
