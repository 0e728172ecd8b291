/*
 * Shows the paged push-message list for one message category and routes taps on its rows. Results
 * from the view model's messageList pass through onResourceChanged to showSuccess or showError.
 * These finish the refresh or load-more indicator, switch the progress view between content, empty
 * and error, and replace or append adapter rows. Row taps mark unread messages read, send a
 * tracking event, then open a screen chosen by dataType. Each resume rechecks notification
 * permission to show or hide the settings prompt.
 */
package com.soltetec.user.ui.message.list

import app.ads.legacy.BannerRepository
import app.navigation.requiredArgument
import app.nugget.navigation.NavigationRouter
import app.support.numbers.setVisibleOrGone
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.format2.NotificationUtils as NotificationUtil
import app.webbridge.WebViewActivityUtil
import com.nortevio.appframework.widget.ProgressContent
import com.nortevio.arch.CommonLoadMoreFooter
import com.nortevio.arch.CommonRefreshHeader
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.framework.Resource
import com.soltetec.user.data.MessageListResult
import com.soltetec.user.data.PushMessageResult
import com.soltetec.user.data.track.clickMessageItemTrack
import com.soltetec.user.databinding.FragmentMessageBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import router.ArouterHelper

/**
 * 消息列表Fragment
 * */
@NBSInstrumented
class MessageListFragment : BaseMVVMFragment<MessageViewModel, FragmentMessageBinding>() {

    companion object {
        fun newInstance(messageName: String, messageCode: String): MessageListFragment {
            return MessageListFragment().apply {
                this.messageCode = messageCode
                this.messageName = messageName
            }
        }
    }

    private var messageCode: String by requiredArgument()
    private var messageName: String by requiredArgument()

    /**
     * Built lazily, so the adapter and its listener are created on first use in initViews; the
     * listener reads viewModel and messageName only when a row is tapped.
     */
    private val adapter by lazy {
        MessageListAdapter().apply {
            setOnItemChildClickListener { baseAdapter, _, position ->
                val bean = baseAdapter.getItem(position) as PushMessageResult.PushMessageBean
                // Only an unread message is marked: the bean is updated locally, its id goes to
                // the view model, and just that row is redrawn, so repeat taps send nothing
                // further.
                if (!bean.isRead) {
                    bean.read()
                    viewModel.setReadMsgTrigger(bean.id)
                    baseAdapter.notifyItemChanged(position)
                }
                clickMessageItemTrack(
                    getPageTitle(),
                    bean.id,
                    bean.messageTitle,
                    bean.messageContent,
                    messageName
                )

                // Destination by dataType: 1 opens the main page route with this page as source, 3
                // opens an article page, and any other value is routed by the message's URL.
                if (bean.dataType == 1) {
                    ArouterHelper.build2("/app/main")
                        .withString("source", getPageTitle()).navigation()
                } else if (3 == bean.dataType){
                    // The article id falls back to an empty string; with no ext code the type is
                    // "article_detail", otherwise "column_select" with that code as newsType.
                    startActivity(
                        WebViewActivityUtil.openArticle(
                            requireContext(),
                            bean.ext?.id ?: "",
                            if (bean.ext?.code.isNullOrEmpty()) "article_detail" else "column_select",
                            source = getPageTitle(),
                            newsType = bean.ext?.code
                        )
                    )
                } else {
                    // A link counts as a mini-program when its URL contains "miniprogram"; a null
                    // ext or URL counts as not one.
                    val isMiniProgram =
                        bean.ext?.url != null && bean.ext?.url!!.contains("miniprogram")

                    if (isMiniProgram) {
                        // Unlike other links, a mini-program link opens only when
                        // BannerRepository.isSameJob() returns false.
                        if (!BannerRepository.isSameJob()) {
                            // 小程序链接：仅在 getPopupKey() 为 false 时跳转
                            NavigationRouter.tryNavigate(
                                requireContext(),
                                bean.ext?.url,
                                "",
                                getPageTitle()
                            )
                        }
                    } else {
                        // 其他链接直接跳转
                        NavigationRouter.tryNavigate(
                            requireContext(),
                            bean.ext?.url,
                            "",
                            getPageTitle()
                        )
                    }
                }
            }
        }
    }

    override fun initViews() {
        with(binding) {
            // 标题
            titleText.text = messageName

            progressContent.setProgressItemClickListener { retryLoad() } // 错误状态点击事件
            progressContent.setProgressEmptyClickListener { retryLoad() }  // 空页面状态点击事件

            recyclerView.adapter = adapter

            initRefreshLayout(this)

            backImage.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it)
                requireActivity().finish()
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

        }
    }

    override fun initViewModel() {
        runWithViewModel {
            // isLoading and hasMore are read when each result arrives, so they describe the view
            // model's state at that moment, not when the request began.
            messageList.observe(viewLifecycleOwner) { result ->
                val isRefresh = isLoading
                val isHasMore = hasMore
                onResourceChanged(
                    result,
                    isRefresh,
                    isHasMore,
                    binding.smartRefresh,
                    binding.progressContent,
                    adapter
                )
            }
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // The settings prompt is visible only while notifications are disabled; rechecking on
            // every resume updates it after the user returns from system settings.
            settingLayout.setVisibleOrGone(!NotificationUtil.isNotificationEnabled(requireContext()))
        }
    }

    override fun getPageTitle(): String {
        return "message_center_page"
    }

    private fun onResourceChanged(
        result: Resource<MessageListResult>,
        isRefresh: Boolean,
        isHasMore: Boolean,
        smartRefresh: SmartRefreshLayout,
        progressContent: ProgressContent,
        adapter: BaseQuickAdapter<PushMessageResult.PushMessageBean, BaseViewHolder>
    ) {
        // The first callback is empty, so that status leaves the screen unchanged; the second goes
        // to showSuccess and the third to showError.
        result.switchStatus(
            {
            },
            {
                showSuccess(isRefresh, smartRefresh, isHasMore, result, progressContent, adapter)
            },
            {
                showError(adapter, progressContent, smartRefresh, isRefresh)
            }
        )
    }

    private fun showSuccess(
        isRefresh: Boolean,
        smartRefresh: SmartRefreshLayout,
        isHasMore: Boolean,
        result: Resource<MessageListResult>,
        progressContent: ProgressContent,
        adapter: BaseQuickAdapter<PushMessageResult.PushMessageBean, BaseViewHolder>
    ) {
        if (isRefresh) smartRefresh.finishRefresh()
        else smartRefresh.finishLoadMore()
        if (!isHasMore) {
            // With no more pages, the load-more indicator is finished again after a 300 ms delay
            // as successful with no more data.
            smartRefresh.finishLoadMore(300, true, true)
        }
        val data = result.data?.data
        // An empty or null first page shows the empty state and leaves adapter rows untouched; an
        // empty later page falls through, shows content and adds nothing.
        if (data.isNullOrEmpty() && isRefresh) {
            progressContent.showEmpty()
            return
        }
        progressContent.showContent()
        data?.let {
            if (isRefresh) {
                val refreshHeader = smartRefresh.refreshHeader
                // Only a CommonRefreshHeader gets the page size for its success text, for example
                // 20 for a 20-message page.
                if (refreshHeader != null && refreshHeader is CommonRefreshHeader) {
                    refreshHeader.setRefreshSuccessfulText(it.size.toIntOrZero())
                }
                adapter.setNewData(data)
            } else {
                adapter.addData(data)
            }
        }
    }

    private fun showError(
        adapter: BaseQuickAdapter<*, *>,
        progressContent: ProgressContent,
        smartRefresh: SmartRefreshLayout,
        isRefresh: Boolean
    ) {
        // The error view appears only when no rows are shown; rows already loaded stay visible
        // after a failed refresh or page load.
        if (adapter.itemCount <= 0) {
            progressContent.showError()
        }
        // Load-more is switched off after any failure, including a failed refresh.
        smartRefresh.setEnableLoadMore(false)
        if (isRefresh) smartRefresh.finishRefresh()
        else smartRefresh.finishLoadMore()
    }

    fun initRefreshLayout(binding: FragmentMessageBinding) {

        with(binding.smartRefresh) {

            setOnRefreshListener {  // 加载更多
                viewModel.loadMore()
            }
            setOnLoadMoreListener {  // 下拉刷新
                viewModel.refresh()
            }
        }
        // 显示仅限近5天历史消息
        binding.smartRefresh.setRefreshFooter(object : CommonLoadMoreFooter(requireContext()) {
            override val loadFinishedText: String
                get() = "仅显示近5天的消息"

            override fun isSpaceVisible(): Boolean = true
        })
    }

    private fun retryLoad() {
        runWithViewModel {
            // Shows the progress view before asking the view model for data; the error and empty
            // views both call this on tap.
            binding.progressContent.showProgress()
            viewModel.loadMore()
        }
    }
}
