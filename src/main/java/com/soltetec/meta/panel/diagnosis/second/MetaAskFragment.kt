/*
 * Shows a flow-laid list of recommended questions from the chat's recommender and keeps those
 * questions joined by commas in questionBuffer. Visibility drives the list. Becoming visible
 * attaches a new MyFlowLayoutManager and the shared adapter, then reloads the summaries. Becoming
 * invisible schedules a detach 300 ms later, which a quick return cancels. showFeatureMenu swaps
 * in a new chat and reloads the same way, and a tapped question goes to the main fragment with
 * questionBuffer and is posted through EventBus as a MenuTitleEvent.
 */
package com.soltetec.meta.panel.diagnosis.second

import android.os.Bundle
import android.view.View
import app.guide3.RecommendQuestionAdapter
import app.navigation.requiredArgument
import com.soltetec.meta.data.MenuTitleEvent
import com.soltetec.meta.data.RecommendSummaryList
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.FragmentBaseListPanelLayoutBinding
import com.soltetec.meta.model.VirtualStockModel
import com.soltetec.meta.panel.base.BaseListPanelFragment
import com.soltetec.meta.panel.base.adapter.MyFlowLayoutManager
import org.greenrobot.eventbus.EventBus

class MetaAskFragment :
    BaseListPanelFragment<VirtualStockModel, FragmentBaseListPanelLayoutBinding>() {

    /**
     * Holds the current summaries' displayQuestion values joined by commas; it is rebuilt in
     * place, and this same builder instance is handed to the main fragment on each click.
     */
    var questionBuffer = StringBuilder()

    /**
     * The delayed detach that is still waiting to run, or null; it is kept so a later visibility
     * change can cancel it with removeCallbacks.
     */
    private var pendingClear: Runnable? = null

    private var mZalriTiaChat: ZalriTiaChat by requiredArgument()


    override fun initViewModel() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        if (isAdded) {
            val binding = viewBinding
            // Cancels any earlier pending detach, so at most one detach is queued at a time.
            pendingClear?.let { binding.root.removeCallbacks(it) }
            val clear = Runnable {
                pendingClear = null
                clearAdapter(binding)
            }
            pendingClear = clear
            // The 300 ms delay lets a hide followed quickly by a show keep its list, because
            // onUserVisible removes this callback before it runs.
            binding.root.postDelayed(clear, 300)
        }
    }

    private fun clearAdapter(viewBinding: FragmentBaseListPanelLayoutBinding) {
        // With both adapter and layout manager removed, the list shows nothing until onUserVisible
        // sets them again.
        viewBinding.recyclerView.adapter = null
        viewBinding.recyclerView.layoutManager = null
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        pendingClear?.let { viewBinding.root.removeCallbacks(it) }
        pendingClear = null
        // A new layout manager is created each time, because clearAdapter may have dropped the
        // previous one.
        viewBinding.recyclerView.layoutManager = MyFlowLayoutManager()
        viewBinding.recyclerView.adapter = adapter
        updateRecommendSummary()
    }

    override fun setupViews() {
        adapter.register(
            RecommendSummaryList::class.java,
            RecommendQuestionAdapter(
                "猜您想问",
                mZalriTiaChat.intent
            ) { _, itemData ->
                val mainFragment = findVirtualMainFragment()
                // Passes the live builder, so the receiver sees whatever questions the last
                // non-empty update wrote.
                mainFragment?.onRecommendSummaryClick(itemData, questionBuffer)
                // An empty string is used as the event text when the tapped question has no
                // display text.
                EventBus.getDefault().post(
                    MenuTitleEvent(
                        "猜您想问", itemData.displayQuestion ?: ""
                    )
                )
            }
        )

    }

    override fun onViewModelReady() {
    }


    companion object {
        fun newInstance(zalriTiaChat: ZalriTiaChat) =
            MetaAskFragment().also {
                it.mZalriTiaChat = zalriTiaChat
            }
    }

    override fun showFeatureMenu(
        zalriTiaChat: ZalriTiaChat,
        menuItems: List<MetaFeatureMenuItem>?
    ) {
        super.showFeatureMenu(zalriTiaChat, menuItems)
        // The chat is replaced before reloading, so the summaries come from the new recommender.
        mZalriTiaChat = zalriTiaChat
        updateRecommendSummary()
    }

    private fun updateRecommendSummary() {
        // A null or empty list changes nothing: the previous items and buffer stay as they were.
        mZalriTiaChat.recommender?.summaryList?.takeIf { it.isNotEmpty() }?.let {
            updateSummaries(it)
            // Clearing first stops questions from earlier updates from piling up in the buffer.
            questionBuffer.setLength(0)
            appendSummaryQuestions(it)
        }
    }

    private fun appendSummaryQuestions(summaryList: List<RecommendSummaryList>?) {
        if (summaryList.isNullOrEmpty()) {
            return
        }
        // Example: questions A, B, C give A,B,C; only the last item is appended without a trailing
        // comma.
        summaryList.forEachIndexed { index, value ->
            if (index == summaryList.size - 1) {
                questionBuffer.append(value.displayQuestion)
            } else {
                questionBuffer.append(value.displayQuestion).append(",")
            }
        }
    }
}
