/*
 * Shows the message subscription settings screen: a list built from the view model's subscription
 * entries, with a "subscribe all" row and a toggle on each entry. Tapping a row opens a
 * confirmation dialog, and its positive button calls the view model. Three observers apply the
 * results. A successful list load replaces the adapter data, while a bulk or single status change
 * edits the status of the items already in the adapter and redraws only the rows it changed. The
 * adapter is the one shared state: the click handler reads its data and the observers change it in
 * place.
 */
package com.soltetec.user.ui.message.setting

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.onCallback
import app.base.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.user.R
import com.soltetec.user.data.MessageSubscribeItem
import com.soltetec.user.databinding.ActivityMessageSettingLayoutBinding
import com.soltetec.user.ui.message.MessageSubscribeAdapter
import com.soltetec.utils.StatusBarUtil
import app.dialog7.AlertDialogBuilder
import app.navigation.Bundles as IntentHelper
import app.common.ToastUtil
import message2.trackEnterSubscribeSetPage
import message2.trackSubscribeSetAllOpen
import message2.trackSubscribeSetClickClose
import message2.trackSubscribeSetClickOpen

class MessageSubscribeSettingActivity : BaseMVVMActivity<MessageSubscribeViewModel, ActivityMessageSettingLayoutBinding>() {

    companion object {
        /**
         * Launches this screen from any Context, using an intent built by
         * IntentHelper.createIntent.
         */
        fun start(context: Context) {
            context.startActivity(IntentHelper.createIntent(context, MessageSubscribeSettingActivity::class.java))
        }
    }

    /**
     * Built lazily on first use, which can come from initRecyclerView or from an observer. The
     * child-click listener handles the two row buttons and ignores clicks on any other view.
     */
    private val mAdapter: MessageSubscribeAdapter by lazy {
        MessageSubscribeAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.imageSubscribeAll -> {
                        // Example: if entries A, B and C are shown and only A is subscribed, the
                        // codes sent are [B, C]. An entry with a null code is sent as an empty
                        // string.
                        val list = data
                        // Subscription entries (type 300) that are not subscribed yet
                        val targetList = mutableListOf<MessageSubscribeItem>()
                        list.forEach {
                            if (it.iType == 300) {
                                it.entity?.let { entity ->
                                    if (!entity.isSubscribed()) {
                                        targetList.add(it)
                                    }
                                }
                            }
                        }
                        // When every entry is already subscribed, no dialog opens and only a toast
                        // is shown.
                        if (targetList.isNotEmpty()) {
                            val resultList = targetList.map { it.entity?.code ?: "" }
                            AlertDialogBuilder(this@MessageSubscribeSettingActivity)
                                    .setMessage("您将收到全部类别相关动态的订阅推送")
                                    .setNegativeText("取消")
                                    .setPositiveText("确认")
                                    .setPositiveClickListener {
                                        trackSubscribeSetAllOpen()
                                        // The resulting status change reaches the screen through
                                        // the getSubscribeStatusResult observer, not through this
                                        // callback.
                                        viewModel!!.subscribeStatusForList(resultList.toMutableList())
                                    }
                                    .setCancelable(false)
                                    .show()
                        } else {
                            ToastUtil.showToast("您已订阅全部重要消息！")
                        }
                    }
                    R.id.imageSubscribeStatus -> {
                        // Title and subscribe-all rows carry a null entity, so the let block skips
                        // them.
                        val messageSubscribeItem = data[position]
                        messageSubscribeItem.entity?.let { data ->
                            val isSubscribed = data.isSubscribed()
                            val prefixContent = if (isSubscribed) "您将取消来自" else "您将收到来自"
                            val content = "$prefixContent${data.name}相关动态的订阅推送"
                            AlertDialogBuilder(this@MessageSubscribeSettingActivity)
                                    .setMessage(content)
                                    .setNegativeText("取消")
                                    .setPositiveText("确认")
                                    .setPositiveClickListener {
                                        if (isSubscribed) {
                                            trackSubscribeSetClickClose(data.name ?: "")
                                        } else {
                                            trackSubscribeSetClickOpen(data.name ?: "")
                                        }
                                        // Sends the same getSwitcher() value that the
                                        // getModifiedCode observer later writes into status once
                                        // the change is reported.
                                        viewModel!!.modifySubscribeStatus(data.code ?: "", data.getSwitcher())
                                    }
                                    .setCancelable(false)
                                    .show()
                        }
                    }
                }
            }
        }
    }

    override fun afterCreate() {
        trackEnterSubscribeSetPage()
    }

    override fun initViewModel() {
        // On success, three fixed rows are placed before one type-300 row per entity. Two entities
        // therefore give five rows. A message or error result clears the list.
        obs({ getSubscribeList() }) {
            it.onCallbackV2 {
                onSuccess {
                    // 100: section title, 200: subscribe-all row, 300: subscription entry
                    val list = mutableListOf<MessageSubscribeItem>()
                    list.add(MessageSubscribeItem(100, "app未打开时", null))
                    list.add(MessageSubscribeItem(200, "一键订阅", null))
                    list.add(MessageSubscribeItem(100, "重要消息", null))
                    it.mapTo(list) { entity ->
                        MessageSubscribeItem(300, entity.name, entity)
                    }
                    mAdapter.setNewData(list)
                }
                onMessage {
                    mAdapter.setNewData(emptyList())
                }
                onError {
                    mAdapter.setNewData(emptyList())
                }
            }
        }
        obs({ getSubscribeStatusResult() }) {
            it.onCallback {
                onSuccess {
                    // Once the bulk subscription succeeds, every unsubscribed entry gets status 1
                    // and its row is redrawn. Each row is redrawn on its own, so rows that were
                    // already subscribed are not touched.
                    mAdapter.data.forEachIndexed { index, messageSubscribeItem ->
                        if (messageSubscribeItem.iType == 300) {
                            messageSubscribeItem.entity?.apply {
                                if (!isSubscribed()) {
                                    status = 1
                                    mAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                }
            }
        }
        // An empty code changes nothing. Every type-300 row whose entity code matches is updated,
        // so duplicate codes flip together.
        obs({ getModifiedCode() }) { code ->
            if (code.isNotEmpty()) {
                if (!mAdapter.data.isNullOrEmpty()) {
                    mAdapter.data.forEachIndexed { index, item ->
                        if (item.iType == 300 && item.entity != null && code == item.entity?.code) {
                            // 当前的code是要修改的code
                            item.entity!!.status = item.entity?.getSwitcher()
                            mAdapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

    override fun initListeners() {
        // The status bar is set up here together with the title bar and the list, before any data
        // arrives.
        StatusBarUtil.setStatusBarDarkMode(true, this)
        binding.titleBar.apply {
            setLeftIconAction {
                finish()
            }
            setTitle("订阅设置")
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MessageSubscribeSettingActivity)
            // The adapter is attached to the list here, so list data that arrives later is shown
            // through it.
            adapter = mAdapter
        }
    }

    override fun observeData() {
        // The safe call means that no list is requested while viewModel is null.
        viewModel?.getMessageSubscribeList()
    }
}
