/*
 * Hosts the fund-flow screen: a swipeable pager of tab pages whose content and starting tab come
 * from intent extras written by start(). onCreate must read those extras before building the pager
 * and title, since both depend on showOptional and groupIndex. The refresh button posts a
 * FundFlowRefreshEvent on the default EventBus, and page changes update groupIndex and call
 * trackSwitchTab.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import app.banner3.BasePresenter

import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.common.data.R
import com.soltetec.jupiter.R.id
import com.soltetec.jupiter.R.layout
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.module.quote.optional.fundFlow.adapter.OptionalFundFlowPageAdapter
import com.soltetec.newstar.module.quote.optional.fundFlow.widget.SwipeViewPager
import com.soltetec.newstar.provider.framework.NBBaseActivity

import app.finance2.FundFlowRefreshEvent

import org.greenrobot.eventbus.EventBus

import quote.plate.trackSwitchTab

/**
 * 资金流向
 */
class FundFlowActivity : NBBaseActivity<BasePresenter<*, *>>(), View.OnClickListener {

    /**
     * Index of the selected pager page. It is set from the intent at creation and then follows the
     * user's tab switches.
     */
    private var groupIndex: Int = 0
    /**
     * When false, the pager is built without the optional page and the title reads 主力资金.
     */
    private var showOptional: Boolean = true

    fun bindClickListeners() {
        findViewById<ImageView>(id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(id.fund_flow_refresh_iv).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view throws here because of the !! operator.
        when (v!!.id) {
            id.fund_flow_refresh_iv -> EventBus.getDefault().post(FundFlowRefreshEvent())

            R.id.iv_back -> finish()
        }
    }

    /**
     * Extras are read first, so the adapter, starting page and title all see the launch values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout.activity_fund_flow)
        readIntentExtras()
        setupViewPager()
        bindClickListeners()
        initTitle()
    }

    fun initTitle() {
        if (!showOptional) {
            findViewById<MediumBoldTextView>(id.tv_title).text = "主力资金"
        }
    }

    fun setupViewPager() {
        with(findViewById<SwipeViewPager>(id.view_pager_optional_fund_flow)) {
            adapter = OptionalFundFlowPageAdapter(supportFragmentManager, showOptional)
        }
        with(findViewById<SwipeViewPager>(id.view_pager_optional_fund_flow)) {
            setSwipeEnable(true)
            // Keeping every page offscreen means no page is destroyed when the user switches tabs.
            offscreenPageLimit = adapter!!.count
        }
        // The tabs are bound only after the adapter is set, so they take their titles from it.
        findViewById<SlidingTabLayout>(id.tab_layout_optional_fund_flow)?.setViewPager(findViewById<SwipeViewPager>(id.view_pager_optional_fund_flow))
        with(findViewById<SwipeViewPager>(id.view_pager_optional_fund_flow)) {
            // Opens the requested page. For example, CONCEPT_FUND_FLOW opens at 2 when
            // showOptional is true and at 1 when it is false.
            currentItem = groupIndex
        }
        with(findViewById<SwipeViewPager>(id.view_pager_optional_fund_flow)) {
            this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    groupIndex = position
                    trackSwitchTab(position)
                }
            })
        }
    }

    override fun getBrandColor(): Int {
        return getThemeColor(R.color.white)
    }

    fun readIntentExtras() {
        // 读取传递过来的参数
        intent.run {
            // If the extra is missing, the default is OPTIONAL_FUND_FLOW's index 0, the first
            // page.
            groupIndex = getIntExtra(INTENT_GROUP_INDEX, FundFlowType.OPTIONAL_FUND_FLOW.containOptionalGroupIndex)
            showOptional = getBooleanExtra(SHOW_OPTIONAL, true)
        }
    }

    companion object {

        fun start(context: Context, fundFlowType: FundFlowType, showOptional: Boolean) {
            val intent = Intent(context, FundFlowActivity::class.java)
            // The page index depends on showOptional, because the enum gives separate indexes for
            // layouts with and without the optional page.
            intent.putExtra(INTENT_GROUP_INDEX, if (showOptional) fundFlowType.containOptionalGroupIndex else fundFlowType.noContainOptionalGroupIndex)
            intent.putExtra(SHOW_OPTIONAL, showOptional)
            if (context !is Activity) {
                // Android requires this flag to start an activity from a context that is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        private const val INTENT_GROUP_INDEX = "INTENT_GROUP_INDEX"
        private const val SHOW_OPTIONAL = "SHOW_OPTIONAL"
    }

}
