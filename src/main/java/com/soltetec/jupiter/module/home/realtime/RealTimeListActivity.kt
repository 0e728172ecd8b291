/*
 * Hosts the full real-time news list as a RealTimeListFragment inside a screen that has a back
 * button. The page_source extra set by start is read into pageSource, falling back to "other" when
 * it is absent. pageSource is then reported through AnalyticsEvents in afterCreate. The fragment
 * gets the fixed page name from getPageName.
 */
package com.soltetec.jupiter.module.home.realtime

import app.analytics.AnalyticsEvents
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.databinding.ActivityHomeHotTopicListBinding
import com.soltetec.utils.StatusBarUtil
import fragments.FragmentUtils
import app.navigation.Bundles as IntentUtils
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import app.support.numbers.setClickListener
import support.setClickListener

@NBSInstrumented
class RealTimeListActivity : BaseMVVMActivity<LifecycleViewModel, ActivityHomeHotTopicListBinding>() {

    private var pageSource: String = ""

    override fun initBeforeView() {
        // Reads the extra in initBeforeView, ahead of the analytics call in afterCreate that
        // reports it.
        pageSource = intent.getStringExtra("page_source").orDefault { "other" }
    }

    override fun initViewModel() {
    }

    override fun observeData() {
    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        binding.titleBar.ivLeft.setClickListener {
            finish()
        }
        val contentId = binding.container.id
        // Replaces whatever fragment is in the container, so the list fragment is the only content
        // shown.
        FragmentUtils.replaceFragment(
            supportFragmentManager,
                contentId, RealTimeListFragment.newInstance(getPageName())
        )
    }

    override fun afterCreate() {
        super.afterCreate()
        AnalyticsEvents.trackInformationListEnter(pageSource)
    }

    fun getPageName() :String {
        return "7x24h_information_list_page"
    }

    companion object  {
        fun start(context: Context, pageSource: String) {
            // The key must match the "page_source" key read in initBeforeView.
            val bundle = "page_source" to pageSource
            val intent = IntentUtils.createIntent(context, RealTimeListActivity::class.java, bundle)
            // A context that is not an Activity has no task to launch into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK for it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
