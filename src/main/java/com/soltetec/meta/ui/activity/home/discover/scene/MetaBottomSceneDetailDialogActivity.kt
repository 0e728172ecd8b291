/*
 * Shows a scene card as a full-screen bottom-sheet activity, with its metric tags, a pager of
 * recommended cards, an inline title editor and a one-time guide overlay. The card arrives as an
 * intent extra in onPreInit, and observeData then wires the views and starts two repository
 * fetches on uiScope, whose results fill the list and the pager. Title edits all end in
 * commitEditedTitle: a mask tap, an outside tap, the keyboard closing, or onDestroy can each
 * trigger it. Closing and refreshing are also driven by EventBus events, subscribed in observeData
 * and unsubscribed in onDestroy.
 */
package com.soltetec.meta.ui.activity.home.discover.scene

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import app.meta.repository.MetaRepository
import app.navigation.Bundles
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import app.prefs2.SceneCardPrefs
import app.support.numbers.getColorCompat
import app.support.numbers.isVisible
import app.support.numbers.setClickListener
import app.support.numbers.setGone as gone
import app.support.numbers.setInvisible as invisible
import app.support.numbers.setVisible as visible
import app.viewpager.setOnPageSelectedListener
import keyboard.CategoryRules
import likeaction.clickScenePage
import model.CodeName
import model.DiscoverCardItem
import model.TabItem2
import model.MetaCloseSceneDetailEvent
import model.ConfirmAddMetricEvent
import resource.ui.onCallbackV2
import ui.drawable.GradientBuilder

import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.library.flowlayout.FlowLayoutManager
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.meta.R
import com.soltetec.meta.databinding.ActivityMetaBottomSceneCardDetailBinding
import com.soltetec.meta.ui.activity.home.discover.model.DiscoverCardData
import com.soltetec.meta.ui.activity.home.discover.model.MetricData
import com.soltetec.meta.ui.activity.home.discover.scene.adapter.MetaSceneAdapter
import com.soltetec.meta.ui.activity.home.discover.scene.adapter.MetaSceneRecommendPagerAdapter
import com.soltetec.meta.ui.activity.home.discover.viewmodel.VirtualDiscoverViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import extensions.getColorCompat
import extensions.isVisible

@NBSInstrumented
class MetaBottomSceneDetailDialogActivity :
    BaseMVVMActivity<VirtualDiscoverViewModel, ActivityMetaBottomSceneCardDetailBinding>() {

    companion object {

        /**
         * Packs the card under the same key that onPreInit reads back, so the two strings must
         * stay equal.
         */
        fun start(context: Context, cardData: DiscoverCardData) {
            context.startActivity(
                Bundles.newIntent(
                    context,
                    MetaBottomSceneDetailDialogActivity::class.java,
                    Pair("DISCOVER_CARD_DATA", cardData)
                ))
        }

    }

    /**
     * Null if the extra was missing; every later use then falls back to an empty code.
     */
    private var cardData: DiscoverCardData? = null
    private val repository by lazy { MetaRepository() }
    /**
     * Cancelled in onDestroy, so fetch callbacks launched here cannot touch the binding after the
     * activity is gone.
     */
    private val uiScope = MainScope()

    private var recommendPagerAdapter: MetaSceneRecommendPagerAdapter? = null

    override fun onPreInit() {
        // Runs before observeData, which reads cardData for the title and for both fetch codes.
        cardData = intent.getParcelableExtra("DISCOVER_CARD_DATA")
    }

    override fun initViewModel() {
        viewModel?.apply {

        }
    }

    private val guideTimer by lazy { Timer() }
    private val enableTimer by lazy { Timer() }
    /**
     * The subscriber is registered here rather than in initListeners, and stays registered until
     * onDestroy.
     */
    override fun observeData() {
        startGuideTimers()

        registerSubscriber(this)

        setupWindow()

        binding.tvEditTitle.text = cardData?.name

        // Switches the title into edit mode: the edit text replaces the label in place, and the
        // mask covers the rest so the next outside tap commits the edit.
        binding.tvEditTitle.setClickListener {
            clickScenePage("场景标题编辑", "")
            binding.etCardTitle.visible()
            binding.tvEditTitle.invisible()
            binding.maskView.visible()

            binding.etCardTitle.setText(binding.tvEditTitle.text)
            // Puts the cursor after the copied title text.
            binding.etCardTitle.setSelection(binding.etCardTitle.length())
            CategoryRules.showSoftInput(binding.etCardTitle)
        }

        binding.maskView.background = GradientBuilder(this).apply {
            setCornerRadiusDp(12)
            // The value is parsed as ARGB, so the mask is black at about half opacity.
            setSolidColor(Color.parseColor("#80000000"))
        }.build()

        binding.moreText.background = GradientBuilder(this).apply {
            setCornerRadiusDp(20)
            setSolidColor(Color.parseColor("#00d8d8d8"))
            setStrokeColor(Color.parseColor("#ffffffff"))
            setStrokeWidth(0.5f)
        }.build()

        val contentView = window.decorView.rootView
        // Re-runs on every layout pass of the window, which is how keyboard hide is detected while
        // a title is being edited.
        contentView.viewTreeObserver.addOnGlobalLayoutListener {
            onGlobalLayout(contentView)
        }

        binding.ivCardEdit.background = GradientBuilder(this).apply {
            setCornerRadiusDp(14)
            setSolidColor(getColorCompat(this@MetaBottomSceneDetailDialogActivity, R.color.meta_btn_start))
        }.build()

        binding.ivCardEdit.setClickListener {
            clickScenePage("自定义编辑", "")
            cardData?.let {
                val dialogFragment = MetaBottomEditSceneIntentDialogFragment.newInstance(it)
                dialogFragment.show(
                    supportFragmentManager,
                    "MetaBottomEditSceneIntentDialogFragment"
                )
            }
        }

        // 添加遮罩取消按钮的事件监听
        binding.maskView.setClickListener {
            // A tap on the mask ends editing and saves a non-blank title.
            commitEditedTitle()
        }

        val listLayoutManager = FlowLayoutManager()
        binding.listRecyclerView.layoutManager = listLayoutManager
        binding.listRecyclerView.adapter = listAdapter

        // Both requests run concurrently on uiScope; their order of completion does not matter
        // because they fill different views.
        fetchCardMetric()

        fetchRecommendCardList(cardData?.code ?: "")
    }

    private fun startGuideTimers() {
        // The flag is set only by hideGuide, so once the guide has been dismissed or timed out it
        // never shows again.
        if (!SceneCardPrefs.getSceneCard()) {
            binding.clGuide.visible()
            // Both guide views ignore taps for the first second, so a quick tap cannot dismiss the
            // guide by accident.
            binding.moreText.isEnabled = false
            binding.guideImageView.isEnabled = false
            // Timer tasks run on a background thread, so view changes are posted back to the UI
            // thread.
            guideTimer.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        binding.moreText.isEnabled = true
                        binding.guideImageView.isEnabled = true
                    }
                }
            }, 1000L)
            // Hides the guide after five seconds if the user has not dismissed it, and marks it as
            // seen.
            enableTimer.schedule(object : TimerTask() {
                override fun run() {
                    runOnUiThread {
                        hideGuide()
                    }
                }
            }, 5000L)

            // While the guide is shown, a tap on either view dismisses it, with the click reported
            // to the analytics hooks as well.
            binding.guideImageView.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                hideGuide()
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            binding.moreText.setOnClickListener { view ->
                NBSActionInstrumentation.onClickEventEnter(view)
                hideGuide()
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    private fun hideGuide() {
        binding.clGuide.gone()
        SceneCardPrefs.setSceneCard(true)
    }

    @Suppress("DEPRECATION")
    private fun setupWindow() {
        window.setWindowAnimations(R.style.BottomDialogAnimation)
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        // Cutout mode exists only from API 28, so older devices keep their default layout around a
        // cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = attributes
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Lets content draw behind the status bar while keeping the layout stable when system bars
        // change.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // 根据设备参数动态设置内容区高度
        val bottomLayout = binding.bottomLayout
        val layoutParams = bottomLayout.layoutParams
        // The sheet takes 77% of the screen height; on a 2400 px screen that is 1848 px.
        layoutParams.height =
            (resources.displayMetrics.heightPixels * 0.77f).toInt()
        bottomLayout.layoutParams = layoutParams

        // 添加对外部区域点击取消dialog的监听 (点击外部自动移除dialog)
        binding.root.setClickListener { _ ->
            if (binding.maskView.isVisible) {
                // While editing, an outside tap only saves the title and keeps the sheet open; a
                // second tap closes it.
                commitEditedTitle()
            } else {
                if (binding.clGuide.isVisible) {
                    // Closing while the guide is visible still records it as seen.
                    hideGuide()
                }
                finish()
            }
        }
    }

    /**
     * Tracks the last keyboard state, so a save happens once on the shown-to-hidden change and not
     * on every layout.
     */
    private var keyboardHidden = true

    private fun onGlobalLayout(contentView: View) {
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)
        val screenHeight = contentView.height
        // The part of the window covered from below, which is mostly the soft keyboard.
        val heightDifference = screenHeight - r.bottom
        // 使用 15 % 的阈值来判断键盘
        if (heightDifference > screenHeight * 0.15) {
            keyboardHidden = false
        } else {
            if (!keyboardHidden) {
                keyboardHidden = true
                commitEditedTitle()
            }
        }
    }

    /**
     * Created lazily on first access in observeData, so it exists before either fetch delivers
     * data.
     */
    private val listAdapter by lazy {
        MetaSceneAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as MetricData
                clickScenePage(
                    "场景tab",
                    item.metric ?: ""
                )
                // This activity is also subscribed to TabItem2, so the post reaches
                // onCardIndicatorEvent as well.
                EventBus.getDefault().post(
                    TabItem2(
                        item.metric ?: "", item.type ?: "", "发现页"
                    )
                )
                finish()
            }
        }
    }

    private fun fetchCardMetric() {
        uiScope.launch {
            repository.fetchDiscoverCardMetric(cardData?.code ?: "")
                .onCallbackV2 {
                    onSuccess { cardMetric ->
                        cardMetric.metrics?.apply {
                            listAdapter.setNewData(this)
                        }
                    }
                }
        }
    }

    private fun fetchRecommendCardList(code: String) {
        uiScope.launch {
            repository.fetchDiscoverRecommendCardList(code).onCallbackV2 {
                onSuccess {
                    // An empty result leaves the pager and tab strip without an adapter.
                    if (it.isNotEmpty()) {
                        binding.apply {
                            recommendPagerAdapter =
                                MetaSceneRecommendPagerAdapter(supportFragmentManager, it as MutableList<com.soltetec.meta.ui.activity.home.discover.model.DiscoverRecommendCardData>)
                            recommendViewPager.adapter = recommendPagerAdapter
                            // Keeps every recommended page alive, so swiping back does not
                            // recreate fragments.
                            recommendViewPager.offscreenPageLimit = it.size
                            tabLayout.setViewPager(binding.recommendViewPager)
                            recommendViewPager.setOnPageSelectedListener { position ->
                                clickScenePage("推荐场景", it[position].name ?: "")
                            }
                        }
                    }
                }
            }
        }
    }

    private fun commitCardName(code: String, name: String) {
        // Runs on its own scope, not uiScope, so a rename started during onDestroy is not
        // cancelled with the fetches.
        MainScope().launch {
            val result = repository.sendPair(code, name)
            if (result.isSuccess) {
                // Updating the local name makes the onDestroy comparison match, so the same name
                // is not sent a second time.
                cardData?.name = name
                // A failed request changes nothing here, and the label keeps the edited text.
                EventBus.getDefault().post(
                    DiscoverCardItem(
                        3,
                        code,
                        name
                    )
                )
            }
        }
    }

    private fun commitEditedTitle() {
        // Always leaves edit mode, even when the input is blank and nothing is saved.
        CategoryRules.hideSoftInput(binding.etCardTitle)
        binding.etCardTitle.gone()
        binding.tvEditTitle.visible()
        binding.maskView.gone()
        // Blank or whitespace-only input keeps the previous title; otherwise the untrimmed text is
        // shown and sent.
        if (!TextUtils.isEmpty(binding.etCardTitle.text.toString().trim())) {
            binding.tvEditTitle.text = binding.etCardTitle.text.toString()
            commitCardName(
                cardData?.code ?: "",
                binding.tvEditTitle.text.toString()
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardIndicatorEvent(cardIndicatorEvent: TabItem2) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirmAddMetricEvent(confirmAddMetricEvent: ConfirmAddMetricEvent) {
        fetchCardMetric()
        EventBus.getDefault().post(DiscoverCardItem(3, cardData?.code ?: ""))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddCardToHomeEvent(addCardToHomeEvent: CodeName) {
        EventBus.getDefault().post(DiscoverCardItem(2, addCardToHomeEvent.code, addCardToHomeEvent.name))
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMetaCloseSceneDetailEvent(closeSceneDetailEvent: MetaCloseSceneDetailEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saves an edit still open when the activity closes, such as after a back press; it is
        // skipped when the trimmed input already equals the stored name.
        if (cardData?.name != binding.etCardTitle.text.toString().trim()) {
            commitEditedTitle()
        }
        unregisterSubscriber(this)
        guideTimer.cancel()
        enableTimer.cancel()
        // Stops the guide timers and any unfinished fetches from uiScope.
        uiScope.cancel()
    }

    override fun initListeners() {

    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Passes each touch to the gesture instrumentation before normal dispatch.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so the measured span covers the whole base-class
        // setup.
        NBSTraceEngine.startTracing(MetaBottomSceneDetailDialogActivity::class.java.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Adds no key handling of its own; back presses follow the default path and reach
        // onDestroy.
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // The begin and end calls bracket super so the instrumentation times the lifecycle step
        // itself.
        NBSAppInstrumentation.activityRestartBeginIns(MetaBottomSceneDetailDialogActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MetaBottomSceneDetailDialogActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Reports the start before super, mirroring the stop report in onStop.
        NBSApplicationStateMonitor.getInstance().activityStarted(MetaBottomSceneDetailDialogActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MetaBottomSceneDetailDialogActivity::class.java.name)
        super.onStop()
    }
}
