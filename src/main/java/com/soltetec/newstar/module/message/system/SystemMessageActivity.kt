/*
 * Hosts SystemMessageFragment in the contentLayout container of the activity_push_message layout,
 * and uses white from getThemeColor as the brand color. The fragment is attached once, during
 * onCreate, right after the content view is set.
 */
package com.soltetec.newstar.module.message.system

import android.os.Bundle
import com.soltetec.common.data.R
import com.soltetec.newstar.provider.framework.NBBaseActivity
import app.banner3.BasePresenter

class SystemMessageActivity : NBBaseActivity<BasePresenter<*, *>>() {

    private var messageFragment: SystemMessageFragment? = null

    override fun getBrandColor(): Int {
        return getThemeColor(R.color.white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_message)
        addFragment()
    }

    private fun addFragment() {
        // Reuses a SystemMessageFragment that the fragment manager already holds in contentLayout,
        // such as one restored after the activity is recreated, so that a second copy is not
        // stacked on top. Otherwise it creates a new one.
        if (messageFragment == null) {
            messageFragment = supportFragmentManager.findFragmentById(R.id.contentLayout) as? SystemMessageFragment
                ?: SystemMessageFragment()
        }
        messageFragment?.apply {
            // A fragment that is already attached only needs showing. A new one is added into
            // contentLayout.
            if (isAdded) {
                supportFragmentManager.beginTransaction().show(this).commit()
            } else {
                supportFragmentManager.beginTransaction().add(R.id.contentLayout, this).commit()
            }
        }
    }
}
