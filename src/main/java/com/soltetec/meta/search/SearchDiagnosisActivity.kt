/*
 * Runs a search screen that swaps between a home fragment and a result fragment in one container,
 * driven by the text in the title bar's search box. Each edit updates searchText: non-empty text
 * shows the clear icon and starts a 500 ms timer on the shared handler that opens the result
 * fragment with that text, while empty text cancels the timer and returns to the home fragment. A
 * MetaSearchEvent from the event bus restarts the same timer. A custom keyboard is bound to the
 * search box and is hidden on confirm, on any touch reported by the touch container, and on stop.
 * The activity subscribes to the bus in observeData and unsubscribes and clears the handler in
 * onDestroy.
 */
package com.soltetec.meta.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import app.keyboard.panel.closeKeyboard
import app.navigation.Bundles
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.meta.R
import com.soltetec.meta.data.event.MetaSearchEvent
import com.soltetec.meta.databinding.ActivitySearchDiagnosisLayoutBinding
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout
import likeaction.enterDiagnoseSearchPage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import resource.ui.FragmentSwitcher

@NBSInstrumented
class SearchDiagnosisActivity : BaseMVVMActivity<SearchDiagnosisHomeViewModel, ActivitySearchDiagnosisLayoutBinding>(),
    TouchLocationLinearLayout.TouchLocationListener {

    /**
     * Mirrors the search box text, but setupSearchBox seeds it with the hint so a confirm on an
     * empty box can fill the hint in.
     */
    private var searchText: String = ""
    private var hintText: String? = null
    private var tabTitle: String? = null

    private var fragmentSwitcher: FragmentSwitcher? = null
    private var pageSource: String = ""
    /**
     * Its only job is the debounced switch, so clearing all its callbacks cancels exactly that
     * pending switch.
     */
    private val handler = Handler()

    companion object {

        fun start(context: Context, pageSource: String = "", hint: String? = null, tabTitle: String = "") {
            Bundles.createIntent(
                context,
                SearchDiagnosisActivity::class.java,
                "page_source" to pageSource,
                "hint" to hint,
                "tabTitle" to tabTitle
            ).apply {
                // A context that is not an Activity has no task to start into, so Android requires
                // NEW_TASK.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(this)
            }

        }
    }

    override fun onPreInit() {
        // A missing page_source becomes an empty string; hint and tabTitle stay null when absent.
        pageSource = intent?.getStringExtra("page_source") ?: ""
        hintText = intent?.getStringExtra("hint")
        tabTitle = intent?.getStringExtra("tabTitle")
    }

    override fun observeData() {
        registerSubscriber(this)
        closeKeyboard(viewBinding.rootView)
        setupSearchBox()
        setupTouchListener()
        initKeyboard()
        setupFragments()
        // Must follow setupFragments, since the switcher is null before then and the call would do
        // nothing.
        fragmentSwitcher?.showFragment(0)
    }

    private fun setupFragments() {

        val searchHomeFragment = MetaSearchHomeFragment.create()
        val searchResultFragment = SearchResultMainFragment.newInstance()
        // Fragments are indexed in the order they are added: 0 is the home fragment, 1 is the
        // result fragment.
        fragmentSwitcher = FragmentSwitcher(supportFragmentManager, R.id.fl_meta_container)
        fragmentSwitcher?.run {
            addFragment(searchHomeFragment, MetaSearchHomeFragment::class.java.simpleName)
            addFragment(searchResultFragment, SearchResultMainFragment::class.java.simpleName)
        }
    }

    private fun setupTouchListener() {
        viewBinding.touchContainer.setTouchLocCallBack(this)
    }

    override fun shouldClearStateOnSave(): Boolean {
        return true
    }

    override fun initListeners() {

    }

    override fun initViewModel() {
    }

    override fun afterInit() {
        // Reports page entry using the pageSource and tabTitle read in onPreInit.
        enterDiagnoseSearchPage(pageSource, tabTitle)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
        // Drops any pending switch so it cannot touch fragments after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        viewBinding.titleBar.etSearch.clearFocus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaSearchEvent(event: MetaSearchEvent) {
        // Goes through the same debounce, so the result tab opens with whatever searchText holds
        // 500 ms later.
        scheduleResultTab()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        // Rebinds the custom keyboard to the search box after onStop hid it.
        viewBinding.cbKeyboard.attachEditText(viewBinding.titleBar.etSearch)
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        hideKeyboard()
        super.onStop()
    }

    private fun hideKeyboard() {
        viewBinding.cbKeyboard.hideKeyboard()
    }

    private fun initKeyboard() {
        viewBinding.run {
            cbKeyboard.showKeyboardDefaults(this@SearchDiagnosisActivity, titleBar.etSearch, true)
            cbKeyboard.mConfirmListener = {
                if (searchText.isNotEmpty() && titleBar.etSearch.text.isNullOrEmpty()) {
                    titleBar.etSearch.setText(searchText)
                }
                hideKeyboard()
            }
        }
    }

    override fun onTouchLocation(x: Float, y: Float) {
        hideKeyboard()
    }

    private fun setupSearchBox() {
        viewBinding.titleBar.apply {
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    searchText = s.toString()
                    if (searchText.isEmpty()) {
                        ivClose.setGone()
                        // Stops a switch queued by earlier typing from covering the home fragment
                        // after the box is cleared.
                        handler.removeCallbacksAndMessages(null)
                        fragmentSwitcher?.showFragment(0)
                    } else {
                        ivClose.setVisible()
                        scheduleResultTab()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
            // Clearing goes through the watcher, which hides this icon and shows the home
            // fragment.
            ivClose.setClickListener { etSearch.setText("") }
            tvCancel.setClickListener { finish() }
            hintText?.let { etSearch.hint = it }
            searchText = etSearch.hint.toString()
        }
    }

    // Debounces input: the result tab is shown once typing pauses for 500 ms.
    private fun scheduleResultTab() {
        // Each call restarts the wait. Example: edits at 0, 200 and 400 ms switch once, at 900 ms.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            switchToResultTab()
        }, 500)
    }

    private fun switchToResultTab() {
        fragmentSwitcher?.showFragment(1)
        (fragmentSwitcher?.getFragment(1) as SearchResultMainFragment?)?.updateSearchText(searchText)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }
}
