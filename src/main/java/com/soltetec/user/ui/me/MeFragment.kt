/*
 * Builds the user's "me" screen, which has a header that depends on login state, a list of service
 * icons and a logout entry. initViews wires the click handlers and shows a placeholder day count.
 * initViewModel observes the icon list and a count that is shown as days. onVisibleLazy reloads
 * the icons each time the fragment becomes visible. EventBus events, registered in onViewCreated
 * and unregistered in onDestroy, refresh the header and icons. Icons that need login go through
 * LoginHelper.loginForResult and navigate only after a successful login.
 */
package com.soltetec.user.ui.me

import app.share3.UserHelper
import ui.me.MeIconAdapter
import android.app.Instrumentation
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.user.R
import com.soltetec.user.databinding.UserFragmentMeBinding
import com.soltetec.user.ui.setting.NewAboutUsActivity
import com.soltetec.user.ui.setting.UserSettingViewModel
import com.soltetec.user.ui.userinfo.UserInfoActivity
import com.soltetec.views.StandardTitleBar
import com.sina.ggt.httpprovider.data.IconListInfo
import com.belromex.view.recyclerview.adapter.BaseMultiTypeAdapter
import app.config2.AppInfo
import app.dialog7.AlertDialogBuilder
import app.event.NetworkConnectEvent
import events.NetworkStatusEvent
import app.event.StringFlagEvent
import app.event.UserInfoRefreshEvent as SyncUserInfoEvent
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setThrottleClickListener
import app.support.numbers.setVisible
import imageloader.loadImageWithOptions
import app.login.LoginCallback
import app.login.LoginHelper
import app.nugget.navigation.NavigationRouter
import app.quote.util.NetworkToasts
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.news2.RouterServices
import statusbar.setLightStatusBar

@Route(path = "/user/me")
class MeFragment : BaseMVVMFragment<MeViewModel, UserFragmentMeBinding>() {

    companion object {
        fun newInstance(): MeFragment {
            return MeFragment()
        }
    }

    /**
     * Holds a copy of the last non-empty icon list received. The empty-list tap handler checks it
     * to decide whether to show the offline toast.
     */
    private var iconList: List<IconListInfo>? = null
    private val adapter: BaseMultiTypeAdapter by lazy {
        BaseMultiTypeAdapter()
    }

    /**
     * Created and bound to this fragment's lifecycle on first access, which happens only when the
     * user confirms logout.
     */
    private val settingViewModel: UserSettingViewModel by lazy {
        ViewModelProvider(this)[UserSettingViewModel::class.java].apply { bindLifecycle(this@MeFragment) }
    }

    override fun initViews() {
        // Registering the adapter before attaching it makes every IconListInfo item render through
        // MeIconAdapter, with taps sent to handleIconClick.
        adapter.register(IconListInfo::class.java, MeIconAdapter(::handleIconClick))
        binding.rvService.adapter = adapter
        // The header row, the name and the avatar all share one handler, which opens user info or
        // login depending on login state.
        binding.rlHeadLogin.setClickListener { openUserInfo() }
        binding.tvName.setClickListener { openUserInfo() }
        binding.civHeadPortrait.setClickListener { openUserInfo() }
        binding.titleBar.setListener { item, _ -> onTitleBarAction(item) }

        // The 500 ms throttle stops rapid taps from stacking several logout dialogs.
        binding.consLogOut.setThrottleClickListener(500L) {
            showLogoutDialog()
        }
        // Passing null shows the "- -" placeholder until the observed count arrives.
        showDaysTogether(null)
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)

        // Every time the fragment becomes visible, the network toast check and the header state
        // run again.
        NetworkToasts.showNetworkErrorIfOffline(requireContext())
        updateLoginState(UserHelper.getUserHelper().isLoggedIn())
        // The icon list reloads on every call, whether firstShow is true or false.
        bindViewModel { loadIconList() }
    }

    override fun initViewModel() {
        val binding = binding
        bindViewModel {
            iconListData.observe(this@MeFragment) { icons ->
                if (icons.isNullOrEmpty()) {
                    if (adapter.list.isEmpty()) {
                        if (iconList.isNullOrEmpty()) {
                            // Tapping the empty list retries the network check
                            binding.rvService.setClickListener {
                                if (iconList.isNullOrEmpty()) {
                                    NetworkToasts.showNetworkErrorIfOffline(requireContext())
                                }
                            }
                        }
                    }
                } else {
                    // The cached list and the adapter each receive their own copy of the emitted
                    // list.
                    iconList = icons.toList()
                    adapter.setNewData(icons.toList())
                }
            }
            // Each emitted value, including null, is passed to showDaysTogether, and null brings
            // back the "- -" placeholder.
            observeLiveData(getUnreadCount()) { daysTogether ->
                showDaysTogether(daysTogether)
            }
        }
        // The count is requested only when logged in. Otherwise the placeholder stays.
        refreshMyInfo()
    }

    /**
     * Handle icon item click. AboutUs entries open their own activity, login-required
     * entries pass through the login gate first, everything else is routed directly.
     */
    private fun handleIconClick(icon: IconListInfo) {
        // Special UI: AboutUs opens a dedicated activity
        if (icon.content?.contains("AboutUs") == true || icon.content?.contains("aboutus") == true) {
            // content cannot be null here because the contains check above returned true.
            NewAboutUsActivity.start(requireContext(), "", icon.content!!)
            return
        }

        // Login-required items go through source-specific login gate
        if (icon.needsLogin()) {
            // If content is null, nothing happens. Content containing "myCollection" uses login
            // source "like", and all other content uses "mine".
            icon.content?.let { content ->
                checkLoginThen(
                    if (content.contains("myCollection")) "like" else "mine",
                ) {
                    NavigationRouter.tryNavigate(requireContext(), icon.content, "", "mine")
                }
            }
            return
        }

        // Default: route the content directly
        NavigationRouter.tryNavigate(requireContext(), icon.content, "", "mine")
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registerSubscriber call in onViewCreated.
        unregisterSubscriber(this)
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMeViewRefreshEvent(event: StringFlagEvent?) {
        // A null event or a null flag is treated as logged out, which hides the name, description
        // and logout row.
        updateLoginState(event?.flag ?: false)
        refreshMyInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetWorkStatusChanged(event: NetworkStatusEvent?) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        // Reloads the icons when the network comes back. The call is skipped if viewModel is null.
        viewModel?.loadIconList()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncUserInfoEvent(event: SyncUserInfoEvent) {
        // Login state comes from AppInfo, not from the event's contents.
        binding.run { updateLoginState(AppInfo.isLoggedIn()) }
    }


    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.let { setLightStatusBar(it, true, activity) }
        // Registration happens here, so the @Subscribe handlers fire only after the view exists.
        registerSubscriber(this)
        viewModel?.resetWelfareTrigger()
    }

    /**
     * Starts the login flow for [source] and runs [callback] once it returns a result.
     */
    private fun checkLoginThen(source: String, callback: () -> Unit) {
        LoginHelper.loginForResult(
            requireActivity(),
            source,
            object : LoginCallback() {
                // Only a successful login runs the callback. Because onFailed is empty, a
                // cancelled or failed login does nothing.
                override fun onSuccess(result: Instrumentation.ActivityResult) {
                    callback()
                }

                override fun onFailed() {}
            },
        )
    }

    /**
     * Does nothing when the fragment has no activity. A user who is not logged in is sent to login
     * with source "nickname".
     */
    private fun openUserInfo() = activity?.let {
        if (UserHelper.getUserHelper().isLoggedIn()) {
            UserInfoActivity.start(requireContext())
        } else {
            LoginHelper.login(it, "nickname")
        }
    }

    private fun refreshMyInfo() {
        if (AppInfo.isLoggedIn()) {
            viewModel?.loadUnreadCount()
        }
    }

    /**
     * Touching outside the dialog does not dismiss it. Only the positive button triggers logout,
     * through settingViewModel.
     */
    private fun showLogoutDialog() {
        activity?.let { context ->
            AlertDialogBuilder(context)
                .setMessageText(context.getString(R.string.setting_logout_tips))
                .setNegativeText("取消")
                .setPositiveText("退出")
                .setOnPositiveClickListener(::onLogoutConfirmed)
                .setCanceledOutside(false)
                .show()
        }
    }

    private fun onLogoutConfirmed(view: View) {
        settingViewModel.logout()
    }

    private fun updateLoginState(state: Boolean) {
        showUserInfo(state)
    }

    /**
     * When logged in, the avatar loads from headImage, using an empty string if that is null, at
     * 50 dp. The name, description and logout row are shown, and the login prompt is hidden. When
     * logged out, those visibilities are reversed, and the avatar is reset to the default resource
     * at the end of the method.
     */
    private fun showUserInfo(isShow: Boolean) {
        binding.civHeadPortrait.apply {
            if (isShow) {
                loadImageWithOptions(UserHelper.getUserHelper().getUser().headImage ?: "", dpToPx(50), R.mipmap.ic_avatar_circle_pink, R.mipmap.ic_avatar_circle_pink)
            }
        }
        binding.tvName.apply {
            if (isShow) {
                setVisible()
                text = UserHelper.getUserHelper().getUser().nickname
            } else {
                setGone()
            }
        }
        binding.tvDes.apply {
            if (isShow) {
                setVisible()
            } else {
                setGone()
            }
        }
        binding.tvLogin.apply {
            if (isShow) {
                setGone()
            } else {
                setVisible()
            }
        }
        binding.consLogOut.apply {
            if (isShow) {
                setVisible()
            } else {
                setGone()
            }
        }
        if (!isShow) {
            binding.civHeadPortrait.setImageResource(R.mipmap.ic_avatar_circle_pink)
        }
    }

    /**
     * For 12 the text becomes "云帆数字人伴您同行 12 天". The nine-character prefix plus a space puts the
     * number at index 10, so characters 10 to 11 are colored. For null, "- -" spans 10 to 12.
     */
    private fun showDaysTogether(dayNumbers: Int?) {
        val numberStr = if (dayNumbers != null) {
            "$dayNumbers"
        } else "- -"

        val spannableString = SpannableString("云帆数字人伴您同行 $numberStr 天")

        // indexOf finds the number because the prefix contains no digits or '-'.
        val numberStrIndex = "云帆数字人伴您同行 $numberStr 天".indexOf(numberStr)
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FFED3437")), numberStrIndex, numberStrIndex + numberStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.tvDes.text = spannableString
    }

    private fun onTitleBarAction(item: StandardTitleBar.TitleBarItemType) {
        // Only the left icon is handled, and it finishes the host activity. Any other title bar
        // item is ignored.
        if (item == StandardTitleBar.TitleBarItemType.TYPE_LEFT_ICON) {
            activity?.finish()
        }
    }
}
