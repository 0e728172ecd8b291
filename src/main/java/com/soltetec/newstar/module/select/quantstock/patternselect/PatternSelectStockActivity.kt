/*
 * Hosts PatternSelectFragment under a collapsing app bar and switches between two toolbar variants
 * as the bar scrolls. onCreate inflates the layout, makes the status bar translucent, wires both
 * back buttons to finish and shows the fragment. It then attaches the offset listener and, last,
 * reads the entry source to send an analytics event. The remaining overrides wrap the base
 * lifecycle and touch calls with NBS tracing hooks. Callers enter through start, which stores the
 * source under the same extra key that readSourceFromIntent reads back.
 */
package com.soltetec.newstar.module.select.quantstock.patternselect

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.jupiter.R
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import app.result.BasePresenter
import app.navigation.Bundles
import app.util3.StatusBarHelper
import app.support.numbers.setGone
import app.support.numbers.setVisible
import kotlin.math.abs

@NBSInstrumented
class PatternSelectStockActivity : NBBaseActivity<BasePresenter<*, *>>(), View.OnClickListener {
    /**
     * Entry source from the launching intent; stays empty if the intent is null or carries no
     * source.
     */
    private var source: String = ""

    private fun updateToolbarOnScroll(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Half of the app bar height beyond the toolbar, using integer division; for example, a
        // 400 px bar with a 100 px toolbar gives 150.
        val extraHeight = (appBarLayout.height - findViewById<Toolbar>(R.id.toolbar).height) / 2
        // Past that threshold the white toolbar and dark status-bar text take over; with a
        // threshold of 150, an offset of -250 gives 250 > 150, while -100 keeps the coloured
        // toolbar and light text.
        if (abs(verticalOffset) > extraHeight) {
            StatusBarHelper.setDarkText(true, this)
            findViewById<ConstraintLayout>(R.id.toolbar_pattern).setGone()
            findViewById<ConstraintLayout>(R.id.toolbar_pattern_white).setVisible()
        } else {
            StatusBarHelper.setDarkText(false, this)
            findViewById<ConstraintLayout>(R.id.toolbar_pattern_white).setGone()
            findViewById<ConstraintLayout>(R.id.toolbar_pattern).setVisible()
        }
        // Alphas fade across the threshold: at offset -100 the coloured toolbar gets 1 - 100/150 ≈
        // 0.33, and at -250 the white one gets (250 - 150)/150 ≈ 0.67; the alpha of the hidden
        // variant drops below zero.
        findViewById<ConstraintLayout>(R.id.toolbar_pattern).alpha = 1 - abs(verticalOffset) / extraHeight.toFloat()
        findViewById<ConstraintLayout>(R.id.toolbar_pattern_white).alpha = (abs(verticalOffset) - extraHeight) / extraHeight.toFloat()
    }

    private fun readSourceFromIntent() {
        // A null intent returns before the event is sent, so no entry event is recorded.
        if (intent == null) {
            return
        }
        source = intent.getStringExtra(PATTERN_EXTRA_SOURCE) ?: ""
        // The event is still sent when the extra is missing, with an empty source.
        SensorsBaseEvent.onEvent("enter_main_shape_xuangu", "source", source)
    }

    private fun setupAppBarListener() {
        // Every offset change recomputes the visibility and alpha of both toolbars.
        findViewById<AppBarLayout>(R.id.appbar_layout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            updateToolbarOnScroll(layout, i)
        })
    }

    private fun setupBackButtons() {
        findViewById<ImageView>(R.id.back_image).setOnClickListener(this)
        findViewById<ImageView>(R.id.back_image_ceiling).setOnClickListener(this)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v)
        // The back buttons of the expanded and collapsed toolbars both close the screen; views are
        // matched by identity.
        when (v) {
            findViewById<ImageView>(R.id.back_image) -> {
                finish()
            }
            findViewById<ImageView>(R.id.back_image_ceiling) -> {
                finish()
            }
        }
        NBSActionInstrumentation.onClickEventExit()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and the end hook runs after all setup calls, so the
        // whole creation is measured.
        NBSTraceEngine.startTracing(PatternSelectStockActivity::class.java.name)
        super.onCreate(savedInstanceState)
        // Must come before the helpers below, since they all look views up by id.
        setContentView(R.layout.activity_pattern_select_stock)
        //状态栏处理
        StatusBarHelper.setTranslucent(this)
        setupBackButtons()
        showPatternFragment()
        setupAppBarListener()
        readSourceFromIntent()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun showPatternFragment() {
        showFragment(PatternSelectFragment.newInstance())
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Each touch event is reported to NBS before normal dispatch, and the base class's result
        // is returned unchanged.
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        // Each lifecycle override brackets the base call with the NBS hooks for this class name.
        NBSAppInstrumentation.activityRestartBeginIns(PatternSelectStockActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(PatternSelectStockActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(PatternSelectStockActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(PatternSelectStockActivity::class.java.name)
        super.onStop()
    }

    companion object {
        private const val PATTERN_EXTRA_SOURCE: String = "pattern_source"

        fun start(context: Context, source: String) {
            // The source travels as an extra under PATTERN_EXTRA_SOURCE, which
            // readSourceFromIntent reads back on creation.
            val intent = Bundles.createIntent(context, PatternSelectStockActivity::class.java,
                PATTERN_EXTRA_SOURCE to source)
            context.startActivity(intent)
        }
    }
}
