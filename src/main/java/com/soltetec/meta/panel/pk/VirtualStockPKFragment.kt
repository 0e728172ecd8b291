/*
 * Shows a bottom panel for picking two stocks to compare, starting from the stock carried by the
 * chat argument. The view model's selectedStocks list holds the pair: setupTopStock adds the
 * chat's stock, and the tab fragments or the search list add a second one, which the code later
 * removes as it[1]. The observer in initViewModel copies each list of two or more into pkStocks
 * and sets hasValidPair, which submitCompare checks before it confirms through the listener and
 * closes. Typing a keyword swaps the tab pager for a paged search list; hiding the keyboard swaps
 * it back. selectedIndex, stockSelected and submitted decide whether a search pick is kept or
 * dropped when that happens.
 */
package com.soltetec.meta.panel.pk

import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat2.ChatDismissListener
import app.chat2.ChatTypeUtil
import app.keyboard.panel.KeyboardCallback
import app.listener3.Listener
import app.live.StockDataLoader
import app.navigation.optionalArgument as argument
import app.navigation.requiredArgument as intArgument
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.sentiment.drawable.BgDrawableHelper
import app.socket.SubscriptionRegistry
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getColorCompat
import app.support.numbers.setGone as gone
import app.support.numbers.setInvisible as invisible
import app.support.numbers.isVisible
import app.support.numbers.setThrottleClickListener
import app.support.numbers.toIntOrZero
import stock.format.toIntOrZero
import app.support.numbers.setVisible as visible
import app.util5.ToastUtils
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.lorneza.data.event.StockEvent
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.base.framework.Resource
import com.soltetec.meta.R
import com.soltetec.meta.data.ZalriTiaChat
import com.soltetec.meta.databinding.FragmentStockPkLayoutBinding
import com.soltetec.meta.panel.diagnosis.main.DiagnosisMainPanelAdapter
import com.soltetec.meta.panel.diagnosis.main.OptionalStockPanelFragment
import com.soltetec.meta.panel.pk.data.WrapperStock
import com.soltetec.meta.ui.fragment.stock.compare.VirtualMinoLiaViewModel
import com.soltetec.meta.ui.fragment.stock.compare.search.SearchAdapter
import com.sina.ggt.httpprovider.data.search.NewSearchResult
import com.sina.ggt.httpprovider.data.search.NewStockBean
import common.StockUtils
import likeaction.clickCompareStocksButton
import loadmore2.LoadMoreFooter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.text.StockChanges
import quote.text.StockFormats
import java.util.Locale
import extensions.getColorCompat
import extensions.isVisible

/**
 * 股票对比选择器弹窗
 */
@NBSInstrumented
class VirtualStockPKFragment : BaseMVVMFragment<VirtualMinoLiaViewModel, FragmentStockPkLayoutBinding>(),
    Listener, BaseQuickAdapter.RequestLoadMoreListener {

    private var optionalPanelFragment: OptionalStockPanelFragment? = null
    private var tabMode = 0
    private var hasValidPair = false //是否是有效的对比（双方都不为空）
    /**
     * Replaced only when the list has at least two entries, so it can still hold the last pair
     * after a removal; that is why submitCompare also checks hasValidPair.
     */
    private var pkStocks: List<WrapperStock>? = null //记录pk数据
    private var onStockPkListener: ChatDismissListener? = null
    /**
     * Trade request for topCheckStock; it is replaced in subscribeStock and finished whenever the
     * fragment becomes invisible.
     */
    private var stockSubscription: SubscriptionRegistry? = null
    private var topCheckStock: Stock? = null //主页面传过来的默认选中股票
    private var stockSelected = false  //除了首次进入，用户重新选择的会留下状态继续
    private var submitted = false //是否提交过对比，提交了，就不再删除已选中的对比股票，反则则清空
    private var stockPkFragment: StockPKFragment? = null

    private val fragments: MutableList<Fragment> by lazy {
        mutableListOf()
    }
    private val searchTabTitles by lazy {
        mutableListOf<String>()
    }
    private var mPkStockList: List<WrapperStock>? by argument()
    private var mZalriTiaChat: ZalriTiaChat? by argument()

    /**
     * Required argument; it is the full panel height that is restored whenever the keyboard hides.
     */
    private var mPanelHeight: Int by intArgument()

    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter()
    }

    private var searchKeyword = ""
    /**
     * Adapter position of the checked search row, or -1 when no search row is checked.
     */
    private var selectedIndex = -1

    private val pagerAdapter: DiagnosisMainPanelAdapter by lazy {
        DiagnosisMainPanelAdapter(childFragmentManager, fragments, searchTabTitles)
    }

    /**
     * Lowercased market code of the top stock, used to drop that same stock from search results.
     */
    private var currentMarketCode = ""

    /**
     * Listener callback that drops only the second selected stock, so the top stock stays
     * selected.
     */
    override fun onClear() {
        viewModel.selectedStocks.value?.let {
            if (it.size >= 2) {
                viewModel.removeStock(it[1])
            }
        }
    }

    /**
     * Maps a price change to a colour, e.g. 0.5 gives common_zhang, -0.2 gives common_die, and 0
     * or null gives common_ping.
     */
    private fun getChangeColor(value: Double?): Int {
        val context = viewBinding.root.context
        if (value == null) return context.getColorCompat(R.color.common_ping)
        return context.getColorCompat(
            when {
                value > 0 -> R.color.common_zhang

                value < 0 -> R.color.common_die

                else -> R.color.common_ping
            }
        )
    }

    override fun initViews() {
        super.initViews()
        // setupTabs must run before setupViewPager, because it fills the fragments and titles that
        // the lazy pagerAdapter is built from; it also sets tabMode, which is read below.
        setupTabs()
        setupViewPager()
        setupSwitchPanel()
        setupSearchList()
        setupListeners()
        setupTopStock()
        if (isAdded) {
            with(viewBinding) {
                selectorLayout.background = BgDrawableHelper.createBgDrawable(requireContext())
                if (mZalriTiaChat != null) {
                    // The search icon is only offered in tabMode 0.
                    ivSearch.visibility = if (tabMode == 0) View.VISIBLE else View.GONE
                }
                selectorLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = mPanelHeight
                }
                keyboard.mConfirmListener = {
                    submitCompare()
                }
            }
        }
    }

    /**
     * Stops the trade subscription and event delivery while hidden; onUserVisible restarts both.
     */
    override fun onUserInvisible(isFirst: Boolean) {
        super.onUserInvisible(isFirst)
        disposeSubscription()
        unregisterSubscriber(this)
    }

    /**
     * The keyword is kept for paging and for ignoring late results; an empty keyword returns to
     * the tab panels instead of searching.
     */
    override fun onMessage(searchWord: String) {
        searchKeyword = searchWord
        if (TextUtils.isEmpty(searchWord)) {
            showPanels()
        } else {
            viewModel.setSearchWord(searchWord)
        }
    }

    override fun onUserVisible(isFirst: Boolean) {
        super.onUserVisible(isFirst)
        registerSubscriber(this)
        subscribeStock(topCheckStock)

    }

    override fun onFinish() {
        // Set before submitting, so updateCompareState(true) no longer drops the selected search
        // stock.
        submitted = true
        submitCompare()
    }

    override fun initViewModel() {
        obs({ selectedStocks }) { result ->
            if (!isAdded) return@obs
            with(viewBinding) {
                if (result != null && result.size >= 2) {
                    hasValidPair = true
                    pkStocks = result
                    // The panel collapses back to compare mode only in tabMode 0 and only when the
                    // pair did not come from a search-row tap (stockSelected false).
                    if (mZalriTiaChat != null && tabMode == 0 && !stockSelected) {
                        resetSelector()
                        searchView.gone()
                        tvCompare.visible()
                        ivSearch.visible()
                    }
                } else {
                    hasValidPair = false
                }
                tvCompare.setTextStyle(hasValidPair)
                searchView.getCompareText().setTextStyle(hasValidPair)
            }
        }
        // First page of a search; the load-more results arrive through stateSearchResult below.
        viewModel.searchResult.observe(viewLifecycleOwner, Observer { result ->
            applySearchResultInstance(result, false)
        })
        viewModel.stateSearchResult.observe(viewLifecycleOwner, Observer { result ->
            applySearchResultInstance(result, true)
        })
    }

    private fun applySearchResultInstance(result: Resource<NewSearchResult>, isLoadMore: Boolean) {
        // Results that arrive after the keyword was cleared are ignored, so the tab panels stay
        // visible.
        if (TextUtils.isEmpty(searchKeyword)) return
        if (result.status == Resource.Status.SUCCESS) {
            // The top stock is filtered out of the results, and every remaining result starts
            // unchecked.
            val list = result.data.stock?.filter {
                currentMarketCode != it.getMarketCode().lowercase(Locale.ROOT)
            }
            list?.forEach {
                it.stockChecked = false
            }
            if (!isAdded) return
            with(viewBinding) {
                searchProgress.visible()
                tabLayout.invisible()
                viewPager.invisible()
                if (!isLoadMore) {
                    if (list?.isEmpty() == true) {
                        searchProgress.showEmpty()
                    } else {
                        searchProgress.showContent()
                        searchAdapter.setNewData(list)
                    }
                } else {
                    searchProgress.showContent()
                    searchAdapter.loadMoreComplete()
                    if (!list.isNullOrEmpty()) {
                        searchAdapter.addData(list)
                    }
                    // A page of fewer than 20 items ends paging, e.g. 7 items ends load-more,
                    // while exactly 20 leaves it open for another request.
                    if ((list?.size).toIntOrZero() < 20) {
                        searchAdapter.checkLoadMoreOnLayout(searchRecyclerView) { hasMore ->
                            if (hasMore) searchAdapter.loadMoreEnd()
                            else searchAdapter.loadMoreEnd(true)
                        }
                    }
                }
            }
        } else {
            // An error only replaces the list when nothing has been shown yet; existing rows stay
            // visible.
            if (searchAdapter.itemCount <= 0) {
                viewBinding.searchProgress.showError()
            }
        }
    }

    private fun setupListeners() {
        if (!isAdded) return
        with(viewBinding) {
            //搜索view
            searchView.setListener(this@VirtualStockPKFragment)
            //背景点击隐藏面板
            placeHolderView.setThrottleClickListener(500L) {
                handleBack()
            }
            tvCompare.setOnClickListener {
                submitCompare()
            }
            tvCompare.setTextStyle(hasValidPair)
            //拦截顶部区域点击
            clTopSelect.setOnClickListener {
            }
            //搜索按钮点击
            ivSearch.setOnClickListener {
                //重置用户选择标记
                stockSelected = false
                //新一轮搜索开始，提交状态标记为false
                submitted = false
                //清空选中位置
                selectedIndex = -1
                selectorLayout.gone()
                tvCompare.gone()
                ivSearch.gone()
                searchView.visible()
                keyboard.bindEditText(searchView.getEditText())
                placeHolderView.setBackgroundResource(R.color.black_70)
                animateSelector(181.dpToPx())
                searchView.getCompareText().setTextStyle(false)
                updateCompareState(false)
            }
        }
    }

    /**
     * tabMode 1 gives a single StockPKFragment tab; any other mode gives a "recommended" tab and a
     * watchlist tab. Both fragments are created every time, but no tab is added when there is no
     * chat.
     */
    private fun setupTabs() {
        tabMode = mZalriTiaChat?.let {
            ChatTypeUtil.getChatType(it)
        } ?: 0
        stockPkFragment = StockPKFragment.newInstance(mZalriTiaChat, mPkStockList)
        optionalPanelFragment = OptionalStockPanelFragment.newInstance(
            mZalriTiaChat,
            true,
            false
        )
        mZalriTiaChat?.let {
            if (tabMode == 1) {
                if (it.isHotPlateIntent()) {
                    // Uses the first plate's name, e.g. an empty plate list yields only the suffix
                    // text.
                    searchTabTitles.add("${it.plate?.firstOrNull()?.name ?: ""}板块成分股")
                    fragments.add(stockPkFragment!!)
                } else {
                    searchTabTitles.add("相关股票")
                    fragments.add(stockPkFragment!!)
                }
            } else {
                searchTabTitles.add("推荐对比")
                searchTabTitles.add("我的自选")
                fragments.add(stockPkFragment!!)
                fragments.add(optionalPanelFragment!!)
            }
        }
    }

    private fun setupSearchList() {
        if (!isAdded) return
        with(viewBinding) {
            searchAdapter.setLoadMoreView(LoadMoreFooter())
            searchAdapter.setEnableLoadMore(true)
            searchAdapter.disableLoadMoreIfNotFullPage(searchRecyclerView)
            searchAdapter.setOnLoadMoreListener(this@VirtualStockPKFragment, searchRecyclerView)
            searchRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            searchRecyclerView.adapter = searchAdapter
        }
        // Tapping the checked row again unchecks it and removes that stock. Tapping a different
        // row unchecks the previous row, drops the current second stock and adds the new one. For
        // example, tapping row 3 and then row 5 leaves only row 5 checked.
        searchAdapter.setOnItemClickListener { adapter, _, position ->
            stockSelected = true
            val item = adapter.getItem(position) as NewStockBean
            //之前有选中过,设置全局未选状态，并且刷新加载中的相关状态
            if (selectedIndex == position && item.stockChecked) {
                item.stockChecked = false
                selectedIndex = -1
                //刷新状态
                searchAdapter.notifyItemChanged(position)
                viewModel.removeStock(WrapperStock().apply {
                    name = item.name
                    symbol = item.symbol
                    market = item.market
                })
                return@setOnItemClickListener
            }
            // Bounds check, because a new search may have shortened the data since the index was
            // stored.
            if (selectedIndex != -1 && selectedIndex < adapter.data.size) {
                val preItem = adapter.getItem(selectedIndex) as NewStockBean
                preItem.stockChecked = false
                viewModel.selectedStocks.value?.let {
                    if (it.size >= 2) {
                        viewModel.removeStock(it[1])
                    }
                }
                searchAdapter.notifyItemChanged(selectedIndex)
            }
            selectedIndex = position
            item.stockChecked = true
            viewModel.addStock(WrapperStock().apply {
                name = item.name
                symbol = item.symbol
                market = item.market
            })
            searchAdapter.notifyItemChanged(position)
        }
    }

    private fun setupTopStock() {
        // Without a chat stock, the top row stays hidden and no first stock is added.
        mZalriTiaChat?.stock?.let { stock ->
            if (!isAdded) return
            with(viewBinding) {
                clTopSelect.visible()
                topStockName.text = stock.name ?: ""
                topCheckStock = Stock().apply {
                    name = stock.name
                    symbol = stock.symbol ?: ""
                    market = stock.market ?: ""
                }
                // Derived from the built Stock, so it matches the format that onStockEvent
                // compares against.
                currentMarketCode = topCheckStock!!.marketCode.lowercase(Locale.ROOT)
                viewModel.addStock(WrapperStock().apply {
                    name = stock.name
                    market = stock.market ?: ""
                    symbol = stock.symbol ?: ""
                })
            }
        }
    }

    private fun setupViewPager() {
        if (!isAdded) return
        with(viewBinding) {
            // With a single tab, the indicator is given zero width.
            if (searchTabTitles.size <= 1) {
                tabLayout.indicatorWidth = 0f
            }
            viewPager.adapter = pagerAdapter
            tabLayout.setViewPager(viewPager)
        }
    }

    /**
     * Closes the panel only when a chat is given and that chat reports the waiting or search-guide
     * state.
     */
    fun dismissIfWaitingGuide(chat: ZalriTiaChat?) {
        if (!isAdded || chat?.isWaitingOrSearchGuide() != true) return
        dismiss()
    }

    private fun showPanels() {
        if (!isAdded) return
        with(viewBinding) {
            searchProgress.gone()
            viewPager.visible()
            tabLayout.visible()
        }
    }

    /**
     * Needs two stocks and refuses when either name is flagged by StockUtils.isStName. For
     * example, the pair A and B sends "A和B的整体分析" to the listener, reports the click and then
     * closes.
     */
    private fun submitCompare() {
        if (!isAdded) return
        with(viewBinding) {
            pkStocks?.let {
                if (hasValidPair && it.size >= 2) {
                    if (!StockUtils.isStName(it[0].name ?: "") && !StockUtils.isStName(it[1].name ?: "")) {
                        onStockPkListener?.onConfirm("${it[0].name ?: ""}和${it[1].name ?: ""}的整体分析")
                        clickCompareStocksButton(
                            mZalriTiaChat?.intent ?: "",
                            it[0].symbol,
                            it[0].name,
                            "${it[0].name},${it[1].name}"
                        )
                        dismiss()
                    } else {
                        ToastUtils.instance.show("该股票退市风险较高，暂不支持对比诊断")
                    }
                }
            }
        }
    }

    /**
     * Back while searching with the keyboard open returns to compare mode; otherwise the panel
     * closes.
     */
    private fun handleBack() {
        if (!isAdded) return
        with(viewBinding) {
            if (keyboard.isKeyboardShown()) {
                resetSelector()
                searchView.gone()
                tvCompare.visible()
                ivSearch.visible()
            } else {
                dismiss()
            }
        }
    }

    /**
     * The parameter shadows the field. The second stock is removed, and both tab fragments are
     * unchecked, when exactly two are selected and either the call passes false, or it passes true
     * before any submit after the user picked in search. So hiding the keyboard after an
     * unconfirmed search pick drops it, while after onFinish the pick is kept.
     */
    private fun updateCompareState(submitted: Boolean) {
        pkStocks?.let {
            if (it.size == 2 && (!submitted || (submitted && !this.submitted && stockSelected))) {
                viewModel.removeStock(it[1])
                stockPkFragment?.uncheckAll()
                optionalPanelFragment?.clearCheckedStocks()
            }
        }
    }

    private fun resetSearchView() {
        if (!isAdded) return
        with(viewBinding) {
            searchView.clearText()
            showPanels()
        }
    }

    /**
     * Hides the keyboard first, then clears the search text and restores the tab panels.
     */
    private fun resetSelector() {
        with(viewBinding) {
            keyboard.hideKeyboard()
        }
        resetSearchView()
    }

    /**
     * Grows the selector from 0 to the target height over 300 ms. It does nothing if the selector
     * is already visible, so repeated layout changes don't restart the animation.
     */
    private fun animateSelector(targetHeight: Int) {
        if (viewBinding.selectorLayout.isVisible()) return
        val endHeight = ValueAnimator.ofInt(0, targetHeight)
        endHeight.addUpdateListener { animation ->
            viewBinding.selectorLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                height = animation.animatedValue as Int
            }
        }
        endHeight.duration = 300
        endHeight.start()
        viewBinding.selectorLayout.visible()
    }

    /**
     * Notifies the listener, leaves search mode, and then removes itself; the state-loss commit
     * lets this run even after the state has been saved.
     */
    fun dismiss() {
        onStockPkListener?.onDismiss()
        resetSelector()
        parentFragmentManager
            .beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }

    private fun setupSwitchPanel() {
        if (!isAdded) return
        with(viewBinding) {
            // Ties the keyboard panel to the search field, so that showing and hiding it drives
            // the callbacks below.
            keyboard.attach(
                requireActivity(),
                searchView.getEditText(),
                false
            )
            keyboard.mKeyBoardListener = (object : KeyboardCallback {
                // On hide, the search is cleared, unconfirmed search picks are dropped and the
                // selector returns to mPanelHeight in compare mode.
                override fun onHidden() {
                    resetSearchView()
                    updateCompareState(true)
                    viewBinding.selectorLayout.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = mPanelHeight
                    }
                    searchView.gone()
                    tvCompare.visible()
                    ivSearch.visible()
                }

                // Both values of show take the same path: a dimmed background and the selector
                // grown to 181 dp if it is hidden.
                override fun onLayoutChanged(show: Boolean) {
                    viewBinding.selectorLayout.visible()
                    viewBinding.placeHolderView.setBackgroundResource(R.color.black_70)
                    animateSelector(181.dpToPx())
                }
            })
        }
    }

    /**
     * A null stock leaves any current subscription untouched; otherwise the old one is finished
     * before the new request starts.
     */
    private fun subscribeStock(stock: Stock?) {
        stock?.let {
            disposeSubscription()
            stockSubscription = StockDataLoader.requestTrades(it)
        }
    }

    private fun disposeSubscription() {
        stockSubscription?.finishAll()
    }

    override fun isLazyLoadEnabled(): Boolean {
        return true
    }

    /**
     * Requests the next page for the same keyword; its result comes back through stateSearchResult
     * as a load-more.
     */
    override fun onLoadMoreRequested() {
        viewModel.setStateSearchWord(searchKeyword)
    }

    // 清空状态，不做恢复
    override fun onSaveInstanceState(outState: Bundle) {
        // Clearing the bundle before the super call means nothing is written for restoring this
        // panel.
        outState.clear()
        super.onSaveInstanceState(outState)
    }

    /**
     * Only events whose market code matches the top stock, ignoring case, update the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEvent) {
        if (!isAdded) return
        val tempStock = event.stock
        topCheckStock?.let {
            if (it.marketCode.lowercase(Locale.ROOT) == tempStock.marketCode.lowercase(Locale.ROOT) && isAdded) {
                with(viewBinding) {
                    topStockName.text = tempStock.name ?: ""
                    // The percent change is computed from the last price against the previous
                    // close, to 2 decimals, with missing prices read as 0.0.
                    topStockRate.text =
                        StockFormats.formatPercentChange(
                            (tempStock.dynaQuotation?.lastPrice ?: 0.0).toFloat(),
                            (tempStock.statistics?.preClosePrice ?: 0.0).toFloat(),
                            2
                        )
                    topStockRate.setTextColor(getChangeColor(StockChanges.priceChange(tempStock)))
                }
            }
        }
    }

    fun setOnStockPkListener(onStockPkListener: ChatDismissListener) {
        this.onStockPkListener = onStockPkListener
    }

    companion object {
        /**
         * The stocks are marked unchecked before they are stored as the argument; this changes the
         * caller's objects themselves.
         */
        fun newInstance(
            wrapperStocks: List<WrapperStock>?,
            zalriTiaChat: ZalriTiaChat?,
            panelHeight: Int
        ) = VirtualStockPKFragment().apply {
            wrapperStocks?.forEach {
                it.stockChecked = false
            }
            this.mPkStockList = wrapperStocks
            this.mZalriTiaChat = zalriTiaChat
            this.mPanelHeight = panelHeight
        }
    }
}
