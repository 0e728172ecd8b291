/*
 * Opens an introduction screen that records the visit with its page source and hosts
 * DtIntroduceFragment in fl_container. start passes the source as the "page_source" extra.
 * initBeforeView reads it back, defaulting to "other", and afterCreate reports whatever value
 * pageSource holds then. The title bar's left icon closes the screen.
 */
package com.soltetec.newstar.module.quote.dragon

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ActivityDragonTigerIntroduceBinding
import com.soltetec.utils.StatusBarUtil
import app.navigation.Bundles
import app.quote.dragon.WinnersTracker

@NBSInstrumented
class DtIntroduceActivity : BaseMVVMActivity<LifecycleViewModel, ActivityDragonTigerIntroduceBinding>() {


    companion object {
        fun start(activity: Context, pageSource: String?) {
            val intent = Bundles.createIntent(
                activity,
                DtIntroduceActivity::class.java,
                "page_source" to pageSource
            )
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as an application context.
            if (activity !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Stays "other" when the extra is missing or null.
     */
    private var pageSource = "other"

    override fun observeData() {
    }

    override fun initViewModel() {
    }

    override fun afterCreate() {
        WinnersTracker.trackEnterWinnerIntroduce(pageSource)
    }

    override fun initBeforeView() {
        pageSource = intent?.getStringExtra("page_source") ?: "other"
    }

    override fun initListeners() {
        StatusBarUtil.setStatusBarDarkMode(true, this)
        binding.titleBar.setLeftIconAction {
            finish()
        }
        // Adds a new fragment each time initListeners runs.
        showIntroduceFragment()
    }

    private fun showIntroduceFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, DtIntroduceFragment.newInstance())
            .commit()
    }

    override fun shouldClearStateOnSave(): Boolean {
        return true
    }
}
