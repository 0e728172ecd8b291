/*
 * Shows plate heat and plate gain as two switchable heat maps, each with a matching time-label
 * bar, plus plate counts and intro or reminder text. Callers first call updateDisplay to set the
 * row limit, period, plate index and page type, then pass results to showHotData, showRateData or
 * showError. Each tab renders only its first non-empty model: rows are trimmed to maxCount, time
 * labels come from the first plate with 20 or more points, and every plate becomes a 20-cell row.
 * The tab switch and a global layout listener read the shared loaded and no-data flags, counts and
 * measured heights to decide what is visible.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.main.item.hot

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.soltetec.jupiter.R
import com.soltetec.newstar.base.support.widget.MediumBoldTextView
import com.soltetec.newstar.module.quote.quote.quotelist.vane.detail.PlateHotDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.ErrorView
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.PlateHotTitleBar
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.hotmap.HeapMapView
import com.soltetec.newstar.module.quote.quote.quotelist.vane.view.hotmap.latest.HotTextView
import com.sina.ggt.httpprovider.data.plate.HotModel
import com.sina.ggt.httpprovider.data.plate.PlateHotModel
import app.util3.DateFormatUtil
import app.support.numbers.dpToPx
import extensions.dpToPx
import app.support.numbers.getScreenHeight
import app.support.numbers.setClickListener
import app.support.numbers.setGone
import app.support.numbers.setVisible
import app.support.numbers.setVisibleOrGone
import util.display.ColorLevelUtils
import util.display.EventTracker
import zennetix.ZenneTixData
import zennetix.RectItemBean
import extensions.getScreenHeight

/**
 * Description: 整合板块热度相关内容的 View
 *
 */
class PlateHotView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Maps a view id to the view found for it, filled lazily by findCachedView; an id that finds
     * nothing is not stored, so it is looked up again next time.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Either TYPE_HOME or TYPE_DETAIL, set by updateDisplay; it picks which no-data and error
     * views showState uses and whether the layout listener switches between the intro and reminder
     * variants.
     */
    private var type = TYPE_HOME

    // 热度总数
    private var hotTotal = -1
    // 涨幅总数
    private var rateTotal = -1

    /**
     * Upper bound on how many plates getLimitedList passes on for rendering.
     */
    private var maxCount = 20

    // 周期
    private var period = "1"
    // 所属板块
    private var plateIndex = 0

    /**
     * Set to true by buildHotItems when any cell of that tab is padded or missing, and handed to
     * the title bar after data arrives and on every tab switch.
     */
    private var hotNoData = false
    private var rateNoData = false

    /**
     * Becomes true once the first non-empty model of that tab is rendered; later models for the
     * same tab are not rendered again, and while it is false the map placeholder stays visible for
     * that tab.
     */
    private var hotLoaded = false
    private var rateLoaded = false

    /**
     * Filled by runnables posted in observeViewSizes, so they stay 0 until the first layout pass
     * has run.
     */
    private var screenHeight = 0
    private var introHeight = 0
    private var reminderHeight = 0

    /**
     * Must be assigned before either error view's retry is tapped; a lateinit property read before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mRetryListener: () -> Unit

    // 点击监听函数，告知上层点击的切换项下标，树状图/涨幅图
    lateinit var mClickListener: (selected: Int) -> Unit

    /**
     * 0 is the heat tab and 1 the gain tab, written by the title bar switch listener and read by
     * the layout listener.
     */
    private var selectedTab = 0

    /**
     * The global layout listener currently registered by updateDisplay, kept so it can be removed.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Screen x and y of the map container, written once after the first layout; only the y value
     * at index 1 is used for the bottom calculation.
     */
    private val mapLocation = IntArray(2)


    /**
     * Inflation must come before every findCachedView call; the initial loading state is shown
     * with type still TYPE_HOME.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.item_quote_plate_hot, this)
        initScreenHeight()
        observeViewSizes()
        bindListeners()
        showState(false, loading = true, noData = false, success = false)
    }

    private fun initScreenHeight() {
        screenHeight = getScreenHeight(context)
    }

    private fun observeViewSizes() {
        // Posting defers reading the height until after layout, when the view has been measured;
        // reading it directly here would give 0.
        findCachedView<TextView>(R.id.plate_hot_view_intro).post {
            introHeight = findCachedView<TextView>(R.id.plate_hot_view_intro).height
        }
        findCachedView<TextView>(R.id.plate_hot_view_reminder).post {
            reminderHeight = findCachedView<TextView>(R.id.plate_hot_view_reminder).height
        }
        findCachedView<FrameLayout>(R.id.plate_map_view_container).post {
            findCachedView<FrameLayout>(R.id.plate_map_view_container).getLocationOnScreen(mapLocation)
        }
    }

    private fun bindListeners() {
        // Switching tabs shows only the chosen map and label bar, then restores that tab's count,
        // placeholder and no-data marker from the fields kept for it.
        findCachedView<PlateHotTitleBar>(R.id.plate_hot_title_bar).mSwitchListener = { idx ->
            selectedTab = idx
            findCachedView<HeapMapView>(R.id.plate_map_view_hot).setVisibleOrGone(idx == 0)
            findCachedView<HotTextView>(R.id.plate_hot_text_bar).setVisibleOrGone(idx == 0)

            findCachedView<HeapMapView>(R.id.plate_map_view_rate).setVisibleOrGone(idx == 1)
            findCachedView<HotTextView>(R.id.plate_rate_text_bar).setVisibleOrGone(idx == 1)

            // 详情页热度/涨幅 Tab 切换埋点
            if (type == TYPE_DETAIL) {
                // The detail page records each tab switch with its index.
                EventTracker.trackSwitchBkrd(idx)
            }

            mClickListener(idx)

            if (idx == 0) {
                // Before any data has arrived the total is still -1, so the header and title show
                // the dash text.
                setHeaderCount(hotTotal)
                setTitleCount(hotTotal)
                findCachedView<View>(R.id.plate_map_holder_view).setVisibleOrGone(!hotLoaded)
                findCachedView<PlateHotTitleBar>(R.id.plate_hot_title_bar).setIsTitleNoDataShow(hotNoData)
            } else {
                setHeaderCount(rateTotal)
                setTitleCount(rateTotal)
                findCachedView<View>(R.id.plate_map_holder_view).setVisibleOrGone(!rateLoaded)
                findCachedView<PlateHotTitleBar>(R.id.plate_hot_title_bar).setIsTitleNoDataShow(rateNoData)
            }
        }

        // Both the home and detail error views trigger the same retry callback.
        findCachedView<ErrorView>(R.id.plate_hot_error_view).setRetryEvent { mRetryListener.invoke() }
        findCachedView<ErrorView>(R.id.plate_hot_detail_error_view).setRetryEvent { mRetryListener.invoke() }
        findCachedView<View>(R.id.plate_hot_title_1).setClickListener {
            // 板块热度详情
            PlateHotDetailActivity.start(context, period, plateIndex)
        }

        // The heat map reports the selection it wants shown in the label bar; the !! throws if the
        // map ever passes null.
        findCachedView<HeapMapView>(R.id.plate_map_view_hot)
            .mUpdateTextListener = {
                findCachedView<HotTextView>(R.id.plate_hot_text_bar).updateSelection(it!!)
            }
        findCachedView<HeapMapView>(R.id.plate_map_view_rate)
            .mUpdateTextListener = {
                findCachedView<HotTextView>(R.id.plate_rate_text_bar).updateSelection(it!!)
            }
    }

    /**
     * Stores the display settings used by later rendering, picks which title is shown and
     * registers a fresh layout listener; maxCount only affects models rendered after this call.
     */
    internal fun updateDisplay(
        count: Int,
        withPlateName: Boolean,
        period: String,
        index: Int,
        type: String
    ) {
        plateIndex = index
        this.period = period
        this.type = type
        maxCount = count

        // With the plate name shown, title_1 is visible and opens the detail screen on tap;
        // otherwise title_2 shows the plate count.
        findCachedView<View>(R.id.plate_hot_title_1).setVisibleOrGone(withPlateName)
        findCachedView<MediumBoldTextView>(R.id.plate_hot_title_2).setVisibleOrGone(!withPlateName)

        // A new listener replaces the previous one on every call. layoutListener holds the
        // current listener, and removeLayoutListener removes it.
        layoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
        // Runs after each layout pass and estimates where the content ends on screen from the
        // stored map position, the current container height and the measured text heights.
        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                layoutListener = this
                val height = findCachedView<FrameLayout>(R.id.plate_map_view_container).height
                // Example: map top 300, container height 900, intro 60, reminder 40 and 60 for the
                // 20dp margin give a bottom of 1360; on a 1920 screen that is below screenHeight,
                // so the detail page treats everything as fitting.
                val bottom = mapLocation[1] + height + introHeight + reminderHeight + dpToPx(20)
                // 在整个屏幕高度内可以显示完，如果没到底部，添加 placeholder 避免滚动
                findCachedView<View>(R.id.plate_hot_holder_view)
                    .setVisibleOrGone((this@PlateHotView.type == TYPE_DETAIL) && (bottom < screenHeight))

                // Only the detail page switches between the two intro and reminder variants; the
                // home page always shows the plain intro.
                if (this@PlateHotView.type == TYPE_DETAIL) {
                    if (bottom < screenHeight) {
                        // 两个内容都展示完了
                        if (selectedTab == 0) {
                            // When everything fits, the regular intro is shown only if the
                            // selected tab has rendered data, and intro_1 is shown instead while
                            // it has not.
                            findCachedView<TextView>(R.id.plate_hot_view_intro)
                                .setVisibleOrGone(hotLoaded)
                            findCachedView<TextView>(R.id.plate_hot_view_intro_1)
                                .setVisibleOrGone(!hotLoaded)
                        } else if (selectedTab == 1) {
                            findCachedView<TextView>(R.id.plate_hot_view_intro)
                                .setVisibleOrGone(rateLoaded)
                            findCachedView<TextView>(R.id.plate_hot_view_intro_1)
                                .setVisibleOrGone(!rateLoaded)
                        }

                        findCachedView<TextView>(R.id.plate_hot_view_reminder).setGone()
                        findCachedView<TextView>(R.id.plate_hot_view_reminder_1).setVisible()
                    } else {
                        // 不够全部展示
                        findCachedView<TextView>(R.id.plate_hot_view_intro).setVisible()
                        findCachedView<TextView>(R.id.plate_hot_view_intro_1).setGone()
                        findCachedView<TextView>(R.id.plate_hot_view_reminder).setVisible()
                        findCachedView<TextView>(R.id.plate_hot_view_reminder_1).setGone()
                    }
                } else {
                    // 非详情页只展示介绍
                    findCachedView<TextView>(R.id.plate_hot_view_intro).setVisible()
                    findCachedView<TextView>(R.id.plate_hot_view_intro_1).setGone()
                    findCachedView<TextView>(R.id.plate_hot_view_reminder).setGone()
                    findCachedView<TextView>(R.id.plate_hot_view_reminder_1).setGone()
                }
            }
        }
        // Registered on this view's observer, so it fires for every later layout pass until
        // removed.
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Unregisters the current layout listener and clears the field, so calling it again does
     * nothing.
     */
    internal fun removeLayoutListener() {
        if (layoutListener != null) {
            findCachedView<FrameLayout>(R.id.plate_hot_root)
                .viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)

            layoutListener = null
        }
    }

    /**
     * Sets every state view from four flags; the text bar and map scroll stay visible while
     * loading or after success, the map placeholder only while loading, and no-data and error
     * views are split between the home and detail layouts.
     */
    private fun showState(
        error: Boolean,
        loading: Boolean,
        noData: Boolean,
        success: Boolean
    ) {
        findCachedView<FrameLayout>(R.id.plate_text_view).setVisibleOrGone(loading || success)
        findCachedView<NestedScrollView>(R.id.plate_hot_map_root).setVisibleOrGone(success || loading)

        findCachedView<View>(R.id.plate_map_holder_view).setVisibleOrGone(loading)

        findCachedView<TextView>(R.id.plate_no_data).setVisibleOrGone(noData && type == TYPE_HOME)
        findCachedView<ErrorView>(R.id.plate_hot_error_view).setVisibleOrGone(error)

        findCachedView<View>(R.id.plate_hot_detail_error_view_root)
            .setVisibleOrGone(error && type == TYPE_DETAIL)
        findCachedView<View>(R.id.plate_hot_detail_no_data_view_root)
            .setVisibleOrGone(noData && type == TYPE_DETAIL)
    }

    /**
     * Hides the map and text bar and shows the error view, plus the detail error root on the
     * detail page.
     */
    internal fun showError() {
        showState(error = true, loading = false, noData = false, success = false)
    }

    /**
     * A null model and an empty list both show the no-data state; a non-empty list shows success
     * and is rendered only the first time.
     */
    internal fun showRateData(model: PlateHotModel?) {
        if (model == null) {
            showState(error = false, loading = false, noData = true, success = false)
            return
        }

        if (model.list.isNullOrEmpty()) {
            showState(error = false, loading = false, noData = true, success = false)
        } else {
            showState(error = false, loading = false, noData = false, success = true)

            if (!rateLoaded) {
                rateLoaded = true
                renderRateData(model)
            }

            findCachedView<PlateHotTitleBar>(R.id.plate_hot_title_bar).setIsTitleNoDataShow(rateNoData)
        }
    }

    /**
     * A negative count shows a dash; larger counts are capped at 20, so a total of 35 shows 20 and
     * a total of 7 shows 7.
     */
    private fun setTitleCount(c: Int) {
        if (c < 0) {
            findCachedView<MediumBoldTextView>(R.id.plate_hot_title_2).text = "-个板块"
            return
        }

        val count = if (c > 20) 20 else c
        findCachedView<MediumBoldTextView>(R.id.plate_hot_title_2).text =
            String.format(context.getString(R.string.plate_hot_count_1), count)
    }

    /**
     * Same capping as setTitleCount, written into the header with its own format string.
     */
    private fun setHeaderCount(c: Int) {
        if (c < 0) {
            findCachedView<TextView>(R.id.header_count).text = "共-个板块"
            return
        }

        val count = if (c > 20) 20 else c
        findCachedView<TextView>(R.id.header_count).text =
            String.format(context.getString(R.string.plate_hot_count), count)
    }

    /**
     * Same flow as showRateData, but for the heat tab and its own loaded and no-data flags.
     */
    internal fun showHotData(model: PlateHotModel?) {
        if (model == null) {
            showState(error = false, loading = false, noData = true, success = false)
            return
        }

        if (model.list.isNullOrEmpty()) {
            showState(error = false, loading = false, noData = true, success = false)
        } else {
            showState(error = false, loading = false, noData = false, success = true)

            if (!hotLoaded) {
                hotLoaded = true
                renderHotData(model)
            }

            findCachedView<PlateHotTitleBar>(R.id.plate_hot_title_bar).setIsTitleNoDataShow(hotNoData)
        }
    }

    /**
     * Rows are built before the labels are reversed, so padded cells take labels in the original
     * newest-first order; the label bar and map then receive the reversed list.
     */
    private fun renderHotData(model: PlateHotModel) {
        val data = getLimitedList(model)
        val times = buildTimeLabels(data)
        val list = buildHotItems(data, times, 0)
        // 日期的顺序是从近到远，在ui上左上角是时间远的格子，需要把顺序反转一下对齐
        times.reverse()
        findCachedView<HotTextView>(R.id.plate_hot_text_bar).setDataList(times)
        findCachedView<HeapMapView>(R.id.plate_map_view_hot).setData(times, list)
        // A null total becomes 0, replacing the initial -1, so the count shows 0 instead of a
        // dash.
        hotTotal = model.total ?: 0
        setHeaderCount(hotTotal)
        setTitleCount(hotTotal)
    }

    /**
     * Builds one row per plate; flag 0 means heat values and colors, flag 1 means gain values,
     * scaled by 100, with level colors. item.code takes prodName and item.title takes code.
     */
    private fun buildHotItems(
        data: List<HotModel>,
        times: MutableList<String>,
        flag: Int
    ): MutableList<ZenneTixData> {
        val list = mutableListOf<ZenneTixData>()
        data.forEach { stock ->
            val item = ZenneTixData()
            item.code = stock.prodName ?: ""
            item.title = stock.code ?: ""

            item.subtitle = stock.prodMarket ?: ""
//            将数据填充至图中的格子，从右下角先开始填充
            val pictures = stock.hotPictures ?: ArrayList()
            // A plate never contributes more than 20 real cells; extra points are dropped.
            val shownPictures =
                if (pictures.size > 20) pictures.take(20) else pictures

            val total = 20
            val realTotal = shownPictures.size

//            热度及涨幅的红绿级别判断
//            hotValue最小是0
//            rateValue最小是-100
            val tempVisibleData = mutableListOf<RectItemBean>()
            // Every plate row always gets exactly 20 cells. Offsets past the real data are padded
            // with a sentinel value (-1 for hot, -100 for rate) and take the shared time label at
            // that offset, or an empty label when there is none.
            repeat(total) { offset ->
                if (realTotal <= offset) {
                    // Padding values match the minimums of each scale, so padded cells get the
                    // lowest color level and later count as no-data.
                    if (flag == 0) {
                        //热度补空格
                        tempVisibleData.add(
                            RectItemBean(ColorLevelUtils.getColorByRange(context, -1.0), times.getOrElse(offset) { "" }, -1.0)
                        )
                    } else {
                        //涨幅补空格
                        tempVisibleData.add(
                            RectItemBean(ColorLevelUtils.getColorByLevel(context, -100.0), times.getOrElse(offset) { "" }, -100.0)
                        )
                    }
                } else {
                    val value = shownPictures[offset]
                    // A missing value becomes -1; for gain it is then scaled, e.g. 0.035 becomes
                    // 3.5 and a missing value becomes -100, the same as the gain padding.
                    var rawValue = value.value ?: -1.0
                    var color: Int =
                        ColorLevelUtils.getColorByRange(context, shownPictures[offset].value)
                    if (flag == 1) {
                        rawValue *= 100
                        color = ColorLevelUtils.getColorByLevel(context, (shownPictures[offset].value ?: -1.0) * 100)
                    }
                    tempVisibleData.add(
                        RectItemBean(
                            color,
                            DateFormatUtil.formatDate(shownPictures[offset].tradeDay ?: 0L),
                            rawValue
                        )
                    )
                }
            }
            // Reversing puts the oldest cell first; with 12 real points, offsets 12 to 19 are
            // padding and end up as the first eight cells.
            item.items.addAll(tempVisibleData)
            item.items.reverse()

            // A padded or missing cell (negative for hot, -100 for rate) marks the whole tab as
            // having no-data cells. The flags are only ever set to true here and are never cleared.
            for (i in item.items) {
                // For heat any negative value sets the flag; for gain only values at or below
                // -100, padding or missing data, do.
                if (i.value < 0) {
                    when (flag) {
                        0 -> hotNoData = true
                        1 -> if (i.value <= -100.0) rateNoData = true
                    }
                }
            }

            list.add(item)
        }

        return list
    }

    /**
     * Uses the labels of the first plate with at least 20 points, including all of its points; if
     * no plate has 20, the list stays empty and padded cells get empty labels.
     */
    private fun buildTimeLabels(data: List<HotModel>): MutableList<String> {
        val times = mutableListOf<String>()

        // 如果当前个股长度不够 20 ，拿最大的个股时间填充图表使显示正常
        for (hotModel in data) {
            val pictures = hotModel.hotPictures ?: ArrayList()
            if (pictures.size >= 20) {
                times.clear()
                pictures.forEach { picture ->
                    times.add(DateFormatUtil.formatMonthDay(picture.tradeDay ?: 0L))
                }
                break
            }
        }

        return times
    }

    /**
     * A null list is treated as empty; otherwise at most maxCount plates are kept, in their
     * received order.
     */
    private fun getLimitedList(model: PlateHotModel): List<HotModel> {
        val data = model.list ?: ArrayList()
        return if (data.size > maxCount) data.take(maxCount) else data
    }

    /**
     * Same steps as renderHotData for the gain tab, using flag 1 and the gain map, label bar and
     * total.
     */
    private fun renderRateData(model: PlateHotModel) {
        val data = getLimitedList(model)
        val times = buildTimeLabels(data)
        val list = buildHotItems(data, times, 1)
        // 日期的顺序是从近到远，在ui上左上角是时间远的格子，需要把顺序反转一下对齐
        times.reverse()
        findCachedView<HotTextView>(R.id.plate_rate_text_bar).setDataList(times)
        findCachedView<HeapMapView>(R.id.plate_map_view_rate).setData(times, list)
        rateTotal = model.total ?: 0
        setHeaderCount(rateTotal)
        setTitleCount(rateTotal)
    }

    /**
     * The unchecked cast to T is not checked inside this method, so asking for the wrong view type
     * fails only where the result is used as that type.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T : View> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    /**
     * Values accepted for updateDisplay's type parameter.
     */
    companion object {
        const val TYPE_HOME = "home"
        const val TYPE_DETAIL = "detail"
    }
}
