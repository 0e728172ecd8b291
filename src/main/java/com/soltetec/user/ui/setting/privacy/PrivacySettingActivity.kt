/*
 * Shows one on/off switch for a push flag and keeps it in step with the server, where the status
 * "0" means on. The view model fetches the flag, and the observer draws the switch from the reply.
 * A tap sends the opposite value, and the switch is redrawn only from the update reply, not from
 * the tap. Lifecycle overrides wrap the framework calls with monitoring hooks.
 */
package com.soltetec.user.ui.setting.privacy

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.user.R
import com.soltetec.user.databinding.ActivityPrivacySettingBinding
import com.soltetec.utils.StatusBarUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@NBSInstrumented
class PrivacySettingActivity :
    BaseMVVMActivity<PrivacySettingViewModel, ActivityPrivacySettingBinding>() {

    /**
     * Mirrors the switch as last drawn from a server reply. It stays false until the first
     * successful reply, so a tap before then sends "0", which asks for on.
     */
    private var pushEnabled: Boolean = false

    /**
     * Sets the flag and the image together, so the next tap flips exactly what the user sees.
     */
    private fun setSwitchState(enabled: Boolean) {
        binding.apply {
            pushEnabled = enabled
            image.setImageResource(if (enabled) R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
        }
    }

    /**
     * Sends the opposite of the current state in the server's encoding: on sends "1" (off), and
     * off sends "0" (on). Local state waits for the update reply.
     */
    private fun togglePushFlag() {
        viewModel!!.updatePushFlagStatus(if (pushEnabled) "1" else "0")
    }

    override fun initViewModel() {
        viewModel?.let { model ->
            model.pushFlagStatus.observe(this) { resource ->
                resource.onCallbackV2<String> {
                    setValueSuccessCallback {
                        // Status "0" means the switch is on
                        setSwitchState("0" == it)
                    }
                }
            }
            // The switch follows the status string the server returned, not the value that was
            // requested.
            model.pushFlagUpdateResult.observe(this) { resource ->
                resource.onCallbackV2<String> {
                    setValueSuccessCallback {
                        setSwitchState("0" == it)
                    }
                }
            }
        }
    }

    override fun initListeners() {
        binding.apply {
            StatusBarUtil.setStatusBarDarkMode(true, this@PrivacySettingActivity)
            titleBar.setLeftIconAction {
                finish()
            }
            image.setOnClickListener {
                togglePushFlag()
            }
        }
    }

    /**
     * The reply to this fetch reaches the pushFlagStatus observer that initViewModel registers.
     */
    override fun observeData() {
        viewModel!!.getPushFlagStatus()
    }

    final override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate, so the work inside it falls between the start and end
     * hooks.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this::class.java.getName())
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    final override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    final override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    final override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    /**
     * Unlike the other lifecycle overrides, the stop notice has no end hook after super.
     */
    final override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this::class.java.name)
        super.onStop()
    }
}
