/*
 * Draws an event timeline: a header for the current event and one row per related event in a
 * vertical list. With no parent id, the current event is the top one: its id becomes the title
 * passed to each row, the rows are rebuilt, and the header shows either name plus begin date or
 * plain content. With a parent id, the rows are not rebuilt; the header highlight is cleared and
 * each existing row updates its selection against the current event. updateChat only swaps the
 * stored chat and does not redraw.
 */
package com.soltetec.meta.panel.diagnosis.second

import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.support.numbers.toLongOrZero
import app.support.numbers.getColorCompat
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.view.DateUtils2
import app.view.GradientDrawables
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentEventRelationPanelLayoutBinding
import com.soltetec.meta.model.VirtualStockModel
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.widget.event.MetaItemEventView

class DiagnosisEventRelationFragment : BaseMVVMFragment<VirtualStockModel, FragmentEventRelationPanelLayoutBinding>() {


    companion object {
        fun create(
            title: String,
            zalriTiaChat: ZalriTiaChat,
            list: List<WrapperStock>? = null
        ): DiagnosisEventRelationFragment {
            val fragment = DiagnosisEventRelationFragment()
            fragment.mZalriTiaChat = zalriTiaChat
            fragment.mListStock = list
            fragment.mTitle = title
            return fragment
        }
    }


    private var mZalriTiaChat: ZalriTiaChat by requiredArgument()
    private var mListStock: List<WrapperStock>? by optionalArgument()
    private var mTitle: String? by optionalArgument()
    /**
     * Set to the current event id only for a top-level event; otherwise it keeps its earlier
     * value, which may be null.
     */
    private var title: String? = null

    override fun initViews() {
        super.initViews()
        if (!isAdded) return

        val eventClause = mZalriTiaChat.event
        val relation = mZalriTiaChat.relation
        val events = relation?.event
        val parentEventId = eventClause?.currentInfo?.parentEventId
        if (parentEventId.isNullOrEmpty()) {
            title = eventClause?.id
        }
        if (parentEventId.isNullOrEmpty() && !events.isNullOrEmpty()) {
            // Clearing first keeps repeated initViews runs from duplicating rows.
            viewBinding.llRelationEvent.removeAllViews()
            val size = events.size
            var index = 1
            events.forEach { event ->
                val itemView = MetaItemEventView(requireContext()).apply {
                    // Marks only the last row: with 3 events the checks are 1==3, 2==3 and 3==3,
                    // so only the third row gets true.
                    bindItem(event, title, index++ == size)
                }
                viewBinding.llRelationEvent.addView(itemView)
            }
        }

        if (parentEventId.isNullOrEmpty()) {
            val clause = mZalriTiaChat.event
            // A missing begin time becomes 0, which selects the content-only header layout.
            if (clause?.beginTime.toLongOrZero() > 0) {
                viewBinding.tvName.bindBean(clause, true)
                viewBinding.tvTopDate.text =
                    DateUtils2.formatDate(clause?.beginTime, true, "yyyy年MM月dd日")
                viewBinding.tvTopDate.setVisible()
                viewBinding.tvContent.setGone()
                viewBinding.tvName.setVisible()
            } else {
                viewBinding.tvContent.bindBean(clause, true)
                viewBinding.tvContent.setVisible()
                viewBinding.tvTopDate.setGone()
                viewBinding.tvName.setGone()
            }
            viewBinding.topDot.background = GradientDrawables.createCircleWithStroke(
                3f,
                requireContext().getColorCompat(R.color.color_FFE3D6),
                requireContext().getColorCompat(R.color.ql_quote_red)
            )
        } else {
            // A child event with no event clause leaves the views untouched.
            if (eventClause == null) return
            viewBinding.tvContent.setBgSelected(false)
            viewBinding.tvName.setBgSelected(false)
            // Only rows added by an earlier top-level pass exist here; if none were added, the
            // loop does nothing.
            for (childIndex in 0 until viewBinding.llRelationEvent.childCount) {
                val childView = viewBinding.llRelationEvent.getChildAt(childIndex)
                if (childView is MetaItemEventView) {
                    childView.updateSelection(eventClause, events)
                }
            }
        }
    }

    /**
     * Ignores calls before attachment and chats without an event; the new chat is only read the
     * next time initViews runs.
     */
    fun updateChat(zalriTiaChat: ZalriTiaChat) {
        if (!isAdded) return
        if (zalriTiaChat.event == null) return
        this.mZalriTiaChat = zalriTiaChat
    }

    override fun initViewModel() = Unit

    override fun onViewModelReady() = Unit
}
