/*
 * Shows a watch-list valuation diagnosis: a title parsed from HTML above a RecyclerView of items,
 * with an empty state when nothing is available. initData asks the view model for basic data. The
 * observer on technicLiveData stores each successful value in technicBean, and updateContent
 * redraws from that field. Tapping an item that has a symbol, market and question logs an event
 * through the news router with tracking extras.
 */
package com.soltetec.newstar.module.quote.optional.fennero.fragment

import androidx.core.text.HtmlCompat
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.databinding.FragmentOptionalValuationBinding
import com.soltetec.newstar.module.quote.optional.fennero.adapter.OptionalDiagnosisValueAdapter
import com.soltetec.newstar.module.quote.optional.fennero.viewmodel.FenneRoViewModel
import com.soltetec.user.data.track.getDiagnosisWithSelviRelEventMap
import com.sina.ggt.httpprovider.data.optional.fennero.Info
import com.sina.ggt.httpprovider.data.optional.fennero.TechnicBean
import app.config2.AppInfo
import app.base.onCallbackV2
import app.news2.RouterServices
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setVisible
import support.setVisible

/**
 *
 * description:  自选股估值诊断
 */
class OptionalDiagnosisValuationFragment :
    BaseMVVMFragment<FenneRoViewModel, FragmentOptionalValuationBinding>() {

    companion object {
        fun newInstance(): OptionalDiagnosisValuationFragment {
            return OptionalDiagnosisValuationFragment()
        }
    }

    /**
     * Holds the last successful result. A later message result leaves it unchanged, so
     * updateContent redraws the previous data, or the empty state if no value has arrived yet.
     */
    private var technicBean: TechnicBean? = null

    //内容adapter
    private val valueAdapter by lazy {
        OptionalDiagnosisValueAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                //跳转个股问答
                val itemAt = adapter.getItem(position) as Info? ?: return@setOnItemClickListener
                val symbol = itemAt.symbol ?: ""
                val market = itemAt.market ?: ""
                val stockName = itemAt.name ?: ""
                if (symbol.isEmpty() || market.isEmpty()) return@setOnItemClickListener
                if(itemAt.question.isNullOrEmpty()) return@setOnItemClickListener
                // getNewsRouter may return null, in which case the safe call skips logging.
                val service = RouterServices.getNewsRouter()
                service?.logEventWithExtra(
                    AppInfo.application,
                    symbol,
                    market,
                    stockName,
                    1,
                    "other",
                    itemAt.question.toString(),
                    extras = getDiagnosisWithSelviRelEventMap(
                        symbol,
                        stockName,
                        "optional_analyze_page"
                    ).toMutableMap() as MutableMap<String, Any>
                )
            }
        }
    }

    override fun initViews() {
        // This first access creates the lazy adapter together with its click listener.
        binding.recyclerView.adapter = valueAdapter
    }

    override fun initData() {
        viewModel.fetchBasicData()
    }

    override fun initViewModel() {
        bindViewModel {
            observe(technicLiveData) { res ->
                res.onCallbackV2 {
                    messageCallback {
                        updateContent()
                    }
                    valueSuccessCallback { data ->
                        technicBean = data
                        updateContent()
                    }
                }
            }
        }
    }

    private fun updateContent() {
        binding.apply {
            if (technicBean == null) {
                tvUpDownTitle.setGone()
                progressContent.showEmpty()
            } else {
                tvUpDownTitle.setVisible()
                tvUpDownTitle.text = HtmlCompat.fromHtml(
                    technicBean!!.title ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                val infoList = technicBean!!.info
                // A non-null bean with a null or empty info list still shows its title. It then
                // switches progressContent to empty and returns before the adapter gets new data.
                if (infoList.isNullOrEmpty()) {
                    progressContent.showEmpty()
                    return
                }
                progressContent.showContent()
                valueAdapter.setNewData(technicBean!!.info)
            }
        }
    }

}
