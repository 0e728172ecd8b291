/*
 * Fragment that requests market event data once its view model is ready and observes the result.
 * It shows the first returned info item in the card view. It also posts ChartOptions on the
 * default EventBus: true when the request fails, and false only when a card is actually bound.
 */
package com.soltetec.meta.ui.fragment

import resource.ui.onCallbackV2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.meta.data.Info
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaFragmentMarketEventBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import app.live.ChartOptions
import app.navigation.optionalArgument
import org.greenrobot.eventbus.EventBus

class MarketEventFragment : BaseMVVMFragment<MetaDiagnosisModel, MetaFragmentMarketEventBinding>() {

    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    override fun initViewModel() {
        bindViewModel {
            // Using viewLifecycleOwner stops delivery once the view is destroyed, so late results
            // do not reach a dead binding.
            marketEventData.observe(viewLifecycleOwner) { resource ->
                resource.onCallbackV2 {
                    onSuccess {
                        // Only the first info entry is used. A null or empty list shows nothing
                        // and posts no event.
                        it.info?.takeIf { it.isNotEmpty() }?.get(0)?.let { info ->
                            showInfoCard(info)
                        }
                    }
                    onError {
                        EventBus.getDefault().post(ChartOptions(true))
                    }
                }
            }
        }
    }

    override fun onViewModelReady() {
        viewModel.fetchMarketEventData(1, 1)
    }

    private fun showInfoCard(info: Info) {
        // Results can arrive after the fragment has been detached, and then the card is not
        // touched.
        if (isAdded) {
            withViewBinding {
                // When the info needs no card, nothing is bound and no ChartOptions event is
                // posted, so subscribers hear nothing in that case.
                if (!info.isNeedShowCard()) {
                    return
                }
                todayInHistoryCardView.bind(info)
                EventBus.getDefault().post(ChartOptions(false))
            }
        }
    }

    companion object {
        fun newInstance(zalriTiaChat: ZalriTiaChat?) = MarketEventFragment().apply {
            mZalriTiaChat = zalriTiaChat
        }
    }

}
