/*
 * Hosts a three-tab sentiment screen for one stock. onCreate reads the stock and the tab position
 * from the arguments, and onViewCreated then builds a tab strip and a ViewPager whose pages come
 * from an EmotionAdapter. The strip and the pager keep each other in step through two listeners.
 * Each tab selection is also sent to tracking along with the incoming tab position.
 */
package com.soltetec.newstar.module.quote.detail.hs

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.lorneza.data.Stock
import com.soltetec.jupiter.databinding.FragmentIndividualEmotionBinding
import com.soltetec.newstar.base.framework.BaseMVPViewBindingFragment
import com.soltetec.newstar.module.headline.ushk.USHKFragment
import com.soltetec.newstar.module.quote.detail.hs.adapter.EmotionAdapter
import app.banner3.BasePresenter
import app.quote6.getNewsTypeName
import app.quote6.getSentimentName
import com.sina.ggt.sensorsdata.track

/**
 * Description: 个股情绪面fragment
 *
 */
class IndividualEmotionFragment : BaseMVPViewBindingFragment<BasePresenter<*, *>, FragmentIndividualEmotionBinding>() {
    private var stock: Stock? = null
    //传递而来，0代表资讯

    private var tabPosition :Int = 0

    private var adapter: EmotionAdapter? = null

    companion object{

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = this.arguments
        if (arguments != null){
            // These are read here, before onViewCreated, so that setupViewPager can pass them to
            // the adapter; with no arguments, tabPosition stays 0 and stock stays null.
            tabPosition = arguments.getInt("tab_position")
            stock = arguments.getParcelable("stock_hs_quote_news")
        }
    }

    override fun createBinding(): FragmentIndividualEmotionBinding = FragmentIndividualEmotionBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * 设置tab
     */
    private fun setupTabLayout() {
        // One entry is built per adapter title, so the strip and the pager have the same count
        // (three) and matching indices; the two trailing 0 values are passed to TabItem2 as they
        // stand.
        val tabData = ArrayList<com.flyco.tablayout.listener.CustomTabEntity>()
        for (i in EmotionAdapter.getTabTitles().indices) {
            val item = USHKFragment.TabItem2(EmotionAdapter.getTabTitles()[i], 0, 0)
            tabData.add(item)
        }
        binding.tabLayout.setTabData(tabData)
        binding.tabLayout.setOnTabSelectListener(object : com.flyco.tablayout.listener.OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
                // The first argument is the position passed in by the host, not the tapped tab;
                // for example, tabPosition 0 and a tap on the third tab record newsType 0 and
                // sentimentType 2.
                trackEmotionClick(tabPosition, position)

            }

            override fun onTabReselect(position: Int) {

            }
        })
    }

    private fun trackEmotionClick(newsType: Int,sentimentType: Int){
        track("click_emotion_button",
            ("title" to getSentimentName(sentimentType)),
            ("type" to getNewsTypeName(newsType))
        )
    }

    /**
     * 初始化views
     */
    private fun setupViews() {
        setupTabLayout()
        setupViewPager()

    }

    private fun setupViewPager() {
        adapter = EmotionAdapter(tabPosition,childFragmentManager,stock)
        binding.viewPager.adapter = adapter
        // With three pages, a limit of 3 keeps every page's fragment after a swipe, while
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible one.
        binding.viewPager.offscreenPageLimit = 3
        //ViewPager改变，tab也跟着变化
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Swipes reach the tab strip only through this listener; taps go the other way
                // through onTabSelect.
                binding.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
