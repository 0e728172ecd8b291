/*
 * Draws tappable annotation bubbles over the chart and turns taps on them into selection changes.
 * draw clears the per-frame rect lists and passes each adapter item to drawItem. drawItem resolves
 * the item's data point, converts it to pixels and hands it to drawLabel. drawLabel sizes the
 * text, asks layoutLabel for a spot clear of earlier bubbles, then draws the dot, connector,
 * bubble and text. labelRects gets one entry per item, in item order, even when nothing is drawn,
 * and onTouchEvent relies on that to map a tap back to its item. Line splitting and measuring need
 * the paint that draw creates.
 */
package label;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;

import app.chart5.TimeSharingChart;
import chart.theme.ChartTheme;

import com.nortevio.stock.vachart.view.AvgChartView;
import com.github.mikephil.vacharting.components.YAxis;
import com.github.mikephil.vacharting.utils.Transformer;
import com.github.mikephil.vacharting.utils.Utils;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 描点
 */
public class LabelRenderer {
  /*param*/
  public static final float textSize = Utils.convertDpToPixel(10);
  /**
   * Sizes converted from dp, so they scale with screen density.
   */
  public static final float padding = Utils.convertDpToPixel(2.5f);
  public static final float maxTextWidth = Utils.convertDpToPixel(70);

  /**
   * Layout offsets in raw pixels, not converted from dp.
   */
  private static final float margin = 15;
  private static final float triangleHeight = 8;
  private static final float connectorLength = 22; //圆点与气泡之间的距离
  private static final float triangleWidth = 20;
  /**
   * Half the side of the square touch area recorded around each dot.
   */
  private static final float hitRadius = 30;
  private static final float dotRadius = 8;

  /*draw*/
  public Paint paint;
  public AvgChartView chart;
  public ViewPortHandler viewPortHandler;
  /**
   * Midpoint of the content area, recomputed at the start of each draw.
   */
  public float[] center = new float[2];

  /*cache*/
  public Map<LabelItem, Pair<Float, Float>> pointCache = new HashMap<>();
  /**
   * Rebuilt on every draw. labelRects holds exactly one rect per item, in item order, with an
   * empty rect for an item that is not shown; onTouchEvent indexes it alongside getItems().
   */
  public List<RectF> hitRects = new ArrayList<>();
  public List<RectF> labelRects = new ArrayList<>();

  /*others*/
  public OnLabelClickListener listener;
  public TimeSharingChart adapter;
  public Transformer transformer;
  public Typeface typeface;
  public Path path = new Path();
  /**
   * Scratch state for layoutLabel, cleared or reset on each call.
   */
  public List<RectF> overlapRects = new ArrayList<>();
  public List<Pair<Float, Float>> gaps = new ArrayList<>();
  public float contentTop = 0;
  public float contentBottom = 0;
  public float cursor = 0;


  public LabelRenderer(AvgChartView chart) {
    this.chart = chart;
    this.adapter = chart.getAdapter();
    this.transformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
    viewPortHandler = chart.getViewPortHandler();
  }

  /**
   * Returns the item's position as data-space (index, y), taken from the cache when a valid entry
   * exists; a cached x of -1 forces a fresh lookup through the adapter. Each call returns a new
   * array, so the caller's in-place pixel conversion leaves the cache untouched. Returns null when
   * the chart has no line data.
   */
  public final float[] resolvePoint(LabelItem entry) {
    Pair<Float, Float> point = pointCache.get(entry);
    if (point == null || point.first == -1) { //redo cache
      int idx = adapter.indexOfEntry(entry);
      if (chart.getLineData() == null) {
        return null;
      }
      float[] result = new float[]{idx, entry.anchor.y};
      pointCache.put(entry, new Pair<>(result[0], result[1]));
      return result;
    } else {
      return new float[]{point.first, point.second};
    }
  }


  /**
   * Overwrites all four edges in place and returns the same rect for chaining.
   */
  public RectF setRect(RectF rectF, float left, float top, float right, float bottom) {
    rectF.left = left;
    rectF.top = top;
    rectF.right = right;
    rectF.bottom = bottom;
    return rectF;
  }


  /**
   * Places a bubble near a point when no earlier bubble is in the way. If the room from the point
   * to the content's right edge is under the bubble width plus margin, the rect comes back
   * unchanged and empty, which drawLabel treats as not displayable. Otherwise the bubble goes
   * above the point when it fits, else below, shifted right by triangleHeight minus padding.
   */
  public RectF placeRect(RectF rect, float[] point, float contentWidth, float contentHeight) {
    float contentRight = viewPortHandler.getContentRect().right;
    float contentV = viewPortHandler.getContentCenter().y;

    if (contentRight - point[0] < contentWidth + margin) {
      //contentHeight,contentWidth已经加了padding，所以不需要。
      return rect;
    } else {
      // Example: point y 200 and height 50 give 200 > 50 + 22 + 15, so the bubble goes above with
      // top = 200 - 8 - 22 - 50 + 15 = 135 and bottom = 185.
      if (point[1] > contentHeight + connectorLength + margin) { //为了best case上方
        return setRect(rect,
                point[0] - padding + triangleHeight,
                point[1] - triangleHeight - connectorLength - contentHeight + margin,
                point[0] - padding + contentWidth + triangleHeight,
                point[1] - triangleHeight - connectorLength - contentHeight + margin + contentHeight);
      } else {
        return setRect(rect,
                point[0] - padding + triangleHeight,
                point[1] + triangleHeight + connectorLength + margin,
                point[0] - padding + contentWidth + triangleHeight,
                point[1] + triangleHeight + connectorLength + margin + contentHeight);
      }
    }
  }


  /**
   * Bubbles already drawn this frame whose horizontal span, widened by triangleWidth, holds the
   * point's x are sorted by top. The vertical gaps between them and the content edges that exceed
   * getLabelOffset(height) are then collected. Only the first gap is used; with no gap, or too
   * little room to the right, an empty rect is returned.
   */
  public RectF layoutLabel(float[] point, float width, float height) {
    float minX = point[0];
    float minY = point[1];
    RectF labelRect = new RectF();

    /*
     1. point附近没有已绘制的label时，绘制到附近(上还是下)
     2. point的横向范围内已有label时：
        2.1 找出这些label之间的区间gaps
        2.2 在第一个区间里绘制
    */

    if (labelRects.isEmpty()) {
      return placeRect(labelRect, point, width, height);
    }

    overlapRects.clear();
    for (int i = 0; i < labelRects.size(); i++) {
      RectF rectF = labelRects.get(i);
      if (minX >= rectF.left - triangleWidth && minX <= rectF.right + triangleWidth) {
        overlapRects.add(rectF);
      }
    }
    if (overlapRects.isEmpty()) {
      return placeRect(labelRect, point, width, height);
    }

    // Sorting by top lets the gap scan walk down the content area in a single pass.
    Collections.sort(overlapRects, LabelRenderer::compareByTop);

    contentTop = viewPortHandler.getContentRect().top;
    // The usable bottom keeps a margin above the content edge.
    contentBottom = viewPortHandler.getContentRect().bottom - margin;
    cursor = contentTop;

    gaps.clear();
    for (int i = 0, len = overlapRects.size(); i < len; i++) {
      RectF next = overlapRects.get(i);

      // Example: height 50 needs more than 87 px. With content top 0 and overlaps at 100–150 and
      // 160–220, the gap 0–100 is kept and 150–160 is skipped. The span from 220 to the bottom is
      // added if it exceeds 87.
      if (next.top - cursor > getLabelOffset(height)) {
        gaps.add(new Pair<>(cursor, next.top));
      }
      cursor = next.bottom;

      if (i == len - 1) { //cursor to content bottom
        if (contentBottom - overlapRects.get(len - 1).bottom > getLabelOffset(height)) {
          gaps.add(new Pair<>(cursor, contentBottom));
          cursor = contentBottom;
        }
      }
    }

    for (Pair<Float, Float> next : gaps) {
      float top = next.first;
      float bottom = next.second;
      // Holds the content's right edge, not a width; this is the same room check as in placeRect.
      float contentWidth = viewPortHandler.getContentRect().right;

      if (contentWidth - point[0] < width + margin) {
        return labelRect;
      }

      // A gap below the point hangs the bubble from the gap top, a gap above rests it on the gap
      // bottom, and a gap around the point starts it at the gap top plus margin.
      if (top > minY) {
        return setRect(labelRect, minX, top + connectorLength + margin, minX + width, top + connectorLength + height + margin);
      } else if (bottom < minY) {
        // Example: gap 0–100, point y 300 and height 50 give top = 100 - 22 - 50 + 15 = 43 and
        // bottom = 93.
        return setRect(labelRect, minX, bottom - connectorLength - height + margin, minX + width, bottom - connectorLength + margin);
      } else { //point显示在label在中间
        return setRect(labelRect, minX, top + margin, minX + width, top + height + margin);
      }
    }
    return labelRect;
  }

  /**
   * Width is the wider of the first title line and the first change line, capped at maxTextWidth.
   * The title must be non-empty, because splitLines returns an empty list for empty text; drawItem
   * filters such items out first.
   */
  public final float measureWidth(LabelItem item) {
    List<String> titleVector = splitLines(item.title);
    List<String> changeVector = splitLines(item.change);
    float titleWidth = Utils.calcTextWidth(paint, titleVector.get(0));
    float changeWidth = changeVector.isEmpty() ? 0 : Utils.calcTextWidth(paint, changeVector.get(0));
    return Math.min(Math.max(titleWidth, changeWidth), maxTextWidth);
  }

  public final void drawLabel(Canvas canvas, float[] point, LabelItem labelItem) {
    /*titleVector表示要绘制的字符串，每一个元素为要绘制的行
      valueVector表示实涨幅的字符串，然后分行
     */
    List<String> titleVector = splitLines(labelItem.title);
    // Value rows come from value and change joined into one string.
    List<String> valueVector = splitLines((labelItem.value == null ? "" : labelItem.value)
            + (labelItem.change == null ? "" : labelItem.change));
    int lineCountTitle = titleVector.size();
    int lineCountValue = valueVector.size();
    //标签宽度，由标题和涨幅首行的较宽者决定，且不超过maxTextWidth
    float labelWidth = measureWidth(labelItem);
    float labelHeight = Utils.calcTextHeight(paint, labelItem.title); //每行高度，从标题来计算。
    // Height is the title rows plus 4 px between rows plus three paddings; value rows add their
    // own rows, gaps and 10 px. Example: 2 title rows and 1 value row of height h give 3h + 4 + 3
    // × padding + 10.
    float padding4Label = lineCountTitle * labelHeight + (lineCountTitle - 1) * 4 + padding * 3;
    if (!valueVector.isEmpty()) {
      padding4Label += lineCountValue * labelHeight + (lineCountValue - 1) * 4 + 10;
    }
    //气泡矩形
    RectF rectF = layoutLabel(point, labelWidth + padding * 2, padding4Label);
    // An empty rect means there is no room, so the item is marked untappable. The empty rect still
    // goes into labelRects to keep indexes aligned with items.
    if (rectF.isEmpty()) {
      labelItem.hitState = 0;
      labelRects.add(rectF);
      return; //无法显示
    }

    //绘制小圆点
    drawDot(canvas, point, labelItem);
    //绘制小连接线
    drawConnector(canvas, point, labelItem, rectF);
    //绘制矩形的气泡
    drawBubble(canvas, labelItem, rectF, point);


    // Text is drawn after the bubble so it lands on top of its fill.
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(getTitleColor(labelItem));
    float BeginLine = 0;
    //进入循环，绘制文字，每一行文字进行一次绘制
    for (int i = 0; i < lineCountTitle; i++) {
      float x = rectF.left + padding;
      float y = rectF.top + padding + labelHeight * (i + 1) + 4 * i; //y是底部位置

      canvas.drawText(titleVector.get(i), x, y, paint);
      // Value rows start 10 px below the last title baseline.
      BeginLine = y + 10;
      //标题以【】开头时，再次绘制括号部分
      if (i == 0) {
        int index = findBracketEnd(labelItem.title);
        if (index > 0) {
          canvas.drawText(labelItem.title.substring(0, index + 1), rectF.left + padding,
                  rectF.top + padding + labelHeight * (i + 1) + 4 * i, paint);
        }
      }

    }

    //这里对涨幅字符串进行绘制
    if (!valueVector.isEmpty()) {
      paint.setColor(getValueColor(labelItem));
      for (int i = 0; i < lineCountValue; i++) {
        float x = rectF.left + padding;
        float y = BeginLine + labelHeight * (i + 1) + 4 * i;
        canvas.drawText(valueVector.get(i), x, y, paint);

        if (i == 0 && labelItem.getValueLength() > 0) {
          canvas.drawText(labelItem.value, rectF.left + padding, y, paint);
        }
      }
    }
    // Added after drawing so later labels in this frame avoid this one.
    labelRects.add(rectF);
  }

  /**
   * Draws a vertical line at the point's x from the dot's edge, offset by dotRadius, to the nearer
   * edge of the bubble.
   */
  public final void drawConnector(Canvas canvas, float[] point, LabelItem item, RectF rectF) {
    paint.setColor(getLineColor(item));
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
    if (rectF.top > point[1]) {
      canvas.drawLine(point[0], point[1] + dotRadius, point[0], rectF.top, paint); //label below point
    } else {
      canvas.drawLine(point[0], point[1] - dotRadius, point[0], rectF.bottom, paint); //label above point
    }
  }

  /**
   * Fills and then strokes a rounded rect with one corner left square. Radii pairs follow Path's
   * order: top-left, top-right, bottom-right, bottom-left. When the bubble's top is above the
   * point a bottom corner is squared, otherwise a top corner; it is the left one when the point's
   * x is left of the bubble's right edge. Setting hitState to 1 here is what lets onTouchEvent
   * accept taps on the item.
   */
  public final void drawBubble(Canvas canvas, LabelItem item, RectF labelRect, float[] point) {
    if (labelRect == null || point == null || point.length < 2) {
      return;
    }
    float rx = 8;
    float ry = 8;
    float[] radii = new float[]{rx, ry, rx, ry, rx, ry, rx, ry};
    if (labelRect.top < point[1]) {
      if (point[0] < labelRect.right) {
        radii[6] = 0;
        radii[7] = 0;
      } else {
        radii[4] = 0;
        radii[5] = 0;
      }
    } else {
      if (point[0] < labelRect.right) {
        radii[0] = 0;
        radii[1] = 0;
      } else {
        radii[2] = 0;
        radii[3] = 0;
      }
    }


    path.reset();
    path.addRoundRect(labelRect, radii, Path.Direction.CW);
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(getBubbleColor(item));
    canvas.drawPath(path, paint);

    paint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(getLineColor(item));
    canvas.drawPath(path, paint);

    item.hitState = 1;
  }

  /**
   * Draws the anchor dot and records a touch square of side 2 × hitRadius around it.
   */
  public final void drawDot(Canvas canvas, float[] point, LabelItem item) {
    paint.setColor(getLineColor(item));
    paint.setStyle(Paint.Style.FILL);
    canvas.drawCircle(point[0], point[1], dotRadius, paint);

    hitRects.add(new RectF(point[0] - hitRadius, point[1] - hitRadius, point[0] + hitRadius, point[1] + hitRadius));
  }

  /**
   * Items without a title or without a resolvable point get an empty rect so labelRects stays
   * aligned with items. The point is converted from data values to pixels in place before layout.
   */
  public final void drawItem(Canvas canvas, LabelItem item) {
    if (TextUtils.isEmpty(item.title)) {
      labelRects.add(new RectF());
      return;
    }

    float[] point = resolvePoint(item);
    // An x of -1 is treated as having no position.
    if (point == null || point.length == 0 || point[0] == -1) {
      labelRects.add(new RectF());
      return;
    }
    transformer.pointValuesToPixel(point);

    drawLabel(canvas, point, item);
  }

  /**
   * Differences are truncated to int, so tops less than one pixel apart compare equal.
   */
  public static int compareByTop(RectF lhs, RectF rhs) {
    return (int) (lhs.top - rhs.top);
  }

  /**
   * Returns the index of the first 】 when the title starts with 【 and has one after it; otherwise
   * returns 0, which callers read as no bracket prefix.
   */
  public final int findBracketEnd(String title) {
    int startBracket = title.indexOf("【");
    int endBracket = title.indexOf("】");
    if (startBracket == 0 && endBracket > 0) {
      return endBracket;
    }
    return 0;
  }

  /**
   * Returns the first item flagged selected, or null when there is none or the list is empty.
   */
  public final LabelItem getSelectedItem() {
    if (getItems() == null || getItems().size() == 0) {
      return null;
    }
    for (int i = 0; i < getItems().size(); i++) {
      if (getItems().get(i).selected) {
        return (getItems().get(i));
      }
    }
    return null;
  }

  /**
   * Empty change gives the plain text color; otherwise selection wins, and then a minus sign
   * anywhere in change picks the down color.
   */
  public final int getValueColor(LabelItem item) {
    boolean selected = item.selected;
    if (TextUtils.isEmpty(item.change)) {
      return ChartTheme.defaultTheme.priceStyle.textColor;
    }
    if (selected) {
      return ChartTheme.defaultTheme.priceStyle.selectColor;
    } else if (item.change.contains("-")) {
      return ChartTheme.defaultTheme.priceStyle.downColor;
    } else {
      return ChartTheme.defaultTheme.priceStyle.textColor;
    }
  }

  /**
   * Titles share the value text colors.
   */
  public final int getTitleColor(LabelItem item) {
    return getValueColor(item);
  }

  public final int getBubbleColor(LabelItem item) {
    /*
      分时规则：
      色块，根据涨跌算，平白色 rgb(245,245,245)
      1、涨跌幅为0.00%，使用平文字色，背景为白色，边框色为灰色；
      2、涨跌幅大于0.00%，使用红色标签，背景为白色，边框色为红色；
      3、涨跌幅小于0.00%，使用绿色标签，背景为白色，边框色为绿色。

      K线规则：
      当停牌时，无均价线，但仍有萃取点，色块为白色底，边框色为灰色，且字色为灰色，实时数据卡片排除
      平盘点，是灰线；
      涨的点，是白底，边框红色；
      跌的点，是绿底，边框，字色为白色。
    */
    boolean selected = item.selected;
    // No change text means a white bubble regardless of selection.
    if (TextUtils.isEmpty(item.change)) {
      return ChartTheme.defaultTheme.priceStyle.whiteColor;
    }
    if (item.change.contains("-")) {
      if (selected) {
        return ChartTheme.defaultTheme.priceStyle.downColor;
      } else {
        return ChartTheme.defaultTheme.priceStyle.downFillColor;
      }
    } else { //无涨跌
      if (selected) {
        return ChartTheme.defaultTheme.priceStyle.textColor;
      } else {
        return ChartTheme.defaultTheme.priceStyle.whiteColor;
      }
    }
  }

  /**
   * Dot, connector and border use the down color only when change contains a minus sign, and the
   * text color otherwise.
   */
  public final int getLineColor(LabelItem item) {
    if (TextUtils.isEmpty(item.change)) {
      return ChartTheme.defaultTheme.priceStyle.textColor;
    }
    if (item.change.contains("-")) {
      return ChartTheme.defaultTheme.priceStyle.downColor;
    } else {
      return ChartTheme.defaultTheme.priceStyle.textColor;
    }
  }

  public void setLabelClickedListener(OnLabelClickListener listener) {
    this.listener = listener;
  }

  /**
   * Repaints every item for one frame. The paint is built once on first use, so setTypeface must
   * run before the first draw to take effect.
   */
  public void draw(Canvas canvas) {
    if (getItems() == null) {
      return;
    }

    if (paint == null) {
      paint = new Paint();
      paint.setAntiAlias(true);
      paint.setTextSize(textSize);
      if (typeface != null) {
        paint.setTypeface(typeface);
      }
    }

    // Both lists are cleared every frame so layout and hit testing see only this frame's bubbles.
    if (hitRects != null) {
      hitRects.clear();
      labelRects.clear();
    }

    center[0] = viewPortHandler.contentLeft() / 2f + viewPortHandler.contentRight() / 2f;
    center[1] = viewPortHandler.contentTop() / 2f + viewPortHandler.contentBottom() / 2f;

    // Items are drawn in list order, so earlier ones claim space that later ones must avoid.
    for (LabelItem item : getItems()) {
      drawItem(canvas, item);
    }
  }

  /**
   * Handles only finger-up events, and only while a listener is set. It walks labelRects by index,
   * looks up the matching item, and skips items whose bubble was not drawn. A tap on an already
   * selected item is reported without changing selection; otherwise selection toggles, the
   * listener is told and the chart redraws with the new colors.
   */
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() != MotionEvent.ACTION_UP) {
      return false;
    }
    if (listener == null) {
      return false;
    }

    for (int i = 0; i < labelRects.size(); i++) {
      LabelItem item = getItems().get(i);
      if (item.hitState != 1) {
        continue;
      }
      RectF rect = labelRects.get(i);
      if (rect.contains(event.getX(), event.getY())) {
        if (item.selected) { //已选中时不切换，但仍发送点击事件
          listener.onLabelClick(item);
          return true;
        }

        toggleSelected(i);
        listener.onLabelClick(item);
        chart.invalidate();
        return true;
      }
    }
    return false;
  }

  /**
   * Keeps at most one item selected: any other selected item is cleared first, then this item's
   * flag is flipped.
   */
  public final void toggleSelected(int position) {
    LabelItem item = getItems().get(position);

    LabelItem selectedItem = getSelectedItem();
    if (selectedItem != null && selectedItem != item) {
      selectedItem.selected = false;
    }

    item.selected = !item.selected;
  }

  public void setTypeface(Typeface typeface) {
    this.typeface = typeface;
  }

  /**
   * Read from the adapter on each call, so every loop here sees the adapter's current list.
   */
  public List<LabelItem> getItems() {
    return adapter.getExtraEntries();
  }

  /**
   * Wraps text by character: a line grows until its width plus half the text size passes
   * maxTextWidth, and is then emitted including the character that crossed the limit. Any
   * remainder becomes the last line. Null or empty text gives an empty list.
   */
  public final List<String> splitLines(final String text) {
    List<String> vector = new ArrayList<>();
    if (text == null || text.length() == 0) {
      return vector;
    }

    int start = 0;
    int numberOfChars;
    for (numberOfChars = 0; numberOfChars < text.length(); numberOfChars++) {
      final String tmp = text.substring(start, numberOfChars + 1);
      if (Utils.calcTextWidth(paint, tmp) + (textSize / 2) > maxTextWidth) {
        vector.add(tmp);
        start = numberOfChars + 1;
      }
    }

    if (start != text.length()) {
      vector.add(text.substring(start));
    }

    return vector;
  }

  /**
   * Minimum gap height that can hold a label together with its connector and margin.
   */
  public float getLabelOffset(float height) {
    return height + connectorLength + margin;
  }


  /**
   * Notified when a drawn bubble is tapped, whether or not it was already selected.
   */
  public interface OnLabelClickListener {
    void onLabelClick(LabelItem item);
  }


}
