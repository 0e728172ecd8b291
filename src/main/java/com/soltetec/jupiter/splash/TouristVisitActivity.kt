/*
 * Shows a guest-mode screen that lists questions fetched through MainViewModel and has one
 * container button whose action depends on the "type" extra passed to start. With type "splash" a
 * tap opens the privacy web dialog. A RESULT_OK for PrivacyDialogActivity.REQUEST_CODE is passed
 * up as this screen's own result, and then the screen finishes. From onCreate to onDestroy it sets
 * PrivacyInfo.isTouristVisit and is registered on the event bus, so a FinishEvent also closes it.
 * The back key is consumed, and lifecycle overrides wrap their super calls with NBS
 * instrumentation calls.
 */
package com.soltetec.jupiter.splash

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import app.base.onCallbackV2
import event.FinishEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.base.data.PrivacyInfo
import com.soltetec.jupiter.MainViewModel
import com.soltetec.jupiter.databinding.ActivityTouristVisitBinding
import com.soltetec.jupiter.splash.dialog.PrivacyDialogActivity
import com.soltetec.jupiter.splash.dialog.PrivacyDialogWebActivity
import com.soltetec.meta.ui.activity.VirtualActivity
import com.soltetec.utils.StatusBarUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.drawable.GradientBuilder

@NBSInstrumented
class TouristVisitActivity : BaseMVVMActivity<MainViewModel, ActivityTouristVisitBinding>() {

    companion object {
        /**
         * Extra key under which start stores the entry mode that initBeforeView reads back.
         */
        private const val TYPE = "type"

        /**
         * Launches for a result so the caller can learn through requestCode when this screen
         * finishes with RESULT_OK; type picks the click action ("splash" or "virtual"), and any
         * other value makes the click do nothing.
         */
        fun start(context: Activity, type: String, requestCode: Int) {
            context.startActivityForResult(
                Intent(context, TouristVisitActivity::class.java).apply { putExtra(TYPE, type) }, requestCode)
        }
    }

    private val questionAdapter by lazy { QuestionListAdapter() }
    /**
     * Null when the launching intent has no such extra, in which case neither click branch
     * matches.
     */
    private var type: String? = ""

    override fun initViewModel() {
        viewModel?.questionData?.observe(this) {
            it.onCallbackV2 {
                setValueSuccessCallback {
                    // An empty list is ignored, so an empty response leaves any questions already
                    // shown in place.
                    if (it.isNotEmpty()) questionAdapter.setNewData(it)
                }
            }
        }
    }

    override fun initBeforeView() {
        type = intent.getStringExtra(TYPE)
    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        binding.also {
            it.container.background = GradientBuilder(this).apply {
                setCornerRadiusDp(6)
                setGradientColors(225, Color.parseColor("#ffed3437"), Color.parseColor("#ffcb2637"))
            }.build()
            it.container.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                // The constant-first comparison handles a null type, which falls through both
                // branches.
                if ("splash" == type) {
                    // Missing privacy data falls back to version "1.0.0" and an empty name instead
                    // of passing null.
                    val privacyVersion = PrivacyInfo.privacyVersion ?: "1.0.0"
                    val privacyName = PrivacyInfo.privacyName ?: ""

                    PrivacyDialogWebActivity.start(this, privacyVersion,
                        "prompt",
                        privacyName, true)
                } else if ("virtual" == type) {
                    VirtualActivity.Navigator.startWithParams(this, "", "", "", 1)
                }
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            it.recyclerView.adapter = questionAdapter
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for this request code is forwarded; a cancel or any other code keeps
        // the screen open.
        if (requestCode == PrivacyDialogActivity.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(TouristVisitActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Pairs with unregisterSubscriber in onDestroy so the bus stops delivering to this
        // instance once it is destroyed.
        registerSubscriber(this)
        // Global flag stays true while this screen exists and is cleared again in onDestroy.
        PrivacyInfo.isTouristVisit = true
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onDestroy() {
        PrivacyInfo.isTouristVisit = false
        super.onDestroy()
        unregisterSubscriber(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(event: FinishEvent) {
        finish()
    }

    override fun observeData() {
        // The non-null assertion throws if the base class has not created the view model; results
        // arrive through the questionData observer set in initViewModel.
        viewModel!!.fetchQuestionData()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Left empty, and together with onKeyDown below it stops the back press from dismissing the
     * screen.
     */
    override fun onBackPressed() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returns true for back so the key is consumed; other keys return false without reaching
        // the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(TouristVisitActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(TouristVisitActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // The monitor is notified before super here, while resume and restart bracket super with
        // begin and end calls.
        NBSApplicationStateMonitor.getInstance().activityStarted(TouristVisitActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(TouristVisitActivity::class.java.name)
        super.onStop()
    }
}
