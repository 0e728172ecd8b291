/*
 * Screen that takes a column code from its intent, shows a SpecialColumnListFragment for that code
 * in its fragment container and reports the code for tracking.
 */
package com.soltetec.jupiter.module.home.diagram.ui

import android.content.Context
import android.content.Intent
import app.analytics4.trackColumnCode
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.jupiter.databinding.ActivitySpecialColumBinding
import com.soltetec.jupiter.module.home.diagram.ui.fragment.SpecialColumnListFragment
import fragments.replaceFragment

/**
 * Description: 特色专栏
 */
@NBSInstrumented
class SpecialColumnListActivity : BaseMVVMActivity<LifecycleViewModel, ActivitySpecialColumBinding>() {
    var code: String? = ""
    override fun initBeforeView() {
        super.initBeforeView()
        // getStringExtra returns null when the extra is missing, so code can be null despite its
        // empty-string default.
        code = intent.getStringExtra(INTENT_CODE)
    }

    override fun initViewModel() {
    }

    override fun initListeners() {
        // A null code reaches the fragment as an empty string, alongside a fixed second argument.
        supportFragmentManager.replaceFragment(binding.fragmentContainer.id, SpecialColumnListFragment.createInstance(code
                ?: "", "jfzg_apng_list2"))
    }

    override fun observeData() {
    }

    override fun afterCreate() {
        // An empty string is tracked when no code was supplied.
        trackColumnCode(code ?: "")
    }

    companion object {
        private const val INTENT_CODE = "code"

        /**
         * Unlike DiagramActivity.start, this adds no new-task flag for non-Activity contexts.
         */
        fun start(context: Context, code: String) {
            context.startActivity(Intent(context, SpecialColumnListActivity::class.java).putExtra(INTENT_CODE, code))
        }
    }
}
