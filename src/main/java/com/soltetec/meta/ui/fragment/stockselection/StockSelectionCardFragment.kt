/*
 * Shows a card that lists selected stocks. Stocks that carry a label stay locked until a
 * permission check unlocks them, and tapping a locked stock leads to a promotion banner. When the
 * card is set up, or becomes visible again, refreshBanner picks a card type from the labeled
 * stocks, a cached banner, the privacy flag and the permission callbacks. fetchBanner then records
 * that type, fills the list through updateAdapter and, for locked types, asks the view model for a
 * banner, which the item click handler later reads back and hands to openBanner. An EventBus
 * subscription, registered only while the card is visible, resizes the list on ChartConfig events
 * and switches its scrolling on or off.
 */
package com.soltetec.meta.ui.fragment.stockselection

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.soltetec.base.banner.data.doPromotionBindData
import com.soltetec.base.banner.data.vaster.VasterBannerData
import com.soltetec.meta.R
import com.soltetec.meta.data.StockClickEvent
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.FragmentStockSelectionCardBinding
import com.soltetec.meta.model.MetaDiagnosisModel
import com.soltetec.meta.promotion.PromotionDialog
import com.soltetec.meta.ui.fragment.ChartCardManagerFragment
import com.soltetec.meta.ui.fragment.card.ChartCardTitleFragment
import app.ads.AdPositionV2
import app.ads.AdTypeV2
import app.ads.VasterBannerRepository
import app.banner2.BannerTitleCache
import app.config.AppConfigHelper
import app.live.ChartConfig
import app.live.EnabledFlag
import app.live.SortColumnHelper
import app.live.TabColumn
import app.navigation.optionalArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.service.ServiceHolder
import app.news2.RouterServices
import app.support.numbers.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.orSpacedDashes
import app.support.numbers.toDoubleOrZero
import app.util.QuoteFormatter
import ads.ActivationUtils
import ads.BannerAdLoader
import likeaction.reportBannerClick
import likeaction.triggerAddWechat
import likeaction.triggerQuestionWithPermission
import likeaction.triggerStrategySelection
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StockSelectionCardFragment : ChartCardTitleFragment<MetaDiagnosisModel, FragmentStockSelectionCardBinding>() {

    companion object {
        fun newInstance(zalriTiaChat: ZalriTiaChat): StockSelectionCardFragment {
            return StockSelectionCardFragment().apply {
                this.mZalriTiaChat = zalriTiaChat
                // stockList is a plain field, unlike mZalriTiaChat, which is stored via
                // optionalArgument.
                this.stockList = zalriTiaChat.stockList
            }
        }
    }

    private var mZalriTiaChat: ZalriTiaChat? by optionalArgument()

    /** 卡片类型: 1 为已解锁, 2 为默认, 3 时以视频形式弹出推广弹窗 */
    private var cardType = 2

    /**
     * Saved when the card is hidden while labeled stocks exist, and restored in fetchBanner
     * whenever a question is triggered.
     */
    private val labelTracker = BannerTitleCache(AdPositionV2.SZR_QXYT_AUTHORITY.position)

    /** 股票列表 */
    private var stockList: List<VirtualStock>? = null

    /** 是否可滚动 */
    private var expanded = false

    /**
     * Kept so that a dialog still showing can be dismissed before a new one replaces it, and again
     * when the view is destroyed.
     */
    private var promotionDialog: PromotionDialog? = null

    private val stockAdapter: StockSelectionAdapter by lazy {
        StockSelectionAdapter().apply {
            // A tap on a labeled stock while permission is not granted opens the last banner the
            // view model holds, and does nothing if no banner has arrived yet; any other tap opens
            // the stock's analysis.
            setOnItemClickListener { _, _, position ->
                val stock = data[position]
                val isPermission = this.permissionGranted
                if (!isPermission && stock.hasLabel()) {
                    val banner = viewModel.banner.value ?: return@setOnItemClickListener
                    openBanner(requireContext(), cardType, banner, banner.position, mZalriTiaChat?.intent ?: "")
                } else {
                    // 查找父 Fragment 是否为 ChartCardManagerFragment
                    var parent = parentFragment
                    // Walks up the parent chain until a ChartCardManagerFragment is found or the
                    // root is passed, so the card can be nested at any depth.
                    while (parent != null && parent !is ChartCardManagerFragment) {
                        parent = parent.parentFragment
                    }

                    // 如果找到 ChartCardManagerFragment 并且卡片是展开状态，则执行折叠
                    parent?.let { managerFragment ->
                        if (managerFragment is ChartCardManagerFragment && managerFragment.isCardExpanded()) {
                            managerFragment.toggleCardExpand()
                        }
                    }

                    // The new VirtualStock carries only market, symbol and name, two empty fields
                    // and a generated title; it is posted with the "选股" source so subscribers can
                    // tell where the click came from.
                    val virtualStock =
                        VirtualStock(stock.market, stock.symbol, stock.name, "", "", "${stock.name}的整体分析")
                    EventBus.getDefault().post(StockClickEvent(virtualStock, "选股"))
                }
            }
        }
    }

    override fun initViews() {
        super.initViews()
        // Picks the card type and fills the list as soon as the views exist; onUserVisible repeats
        // this on later visibility changes.
        refreshBanner()
    }

    override fun onUserInvisible(isFirstHidden: Boolean) {
        super.onUserInvisible(isFirstHidden)
        // Stops receiving ChartConfig events while hidden, matching the registration in
        // onUserVisible.
        unregisterSubscriber(this)
        if (stockList?.any { it.hasLabel() } == true) {
            labelTracker.save()
        }
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        registerSubscriber(this)
        // 非首次可见时重新判断 banner
        if (!isFirstVisible) refreshBanner()
    }

    override fun initViewModel() {
        super.initViewModel()
        sendApiSuccess2()
    }

    /**
     * Applies one color span across the whole text, from 0 to its length, and returns a new
     * SpannableString without changing the input.
     */
    private fun colorText(text: CharSequence, @ColorInt color: Int): SpannableString {
        val spannableString = SpannableString(text)
        val redSpan = ForegroundColorSpan(color)
        spannableString.setSpan(redSpan, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpandStatusEvent(event: ChartConfig) {
        // Returns early when the fragment is not added, so viewBinding is not read from a detached
        // fragment.
        if (!isAdded) return

        val recyclerView = viewBinding.recyclerView
        val layoutParams = recyclerView.layoutParams as LinearLayout.LayoutParams

        // When enabled, the height fits at least eight rows of 38dp: a null list gives 4, raised
        // to 8, so 304dp, while 12 stocks give 456dp. When disabled, the list is held to 152dp,
        // which is four such rows.
        layoutParams.height = if (event.isEnabled) {
            val count = stockList?.size ?: 4
            (count.coerceAtLeast(8) * 38).dpToPx()

        } else {
            152.dpToPx()
        }
        recyclerView.layoutParams = layoutParams
        if (!event.isEnabled) {
            // Collapsing returns the list to the top, so the first rows are the ones left in the
            // shorter window.
            viewBinding.recyclerView.scrollToPosition(0)
        }
        // expanded only changes after 500ms, so the layout manager keeps its old scroll rule while
        // the resize settles.
        viewBinding.recyclerView.postDelayed({
            this.expanded = event.isEnabled
        }, 500)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog was built with this fragment's context, so it is closed together with the
        // view rather than left showing.
        promotionDialog?.dismiss()
    }

    /** 根据是否有带 label 的股票及权限状态确定卡片类型 */
    private fun refreshBanner() {
        // Without labeled stocks nothing is locked, so type 1 is used and no question is
        // triggered. A cached banner or missing privacy consent also gives type 1. Only with
        // consent does BannerAdLoader choose 2, 1 or 3 through its three callbacks.
        val hasLabel = stockList?.any { it.hasLabel() } == true
        when {
            !hasLabel -> fetchBanner(1, false)

            VasterBannerRepository.isBannerCached() -> fetchBanner(1)

            AppConfigHelper.isPrivacyAccepted -> {
                BannerAdLoader.checkPermission({
                    fetchBanner(2)
                }, {
                    fetchBanner(1)
                }, {
                    fetchBanner(3)
                })
            }

            else -> fetchBanner(1)
        }
    }

    private fun fetchBanner(type: Int, needQuestion: Boolean = true) {
        // When stockList is non-null but holds no labeled stocks, the filter yields an empty list,
        // and triggerStrategySelection still runs with empty strings.
        val filterStock = stockList?.filter { it.hasLabel() }
        if (filterStock != null) {
            var symbols = ""
            var names = ""
            var lastPxs = ""
            var pxChangeRates = ""
            // Builds four parallel comma-joined strings, adding a comma after every item except
            // the last. Two stocks give symbols like "A,B", with prices fixed to 2 decimals and
            // rates shown as signed percents.
            filterStock.forEachIndexed { index, it ->
                if (index == filterStock.size - 1) {
                    symbols += it.symbol.orSpacedDashes()
                    names += it.name.orSpacedDashes()
                    lastPxs += QuoteFormatter.formatFixed(it.lastPx, 2)
                    pxChangeRates += QuoteFormatter.formatSignedPercent(it.pxChangeRate, 2)
                } else {
                    symbols += "${it.symbol.orSpacedDashes()},"
                    names += "${it.name.orSpacedDashes()},"
                    lastPxs += "${QuoteFormatter.formatFixed(it.lastPx, 2)},"
                    pxChangeRates += "${QuoteFormatter.formatSignedPercent(it.pxChangeRate, 2)},"
                }
            }

            triggerStrategySelection(
                mZalriTiaChat?.standardQuestion,
                symbols,
                names,
                lastPxs,
                pxChangeRates,
                type == 1
            )
        }

        // Without an app service, the list is shown unlocked and the method stops before cardType
        // changes or any question or banner request is made.
        if (RouterServices.appService == null) {
            updateAdapter(true)
            return
        }

        if (!isAdded) return

        // Stored so that later item clicks pass the same type to openBanner.
        cardType = type

        updateAdapter(type == 1)

        if (needQuestion) {
            triggerQuestionWithPermission(mZalriTiaChat?.intent ?: "", type == 1)
            labelTracker.restore()
        }

        // Only locked types with labeled stocks request a banner. Type 3 keeps the popup at
        // SZR_CLYTGQ_AUTHORITY. Type 2 uses SZR_CLYT_LSYD when a banner is available, and
        // otherwise SZR_QXYT_AUTHORITY as an activity type.
        if (type != 1 && stockList?.any { it.hasLabel() } == true) {
            var position = AdPositionV2.SZR_CLYTGQ_AUTHORITY.position
            var adType = AdTypeV2.POPUP_TYPE.type
            ActivationUtils.reportActivation(requireContext(), AdPositionV2.SZR_QXYT_AUTHORITY.position)
            if (type == 2) {
                if (BannerAdLoader.isBannerAvailable(requireContext())) {
                    position = AdPositionV2.SZR_CLYT_LSYD.position
                } else {
                    position = AdPositionV2.SZR_QXYT_AUTHORITY.position
                    adType = AdTypeV2.ACTIVITY_TYPE.type
                }
            }
            viewModel.requestBanner(position, adType)
        }
    }

    private fun updateAdapter(isPermission: Boolean) {
        if (!isAdded) return
        // The EnabledFlag is posted even when stockList is null, so listeners learn the permission
        // state whether or not there is a list.
        EventBus.getDefault().post(EnabledFlag(isPermission))
        stockList?.let { stocks ->
            viewBinding.titleText.text = buildFilterHint(stocks.size)
            setupSortOptions()
            setupLayoutManager()
            viewBinding.recyclerView.adapter = stockAdapter
            // The flag is set before setNewData, so rows bound from the new data see the current
            // permission.
            stockAdapter.permissionGranted = isPermission
            stockAdapter.setNewData(stocks)
        }
    }

    private fun setupLayoutManager() {
        if (!isAdded) return
        val recyclerView = viewBinding.recyclerView
        val layoutManager = object : LinearLayoutManager(requireContext()) {
            // Vertical scrolling follows expanded, so the list stays fixed until an enabled
            // ChartConfig event has settled.
            override fun canScrollVertically(): Boolean {
                return expanded
            }
        }
        recyclerView.apply {
            hasFixedSize()
            this.layoutManager = layoutManager
        }
    }

    /** 构建筛选提示 */
    private fun buildFilterHint(count: Int): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        spannable.append(
            colorText("筛选出以下", requireContext().getColorCompat(R.color.text_333)),
            colorText("$count", requireContext().getColorCompat(R.color.common_zhang)),
            colorText("只股票供参考", requireContext().getColorCompat(R.color.text_333))
        )
        return spannable
    }

    private fun setupSortOptions() {
        if (!isAdded) return

        val binding = viewBinding
        // Only one sortable column is registered, keyed by the label's current text; sortByType
        // matches that text against known column names.
        val dataList = ArrayList<TabColumn>().apply {
            val key = binding.textPercentLabel.text.toString()
            val view = binding.textPercentLabel
            add(TabColumn(key, view, 0))
        }

        SortColumnHelper.setSortClickListeners(requireContext(), dataList, false) { data ->
            val items = stockAdapter.data
            // Sorting is skipped for zero or one item, because the order cannot change.
            if (items.size > 1) {
                sortByType(items, data)
                binding.recyclerView.smoothScrollToPosition(0)
                stockAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun sortByType(stockList: MutableList<VirtualStock>, data: TabColumn) {
        // Any other column name leaves the list as it is. A price of 0.0 and a null change rate
        // both map to positive infinity, so they rank as the largest value instead of as real
        // figures.
        when (data.name) {
            "最新价" -> {
                SortColumnHelper.sortByValue(stockList, data.sortType) {
                    val newPrice = it.lastPx.toDoubleOrZero()
                    if (newPrice == 0.0) Double.POSITIVE_INFINITY else newPrice
                }
            }

            "最新涨跌幅", "涨跌幅" -> {
                SortColumnHelper.sortByValue(stockList, data.sortType) {
                    it.pxChangeRate?.toDoubleOrZero() ?: Double.POSITIVE_INFINITY
                }
            }
        }
    }

    private fun showPromotionDialog(isPlayVideo: Boolean, banner: VasterBannerData) {
        // Dismissing first keeps the previous dialog from staying on screen after its reference is
        // overwritten.
        if (promotionDialog != null && promotionDialog?.isShowing == true) {
            promotionDialog?.dismiss()
        }
        promotionDialog = PromotionDialog(requireContext(), isPlayVideo, mZalriTiaChat?.intent ?: "") { }
        promotionDialog?.bindBannerData(banner)
        promotionDialog?.show()
    }

    /** 打开 Banner: 非视频类型且无可用 banner 时直接跳转, 否则弹出推广弹窗 */
    private fun openBanner(
        context: Context,
        type: Int,
        banner: VasterBannerData,
        position: String,
        intent: String
    ) {
        // Collects the symbols of labeled stocks, each followed by a comma, then drops the final
        // comma, so "A,B," becomes "A,B". With no labeled stocks the string stays empty.
        var stockIds = ""
        stockList?.forEach {
            if (it.hasLabel()) {
                stockIds += "${it.symbol},"
            }
        }
        if (stockIds.contains(",")) {
            stockIds = stockIds.removeRange(stockIds.length - 1, stockIds.length)
        }

        doPromotionBindData(banner, mZalriTiaChat, stockIds)

        ActivationUtils.reportActivation(requireContext(), banner.eventType)
        // For types other than 3, when no banner is available, the user goes straight to the
        // native page with the banner as JSON, and the click is reported. Otherwise the dialog is
        // shown, playing video only for type 3.
        if (type != 3 && !BannerAdLoader.isBannerAvailable(context)) {
            triggerAddWechat(intent)
            val json = Gson().toJson(banner)
            ServiceHolder.secondaryService?.openNativePage(context, json, banner.position)
            reportBannerClick(json, banner.position ?: "", "1")
        } else {
            showPromotionDialog(type == 3, banner)
        }
    }
}
