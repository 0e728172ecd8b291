/*
 * Screen that shows one permission prompt: onCreate reads the launching intent's extras, then
 * styles the prompt text with a drawable and a string resource. Tapping the prompt opens
 * MainActivity, and the title bar's left icon closes this screen.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.permission

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.LayoutPlateWindPermissionBinding
import com.soltetec.newstar.provider.framework.BaseMVPViewBindingActivity
import app.banner3.BasePresenter
import app.support.numbers.setClickListener
import support.setClickListener

class PlatePermissionActivity : BaseMVPViewBindingActivity<BasePresenter<*, *>, LayoutPlateWindPermissionBinding>() {

    companion object {}

    override fun createViewBinding(): LayoutPlateWindPermissionBinding = LayoutPlateWindPermissionBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readPaySource()
        initViews()
    }

    private fun readPaySource() {
        val key = intent.getStringExtra("pay_source")
    }

    private fun initViews() {
        prepareViews()
        mViewBinding.permissionText.setBackgroundResource(R.drawable.bg_1777ff_fffff8f6_radius_2)
        mViewBinding.permissionText.text = getString(R.string.transfer_vipx)
        // If no activity can handle the intent, the exception is caught and the tap leaves the
        // user on this screen instead of crashing.
        mViewBinding.permissionText.setClickListener {
            try {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
        // finish() removes this activity, so the user returns to the screen that launched it.
        mViewBinding.titleBar.setLeftIconAction {
            finish()
        }
    }


    private fun prepareViews() {

    }
}
