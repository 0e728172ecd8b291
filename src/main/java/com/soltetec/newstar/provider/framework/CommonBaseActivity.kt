package com.soltetec.newstar.provider.framework

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.nortevio.appframework.BaseActivity
import app.banner3.BasePresenter
import app.news2.RouterServices

abstract class CommonBaseActivity<T : BasePresenter<*, *>> : BaseActivity<T>() {

    private var adView: View? = null

    open fun getLayoutResId(): Int = 0

    open fun handleIntent(intent: Intent?) {

    }

    open fun shouldClearSavedState(): Boolean {
        return false
    }

    open fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value of 0 means the subclass sets its own content view.
        getLayoutResId().takeIf { it != 0 }?.let { setContentView(it) }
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
        // The entry view is refreshed on every resume when enabled, and the returned view replaces
        // the stored one.
        if (isEntryEnabled()) adView = RouterServices.provider.attachEntryWithTag(this, adView)
    }

    open fun refreshAd() {
        //屏蔽页面不显示入口
        if (!isEntryEnabled()) return
        adView = RouterServices.provider.attachEntryAt(this, adView)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only entries already in outState are removed. super.onSaveInstanceState still writes its
        // own state afterwards.
        if (shouldClearSavedState()) {
            outState.clear()
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Whether this page shows the meta entry; pages that hide it override this and return false.
     */
    protected open fun isEntryEnabled(): Boolean = true

    protected open fun onPageResumed() {

    }
}
