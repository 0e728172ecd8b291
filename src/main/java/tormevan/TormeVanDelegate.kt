/*
 * Shows one ranking snapshot and a chart through the view binding. bindRankingBean fills the date
 * text, shows or hides the title and icon, and passes four amounts to rankingView; a null bean
 * clears all of these. bindChartData swaps between an empty placeholder and the chart.
 * onViewCreated resets the ranking view and attaches the gesture controller to the chart. Every
 * binding access is null-safe, so calls made while viewBinding is null do nothing.
 */
package tormevan

import android.os.Bundle
import android.view.View
import app.chart3.ChartGestureController
import app.chart3.ChartInteractionListener
import app.format2.dateOnlyFormat
import app.format2.formatWith
import app.support.numbers.setGone as gone
import app.support.numbers.setVisible as visible
import base.mvvm.BaseMvvmViewDelegate
import com.nortevio.arch.LifecycleViewModel
import com.soltetec.jupiter.databinding.DelegateDtTormeVanBinding
import com.soltetec.meta.data.MetaTormeVanChartBean
import com.sina.ggt.httpprovider.data.quote.FloatingItem
import com.sina.ggt.httpprovider.data.quote.RankingBean

class TormeVanDelegate: BaseMvvmViewDelegate<LifecycleViewModel, DelegateDtTormeVanBinding>() {

    /**
     * One controller is kept for the delegate's lifetime and attached to the chart in
     * onViewCreated.
     */
    private val chartGestureListener = ChartGestureController()

    override fun initView() {}

    fun bindRankingBean(bean: RankingBean<FloatingItem>?) {
        if (bean == null) {
            viewBinding?.apply {
                valueText.text = ""
                titleText.visibility = View.GONE
                iconImage.visibility = View.GONE
                rankingView.bindRankingData(null,null,null,null)
            }
        } else {
            viewBinding?.apply {
                // This reduces to "non-null and not zero", so a tradingDay of 0L shows empty text,
                // as null does.
                if (bean.tradingDay != null && (bean.tradingDay == null || bean.tradingDay != 0L)) {
                    valueText.text = bean.tradingDay!!.formatWith(dateOnlyFormat)
                } else {
                    valueText.text = ""
                }
                // A null or false dataState hides both the title and the icon.
                if (bean.dataState == true) {
                    titleText.visibility = View.VISIBLE
                    iconImage.visibility = View.VISIBLE
                } else {
                    titleText.visibility = View.GONE
                    iconImage.visibility = View.GONE
                }

                rankingView.bindRankingData(bean.onNum, bean.netAmount, bean.buyAmount, bean.saleAmount)
            }
        }
    }

    fun bindChartData(list: List<MetaTormeVanChartBean>?) {
        // For null or empty input, the placeholder is shown and the chart is refreshed with null
        // to clear it.
        if (list.isNullOrEmpty()) {
            viewBinding?.emptyChart?.visible()
            viewBinding?.chart?.refresh(null)
        } else {
            viewBinding?.apply {
                emptyChart.gone()
                chart.refresh(list, 20)
            }
        }
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.let { binding ->
            binding.rankingView.bindRankingData(null, null, null, null)

            binding.chart.setOnChartGestureListener(chartGestureListener)
            chartGestureListener.setEnabled(true)
            chartGestureListener.setAutoHide(false)
            // Scrolling turns off when a long press starts and back on at any highlight change,
            // whatever isHighlighted is.
            chartGestureListener.setInteractionListener(object : ChartInteractionListener {
                override fun onLongPressStart() {
                    binding.chart.disableScroll()
                }

                override fun onHighlightChanged(isHighlighted: Boolean) {
                    binding.chart.enableScroll()
                }
            })

        }
    }
}
