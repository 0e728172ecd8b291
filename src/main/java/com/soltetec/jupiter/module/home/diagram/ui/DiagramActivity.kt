/*
 * Screen that reads a source tag from its launching intent, fills fl_container with a
 * SpecialV2YtkdFragment, closes when the title bar's left icon is tapped and reports the source
 * for page tracking in afterCreate. The companion start method is the entry point that puts the
 * source into the intent.
 */
package com.soltetec.jupiter.module.home.diagram.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.analytics4.trackPageSource
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ActivityDiagramBinding
import com.soltetec.jupiter.module.home.diagram.ui.fragment.SpecialV2YtkdFragment
import com.soltetec.views.StandardTitleBar
import app.navigation.Bundles

@NBSInstrumented
class DiagramActivity : BaseMVVMActivity<LifecycleViewModel, ActivityDiagramBinding>() {

    /**
     * getStringExtra can overwrite the empty-string default with null when the extra is absent.
     */
    var source: String? = ""

    override fun initBeforeView() {
        intent?.let {
            source = it.getStringExtra("source")
        }
    }

    override fun initViewModel() {
    }

    override fun initListeners() = binding.run {
        // commitNow attaches the fragment synchronously, so it is in place before this method
        // returns.
        supportFragmentManager.beginTransaction().replace(
            R.id.fl_container,
            SpecialV2YtkdFragment.create()
        ).commitNow()

        // Only the left icon closes the screen; taps on other title bar items do nothing.
        titleBar.setListener { type: StandardTitleBar.TitleBarItemType, _: Int ->
            if (type == StandardTitleBar.TitleBarItemType.TYPE_LEFT_ICON) {
                finish()
            }
        }
    }

    override fun observeData() {
    }

    override fun afterCreate() {
        super.afterCreate()
        // A null source, as when start received null, is tracked as "other".
        trackPageSource(source ?: "other")
    }

    companion object {
        fun start(context: Context, source: String?) {
            context.startActivity(Bundles.createIntent(context, DiagramActivity::class.java, "source" to source).apply {
                // A context that is not an Activity, such as an application context, needs the
                // new-task flag to start an activity.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }
    }
}
