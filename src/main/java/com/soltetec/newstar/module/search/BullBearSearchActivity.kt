/*
 * Hosts a stock search screen whose tab controller switches between a default page and a result
 * page as the user types, and hands the picked stocks back when it closes. onCreate binds the
 * views, reads the page type and the saved page index, then after a short delay attaches a layout
 * listener that moves search focus with the soft keyboard. Text changes from the search bar select
 * page 0 for empty input, or page 1 after a delay, and touches on the root layout hide the
 * keyboard. On destroy, stocks held in StockSelectionCache are formatted into one string and
 * posted on the EventBus together with the caller's comments source.
 */
package com.soltetec.newstar.module.search

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout
import com.soltetec.newstar.base.titlebar.UniteTitleBar
import com.soltetec.newstar.provider.framework.AiSearchBar
import com.soltetec.newstar.provider.framework.NBBaseActivity
import search.tab.StockSelectionCache
import tab.TabController
import org.greenrobot.eventbus.EventBus
import app.banner3.BasePresenter
import common.DensityUtil
import util.HandlerUtils
import app.util3.StatusBarHelper
import app.text.StringPair

class BullBearSearchActivity : NBBaseActivity<BasePresenter<*, *>>(), TouchLocationLinearLayout.TouchLocationListener,
    AiSearchBar.AiSearchListener {


    companion object {}

    private lateinit var searchBar: AiSearchBar
    private lateinit var touchLayout: TouchLocationLinearLayout
    private lateinit var rootLayout: ConstraintLayout
    private lateinit var searchEditText: EditText
    /**
     * Assigned only inside the global-layout callback, so onDestroy can remove the listener only
     * after at least one layout pass has run.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * 0 is the default tab and 1 the result tab; it is saved under key_page_index and restored in
     * initViews.
     */
    private var pageIndex = 0
    private lateinit var tabController: TabController
    private  var titleBar: UniteTitleBar? = null
    /**
     * Read from the page_type extra; the value "2" sets a different title on the title bar.
     */
    private var pageType: String = "1"

    override fun isStatusBarTintEnabled(): Boolean = true
    override fun isSkinEnabled(): Boolean = true

    /**
     * Any touch reported by the root touch layout dismisses the keyboard, whatever its
     * coordinates.
     */
    override fun onTouchLocation(x: Float, y: Float) {
        hideKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_search)
        StatusBarHelper.setStatusBarColor(this, com.tencent.liteav.demo.play.R.color.white)
        StatusBarHelper.setStatusBarMode(true, false, this)
        initViews(savedInstanceState)
        postLayoutListener()
        initState()
        // Runs after initViews, so the page selected is the restored pageIndex.
        tabController.selectPage(pageIndex)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Each stock becomes "$name(marketsymbol)$ " with a trailing space, joined in list order;
        // for example name A, market sh and symbol 600000 give "$A(sh600000)$ ".
        val stock = StockSelectionCache.getSelectedStocks()
        if (stock != null && stock.size != 0) {
            val result = StringBuffer()
            for (i in 0 until stock.size) {
                val item = stock[i]
                result.append("$").append(item.name).append("(").append(item.market)
                    .append(item.symbol).append(")").append("$ ")
            }
            EventBus.getDefault()
                .post(StringPair(result.toString(), this.intent.getStringExtra("intent_comments_source")))
            // The cache is emptied only after a non-empty list has been posted.
            StockSelectionCache.clear()
        } else {
            // With no selection an empty string is still posted, so subscribers get an event on
            // every close.
            EventBus.getDefault()
                .post(StringPair("", this.intent.getStringExtra("intent_comments_source")))
        }
        layoutListener?.let {
            searchBar.viewTreeObserver.removeOnGlobalLayoutListener(it)
            layoutListener = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, reopening the keyboard even if the user had dismissed
        // it.
        searchBar.requestSearchFocus()
        searchBar.showKeyboard()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putInt("key_page_index", pageIndex)
        }
    }

    private fun initState() {
        Bundle()
    }

    private fun initViews(savedInstanceState: Bundle?) {
        searchBar = findViewById(R.id.search_bar)
        touchLayout = findViewById(R.id.ll_search_root)
        rootLayout = findViewById(R.id.root_layout)
        titleBar = findViewById(R.id.title_bar)

        // A fresh start has no bundle and falls back to page 0.
        pageIndex = savedInstanceState?.getInt("key_page_index") ?: 0
        pageType = intent?.getStringExtra("page_type") ?: "1"
        setupViews()
    }

    private fun setupViews() {
        if (pageType == "2") {
            titleBar?.setTitle("强弱趋势指标")
        }
        titleBar?.setLeftIconAction { finish() }
        val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        touchLayout.setTouchLocCallBack(this)
        searchEditText = searchBar.editText
        searchBar.setHint(resources.getString(R.string.search_bar_hint))
        searchBar.setAiSearchListener(this)
        // Flag 2 is InputMethodManager.SHOW_FORCED.
        im.showSoftInput(searchEditText, 2)
        searchEditText.requestFocus()
    }

    private fun postLayoutListener() {
        // The 500 ms delay means keyboard-driven focus changes start only after the first layouts
        // have settled.
        rootLayout.postDelayed({ addLayoutListener() }, 500)
    }

    private fun addLayoutListener() {
        rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                layoutListener = this
                // Search focus follows keyboard visibility on every layout pass, so closing the
                // keyboard with the back key also drops focus.
                if (!isKeyboardVisible()) {
                    searchBar.clearSearchFocus()
                } else {
                    searchBar.requestSearchFocus()
                }
            }
        })
    }

    private fun isKeyboardVisible(): Boolean {
        // When the window resizes for the keyboard, the root layout becomes shorter than the
        // window's root view, and a gap above 150 dp counts as open. For example, at density 3 a
        // 2400 px root view and a 1500 px layout give 900 px, which is above 450 px.
        val diff = rootLayout.rootView.height - rootLayout.height
        return diff > DensityUtil.dp2px(150)
    }


    /**
     * Selects and refreshes page 1 and records it, so the result page survives a state save.
     */
    private fun showResultPage(keyWord: String) {
        tabController.selectPage(1)
        tabController.updatePage(1)
        pageIndex = 1
    }

    /**
     * Empty text switches back to page 0 at once; any other text schedules a switch to the result
     * page 300 ms later, with each change scheduling its own call.
     */
    override fun onTextChange(content: String) {
        if (TextUtils.isEmpty(content)) {
            tabController.selectPage(0)
            pageIndex = 0
        } else {
            HandlerUtils.runDelayed(this, 300, null, null, null) {
                showResultPage(content)
            }
        }
    }

    private fun hideKeyboard() {
        val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        im.hideSoftInputFromWindow(searchEditText.windowToken, 0)
        searchBar.clearSearchFocus()
        searchBar.hideKeyboard()
    }
}
