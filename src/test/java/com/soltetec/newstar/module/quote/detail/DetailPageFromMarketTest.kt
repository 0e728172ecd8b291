package com.soltetec.newstar.module.quote.detail

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.optional.OptionalStockManager
import chart.theme2.ChartTheme
import com.activeandroid.ActiveAndroid
import com.belromex.stock.fund.fragment.MainFundFragment
import com.belromex.stock.jiankuang.HsIntroductionFragment
import com.github.mikephil.vacharting.charts.CombinedChart
import com.nortevio.stock.chartmeta.ChartFragment
import com.nortevio.stock.chartmeta.fragment.IndividualDetailFragment
import com.nortevio.stock.chartmeta.model.LineType
import com.nortevio.stock.chartmeta.widget.LineTypeTab
import com.soltetec.jupiter.JobScreens
import com.soltetec.jupiter.JupiterApplication
import com.soltetec.jupiter.MainActivity
import com.soltetec.jupiter.R
import com.soltetec.jupiter.StandIns
import com.soltetec.jupiter.contentprovider.DatabaseContentProvider
import com.soltetec.jupiter.shadows.ShadowMMKV
import com.soltetec.jupiter.widget.CheckableLinearLayoutGroup
import com.soltetec.newstar.module.ma.MaSettingActivity
import com.soltetec.newstar.module.ma.MaSettingView
import com.soltetec.newstar.module.quote.quote.quotelist.HSQuoteListRankFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * From the start, against the stand-ins' data (src/test/resources/standin/market): the Market tab's 沪深
 * rank list shows the back end's stocks; a tap on 星河科技 opens its detail page, which shows the quote socket's price
 * and the stock's portrait tags, adds the stock to the watchlist on a tap, and shows under its time-share chart the
 * order book, whose 明细 and 大单 tabs show the quote socket's ticks and the back end's big orders; 五日 and 日K load
 * the five-day minutes and the daily K-line (through the K-line cache that DatabaseContentProvider initialises,
 * created here as a device creates the manifest's providers at process start), the selected tab's bar under its text; the daily K-line's dates
 * under its volume chart each show whole, clear of the others; a finger held on 分时 and on 日K shows the crosshair box,
 * each label beside its value inside its border, and no NaN; the axis labels under the full-screen button read; the 资金 tab shows the day's main-fund
 * flow and the 简况 tab the company profile from the HTTP back end; 板块 lists the stock's plates, 看点 its news, 研报
 * its analysts' ratings and reports and 财务 the key indicator and the statements (an indicator without data, once touched,
 * shows 暂无数据 and no more the title and period of the one before), a statement row opening on its quarters; the K-line's settings icon opens the chart settings sheet, whose 均线设置 opens the MA settings, where a typed
 * day shows in the K-line's legend once the stock page comes back (stopped and restarted); with the page slid up by a
 * finger until the chart stands under the title bar, a tap on the chart's full-screen button turns the page to
 * landscape, whose title bar shows the code and the price once, over the 盘口 rows, and under it the K-line wholly on
 * screen and nothing of the page below the chart; back turns it to portrait again, the rows under the chart back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [ShadowMMKV::class], instrumentedPackages = ["com.tencent.mmkv", "com.nortevio.logutil", "com.nortevio.encrypt"])
class DetailPageFromMarketTest {

    companion object {
        @JvmStatic @BeforeClass
        fun startStandIns() = StandIns.start(File("src/test/resources/standin/market"))

        @JvmStatic @AfterClass
        fun stopStandIns() = StandIns.stop()
    }

    @Before
    fun setUp() {
        // A device creates the manifest's providers before the Application's onCreate; Robolectric creates none.
        Robolectric.setupContentProvider(DatabaseContentProvider::class.java, "com.soltetec.jupiter")
        JupiterApplication.instance.initServices()   // as SplashActivity does once the privacy terms are agreed to
    }

    @After
    fun tearDown() {
        ActiveAndroid.dispose()
        ShadowMMKV.reset()   // the watchlist the test added to
    }

    private fun all(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { all(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> FragmentActivity.find(): T = all(supportFragmentManager.fragments).filterIsInstance<T>().first()

    @Test
    fun marketRowOpensTheDetailPageWithItsChartsAndTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<CheckableLinearLayoutGroup>(R.id.nav_group).getChildAt(1).performClick()
        JobScreens.until("the market tab's rank list") { runCatching { main.find<HSQuoteListRankFragment>() }.isSuccess }
        val rows = main.find<HSQuoteListRankFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        JobScreens.until("two rank rows") { rows.childCount == 2 }
        assertEquals(listOf("星河科技", "600123.SH", "12.34", "+5.20%"), JobScreens.texts(rows.getChildAt(0)))

        rows.getChildAt(0).performClick()
        val detailCtl = Robolectric.buildActivity(QuotationDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val detail = detailCtl.get()
        val page = detail.find<QuotationDetailFragment>().individualFragment
        JobScreens.until("the quote and the portrait tags") { page.tvRiskTags.text.isNotEmpty() && page.titleBar.priceView.text.toString() == "12.34" }
        assertTrue(JobScreens.texts(page.titleBar).toString(), JobScreens.texts(page.titleBar).containsAll(listOf("星河科技(600123.SH)", "12.34")))
        assertEquals("放量上涨 | 高成长 | 价值低估", page.tvRiskTags.text.toString())
        assertEquals("股东减持", page.tvRiskContent.text.toString())

        page.flOptionalToggle.performClick()
        JobScreens.until("the stock in the watchlist") { OptionalStockManager.containsMarketCode("sh600123") && page.tvOptional.isShown }

        val book = detail.find<IndividualDetailFragment>()
        JobScreens.until("the order book under the time-share chart") { book.requireView().isShown && "12.39" in JobScreens.texts(book.requireView()) }
        book.detailTab.performClick()
        JobScreens.until("the ticks") { "12.34" in JobScreens.texts(book.detailView) }
        book.bigOrderTab.performClick()
        JobScreens.until("the big orders") { JobScreens.texts(book.bigOrderView).containsAll(listOf("12500手", "8300手")) }

        val chart = detail.find<ChartFragment>()
        fun labelsReadUnderFullScreenButton() {   // the axis labels under the full-screen button: their text still stands out
            val root = chart.requireView(); val button = Rect().also { chart.fullscreenButton.getHitRect(it) }
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888); val under = mutableListOf<Pair<String, Rect>>()
            root.draw(object : Canvas(bmp) {
                override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                    super.drawText(text, x, y, paint)
                    val b = Rect().also { paint.getTextBounds(text, 0, text.length, it) }; val w = paint.measureText(text)
                    val r = RectF(b).apply { offset(x - w * paint.textAlign.ordinal / 2, y) }.also { matrix.mapRect(it) }
                    Rect().also { r.roundOut(it) }.takeIf { it.intersect(button) }?.let { under += text to it }
                }
            })
            val contrast = under.map { (t, r) -> t to (r.left until r.right).flatMap { x -> (r.top until r.bottom).map { y -> Color.luminance(bmp.getPixel(x, y)) } }
                .let { (it.max() + 0.05) / (it.min() + 0.05) } }   // the text's colour against the ground under the button
            assertTrue(contrast.toString(), contrast.isNotEmpty() && contrast.all { it.second >= 3 })
        }
        JobScreens.until("the time-share chart") { chart.avgChartView?.adapter?.quoteList.orEmpty().isNotEmpty() }
        labelsReadUnderFullScreenButton()
        // a finger held on a chart past the long-press timeout: the crosshair box shows each label beside its value, all
        // inside the box's border (drawn), on screen, and the chart draws no NaN
        fun longPress(on: View, box: View, name: String): Map<String, String?> {
            val at = Rect().also { on.getGlobalVisibleRect(it) }
            var t = 0L
            fun touch(action: Int) = detail.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, at.exactCenterX(), at.exactCenterY(), 0))
            JobScreens.until("the crosshair box under the held finger") {   // a quote push meanwhile clears it: lift, press again
                t = SystemClock.uptimeMillis()
                touch(MotionEvent.ACTION_DOWN)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L))
                box.isShown.also { if (!it) touch(MotionEvent.ACTION_UP) }
            }
            JobScreens.shot(detail, name)
            val drawn = mutableListOf<String>()
            val shot = Bitmap.createBitmap(detail.window.decorView.width, detail.window.decorView.height, Bitmap.Config.ARGB_8888)
            detail.window.decorView.draw(object : Canvas(shot) {
                override fun drawText(text: String, x: Float, y: Float, paint: Paint) { drawn += text; super.drawText(text, x, y, paint) }
            })
            touch(MotionEvent.ACTION_UP)
            assertTrue(drawn.toString(), drawn.none { "NaN" in it })
            fun rect(v: View) = Rect().also { v.getGlobalVisibleRect(it) }
            fun tree(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())
            val border = rect(box.findViewById(com.nortevio.stock.chartmeta.R.id.ll_marker_content))
            val shown = tree(box).filterIsInstance<TextView>().filter { JobScreens.texts(it).isNotEmpty() }
            assertTrue(border.toString(), shown.all { rect(it).let { r -> r.width() == it.width && r.height() == it.height && border.contains(r) } })
            assertEquals(listOf(true, true), listOf(border.left + 1, border.right - 2).map { shot.getPixel(it, border.centerY()) == ChartTheme.defaultTheme.volumeStyle.lineColor })
            return shown.associate { l -> l.text.toString() to shown.filter { rect(it).left >= rect(l).right && rect(it).centerY() in rect(l).top..rect(l).bottom }.minByOrNull { rect(it).left }?.text?.toString() }
        }
        val avgBox = longPress(chart.avgChartView, chart.avgMarkView, "avg-mark")
        assertEquals(avgBox.toString(), listOf("12.34", "12.08", "+5.20%", "92手"), listOf("价格", "均价", "涨幅", "成交量").map { avgBox[it] })
        chart.lineTypeTab.findViewById<View>(com.nortevio.stock.chartmeta.R.id.tv_AVG2).performClick()
        JobScreens.until("the five-day minutes") { chart.lineType == LineType.avg5d && chart.avg5dChartView?.adapter?.quoteList.orEmpty().isNotEmpty() }
        chart.lineTypeTab.findViewById<View>(com.nortevio.stock.chartmeta.R.id.tv_1d).performClick()
        JobScreens.until("the daily K-line") { chart.lineType == LineType.k1d && chart.klineChartView?.adapter?.quoteList.orEmpty().size == 21 }
        assertEquals(12.34f, chart.klineChartView.adapter.quoteList.last().close, 0.001f)
        val dayK = chart.lineTypeTab.findViewById<LineTypeTab>(com.nortevio.stock.chartmeta.R.id.tv_1d)   // the selected tab's bar drawn under its text
        val barTops = mutableListOf<Float>()
        dayK.draw(object : Canvas(Bitmap.createBitmap(dayK.width, dayK.height, Bitmap.Config.ARGB_8888)) {
            override fun drawRoundRect(l: Float, t: Float, r: Float, b: Float, rx: Float, ry: Float, paint: Paint) { barTops += t }
        })
        assertTrue("bar at $barTops, text to ${dayK.titleText.bottom}", barTops.isNotEmpty() && barTops.all { it >= dayK.titleText.bottom })
        labelsReadUnderFullScreenButton()
        val charts = chart.requireView()   // the 日K's dates (under its volume chart) read each on its own: whole, none over another
        val dates = mutableListOf<Pair<Float, Float>>()
        charts.draw(object : Canvas(Bitmap.createBitmap(charts.width, charts.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                if (Regex("\\d{4}-\\d\\d-\\d\\d").matches(text)) dates += x to x + paint.measureText(text)
            }
        })
        assertTrue(dates.toString(), dates.size >= 2 && dates.all { it.first >= 0 && it.second <= charts.width }
            && dates.sortedBy { it.first }.zipWithNext().all { (a, b) -> a.second < b.first })
        val klineBox = longPress(chart.klineChartView, chart.klineMarkView, "kline-mark")
        assertEquals(klineBox.toString(), listOf("11.73", "12.46", "11.64", "12.34", "+0.61", "+5.20%", "1923手", "0.02%"),
            listOf("开", "高", "低", "收", "涨跌", "涨幅", "成交量", "换手").map { klineBox[it] })
        chart.lineTypeTab.findViewById<View>(com.nortevio.stock.chartmeta.R.id.fl_fq_setting_l).performClick()
        JobScreens.idle()
        val sheet = chart.fqBottomDialog.requireView()
        assertTrue(JobScreens.texts(sheet).toString(), JobScreens.texts(sheet).containsAll(listOf("前复权", "集合竞价", "均线设置", "确定")))
        sheet.findViewById<View>(com.nortevio.stock.chartmeta.R.id.ll_ma).performClick()
        val maIntent = shadowOf(detail).nextStartedActivity
        assertEquals(MaSettingActivity::class.java.name, maIntent.component?.className)
        detailCtl.pause().stop()   // the MA page covers the stock page
        val ma = JobScreens.open(maIntent)
        ma.findViewById<MaSettingView>(R.id.average_four).findViewById<EditText>(com.soltetec.common.data.R.id.et_day).setText("15")
        ma.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(ma.isFinishing)
        detailCtl.restart().resume()
        // the legend takes its text as the K-line draws (the shot draws the page)
        JobScreens.until("the typed MA in the legend") { JobScreens.shot(detail, "ma-legend"); "15:" in chart.tvIndexLabel.text }
        JobScreens.shot(detail, "ma-legend")

        // the page slid up by a finger until the chart stands just under the title bar, its full-screen button tapped:
        // landscape (the device turns: the handled config change) shows the landscape title and under it the chart, its
        // K-line wholly on screen, and nothing of the page below it; back in portrait the rows under the chart are back
        fun rect(v: View) = Rect().also { assertTrue("${v.javaClass.simpleName} on screen: $it", v.getGlobalVisibleRect(it)) }
        JobScreens.finger(detail, "3079.85手", dy = rect(page.titleBar).bottom - rect(page.chartView).top)
        assertTrue(rect(page.chartView).toString(), rect(page.chartView).top - rect(page.titleBar).bottom in 0..60)   // less the touch slop's step
        JobScreens.finger(detail, chart.fullscreenButton)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, detail.requestedOrientation)
        RuntimeEnvironment.setQualifiers("w740dp-h360dp-land-xxhdpi")
        detailCtl.configurationChange()
        JobScreens.until("the landscape title bar's 盘口 rows") { "盘口" in JobScreens.texts(page.titleBar) }
        JobScreens.shot(detail, "landscape")
        val bar = JobScreens.texts(page.titleBar)
        assertEquals(bar.toString(), listOf(1, 1), listOf("600123", "12.34").map { f -> bar.count { f in it } })
        val kline = rect(chart.klineChartView)   // the K-line under the title bar, wholly on screen
        assertTrue(kline.toString(), kline.height() == chart.klineChartView.height && kline.top >= rect(page.titleBar).bottom)
        JobScreens.assertTitleAbove(detail, page.titleBar, listOf(chart.landscapeTabLayout, chart.klineChartView, chart.indexChartView))   // tabs, chart and volume wholly on screen under the title
        JobScreens.finger(detail, chart.landLineTypeTab.findViewById(com.nortevio.stock.chartmeta.R.id.tv_AVG))   // 分时: its chart, volume part and time axis too
        JobScreens.until("the landscape time-share") { chart.lineType == LineType.avg && chart.avgChartView.isShown }
        JobScreens.assertTitleAbove(detail, page.titleBar, listOf(chart.avgChartView, chart.avgVolumnChartView))
        val below = listOf("股东减持", "违法违规", "六维选股", "看点", "新闻")   // the rows and the tab pager under the chart
        assertTrue(JobScreens.texts(detail).toString(), JobScreens.texts(detail).none { it in below })

        detail.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))   // back: portrait again
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, detail.requestedOrientation)
        assertFalse(detail.isFinishing)
        RuntimeEnvironment.setQualifiers("w360dp-h740dp-xxhdpi")
        detailCtl.configurationChange()
        JobScreens.until("the portrait title bar") { JobScreens.texts(page.titleBar).let { "盘口" !in it && "星河科技(600123.SH)" in it } }
        assertEquals(below, JobScreens.texts(detail).filter { it in below })

        val tabs = page.slidingTabLayout
        fun tap(title: String) = (0 until tabs.tabCount).first { tabs.getTitleView(it).text.toString() == title }
            .let { (tabs.getChildAt(0) as ViewGroup).getChildAt(it).performClick() }
        tap("板块")
        JobScreens.until("the stock's plates") { JobScreens.texts(detail).containsAll(listOf("星河概念", "卫星通信")) }
        tap("看点")
        JobScreens.until("the stock's news") { JobScreens.texts(detail).containsAll(listOf("新闻", "公告", "星河科技中标低轨卫星终端项目")) }
        tap("资金")
        JobScreens.until("the day's fund flow") { runCatching { detail.find<MainFundFragment>().tvMainInput.text.isNotEmpty() }.getOrDefault(false) }
        val fund = detail.find<MainFundFragment>()
        assertEquals(listOf("500.00", "250.00", "250.00"), listOf(fund.tvMainInput, fund.tvMainOutput, fund.tvMainInputPure).map { it.text.toString() })
        tap("研报")
        JobScreens.until("the research reports") { JobScreens.texts(detail).containsAll(listOf("买入", "星河科技：卫星终端放量，维持买入评级", "星河证券")) }
        tap("财务")
        JobScreens.until("the key indicator and the statements") { JobScreens.texts(detail).containsAll(listOf("营业收入", "2025三季报", "利润表", "营业总收入", "15.20亿")) }
        // 关键指标's chart: a bar per report period, oldest first, as high as its share of the tallest and labelled with
        // its value (drawn), and the tongbi line
        val keyChart = detail.findViewById<View>(com.belromex.stock.R.id.combineChart) as CombinedChart
        val bars = keyChart.barData.getDataSetByLabel("one", false)
        assertEquals(listOf("0.842", "1.000"), (0 until bars.entryCount).map { "%.3f".format(bars.getEntryForIndex(it).y) })
        assertEquals(listOf(0.12f, 0.1875f), keyChart.lineData.dataSets[0].let { l -> (0 until l.entryCount).map { l.getEntryForIndex(it).y } })
        val labels = mutableListOf<String>()
        keyChart.draw(object : Canvas(Bitmap.createBitmap(keyChart.width, keyChart.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { labels += text }
        })
        assertTrue(labels.toString(), labels.containsAll(listOf("12.80亿", "15.20亿")))
        // a real touch on 净利润, whose answer has no report data: 暂无数据, and the model's blank answer clears 营业收入's title and period
        val keyTabs = detail.findViewById<View>(com.belromex.stock.R.id.rcFiSelect) as RecyclerView
        val netProfit = (0 until keyTabs.childCount).map { keyTabs.getChildAt(it) }.first { "净利润" in JobScreens.texts(it) }
        (keyTabs.parent as View).let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true) }   // scrolled up to 关键指标
        val r = Rect()   // the tabs whole on screen, the pages come to rest (drawn frames settle the pager)
        JobScreens.until("the 关键指标 tabs on screen") { JobScreens.shot(detail, "finance-empty"); val was = Rect(r); netProfit.getGlobalVisibleRect(r) && r.width() == netProfit.width && r == was }
        JobScreens.finger(detail, netProfit)
        fun shown(id: Int) = detail.findViewById<View>(id).let { if (it is TextView && JobScreens.texts(it).isNotEmpty()) it.text.toString() else null }
        JobScreens.until("暂无数据 under cleared title and period") { JobScreens.shot(detail, "finance-empty")
            listOf(com.belromex.stock.R.id.tvProfit, com.belromex.stock.R.id.tvMonth, com.belromex.stock.R.id.emptyView).map(::shown) == listOf(null, null, "暂无数据") }
        JobScreens.tap(detail, "15.20亿")
        JobScreens.until("the statement row's quarters") { JobScreens.texts(detail).containsAll(listOf("24年报", "17.80亿", "查看更多")) }
        tap("简况")
        val intro = detail.find<HsIntroductionFragment>()
        JobScreens.until("the company profile") { intro.companyNameText.text.isNotEmpty() }
        assertEquals("星河科技股份有限公司", intro.companyNameText.text.toString())
        assertEquals("通信设备", intro.industryText.text.toString())
    }
}
