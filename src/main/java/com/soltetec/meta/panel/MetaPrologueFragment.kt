/*
 * Shows a chat prologue panel: the reply text is rendered as HTML above a list of recommended
 * questions, and tapping a question sends it as a chat request through the enclosing virtual main
 * fragment. Setup runs in order: newInstance stores the chat argument, onViewModelReady asks the
 * model for recommendations, and the observer registered in initViewModel caches the result in
 * questions and shows it. An empty result hides the block instead. Because showQuestions does
 * nothing while the fragment is hidden, onUserVisible replays the cached list.
 */
package com.soltetec.meta.panel

import android.text.Html
import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.guide3.GuideQuestionAdapter2
import app.navigation.requiredArgument
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible
import com.drakeet.multitype.MultiTypeAdapter
import com.google.gson.Gson
import com.library.flowlayout.FlowLayoutManager
import com.soltetec.meta.data.QuestionData
import com.soltetec.meta.data.VaChatRequest
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentMetaPrologueBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import com.soltetec.meta.panel.base.BasePanelFragment
import likeaction.clickPrologueQuestion
import likeaction.prologueQuestionExposure
import resource.ui.onCallbackV2

class MetaPrologueFragment: BasePanelFragment<MetaDiagnosisModel, FragmentMetaPrologueBinding>() {


    /**
     * Set through newInstance and read by initViews and onViewModelReady.
     */
    private var mZalriTiaChat: ZalriTiaChat by requiredArgument()
    /**
     * Last non-empty recommendation list, kept so onUserVisible can show it again; it stays null
     * until the first non-empty success.
     */
    private var questions: List<QuestionData>? = null

    private val adapter = MultiTypeAdapter()

    override fun initViews() {
        // Returns early when the fragment is not attached, because requireContext below would
        // throw.
        if (!isAdded) return
        viewBinding.apply {
            setPanelBackground(root)
            // A null or empty reply keeps the text view's existing content.
            if (!TextUtils.isEmpty(mZalriTiaChat.replyNew)) {
                tvPrologue.text = Html.fromHtml(mZalriTiaChat.replyNew)
            }
            adapter.register(
                QuestionData::class.java,
                GuideQuestionAdapter2(requireContext()) { _, item ->
                    val question = item.question.orEmpty()
                    // If no virtual main fragment is found, the tap only records the click event
                    // and sends nothing.
                    val virtualMainFragment = findVirtualMainFragment()
                    if (virtualMainFragment != null) {
                        virtualMainFragment.sendChatRequest(VaChatRequest(question), "点击")
                    }
                    clickPrologueQuestion(question)
                })
            recyclerView.layoutManager = FlowLayoutManager()
            recyclerView.adapter = adapter
        }
    }

    companion object {
        fun newInstance(zalriTiaChat: ZalriTiaChat): MetaPrologueFragment {
            return MetaPrologueFragment().apply {
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        questions?.let { showQuestions(it) }
    }

    override fun initViewModel() {
        bindViewModel {
            recommendListData.observe(this@MetaPrologueFragment) {
                it.onCallbackV2 {
                    // Only success is handled; progress and errors leave the layout unchanged.
                    successCallback { list ->
                        if (list.isNotEmpty()) {
                            viewBinding.clRecommend.setVisible()
                            questions = list
                            showQuestions(questions.orEmpty())
                            // Exposure is logged for every question on each non-empty success,
                            // even when showQuestions returned early because the fragment was
                            // hidden.
                            questions.orEmpty().forEach {
                                prologueQuestionExposure(it.question)
                            }
                        } else {
                            // No recommendations: hide the block and push the prologue text down
                            viewBinding.clRecommend.setGone()
                            val tvPrologueLayoutParams = viewBinding.tvPrologue.layoutParams as ConstraintLayout.LayoutParams
                            // Converts 50 dp to pixels, so at a density of 2 the margin is 100 px.
                            tvPrologueLayoutParams.topMargin = 50f.dpToPx()
                            viewBinding.tvPrologue.layoutParams = tvPrologueLayoutParams
                        }
                    }

                }
            }
        }
    }

    override fun onViewModelReady() {
        // Gson writes a null DTO as the string "null", so a value is always passed on.
        val prologueRecommendExtraDTO = Gson().toJson(mZalriTiaChat.prologueRecommendExtraDTO)
        viewModel.fetchRecommendListData(
            mZalriTiaChat.answerId, prologueRecommendExtraDTO,
            mZalriTiaChat.recommendType
        )
    }


    fun showQuestions(questions: List<QuestionData>) {
        // A hidden fragment skips the update, and onUserVisible later shows the cached list.
        if (!isVisible) return
        adapter.items = questions
        adapter.notifyDataSetChanged()
    }


}
