/*
 * Runs a search screen in which the search bar's text is debounced and handed to a single result
 * fragment, which is told to search its current tab. Each text change cancels any pending search
 * on the shared handler and posts a new one 500 ms later, while an editor action or Enter key
 * searches at once. The cancel action posts a close event, hides the keyboard and finishes, and
 * any touch reported by the touch layout also hides the keyboard.
 */
package com.soltetec.newstar.module.quote.dragon.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import app.base.FragmentSwitcher

import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityDragonTigerSearchBinding
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout
import com.soltetec.newstar.module.quote.dragon.search.result.main.DtSearchResultMainFragment
import com.sina.ggt.sensorsdata.SensorsBaseEvent

import app.support.numbers.getStringById
import support.getStringById

import app.util3.StatusBarHelper

import app.viewmodel.ViewModelUtil

import events.CloseSearchEvent

import org.greenrobot.eventbus.EventBus

/**
 * 龙虎榜搜索页面
 */
class DtSearchActivity : BaseMVVMActivity<LifecycleViewModel, ActivityDragonTigerSearchBinding>(), TouchLocationLinearLayout.TouchLocationListener {

    /**
     * Shared by the text watcher and onDestroy, which both clear all its pending callbacks, so at
     * most one delayed search is queued at a time.
     */
    private val handler = Handler()

    private var fragmentSwitcher: FragmentSwitcher? = null
    private var resultFragment: DtSearchResultMainFragment? = null
    /**
     * Stays 0 unless restored from "key_page_index" in initView, and onCreate shows the fragment
     * at this index.
     */
    private var pageIndex = 0

    companion object {
        /**
         * A null context starts nothing. The default "other" only applies when the argument is
         * omitted, and an explicit null is stored as a null extra.
         */
        fun start(context: Context?, pageSource: String? = "other") {
            if (context != null) {
                val intent = Intent(context, DtSearchActivity::class.java)
                intent.putExtra("page_source", pageSource)
                context.startActivity(intent)
            }
        }
    }

    /**
     * 页面级事件神策埋点
     */
    override fun afterCreate() {
        super.afterCreate()
        // A missing or null extra is reported as "other" in the page-enter event.
        val pageSource = intent.getStringExtra("page_source")
        SensorsBaseEvent.onEvent("enter_winner_market_search_page", "page_title", "winner_market_search_page", "page_source", pageSource
                ?: "other")
    }

    /**
     * 添加结果页面
     */
    fun setupResultFragment() {
        resultFragment = DtSearchResultMainFragment()
        fragmentSwitcher = FragmentSwitcher(supportFragmentManager, com.soltetec.common.data.R.id.fl_container)
        fragmentSwitcher?.addFragment(resultFragment, DtSearchResultMainFragment::class.java.simpleName)
    }

    /**
     * Shows fragment 0 even when text is null, but only a non-null text, including "", reaches
     * searchCurrentTab. Nothing happens before setupResultFragment has created the switcher.
     */
    fun performSearch(text: String?) {
        fragmentSwitcher?.showFragment(0)
        val fragment = fragmentSwitcher?.getFragment(0)
        if (fragment != null && text != null) {
            (fragment as DtSearchResultMainFragment).searchCurrentTab(text)
        }
    }

    override fun initListeners() {}

    override fun initViewModel() {
        ViewModelUtil.obtainViewModel(this, DtSearchViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏深色
        StatusBarHelper.setLightMode(true, this)
        // Must run before showFragment so that a restored pageIndex is the one shown.
        initView(savedInstanceState)
        setupResultFragment()
        fragmentSwitcher?.showFragment(pageIndex)
    }

    override fun observeData() {}

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued debounced search so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null)
        hideKeyboard()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("key_page_index", pageIndex)
    }

    override fun onTouchLocation(x: Float, y: Float) {
        hideKeyboard()
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.searchBar.editText.windowToken, 0)
    }

    fun initView(savedInstanceState: Bundle?) {
        // getInt returns 0 when the key is absent, so the default page is kept.
        savedInstanceState?.apply {
            pageIndex = getInt("key_page_index")
        }

        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(binding.searchBar.editText, InputMethodManager.SHOW_FORCED)
        // The label given here is replaced a few lines below by the string resource passed to
        // setRightText.
        binding.searchBar.setRightAction("取消") {
            EventBus.getDefault().post(CloseSearchEvent())
            hideKeyboard()
            finish()
        }
        binding.searchBar.editText.hint = getStringById(R.string.search_tab_default_search_text)
        binding.searchBar.setRightText(getStringById(R.string.cancel_tab_text_text))
        binding.searchBar.editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        binding.searchBar.editText.requestFocus()
        // Any of the listed IME actions, or an Enter key-down, searches immediately with the
        // current text. Every editor action is consumed by returning true, including ones that
        // match no branch, such as an Enter key-up.
        binding.searchBar.editText.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_GO ||
                    event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                val text = binding.searchBar.editText.text.toString()
                performSearch(text)
            }
            return@setOnEditorActionListener true
        }
        binding.searchBar.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Cancels the previously posted search so only the last edit within 500 ms
                // triggers one.
                handler.removeCallbacksAndMessages(null)
                // Clearing the box switches to fragment 0 at once and still posts an empty-string
                // search after the same delay.
                if (TextUtils.isEmpty(editable)) {
                    fragmentSwitcher?.showFragment(0)
                    val runnable = Runnable {
                        performSearch("")
                    }
                    handler.postDelayed(runnable, 500)
                    return
                }
                // The Editable is read when the runnable runs, so it sees the latest text. For
                // example, typing "a" then "b" within 500 ms cancels the first post, and only "ab"
                // is searched, 500 ms after the last keystroke.
                val runnable = Runnable {
                    val text = editable.toString()
                    performSearch(text)

                }
                handler.postDelayed(runnable, 500)
            }

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        // Lets onTouchLocation hide the keyboard on touches inside this layout.
        binding.touchLayout.setTouchLocCallBack(this)
    }

    override fun shouldClearStateOnSave(): Boolean {
        return true
    }
}
