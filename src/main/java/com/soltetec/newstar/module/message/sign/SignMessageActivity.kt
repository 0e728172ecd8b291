package com.soltetec.newstar.module.message.sign

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.common.data.R
import com.soltetec.jupiter.R as JupiterR
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sina.ggt.sensorsdata.track
import app.result.BasePresenter

/**
 * @description 签到消息列表
 */
@NBSInstrumented
class SignMessageActivity : NBBaseActivity<BasePresenter<*, *>>() {
    /**
     * The same fragment instance is kept for the life of this activity.
     */
    var signFragment: SignMessageFragment? = null

    override fun getBrandColor(): Int {
        return getThemeColor(R.color.white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
     NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(JupiterR.layout.activity_sign_message)
        showSignFragment()
        // Missing extras fall back to "mine_gift" and "one_day", so the entry event always carries
        // both fields.
        val source = intent.getStringExtra("source") ?: "mine_gift"
        val status = intent.getStringExtra("status") ?: "one_day"
        track("entry_signup_gift_list", "source" to source, "status" to status)
        NBSAppInstrumentation.activityCreateEndIns()
}
    /**
     * The fragment is restored or created on the first call and reused after that.
     */
    fun showSignFragment() {
        if (this.signFragment == null) {
            this.signFragment = supportFragmentManager.findFragmentById(JupiterR.id.containerFragment) as? SignMessageFragment
                ?: SignMessageFragment()
        }
        signFragment?.let {
            // An instance that is already added is shown, not added again. Adding the same
            // fragment twice makes the fragment manager throw.
            if (it.isAdded) {
                supportFragmentManager.beginTransaction().show(it).commit()
            } else {
                supportFragmentManager.beginTransaction().add(JupiterR.id.containerFragment, it).commit()
            }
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
