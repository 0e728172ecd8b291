/*
 * Hosts ChainMainFragment: onCreate sets the activity_chain_main layout, passes 0 to
 * setStatusBarColor, then hands a new fragment instance to showFragment from NBBaseActivity.
 */
package com.soltetec.newstar.module.chain.main

import android.os.Bundle
import app.banner3.BasePresenter
import com.soltetec.jupiter.R
import com.soltetec.newstar.provider.framework.NBBaseActivity

class ChainMainActivity : NBBaseActivity<BasePresenter<*, *>?>() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chain_main)
        setStatusBarColor(0)
        showFragment(ChainMainFragment())
    }


}
