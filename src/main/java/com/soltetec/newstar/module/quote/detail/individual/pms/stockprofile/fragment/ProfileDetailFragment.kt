/*
 * Shows the lower list of ProfileData rows on the profile page. initData reads "key_symbol" and
 * asks the view model to load details for it. initViewModel observes detailLiveData, and each
 * emission goes through renderItems. renderItems inflates one row per item into llContainer, or
 * shows the empty state, and then invokes onDataLoaded so the host can re-measure. Row clicks are
 * throttled and dispatched by the item's tag type.
 */
package com.soltetec.newstar.module.quote.detail.individual.pms.stockprofile.fragment

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.support.numbers.dpToPx
import app.selvirel.HxslDetailTracker
import chart4.ChartPermissionChecker
import stock.format.ClickThrottle
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentProfileDetailBinding
import com.soltetec.newstar.module.quote.detail.individual.pms.StockTagType
import com.soltetec.newstar.module.quote.detail.individual.pms.stockprofile.viewmodel.ProfileDetailViewModel
import com.soltetec.newstar.module.quote.quote.quotelist.IndividualStockActivity
import pms.ui.ProfileData

/**
 * 底部条目主页面
 */
@NBSInstrumented
class ProfileDetailFragment :
    BaseMVVMFragment<ProfileDetailViewModel, FragmentProfileDetailBinding>() {

    /**
     * Defaults to a no-op, so renderItems can call it safely when no host has registered a
     * callback.
     */
    private var onDataLoaded: () -> Unit = {}

    companion object {
        fun newInstance(symbol: String?): ProfileDetailFragment {
            return ProfileDetailFragment().apply {
                val bundle = Bundle()
                bundle.putString("key_symbol", symbol)
                arguments = bundle
            }
        }
    }

    override fun initData() {
        // With a missing or null symbol nothing is requested, so no render occurs and onDataLoaded
        // is never called.
        arguments?.getString("key_symbol")?.let { symbol ->
            bindViewModel { loadProfileDetail(symbol) }
        }
    }

    override fun initViewModel() {
        bindViewModel {
            // Without an owner, observation is skipped and this fragment never renders.
            owner ?: return@bindViewModel
            detailLiveData.observe(owner!!) { renderItems(it) }
        }
    }

    fun setOnDataLoaded(onDataLoaded: () -> Unit) {
        // This replaces any earlier callback, so only one listener is kept.
        this.onDataLoaded = onDataLoaded
    }

    private fun renderItems(list: List<ProfileData>?) {
        val contentVer = binding.content
        if (!list.isNullOrEmpty()) {
            contentVer.showContent()

            // When detached, the content state still switches and the callback still fires, but
            // rows are not rebuilt.
            context?.let { ctx ->
                binding.llContainer.removeAllViews()

                val size = list.size
                for (index in 0 until size) {
                    val data = list[index]
                    // The row is inflated without a parent, so its layout params are set here,
                    // including 14dp of spacing below each row.
                    val view = View.inflate(ctx, R.layout.l_pms_detail_item, null).apply {
                        layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            setMargins(0, 0, 0, 14.dpToPx())
                        }
                    }
                    val typeTv: TextView = view.findViewById(R.id.tv_type)
                    val titleTv: TextView = view.findViewById(com.soltetec.common.data.R.id.tv_title)
                    val contentTv: TextView = view.findViewById(com.soltetec.common.data.R.id.tv_content)

                    typeTv.text = data.type.title
                    typeTv.background = ContextCompat.getDrawable(ctx, data.type.tagRes)
                    titleTv.text = data.title ?: "--"
                    // A null title or content shows "--"; content is parsed as HTML.
                    contentTv.text = data.content?.let { Html.fromHtml(it) } ?: "--"
                    view.setOnClickListener {
                        onItemClick(data, ctx, it)
                    }
                    binding.llContainer.addView(view)
                }
            }
        } else {
            contentVer.showEmpty()
        }
        // This runs for null, empty and non-empty lists alike, so the host always gets a chance to
        // resize.
        onDataLoaded()
    }

    /**
     * 点击事件处理
     */
    private fun onItemClick(bean: ProfileData, context: Context, it: View) {
        // Fast repeat clicks are dropped. YD, XG and CM rows report tab indices 0, 1 and 2; any
        // other type does nothing.
        if (!ClickThrottle.isFastClick()) when (bean.type) {
            StockTagType.YD -> {
                // A YD row without alarmNew neither navigates nor tracks.
                val item = bean.alarmNew ?: return
                // Opens the stock screen with the alarm's typeCode and category.
                IndividualStockActivity.launchWithOptions(context, 0, true, item.typeCode, item.category)
                HxslDetailTracker.trackDetailTabClick(0)
            }
            StockTagType.XG -> {
                if (!ChartPermissionChecker.isPermissionGranted("80205f97b1594404b7a028a410e58470")) {
                    ChartPermissionChecker.isPermissionGranted("mulselection")
                }
                val tracker = HxslDetailTracker
                tracker.trackEnterLwxgDetail()
                tracker.trackDetailTabClick(1)
            }
            StockTagType.CM -> {
                val tracker = HxslDetailTracker
                tracker.trackDetailTabClick(2)
            }
            else -> {}
        }
    }
}
