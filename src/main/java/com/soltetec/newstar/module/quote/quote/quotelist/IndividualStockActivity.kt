/*
 * Screen with a ViewPager of stock-movement lists under a sliding tab bar, plus a title-bar icon
 * that opens a transaction-type dialog. onCreate reads the index, type code, category, source and
 * ignore-save flag from the intent. It builds the views and then the view model. The view model's
 * abnormal type decides whether the icon is shown and is passed to the dialog when tapped. Network
 * reconnect events reload the types, and the companion helpers build the launching intent with the
 * same extra keys.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.format2.ClickThrottle
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.common.data.R
import com.soltetec.newstar.base.titlebar.UniteTitleBar
import com.soltetec.newstar.module.quote.quote.quotelist.individualstock.StockAbnormalViewModel
import com.soltetec.newstar.module.quote.quote.quotelist.widget.TransactionTypeDialogFragment
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.sina.ggt.httpprovider.data.quote.StockAbnormalType
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import app.event.NetworkConnectEvent
import app.navigation.Bundles
import app.navigation.registerSubscriber
import app.navigation.unregisterSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.banner3.BasePresenter
import stock.track.StockEventTracker

class IndividualStockActivity : NBBaseActivity<BasePresenter<*, *>>() {

    /**
     * Page to select initially, taken from the "index" extra and defaulting to 0.
     */
    var index: Int = 0
    private var viewModel: StockAbnormalViewModel? = null
    private var stockAbnormalType: StockAbnormalType? = null
    private var typeCode: String? = null
    private var source: String? = null
    private var category: String? = null
    /**
     * Passed unchanged to the pager adapter, the view model load and the dialog.
     */
    private var ignoreSave = false
    private var titleBar: UniteTitleBar? = null

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(StockAbnormalViewModel::class.java).apply {
            abnormalTypeLiveData.observe(this@IndividualStockActivity, Observer {
                // Kept so the dialog opens with the latest type, and a null type hides the icon so
                // the dialog cannot be opened without one.
                stockAbnormalType = it
                if (it == null) {
                    titleBar?.ivRight?.visibility = View.GONE
                } else {
                    titleBar?.ivRight?.visibility = View.VISIBLE
                }
            })
            // The first load is started after the observer is attached so its result updates the
            // icon.
            loadAbnormalTypes(ignoreSave, typeCode, category)
        }
    }

    private fun setupView() {
        titleBar = findViewById(R.id.title_bar)
        titleBar?.setDividerVisible(false)

        titleBar?.setRightIconAction {
            // Rapid repeated taps are dropped so only one dialog is shown.
            if (!ClickThrottle.isFastClick) {
                TransactionTypeDialogFragment.show(supportFragmentManager, stockAbnormalType, ignoreSave)
            }
        }
        val pagerAdapter = IndividualStockPagerAdapter(ignoreSave, typeCode, category, this, supportFragmentManager)
        val tabLayout = findViewById<SlidingTabLayout>(R.id.tab_index)
        val viewPager = findViewById<ViewPager>(R.id.view_pager).apply {
            adapter = pagerAdapter
            // Setting the limit to the page count keeps every page alive when switching tabs
            // instead of recreating it.
            offscreenPageLimit = pagerAdapter.count
        }
        // Tab titles are taken in order from the string array resource.
        tabLayout.setViewPager(viewPager, viewPager.resources.getStringArray(R.array.tab_individual_stock))
        viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Position 0 is tracked with one label and any other position with the other, in
                // both analytics events.
                SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick").withElementContent("switch_ggydlist_tab")
                        .withParam("title", if (position == 0) "hushengu" else "my_optional").track()
                SensorsDataNewHelper.SensorsDataBuilder("switch_tab").withParam("page_title", "stock_change")
                        .withParam("tab_title", if (position == 0) "A_stock" else "optional").track()
            }
        })
        viewPager.currentItem = index
    }

    override fun getBrandColor() = getThemeColor(R.color.white)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered from onCreate to onDestroy, so reconnect events arrive even while the screen
        // is in the background.
        registerSubscriber(this)
        setContentView(R.layout.activity_individual_stock)
        index = intent.getIntExtra("index", 0)
        typeCode = intent.getStringExtra("key_type_code")
        category = intent.getStringExtra("key_category")
        source = intent.getStringExtra("source")
        ignoreSave = intent.getBooleanExtra("key_ignore_save", false)
        // setupView runs before initViewModel so titleBar is assigned before the observer can
        // change the icon.
        setupView()
        initViewModel()
        StockEventTracker.trackEnterFluctuationPage(source)
    }

    override fun onDestroy() {
        unregisterSubscriber(this)
        super.onDestroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkConnectEvent(event: NetworkConnectEvent?) {
        // Reloads the abnormal types with the same arguments as the first load once the network
        // comes back.
        viewModel?.loadAbnormalTypes(ignoreSave, typeCode, category)
    }

    companion object {

        /**
         * Sets only index and source, so typeCode and category read as null in onCreate. A context
         * that is not an Activity gets FLAG_ACTIVITY_NEW_TASK so the start can happen outside an
         * activity stack.
         */
        fun launch(activity: Context, index: Int, source: String? = "other") {
            val intent = Bundles.intentFor(activity, IndividualStockActivity::class.java,
                "index" to index, "source" to source)
            if (activity !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
        }

        /**
         * Unlike launch, typeCode and category default to empty strings rather than being absent,
         * and no new-task flag is added.
         */
        fun launchWithOptions(
            activity: Context,
            index: Int,
            ignoreSave: Boolean = false,
            typeCode: String? = "",
            category: String? = "",
            source: String? = "other"
        ) {
            activity.startActivity(Bundles.intentFor(activity, IndividualStockActivity::class.java,
                "index" to index, "key_ignore_save" to ignoreSave, "key_type_code" to typeCode,
                "key_category" to category, "source" to source))
        }
    }
}
