/*
 * Shows CyreNexPlateFragment full screen in R.id.fragment_container under a white status bar.
 * start launches the activity and then sends the "enter_detail_page" tracking event with the given
 * map. The view-model hooks are left empty because all content lives in the fragment.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.plate

import android.content.Context
import android.content.Intent
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.common.data.R
import com.soltetec.jupiter.databinding.ActivityCyreNexPlateBinding
import com.sina.ggt.sensorsdata.trackMap
import app.util3.StatusBarHelper

/**
 * 北向资金行业榜
 */

class CyreNexIndPlateActivity : BaseMVVMActivity<LifecycleViewModel, ActivityCyreNexPlateBinding>() {
    private var plateFragment: CyreNexPlateFragment? = null

    companion object {
        fun start(context: Context, sensorsMap: MutableMap<String, String>? = mutableMapOf()) {
            val intent = Intent(context, CyreNexIndPlateActivity::class.java)
            context.startActivity(intent)
            trackMap("enter_detail_page", sensorsMap)
        }
    }

    override fun initListeners() {
        StatusBarHelper.setStatusBarColor(this, R.color.white)

        // Reuses a fragment already in the container, for example after the activity is recreated,
        // so a second copy is not added on top of it.
        if (plateFragment == null) plateFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? CyreNexPlateFragment ?: CyreNexPlateFragment()

        plateFragment?.apply {
            if (isAdded) {
                // commitAllowingStateLoss lets the transaction go ahead instead of throwing if the
                // activity state has already been saved.
                supportFragmentManager.beginTransaction().show(this).commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction()
                        .add(R.id.fragment_container,this)
                        .commitAllowingStateLoss()
            }

        }
    }

    override fun initViewModel() {

    }

    override fun observeData() {

    }
}
