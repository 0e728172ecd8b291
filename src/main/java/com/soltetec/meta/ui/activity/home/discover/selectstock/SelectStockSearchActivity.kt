/*
 * Shows a stock-question search screen where typed text fetches paged search results, and the idle
 * state shows factor chips, popular questions and recommendations. Every entry, whether a result
 * row, a chip question, a popular item or the search button, leads to
 * VirtualChatLauncher.openQuestion with a VirtualStock built from it. The text watcher on editView
 * drives all searching: it resets the page key, asks the view model for page 0 and switches
 * between the idle panel and the result list. Results come back through the searchStockData
 * observer, which uses the shared searchPage counter to decide between replacing and appending
 * rows. Factor chips arrive separately and are preselected from the factor key passed in the
 * launch intent.
 */
package com.soltetec.meta.ui.activity.home.discover.selectstock

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import app.live.VirtualChatLauncher
import app.navigation.Bundles as IntentBuilder
import app.support.numbers.getColorCompat
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.ui.helper.showRetryError as showErrorView
import app.util.toIntOrZero
import app.view.GradientDrawables
import app.view.StatusBarUtil
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.flowlayout.FlowLayoutManager
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.meta.R
import com.soltetec.meta.data.MetaChatQuestionInfo
import com.soltetec.meta.data.ZalriTiaIntent
import com.soltetec.meta.data.VirtualStock
import com.soltetec.meta.databinding.MetaActivitySelectStockSearchBinding
import com.soltetec.meta.ui.activity.home.discover.model.SelectStockFactorBean
import com.soltetec.meta.ui.activity.home.discover.selectstock.adapter.SelectStockDetailAdapter
import com.soltetec.meta.ui.activity.home.discover.selectstock.adapter.SelectStockSearchAdapter
import com.soltetec.meta.ui.activity.home.discover.viewmodel.VirtualValneTroViewModel
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import likeaction.clickStockSelectingPage as trackMetaClick
import loadmore2.LoadMoreFooter
import resource.ui.onCallback
import resource.ui.onCallbackV2

/**
 * Activity that implements TouchLocationListener so touches reported by tLayout can close the
 * custom keyboard, and RequestLoadMoreListener so the result adapter can ask for further pages.
 */
@NBSInstrumented
class SelectStockSearchActivity :
    BaseMVVMActivity<VirtualValneTroViewModel, MetaActivitySelectStockSearchBinding>(), TouchLocationLinearLayout.TouchLocationListener, BaseQuickAdapter.RequestLoadMoreListener {


    //当前搜索页 key
    private var searchPage = 0

    companion object {
        /**
         * Launches the screen with four extras whose keys must match the ones read back in
         * observeData; null strings are read back as empty text.
         */
        fun start(
            context: Context,
            searchInputStr: String?,
            searchInputHintStr: String?,
            currentFactor: String?,
            isExpend: Boolean
        ) {
            context.startActivity(
                IntentBuilder.build(
                    context,
                    SelectStockSearchActivity::class.java,
                    "searchInputHintStr" to searchInputHintStr,
                    "searchInputStr" to searchInputStr,
                    "searchInputFactor" to currentFactor,
                    "searchInputFactorExpend" to isExpend
                )
            )
        }
    }

    /** 键盘处理模块  */
    private fun setupStockKeyboard() {
        // Binds the cbKeyboard widget to editView so typing goes through the custom stock
        // keyboard, which opens with its defaults.
        val binding = viewBinding
        binding.cbKeyboard.showKeyboardDefaults(this, binding.editView, true)
    }

    private fun hideKeyboard() {
        viewBinding.cbKeyboard.hideKeyboard()
    }

    /**
     * Switches between the idle panel (chips, popular, recommended) and the search result list;
     * exactly one of the two is visible after each call.
     */
    private fun updateResultVisibility(isShowResult: Boolean) {
        val binding = viewBinding
        binding.llContent.root.setVisibleOrGone(!isShowResult)
        binding.rvSearchList.setVisibleOrGone(isShowResult)
    }

    /**
     * Requests the next page for the current input using searchPage, which the searchStockData
     * observer has already advanced past the last page it received.
     */
    override fun onLoadMoreRequested() {//加载更多
        viewModel!!.fetchValneTroSearchData(
            viewBinding.editView.text.toString(),
            searchPage
        )
    }

    /**
     * Result rows open chat in two ways: a plate row sends its symbol as the question with its
     * name, and any other row sends the WELCOME intent name as the question with the row's name;
     * missing name or symbol become empty strings.
     */
    private val searchAdapter by lazy {
        SelectStockSearchAdapter().apply {
            setLoadMoreView(LoadMoreFooter())
            setOnItemClickListener { adapter, view, position ->
                val info = data[position]
                if (info.isPlate) {
                    val block = info.name ?: ""
                    val question = info.symbol ?: ""
                    val stock =
                        VirtualStock(name = block, question = question)
                    VirtualChatLauncher.openQuestion(
                        this@SelectStockSearchActivity,
                        MetaChatQuestionInfo(stock)
                    )
                } else {
                    val block = info.name ?: ""
                    val question = ZalriTiaIntent.WELCOME.mName
                    val stock =
                        VirtualStock(name = block, question = question)
                    VirtualChatLauncher.openQuestion(
                        this@SelectStockSearchActivity,
                        MetaChatQuestionInfo(stock)
                    )
                }
            }
        }
    }

    /**
     * Popular question chips: the tapped string itself becomes the question, and the click is
     * tracked under its own section label.
     */
    private val hotAskAdapter by lazy {
        SelectStockDetailAdapter().apply {
            setOnItemClickListener { _, _, position ->
                VirtualChatLauncher.openQuestion(
                    this@SelectStockSearchActivity,
                    MetaChatQuestionInfo(
                        VirtualStock(question = data[position])
                    )
                )
                trackMetaClick("大家都在问" )
            }
        }
    }

    /**
     * Recommended chips behave like popular ones but are tracked under a different section label.
     */
    private val moreRecommendAdapter by lazy {
        SelectStockDetailAdapter().apply {
            setOnItemClickListener { _, _, position ->
                VirtualChatLauncher.openQuestion(
                    this@SelectStockSearchActivity,
                    MetaChatQuestionInfo(
                        VirtualStock(question = data[position])
                    )
                )
                trackMetaClick("更多推荐" )
            }
        }
    }

    /** 初始化 RecyclerView  */
    private fun initRecyclerViews() {
        // The load-more listener is registered together with rvSearchList so the adapter triggers
        // onLoadMoreRequested when that list scrolls near its end.
        viewBinding.rvSearchList.apply {
            layoutManager = LinearLayoutManager(this@SelectStockSearchActivity)
            adapter = searchAdapter
            this@SelectStockSearchActivity.searchAdapter.setOnLoadMoreListener(
                this@SelectStockSearchActivity,this
            )
        }
        // Both chip lists use FlowLayoutManager so the question strings wrap across rows.
        viewBinding.llContent.rvHotAsk.apply {
            layoutManager = FlowLayoutManager()
            adapter = hotAskAdapter
        }
        viewBinding.llContent.rvMoreRecommend.apply {
            layoutManager = FlowLayoutManager()
            adapter = moreRecommendAdapter
        }
    }

    /** 初始化监听器 */
    private fun initTouchListener() {
        val binding = viewBinding
        binding.tLayout.setTouchLocCallBack(this)
    }

    /** 隐藏键盘  */
    override fun onTouchLocation(x: Float, y: Float) {
        // Any touch that tLayout reports closes the custom keyboard, whatever position it reports.
        hideKeyboard()
    }

    /** 需要默认选中的因子 */
    private var searchFactor = ""

    /** 加载页面数据并按加载状态切换显示 */
    override fun initListeners() {
        // Shows progress, then maps the fetch state: -1 shows the retry error, 0 the empty view, 1
        // the content; any other value leaves the progress view showing. The retry click set in
        // observeData calls this method again.
        viewBinding.llContent.pcContent.showProgress()
        viewModel!!.fetchStockSearchData { state ->
            when (state) {
                -1 -> viewBinding.llContent.pcContent.showErrorView()
                0 -> viewBinding.llContent.pcContent.showEmpty()
                1 -> viewBinding.llContent.pcContent.showContent()
            }
        }
    }

    /** 初始化页面  */
    override fun observeData() {
        // Reads the launch extras, wires the lists, chips, text watcher and buttons, and opens the
        // keyboard last.
        StatusBarUtil.setStatusBarMode(true, false, this)
        val searchInputHintStr = intent.getStringExtra("searchInputHintStr") ?: ""
        val searchInputStr = intent.getStringExtra("searchInputStr") ?: ""
        // Kept in a field because the stockFactorsData observer reads it later to preselect the
        // matching chip.
        searchFactor = intent.getStringExtra("searchInputFactor") ?: ""
        val searchInputFactorExpend = intent.getBooleanExtra("searchInputFactorExpend", false)
        initRecyclerViews()
        initTouchListener()
        val binding = viewBinding
        binding.llContent.factorFlow.apply {
            // Passes 3 and the launch-time expand flag to set the chip flow's initial folded
            // state.
            expandOrCollapse(3, searchInputFactorExpend)
            setRvNestedScrollingEnabled(false)
            // Chip clicks fill the input. A chip with no questions clears it, otherwise one random
            // question is written. Writing the text fires the watcher, which keeps the chip
            // selected because the text is one of its questions.
            onFlowItemClickListener = { data, _ ->
                val questions = data.questions
                if (questions.isNullOrEmpty()) {
                    binding.editView.setText("")
                    binding.editView.setSelection(0)
                } else {
                    // 随机取一个问题填入输入框
                    questions.shuffled().take(1).toString().replace("[", "").replace("]", "").let {
                        binding.editView.setText(it)
                        binding.editView.setSelection(it.length)
                    }
                }
            }
            // Taps on the chip list outside any item also close the keyboard.
            recyclerView.setExceptItemClickListener {
                hideKeyboard()
            }
        }
        binding.tvSearch.background =
            GradientDrawables.createRoundRect(bgColor =  getColorCompat( R.color.color_ED3437), radiusDp =  8)
        binding.llSearchContent.background =
            GradientDrawables.createRoundRect(bgColor =  getColorCompat( R.color.color_F4F4F4), radiusDp = 8)
        binding.llContent.pcContent.setEmptyText("暂无数据")
        binding.llContent.pcContent.setProgressItemClickListener { initListeners() }
        binding.editView.hint = searchInputHintStr
        // Preset text is written before the watcher is added, so it shows the clear icon but does
        // not start a search until the user edits it.
        if (searchInputStr.isNotEmpty()) {
            binding.editView.setText(searchInputStr)
            binding.editView.setSelection(searchInputStr.length)
            binding.ivClear.setVisible()
        } else {
            binding.editView.setText("")
            binding.ivClear.setGone()
        }
        binding.editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            // Runs after every change, including the setText calls from chips and the clear
            // button. It trims the text, resets the page to 0, hides the results for empty input,
            // otherwise searches, then drops a chip selection whose questions do not include the
            // text.
            override fun afterTextChanged(editable: Editable?) {
                val inputStr = editable.toString().trim()
                searchPage = 0 // 每次输入框文本改变后更新成第一页数据
                val selectedFactor: SelectStockFactorBean? =
                    binding.llContent.factorFlow.selectedItem
                if (TextUtils.isEmpty(inputStr)) {
                    binding.ivClear.setGone()
                    updateResultVisibility(false)
                } else {
                    binding.ivClear.setVisible()
                    // A search runs while no factor is selected, or when the typed text is not one
                    // of the selected factor's questions (that selection is cleared below).
                    if (selectedFactor == null || selectedFactor.questions?.contains(inputStr) == false) {
                        viewModel!!.fetchValneTroSearchData(inputStr, searchPage)
                    }
                }
                //当前有选中话题且输入框文本不变，则状态不变
                if (selectedFactor?.questions?.contains(inputStr) == false) {
                    selectedFactor.isSelected = false
                    binding.llContent.factorFlow.refreshData()
                }
            }
        })
        // 清空搜索内容事件,弹出热词列表
        binding.ivClear.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            // Clearing the text already fires the watcher, which hides the results; the explicit
            // call keeps the idle panel showing regardless.
            binding.editView.setText("")
            updateResultVisibility(false)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        //返回
        binding.icBack.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            finish()
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Searches the typed text, or the hint when nothing is typed. If both are empty no chat
        // opens, though the click is still recorded.
        binding.tvSearch.setOnClickListener { view -> // 点击搜索
            NBSActionInstrumentation.onClickEventEnter(view)
            //未输入内容时使用提示文字进行搜索
            var text = binding.editView.text.toString()
            if (TextUtils.isEmpty(text)) {
                text = binding.editView.hint.toString()
            }
            if (!TextUtils.isEmpty(text)) {
                val stock = VirtualStock(question = text)
                VirtualChatLauncher.openQuestion(
                    this@SelectStockSearchActivity,
                    MetaChatQuestionInfo(stock)
                )
                trackMetaClick("搜索", question = text)
            }
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        setupStockKeyboard()
    }

    /** 注册监听数据  */
    override fun initViewModel() {
        //问股数据
        obs({ stockFactorsData }) {
            // Chips are hidden while loading and on error. On success the section shows only for a
            // non-empty list, and the first chip whose factor equals searchFactor is marked
            // selected before setData.
            it.onCallbackV2 {
                onSuccess { list ->
                    viewBinding.llContent.llFactor.setVisibleOrGone(list.isNotEmpty())
                    // 默认选中
                    if (searchFactor.isNotEmpty()) {
                        list.find { item -> item.factor ==  searchFactor }?.apply {
                            this.isSelected = true
                        }
                    }
                    viewBinding.llContent.factorFlow.setData(list, true)
                }
                onProgress {
                    viewBinding.llContent.llFactor.setGone()
                }
                onError {
                    viewBinding.llContent.llFactor.setGone()
                }
            }
        }

        /** 搜索brief viewmodel liveData  */
        obs({ searchStockData }) { bean ->
            //加载过第一页数据后，后面加载更多忽略空数据
            if (searchPage == 0) {
                val isEmptyData = bean.isNullOrEmpty()
                updateResultVisibility(!isEmptyData)
                viewBinding.rvSearchList.scrollToPosition(0)
                searchAdapter.setNewData(bean)
            } else {
                // A later empty page ends paging without changing the rows already shown.
                if (bean.isNullOrEmpty()) {
                    searchAdapter.loadMoreEnd()
                } else {
                    searchAdapter.addData(bean)
                    if (bean.size.toIntOrZero() < 20) {
                        searchAdapter.loadMoreEnd()
                    } else {
                        searchAdapter.loadMoreComplete()
                    }
                }
            }
            // Incremented after every emission, empty ones included, so the next load-more asks
            // for the following page.
            searchPage++
        }

        /** 热词LiveData */
        obs({ hitListData }) {
            // Recommended section is hidden for a null or empty list and filled otherwise.
            if (it.isNullOrEmpty()) {
                viewBinding.llContent.llRecommendMore.setGone()
            } else {
                viewBinding.llContent.llRecommendMore.setVisible()
                moreRecommendAdapter.setNewData(it)
            }
        }

        /** 热门问答 LiveData */
        obs({ hintListResult }) {
            it.onCallback {
                onSuccess { _ ->
                    val mData = it.data
                    if (mData.isNullOrEmpty()) {
                        viewBinding.llContent.llUserAsk.setGone()
                    } else {
                        viewBinding.llContent.llUserAsk.setVisible()
                        // Empty strings are dropped so no blank chips are shown; if every item is
                        // empty the section stays visible with no chips.
                        val newMData = mutableListOf<String>()
                        mData.forEach { item ->
                            if (!TextUtils.isEmpty(item)) {
                                newMData.add(item)
                            }
                        }
                        hotAskAdapter.setNewData(newMData)
                    }
                }
                onError {
                    viewBinding.llContent.llUserAsk.setGone()
                }
            }
        }
    }

    /**
     * Passes each touch to the gesture instrumentation before normal dispatch, and returns the
     * normal dispatch result.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracing starts before super.onCreate so the base setup is included in the traced span, and
     * the end mark follows it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(SelectStockSearchActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * Delegates unchanged to the base key handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Instrumentation begin and end marks bracket the super call, so the timing covers only the
     * base restart work.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SelectStockSearchActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SelectStockSearchActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Reports the start to the state monitor before super.onStart, and the end mark after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(SelectStockSearchActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        // Reports the stop before super.onStop; no end mark follows, unlike the other lifecycle
        // methods.
        NBSApplicationStateMonitor.getInstance().activityStopped(SelectStockSearchActivity::class.java.name)
        super.onStop()
    }
}
