/*
 * Lets the user search for stocks and add one to a quote group for comparison, and shows search
 * history while the query is empty. Each text change either asks the view model for history or
 * starts a search, and `initViewModel` observes the `history`, `searchResults` and `error` data to
 * fill the adapter and drive the paging footer. The `showingHistory` and `loadingMore` flags are
 * set on the request side and read by those observers to decide whether a response is shown,
 * replaces the list or is appended. Adding a stock sets `selectionChanged`, so going back returns
 * `RESULT_OK` to the caller. Callers should start it through `createIntent`, which supplies the
 * `group` and `source` extras read here.
 */
package com.soltetec.jupiter.module.minolia.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivitySearchStockForCompareBinding
import com.soltetec.jupiter.module.minolia.ui.adapter.SearchStockSimpleAdapter
import com.soltetec.jupiter.module.minolia.viewmodel.SearchStockForCompareViewModel
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName
import app.common.ToastUtil
import app.support.numbers.getColorCompat
import app.support.numbers.getStringById
import app.support.numbers.setVisibleOrGone
import keyboardpanel.setImmersive
import app.market.MarketCodeRepository
import app.quote.util.NetworkToasts
import app.optional.OptionalStockManager
import org.greenrobot.eventbus.EventBus
import app.model.status.StatusInfo
import app.tracking4.trackEnterAddPkPage
import extensions.getColorCompat

/**
 * 添加PK对比
 */
class SearchStockForCompareActivity : BaseMVVMActivity<SearchStockForCompareViewModel, ActivitySearchStockForCompareBinding>(),
    TouchLocationLinearLayout.TouchLocationListener {

    /**
     * Built in `initAdapter` with the group and given the current keyword on every text change.
     */
    private var adapter: SearchStockSimpleAdapter? = null
    /**
     * Recorded by `requestStocks` before the view model is called, so the result and error
     * observers know whether the response belongs to a next page.
     */
    private var loadingMore: Boolean = false
    private var group: GroupStockName? = null
    /**
     * Becomes true after any successful add and stays true, which makes leaving the screen report
     * `RESULT_OK`.
     */
    private var selectionChanged = false
    private var keyword = ""
    private var source: String? = "other"
    /**
     * True while the query is empty; search results that arrive while it is true are dropped, so a
     * late response cannot replace the history list.
     */
    private var showingHistory = true

    override fun shouldClearStateOnSave(): Boolean = true

    override fun initBeforeView() {
        // Stays null when the extra is absent, and the adapter and the add flow then receive a
        // null group.
        group = intent.getParcelableExtra("group")
    }

    override fun initListeners() {
        val layout = viewBinding.rootView
        setImmersive(layout)

        viewBinding.progressContent.showContent()
        viewBinding.progressContent.setProgressItemClickListener {
            onRetryClick()
        }
        // The view starts in content state; the offline toast is only a hint and does not block
        // the later setup.
        NetworkToasts.showNetworkErrorIfOffline(this)

        initSearchBar()
        initTouchListener()
        initAdapter()
        initRefresh()
        initKeyboard()
    }

    override fun observeData() {
        // `showingHistory` starts true, so the first data on screen is the history list.
        loadHistory()
    }

    fun onBackClick(view: View) {
        onHandleBack()
    }

    /**
     * Always consumes the back event; without an added stock no result is set and Android reports
     * the default `RESULT_CANCELED`.
     */
    override fun onHandleBack(): Boolean {
        if (selectionChanged) {
            setResult(Activity.RESULT_OK, Intent())
        }
        finish()
        return true
    }

    private fun loadHistory() {
        // History is not paged, so load-more stays off until a search turns it back on.
        viewBinding.refreshLayout.setEnableLoadMore(false)
        viewModel?.getSearchHistory()
    }

    private fun hideKeyboard() {
        viewBinding.cbKeyboard.clearFocusAndHide()
    }

    private fun initKeyboard() {
        viewBinding.cbKeyboard.showKeyboard(this, viewBinding.titleBar.editText)
    }

    private fun initRefresh() {
        viewBinding.refreshLayout.setOnLoadMoreListener {
            onRefreshLoad(it)
        }
    }

    private fun initAdapter() {
        adapter = SearchStockSimpleAdapter(group)
        viewBinding.recyclerView.adapter = adapter
        adapter?.setOnItemChildClickListener { quickAdapter, view, i ->
            onStockAddClick(quickAdapter, view, i)
        }
    }

    /**
     * Only taps on the `iv_add` child act. A stock whose market code is in the repository list is
     * added; otherwise a name containing "ST" gets the delisting-risk toast and every other stock
     * gets the general unsupported toast.
     */
    private fun onStockAddClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        when (view.id) {
            R.id.iv_add -> {
                val stock = adapter!!.data[i] as Stock
                if (MarketCodeRepository.isInMarketCodeList(stock.marketCode)) {
                    val n = group?.groupName
                    // A group whose name is in `marketTabsNoAll` is swapped for the literal "全部"
                    // group name before the add.
                    val groupName = if (n in OptionalStockManager.marketTabsNoAll) "全部" else n
                    // Rebinds the tapped row right away, before the add request is made.
                    adapter?.notifyItemChanged(i)
                    OptionalStockManager.addStocksToGroup(listOf(stock), groupName, false, "other", "other")
                    //手动触发自选股状态的更新
                    EventBus.getDefault().post(StatusInfo(refresh = true))
                    // Only this branch marks the selection as changed, so refused stocks never
                    // produce `RESULT_OK`.
                    selectionChanged = true
                } else if (stock.name.contains("ST")) {
                    ToastUtil.showToast("该股票退市风险较高，暂不支持对比诊断")
                } else {
                    ToastUtil.showToast("暂不支持该股票对比")
                }
            }
        }
    }

    /**
     * Any touch reported by `touchLayout` hides the keyboard, whatever its position.
     */
    override fun onTouchLocation(x: Float, y: Float) {
        hideKeyboard()
    }

    private fun onRetryClick() {
        // Retry repeats the current keyword from the first page.
        requestStocks(keyword)
    }

    private fun onRefreshLoad(refreshLayout: RefreshLayout) {
        requestStocks(keyword, true)
    }

    private fun initSearchBar() {
        viewBinding.titleBar.apply {
            editText.hint = getStringById(R.string.please_enter_stock_name_or_code)
            tvRight.setTextColor(getColorCompat(R.color.c_4c80e5))
            setRightAction(getString(R.string.cancel)) {
                onBackClick(it)
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit sends a request at once; an empty query switches back to history,
                    // and any other text starts a fresh first-page search.
                    keyword = s.toString()
                    adapter?.keyword = keyword
                    if (keyword.isEmpty()) {
                        //显示历史搜索记录
                        showingHistory = true
                        loadHistory()
                    } else {
                        //请求搜索结果
                        showingHistory = false
                        requestStocks(keyword)
                    }
                }

            })
        }
    }

    private fun initTouchListener() {
        viewBinding.touchLayout.setTouchLocCallBack(this)
    }

    private fun requestStocks(s: String, loadMore: Boolean = false) {
        // Load-more is enabled for every search, whether or not it is a first page.
        viewBinding.refreshLayout.setEnableLoadMore(true)
        loadingMore = loadMore
        viewModel?.search(s, loadMore)
    }

    override fun initViewModel() {
        observeModelLiveData({ history }) {
            // History that arrives while a query is typed is ignored, so it cannot overwrite
            // search results.
            if (showingHistory) {
                viewBinding.progressContent.showContent()
                viewBinding.textSearchLabel.text = "股票查询记录"
                viewBinding.textSearchLabel.setVisibleOrGone(it.isNotEmpty())
                viewBinding.tvLabelStockName.setVisibleOrGone(it.isNotEmpty())
                adapter?.setNewData(it)
            }
        }

        observeModelLiveData({ searchResults }) {
            if (showingHistory) {
                return@observeModelLiveData
            }
            // A first page replaces the list, updates the labels, shows the empty view when there
            // are no rows and clears any earlier no-more-data state; later pages are only
            // appended.
            if (!loadingMore) {
                viewBinding.textSearchLabel.text = "搜索结果"
                viewBinding.textSearchLabel.setVisibleOrGone(it.isNotEmpty())
                viewBinding.tvLabelStockName.setVisibleOrGone(it.isNotEmpty())
                viewBinding.refreshLayout.resetNoMoreData()
                if (it.isEmpty()) {
                    viewBinding.progressContent.showEmpty()
                } else {
                    viewBinding.progressContent.showContent()
                }
                adapter?.setNewData(it)
            } else {
                adapter?.addData(it)
            }

            //上拉加载更多
            if (it.size >= 30) {
                viewBinding.refreshLayout.finishLoadMore()
            } else {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        observeModelLiveData({ error }) {
            val binding = viewBinding
            // Finishing the footer on every error keeps it from spinning, whichever request
            // failed.
            binding.refreshLayout.resetNoMoreData()
            binding.refreshLayout.finishLoadMore()
            // A first-page network error shows the error view, whose retry item calls
            // `onRetryClick`; during paging, a network error only shows a generic failure toast,
            // so the list already shown stays in place.
            if (!loadingMore) {
                if (it.isNetError()) {
                    viewBinding.progressContent.showError()
                } else if (!it.errMsg.isNullOrEmpty()) {
                    ToastUtil.showToast(it.errMsg)
                }
            } else {
                if (it.isNetError()) {
                    ToastUtil.showToast(getStringById(R.string.operation_failure))
                } else if (!it.errMsg.isNullOrEmpty()) {
                    ToastUtil.showToast(it.errMsg)
                }
            }
        }
    }

    fun getSource(): String {
        // Reads the extra again on each call and falls back to "other".
        source = intent.getStringExtra("source") ?: "other"
        return source!!
    }

    override fun afterCreate() {
        super.afterCreate()
        // Sends the page-entry tracking event with the caller's source once the screen has been
        // created.
        trackEnterAddPkPage(getSource())
    }

    companion object {
        /**
         * The extra keys used here match the ones read in `initBeforeView` and `getSource`.
         */
        fun createIntent(context: Context, group: GroupStockName, source: String): Intent {
            val intent = Intent(context, SearchStockForCompareActivity::class.java)
            intent.putExtra("source", source)
            intent.putExtra("group", group)
            return intent
        }
    }
}
