/*
 * Lays out one horizontal strip of cells for a ZenneTixData, paints them, and turns touches into
 * index and rect callbacks. onMeasure derives the cell width from the measured width and writes
 * each item's rect, so drawing and hit testing need a measure pass after setData. onSizeChanged
 * reports the last cell to mTouchListener and, like setData, places hotMapData.rect as a
 * full-width band at row selectedIndex. dispatchTouchEvent decides whether the parent may
 * intercept, while onTouchEvent and notifyTouchListener, which OnRecyclerTouchListener also calls
 * with shifted coordinates, map a point to a cell.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.vane.view.hotmap

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.support.numbers.dpToPx
import extensions.dpToPx
import zennetix.ZenneTixData
import zennetix.RectItemBean
import kotlin.math.abs

/**
 * Draws one row of ZenneTixData items as equal cells from left to right and reports the touched
 * cell through mTouchListener.
 */
class HotRectItemView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

  /**
   * Row position in the list; the band top in hotMapData.rect is selectedIndex times the view
   * height.
   */
  private var selectedIndex = 0
  private var paint = Paint()
  private var hotMapData = ZenneTixData()
  /**
   * Last touch point, used by dispatchTouchEvent to measure movement between events.
   */
  private var lastX = 0f
  private var lastY = 0f
  /**
   * Must be assigned before onSizeChanged runs with items or a touch hits a cell, since it is
   * invoked without a check.
   */
  lateinit var mTouchListener: (index: Int, rect: RectF) -> Unit

  private val columnCount: Int = 20

  /**
   * Starting value only; onMeasure replaces it with a width derived from the measured view width.
   */
  private var itemWidth: Int = dpToPx(10)
  private var itemHeight: Int = dpToPx(14)
  private var itemGap: Int = dpToPx(4)
  private var verticalPadding: Int = dpToPx(8)

  init {
    initPaint()
  }

  private fun initPaint() {
    paint.isAntiAlias = true
    paint.style = Paint.Style.FILL
    paint.strokeWidth = dpToPx(1).toFloat()
  }

  override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
    parent ?: return false

    val action = event?.action
    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
      // Let the parent take over when the gesture is mainly vertical
      val moveX = abs(event!!.x - lastX)
      val moveY = abs(event.y - lastY)
      // Example: lastX 100, lastY 50, event at 103, 62 gives moveX 3 and moveY 12, which exceeds a
      // 4 dp gap of 12 px at 3x density only when equal or more is ruled out, so here moveY 12 is
      // not greater than 12 and the parent stays blocked. On ACTION_DOWN the delta is measured
      // from the previous gesture's last point.
      if (moveY > itemGap && moveX < moveY) {
        parent.requestDisallowInterceptTouchEvent(false)
      } else {
        parent.requestDisallowInterceptTouchEvent(true)
      }
      lastX = event.x
      lastY = event.y
    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      // Releases the parent's block when the gesture ends so the next gesture starts unblocked.
      parent.requestDisallowInterceptTouchEvent(false)
    }
    return super.dispatchTouchEvent(event)
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val width = MeasureSpec.getSize(widthMeasureSpec)
    // Example: width 1080 and gap 12 give (1080 - 12 * 19) / 20 = 852 / 20 = 42 after integer
    // division, leaving spare pixels at the right.
    itemWidth = (width - itemGap * (columnCount - 1)) / columnCount
    var lastRight = 0
    hotMapData.items.forEach {
      // Item n starts at n * (itemWidth + itemGap); with 42 and 12, item 3 starts at 162.
      it.rect.left = (lastRight * itemWidth + lastRight * itemGap).toFloat()
      it.rect.top = verticalPadding.toFloat()
      it.rect.right = it.rect.left + itemWidth
      it.rect.bottom = it.rect.top + itemHeight
      lastRight++
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    // Reports the last cell as if touched, so the listener starts on the final item; skipped when
    // there are no items.
    if (hotMapData.items.isNotEmpty()) {
      mTouchListener.invoke(
        hotMapData.items.size - 1,
        hotMapData.items[hotMapData.items.size - 1].rect
      )
    }
    // Repeats the band computation from setData because the real width and height are known only
    // now.
    hotMapData.rect.left = 0f
    hotMapData.rect.top = (selectedIndex * h).toFloat()
    hotMapData.rect.right = w.toFloat()
    hotMapData.rect.bottom = hotMapData.rect.top + h
  }

  override fun onDraw(canvas: Canvas?) {
    super.onDraw(canvas)
    drawItems(canvas)
  }

  private fun drawItems(canvas: Canvas?) {
    hotMapData.items.forEach {
      // Negative values are outlined and all others filled, both in the item's own color.
      if (it.value < 0) {
        drawStrokedRect(it, canvas)
      } else {
        drawFilledRect(it, canvas)
      }
    }
  }

  private fun drawFilledRect(rectItem: RectItemBean, canvas: Canvas?) {
    paint.color = rectItem.colorInt
    paint.style = Paint.Style.FILL
    canvas?.drawRect(rectItem.rect, paint)
  }

  private fun drawStrokedRect(rectItem: RectItemBean, canvas: Canvas?) {
    paint.style = Paint.Style.STROKE
    paint.color = rectItem.colorInt
    canvas?.drawRect(rectItem.rect, paint)
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    val action = event?.action
    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
      notifyTouchListener(event!!.x, event.y)
    }
    // Consuming every event keeps later MOVE events coming to this view.
    return true
  }

  fun notifyTouchListener(x: Float, y: Float) {
    val index = findItemIndex(x, y)
    // In effect only the -1 result stops here; any other index came from the loop and is in range.
    if (index == -1 && (index < 0 || index >= hotMapData.items.size)) {
      return
    }
    mTouchListener.invoke(index, hotMapData.items[index].rect)
  }

  private fun findItemIndex(x: Float, y: Float): Int {
    hotMapData.items.forEachIndexed { index, rectItem ->
      val realRect = RectF()
      realRect.left = rectItem.rect.left - itemGap / 2
      realRect.top = rectItem.rect.top - verticalPadding
      realRect.right = rectItem.rect.right + itemGap / 2
      realRect.bottom = rectItem.rect.bottom + verticalPadding
      if (realRect.contains(x, y)) {
        return index
      }
    }
    return -1
  }

  /**
   * Stores the data and row band only, without requesting layout or a redraw; width and height are
   * 0 before the first layout, and onSizeChanged recomputes the band.
   */
  fun setData(itemBean: ZenneTixData, index: Int) {
    selectedIndex = index
    hotMapData = itemBean
    hotMapData.rect.left = 0f
    hotMapData.rect.top = (selectedIndex * height).toFloat()
    hotMapData.rect.right = width.toFloat()
    hotMapData.rect.bottom = hotMapData.rect.top + height
  }
}
