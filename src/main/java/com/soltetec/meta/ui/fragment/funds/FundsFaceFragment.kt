/*
 * Shows two fund categories side by side: a shared header, left and right fund summaries with
 * detail views, and a five-day comparison view. Once the view model is ready, both categories'
 * codes and markets go to it in one request. Observers then push the left and right detail beans
 * into their own views. The five-day view is filled only when the loading flag turns true. A tap
 * on the root opens the quotation detail for the left or right stock, depending on which half of
 * the screen was touched. Header clicks either open a detail screen or post EventBus events.
 */
package com.soltetec.meta.ui.fragment.funds

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.navigation.optionalArgument as argument
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.nortevio.stock.chartmeta.model.LineType
import com.lorneza.data.Stock
import com.soltetec.base.data.DetailLocation
import com.soltetec.base.data.TabLocation
import com.soltetec.meta.data.FundsDetailBean
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.MetaFragmentFundsFaceBinding
import com.soltetec.meta.widget.FloatWindowManager
import app.live.StockNameArg
import app.live.StockRequest
import app.chart6.UranusPackageCheck
import chart.category.callback.CategoryCallback
import org.greenrobot.eventbus.EventBus
import app.support.numbers.getScreenWidth
import extensions.getScreenWidth
import app.service.ServiceHolder

class FundsFaceFragment : BaseMVVMFragment<FundsFaceViewModel, MetaFragmentFundsFaceBinding>() {

    /**
     * These three values are stored through the optional-argument delegate and are set only by
     * newInstance. Header setup and tap navigation both need the two categories to be non-null.
     */
    private var categoryInfo: CategoryInfo? by argument()
    private var categoryInfo2: CategoryInfo? by argument()
    private var mZalriTiaChat: ZalriTiaChat? by argument()

    companion object {
        fun newInstance(
            categoryInfo: CategoryInfo,
            categoryInfo2: CategoryInfo,
            zalriTiaChat: ZalriTiaChat?
        ): FundsFaceFragment {
            return FundsFaceFragment().apply {
                this.categoryInfo = categoryInfo
                this.categoryInfo2 = categoryInfo2
                this.mZalriTiaChat = zalriTiaChat
            }
        }
    }

    /**
     * The touch listener never calls performClick, hence the suppression.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        if (isAdded) {
            binding.run {
                // The header is built only when both categories exist, always in left-then-right
                // order.
                if (categoryInfo != null && categoryInfo2 != null) {
                    val listHeader = arrayListOf<CategoryInfo>()
                    listHeader.add(categoryInfo!!)
                    listHeader.add(categoryInfo2!!)
                    stockHeader.setup(listHeader)
                    stockHeader.setOnHeaderClick(object : CategoryCallback {
                        override fun onCategorySelected(categoryInfo: CategoryInfo) {
                            onCategoryClicked(categoryInfo)
                        }

                        override fun onCategoryChanged(categoryInfo: CategoryInfo) {
                            onCategoryClicked(categoryInfo)
                        }
                    })
                }
                // The listener returns true for every event, so the root consumes all touches, but
                // only ACTION_UP navigates.
                root.setOnTouchListener(fun(view: View, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_UP) {
                        val location = IntArray(2)
                        binding.root.getLocationOnScreen(location)
                        // With a screen width of 1080, the half is 540: a rawX of 540 goes left
                        // and 541 goes right.
                        val halfScreenWidth = requireContext().getScreenWidth() / 2
                        //以屏幕中线为界，判断跳转到左侧还是右侧详情
                        navigateToDetail(event.rawX.toInt() <= halfScreenWidth)
                        return true
                    }

                    return true
                })
            }
        }
    }

    /**
     * 跳转详情
     * @param isLeft true - 左侧进行跳转， false - 右侧进行跳转
     */
    private fun navigateToDetail(isLeft: Boolean) {
        // Both categories are required, even though only one is used, so a tap does nothing unless
        // both are set.
        if (null == categoryInfo || null == categoryInfo2) return
        ServiceHolder.primaryService?.run {
            openQuotationDetailLocationActivity(
                requireContext(),
                (if (isLeft) categoryInfo!!.stock.apply { name = categoryInfo!!.name } else categoryInfo2!!.stock.apply {
                    name = categoryInfo2!!.name
                }),
                DetailLocation(
                    lineType = LineType.avg,
                    tabLocation = TabLocation.TAB_FUND,
                    isBottomTab = true
                ),
                "",
                mZalriTiaChat?.intent,
                true
            )
        }
    }

    override fun initViewModel() {
        viewModel.run {
            // Left and right details arrive separately; each observer re-checks isAdded before
            // touching the binding.
            leftDetail.observe(this@FundsFaceFragment) {
                onDetailChanged(it)
            }
            rightDetail.observe(this@FundsFaceFragment) {
                if (isAdded) {
                    binding.rightFunds.setup(it)
                    // Only the right detail view is given the extra true flag; the left one uses
                    // setData's default.
                    binding.rightDetailView.setData(it, true)
                }
            }
            loading.observe(this@FundsFaceFragment) {
                // Only a true value redraws the five-day view; false or null is ignored.
                if (it == true) onFiveDayDataChanged()
            }
        }
    }

    /**
     * Missing categories are passed as null codes and markets rather than skipping the request.
     */
    override fun onViewModelReady() {
        viewModel.requestLeft(
            categoryInfo?.code,
            categoryInfo?.market,
            categoryInfo2?.code,
            categoryInfo2?.market
        )
    }

    private fun onCategoryClicked(categoryInfo: CategoryInfo?) {
        categoryInfo ?: return
        // In the Uranus app, the floating window is hidden first and a new Stock is built, with
        // the category code as its symbol. Otherwise, the selection is broadcast through EventBus.
        if (UranusPackageCheck.isUranusApp()) {
            FloatWindowManager.instance.hideFloatWindow()
            ServiceHolder.primaryService?.run {
                openQuotationDetailLocationActivity(
                    requireActivity(),
                    Stock().apply {
                        name = categoryInfo.name
                        market = categoryInfo.market
                        symbol = categoryInfo.code
                    },
                    DetailLocation(
                        LineType.avg,
                        tabLocation = TabLocation.TAB_FUND,
                        isBottomTab = true
                    ),
                    ""
                )
            }
        } else {
            EventBus.getDefault().post(StockNameArg(categoryInfo.name))
            // The category name is used for both StockRequest fields.
            EventBus.getDefault().post(StockRequest(categoryInfo.name, categoryInfo.name))
        }
    }

    private fun onDetailChanged(bean: FundsDetailBean) {
        if (isAdded) {
            binding.run {
                leftFunds.setup(bean)
                leftDetailView.setData(bean)
            }
        }
    }

    private fun onFiveDayDataChanged() {
        if (isAdded) {
            // Both histories must hold values by the time loading turns true, or the non-null
            // assertions throw.
            binding.fiveDayView.setData(viewModel.leftHistory.value!!, viewModel.rightHistory.value!!)
        }
    }
}
