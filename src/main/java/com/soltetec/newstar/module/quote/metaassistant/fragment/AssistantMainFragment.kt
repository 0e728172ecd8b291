/*
 * Hosts the assistant's main screen: a single-tab pager holding the optional-stock list, a user
 * header with a day-count line, and a switch that turns monitoring pushes on or off. The
 * monitoring state lives in `monitorStatus`. It is first seeded from `MonitoringStatusCache` (or 0
 * when logged out), then overwritten by the server's monitoring info, and flipped locally each
 * time a subscribe result succeeds. Each of these changes is written back to the cache and redrawn
 * through `updateMonitorIcon`. Login events from EventBus re-run the same refresh path as the
 * first load, so the header, day count and switch stay consistent after the user signs in or out.
 */
package com.soltetec.newstar.module.quote.metaassistant.fragment

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import app.base.onCallback
import app.base.onCallbackV2
import app.cache2.MonitoringStatusCache
import app.cache2.RegistrationDayCache
import app.common.ToastUtil
import app.config2.AppInfo
import app.dialog.SingleActionPopup
import app.dialog7.AlertDialogBuilder
import app.dialog7.NoticeDialog
import app.event.StringFlagEvent
import app.event.UserInfoRefreshEvent as SyncUserInfoEvent
import image.loadImageWithOptions
import app.login.LoginHelper
import app.navigation.registerSubscriber
import app.navigation.requiredArgument
import app.navigation.unregisterSubscriber
import app.share3.UserHelper
import app.store.StarMarketStore
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setGone
import app.support.numbers.setThrottleClickListener
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import app.tracking5.trackDingpanSwitch
import app.viewpager.setOnPageSelectedListener
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.jupiter.R
import com.soltetec.jupiter.databinding.FragmentAssistantMainBinding
import com.soltetec.newstar.module.quote.metaassistant.viewmodel.AssistantViewModel
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.user.data.MessagePushOrSubscribeEntity
import com.soltetec.user.ui.me.MeActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssistantMainFragment : BaseMVVMFragment<AssistantViewModel, FragmentAssistantMainBinding>() {

    /**
     * The size of this list bounds the initial tab index, so any `mPosition` at or beyond it falls
     * back to tab 0.
     */
    private val tabTitles = listOf("自选")
    private var tabAdapter: TabViewPagerAdapter? = null
    private val fragments: MutableList<Fragment> by lazy { arrayListOf() }
    /**
     * Read from the fragment's arguments through the delegate and set by `newInstance`; it is
     * clamped once in `initViews` before use.
     */
    private var mPosition: Int by requiredArgument()
    private var monitorPopup: SingleActionPopup? = null
    private var tipRunnable: Runnable? = null
    /**
     * Local mirror of the monitoring switch. Only 1 shows the open icon; every other value,
     * including the 0 used when logged out, shows the closed one.
     */
    private var monitorStatus: Int = 0

    override fun initViews() {
        registerSubscriber(this)
        fragments.add(AssistantOptionalFragment.newInstance())
        tabAdapter = TabViewPagerAdapter(childFragmentManager, tabTitles, fragments)
        binding.viewPager.adapter = tabAdapter
        binding.tabLayout.setSnapOnTabClick(true)
        binding.tabLayout.setViewPager(binding.viewPager)
        // Only the upper bound is checked. With one title, any position of 1 or more becomes 0
        // before it selects the tab.
        if (mPosition >= tabTitles.size) {
            mPosition = 0
        }
        binding.tabLayout.currentTab = mPosition
        // Applied once by hand for the initial tab, because the page listener registered next
        // fires only on later page changes.
        switchTabVisibility(mPosition)
        binding.viewPager.setOnPageSelectedListener { switchTabVisibility(it) }

        // Day count and switch icon are filled from local caches first, so the header shows
        // something before `initData` asks the server.
        refreshDayCount()
        initClickListeners()
        showTipDelayed()
        refreshMonitorStatus()
    }

    override fun initData() {
        // Nothing is requested while logged out. The login event handler calls this method again
        // once the user signs in.
        runWithViewModel {
            if (AppInfo.isLoggedIn()) {
                // 登录状态下请求盯盘状态
                refreshMonitoringInfo()
                // 登录状态下加载盯盘订阅列表（登录完成后，也手动调用一次 loadUserSubscribe）
                loadUserSubscribe()
            }
        }
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // 刷新用户信息（头像/昵称）
        updateUserInfo(UserHelper.getUserHelper().isLoggedIn())
    }

    override fun initViewModel() {
        // 监听天数变化
        observeModelLiveData({ dayCountLiveData }) {
            // A null count shows the "- -" placeholder (see `updateDayCountText`).
            updateDayCountText(it)
        }
        // 监听盯盘状态
        observeModelLiveData({ monitoringInfoLiveData }) {
            onCallbackV2(it) {
                setValueSuccessCallback {
                    // A missing status from the server counts as off (0). The cache is updated so
                    // `refreshMonitorStatus` restores this value next time.
                    monitorStatus = it.status ?: 0
                    MonitoringStatusCache.instance.setStatus(AppInfo.username, monitorStatus)
                    updateMonitorIcon(monitorStatus)
                }
            }
        }
        // 监听全部订阅的结果
        observeModelLiveData({ subscribeResultLiveData }) {
            onCallback(it) {
                setSuccessCallback {
                    // 切换 Switch 状态
                    monitorStatus = if (monitorStatus == 0) 1 else 0
                    updateMonitorIcon(monitorStatus)
                    // 埋点
                    trackDingpanSwitch(monitorStatus)
                    // 更新本地缓存
                    MonitoringStatusCache.instance.setStatus(AppInfo.username, monitorStatus)
                    // 开启后弹出通知提示
                    if (monitorStatus == 1) {
                        NoticeDialog(requireContext(), 0).showIfAllowed()

                        // 如果用户之前没订阅自选股异动则帮用户加上
                        val find: MessagePushOrSubscribeEntity? =
                            viewModel.subscribeListLiveData.value?.data?.firstOrNull { monitorQuoteConfig ->
                                monitorQuoteConfig.name == "自选股异动"
                            }
                        if (find != null && !find.isSubscribed()) {
                            // A missing code is sent as an empty string. The entry's own switcher
                            // value is passed along unchanged.
                            viewModel.subscribe(find.code ?: "", switcher = find.switcher)
                        }
                    }
                }
                setErrorCallback {
                    ToastUtil.showToast("操作失败，请稍后重试")
                }
            }
        }
    }

    private fun refreshDayCount() {
        if (AppInfo.isLoggedIn()) {
            // A cached count above 0 is shown as is. Zero or a negative value is treated as not
            // yet registered and also resets monitoring through the view model.
            val cacheDays: Int = RegistrationDayCache.instance.getRegistrationDay(AppInfo.username)
            if (cacheDays > 0) {
                // 设置天数
                updateDayCountText(cacheDays)
            } else {
                // 未进件
                updateDayCountText(null)
                runWithViewModel {
                    resetMonitoring()
                }
            }
        } else {
            // 未登录
            updateDayCountText(null)
        }
    }

    private fun initClickListeners() {
        binding.imageClose.setThrottleClickListener(500L, listener = {
            requireActivity().finish()
        })
        // 设置头像的点击事件
        binding.layoutUserInfo.setThrottleClickListener(500L, listener = {
            if (AppInfo.isLoggedIn()) {
                // Logged-in users open their profile; everyone else is sent to login.
                MeActivity.launch(requireContext())
            } else {
                LoginHelper.login(requireContext(), "")
            }
        })
        // 设置“说明”按钮
        binding.imageMonitoringDescribe.setThrottleClickListener(500L, listener = {
            AlertDialogBuilder(requireContext())
                .setMessage("开启盯盘后，实时推送自选沪深A股的资金面异动、K线雷达、牛熊点、涨停等动态消息。\n注：自选股变动，盯盘于次日生效")
                .setNegativeText("")
                .setPositiveText("我知道了")
                .setGravity(Gravity.START)
                .show()
        })
        // 设置盯盘开关
        binding.imageMonitoringSwitch.setThrottleClickListener(500L, listener = {
            onMonitorSwitchClickInner()
        })
        // 设置搜索按钮
        binding.imageSearch.setThrottleClickListener(500L, listener = {
            startActivity(SearchActivity.createIntentWithSource(requireActivity(), true, ""))
        })
    }

    override fun onDestroyView() {
        // Cancels a pending tip before the view goes away, so the delayed runnable cannot build a
        // popup against a destroyed view. Clearing the field keeps a later `showTipDelayed` from
        // touching the old runnable.
        tipRunnable?.let { binding.tvMonitor.removeCallbacks(it) }
        tipRunnable = null
        super.onDestroyView()
        unregisterSubscriber(this)
        // The popup is dismissed only if it is still on screen, then dropped so it does not keep
        // the old context alive.
        if (monitorPopup?.isShowing == true) {
            monitorPopup?.dismiss()
        }
        monitorPopup = null
    }

    /**
     * 登录状态变化，刷新用户信息和天数，登录后加载盯盘状态和订阅列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusChangedEvent(event: StringFlagEvent?) {
        // A null event or null flag is handled as a logout.
        val isLogin = event?.flag ?: false
        updateUserInfo(isLogin)
        refreshDayCount()
        if (isLogin) {
            // After login the full server refresh runs. After logout only the cached or default
            // switch state is reapplied, which forces the icon to off.
            initData()
        } else {
            refreshMonitorStatus()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncUserInfoEvent(event: SyncUserInfoEvent) {
        updateUserInfo(AppInfo.isLoggedIn())
    }

    /**
     * Turning monitoring on needs a confirmation dialog, while turning it off takes effect at
     * once. Either way, the result comes back through `subscribeResultLiveData`, where
     * `monitorStatus` is flipped.
     */
    private fun onMonitorSwitchClickInner() {
        if (AppInfo.isLoggedIn()) {
            runWithViewModel {
                if (monitorStatus == 0) {
                    AlertDialogBuilder(requireContext())
                        .setMessage("开启盯盘，实时接收自选股动态消息推送。\n注：自选股变动，盯盘于次日生效")
                        .setGravity(Gravity.START)
                        .setNegativeText("取消")
                        .setNegativeClick {
                        }
                        .setPositiveText("确定")
                        .setPositiveClick {
                            updateMonitorStatus(1)
                        }
                        .setCancelable(false)
                        .show()
                } else {
                    updateMonitorStatus(0)
                }
            }
        } else {
            // A logged-out tap does not toggle anything. After a successful login it only reloads
            // the monitoring info, so the user taps again to change it.
            LoginHelper.loginWithSuccess(requireContext()) {
                runWithViewModel {
                    refreshMonitoringInfo()
                }
            }
        }
    }

    private fun showTipDelayed() {
        // 延迟展示提示弹窗，点击后不再展示
        if (!StarMarketStore.isStarMarketEnabled()) {
            tipRunnable = Runnable {
                // The runnable may fire after the fragment is detached. `isAdded` guards
                // `requireContext`, which would throw in that case.
                if (isAdded) {
                    monitorPopup = SingleActionPopup(requireContext()).apply {
                        setBackgroundDrawable(BitmapDrawable())
                        setOnOperationListener(object : SingleActionPopup.ActionListener {
                            override fun onAction() {
                                this@apply.dismiss()
                                StarMarketStore.setStarMarketEnabled(true)
                            }

                        })
                        showAt(parent = binding.tvMonitor)
                    }
                }
            }.also { binding.tvMonitor.postDelayed(it, 1500L) }
        }
    }

    /**
     * Any status other than 1, including unexpected values, shows the closed icon.
     */
    private fun updateMonitorIcon(status: Int) {
        if (status == 1) {
            binding.imageMonitoringSwitch.setImageResource(R.mipmap.icon_dingpan_open)
        } else {
            binding.imageMonitoringSwitch.setImageResource(R.mipmap.icon_dingpan_close)
        }
    }

    private fun refreshMonitorStatus() {
        if (AppInfo.isLoggedIn()) {
            // When logged in, the value comes from the per-user cache that the LiveData observers
            // keep up to date.
            monitorStatus = MonitoringStatusCache.instance.getStatus(AppInfo.username)
            updateMonitorIcon(monitorStatus)
        } else {
            monitorStatus = 0
            updateMonitorIcon(monitorStatus)
        }
    }

    private fun switchTabVisibility(position: Int) {
        // Tab 0 shows the monitoring controls and hides search, and every other tab does the
        // reverse. Views are looked up through `requireView`, so this must run only while the view
        // exists.
        if (position == 0) {
            requireView().findViewById<LinearLayout>(R.id.layoutMonitoring).setVisibleOrGone(true)
            requireView().findViewById<AppCompatImageView>(R.id.imageSearch).setVisibleOrGone(false)
        } else {
            requireView().findViewById<LinearLayout>(R.id.layoutMonitoring).setVisibleOrGone(false)
            requireView().findViewById<AppCompatImageView>(R.id.imageSearch).setVisibleOrGone(true)
        }
    }

    /**
     * 更新UI显示，头像/昵称
     */
    private fun updateUserInfo(isLogin: Boolean) {
        // The avatar URL falls back to an empty string when missing, and the placeholder covers
        // both loading and error states.
        if (isLogin) {
            //头像
            binding.imageAvatar.loadImageWithOptions(
                UserHelper.getUserHelper().getUser().headImage ?: "",
                placeholderResId = R.mipmap.place_holder_user_head,
                errorResId = R.mipmap.place_holder_user_head
            )
            val nickname = UserHelper.getUserHelper().getUser().nickname
            binding.textUserNickName.setVisible()
            binding.textDescribe.setVisible()
            binding.textLogin.setGone()
            binding.textUserNickName.text = nickname
        } else {
            binding.textUserNickName.setGone()

            binding.textDescribe.setGone()
            binding.textLogin.setVisible()
            //平台头像
            binding.imageAvatar.setImageResource(R.mipmap.place_holder_user_head)
        }
    }

    /**
     * 更新进件天数文本
     */
    private fun updateDayCountText(days: Int?) {
        // Example: days = 12 gives the text "云帆数字人伴您同行 12 天". The number starts at index 10 (nine
        // leading characters plus a space), so `endIndex` is 12. With null, the three-character
        // placeholder spans indices 10 to 13.
        val dayCount = days?.toString() ?: "- -"
        val originalText = "云帆数字人伴您同行 $dayCount 天"
        // 构建可变的SpannableString
        val spannableStringStar = SpannableString(originalText)

        // 找到数字的起始和结束索引
        val startIndex = originalText.indexOf(dayCount) // 找到数字起始位置
        // `indexOf` finds the first occurrence. This points at the number only because the fixed
        // prefix contains no digits or hyphens.
        val endIndex = startIndex + dayCount.length // 找到数字结束位置

        // 为数字字符设置颜色
        val foregroundColorSpanStar = ForegroundColorSpan(Color.parseColor("#FFED3437"))
        // Only the number range gets the colour; the rest of the sentence keeps the view's default
        // text colour.
        spannableStringStar.setSpan(
            foregroundColorSpanStar,
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.textDescribe.text = spannableStringStar
    }

    companion object {
        /**
         * The position is stored through the argument delegate and is clamped against the tab
         * count when the views are built.
         */
        fun newInstance(position: Int): AssistantMainFragment {
            val fragment = AssistantMainFragment()
            fragment.mPosition = position
            return fragment
        }
    }

}
