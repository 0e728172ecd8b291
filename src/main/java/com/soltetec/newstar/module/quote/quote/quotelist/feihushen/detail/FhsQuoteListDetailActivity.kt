/*
 * Shows one industry's detail screen by hosting a fragment built from the Industry parcelable
 * passed in the intent under "key_industry". The fragment is added only on first creation. Each
 * lifecycle hook calls the NBS instrumentation agent around the platform call: a begin or report
 * before super, and an end after it. Other screen behaviour, such as skinning, status bar tint and
 * key handling, is left to NBBaseActivity with the flags turned on.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.feihushen.detail

import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import app.banner3.BasePresenter
import com.lorneza.data.Industry
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.framework.NBBaseActivity
import app.quote.industry.IndustryDetailFragmentFactory
import fragments.FragmentUtils

@NBSInstrumented
class FhsQuoteListDetailActivity : NBBaseActivity<BasePresenter<*, *>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super so the traced span covers the base class setup, the layout
        // inflation and adding the fragment, and it closes at activityCreateEndIns.
        NBSTraceEngine.startTracing(FhsQuoteListDetailActivity::class.java.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fhs_quote_list_detail)
        // After recreation the fragment manager restores the earlier fragment itself, so adding it
        // again would put a second copy on screen.
        if (savedInstanceState == null) {
            // The extra is passed on as read; if the intent lacks it, the factory receives null.
            FragmentUtils.addFragment(supportFragmentManager,
                IndustryDetailFragmentFactory.newInstance(intent.getParcelableExtra<Industry>("key_industry"))
            )
        }
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The intent's extra is copied into the saved state, while onCreate keeps reading the
        // intent rather than this bundle.
        outState.putParcelable("key_industry", intent.getParcelableExtra("key_industry"))
    }

    override fun isSkinEnabled(): Boolean {
        return true
    }

    override fun isStatusBarTintEnabled(): Boolean {
        return true
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The gesture agent sees every event before normal dispatch, and the result is whatever
        // super returns.
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(FhsQuoteListDetailActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(FhsQuoteListDetailActivity::class.java.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        // Start and stop are reported to the state monitor before super runs, while restart and
        // resume get a begin and end call around super.
        NBSApplicationStateMonitor.getInstance().activityStarted(FhsQuoteListDetailActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(FhsQuoteListDetailActivity::class.java.name)
        super.onStop()
    }
}
