/*
 * Shows a value-score panel for one stock. It fills the stock header and a score list with default
 * rows, observes ValueJudgementViewModel, and then asks it to load the score. Each load outcome
 * replaces the list rows and posts a ChartOptions event on the default EventBus. A click on any
 * item or on the root opens the stock's quotation detail on its finance tab. The stock argument
 * must be assigned before the view is created, as newInstance does, because both the header and
 * the request read it.
 */
package com.soltetec.meta.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.nortevio.stock.chartmeta.model.LineType
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.data.dealValueScoreData
import com.soltetec.meta.data.dealValueScoreDefaultData
import com.soltetec.meta.databinding.MetaFragmentFuncValueJudgementBinding
import app.service.ServiceHolder
import app.live.ChartOptions
import app.navigation.optionalArgument
import app.navigation.requiredArgument
import app.support.numbers.setClickListener
import support.setClickListener
import resource.ui.onCallback
import org.greenrobot.eventbus.EventBus

class ValueJudgementFragment : Fragment() {
    /**
     * The binding is inflated lazily from the fragment's own layoutInflater, so onCreateView
     * ignores its inflater and container and only returns this root.
     */
    private val viewBinding by lazy { MetaFragmentFuncValueJudgementBinding.inflate(layoutInflater) }
    private var stock: VirtualStock by requiredArgument()
    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()
    private val adapter by lazy { Adapter() }

    private fun postCloseEvent() {
        EventBus.getDefault().post(ChartOptions())
    }

    private fun postHideLoadingEvent() {
        EventBus.getDefault().post(ChartOptions(enabled = false))
    }

    private fun openStockDetail() {
        // The call goes through the optional service, so nothing opens when ServiceHolder returns
        // no service; a chat intent is passed only when a chat was supplied.
        ServiceHolder.getService()?.openQuotationDetailLocationActivity(
            requireContext(),
            stock.toStock(),
            DetailLocation(lineType = LineType.avg, tabLocation = TabLocation.TAB_FINANCE, isBottomTab = true),
            "",
            mZalriTiaChat?.intent,
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //股票信息
        with(viewBinding) {

            stockInfoView.bindStock(stock.toStock(), "diagnose_page", mZalriTiaChat?.intent)

            // 评分信息
            rvScore.adapter = adapter
            // Every item opens the same detail screen, since the adapter, view and position
            // arguments are ignored.
            adapter.setOnItemClickListener { _, _, _ ->
                openStockDetail()
            }

            // Default rows are shown at once so the list has content before the request returns.
            adapter.setNewData(dealValueScoreDefaultData())

            // 跳转详情
            root.setClickListener { openStockDetail() }

        }

        val viewModel = ViewModelProvider(this)[ValueJudgementViewModel::class.java]
        viewModel
            .getMarkResult()
            .observe(viewLifecycleOwner) {
                it.onCallback {
                    // Data is read from the observed Resource, not from the callback parameter; a
                    // success whose data is null falls back to the default rows.
                    setSuccessCallback { _ ->
                        if (it.data != null) {
                            postHideLoadingEvent()
                            adapter.setNewData(dealValueScoreData(it.data))
                        } else {
                            postHideLoadingEvent()
                            adapter.setNewData(dealValueScoreDefaultData())
                        }
                    }
                    setErrorCallback {
                        // The success path posts ChartOptions with enabled set to false, but this
                        // error path posts ChartOptions with its default values.
                        postCloseEvent()
                        adapter.setNewData(dealValueScoreDefaultData())
                    }
                }
            }
        //开始请求评分数据
        viewModel.requestStock(stock)
    }

    companion object {

        fun newInstance(stock: VirtualStock, chat: ZalriTiaChat?): ValueJudgementFragment {
            val fragment = ValueJudgementFragment()
            fragment.stock = stock
            fragment.mZalriTiaChat = chat
            return fragment
        }
    }
}
