/*
 * Shows two lists on the diagnosis home screen: recent diagnosed stocks and suggested questions.
 * Both come from LiveData on the shared SearchDiagnosisHomeViewModel. After the view model is
 * ready, the fragment asks for the clinic records and the question list. The observers then fill
 * the two lazily created adapters and show or hide each header and list based on whether the
 * result is empty. Tapping a stock opens VirtualActivity with that stock's fields, and tapping a
 * question sends its text through VirtualChatLauncher.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.search.recommend

import androidx.recyclerview.widget.GridLayoutManager
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.QuestionInfo
import com.soltetec.meta.data.Stock
import com.soltetec.meta.databinding.FragmentMetaHomeRecommendBinding
import com.soltetec.meta.search.SearchDiagnosisHomeViewModel
import com.soltetec.meta.ui.activity.VirtualActivity
import resource.ui.onCallbackV2
import app.support.numbers.setGone
import app.support.numbers.setVisibleOrGone
import app.live.VirtualChatLauncher
import likeaction.stockPositionParams

/**
 * <pre>
 *     desc   : 首页诊断推荐
 * </pre>
 *
 */
class MetaHomeRecommendFragment : BaseMVVMFragment<SearchDiagnosisHomeViewModel, FragmentMetaHomeRecommendBinding>() {
    companion object{
        fun newInstance(): MetaHomeRecommendFragment {
            return MetaHomeRecommendFragment()
        }
    }

    /**
     * 诊断股票适配器
     */
    private val diagnosisStockAdapter by lazy {
        MetaHomeDiagnosisStockAdapter().apply {
            // Null symbol, market or name fields are passed as empty strings. The same fields also
            // build the position params, tagged "send_question_text".
            setOnItemClickListener { adapter, view, position ->
                val stock = adapter.data[position] as Stock
                VirtualActivity.startWithParams(requireContext(),
                    stock.symbol ?: "", stock.market ?: "", stock.name ?: "", 1, "",
                    stock.name ?: "",
                    null,
                    null,
                    null,
                    stockPositionParams(stock.symbol ?: "", stock.market ?: "", stock.name ?: "", "send_question_text"))
            }
        }
    }

    /**
     * 提问引导适配器
     */
    private val askQuestionAdapter by lazy {
        MetaHomeAskQuestionAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val stock = adapter.data[position] as? QuestionInfo
                VirtualChatLauncher.sendChatMessage(
                    requireContext(), stock?.content.orEmpty(),
                    stockPositionParams(position = "send_question_text"))
            }
        }
    }

    override fun initViews() {
        // The fragment must be attached, because requireContext() below throws if it is not.
        if (!isAdded) return
        // The three columns match the take(3) in the clinic record observer, so the grid holds at
        // most one row.
        viewBinding.rvAnalysisList.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        viewBinding.rvAnalysisList.adapter = diagnosisStockAdapter
        viewBinding.rvList.adapter = askQuestionAdapter
    }

    override fun initViewModel() {
        bindViewModel {
            clinicRecord.observe(this@MetaHomeRecommendFragment){
                it.onCallbackV2 {
                    setSuccessCallback {
                        // An empty success result hides the header and list. setNewData is
                        // skipped, so the adapter keeps whatever it showed before.
                        viewBinding.tvRecentDiagnosis.setVisibleOrGone(it.isNotEmpty())
                        viewBinding.rvAnalysisList.setVisibleOrGone(it.isNotEmpty())
                        if (it.isNotEmpty()){
                            // Only the first three records are shown. The stock adapter therefore
                            // uses the fixed 98dp width for one or two items and shares the screen
                            // width three ways for three.
                            diagnosisStockAdapter.setNewData(it.take(3))
                        }
                    }

                    // On error, both views are hidden but the adapter's old data is left in place.
                    setErrorCallback {
                        viewBinding.tvRecentDiagnosis.setGone()
                        viewBinding.rvAnalysisList.setGone()
                    }
                }
            }

            questionList.observe(this@MetaHomeRecommendFragment){
                it.onCallbackV2 {
                    setSuccessCallback {
                        // The question list follows the same rule: hidden when empty, with the
                        // adapter updated only for a non-empty list.
                        viewBinding.tvQuestion.setVisibleOrGone(it.isNotEmpty())
                        viewBinding.rvList.setVisibleOrGone(it.isNotEmpty())
                        if (it.isNotEmpty()){
                            askQuestionAdapter.setNewData(it)
                        }
                    }

                    setErrorCallback {
                        viewBinding.tvQuestion.setGone()
                        viewBinding.rvList.setGone()
                    }
                }
            }
        }
    }

    override fun onViewModelReady() {
        super.onViewModelReady()
        viewModel.fetchClinicRecord()
        // The question data is requested with the fixed key "jfzg_recommend_question". Results
        // arrive through the questionList observer set up in initViewModel.
        viewModel.fetchQuestionData("jfzg_recommend_question")
    }

}
