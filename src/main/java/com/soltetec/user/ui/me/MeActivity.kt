/*
 * Hosts MeFragment in an activity that has no view-model or observation work. launch builds the
 * intent with a "source" extra that defaults to "other", and adds NEW_TASK when the caller is not
 * an Activity.
 */
package com.soltetec.user.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent

import app.navigation.Bundles

import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.databinding.ActivityMeBinding

import fragments.FragmentUtils

@NBSInstrumented
class MeActivity : BaseMVVMActivity<LifecycleViewModel, ActivityMeBinding>() {
    override fun initViewModel() = Unit

    override fun initListeners() {
        // Adds the fragment from initListeners, which is the only setup this activity does.
        FragmentUtils.addFragment(supportFragmentManager,MeFragment.newInstance())
    }

    override fun observeData() {
    }

    companion object {
        /**
         * The extra key here is lowercase "source", unlike the "SOURCE" key used by
         * WeChatLoginActivity.
         */
        fun launch(context: Context, source: String = "other") = Bundles
            .intentFor(
                context, MeActivity::class.java,
                "source" to source
            )
            .apply {
                // Same rule as in WeChatLoginActivity: a non-Activity context needs a new task to
                // start this screen.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            .run(context::startActivity)
    }
}
