/*
 * Hosts a tabbed settings screen whose ViewPager pages come from OptionSettingMainAdapter, built
 * with the group index from the launch intent. The activity registers on the default EventBus in
 * onCreate and unregisters in onDestroy; while registered, StringFlagEvent posts toggle the login
 * overlay and paging. Leaving via the back arrow or back key posts a StatusInfo event, hides the
 * keyboard and finishes.
 */
package com.soltetec.newstar.module.quote.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import app.model.status.StatusInfo
import app.event.StringFlagEvent
import app.share3.isLoggedIn
import app.share3.openLogin
import app.support.numbers.setClickListener
import app.support.numbers.setVisibleOrGone
import app.util3.StatusBarHelper
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.jupiter.databinding.ActivityOptionalStockSettingBinding
import com.soltetec.newstar.module.quote.setting.fragment.adapter.OptionSettingMainAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 自选设置
 */
class OptionalStockSettingActivity : BaseMVVMActivity<LifecycleViewModel, ActivityOptionalStockSettingBinding>() {

    companion object {

        private const val INTENT_INDEX = "intent_group_index"

        /**
         * readGroupIndex reads this extra back and falls back to 0 when it is absent.
         */
        fun createIntent(context: Context?, groupIndex: Int): Intent {
            return Intent(context, OptionalStockSettingActivity::class.java).apply {
                putExtra(INTENT_INDEX, groupIndex)
            }
        }

    }


    var groupIndex: Int = 0
    var adapter: OptionSettingMainAdapter? = null

    override fun initListeners() {
        StatusBarHelper.setStatusBar(true, false, this)
        // The index must be read before the adapter is built, because the adapter takes it at
        // construction.
        readGroupIndex()
        viewBinding.titleBarBinding.ivBack.setOnClickListener {
            postCloseEvent()
        }

        adapter = OptionSettingMainAdapter(supportFragmentManager, groupIndex)

        viewBinding.viewPager.adapter = adapter
        // With the limit equal to the page count, every tab fragment stays alive once created, so
        // switching tabs does not recreate them.
        viewBinding.viewPager.offscreenPageLimit = adapter!!.count
        val tabLayout: SlidingTabLayout = viewBinding.tabLayout
        tabLayout.setViewPager(viewBinding.viewPager, adapter!!.titles)
        viewBinding.viewPager.currentItem = 0
        updateSwipeState()
        viewBinding.interceptView.setClickListener {
            openLogin(this@OptionalStockSettingActivity, "other")
        }
    }

    override fun observeData() {
    }

    override fun initViewModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed so it takes the same path as the back arrow instead of the default
        // finish.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            postCloseEvent()
            true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Any StringFlagEvent on the default bus reaches this handler; a false flag shows the overlay
     * again and locks paging.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: StringFlagEvent) {
        //登录了就不显示拦截层
        viewBinding.interceptView.setVisibleOrGone(!event.flag)
        //登录了就可以滑动
        viewBinding.viewPager.setSwipeEnable(event.flag)
    }

    fun postCloseEvent() {
        EventBus.getDefault().post(StatusInfo(selected = true, visible = true))
        hideKeyboardAndFinish()
    }

    /**
     * 隐藏键盘并finish当前页面
     */
    fun hideKeyboardAndFinish() {
        // Hiding the keyboard needs a focused view's window token; with nothing focused the
        // activity just finishes.
        currentFocus?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        finish()
    }

    fun updateSwipeState() {
        // The overlay and swipe flag are always set opposite each other, so a logged-out user
        // cannot swipe between tabs and tapping the overlay leads to login.
        viewBinding.interceptView.setVisibleOrGone(!isLoggedIn())
        viewBinding.viewPager.setSwipeEnable(isLoggedIn())
    }

    fun readGroupIndex() {
        groupIndex = intent.getIntExtra(INTENT_INDEX, 0)
    }

}
