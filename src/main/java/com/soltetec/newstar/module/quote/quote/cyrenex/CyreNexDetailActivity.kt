/*
 * Hosts a detail fragment under a title bar with back, intro and chat actions. When listeners are
 * set up, the screen switches to light status bar mode, wires the title bar, and then places the
 * fragment in fragment_container. It reuses a fragment it already holds, or one the fragment
 * manager finds in that container, before creating a new one. This avoids stacking a second copy
 * when the activity is rebuilt with its fragments restored.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.dialog7.AlertDialogBuilder
import app.live.VirtualChatLauncher
import app.support.numbers.setClickListener
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.ActivityCyreNexDetailBinding
import com.soltetec.utils.StatusBarUtil
import likeaction.toPageSource

class CyreNexDetailActivity : BaseMVVMActivity<LifecycleViewModel, ActivityCyreNexDetailBinding>() {

    companion object {}

    private var detailFragment: CyreNexDetailFragment? = null

    override fun observeData() {

    }

    override fun initViewModel() {

    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        bindTitleBar()
        // The field is checked first, then the container, so a fragment restored by the system is
        // reused rather than duplicated.
        var tempFragment: Fragment? = detailFragment
                ?: supportFragmentManager.findFragmentById(com.soltetec.common.data.R.id.fragment_container)
        if (tempFragment == null) {
            detailFragment = CyreNexDetailFragment.newInstance()
            tempFragment = detailFragment
        }
        // An already added fragment is only shown, while a new one is added. Both commits allow
        // state loss, so they do not throw if the state has already been saved.
        tempFragment?.also {
            if (it.isAdded) {
                supportFragmentManager.beginTransaction().show(it).commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction().add(com.soltetec.common.data.R.id.fragment_container, it)
                        .commitAllowingStateLoss()
            }
        }
    }

    private fun bindTitleBar() {
        binding.commonNorthTitleBar.apply {
            ivTitleLeft.setOnClickListener {
                finish()
            }

            // Intro and chat use the library's setClickListener, while the back arrow uses the
            // plain view listener.
            intro.setClickListener {
                showIntroDialog()
            }
            unscramble.setClickListener {
                VirtualChatLauncher.openCyreNexChat(this@CyreNexDetailActivity, "north_bound_industry_page".toPageSource())
            }

        }
    }

    /**
     * The dialog uses one button: the left text is blank and setSingleButton(true) is set, so only
     * the right button is offered.
     */
    private fun showIntroDialog() {
        AlertDialogBuilder(this)
                .setTitleText("什么是北向资金")
                .setContentText(getString(R.string.screen_intro))
                .setLeftText("")
                .setRightText("我知道了")
                .setContentGravity(Gravity.START)
                .setSingleButton(true)
                .show()
    }

}
