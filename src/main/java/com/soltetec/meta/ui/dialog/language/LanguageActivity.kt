/*
 * Shows language settings as swipeable tabs backed by three fragments. A caller opens it through
 * start with a tab index, which initListeners stores while it shows a loading state and asks the
 * view model to fetch the settings. The list observed in initViewModel decides what appears: null
 * shows the error view and an empty list the empty view. A filled list builds the fragments,
 * attaches the pager adapter and jumps to the stored tab. Lifecycle and touch overrides wrap the
 * base calls with NBS instrumentation.
 */
package com.soltetec.meta.ui.dialog.language

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.navigation.Bundles
import util.TeacherUtils as ApiModule
import app.view.StatusBarUtil
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.meta.R
import com.soltetec.meta.databinding.ActivityLanguageBinding
import com.soltetec.meta.setting.VirtualSettingFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@NBSInstrumented
class LanguageActivity : BaseMVVMActivity<LanguageViewModel, ActivityLanguageBinding>() {
    companion object {
        /**
         * Adds FLAG_ACTIVITY_NEW_TASK only for non-Activity contexts, such as an application
         * context, because Android refuses to start an activity from those without a new task. The
         * position extra is read back in initListeners, which falls back to 0.
         */
        fun start(context: Context, position: Int = 0) {
            Bundles.createIntent(context, LanguageActivity::class.java).apply {
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra("position", position)
            }.let {
                context.startActivity(it)
            }
        }
    }

    inner class TabPagerAdapter(fm: FragmentManager, val tabs: List<String>) :
        FragmentPagerAdapter(fm) {
        /**
         * Hides the last title when getShowTeacherList is false. With the three titles below, the
         * count drops from 3 to 2, so the VirtualSettingFragment page is not shown.
         */
        override fun getCount(): Int {
            // 不显示老师列表时隐藏最后一个标签页
            return if (ApiModule.getShowTeacherList(this@LanguageActivity)) {
                tabs.size
            } else {
                tabs.size - 1
            }
        }

        override fun getItem(position: Int): Fragment {
            // Reads the lateinit fragments list, so this must not run before buildFragments. The
            // observer assigns the adapter only after building the list.
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabs[position]
        }
    }

    /**
     * 外界显示的默认位置
     */
    private var initialPosition = 0

    override fun initListeners() {
        showLoadingView()
        // Throws if the view model is null. The result arrives later through languageListLiveData,
        // not as a return value.
        viewModel!!.fetchLanguageSetting()
        initialPosition = intent.getIntExtra("position", 0)
    }

    override fun initViewModel() {
        viewModel?.let {vm ->
            vm.languageListLiveData.observe(this) {
                if (it == null) {
                    showErrorView()
                }else if (it.isEmpty()) {
                    showEmptyView()
                }else {
                    this.viewBinding.run {
                        // Runs before the adapter is set because getItem reads fragments. Every
                        // non-empty emission repeats this whole block.
                        buildFragments()
                        contentViewPager.adapter = tabAdapter
                        tabLayout.setViewPager(contentViewPager)
                        tabLayout.setSnapOnTabClick(true)
                        // Pager and tab strip both take the stored index so they start on the same
                        // tab.
                        contentViewPager.currentItem = initialPosition
                        tabLayout.currentTab = initialPosition
                        showContentView()
                    }
                }
            }
        }
    }
    private fun showErrorView(){
        viewBinding.progressContent.showError()
    }
    /**
     * Uses the same showError state as the null case, so an empty list and a failed fetch look
     * alike.
     */
    private fun showEmptyView(){
        viewBinding.progressContent.showError()
    }
    private fun showContentView(){
        viewBinding.progressContent.showContent()
    }
    private fun showLoadingView(){
        viewBinding.progressContent.showProgress()
    }

    override fun observeData() {
        val vb = viewBinding
        StatusBarUtil.setStatusBarMode(true, false, this)
        StatusBarUtil.setStatusBarColor(this, R.color.white)
        vb.run {
            // Finishes the activity. The NBS and Sensors calls around it record the click.
            titleBar.setLeftIconAction { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                this@LanguageActivity.finish()
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            // Retry from the progress view re-enters initListeners, which shows loading again,
            // refetches and rereads the position extra.
            progressContent.setProgressItemClickListener { initListeners() }
        }
    }

    /**
     * Created once, on first access in the observer after buildFragments. The order of the titles
     * matches the fragment order built there.
     */
    private val tabAdapter: TabPagerAdapter by lazy {
        TabPagerAdapter(
            supportFragmentManager,
            listOf("您的语言", "数字人语言", "形象切换")
        )
    }

    private lateinit var fragments: List<Fragment>

    /**
     * Both LanguageSelectFragment pages get the same list, and only the first has isInput = true.
     * If the view model is null, fragments stays uninitialized.
     */
    private fun buildFragments() {
        this.viewModel?.let { vm ->
            this.fragments =  vm.languageListLiveData.value.orEmpty().let {list ->
                LanguageSelectFragment.Companion.run {
                    listOf(create(list, isInput = true), create(list), VirtualSettingFragment.newInstance())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)

    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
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

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }

    /**
     * Passes every touch to NBSGestureInstrument before normal dispatch and returns the base
     * result unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }
}
