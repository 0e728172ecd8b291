/*
 * Shows the detail screen for one hot topic, identified by an id carried in the launching Intent.
 * onCreate reads that id before super.onCreate, sets up the pager, tabs and pie chart styling,
 * then asks the presenter to load. The presenter reports back through the HotTopicListView
 * callbacks. showTopicDetail fills the header and the description, showUpDownInfo draws the
 * up/down/flat/stop counts as a pie chart and a list, and onRefreshFinished hides the chart block.
 * The description's collapse logic runs on the first pre-draw after its text is set, because a
 * TextView's line count is only known after layout.
 */
package com.soltetec.newstar.module.quote.hottopic

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.util3.ChartStyleUtil
import com.github.mikephil.chartingmeta.charts.PieChart
import com.github.mikephil.chartingmeta.data.PieData
import com.github.mikephil.chartingmeta.data.PieDataSet
import com.github.mikephil.chartingmeta.data.PieEntry
import com.soltetec.common.data.R
import com.soltetec.jupiter.R.id
import com.soltetec.newstar.module.quote.hottopic.adapter.HotTopicChartListAdapter
import com.soltetec.newstar.module.quote.hottopic.adapter.HotTopicDetailPageAdapter
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.soltetec.newstar.support.widget.FixedIndicatorTabLayout
import com.soltetec.newstar.support.widget.FixedNestedScrollView
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicChartListInfo
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicListInfo
import com.sina.ggt.httpprovidermeta.data.quote.hottopic.HotTopicUpDownInfo
import com.sina.ggt.sensorsdata.SensorsDataNewHelper
import hottopic.HotTopicDetailPresenter
import app.hottopic.view.HotTopicListView

import com.google.android.material.tabs.TabLayout

/**
 *  Description 题材热点详情
 */
class HotTopicDetailActivity : NBBaseActivity<HotTopicDetailPresenter>(), HotTopicListView {

    /**
     * Set in onCreate from the launch extra, or to an empty string when the extra is missing. It
     * is passed to both the presenter and the page adapter, so it must be assigned before either
     * is created.
     */
    private lateinit var topicId: String
    private lateinit var pageAdapter: HotTopicDetailPageAdapter

    companion object {

        /**
         * Extra key under which createIntent stores the topic id and onCreate reads it back.
         */
        private val topicIdKey = "topic_id_key"

        fun getTopicIdKey() = topicIdKey

        /**
         * Builds the launch intent, putting the id under the same key that onCreate reads.
         */
        fun createIntent(context: Context, id: String): Intent {
            val intent = Intent(context, HotTopicDetailActivity::class.java)
            intent.putExtra(getTopicIdKey(), id)
            return intent
        }
    }

    /**
     * Binds the presenter to the current topicId, so this lateinit field has to be assigned before
     * this runs.
     */
    override fun createPresenter(): HotTopicDetailPresenter {
        return HotTopicDetailPresenter(topicId, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent != null) {
            topicId = intent.getStringExtra(topicIdKey) ?: ""
        }
        // topicId is assigned before super.onCreate, so it is already set for the base activity's
        // setup.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hot_topic_detail)
        setupPageAndTabs()
        // Loading starts only after the views and the adapter exist, so the presenter's callbacks
        // find every view they touch.
        presenter.loadData()
    }

    private fun setupPageAndTabs() {
        ChartStyleUtil.stylePieCenterText(this, findViewById<PieChart>(id.pie_chart))
        pageAdapter = HotTopicDetailPageAdapter(topicId, this, supportFragmentManager)
        findViewById<ViewPager>(id.view_pager).adapter = pageAdapter
        // A page limit equal to the page count keeps every page alive once created, so switching
        // tabs does not rebuild them.
        findViewById<ViewPager>(id.view_pager).offscreenPageLimit = pageAdapter.count
        findViewById<FixedIndicatorTabLayout>(id.tab_layout).setupWithViewPager(findViewById<ViewPager>(id.view_pager))
        findViewById<FixedIndicatorTabLayout>(id.tab_layout).addOnTabSelectedListener(TabSelectionListener())
        // The scroll view's height is 0 until its first layout. This listener waits for a non-zero
        // height, gives the page container exactly that height, then removes itself so it applies
        // once. For example, a scroll view 1600px tall yields a full-width container 1600px tall.
        findViewById<FixedNestedScrollView>(id.scroll_view).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height = findViewById<FixedNestedScrollView>(id.scroll_view).height
                if (height != 0) {
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                    findViewById<LinearLayout>(id.ll_view_page_container).layoutParams = params
                    // removeOnGlobalLayoutListener exists only from API 16. Older devices need the
                    // deprecated name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        findViewById<FixedNestedScrollView>(id.scroll_view).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        findViewById<FixedNestedScrollView>(id.scroll_view).viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                }
            }
        })
    }

    /**
     * Hides the chart block together with its divider.
     */
    override fun onRefreshFinished() {
        findViewById<LinearLayout>(id.ll_chart).visibility = View.GONE
        findViewById<View>(id.chart_divider).visibility = View.GONE
    }

    override fun showUpDownInfo(info: HotTopicUpDownInfo) {
        showPieChart(info)
        showChartList(info)
    }

    /**
     * A new adapter is built on each call with four rows in a fixed order (up, down, flat, stop).
     * Zero counts are included, unlike in the pie chart.
     */
    private fun showChartList(info: HotTopicUpDownInfo) {
        val adapter = HotTopicChartListAdapter()
        val list = ArrayList<HotTopicChartListInfo>()
        list.add(HotTopicChartListInfo("up", info.up))
        list.add(HotTopicChartListInfo("down", info.down))
        list.add(HotTopicChartListInfo("flat", info.flat))
        list.add(HotTopicChartListInfo("stop", info.stop))
        adapter.setNewData(list)
        findViewById<RecyclerView>(id.rv_chart_list).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(id.rv_chart_list).adapter = adapter
    }

    /**
     * A category gets a slice only when its count is above zero. Its color is appended in the same
     * branch, so colors stay index-aligned with entries. For example, up=5, down=0, flat=2, stop=0
     * gives two slices, red then the light divider color. If every count is zero, the data set is
     * empty but the center text still shows the total.
     */
    private fun showPieChart(info: HotTopicUpDownInfo) {
        val yVals = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        if (info.up > 0) {
            yVals.add(PieEntry(info.up.toFloat(), "up"))
            colors.add(resources.getColor(R.color.common_quote_red))
        }
        if (info.down > 0) {
            yVals.add(PieEntry(info.down.toFloat(), "down"))
            colors.add(resources.getColor(R.color.common_quote_green))
        }
        if (info.flat > 0) {
            yVals.add(PieEntry(info.flat.toFloat(), "flat"))
            colors.add(resources.getColor(R.color.common_pager_divide_light))
        }
        if (info.stop > 0) {
            yVals.add(PieEntry(info.stop.toFloat(), "stop"))
            colors.add(resources.getColor(R.color.common_quote_title_grey))
        }
        val dataSet = PieDataSet(yVals, null)
        dataSet.sliceSpace = 2f
        dataSet.colors = colors
        dataSet.setDrawValues(false)
        val data = PieData(dataSet)
        // The center label uses info.total as given, not the sum of the slices.
        findViewById<PieChart>(id.pie_chart).centerText = "总家数:${info.total}"
        findViewById<PieChart>(id.pie_chart).data = data
        findViewById<PieChart>(id.pie_chart).postInvalidate()
    }

    /**
     * Collapses the event description to three lines and shows an expand/collapse toggle
     * when the text is longer than that.
     */
    private fun refreshDescription() {
        // lineCount is only valid after layout, which is why showTopicDetail calls this from a
        // pre-draw listener.
        if (findViewById<TextView>(id.tv_topic_desc).lineCount > 3) {
            // Captures the full line count before the text is clamped to three lines. The expand
            // branch uses it to restore the full height.
            val lineCount = findViewById<TextView>(id.tv_topic_desc).lineCount
            findViewById<ImageView>(id.tv_desc_expand).visibility = View.VISIBLE
            findViewById<ImageView>(id.tv_desc_expand).setImageDrawable(resources.getDrawable(R.mipmap.ic_hot_topic_txt_expand))
            findViewById<ImageView>(id.tv_desc_expand).setOnClickListener {
                // A current lineCount above three is treated as expanded, so the click collapses
                // the text. Otherwise it expands the text to the saved count and tracks the open
                // event. With five-line text, the first click shows all five lines and the next
                // click collapses back to three.
                if (findViewById<TextView>(id.tv_topic_desc).lineCount > 3) {
                    findViewById<TextView>(id.tv_topic_desc).setLines(3)
                    findViewById<TextView>(id.tv_topic_desc).ellipsize = TextUtils.TruncateAt.END
                    findViewById<ImageView>(id.tv_desc_expand).setImageDrawable(resources.getDrawable(R.mipmap.ic_hot_topic_txt_expand))
                } else {
                    SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                            .withElementContent("click_open_qudongshijian")
                            .track()
                    findViewById<TextView>(id.tv_topic_desc).setLines(lineCount)
                    findViewById<ImageView>(id.tv_desc_expand).setImageDrawable(resources.getDrawable(R.mipmap.ic_hot_topic_txt_back))
                }
            }
            // The collapsed state is applied only after the listener is attached, so the text
            // starts clamped with the expand icon showing.
            findViewById<TextView>(id.tv_topic_desc).setLines(3)
            findViewById<TextView>(id.tv_topic_desc).ellipsize = TextUtils.TruncateAt.END
        } else {
            // Text of three lines or fewer needs no toggle.
            findViewById<ImageView>(id.tv_desc_expand).visibility = View.GONE
        }
    }

    override fun showTopicDetail(info: HotTopicListInfo) {
        // An empty name and a score of 0 both show the "- -" placeholder.
        findViewById<TextView>(id.tv_topic_name).text = if (TextUtils.isEmpty(info.name)) "- -" else info.name
        findViewById<TextView>(id.tv_topic_hit).text = (if (info.score == 0) "- -" else info.score.toString())
        // Formats to two decimals, with a plus sign only when positive: 1.5 gives "+1.50%", -0.3
        // gives "-0.30%" and 0 gives "0.00%". The color that follows matches the sign: red for
        // positive, green for negative and gray for zero.
        findViewById<TextView>(id.tv_topic_range).text = (if (info.updown > 0) "+" + (String.format("%.2f", info.updown)) + "%" else String.format("%.2f", info.updown) + "%")
        if (info.updown > 0) {
            findViewById<TextView>(id.tv_topic_range).setTextColor(resources.getColor(R.color.common_quote_red))
        } else if (info.updown < 0) {
            findViewById<TextView>(id.tv_topic_range).setTextColor(resources.getColor(R.color.common_quote_green))
        } else {
            findViewById<TextView>(id.tv_topic_range).setTextColor(resources.getColor(R.color.common_quote_gray))
        }
        if (TextUtils.isEmpty(info.event)) {
            findViewById<TextView>(id.tv_topic_desc).visibility = View.GONE
        } else {
            findViewById<TextView>(id.tv_topic_desc).visibility = View.VISIBLE
            findViewById<TextView>(id.tv_topic_desc).text = "驱动事件：" + info.event
            // Runs refreshDescription once, just before the newly set text is drawn, then
            // unregisters itself. Returning true lets that draw proceed.
            findViewById<TextView>(id.tv_topic_desc).viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    refreshDescription()
                    findViewById<TextView>(id.tv_topic_desc).viewTreeObserver.removeOnPreDrawListener(this)
                    return true
                }

            })
        }
    }

    /**
     * Only reselection sends a tracking event. Tab 0 and every other tab report different element
     * contents, and selecting or unselecting a tab does nothing here.
     */
    class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
            SensorsDataNewHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent(if (tab.position == 0) "click_zhuti_xiangguan_news" else "click_zhuti_xiangguan_stock")
                    .track()
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
        }

    }

}
