/*
 * Shows a company's main business composition as a list and a donut pie chart, plus up to three
 * company manager rows and a market time label. newInstance sets the category and chat arguments,
 * onViewModelReady asks the view model for company data by market and code, and the observers in
 * initViewModel fill both adapters, size the business container, report through expandCallback and
 * draw the pie. Taps on the lists or the root open the stock's quotation detail on its
 * introduction tab. While the fragment is user-visible it is registered for EventBus, and
 * ChartConfig events switch the business list between all rows and the first three.
 */
package com.soltetec.meta.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import app.chart6.UranusPackageCheck
import app.live.ChartConfig
import app.live.stylePieChart
import app.live.StockHolder2
import app.live.setDebouncedClick
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import app.support.numbers.dpToPx
import extensions.dpToPx
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.github.mikephil.chartingmeta.data.PieData
import com.github.mikephil.chartingmeta.data.PieDataSet
import com.github.mikephil.chartingmeta.data.PieEntry
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaFragmentBusinessCompositionBinding
import com.soltetec.meta.model.MetaBusinessInfoViewModel
import com.soltetec.meta.ui.adapter.MetaBusinessCompositionAdapter
import com.soltetec.meta.ui.adapter.MetaCompanyManagerAdapter
import com.sina.ggt.httpprovider.data.quote.HsIntroduceResult.HsIntroduce.MainBusinessComposition
import java.util.Locale
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BusinessCompositionFragment : BaseMVVMFragment<MetaBusinessInfoViewModel, MetaFragmentBusinessCompositionBinding>() {

    /**
     * Assigned in newInstance and read by openStockDetail, initViews and onViewModelReady to
     * identify the stock.
     */
    private var mCategoryInfo: CategoryInfo by requiredArgument<CategoryInfo>()

    /**
     * Plain field, unlike the two argument-backed properties; invoked with true when the
     * composition list has more than five items and false otherwise.
     */
    private var expandCallback: ((expand: Boolean) -> Unit)? = null

    companion object {
        fun newInstance(
            categoryInfo: CategoryInfo,
            expandCallback: ((expand: Boolean) -> Unit)?,
            chat: ZalriTiaChat?
        ): BusinessCompositionFragment {
            return BusinessCompositionFragment().apply {
                mCategoryInfo = categoryInfo
                this.expandCallback = expandCallback
                mZalriTiaChat = chat
            }
        }
    }

    private val companyManagerAdapter by lazy { MetaCompanyManagerAdapter() }

    private val businessAdapter by lazy { MetaBusinessCompositionAdapter() }

    /**
     * Holds the latest non-empty list in full, so the ChartConfig handler can go back to every row
     * after showing only three.
     */
    private var compositionList: List<MainBusinessComposition> = listOf()

    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument<ZalriTiaChat?>()

    /**
     * Sum of absolute incomes, each truncated to Int before adding, so 2.7 and 3.6 give 2 + 3 = 5.
     */
    private var totalIncome = 0

    /**
     * Null name, code or market become empty strings; the market is lowercased with Locale.ROOT so
     * the device locale cannot change the letters.
     */
    fun openStockDetail() {
        val stock = Stock().apply {
            name = mCategoryInfo.name ?: ""
            symbol = mCategoryInfo.code ?: ""
            market = (mCategoryInfo.market ?: "").lowercase(Locale.ROOT)
        }
        val navigator = ServiceHolder.getPrimaryService()
        navigator?.openQuotationDetailLocationActivity(
            requireContext(),
            stock,
            DetailLocation(
                LineType.avg,
                TabLocation.TAB_INTRODUCTION,
                isBottomTab = true,
            ),
            "",
            mZalriTiaChat?.intent,
            true,
        )
        // Posted even when getPrimaryService returns null and no screen is opened.
        EventBus.getDefault().post(StockHolder2(stock))
    }

    /**
     * 设置业务构成比例图表
     */
    fun updatePieChart(list: List<MainBusinessComposition>) {
        val entries = mutableListOf<PieEntry>()
        val colors = mutableListOf<Int>()

        // Reset here so repeated calls do not add to the previous total.
        totalIncome = 0
        list.forEach {
            totalIncome += abs(it.tcoreBizIncome).toInt()
        }
        list.forEach {
            // Only slices with positive income and a share of at least 0.1 of totalIncome are
            // drawn, and colors is filled in the same step so each color stays matched to its
            // entry.
            if (it.tcoreBizIncome.toFloat() > 0f && abs(it.tcoreBizIncome) / totalIncome >= 0.1) {
                var className = it.className
                if (it.className.length > 7) {
                    // Long labels are cut to seven characters plus "..", so "Revenue Services"
                    // becomes "Revenue..".
                    className = it.className.substring(0, 7) + ".."
                }
                entries.add(PieEntry(abs(it.tcoreBizIncome).toFloat(), className))
                colors.add(it.color)
            }
        }

        // No label and no drawn values; each slice takes its color from the composition item.
        val dataSet = PieDataSet(entries, null)
        dataSet.sliceSpace = 0f
        dataSet.setDrawValues(false)
        dataSet.colors = colors
        val pieData = PieData(dataSet)

        // The pie data is built either way but only applied while the fragment is attached.
        if (isAdded) {
            viewBinding.pieChart.data = pieData
            viewBinding.pieChart.postInvalidate()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        if (!isAdded) return
        viewBinding.businessRecyclerView.adapter = businessAdapter
        viewBinding.companyMasterRecyclerView.adapter = companyManagerAdapter
        viewBinding.stockInfo.bindCategory(mCategoryInfo, "diagnose_page", mZalriTiaChat?.intent)
        // In the Uranus app the adapters' item clicks open the detail; otherwise any touch that
        // starts on a list does so, and the listener returns false so the RecyclerView still
        // handles the gesture.
        if (UranusPackageCheck.isUranusApp()) {
            businessAdapter.setOnItemClickListener { _, _, _ ->
                openStockDetail()
            }
            companyManagerAdapter.setOnItemClickListener { _, _, _ ->
                openStockDetail()
            }
        } else {
            viewBinding.businessRecyclerView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    openStockDetail()
                }
                false
            }
            viewBinding.companyMasterRecyclerView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    openStockDetail()
                }
                false
            }
        }
        // Debounced, so quick repeated taps on the root do not open several detail screens.
        viewBinding.root.setDebouncedClick {
            openStockDetail()
        }

        setupPieChart()
    }

    fun updateBusinessHeight(expand: Boolean) {
        // Collapsed height is 87dp; expanded lets the container wrap its content.
        val dp87 = dpToPx(87)
        viewBinding.clBusiness.updateLayoutParams {
            height = if (expand) {
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            } else {
                dp87
            }
        }
    }

    /**
     * Unregistering when hidden and registering when shown ties onCardExpandStatusEvent to the
     * fragment's visibility.
     */
    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        this.unregisterSubscriber()
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        this.registerSubscriber()
    }

    override fun initViewModel() {
        // Null or empty results are ignored and the old rows stay; longer lists show only the
        // first three managers.
        viewModel.markerInfoLiveData.observe(this) { result ->
            result?.data?.takeIf { it.isNotEmpty() }?.let { list ->
                if (list.size > 3) {
                    companyManagerAdapter.setNewData(list.subList(0, 3))
                } else {
                    companyManagerAdapter.setNewData(list)
                }
            }
        }
        viewModel.businessCompositionLiveData.observe(this) { list ->
            if (list.isNullOrEmpty()) {
                return@observe
            }
            this.compositionList = list
            // Six or more items show three rows at 87dp with no list padding and report true; five
            // or fewer show every row at 105dp with 10px bottom padding and report false. The pie
            // always gets the whole list.
            if (list.size > 5) {
                businessAdapter.setNewData(list.subList(0, 3)) // 最多显示 3 个
                viewBinding.clBusiness.updateLayoutParams {
                    height = dpToPx(87)
                }
                expandCallback?.invoke(true)
                viewBinding.companyMasterRecyclerView.setPadding(0, 0, 0, 0)
            } else {
                expandCallback?.invoke(false)
                businessAdapter.setNewData(list)
                viewBinding.clBusiness.updateLayoutParams {
                    height = dpToPx(105)
                }
                viewBinding.companyMasterRecyclerView.setPadding(0, 0, 0, 10)
            }
            updatePieChart(list)
        }

        viewModel.marketTimeLiveData.observe(this) {
            // A null time clears the label instead of showing "null".
            viewBinding.marketTime.text = it ?: ""
        }
    }


    /**
     * Starts the request; its results come back through the LiveData observed in initViewModel.
     */
    override fun onViewModelReady() {
        val categoryInfo = mCategoryInfo
        viewModel.getCompanyData(categoryInfo.market, categoryInfo.code)
    }

    /**
     * isEnabled true shows every stored item with a wrap-content height; false shows the first
     * three at 87dp.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        if (!isAdded) return
        if (event.isEnabled) {
            businessAdapter.setNewData(compositionList)
        } else {
            // 收起时显示前 3 个结果
            businessAdapter.setNewData(compositionList.subList(0, minOf(3, compositionList.size)))
        }
        updateBusinessHeight(event.isEnabled)
    }

    /**
     * The chart ignores touches so taps reach the surrounding click handling; the hole is
     * transparent with the label resource centered in the text_999 color.
     */
    fun setupPieChart() {
        if (!isAdded) return
        val chartBg = requireContext().resources.getString(R.string.meta_piechart_label)
        val chartBgColor = requireContext().resources.getColor(R.color.text_999)
        viewBinding.pieChart.apply {
            setTouchEnabled(false)
            stylePieChart(this)
            minOffset = 0f
            setExtraOffsets(0f, 0f, 0f, 0f)
            // 设置圆环的大小
            isDrawHoleEnabled = true
            setHoleColor(Color.TRANSPARENT)
            holeRadius = 64f
            setCenterTextColor(chartBgColor)
            setCenterTextSize(12f)
            centerText = chartBg
            // 设置是否显示环形
            transparentCircleRadius = 0f
        }
    }
}
