package label;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;

import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;
import com.nortevio.stock.chartmeta.view.AvgChartView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import chart.theme2.ChartTheme;

/**
 * Draws the alarm labels (LabelInfo entries of the avg chart's adapter) on the time-sharing chart:
 * a dot on the price line at the label's minute, a short connector and a bubble with the title
 * and value text. Bubbles are placed above the point when there is room, else below; a bubble
 * that would overlap an earlier one moves into the first free vertical gap, and one that does not
 * fit to the right of its point is not drawn. Tapping a drawn bubble selects it (at most one
 * label is selected) and reports it to the click listener. This is the chartmeta counterpart of
 * label.LabelRenderer, which does the same for the vachart avg chart.
 */
public class TimeLabelOverlay {

    public static final float textSize = Utils.convertDpToPixel(10);
    public static final float padding = Utils.convertDpToPixel(2.5f);
    public static final float maxTextWidth = Utils.convertDpToPixel(70);

    private static final float margin = 15;
    private static final float triangleHeight = 8;
    private static final float connectorLength = 22;
    private static final float triangleWidth = 20;
    private static final float dotRadius = 8;

    public interface LabelClickListener {
        void onLabelClicked(LabelInfo label);
    }

    public final AvgChartView<?> chart;
    public final ViewPortHandler viewPortHandler;
    public final Transformer transformer;
    public Paint paint;
    public Typeface typeface;
    public LabelClickListener listener;
    public final Path path = new Path();
    /** One rectangle per entry, in entry order; empty when that label was not drawn. */
    public final List<RectF> labelRects = new ArrayList<>();
    public final List<RectF> overlapRects = new ArrayList<>();
    public final List<Pair<Float, Float>> gaps = new ArrayList<>();

    public TimeLabelOverlay(AvgChartView<?> chart) {
        this.chart = chart;
        this.viewPortHandler = chart.getViewPortHandler();
        this.transformer = chart.getTransformer(YAxis.AxisDependency.LEFT);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setLabelClickedListener(LabelClickListener listener) {
        this.listener = listener;
    }

    public List<LabelInfo> getItems() {
        return chart.getAdapter() == null ? null : chart.getAdapter().getEntries();
    }

    /**
     * Selects the label at the given label's time (clearing any other selection) and redraws.
     */
    public void setLabelInfo(LabelInfo labelInfo) {
        List<LabelInfo> items = getItems();
        if (items == null) {
            return;
        }
        for (LabelInfo item : items) {
            item.selected = item.time.getMillis() == labelInfo.time.getMillis();
        }
        chart.invalidate();
    }

    public void draw(Canvas canvas) {
        List<LabelInfo> items = getItems();
        if (items == null) {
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
        labelRects.clear();
        // Earlier entries claim space first.
        for (LabelInfo item : items) {
            drawItem(canvas, item);
        }
    }

    /**
     * Only a finger release counts as a click. Tapping the selected label reports it again without
     * changing the selection.
     */
    public boolean handleTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || listener == null) {
            return false;
        }
        List<LabelInfo> items = getItems();
        if (items == null) {
            return false;
        }
        for (int i = 0; i < labelRects.size() && i < items.size(); i++) {
            RectF rect = labelRects.get(i);
            if (rect.isEmpty() || !rect.contains(event.getX(), event.getY())) {
                continue;
            }
            LabelInfo item = items.get(i);
            if (!item.selected) {
                for (LabelInfo other : items) {
                    other.selected = false;
                }
                item.selected = true;
                chart.invalidate();
            }
            listener.onLabelClicked(item);
            return true;
        }
        return false;
    }

    public final void drawItem(Canvas canvas, LabelInfo item) {
        if (TextUtils.isEmpty(item.title) || chart.getLineData() == null) {
            labelRects.add(new RectF());
            return;
        }
        int index = chart.getAdapter().findEntryIndex(item);
        if (index < 0) {
            labelRects.add(new RectF());
            return;
        }
        float[] point = new float[]{index, item.indexCache.price};
        transformer.pointValuesToPixel(point);
        drawLabel(canvas, point, item);
    }

    public final void drawLabel(Canvas canvas, float[] point, LabelInfo item) {
        List<String> titleLines = splitLines(item.title);
        List<String> valueLines = splitLines(item.valueText);
        float lineHeight = Utils.calcTextHeight(paint, item.title);
        float width = measureWidth(titleLines, valueLines) + padding * 2;
        float height = titleLines.size() * lineHeight + (titleLines.size() - 1) * 4 + padding * 3;
        if (!valueLines.isEmpty()) {
            height += valueLines.size() * lineHeight + (valueLines.size() - 1) * 4 + 10;
        }
        RectF rect = layoutLabel(point, width, height);
        labelRects.add(rect);
        if (rect.isEmpty()) {
            return;
        }

        int lineColor = getLineColor(item);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(point[0], point[1], dotRadius, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        if (rect.top > point[1]) {
            canvas.drawLine(point[0], point[1] + dotRadius, point[0], rect.top, paint);
        } else {
            canvas.drawLine(point[0], point[1] - dotRadius, point[0], rect.bottom, paint);
        }

        path.reset();
        path.addRoundRect(rect, 8, 8, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getBubbleColor(item));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(lineColor);
        canvas.drawPath(path, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getTextColor(item));
        float y = rect.top + padding;
        for (int i = 0; i < titleLines.size(); i++) {
            y = rect.top + padding + lineHeight * (i + 1) + 4 * i;
            canvas.drawText(titleLines.get(i), rect.left + padding, y, paint);
        }
        float valueTop = y + 10;
        for (int i = 0; i < valueLines.size(); i++) {
            canvas.drawText(valueLines.get(i), rect.left + padding, valueTop + lineHeight * (i + 1) + 4 * i, paint);
        }
    }

    /**
     * Above the point when there is room, else below; empty when the bubble does not fit to the
     * right of the point.
     */
    public RectF placeRect(RectF rect, float[] point, float width, float height) {
        if (viewPortHandler.getContentRect().right - point[0] < width + margin) {
            return rect;
        }
        float left = point[0] - padding + triangleHeight;
        if (point[1] > height + connectorLength + margin) {
            float top = point[1] - triangleHeight - connectorLength - height + margin;
            rect.set(left, top, left + width, top + height);
        } else {
            float top = point[1] + triangleHeight + connectorLength + margin;
            rect.set(left, top, left + width, top + height);
        }
        return rect;
    }

    /**
     * Labels already placed over the point's x keep their places; this one takes the first free
     * vertical gap large enough, or stays empty.
     */
    public RectF layoutLabel(float[] point, float width, float height) {
        RectF rect = new RectF();
        overlapRects.clear();
        for (RectF placed : labelRects) {
            if (!placed.isEmpty() && point[0] >= placed.left - triangleWidth && point[0] <= placed.right + triangleWidth) {
                overlapRects.add(placed);
            }
        }
        if (overlapRects.isEmpty()) {
            return placeRect(rect, point, width, height);
        }
        Collections.sort(overlapRects, (a, b) -> Float.compare(a.top, b.top));

        float needed = height + connectorLength + margin;
        float contentBottom = viewPortHandler.getContentRect().bottom - margin;
        float cursor = viewPortHandler.getContentRect().top;
        gaps.clear();
        for (RectF next : overlapRects) {
            if (next.top - cursor > needed) {
                gaps.add(new Pair<>(cursor, next.top));
            }
            cursor = next.bottom;
        }
        if (contentBottom - cursor > needed) {
            gaps.add(new Pair<>(cursor, contentBottom));
        }
        if (gaps.isEmpty() || viewPortHandler.getContentRect().right - point[0] < width + margin) {
            return rect;
        }
        float top = gaps.get(0).first;
        float bottom = gaps.get(0).second;
        if (top > point[1]) {
            rect.set(point[0], top + connectorLength + margin, point[0] + width, top + connectorLength + height + margin);
        } else if (bottom < point[1]) {
            rect.set(point[0], bottom - connectorLength - height + margin, point[0] + width, bottom - connectorLength + margin);
        } else {
            rect.set(point[0], top + margin, point[0] + width, top + height + margin);
        }
        return rect;
    }

    public final float measureWidth(List<String> titleLines, List<String> valueLines) {
        float titleWidth = titleLines.isEmpty() ? 0 : Utils.calcTextWidth(paint, titleLines.get(0));
        float valueWidth = valueLines.isEmpty() ? 0 : Utils.calcTextWidth(paint, valueLines.get(0));
        return Math.min(Math.max(titleWidth, valueWidth), maxTextWidth);
    }

    /**
     * Greedy split into lines no wider than maxTextWidth; empty text gives no lines.
     */
    public final List<String> splitLines(String text) {
        List<String> lines = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return lines;
        }
        int start = 0;
        for (int end = 0; end < text.length(); end++) {
            String part = text.substring(start, end + 1);
            if (Utils.calcTextWidth(paint, part) + textSize / 2 > maxTextWidth) {
                lines.add(part);
                start = end + 1;
            }
        }
        if (start != text.length()) {
            lines.add(text.substring(start));
        }
        return lines;
    }

    /** Rise colour for an up label, fall colour otherwise; neutral text colour without a value. */
    public final int getLineColor(LabelInfo item) {
        ChartTheme.Common common = ChartTheme.defaultTheme.commonStyle;
        if (TextUtils.isEmpty(item.valueText)) {
            return common.textColor;
        }
        return item.isUp() ? common.riseColor : common.fallColor;
    }

    /** A selected label is filled with its line colour; others use the chart background. */
    public final int getBubbleColor(LabelInfo item) {
        return item.selected ? getLineColor(item) : ChartTheme.defaultTheme.commonStyle.backgroundColor;
    }

    public final int getTextColor(LabelInfo item) {
        return item.selected ? Color.WHITE : getLineColor(item);
    }
}
