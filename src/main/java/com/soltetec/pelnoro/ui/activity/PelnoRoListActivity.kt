/*
 * Shows a tabbed list of video categories. It loads sub-codes from PelnoRoViewModel, fills
 * VideoListPagerAdapter with them and binds the ViewPager to a sliding tab strip, preselecting the
 * tab whose code matches the column code passed at launch. Callers go through start, which writes
 * the "colum_code" and "page_source" extras that initBeforeView reads back. Loading runs through
 * reloadData, which shows the progress state and asks the view model to fetch. The observer set up
 * in initViewModel then switches the progress view to content, empty or error, while page entry
 * and tab switches are reported through the tracking helpers.
 */
package com.soltetec.pelnoro.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.core.view.doOnLayout
import androidx.viewpager.widget.ViewPager
import app.base.onCallback
import app.navigation.Bundles
import app.support.numbers.orDefault
import app.support.numbers.toIntOrZero
import app.video.trackEnterVideoCenter
import app.video.trackSwitchTab
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.pelnoro.ui.adapter.VideoListPagerAdapter
import com.soltetec.pelnoro.ui.viewmodel.PelnoRoViewModel
import com.soltetec.newstar.liveroom.databinding.ActivityPelnoRoListBinding
import com.soltetec.utils.StatusBarUtil

@NBSInstrumented
@Route(path = "/live/recommendVideoCenter")
class PelnoRoListActivity : BaseMVVMActivity<PelnoRoViewModel, ActivityPelnoRoListBinding>() {

    /**
     * Created on first use and shared by the pager and the tab-switch tracking; its page name
     * string is the same value pageName returns.
     */
    private val adapter by lazy { VideoListPagerAdapter(supportFragmentManager, "video_center_page") }
    /**
     * initBeforeView overwrites this initial value with the intent extra, which is null when the
     * caller passed none.
     */
    private var columnCode: String? = "video_tj"
    private var pageSource: String? = "other"
    val pageName: String
        get() = "video_center_page"

    companion object {
        /**
         * Both arguments are stored as extras even when null; the key "colum_code" must stay in
         * step with the one initBeforeView reads.
         */
        fun start(context: Context, columnCode: String? = null, pageSource: String? = "other") {
            val intent = Bundles.createIntent(
                context,
                PelnoRoListActivity::class.java,
                arrayOf(
                    "colum_code" to columnCode,
                    "page_source" to pageSource
                )
            )
            // Starting an activity from a non-Activity context such as the application requires
            // FLAG_ACTIVITY_NEW_TASK, since there is no current task to join.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun afterCreate() {
        super.afterCreate()
        // Reports entry with the launch source, substituting "other" when no source was given.
        trackEnterVideoCenter(pageSource.orDefault { "other" })
    }

    override fun initViewModel() {
        viewModel?.run {
            // The wrapped result is handled through the onSuccess and onError branches below, each
            // of which moves the progress view out of its loading state.
            diagnosisSubCode.observe(this@PelnoRoListActivity) {
                it.onCallback {
                    onSuccess {
                        // Only a non-empty list leads to content; null at any level or an empty
                        // list shows the empty state.
                        val code = it?.data?.data
                        if (!code.isNullOrEmpty()) {
                            viewBinding.progressContent.showContent()
                            adapter.setSubCodes(code)
                            // Rebinding after setSubCodes lets the strip rebuild its tabs from the
                            // refreshed adapter.
                            viewBinding.slidingTabLayout.setViewPager(viewBinding.viewPager)
                            // For example, with codes [a, video_tj, b] and columnCode "video_tj"
                            // the index is 1; -1 means no match and the pager stays on its current
                            // page.
                            val index =
                                code.indexOfFirst { this@PelnoRoListActivity.columnCode == it.code }
                            if (index != -1) {
                                // Passing false switches pages without the scroll animation.
                                viewBinding.viewPager.setCurrentItem(index, false)
                                // The tab strip can only follow the selection once it has been laid out
                                viewBinding.slidingTabLayout.doOnLayout {
                                    viewBinding.slidingTabLayout.scrollToCurrentTabCenter()
                                }
                            }
                        } else {
                            viewBinding.progressContent.showEmpty()
                        }
                    }
                    onError {
                        viewBinding.progressContent.showError()
                    }
                }
            }
        }
    }

    override fun initBeforeView() {
        super.initBeforeView()
        // getStringExtra returns null for a missing key, so these lines replace the field defaults
        // whenever the extras are absent.
        columnCode = intent.getStringExtra("colum_code")
        pageSource = intent.getStringExtra("page_source")
    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        viewBinding.titleBar.setLeftIconAction {
            finish()
        }
        viewBinding.titleBar.setRightIconAction {
            PelnoRoSearchActivity.start(this, pageName)
        }
        // The adapter is attached before any sub-codes arrive, and the offscreen limit is taken
        // from the adapter count at this moment.
        viewBinding.viewPager.adapter = adapter
        viewBinding.viewPager.offscreenPageLimit = adapter.count.toIntOrZero()
        viewBinding.slidingTabLayout.setViewPager(viewBinding.viewPager)
        viewBinding.slidingTabLayout.setSnapOnTabClick(true)
        // Clicking the progress view starts a new fetch through reloadData.
        viewBinding.progressContent.setProgressItemClickListener {
            reloadData()
        }
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // getOrNull keeps a position without a matching sub-code from throwing; the tab
                // name is then reported as "other".
                trackSwitchTab(adapter.subCodes.getOrNull(position)?.name.orDefault { "other" })
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun observeData() {
        reloadData()
    }

    /**
     * Progress is shown first so the view stays in its loading state until the observer in
     * initViewModel replaces it; the !! call throws if viewModel is null.
     */
    private fun reloadData() {
        viewBinding.progressContent.showProgress()
        viewModel!!.fetchDiagnosisSubCode()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The tracing start comes before super.onCreate and the end marker after it, so the span
     * brackets the base class's creation work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }
}
