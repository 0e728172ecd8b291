/*
 * Drives a stock search panel that lists matching stocks when the field holds text and shows a
 * recommendation child fragment when it is empty. Each text change resets `page` to 0 and asks the
 * view model for the first "stock" page of 20. The `newStockList` observer then sets, appends,
 * ends or fails the list depending on that same `page` field. So `page` and `keyword` are state
 * shared by the text watcher, the load-more callback and the observer. Tapping a result sends a
 * question about that stock, while the send button and the keyboard confirm send the raw keyword
 * to chat.
 */
package com.soltetec.meta.ui.fragment.diagnosishome.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.meta.R
import com.soltetec.meta.databinding.MetaSearchDiagnosisFragmentLayoutBinding
import com.soltetec.meta.search.SearchDiagnosisHomeViewModel
import com.soltetec.meta.ui.activity.VirtualActivity
import com.soltetec.meta.ui.fragment.diagnosishome.adapter.MetaHomeSearchResultStockAdapter
import com.soltetec.meta.ui.fragment.diagnosishome.search.recommend.MetaHomeRecommendFragment
import com.sina.ggt.httpprovider.data.search.NewStockBean
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.support.numbers.getStringById
import app.support.numbers.setClickListener as onClick
import app.support.numbers.orZero
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.util5.ToastUtils
import app.keyboard.panel.KeyboardCallback
import app.search2.SearchHistory
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import app.live.VirtualChatLauncher
import likeaction.enterMainSearchPage
import likeaction.sendQuestionNew
import likeaction.stockPositionParams
import loadmore2.LoadMoreFooter
import fragments.FragmentUtils

/**
 * Meta 首页诊股搜索 Fragment。
 *
 * - searchType 固定为 "stock"
 * - 推荐组件使用 [MetaHomeRecommendFragment]
 */
class MetaHomeDiagnosisSearchFragment : BaseMVVMFragment<SearchDiagnosisHomeViewModel, MetaSearchDiagnosisFragmentLayoutBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Zero-based page of the current query: set to 0 on every edit, raised by onLoadMoreRequested
     * and lowered again when a later page comes back null, so the observer can tell a first page
     * from an appended one.
     */
    private var page = 0
    /**
     * Created lazily by showRecommendFragment and reused until removeRecommendFragment drops the
     * reference.
     */
    private var recommendFragment: MetaHomeRecommendFragment? = null
    /**
     * Never assigned in this class; invoked from the keyboard's onHidden callback, before
     * notifyKeyboardClosed.
     */
    var keyboardDismissAction: (() -> Unit)? = null
    /**
     * Read from the "page_source" argument in initParams, empty when absent, and reported through
     * enterMainSearchPage.
     */
    private var pageSource = ""
    /**
     * Current search text, also seeded from the hint, so send and confirm can act on the hint
     * before anything is typed.
     */
    private var keyword = ""
    /**
     * Stored in the fragment arguments, so create must set it before the fragment is used.
     */
    private var hint by requiredArgument<String>()

    companion object Factory {
        fun create(hint : String): MetaHomeDiagnosisSearchFragment {
            return MetaHomeDiagnosisSearchFragment().apply {
                this.hint = hint
            }
        }
    }

    /**
     * First accessed in setupResultList during initViews, so viewBinding already exists when the
     * load-more listener is bound to searchResultList.
     */
    private val adapterLazy by lazy { MetaHomeSearchResultStockAdapter().apply {
        setLoadMoreView(LoadMoreFooter())
        this.setEnableLoadMore(true)
        this.setOnLoadMoreListener(this@MetaHomeDiagnosisSearchFragment, viewBinding.searchResultList)
        // Null symbol, market or name become empty strings before they are sent, used for
        // navigation and recorded.
        setOnItemClickListener { adapter, _, position ->
            val newStockBean = adapter.data[position] as NewStockBean
            val symbol = newStockBean.symbol ?: ""
            val market = newStockBean.market ?: ""
            val name = newStockBean.name ?: ""

            // A tap sends a "text" question tagged "stock", then starts VirtualActivity with a
            // "send_question_text" position, then records the stock in search history.
            sendQuestionNew(symbol, market, name, "text", name, "stock")
            VirtualActivity.Navigator.startWithParams(requireContext(),
                symbol,
                market,
                name,
                1,
                "",
                positionParams = stockPositionParams(symbol, market, name, "send_question_text")
            )
            SearchHistory.recordSearch(newStockBean.toStock())
        }
    } }

    /**
     * setupKeyboard hides the result panel and shows recommendations, and setupResultList creates
     * the adapter on first access.
     */
    override fun initViews() {
        setupSearchInput()
        setupClearButton()
        setupKeyboard()
        setupResultList()
        viewBinding.cbKeyboard.mKeyBoardListener = object : KeyboardCallback {
            override fun onHidden() {
                keyboardDismissAction?.invoke()
                notifyKeyboardClosed()
            }

            override fun onLayoutChanged(shown: Boolean) {
            }
        }
    }

    /**
     * History is fetched again each time the fragment becomes visible, not only the first time.
     */
    override fun onUserVisible(isFirstVisible: Boolean) {
        super.onUserVisible(isFirstVisible)
        if(isAdded){
            viewBinding.apply {
                viewModel.fetchDiagnosisHistoryData()
            }
        }
    }

    override fun onViewModelReady() {
    }

    override fun initViewModel() {
        bindViewModel {
            // Example: page 0 with 20 items replaces the list and keeps load-more open; page 2
            // with 7 items is appended and then loading more ends.
            newStockList.observe(viewLifecycleOwner) { newStocks ->
                if (newStocks == null) {
                    removeRecommendFragment()
                    viewBinding.pcSearchResultContent.setVisible()

                    // A null list means the request failed. On the first page, the list is cleared
                    // and an error is shown. On later pages, the page counter steps back, the
                    // load-more failure is shown, and an offline device also gets a toast.
                    if (page == 0) {
                        viewBinding.pcSearchResultContent.showError()
                        adapterLazy.setNewData(null)
                    } else {
                        page--
                        adapterLazy.loadMoreFail()
                        if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
                            ToastUtils.instance.show(requireContext().getStringById(R.string.network_load_error_toast))
                        }
                    }
                } else if (newStocks.isEmpty()) {
                    // An empty first page swaps the result panel for the recommendations. An empty
                    // later page ends loading more.
                    if (page == 0) {
                        showRecommendFragment()
                        viewBinding.pcSearchResultContent.setGone()
                        adapterLazy.setNewData(null)
                    } else {
                        adapterLazy.loadMoreEnd()
                    }
                } else {
                    removeRecommendFragment()
                    viewBinding.pcSearchResultContent.setVisible()
                    viewBinding.pcSearchResultContent.showContent()
                    adapterLazy.loadMoreComplete()
                    // The adapter gets the keyword that is current when the reply arrives.
                    adapterLazy.keyword = this@MetaHomeDiagnosisSearchFragment.keyword

                    if (page == 0) adapterLazy.setNewData(newStocks) else adapterLazy.addData(newStocks)
                    // 20 is the page size used by both requests, so a shorter page means no
                    // further page exists.
                    if (newStocks.size.orZero() < 20) adapterLazy.loadMoreEnd()
                }
            }
        }
    }

    override fun initParams() {
        super.initParams()
        pageSource = arguments?.getString("page_source") ?: ""
    }

    override fun initListeners() {
        enterMainSearchPage(pageSource)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Focus is cleared after unregistering, through the binding, which must still be readable
        // at this point.
        unregisterSubscriber(this@MetaHomeDiagnosisSearchFragment)
        viewBinding.titleBar.etSearch.clearFocus()
    }

    /**
     * The page is raised before the request so the observer appends. If page 1 fails, the page
     * drops back to 0 and the next retry asks for page 1 again.
     */
    override fun onLoadMoreRequested() {
        page++
        viewModel.fetchSearchResultData("stock", this@MetaHomeDiagnosisSearchFragment.keyword, this@MetaHomeDiagnosisSearchFragment.page, 20)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A non-empty hint replaces both the field hint and the keyword, and an empty one changes
     * neither. The field is attached to the custom keyboard in both cases.
     */
    fun updateHint(hint: String) {
        if (!TextUtils.isEmpty(hint)) {
            viewBinding.titleBar.etSearch.setHint(hint)
            keyword = viewBinding.titleBar.etSearch.hint.toString()
        }
        viewBinding.cbKeyboard.attachEditText(viewBinding.titleBar.etSearch)
    }

    /**
     * Emptying the text runs afterTextChanged, which resets the page, hides the results and shows
     * recommendations. The keyboard is hidden even when the fragment is not added.
     */
    fun clearSearchText() {
        if (isAdded) {
            viewBinding.titleBar.etSearch.setText("")
        }
        viewBinding.cbKeyboard.hideKeyboard()
    }

    /**
     * The reference is cleared even when no removal happens, so the next showRecommendFragment
     * builds a new instance.
     */
    private fun removeRecommendFragment() {
        val fragment = recommendFragment
        if (fragment != null && fragment.isAdded) {
            childFragmentManager.beginTransaction().remove(fragment).commit()
        }
        recommendFragment = null
    }

    private fun setupResultList() {
        if (isAdded) {
            viewBinding.searchResultList.adapter = adapterLazy
        }
    }

    private fun setupSearchInput() {
        val binding = viewBinding.titleBar
        val editText = binding.etSearch
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit restarts at page 0. Empty text hides the close button and result panel,
            // while non-empty text requests the first page at once.
            override fun afterTextChanged(s: Editable?) {
                keyword = s?.toString() ?: ""
                page = 0

                if (keyword.isEmpty()) {
                    binding.ivClose.setGone()
                    viewBinding.pcSearchResultContent.setGone()
                    showRecommendFragment()
                } else {
                    binding.ivClose.setVisible()
                    requestSearchResults()
                }
            }
        })
        // Clearing goes through the text watcher, which also resets the keyword and the panels.
        binding.ivClose.onClick {
            binding.etSearch.setText("")
        }
        binding.tvSend.onClick {
            // Sending is refused when the keyword is empty.
            if(keyword.isEmpty()){
                ToastUtils.instance.show("暂未输入内容")
                return@onClick
            }

            // Sends the keyword, which may still be the hint, as a free-text "other" question and
            // as a chat message.
            sendQuestionNew(sendType = "text", commentTitle = keyword, commentType = "other")
            VirtualChatLauncher.sendChatMessage(requireContext(), keyword, stockPositionParams(position = "send_question_text"))
        }

        // setHint does not change the text, so the watcher does not fire and the hint becomes the
        // keyword without a search request.
        if(!TextUtils.isEmpty(hint)){
            editText.setHint(hint)
            keyword = editText.hint.toString()
        }
    }

    private fun setupClearButton() {
        viewBinding.placeHolder.setOnClickListener {
            clearSearchText()
        }
    }

    private fun requestSearchResults() {
        // Always page size 20, matching the threshold in the observer.
        viewModel.fetchSearchResultData("stock", keyword, page, 20)
    }

    private fun setupKeyboard() {
        // Does nothing when the fragment is not added, which also leaves the recommendations
        // unshown.
        if (!isAdded) return

        val binding = viewBinding
        binding.pcSearchResultContent.setGone()
        showRecommendFragment()

        binding.cbKeyboard.showKeyboardDefaults(
            requireActivity(),
            binding.titleBar.etSearch,
            enableCursorSwitch = false,
        ) {
            notifyKeyboardClosed()
        }

        // Returns when both the keyword and the field text are non-empty. It sends only when the
        // field is untouched and the keyword came from the hint: hint "X" with an empty field
        // sends "X", while typed "abc" sends nothing.
        binding.cbKeyboard.mConfirmListener = confirm@{
            if(keyword.isNotEmpty() && !viewBinding.titleBar.etSearch.text.isNullOrEmpty()){
                return@confirm
            }

            if(keyword.isNotEmpty()){
                sendQuestionNew(sendType = "text", commentTitle = keyword, commentType = "other")
                VirtualChatLauncher.sendChatMessage(requireContext(), keyword, stockPositionParams(position = "send_question_text"))
            }
        }
    }

    /**
     * Reuses the held instance and places it into recommendLayout through the
     * childFragmentManager.
     */
    private fun showRecommendFragment() {
        if (recommendFragment == null) {
            recommendFragment = MetaHomeRecommendFragment.newInstance()
        }
        FragmentUtils.showFragment(
            childFragmentManager,
            viewBinding.recommendLayout.id,
            recommendFragment
        )
    }

    /**
     * Has no body. Both keyboard-hide paths call it, and in onHidden it runs after
     * keyboardDismissAction.
     */
    private fun notifyKeyboardClosed() {
    }
}
