/*
 * Hosts the message center by placing MessageCenterFragment in the binding's fragmentContainer.
 * The activity itself observes nothing. launch opens the screen only through the login check.
 */
package com.soltetec.user.ui.message

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.user.databinding.ActivityMessageCenterBinding
import com.soltetec.utils.StatusBarUtil
import app.login.LoginHelper
import app.navigation.Bundles

/**
 * ARouter can open this screen by this path, which skips the login check done in launch.
 */
@Route(path = "/user/messageCenter")
class MessageCenterActivity : BaseMVVMActivity<LifecycleViewModel, ActivityMessageCenterBinding>() {

    companion object {
        fun launch(context: Context) {
            // The intent is built and started only inside this callback, which LoginHelper invokes
            // once login is confirmed.
            LoginHelper.checkLogin(context, null) {
                val intentA: Intent = Bundles.createIntent(context, MessageCenterActivity::class.java)
                context.startActivity(intentA)
            }
        }
    }

    override fun initViewModel() {
    }

    override fun observeData() {
    }

    // The activity sets its own status bar mode in initListeners (the base's tint manager stays off).
    fun enableCustomStatusBar(): Boolean {
        return true
    }

    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, true, this)

        binding.let {
            // replace keeps a single fragment in the container. commitAllowingStateLoss avoids the
            // exception thrown after state is saved, but such a commit can be lost on restore.
            supportFragmentManager.beginTransaction()
                .replace(it.fragmentContainer.id, MessageCenterFragment.create())
                .commitAllowingStateLoss()
        }
    }
}
