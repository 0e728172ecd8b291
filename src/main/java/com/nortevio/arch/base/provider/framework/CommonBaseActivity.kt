/*
 * Gives activities a fixed startup order: an optional layout, then intent handling, then view
 * setup. Data loads again on every resume.
 */
package com.nortevio.arch.base.provider.framework

import app.banner3.BasePresenter

import android.content.Intent
import android.os.Bundle

import com.nortevio.appframework.BaseActivity

abstract class CommonBaseActivity<T : BasePresenter<*, *>> : BaseActivity<T>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutResId = getLayoutResId()
        // Zero means no layout, so subclasses that build their views themselves skip
        // setContentView.
        if (layoutResId != 0) {
            setContentView(layoutResId)
        }
        handleIntent(intent)
        initViews()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, including after onNewIntent, so loadData must
        // tolerate repeated calls.
        loadData()
    }

    open fun handleIntent(intent: Intent?) {}

    open fun initViews() {}

    abstract fun loadData()

    open fun getLayoutResId() = 0
}
