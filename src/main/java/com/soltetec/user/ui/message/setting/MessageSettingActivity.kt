/*
 * Shows the message notification settings as a RecyclerView list of String rows, message-type rows
 * and a push-setting row, filled from the view model's messageTypeLiveData. Tapping a message-type
 * row either toggles the general switch or changes that type's status through the view model, then
 * redraws only the tapped row. The push row is redrawn on every resume, and lifecycle, touch and
 * click calls are wrapped in NBS and Sensors Data tracking hooks.
 */
package com.soltetec.user.ui.message.setting

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.Bundles as IntentBuilder
import app.support.numbers.isGreaterOrEqual
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.drakeet.multitype.MultiTypeAdapter
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.user.data.MessagePushEntity
import com.soltetec.user.data.MessageTypeEntity
import com.soltetec.user.databinding.ActivityMessageSettingLayoutBinding
import com.soltetec.utils.StatusBarUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import message2.MessageListEvent as MessagesAction
import message2.MessageTextAdapter
import message2.MessageTypeAdapter
import message2.PushSettingAdapter
import message2.trackEnterMessageSetPage
import message2.trackMessageSetClickClose
import message2.trackMessageSetClickOpen

@NBSInstrumented
class MessageSettingActivity : BaseMVVMActivity<MessageSettingViewModel, ActivityMessageSettingLayoutBinding>() {

    private val adapter = MultiTypeAdapter()

    companion object {
        fun start(context: Context) {
            context.startActivity(IntentBuilder.createIntent(context, MessageSettingActivity::class.java))
        }
    }

    override fun afterCreate() {
        trackEnterMessageSetPage()
    }

    override fun initViewModel() {
        // Each emission replaces the whole item list, so a full redraw is needed rather than
        // per-item notifications.
        viewModel!!.messageTypeLiveData.observe(this) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
    }

    override fun initListeners() {
        StatusBarUtil.setStatusBarDarkMode(true, this)
        // The left title-bar icon closes the screen, and the click is reported to both tracking
        // SDKs around finish().
        binding.titleBar.setLeftIconAction { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        initAdapter()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MessageSettingActivity::class.java.name)
        super.onResume()
        notifyPushItemChanged()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    private fun notifyPushItemChanged() {
        // An empty list yields null, and a missing push entity gives index -1, which the takeIf
        // filters out; for example, items [String, MessageTypeEntity, MessagePushEntity] rebind
        // position 2 only.
        adapter.items
            .takeIf { it.isNotEmpty() }
            ?.indexOfFirst { it is MessagePushEntity }
            ?.takeIf { it.isGreaterOrEqual(0) }?.let {
                adapter.notifyItemChanged(it)
            }
    }

    /**
     * 初始化Adapter
     */
    private fun initAdapter() {
        // MultiTypeAdapter picks a row binder by item class, so every class the view model puts
        // into the list must be registered here.
        adapter.register(String::class, MessageTextAdapter())
        adapter.register(MessageTypeEntity::class, MessageTypeAdapter(::onItemClick))
        adapter.register(MessagePushEntity::class, PushSettingAdapter())
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing begins before super.onCreate and ends after it, so the base class's creation
        // work falls inside the traced span.
        NBSTraceEngine.startTracing(MessageSettingActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(MessageSettingActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MessageSettingActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MessageSettingActivity::class.java.name)
        super.onStop()
    }

    override fun observeData() {
    }

    /**
     * 处理[MessagesAction]事件
     */
    private fun onItemClick(messagesAction: MessagesAction) {
        when (messagesAction) {
            is MessagesAction.MessageItemClick -> {
                val code = messagesAction.item.code
                // An entry without a code is treated as the general switch: it is toggled in the
                // view model and the row is redrawn right after, without waiting for a callback.
                if (code.isNullOrEmpty()) {
                    viewModel!!.toggleMessageSwitch()
                    adapter.notifyItemChanged(messagesAction.position)
                } else {

                    // isOpen() is read before switchMessageStatus runs, so the open or close event
                    // reports the state at the moment of the tap; a null name is sent as an empty
                    // string.
                    if (messagesAction.item.isOpen()) {
                        trackMessageSetClickOpen(messagesAction.item.name ?: "")
                    } else {
                        trackMessageSetClickClose(messagesAction.item.name ?: "")
                    }

                    // The row is redrawn only from the callback, after the view model has handled
                    // the change.
                    viewModel!!.switchMessageStatus(messagesAction.item) {
                        adapter.notifyItemChanged(messagesAction.position)
                    }
                }
            }

            else -> {}
        }
    }
}
