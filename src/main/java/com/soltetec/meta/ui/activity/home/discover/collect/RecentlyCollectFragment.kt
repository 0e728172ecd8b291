/*
 * Shows a discover card with the user's most recently collected questions, loading at most two of
 * them each time. The card reloads every time it becomes visible and whenever onDataUpdated is
 * called. Each result posted to the view model's recentlyCollectData switches the card's views:
 * loading or an empty list shows the recommend text, a non-empty list shows the items, and an
 * error shows a retry view. Tapping an item opens a chat for its question. Tapping the card opens
 * a bottom dialog keyed by the card's code.
 */
package com.soltetec.meta.ui.activity.home.discover.collect

import android.text.TextUtils
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.FragmentRecentlyCollectBinding
import com.soltetec.meta.ui.activity.home.discover.BaseDiscoverCardFragment
import com.soltetec.meta.ui.activity.home.discover.model.CollectData
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData
import com.soltetec.meta.ui.activity.home.discover.viewmodel.VirtualDiscoverViewModel
import app.ui.helper.ProgressErrorHelper
import app.support.numbers.dpToPx
import ktx.gone
import app.support.numbers.setClickListener
import ktx.visible
import app.live.VirtualChatLauncher
import likeaction.clickMyCollectionQuestion
import likeaction.enterCollectionDetailPage
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import resource.ui.onCallbackV2

/**
 * Description: 最近收藏的内容
 *
 */
class RecentlyCollectFragment :
    BaseDiscoverCardFragment<VirtualDiscoverViewModel, FragmentRecentlyCollectBinding>() {

    companion object {
        /**
         * The card data is set here before the fragment attaches, and the card click later reads
         * its code, so instances should come from this factory.
         */
        fun newInstance(discoverCardData: DiscoverCardData): RecentlyCollectFragment {
            val fragment = RecentlyCollectFragment()
            fragment.mDiscoverCardData = discoverCardData
            return fragment
        }
    }

    /**
     * Built lazily once and reused by initViews and every callback; item clicks read adapter.data,
     * which the success path replaces.
     */
    private val adapterLazy = lazy {
        RecentlyCollectAdapter().apply {
            this.setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position] as CollectData
                // TextUtils.isEmpty treats null and "" alike. Items with a topicId open a topic
                // chat whose extras carry the question, the topicId and the fixed funcCode
                // "topic"; all others open a plain question chat.
                if(!TextUtils.isEmpty(data.topicId)){
                    //跳转主题ai聊天
                    val params = mapOf("intentContent" to data.question,
                        "topicId" to data.topicId,
                        "funcCode" to "topic")

                    VirtualChatLauncher.openQuestion(requireContext(), MetaChatQuestionInfo(extra = params as Map<String, String>))
                }else{
                    VirtualChatLauncher.openQuestion(requireContext(), MetaChatQuestionInfo(stock = VirtualStock(question = data.question)))
                }
                // Logged after either branch, so every item tap is recorded once.
                clickMyCollectionQuestion("发现一级页")
            }
        }
    }

    override fun initViews() {
        if (!isAdded) return

        viewBinding.rvCollectList.adapter = getAdapter()
        // Retry calls postDiscoverEvent instead of calling loadData directly.
        viewBinding.progressContent.setProgressItemClickListener {
            postDiscoverEvent()
        }

        viewBinding.root.setClickListener {
            val data = getAdapter().data
            // Taps do nothing while the adapter is empty or the network is down; a null code is
            // passed as an empty string.
            if (data.isEmpty()) return@setClickListener
            if (!NetworkUtils2.isNetworkAvailable(requireContext())) return@setClickListener
            val logicCode = mDiscoverCardData.code
            MetaBottomRecentlyCollectDialogFragment.newInstance(logicCode ?: "")
                .show(childFragmentManager, "MetaBottomRecentlyCollectDialogFragment")
            enterCollectionDetailPage()
        }
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        // Reloads every time the card is shown, the first time included.
        loadData()
    }

    override fun initViewModel() {
        bindViewModel {
            observeLiveData(recentlyCollectData) {
                it.onCallbackV2 {
                    setSuccessCallback {
                        // A null result and an empty list are handled alike, and
                        // setMainLayoutPadding(true) also clears the adapter.
                        if (it?.list.isNullOrEmpty()) {
                            setMainLayoutPadding(true)

                            viewBinding.ivArrow.gone()
                            viewBinding.tvRecommend.visible()
                            viewBinding.progressContent.gone()
                        } else {
                            setMainLayoutPadding(false)

                            viewBinding.ivArrow.visible()
                            viewBinding.tvRecommend.gone()
                            setProgressPadding(false)
                            viewBinding.progressContent.visible()
                            viewBinding.progressContent.showContent()

                            getAdapter().setNewData(it?.list)
                        }
                    }
                    // Loading looks like the empty state and clears the old items, so a card tap
                    // during a reload is ignored.
                    setProgressCallback {
                        setMainLayoutPadding(true)
                        viewBinding.ivArrow.gone()
                        viewBinding.tvRecommend.visible()
                        viewBinding.progressContent.gone()
                    }
                    setErrorCallback {
                        setMainLayoutPadding(true)
                        viewBinding.tvRecommend.gone()
                        viewBinding.progressContent.visible()
                        setProgressPadding(true)
                        ProgressErrorHelper.showRetryError(viewBinding.progressContent)
                    }
                }
            }
        }
    }

    override fun onDataUpdated() {
        loadData()
    }

    private fun loadData() {
        // Only the first page of two items is requested, which is enough for the card preview.
        getViewModel().fetchRecentlyCollectList(pageNo = 1, pageSize = 2)
    }

    private fun getAdapter(): RecentlyCollectAdapter {
        return adapterLazy.value
    }

    private fun setProgressPadding(isPadding: Boolean) {
        // With padding on, the view gets 45dp on top and 75dp at the bottom; with it off, both are
        // 0.
        val holder: Int = if (isPadding) 45.dpToPx() else 0
        val bottom = if (isPadding) 75.dpToPx() else 0
        viewBinding.progressContent.setPadding(0, holder, 0, bottom)
    }

    private fun setMainLayoutPadding(isPadding: Boolean) {
        if (isPadding) {
            // Clearing here makes every padded state (empty, loading) also drop the stale list.
            getAdapter().setNewData(null)
        }
        viewBinding.clMainLayout.setPadding(0, 0, 0, if (isPadding) 12.dpToPx() else 0)
    }
}
