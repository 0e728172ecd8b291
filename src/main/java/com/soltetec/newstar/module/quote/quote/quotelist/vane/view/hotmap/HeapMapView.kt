/*
 * Shows a non-scrolling list of heat-map rows under a crosshair line view. setData copies the rows
 * into hotItems, feeds the adapter, and places the crosshair on the last cell of the first row.
 * Touches to the right of a left strip are taken from the children and hit-tested against
 * hotItems. Each hit moves the crosshair and is reported through mUpdateTextListener. Touches
 * inside the strip reach the rows, where a child click opens a rank page.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.view.hotmap

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.quote2.StockRankNavigator

import app.support.numbers.dpToPx
import extensions.dpToPx

import com.soltetec.jupiter.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.QuoteRankPage
import com.soltetec.newstar.module.quote.quote.quotelist.vane.main.item.hot.PlateHotAdapter

import zennetix.ZenneTixData
import zennetix.ZenneTixResultBean

/**
 * Description:热图
 */
class HeapMapView :
    FrameLayout,
    GestureDetector.OnGestureListener {

    private val cachedViews: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Extra hit area around each cell. The x slop is split across the left and right sides, and
     * the full y slop is added to both top and bottom.
     */
    private var touchSlopX = 4.dpToPx()
    private var touchSlopY = 8.dpToPx()
    /**
     * Width of the left strip. Touch x values are shifted left by this amount before they are
     * compared with row and cell rects.
     */
    private var lineAreaWidth = 66.dpToPx()

    /**
     * Height of one row, used to turn a touch y into a y inside that row.
     */
    private var rowHeight = 30.dpToPx()

    @Suppress("PropertyName")
    lateinit var mUpdateTextListener: (ZenneTixResultBean?) -> Unit

    private val mGestureDetector: GestureDetector by lazy {
        GestureDetector(context, this)
    }

    private var hotItems: MutableList<ZenneTixData> = mutableListOf()

    private val mAdapter: PlateHotAdapter by lazy {
        PlateHotAdapter()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_plate_heap_map, this)
        initView()
    }

    private fun initView() {
        mAdapter.apply {
            mItemClickListener = { _, _ -> }
        }
        findCachedView<RecyclerView>(R.id.heat_map_recycler).apply {
            // Vertical scrolling is turned off, so rows keep fixed positions, which the index
            // times rowHeight offset in onTouchEvent relies on.
            layoutManager = object : LinearLayoutManager(this@HeapMapView.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = mAdapter
        }

        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            if (adapter == null) {
                return@setOnItemChildClickListener
            }
            // The cast assumes every adapter item is a ZenneTixData.
            val bean = adapter.getItem(position) as ZenneTixData
            StockRankNavigator.openRankPage(
                bean.subtitle,
                context,
                bean.code,
                QuoteRankPage.BK_PLATE_COMPONENT,
                bean.title,
                "market_bankuai",
                "plate_wind_hot",
                "hot"
            )
        }

    }

    fun setData(dateList: MutableList<String>, hotItems: MutableList<ZenneTixData>) {
        // Copies the rows into this view's own list, so hit-testing reads this list rather than
        // the caller's.
        this.hotItems.apply {
            clear()
            addAll(hotItems)
        }
        mAdapter.setNewData(this.hotItems)
        // Posted, so the crosshair is set from the message queue after this call returns. With no
        // rows, or an empty first row, nothing changes. Example: a first row with 5 cells puts the
        // crosshair on index 4.
        findCachedView<HotLineItemView>(R.id.heat_map_line).post {
            val list = this@HeapMapView.hotItems
            if (list.isEmpty() || list[0].items.isEmpty()) {
                return@post
            }
            val bean = ZenneTixResultBean(
                list[0].items.size - 1,
                list[0].items[list[0].items.size - 1].rect
            )
            findCachedView<HotLineItemView>(R.id.heat_map_line).setBean(bean)
        }
    }

    /**
     * Scans one row's cells in order and returns the first cell whose widened rect contains the
     * point, with its index and unwidened rect. x and y must already be row-local. Example: a cell
     * spanning 10 to 20 with a 4 px x slop accepts x from 8 to 22.
     */
    private fun findHitPoint(position: Int, x: Float, y: Float): ZenneTixResultBean? {
        hotItems[position].items.forEachIndexed { index, composeValue ->
            val rect = RectF().apply {
                left = composeValue.rect.left - touchSlopX / 2
                top = composeValue.rect.top - touchSlopY
                right = composeValue.rect.right + touchSlopX / 2
                bottom = composeValue.rect.bottom + touchSlopY
            }
            if (rect.contains(x, y)) {
                return ZenneTixResultBean(index, composeValue.rect)
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findCachedView(id: Int): T {
        return cachedViews[id] as? T ?: findViewById<T>(id).also { view ->
            if (view != null) {
                cachedViews[id] = view
            }
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Intercepts every event to the right of the strip, so onTouchEvent hit-tests it; events
        // inside the strip go to the rows.
        return ev.x > lineAreaWidth
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        // A row is matched by its own rect using the view-relative y. The y is then shifted by
        // index times rowHeight for the cell test; for example, with 90 px rows, y 200 in row 2
        // becomes 20.
        if (x > lineAreaWidth) {
            hotItems.forEachIndexed { index, bean ->
                if (bean.rect.contains(x - lineAreaWidth, y)) {
                    val hitPoint = findHitPoint(index, x - lineAreaWidth, y - index * rowHeight)
                    if (hitPoint != null) {
                        findCachedView<HotLineItemView>(R.id.heat_map_line).setBean(hitPoint)
                        mUpdateTextListener.invoke(hitPoint)
                    }
                }
            }
        }
        // The detector's result decides whether the event is consumed. Because onDown returns
        // true, a down event is consumed and the following move events keep arriving here.
        return mGestureDetector.onTouchEvent(event)
    }

    override fun onDown(e: MotionEvent?): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        // A tap lets the parent intercept touches again after a long press blocked it.
        parent?.requestDisallowInterceptTouchEvent(false)
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
        // After a long press the parent may no longer intercept, so a drag stays here and keeps
        // moving the crosshair.
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

}
