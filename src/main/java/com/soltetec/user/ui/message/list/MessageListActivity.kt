/*
 * Hosts the message-center screen. The start helper packs a message name and code into the launch
 * intent. initListeners reads them back and puts a MessageListFragment built from them into the
 * fragment container. The other lifecycle and touch overrides wrap the normal superclass calls
 * with performance-monitoring hooks: the begin hook runs before super and the end hook after it,
 * so each measured span covers the framework work.
 */
package com.soltetec.user.ui.message.list

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import app.navigation.Bundles
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.user.databinding.ActivityMessageListBinding
import com.soltetec.utils.StatusBarUtil
import android.content.Context

/**
 * @description 消息中心页面
 * */
@NBSInstrumented
class MessageListActivity : BaseMVVMActivity<LifecycleViewModel, ActivityMessageListBinding>() {

    companion object {
        /**
         * Both values travel as intent extras under the keys "messageCode" and "messageName",
         * which initListeners must read back with the same keys.
         */
        fun start(context: Context, messageName: String, messageCode: String) {
            context.startActivity(Bundles.buildIntent(context, MessageListActivity::class.java,
                "messageCode" to messageCode, "messageName" to messageName))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Each touch is reported to the gesture monitor before normal dispatch, and the superclass
        // result is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, true, this)

        val binding = getBinding()
        // A missing extra becomes an empty string, so the fragment always receives non-null
        // arguments.
        val messageName = intent.getStringExtra("messageName") ?: ""
        val messageCode = intent.getStringExtra("messageCode") ?: ""
        val fragment = MessageListFragment.newInstance(messageName, messageCode)
        // replace drops any fragment already in the container. commitAllowingStateLoss lets the
        // commit run even after state was saved, at the cost of that transaction possibly being
        // lost.
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commitAllowingStateLoss()
    }

    override fun initViewModel() {

    }

    override fun observeData() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(MessageListActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MessageListActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MessageListActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MessageListActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MessageListActivity::class.java.name)
        super.onStop()
    }

}
