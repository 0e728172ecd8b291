/*
 * Builds the industry ranking screen: a title bar, a non-swipeable ViewPager of
 * NorthPlateDayAdapter pages, and a tab layout bound to that pager. Each page change sends a
 * "switch_tab" tracking event that names the period tab. While subscribed to the event bus,
 * incoming CyreNexUpdateTime events fill the small subtitle with the data's update time.
 */
package com.soltetec.newstar.module.quote.quote.cyrenex.plate

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.soltetec.jupiter.databinding.FragmentCyreNexPlateBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.quote.quote.cyrenex.adapter.NorthPlateDayAdapter
import com.sina.ggt.httpprovider.data.cyrenex.CyreNexUpdateTime
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import presenter.BasePresenter2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.support.numbers.orDefault
import stock.format.orDefault
import extensions.orDefault
import com.sina.ggt.sensorsdata.track

/**
 * 北向资金行业榜
 */
class CyreNexPlateFragment : BaseMVPViewBindingFragment<BasePresenter2<*,*>, FragmentCyreNexPlateBinding>() {
    /**
     * Created lazily on first use in initViews, after childFragmentManager is available.
     */
    private val adapter by lazy {
        NorthPlateDayAdapter(childFragmentManager)
    }

    override fun createBinding(): FragmentCyreNexPlateBinding {
        return FragmentCyreNexPlateBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroyView. While registered, wechatEvent
        // receives CyreNexUpdateTime on the main thread.
        registerSubscriber()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        unregisterSubscriber()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() = with(mViewBinding) {
        //标题栏
        titleBar.apply {
            ivTitleLeft.setOnClickListener { activity?.finish() }
            tvTitleCenter.text = "北向资金行业榜"
        }
        //主体页面
        viewPager.adapter = adapter
        // Swiping is off, so pages change only through the tab layout bound on the next line.
        viewPager.setScrollEnable(false)
        tabLayout.setViewPager(viewPager)
        // Setting the limit to the number of periods keeps every period page attached while the
        // user switches tabs.
        viewPager.offscreenPageLimit = NorthPlateDayAdapter.periods.size
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                trackTabSwitch(position)
            }
        })
    }

    private fun trackTabSwitch(i: Int) {
        // Indexes 0 to 3 map to fixed tracking names; any other index sends an empty tab_title.
        val tabTitle = when (i) {
            0 -> "nearly_one_day"
            1 -> "nearly_five_days"
            2 -> "nearly_twenty_day"
            3 -> "nearly_sixty_day"
            else -> ""
        }
        track(
                "switch_tab",
                "page_title" to "north_bound_industry_page",
                "tab_title" to tabTitle
        )
    }

    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatEvent(event: CyreNexUpdateTime) {
        mViewBinding.titleBar.run {
            // A time containing "1970" is treated as no data and shows "- -" with no "更新" suffix;
            // a null time fails this check because null == true is false.
            if (event.time?.contains("1970") == true){
                tvSmallTitleCenter.text = "- -"
                return@run
            }
            // A null time reaches this line and shows as "- -更新", because orDefault replaces only
            // the time part.
            tvSmallTitleCenter.text = "${orDefault(event.time, "- -")}更新"
        }
    }

}
