/*
 * Shows a message center listing message categories, backed by a view model's messageTypes and
 * readAllResult streams. The list observer switches the progress container between error, empty
 * and content states and feeds the adapter. Pull-to-refresh, the retry buttons, the mark-all-read
 * result and system message events all reload through refreshData. Tapping a category records a
 * click event, marks it read if it was unread and opens its message list. A settings popup leads
 * to the push and subscription setting screens.
 */
package com.soltetec.user.ui.message

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.R
import com.soltetec.user.data.MessageTypeEntity
import com.soltetec.user.data.track.clickMessageTypeTrack
import com.soltetec.user.databinding.FrgamentMessageClassificationLayoutBinding
import com.soltetec.user.ui.message.list.MessageListActivity
import com.soltetec.user.ui.message.setting.MessageSettingActivity
import com.soltetec.user.ui.message.setting.MessageSubscribeSettingActivity
import app.dialog7.AlertDialogBuilder
import app.event.SystemMessageEvent
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 消息中心界面
 *
 */
@NBSInstrumented
class MessageCenterFragment :
    BaseMVVMFragment<MessageCenterViewModel, FrgamentMessageClassificationLayoutBinding>() {

    companion object {
        fun create(): MessageCenterFragment = MessageCenterFragment()
    }

    /**
     * Built on first use; row clicks report the adapter position and entity so the row can be
     * redrawn after it is marked read.
     */
    private val adapter: MessageCenterAdapter by lazy {
        MessageCenterAdapter { position, entity ->
            onMessageTypeClicked(position, entity)
        }
    }

    override fun initViews() {
        super.initViews()
        binding.backImage.setOnClickListener { onBackClick() }
        binding.readAllImage.setOnClickListener { onMarkAllReadClick() }
        val ctx = requireContext()
        setupPopup(ctx)
        // The progress state is shown until the first messageTypes emission picks error, empty or
        // content.
        binding.progressContent.showProgress()
        binding.progressContent.setProgressEmptyClickListener {
            onEmptyRetry()
        }
        binding.progressContent.setProgressItemClickListener {
            onErrorRetry()
        }
        binding.smartRefresh.setOnRefreshListener(::onRefresh)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MessageCenterFragment.adapter
        }
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        // Paired with registerSubscriber in onVisibleLazy, so the event subscription follows the
        // fragment's visibility rather than its view lifecycle.
        unregisterSubscriber()
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        registerSubscriber()
    }

    override fun initViewModel() {
        viewModel?.messageTypes?.observe(viewLifecycleOwner) { list ->
            when {
                // A null list is treated as a failed load and an empty list as no data, so a list
                // of three types is the only case here that reaches the adapter.
                list == null -> binding.progressContent.showError()
                list.isEmpty() -> binding.progressContent.showEmpty()
                else -> {
                    binding.progressContent.showContent()
                    adapter.setData(list)
                }
            }
        }
        viewModel?.readAllResult?.observe(viewLifecycleOwner) {
            // Any emission reloads the categories, whatever value it carries, so the unread state
            // comes from the server again.
            refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSystemMessageEvent(event: SystemMessageEvent) {
        refreshData()
    }

    /**
     * 消息类型点击
     */
    private fun onMessageTypeClicked(position: Int, entity: MessageTypeEntity) {
        val pageTitle = getPageTitle()
        val typeName = entity.name
        // A missing name is tracked as an empty string.
        clickMessageTypeTrack(pageTitle, typeName ?: "")
        val msgInfo = entity.msgInfo
        // Only an unread entry triggers the read request; the list screen below opens at once
        // without waiting for it.
        if (msgInfo != null && msgInfo.isUnRead()) {
            //标记已读
            viewModel?.setMessageRead(entity.code ?: "") {
                //自己设置已读
                msgInfo.setReadStatus()
                adapter.notifyItemChanged(position)
            }
        }
        MessageListActivity.start(requireContext(), typeName ?: "", entity.code ?: "")
    }

    private fun setupPopup(context: Context) {
        val popupView = LayoutInflater.from(context).inflate(R.layout.layout_message_setting_popup, null)
        // Created once in initViews and shared by both menu entries, which dismiss it after
        // starting their screen.
        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.apply {
            // Focusable plus outside-touchable lets a tap outside the popup close it.
            isOutsideTouchable = true
            isFocusable = true
        }
        val pushSetting = popupView.findViewById<ConstraintLayout>(R.id.layoutPush)
        val subscribeSetting = popupView.findViewById<ConstraintLayout>(R.id.layoutSubscribe)
        pushSetting.setOnClickListener {
            onPushSettingClick(popupWindow)
        }
        subscribeSetting.setOnClickListener {
            onSubscribeSettingClick(popupWindow)
        }
        binding.settingImage.setOnClickListener {
            showPopupMenu(popupWindow)
        }
    }

    private fun showPopupMenu(window: PopupWindow) {
        // Gravity.END aligns the popup's end edge with the end edge of the settings icon, with no
        // extra offset.
        window.showAsDropDown(binding.settingImage, 0, 0, Gravity.END)
    }

    private fun onPushSettingClick(window: PopupWindow) {
        MessageSettingActivity.start(requireContext())
        window.dismiss()
    }

    private fun onSubscribeSettingClick(window: PopupWindow) {
        MessageSubscribeSettingActivity.start(requireContext())
        window.dismiss()
    }

    private fun onBackClick() {
        requireActivity().finish()
    }

    private fun onMarkAllReadClick() {
        AlertDialogBuilder(requireActivity())
            .setContent("确定将全部消息标记为已读？")
            .setNegativeText("取消")
            .setPositiveText("确定")
            .setCancelEnabled(false)
            .setPositiveClickListener {
                // Only the positive button starts the request; the list reloads when readAllResult
                // emits.
                markAllRead()
            }
            .show()
    }

    private fun markAllRead() {
        viewModel?.markAllRead()
    }

    private fun onEmptyRetry() {
        refreshData()
    }

    private fun onErrorRetry() {
        refreshData()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData {
            // The refresh indicator stops only when fetchMessageTypes runs this completion action.
            refreshLayout.finishRefresh()
        }
    }

    /**
     * The default action does nothing; if viewModel is null, no fetch runs and the action is never
     * called.
     */
    fun refreshData(action: () -> Unit = {}) {
        viewModel?.fetchMessageTypes(action)
    }

    /**
     * Passed as the page name in the message type click event.
     */
    override fun getPageTitle(): String = "message_center_page"
}
