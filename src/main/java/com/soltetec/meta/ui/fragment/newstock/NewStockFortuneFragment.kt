/*
 * Shows a new-stock fortune card for one stock. initViews fills the stock name and joined code
 * from the category info and paints a gradient behind the bottom layout. Once the view model is
 * ready, a fetch is started with the category info's market and code. The fortuneData observer
 * then decides the outcome: on success, and only if ApiModule.shouldShowFortuneCard allows it, it
 * reports success and renders the ticket image and HTML text; otherwise it reports an error.
 * newInstance sets both arguments right after construction.
 */
package com.soltetec.meta.ui.fragment.newstock

import android.graphics.Color
import android.text.Html
import app.live.joinStockCode
import app.navigation.optionalArgument
import app.support.numbers.orDashes
import app.util5.ApiModule
import com.nortevio.stock.chartmeta.model.CategoryInfo
import com.soltetec.meta.R
import com.soltetec.meta.data.NewStockFortuneData
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentNewStockFortuneBinding
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import resource.ui.withProgressCallbacks
import ui.drawable.GradientBuilder

class NewStockFortuneFragment : ChartCardTitleFragment<NewStockViewModel, FragmentNewStockFortuneBinding>() {

    private var mZalriTiaChat by optionalArgument<ZalriTiaChat?>()
    private var mCategoryInfo by optionalArgument<CategoryInfo?>()

    override fun initViews() {
        // requireContext throws when the fragment is not attached, so views are only touched while
        // it is added.
        if (!isAdded) {
            return
        }
        getViewBinding().apply {
            getCategoryInfo()?.apply {
                stockName.text = name
                marketCode.text = joinStockCode(code, market).orDashes()
            }
            val gradientBuilder = GradientBuilder(requireContext())
            // #00ffffff is fully transparent white and #CCFFD0BA has alpha 0xCC, so the gradient
            // fades from clear into a mostly opaque tint.
            gradientBuilder.setGradientColors(
                0,
                Color.parseColor("#00ffffff"),
                Color.parseColor("#00ffffff"),
                Color.parseColor("#CCFFD0BA")
            )
            bottomLayout.background = gradientBuilder.build()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        withViewModel {
            observeLiveData(fortuneData) { resource ->
                resource.withProgressCallbacks {
                    setSuccessCallback { data ->

                        // 是否显示
                        val showFortuneCard = ApiModule.shouldShowFortuneCard(requireContext())
                        if (showFortuneCard) {
                            sendApiSuccess()
                            showFortuneData(data)
                        } else {
                            sendApiError()
                        }
                    }
                    // Progress and error both report an error, so success is reported only when
                    // data is actually shown.
                    setProgressCallback {
                        sendApiError()
                    }
                    setErrorCallback {
                        sendApiError()
                    }
                }
            }
        }
    }

    override fun onViewModelReady() {
        getCategoryInfo()?.also {
            // With no category info no request is made, fortuneData never emits and none of the
            // callbacks run.
            getViewModel().fetchNewStockFortuneData(it.market, it.code)
        }
    }

    fun getCategoryInfo(): CategoryInfo? {
        return mCategoryInfo
    }

    fun setCategoryInfo(info: CategoryInfo?) {
        mCategoryInfo = info
    }

    fun setZalriTiaChat(info: ZalriTiaChat?) {
        mZalriTiaChat = info
    }

    fun showFortuneData(data: NewStockFortuneData) {
        // Matching is an exact string comparison against three values, and anything else falls
        // back to placeholder_banner.
        getViewBinding().image.setImageResource(
            when (data.subscriptionAndShipping) {
                "\u4e0a\u4e0a\u7b7e" -> R.mipmap.meta_ic_best_ticket
                "\u4e0a\u7b7e" -> R.mipmap.meta_ic_good_ticket
                "\u4e2d\u7b7e" -> R.mipmap.meta_ic_normal_ticket
                else -> R.drawable.placeholder_banner
            }
        )
        getViewBinding().time.text = Html.fromHtml(data.recommendedByJishiHtml)

    }

    companion object {

        /**
         * Both parameters are non-null here, although the setters also accept null.
         */
        fun newInstance(
            categoryInfo: CategoryInfo,
            zalriTiaChat: ZalriTiaChat
        ): NewStockFortuneFragment =
            NewStockFortuneFragment().apply {
                setCategoryInfo(categoryInfo)
                setZalriTiaChat(zalriTiaChat)
            }
    }
}
