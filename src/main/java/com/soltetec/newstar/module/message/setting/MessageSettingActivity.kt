package com.soltetec.newstar.module.message.setting

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.common.data.R as DataR
import com.soltetec.jupiter.R
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sina.ggt.httpprovidermeta.data.MessageSettingInfo
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import message3.MessagePresenter
import message3.MessageView

/**
 * @description 消息设置页
 */
@NBSInstrumented
class MessageSettingActivity : NBBaseActivity<MessagePresenter>(), MessageView {
    /**
     * View lookups are cached by id. Only found views are stored, because a null result returns
     * early from getOrPut.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun createPresenter(): MessagePresenter{
        return MessagePresenter(this)
    }

    /**
     * The three flags only choose the tracking label. When noon and evening are both false, the
     * event is labelled weekly.
     */
    fun reportSwitchSettings(isNoon: Boolean, isEvening: Boolean, isWeekly: Boolean) {
        // All three switches are read and sent together, whichever one was clicked. When the click
        // listener runs, CheckBox has already toggled, so isChecked is the new state.
        val isNoonOn = (getCachedView(R.id.cb_switch_noon) as CheckBox).isChecked
        val isEveningOn = (getCachedView(R.id.cb_switch_evening) as CheckBox).isChecked
        val isWeeklyOn = (getCachedView(R.id.cb_switch_weekly) as CheckBox).isChecked
// Switch states are sent as 1 for on and 0 for off.
val nBoolean2i : Int = if (isNoonOn) 1 else 0
val eBoolean2i : Int = if (isEveningOn) 1 else 0
val wBoolean2i : Int = if (isWeeklyOn) 1 else 0
presenter.updatePushStatus2(
    nBoolean2i, eBoolean2i, wBoolean2i
)

        val switchStatus: String
        val title: String
        when {
            isNoon -> {
                switchStatus = if (isNoonOn) "on" else "off"
                title = "noon_review"
            }
            isEvening -> {
                switchStatus = if (isEveningOn) "on" else "off"
                title = "night_commentary"
            }
            else -> {
                switchStatus = if (isWeeklyOn) "on" else "off"
                title = "optional_weekly_report"
            }
        }
        // Status is sent twice: once under "status", and once as a key ("on" or "off") whose value
        // is the title.
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("switch_smart_kanpan_set")
                .withParam("title", title)
                .withParam("status", switchStatus)
                .withParam(switchStatus, title)
                .track()
    }

    fun bindSwitchListeners() {

        with(getCachedView(R.id.cb_switch_noon)) {
            this as CheckBox
            setOnClickListener {
                onNoonSwitchClick(this@MessageSettingActivity, it)
            }
        }
        with(getCachedView(R.id.cb_switch_evening)) {
            this as CheckBox
            setOnClickListener {
                onEveningSwitchClick(this@MessageSettingActivity, it)
            }
        }
        with(getCachedView(R.id.cb_switch_weekly)) {
            this as CheckBox
            setOnClickListener {
                onWeeklySwitchClick(this@MessageSettingActivity, it)
            }
        }
    }

    /**
     * Only the value 1 counts as on. Any other value shows the switch off.
     */
    override fun showMessageSettings(data: MessageSettingInfo) {
        (getCachedView(R.id.cb_switch_noon) as CheckBox).isChecked = data.isNoon == 1
        (getCachedView(R.id.cb_switch_evening) as CheckBox).isChecked = data.isEvening == 1
        (getCachedView(R.id.cb_switch_weekly) as CheckBox).isChecked = data.isWeekly == 1
    }

    /**
     * When loading fails, all switches show on. Setting isChecked from code does not fire the
     * click listeners, so nothing is sent back.
     */
    override fun showLoadError() {
        (getCachedView(R.id.cb_switch_noon) as CheckBox).isChecked = true
        (getCachedView(R.id.cb_switch_evening) as CheckBox).isChecked = true
        (getCachedView(R.id.cb_switch_weekly) as CheckBox).isChecked = true
    }

    override fun getBrandColor(): Int {
        return getThemeColor(DataR.color.white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
     NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_settings)
        // Listeners are bound only after setContentView, because getCachedView needs the inflated
        // layout. Settings are loaded after binding.
        bindSwitchListeners()
presenter.loadSettings()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * A missing view returns null without being cached, so later calls look it up again.
     */
    fun getCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            findViewById<View>(viewId) ?: return null
        }
    }

    /**
     * The click handlers are static and take the activity as a parameter. Each report runs between
     * the click enter and exit instrumentation calls, and the click is tracked afterwards.
     */
    companion object {
        @JvmStatic
        @SensorsDataInstrumented
        fun onNoonSwitchClick(activity: MessageSettingActivity, view: View) {
            NBSActionInstrumentation.onClickEventEnter(view)
            activity.reportSwitchSettings(true, false, false)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        @SensorsDataInstrumented
        fun onEveningSwitchClick(activity: MessageSettingActivity, view: View) {
            NBSActionInstrumentation.onClickEventEnter(view)
            activity.reportSwitchSettings(false, true, false)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        @JvmStatic
        @SensorsDataInstrumented
        fun onWeeklySwitchClick(activity: MessageSettingActivity, view: View) {
            NBSActionInstrumentation.onClickEventEnter(view)
            activity.reportSwitchSettings(false, false, true)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean{
        NBSGestureInstrument.dispatchTouchEvent(ev)
         return super.dispatchTouchEvent(ev)
     }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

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
