/*
 * Shows, in a ViewPager with a tab strip, only the watchlist group whose name equals 全部, and opens
 * the stock setting screen from a settings icon. The pager is built in onViewCreated. It is
 * rebuilt when a StatusInfo event with selected set to true arrives, and events only arrive while
 * the fragment is visible, because event-bus registration follows the lazy visible and invisible
 * callbacks. A rebuild is skipped when the shared view model is not dirty and the adapter's group
 * names still match the filtered names. The page listener keeps currentPage up to date, and that
 * index is handed to the settings screen.
 */
package com.soltetec.newstar.module.quote.metaassistant.fragment

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.model.status.StatusInfo
import app.quote.util.NetworkToasts
import app.support.numbers.runOnMainThread
import app.support.numbers.setThrottleClickListener
import app.viewmodel.ViewModelUtil
import com.nortevio.arch.ShareViewModel
import com.lorneza.data.Stock
import com.soltetec.jupiter.databinding.FragmentAssistantOptionalFragmentBinding
import com.soltetec.newstar.module.quote.optional.OptionalFragmentViewModel
import com.soltetec.newstar.module.quote.optional.OptionalPageAdapter
import com.soltetec.newstar.module.quote.optional.hotStock.BaseMVVMSubscribeFragment
import com.soltetec.newstar.module.quote.optional.manager.GroupStockName
import com.soltetec.newstar.module.quote.setting.OptionalStockSettingActivity
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import optional.GroupNameFilter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssistantOptionalFragment : BaseMVVMSubscribeFragment<OptionalFragmentViewModel, FragmentAssistantOptionalFragmentBinding>() {

    //当前展示的tab位置
    private var currentPage: Int = 0

    private var stocks = ArrayList<Stock>()

    /**
     * Kept so the old listener can be removed before a rebuilt pager gets a new one; without this
     * each rebuild would add one more listener.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun refreshUi() {
    }

    override fun fetchStocks(): List<Stock> {
        return stocks
    }

    override fun onVisibleLazy(firstShow: Boolean) {
        super.onVisibleLazy(firstShow)
        // Registering here and unregistering in onInvisibleLazy means group-change events reach
        // this fragment only while it is visible.
        EventBus.getDefault().register(this)
        val context = requireContext()
        NetworkToasts.showNetworkErrorIfOffline(context)
    }

    override fun onInvisibleLazy(firstHide: Boolean) {
        super.onInvisibleLazy(firstHide)
        EventBus.getDefault().unregister(this)
    }

    /**
     * ASYNC delivery runs this off the main thread, so the rebuild is posted to the main thread
     * before it touches views; a null selected counts as false.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onSyncOptional(event: StatusInfo) {
        if (event.selected == true) {
            runOnMainThread {
                setupViewPager()
            }
        }
    }

    override fun initViewModel() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        setupSettingClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 监听分组名称是否变化
     */
    private fun isGroupNamesUnchanged(): Boolean {
        val viewModel = ViewModelUtil.createViewModel(this.requireContext().applicationContext, ShareViewModel::class.java)
        // A dirty shared view model forces a rebuild, and the flag is cleared here, so only the
        // first check after a change sees it.
        if (viewModel != null && viewModel.isDirty) {
            viewModel.clearDirty()
            return false
        } else {
            // With no adapter or no old names there is nothing to compare, so false makes the
            // caller build the pager.
            val adapter = this.binding.contentPager.adapter as? OptionalPageAdapter ?: return false
            val oldG = adapter.getGroupNames()
            if (oldG == null || oldG.isEmpty()) {
                return false
            }
            var newG = ArrayList<String>()
            for (i in GroupNameFilter.getMarketFilteredGroupNames()) {
                if (i.groupName == "全部") {
                    //只显示全部分组
                    newG.add(i.groupName)
                }
            }
            // The lists are compared through their string forms: if the adapter holds one group
            // named 全部 and the filter still returns it, both sides read [全部] and the rebuild is
            // skipped.
            return newG.toString() == oldG.map { it.groupName }.toString()
        }
    }


    private fun setupSettingClick() {
        binding.ivOptionalSetting.setThrottleClickListener(500) {
            openOptionalManage()
        }
    }

    /**
     * 打开编辑分组
     */
    private fun openOptionalManage() {
        // Returns early when the fragment has no activity, because the intent is built from it.
        activity ?: return
        val intent = OptionalStockSettingActivity.createIntent(requireActivity(), currentPage)
        activity!!.startActivity(intent)
        // Records an analytics click event once the settings screen has been started.
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("enter_optional_manage_page")
            .withParam("page_title", "optional_manage_page")
            .withParam("page_source", "optional_page")
            .track()
    }


    private fun setupViewPager() {
        // Stops when the fragment has no context or host, because the view model lookup and the
        // adapter both need the context.
        if (context == null || host == null) {
            return
        }
        if (isGroupNamesUnchanged()) {
            return
        }
        val groupNames = ArrayList<GroupStockName>()
        for (group in GroupNameFilter.getMarketFilteredGroupNames()) {
            if (group.groupName == "全部") {
                groupNames.add(group)
            }
        }

        // Each rebuild replaces the old adapter with a new one that holds only the groups that
        // passed the name filter.
        val stockPageAdapter = OptionalPageAdapter(requireContext(), childFragmentManager, groupNames, true)
        binding.apply {
            contentPager.adapter = stockPageAdapter
            tabLayout.setViewPager(contentPager)
            tabLayout.setSnapOnTabClick(true)

            pageChangeListener?.let { contentPager.removeOnPageChangeListener(it) }
            val listener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, position0ffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    currentPage = position
                }
            }
            pageChangeListener = listener
            contentPager.addOnPageChangeListener(listener)
            // The offscreen limit is set to the page count, so every group page stays alive while
            // the user swipes.
            contentPager.offscreenPageLimit = stockPageAdapter.count
            tabLayout.apply {
                // After each rebuild the first tab is selected and the strip is redrawn from the
                // new adapter.
                setCurrentTab(0)
                notifyDataSetChanged()
            }
        }

    }

    companion object {

        fun newInstance(): AssistantOptionalFragment {
            return AssistantOptionalFragment()
        }

    }
}
