/*
 * Hosts the video list screen. Once initListeners runs, it sets a light status bar, loads a fresh
 * AlriVanListFragment, and makes the title bar's left icon close the screen. It uses a plain
 * LifecycleViewModel, so initViewModel and observeData have nothing to set up.
 */
package com.soltetec.alrivan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.soltetec.alrivan.ui.fragment.AlriVanListFragment
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.ActivityAlriVanListBinding
import com.soltetec.utils.StatusBarUtil
import fragments.FragmentUtils

/**
 * @description:视频列表页面
 */
@Route(path = "/live/micro_course_list_activity")
class AlriVanListActivity : BaseMVVMActivity<LifecycleViewModel, ActivityAlriVanListBinding>() {


    override fun initListeners() {
        StatusBarUtil.setLightStatusBarMode(true, false, this)
        // All list content comes from AlriVanListFragment; this activity only hosts it in
        // fragment_container and handles the title bar.
        FragmentUtils.loadFragment(
            supportFragmentManager,
            R.id.fragment_container,
            AlriVanListFragment.newInstance()
        )
        // Tapping the left icon only finishes the activity. No result is set for the caller.
        binding.titleBar.setLeftIconAction {
            finish()
        }
    }

    override fun initViewModel() {

    }

    override fun observeData() {

    }
}
