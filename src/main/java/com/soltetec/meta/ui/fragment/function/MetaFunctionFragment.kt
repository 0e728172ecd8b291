/*
 * Shows a vertical list of feature menu items for one market and symbol, plus a language-switch
 * button, with the root hidden until a caller shows it. Once the view model is ready, it requests
 * the menu list. The menu observer preloads each item's icons, hands the list to the adapter and
 * reselects the last intent code. Both the menu observer and the language-list observer run one
 * visibility check, so the button appears only when both lists are non-empty. Tapping the button
 * runs the login flow, opens the language sheet and highlights the button until the sheet's
 * callback clears it.
 */
package com.soltetec.meta.ui.fragment.function

import com.bumptech.glide.load.engine.DiskCacheStrategy
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppConfigHelper
import app.login3.LoginManager
import app.navigation.optionalArgument
import app.support.numbers.setGone
import support.setGone
import app.support.numbers.setThrottleClickListener
import support.setThrottleClickListener
import app.support.numbers.setVisible
import support.setVisible
import app.support.numbers.setVisibleOrGone
import support.setVisibleOrGone
import com.soltetec.utils.NetworkUtils as NetworkUtils2
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.bumptech.glide.Glide
import com.soltetec.meta.R
import com.soltetec.meta.data.LanguageData
import com.soltetec.meta.data.feature.MetaFeatureMenuItem
import com.soltetec.meta.databinding.MetaFunctionFragmentLayoutBinding
import com.soltetec.meta.ui.dialog.language.LanguageViewModel
import com.soltetec.meta.ui.dialog.language.SelectLanguageBottomSheetFragment
import com.soltetec.meta.ui.fragment.feature.MetaFeatureViewModel
import likeaction.clickRightBar
import util.ToastUtils

class MetaFunctionFragment: BaseMVVMFragment<MetaFeatureViewModel, MetaFunctionFragmentLayoutBinding>() {

    companion object {
        fun newInstance(market: String?, symbol: String?): MetaFunctionFragment {
            return MetaFunctionFragment().also {
                it.market = market
                it.symbol = symbol
            }
        }
    }

    /**
     * newInstance assigns these before the fragment is shown, and onViewModelReady passes them to
     * getFeatureMenuList.
     */
    private var market: String? by optionalArgument()
    private var symbol: String? by optionalArgument()
    /**
     * The adapter's click lambda calls this first and then calls clickRightBar with the item's
     * menu name.
     */
    var menuItemClickListener: ((item: MetaFeatureMenuItem, position: Int) -> Unit)? = null

    // 最近一次选中的 intentCode，菜单数据刷新后用于重新选中
    private var intentCode: String? = null

    private val selectedTextColor by lazy {
        Color.parseColor("#ED3437")
    }
    private val defaultTextColor by lazy {
        // The colour and icons come from AppConfigHelper.context, not the fragment's own context.
        ContextCompat.getColor(AppConfigHelper.context, R.color.text_666)
    }
    private val selectedIcon : Drawable? by lazy {
        ContextCompat.getDrawable(AppConfigHelper.context, R.drawable.ic_language_selected)
    }
    private val defaultIcon: Drawable? by lazy {
        ContextCompat.getDrawable(AppConfigHelper.context, R.drawable.ic_language_default)
    }

    private val menuAdapter by lazy {
        MetaFunctionAdapter { item, position ->
            menuItemClickListener?.invoke(item, position)
            clickRightBar(item.menuName)

        }
    }

    private val languageViewModel by lazy {
        // findInstance may return null, so every use goes through a safe call and the language
        // features are skipped when it is absent.
        LanguageViewModel.findInstance()
    }

    override fun initViews() {
        if (isAdded) {
            getViewBinding().apply {
                // The root starts gone, and only setRootVisibility(true) reveals it.
                root.setGone()

                tvChangeLanguage.setThrottleClickListener(500) {
                    // The sheet opens only after login succeeds: 1 ms later with a stored token,
                    // otherwise 800 ms later.
                    val startShowDelay = if (AppConfigHelper.hasUserToken()) 1L else 800L
                    LoginManager.startLoginOnSuccess(requireContext()) {
                        tvChangeLanguage.postDelayed(
                            { showLanguageSheet() },
                            startShowDelay
                        )
                    }

                }

                functionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                functionRecyclerView.adapter = this@MetaFunctionFragment.menuAdapter
            }
        }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun initViewModel() {
        bindViewModel {
            featureMenuList.observe(viewLifecycleOwner) { list ->
                list.forEach {
                    // A null icon URL becomes an empty string, which is still passed to Glide.
                    // With the DATA strategy, only the fetched source data is kept on disk for
                    // later loads.
                    val iconUrl = it.icon ?: ""
                    Glide.with(requireContext())
                        .load(iconUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .preload()

                    val uncheckIconUrl = it.uncheckIcon ?: ""
                    Glide.with(requireContext())
                        .load(uncheckIconUrl)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .preload()
                }
                // Selection is reapplied after setData because selectMenuItemByIntentCode may have
                // run before any data existed and matched nothing then.
                menuAdapter.setData(list)
                intentCode?.let {
                    selectMenuItemByIntentCode(it)
                }

                // The language list may have loaded before the menus, so visibility is rechecked
                // with its current value.
                showOrGoneLanSwitcher(languageViewModel?.languageListLiveData?.value)
            }
        }

        languageViewModel?.apply {
            val changeLanguageText = getViewBinding().tvChangeLanguage

            // 观察虚拟语言选择变化
            observeLiveData(virtualLanguageLiveData) { selectedLanguage ->
                changeLanguageText.text = if (AppConfigHelper.hasUserToken()) {
                    selectedLanguage.language
                } else {
                    "选方言"
                }
            }

            // 观察语言列表变化
            observeLiveData(languageListLiveData) { languages ->
                showOrGoneLanSwitcher(languages)
            }
        }
    }

    override fun onViewModelReady() {
        // The result arrives through the featureMenuList observer set up in initViewModel.
        getViewModel().getFeatureMenuList(market, symbol, "jzdmx_menu_main")
    }

    /**
     * 更新语言按钮的选中状态
     */
    private fun updateLanguageButtonState(isSelected: Boolean) {
        // Check if fragment is attached
        if (!isAdded) {
            // The sheet's callback can run later, so the binding is touched only while the
            // fragment is added.
            return
        }
        getViewBinding().tvChangeLanguage.apply textView@{
            this.setTextColor(if (isSelected) selectedTextColor else defaultTextColor)
            val drawable = if (isSelected) selectedIcon else defaultIcon
            drawable?.apply {
                // setCompoundDrawables needs explicit bounds. It uses the drawable's minimum size
                // and places it in the left slot.
                setBounds(0, 0, minimumWidth, minimumHeight)
                this@textView.setCompoundDrawables(this, null, null, null)
            }
        }
    }

    /**
     * 获取各个Tab 菜单项
     */
    fun getMenuItems(): List<MetaFeatureMenuItem> {
        // Before the first load finishes, this returns an empty list.
        return getViewModel().featureMenuList.value ?: emptyList()
    }

    /**
     * 选中特定的菜单项
     * 通过IntentCode选中
     */
    fun selectMenuItemByIntentCode(intent: String) {
        if (!isAdded) return
        // The code is stored before the lookup so the observer can retry it when new menu data
        // arrives.
        this.intentCode = intent
        // This is -1 when no item matches, for example while the adapter is still empty.
        val targetPosition = menuAdapter.getData().indexOfFirst {
            it.intentCode == intent
        }
        menuAdapter.selectPosition(targetPosition)
    }

    /**
     * 设置Root 节点是否展示, 默认初始化为Gone
     */
    fun setRootVisibility(show: Boolean) {
        if (isAdded && isAdded) {
            getViewBinding().root.setVisibleOrGone(show)
        }
    }

    private fun showOrGoneLanSwitcher(languages: List<LanguageData>?) {
        val changeLanguageText = getViewBinding().tvChangeLanguage
        // For example, if languages are loaded but the menu list is null or empty, the button
        // stays gone.
        val shouldShow = !languages.isNullOrEmpty() && !getViewModel().featureMenuList.value.isNullOrEmpty()
        if (shouldShow) {
            changeLanguageText.setVisible()
        } else {
            changeLanguageText.setGone()
        }
    }

    private fun showLanguageSheet() {
        // When offline, only a toast is shown and the button keeps its unselected look.
        if (NetworkUtils2.isNetworkAvailable(context)) {
            // 设置按钮为选中状态
            updateLanguageButtonState(true)

            val languageSheet = SelectLanguageBottomSheetFragment(initialHeight = null) {
                // When the sheet calls back, the highlight set just above is cleared.
                updateLanguageButtonState(false)
            }
            languageSheet.show(childFragmentManager, "")

        } else {
            ToastUtils.showToast(requireContext(), "网络异常")
        }
    }
}
