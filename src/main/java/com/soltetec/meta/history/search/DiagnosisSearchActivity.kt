/*
 * Lets the user search stocks by typed text and view the diagnosis record times of a chosen stock.
 * Text typed into the search field goes through afterTextChanged to the view model; results return
 * through the searchResults and searchResultsMore observers into handleSearchResult, which fills
 * or extends the word list. Picking a word or a history entry calls searchStock, which asks the
 * view model for record times, stores the stock in SearchHistoryStore and shows one item in the
 * record list. The inputText field and the history store are shared by the text watcher, retry
 * clicks, load-more requests and onUserVisible.
 */
package com.soltetec.meta.history.search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.keyboard.panel.keyboardHeightObserver
import app.search.history.SearchHistoryStore
import app.service.ServiceHolder
import app.support.numbers.setGone
import app.support.numbers.setInvisible
import app.support.numbers.setVisible
import app.support.numbers.toIntOrZero
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.soltetec.base.data.StockEntity
import com.soltetec.base.framework.Resource
import com.soltetec.meta.R
import com.soltetec.meta.data.DiagnosisHistoryItemBean
import com.soltetec.meta.databinding.ActivityDiagnosisSearchBinding
import com.soltetec.meta.history.DiagnosisHistoryAdapter
import dialog3.MetaDialog
import loadmore2.LoadMoreFooter
import navigation.StockNavigator

/**
 * The activity is its own TextWatcher for the search field and its own load-more listener for the
 * word list; the watcher is removed again in onDestroy.
 */
class DiagnosisSearchActivity : BaseMVVMActivity<DiagnosisSearchViewModel, ActivityDiagnosisSearchBinding>(), TextWatcher, BaseQuickAdapter.RequestLoadMoreListener {

    private val searchHistoryStore by lazy { SearchHistoryStore() }

    private val searchWordsAdapter by lazy { DiagnosisSearchWordsAdapter() }

    private val searchHistoryAdapter by lazy { DiagnosisSearchHistoryAdapter() }

    /**
     * The first callback does nothing; the second marks this activity's result as RESULT_OK, so
     * the caller sees an OK result once that callback has fired.
     */
    private val historyAdapter by lazy { DiagnosisHistoryAdapter({ _, _ -> }, { setResult(RESULT_OK) }) }

    /**
     * May be null; searchStock then treats the stock as not optional.
     */
    private val stockNavigator: StockNavigator? by lazy { ServiceHolder.getPrimaryService() }

    /**
     * Last text seen by afterTextChanged, reused by the word panel's retry click and by
     * onLoadMoreRequested; null is sent as an empty string.
     */
    private var inputText: String? = null

    override fun initViewModel() {
        // Only SUCCESS is handled, so on other statuses the word panel keeps the progress state
        // set by afterTextChanged.
        viewModel!!.searchResults.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                handleSearchResult(it.data.stock, false)
            }
        }
        // Next-page results go through the same handler with loadMore set, so they are appended
        // instead of replacing the list.
        viewModel!!.searchResultsMore.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                handleSearchResult(it.data.stock, true)
            }
        }
    }

    override fun observeData() {
        keyboardHeightObserver(viewBinding.rootView)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        viewBinding.searchTitleBar.apply {
            etSearchHistory.addTextChangedListener(this@DiagnosisSearchActivity)
            tvCancelSearch.setOnClickListener { finish() }
            // Clearing the text also fires afterTextChanged with an empty value, which refreshes
            // the history view too.
            ivCloseInput.setOnClickListener {
                etSearchHistory.editableText.clear()
                updateSearchHistoryVisibility()
            }
        }
        viewBinding.progressContentWord.apply {
            setEmptyText(resources.getString(R.string.diagnosis_search_empty))
            // Retry repeats the search for the current inputText, for example after the offline
            // error from afterTextChanged.
            setProgressItemClickListener {
                viewModel!!.setInputWord(inputText ?: "")
            }
        }
        viewBinding.progressContentRecord.apply {
            setEmptyText(resources.getString(R.string.diagnosis_search_empty))
            // Retry re-runs the record lookup for the entry returned by getLatest().
            setProgressItemClickListener {
                searchHistoryStore.getLatest()?.let {
                    searchStock(it.name, it.market, it.symbol)
                }
            }
        }
        initKeyboard()
        initAdapters()
        updateSearchHistoryVisibility()
    }

    override fun initListeners() {
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        inputText = editable.toString()
        viewBinding.apply {
            // Empty input restores the history list and hides both result panels; non-empty input
            // hides the history list instead.
            if ((inputText ?: "").isEmpty()) {
                updateSearchHistoryVisibility()
                searchWordsAdapter.data.clear()
                searchWordsAdapter.notifyDataSetChanged()
                searchTitleBar.ivCloseInput.setInvisible()
                progressContentWord.setGone()
                progressContentRecord.setGone()
            } else {
                tvNoSearchHistory.setGone()
                rvSearchHistory.setGone()
                searchTitleBar.ivCloseInput.setVisible()
                // A search is sent only while the field has focus, so text set when it is not
                // focused does not start a word search.
                if (searchTitleBar.etSearchHistory.isFocused) {
                    progressContentWord.setVisible()
                    progressContentRecord.setGone()
                    if (!NetworkUtils2.isConnected(this@DiagnosisSearchActivity)) {
                        progressContentWord.showError()
                    } else {
                        progressContentWord.showProgress()
                        viewModel!!.setInputWord(inputText ?: "")
                    }
                }
            }
        }
    }

    private fun handleSearchResult(stock: List<StockEntity>?, loadMore: Boolean) {
        viewBinding.apply {
            if (!loadMore) {
                // A null list fails this check and goes to the else branch, which passes null to
                // setNewData.
                if (stock?.isEmpty() == true) {
                    progressContentWord.showEmpty()
                } else {
                    progressContentWord.showContent()
                    searchWordsAdapter.setNewData(stock)
                }
            } else {
                // The load-more footer is completed before new rows are added, whether the page
                // has rows or not.
                progressContentWord.showContent()
                searchWordsAdapter.loadMoreComplete()
                if (stock?.isNotEmpty() == true) {
                    searchWordsAdapter.addData(stock)
                }
                // Fewer than a full page means there is nothing more to load
                if ((stock?.size.toIntOrZero()) < 20) {
                    searchWordsAdapter.checkLoadMoreOnLayout(rvSearchWord,
                        {
                            // The flag from checkLoadMoreOnLayout picks loadMoreEnd() or
                            // loadMoreEnd(true).
                            if (it) {
                                searchWordsAdapter.loadMoreEnd()
                            } else {
                                searchWordsAdapter.loadMoreEnd(true)
                            }
                        })
                }
            }
        }
    }

    private fun hideKeyboard() {
        viewBinding.cbKeyboard.dismissKeyboard()
    }

    /**
     * Confirming clears the stored history and shows the empty label; the adapter keeps its rows
     * until updateSearchHistoryVisibility next loads from the store.
     */
    private fun showClearDialog() {
        MetaDialog(this)
            .withTitle(getString(com.soltetec.meta.R.string.diagnosis_dialog_tip))
            .withLeftText("取消")
            .withRightText("确定")
            .withRightClickListener {
                searchHistoryStore.clearHistory()
                viewBinding.apply {
                    tvNoSearchHistory.setVisible()
                    rvSearchHistory.setGone()
                }
            }
            .withCancelable(false)
            .show()
    }

    /**
     * History is reloaded from the store on each call, so it reflects stocks added by searchStock
     * since the last call.
     */
    private fun updateSearchHistoryVisibility() {
        val history = searchHistoryStore.loadHistory()
        viewBinding.apply {
            if (history.isNullOrEmpty()) {
                tvNoSearchHistory.setVisible()
                rvSearchHistory.setGone()
            } else {
                tvNoSearchHistory.setGone()
                rvSearchHistory.setVisible()
                searchHistoryAdapter.setNewData(history)
            }
        }
    }

    /**
     * The record panel is shown before the network check, so it shows the error state when
     * offline.
     */
    private fun searchStock(name: String?, market: String?, symbol: String?) {
        viewBinding.progressContentRecord.setVisible()
        if (!NetworkUtils2.isConnected(this@DiagnosisSearchActivity)) {
            viewBinding.progressContentRecord.showError()
        } else {
            viewBinding.progressContentRecord.showProgress()
            viewModel!!.getRecordTimesByStock(market, symbol) { historyTimes ->
                val stock = Stock().apply {
                    this.name = name
                    this.market = market
                    this.symbol = symbol
                }
                // The stock is saved to history before the result is checked, so lookups with no
                // record times are stored as well.
                searchHistoryStore.addHistory(stock)
                if (historyTimes.isEmpty()) {
                    viewBinding.progressContentRecord.showEmpty()
                } else {
                    viewBinding.progressContentRecord.showContent()
                    val item = DiagnosisHistoryItemBean().apply {
                        this.name = name
                        this.market = market
                        this.symbol = symbol
                        this.historyTimes = historyTimes
                        // The count is the number of record times; for example, three times give a
                        // count of 3.
                        count = historyTimes.size.toLong()
                        isAddOptional = stockNavigator?.isStockOptional(stock) ?: false
                    }
                    // A new one-item list is set each time, replacing the previous stock's record.
                    historyAdapter.setData(mutableListOf(item))
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.searchTitleBar.etSearchHistory.apply {
            clearFocus()
            // The watcher is detached so later text changes no longer reach this activity.
            removeTextChangedListener(this@DiagnosisSearchActivity)
        }
    }

    private fun initKeyboard() {
        viewBinding.let {
            it.cbKeyboard.showKeyboardDefaults(this, it.searchTitleBar.etSearchHistory)
        }
    }

    private fun initAdapters() {
        val searchWordRecyclerView: RecyclerView = viewBinding.rvSearchWord
        searchWordsAdapter.run {
            this.setLoadMoreView(LoadMoreFooter())
            this.setEnableLoadMore(true)
            // With a first page that does not fill the screen, load-more is disabled for that
            // list.
            this.disableLoadMoreIfNotFullPage(searchWordRecyclerView)
            this.setOnLoadMoreListener(this@DiagnosisSearchActivity, searchWordRecyclerView)
            searchWordRecyclerView.adapter = this
            // Picking a word hides the word panel and keyboard, puts the name in the field and
            // looks up that stock's records; whether the new text also starts a word search
            // depends on the focus check in afterTextChanged.
            setOnItemClickListener { adapter, view, position ->
                viewBinding.progressContentWord.setGone()
                hideKeyboard()
                val stock = adapter.getItem(position) as StockEntity
                viewBinding.searchTitleBar.etSearchHistory.setText(stock.Name)
                searchStock(stock.Name, stock.Market, stock.Symbol)
            }
        }
        // The header is inflated with no parent and holds the delete-all icon, which opens the
        // clear confirmation dialog.
        val view = View.inflate(this, R.layout.meta_search_history_header, null)
        view.run {
            findViewById<ImageView>(R.id.iv_delete_all).setOnClickListener {
                hideKeyboard()
                showClearDialog()
            }
        }
        searchHistoryAdapter.addHeaderView(view)
        viewBinding.rvSearchHistory.adapter = searchHistoryAdapter
        // History rows hold Stock objects, while word rows hold StockEntity, so each listener
        // casts to its own type.
        searchHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            viewBinding.progressContentRecord.setVisible()
            hideKeyboard()
            val stock = adapter.getItem(position) as Stock
            viewBinding.searchTitleBar.etSearchHistory.setText(stock.name)
            searchStock(stock.name, stock.market, stock.symbol)
        }
        viewBinding.rvRecord.adapter = historyAdapter
        // Any drag or fling on the word list hides the keyboard if it is shown, leaving more room
        // for results.
        searchWordRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (viewBinding.cbKeyboard.isKeyboardShown()) hideKeyboard()
                }
            }
        })
    }

    override fun onLoadMoreRequested() {
        // The next page uses the same inputText as the first page.
        viewModel!!.setInputWordMore(inputText ?: "")
    }

    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        // The first visibility is skipped, and so is any visibility while the record panel is
        // hidden; otherwise the latest history stock is looked up again so the shown record stays
        // current.
        if (isFirstVisible) return
        if (viewBinding.progressContentRecord.visibility == View.GONE) return
        searchHistoryStore.getLatest()?.let { latest ->
            searchStock(latest.name, latest.market, latest.symbol)
        }
    }

    companion object
}
