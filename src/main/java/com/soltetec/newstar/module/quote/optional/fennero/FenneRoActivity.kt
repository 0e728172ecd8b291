/*
 * Shows an analysis screen whose content depends on one flag from the view model: when the flag is
 * effective, an analysis fragment fills the container, and otherwise an empty fragment does. The
 * screen asks for that flag through fetchEffective at several points: on first data load, on
 * pull-to-refresh, on an error-view click and on two EventBus events. Each result arrives through
 * effectiveLiveData, which ends the refresh, shows either the content or the error view, and
 * passes the flag to switchContent. The title bar's right icon asks for share data, and
 * shareLiveData then opens a share dialog or shows a toast. Each lifecycle override wraps its
 * super call with tracing hooks.
 */
package com.soltetec.newstar.module.quote.optional.fennero

import common.flag.AnalysisClickEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import app.base.onCallback
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityFenneRoBinding
import com.soltetec.meta.widget.FloatWindowManager
import com.soltetec.newstar.module.quote.optional.fennero.dialog.AnalysisPlayCompleteDialog
import com.soltetec.newstar.module.quote.optional.fennero.dialog.AnalysisShareDialog
import com.soltetec.newstar.module.quote.optional.fennero.fragment.FenneRoEmptyFragment
import com.soltetec.newstar.module.quote.optional.fennero.fragment.FenneRoFragment
import com.soltetec.newstar.module.quote.optional.fennero.viewmodel.FenneRoViewModel
import com.soltetec.views.StandardTitleBar
import app.navigation.Bundles
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.flag.UserPermissionEvent
import app.news2.RouterServices
import app.support.numbers.getStringById
import support.getStringById
import app.support.numbers.hideSystemBars
import support.hideSystemBars
import app.support.numbers.showSystemBars
import support.showSystemBars
import app.optional.track.OptionalAnalyticsTracker
import util.ToastUtils

/**
 * Description: 自选分析页面
 */

@NBSInstrumented
class FenneRoActivity :
    BaseMVVMActivity<FenneRoViewModel, ActivityFenneRoBinding>() {

    private var playCompleteDialog : AnalysisPlayCompleteDialog? = null
    /**
     * Both fragments are created lazily the first time they are needed and are then kept, so that
     * a repeated result of the same kind reuses the existing instance.
     */
    private var analysisFragment: FenneRoFragment? = null
    private var emptyFragment: FenneRoEmptyFragment? = null
    /**
     * These hold the launch extras read in initBeforeView and are passed to the page-entry
     * tracking in afterCreate.
     */
    private var pageSource: String = ""
    private var position: String = ""

    override fun afterCreate() {
        super.afterCreate()
        OptionalAnalyticsTracker.trackEnterAnalyzePage(pageSource, position)
    }

    //展示分析或空页面
    private fun switchContent(effective: Boolean) {
        // Pull-to-refresh is only enabled in the effective state, so the empty page cannot be
        // refreshed by pulling.
        binding.smartFreshLayout.setEnableRefresh(effective)
        if (effective) {
            binding.standardTitleBar.setRightImageShow(true)
            if (analysisFragment == null) {
                analysisFragment = FenneRoFragment.create()
            }
            analysisFragment?.let {
                // replace removes whatever fragment is in the container. For example, if the empty
                // page is showing and the flag turns true, the analysis fragment takes its place.
                // If this fragment is already added, the result repeats the current state, so it
                // refreshes in place.
                if (!it.isAdded) {
                    // commitAllowingStateLoss lets the swap go through even when a result arrives
                    // after the activity state is saved. The trade-off is that the transaction can
                    // be lost on restore.
                    supportFragmentManager.beginTransaction().replace(binding.fragmentContainerView.id, it).commitAllowingStateLoss()
                }else {
                    it.refresh()
                }
            }
        } else {
            // The floating window is detached whenever the empty state is shown.
            FloatWindowManager.holder.instance.setAttached(false)
            binding.standardTitleBar.setRightImageShow(false)
            if (emptyFragment == null) {
                emptyFragment = FenneRoEmptyFragment.create()
            }
            emptyFragment?.let {
                // This works the same way as the analysis branch: a first show or a swap back
                // replaces the container, and a repeat only reloads the data through initData.
                if (!it.isAdded) {
                    supportFragmentManager.beginTransaction().replace(binding.fragmentContainerView.id, it).commitAllowingStateLoss()
                }else {
                    it.initData()
                }
            }
            //播放结束弹框
            playCompleteDialog?.takeIf { it.isAdded }?.dismiss()
        }
    }

    override fun initViewModel() {
        viewModel?.run {
            observeLiveData(effectiveLiveData) { resource ->
                onCallback(resource) {
                    success {
                        binding.smartFreshLayout.finishRefresh()
                        binding.progressContent.showContent()
                        // Null data, or an effective value that is false or null, leads to the
                        // empty page.
                        switchContent(resource.data?.effective == true)
                    }
                    error {
                        binding.smartFreshLayout.finishRefresh()
                        // On error, the current fragment stays in the container while the error
                        // view covers it. Clicking the error view retries through the progress
                        // item click listener.
                        binding.progressContent.showError()
                    }
                }
            }
            observeLiveData(shareLiveData) { resource ->
                onCallback(resource) {
                    success {
                        // A successful call with a null or empty payload shows the same network
                        // toast as a failure.
                        if (resource.data.isNullOrEmpty()) {
                            ToastUtils.showToast(this@FenneRoActivity, getStringById(this@FenneRoActivity, R.string.network_has_some_problem))
                        } else {
                            //share数据获取成功
                            val analysisShareDialog = AnalysisShareDialog()
                            // Each share click forwards the clicked view and share type together
                            // with a page title. If shareService is null, the safe call skips
                            // sharing.
                            analysisShareDialog.setShareClickListener { view, type ->
                                RouterServices.shareService?.shareFromView(
                                    this@FenneRoActivity,
                                    view,
                                    type,
                                    LinkedHashMap<String, Any>().apply {
                                        put("page_title", "optional_analyze_page")
                                    }
                                )
                            }
                            analysisShareDialog.showShareDialog(supportFragmentManager, resource.data, "optional_analyze_page")
                        }
                    }
                    error {
                        //share数据获取失败
                        ToastUtils.showToast(this@FenneRoActivity, getStringById(this@FenneRoActivity, R.string.network_has_some_problem))
                    }
                }
            }
        }
    }

    override fun initBeforeView() {
        // A missing intent or a missing extra leaves the field as an empty string.
        pageSource = intent?.getStringExtra("page_source") ?: ""
        position = intent?.getStringExtra("position") ?: ""
    }

    override fun initListeners() {
        // The system bars stay hidden for the life of the screen and are shown again in onDestroy.
        hideSystemBars()

        binding.standardTitleBar.setListener { titleType, _ ->
            when(titleType) {
                StandardTitleBar.TitleBarItemType.TYPE_LEFT_ICON -> finish()
                // The right icon is only made visible in the effective state, so share data is
                // only requested from that state.
                StandardTitleBar.TitleBarItemType.TYPE_RIGHT_ICON -> viewModel!!.fetchShareData()
                else -> {}
            }
        }
        binding.smartFreshLayout.setOnRefreshListener {
            viewModel!!.fetchEffective()
        }
        binding.progressContent.setProgressItemClickListener {
            viewModel!!.fetchEffective()
        }
        // The progress view stays until the first effective result calls showContent or showError.
        binding.progressContent.showProgress()
    }

    override fun observeData() {
        viewModel!!.fetchEffective()
    }

    override fun onDestroy() {
        super.onDestroy()
        showSystemBars()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaFloatShowEvent(event: UserPermissionEvent?) {
        // Running initListeners again sets the title bar and refresh listeners once more, hides
        // the system bars and puts the progress view back before the new fetch.
        initListeners()
        viewModel!!.fetchEffective()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshFragment(event: AnalysisClickEvent) {
        viewModel!!.fetchEffective()
    }

    override fun shouldClearStateOnSave(): Boolean {
        return true
    }
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touch events pass to gesture tracing before normal dispatch, and the return value comes
        // from the normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so that the create hooks cover the whole creation.
        NBSTraceEngine.startTracing(this.javaClass.name);
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event);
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
    companion object {
        /**
         * isVideo is stored under the "form_virtual" extra next to the two strings that
         * initBeforeView reads.
         */
        fun start(context: Context, isVideo: Boolean, pageSource: String, position: String) {
            val bundle = Bundles.createIntent(
                context,
                FenneRoActivity::class.java,
                "page_source" to pageSource,
                "form_virtual" to isVideo,
                "position" to position
            )
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, and Android throws without it.
            if (context !is Activity) {
                bundle.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(bundle)
        }
    }
}
