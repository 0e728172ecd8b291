/*
 * Sets the content view from getLayoutId only when it is non-zero, then passes the launch intent
 * and any later new intent through handleIntent. It runs initData once, after the first
 * handleIntent, and calls onPageResumed on every resume. The layout is set first, so both hooks
 * run with the views already in place.
 */
package com.nortevio.archmeta.base.provider.framework

import app.banner3.BasePresenter
import android.content.Intent
import android.os.Bundle
import com.nortevio.appframework.BaseActivity

abstract class CommonBaseActivity<T : BasePresenter<*, *>> : BaseActivity<T>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutId = getLayoutId()
        if (layoutId != 0) {
            setContentView(layoutId)
        }
        handleIntent(intent)
        initData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        onPageResumed()
    }

    open fun getLayoutId(): Int {
        return 0
    }

    open fun handleIntent(intent: Intent?) {

    }

    open fun initData() {

    }

    /**
     *   页面激活。
     */
    abstract fun onPageResumed()


}
