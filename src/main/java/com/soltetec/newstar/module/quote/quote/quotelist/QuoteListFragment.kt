/*
 * Builds the market quote screen. Three child list fragments are created, stored in an
 * insertion-ordered map keyed by class simple name, and handed to a pager adapter that drives the
 * tab layout. Each page selection is reported as an analytics click event whose title comes from
 * the page index. The host calls startFragments and stopFragments to subscribe this fragment to
 * the default EventBus and to pass visibility on to the children. These calls should alternate,
 * because EventBus rejects a second registration of the same subscriber. While subscribed, a
 * TabIndexEvent switches to the requested page after a short delay.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.soltetec.jupiter.R
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.quote.state.TabIndexEvent
import app.stock.adapter.QuoteTabPagerAdapter
import app.support.numbers.setClickListener
import support.setClickListener
import com.nortevio.arch.NBLazyFragment
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.utils.StatusBarUtil
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import kotlinx.android.synthetic.main.fragment_quote_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.BasePresenter2

class QuoteListFragment : NBLazyFragment<BasePresenter2<*, *>>() {

    private var hsFragment: HSQuoteListFragment? = null
    private var kcFragment: KCQuoteListFragment? = null
    private var bkFragment: BKQuoteListFragment? = null

    /**
     * linkedMapOf keeps insertion order, so the pages follow the order in initFragments: HS at 0,
     * KC at 1, BK at 2.
     */
    private val fragmentsByName = linkedMapOf<String, Fragment>()

    override fun getLayoutResource(): Int = R.layout.fragment_quote_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setupViewPager, since the adapter is built from fragmentsByName and
        // would otherwise get an empty map.
        initFragments()
        setupViewPager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initFragments() {
        hsFragment = HSQuoteListFragment().also {
            fragmentsByName[HSQuoteListFragment::class.java.simpleName] = it
        }
        kcFragment = KCQuoteListFragment().also {
            fragmentsByName[KCQuoteListFragment::class.java.simpleName] = it
        }
        bkFragment = BKQuoteListFragment().also {
            fragmentsByName[BKQuoteListFragment::class.java.simpleName] = it
        }
    }

    private fun setupViewPager() {
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(requireContext())
        (quote_tab_layout.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = statusBarHeight
        }.let {
            quote_tab_layout.layoutParams = it
        }

        val adapter = QuoteTabPagerAdapter(requireContext(), childFragmentManager, fragmentsByName)
        view_pager.adapter = adapter
        // The limit equals the page count, so every page stays attached and keeps its view while
        // the user switches tabs.
        view_pager.offscreenPageLimit = adapter.count

        quote_tab_layout.setupDefaultTabs(0, view_pager)
        iv_search.setClickListener {
            activity?.startActivity(
                SearchActivity.createIntentWithSource(activity, true, "market_page")
            )
        }
        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                trackTabSwitch(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        })
    }

    /**
     * Positions without a case fall back to "hushen", the same title as position 0.
     */
    private fun trackTabSwitch(position: Int) {
        SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent("switch_market_tab").withParam("title",
            when (position) {
                0 -> "hushen"
                1 -> "kcb"
                2 -> "bankuai"
                3 -> "ganggu"
                4 -> "meigu"
                else -> "hushen"
            }
        ).track()
    }

    fun selectTab(index: Int) {
        // Elvis binds tighter than the comparison, so this reads (count ?: 0) > index. With no
        // adapter the count is 0 and no positive index is applied. With three pages, index 2 is
        // selected and index 3 is ignored.
        if (view_pager.adapter?.count ?: 0 > index) {
            view_pager.currentItem = index
        }
    }

    fun findTabPosition(tabName: String): Int? {
        // Returns null when there is no pager, no adapter of this type, no titles, or no matching
        // title. Otherwise it returns the first index of that title.
        return (view_pager?.adapter as? QuoteTabPagerAdapter)?.let {
            val titles = it.getTitles()
            if (titles != null && titles.contains(tabName)) titles.indexOf(tabName) else null
        }
    }

    fun stopFragments() {
        EventBus.getDefault().unregister(this)
        hsFragment?.setParentInvisible()
        kcFragment?.onParentInvisible()
        bkFragment?.onParentInvisible()
    }

    fun startFragments() {
        EventBus.getDefault().register(this)
        hsFragment?.setParentVisible()
        kcFragment?.onParentVisible()
        bkFragment?.onParentVisible()
    }

    /**
     * 处理切换标签事件：延迟 100 毫秒后切换到事件指定的标签页。
     *
     * @param event 事件对象，包含要选择的标签索引。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabIndexEvent(event: TabIndexEvent) {
        // The switch is posted 100 ms later on the view's handler. If the view is already null,
        // nothing is posted and the event is dropped.
        view?.postDelayed({
            // Checked again inside the delayed block, because the view may be destroyed before it
            // runs.
            if (view_pager != null) {
                selectTab(event.tabIndex)
            }
        }, 100)
    }

    companion object

}
