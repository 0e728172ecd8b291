/*
 * A search screen where each edit of the search field stores the text and passes it to the result
 * fragment held in R.id.container. At start the container gets a ReSearchResultMainFragment; a
 * LatestResearchEvent from the event bus, such as the one the stock result list posts when an item
 * is clicked, swaps it for a LatestResearchFragment built from the event's key and type. The next
 * text change or MetaSearchEvent finds that other fragment and puts a new main fragment back
 * before searching. A custom keyboard view is bound to the input, and the touch layout's callback
 * hides it. The lifecycle overrides call instrumentation methods before or after the base calls.
 */
package com.soltetec.jupiter.module.researchgold.latestResearch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import app.keyboard.panel.closeKeyboard
import app.navigation.Bundles
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.support.numbers.setGone as gone
import app.support.numbers.setClickListener
import app.support.numbers.setVisible as visible
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivitySearchResearchLayoutBinding
import com.soltetec.jupiter.module.researchgold.data.LatestResearchEvent
import com.soltetec.meta.data.event.MetaSearchEvent
import com.soltetec.newstar.base.support.widget.TouchLocationLinearLayout
import fragments.clearAndAdd
import fragments.findById
import likeaction.enterMainSearchPage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@NBSInstrumented
class SearchResearchActivity :
    BaseMVVMActivity<LatestResearchViewModel, ActivitySearchResearchLayoutBinding>(),
    TouchLocationLinearLayout.TouchLocationListener {

    companion object Launcher {

        /**
         * Packs the page source and optional hint into the intent under "page_source" and "hint",
         * the keys onPreInit reads back.
         */
        fun start(
            context: Context,
            pageSource: String = "",
            hint: String? = null
        ) {
            val intent = Bundles.intentOf(
                context,
                SearchResearchActivity::class.java,
                "page_source" to pageSource,
                "hint" to hint
            )
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK; from an activity the screen opens in that activity's task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private var pageSource: String = ""

    private var searchKey: String = ""

    private var hint: String? = null

    override fun observeData() {
        registerSubscriber(this)
        closeKeyboard(viewBinding.rootView)
        initSearchInput()
        initTouchCallback()
        initKeyboard()
        // Without a fragment in the container, refreshSearchResult finds nothing and drops every
        // search, so this step must run before any text change is handled.
        addResultFragment()
    }

    override fun afterInit() {
        enterMainSearchPage(pageSource)
    }

    override fun initListeners() {}

    private fun initSearchInput() {
        viewBinding.titleBar.apply {
            etSearch.addTextChangedListener(object : TextWatcher {
                // Runs on every edit, including the clear from the close icon, so searchKey always
                // mirrors the field. An empty key hides the close icon and the result container,
                // but the refresh still passes that empty key on.
                override fun afterTextChanged(s: Editable?) {
                    searchKey = s.toString()
                    if (searchKey.isEmpty()) {
                        ivClose.gone()
                        viewBinding.flContainer.gone()
                    } else {
                        ivClose.visible()
                        viewBinding.flContainer.visible()
                    }
                    refreshSearchResult()
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })
            ivClose.setClickListener {
                etSearch.setText("")
            }
            tvCancel.setClickListener {
                finish()
            }
            // With no hint extra, the field keeps the hint set in the layout.
            hint?.let {
                etSearch.setHint(it)
            }
        }
    }

    override fun onPreInit() {
        pageSource = intent?.getStringExtra("page_source") ?: ""
        hint = intent?.getStringExtra("hint")
    }

    private fun initTouchCallback() {
        viewBinding.touchLayout.setTouchLocCallBack(this)
    }

    private fun initKeyboard() {
        viewBinding.cbKeyboard.apply {
            this.showKeyboardDefaults(
                this@SearchResearchActivity,
                viewBinding.titleBar.etSearch,
                true
            )
            this.mConfirmListener = {
                if (searchKey.isNotEmpty()
                    && viewBinding.titleBar.etSearch.text.isNullOrEmpty()
                ) {
                    viewBinding.titleBar.etSearch.setText(searchKey)
                }
                hideKeyboard()
            }
        }
    }

    private fun addResultFragment() {
        supportFragmentManager.clearAndAdd(
            R.id.container,
            ReSearchResultMainFragment.create()
        )
    }

    private fun hideKeyboard() {
        viewBinding.cbKeyboard.hideKeyboard()
    }

    /**
     * A main fragment in the container is searched at once. Any other fragment, such as a
     * LatestResearchFragment put there by an event, is replaced by a new main fragment, which is
     * then looked up and searched. An empty container is left as it is.
     */
    private fun refreshSearchResult() {
        val fragment = supportFragmentManager.findById(R.id.container)
        if (fragment != null) {
            if (fragment is ReSearchResultMainFragment) {
                fragment.search(searchKey)
            } else {
                addResultFragment()
                val f = supportFragmentManager.findById(R.id.container)
                if (f is ReSearchResultMainFragment) {
                    f.search(searchKey)
                }
            }
        }
    }

    override fun initViewModel() {
    }

    /**
     * Unregisters from the event bus only after the base onDestroy, and drops focus from the
     * search field.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterSubscriber(this)
        viewBinding.titleBar.etSearch.clearFocus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaSearchEvent(event: MetaSearchEvent) {
        refreshSearchResult()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLatestResearchEvent(event: LatestResearchEvent) {
        // clearAndAdd replaces the main fragment here, which is why refreshSearchResult must
        // handle a container holding another fragment type.
        supportFragmentManager.clearAndAdd(
            R.id.container,
            LatestResearchFragment.newInstance(event.searchKey, event.type)
        )
    }

    /**
     * A touch anywhere the touch layout reports dismisses the custom keyboard, not the system one.
     */
    override fun onTouchLocation(x: Float, y: Float) {
        hideKeyboard()
    }

    override fun shouldClearStateOnSave() = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * onStop hides the custom keyboard, so the toggle here follows a hide when the user returns to
     * the screen.
     */
    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SearchResearchActivity::class.java.name)
        super.onRestart()
        viewBinding.cbKeyboard.toggleKeyboard()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The keyboard is hidden before the base onStop, so it is already closed while the activity is
     * stopped.
     */
    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(SearchResearchActivity::class.java.name)
        hideKeyboard()
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(SearchResearchActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(SearchResearchActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SearchResearchActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }
}
