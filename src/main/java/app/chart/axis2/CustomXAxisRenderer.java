/*
 * Draws the labels of a chart x axis in one of two modes, chosen on each call by the axis flag
 * isRenderNormal(). The normal mode follows the library's placement of labels per entry and can
 * recolor or embolden each label through an optional LabelStyle. The custom mode ignores the axis
 * entries and reads the axis' own list of x values instead. It spreads a computed number of evenly
 * spaced labels from the left content edge, then draws the last value's label flush with that
 * value's right edge. Both modes draw through the shared label paint and the transformer that maps
 * values to pixels.
 */
package app.chart.axis2;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.ColorInt;

import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer;
import com.github.mikephil.chartingmeta.utils.MPPointF;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

import java.util.List;

public class CustomXAxisRenderer extends XAxisRenderer {

    /**
     * Optional styling for each entry in normal mode; while it is null the label paint is left as
     * configured elsewhere.
     */
    public LabelStyle style;

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public void setStyle(LabelStyle style) {
        this.style = style;
    }

    @Override
    public void drawLabels(Canvas c, float pos, MPPointF anchor) {
        if (!mXAxis.isRenderNormal()) {
            drawLabelsCustom(c, pos, anchor);
        } else {
            drawLabelsNormal(c, pos, anchor);
        }
    }


    public final void drawLabelsCustom(Canvas c, float pos, MPPointF anchor) {
        float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        float[] position = new float[]{0f, 0f};

        List<String> label = mXAxis.getxValues();
        if (label == null || label.isEmpty()) {
            return;
        }
        // Vertical offset that centers one line of text inside the bottom margin: with
        // offsetBottom 60 and text size 20, labels sit 20 px below pos. startX is passed to
        // drawLabel as the y coordinate.
        float diff = (mViewPortHandler.offsetBottom() - mAxisLabelPaint.getTextSize()) / 2;
        float startX = pos + diff; // 要绘制的y坐标，在底部留白内居中
        float[] lastValuePost = new float[]{0, 0};
        int lastPosition = label.size() - 1;
        String lastLabel = label.get(lastPosition);
        // A null last label stops the whole pass, so no labels at all are drawn.
        if (lastLabel == null) {
            return;
        }

        // The last label's width plus 10 px serves as the width of every label; dw adds a further
        // 50 px and is only used to count how many labels fit.
        float labelWidth = Utils.calcTextWidth(mAxisLabelPaint, lastLabel) + 10;
        float dw = labelWidth + 50;

        // 计算最后一个日期相对于界面的x位置
        lastValuePost[0] = lastPosition;
        // Maps the last index to its pixel x; adding half of getDataWidth() then gives the right
        // edge of that data slot.
        mTrans.pointValuesToPixel(lastValuePost);

        float cw = getDataWidth();
        // 最后一个日期相对界面的最右位置
        float lastValueRight = lastValuePost[0] + cw / 2;

        // 直接根据最左侧和最右侧的距离和文字宽度来决定均匀绘制的标签数量和间距(这个间距会根据待显示的label变化而变化)
        float contentWidth = lastValueRight - mViewPortHandler.offsetLeft();
        // Example: contentWidth 1000 and labelWidth 90 give dw 140, so 7 fit, reduced by one to 6;
        // the free 460 px are split into 5 gaps of 92 px. The floor of 2 keeps the gap division
        // from dividing by zero.
        int showLabels = (int) (contentWidth / dw);
        // 至少要显示2个label
        showLabels = Math.max(showLabels - 1, 2);

        // 总的label宽度 和 间距
        float leftWidth = contentWidth - (labelWidth * showLabels);
        float spaceWidth = leftWidth / (showLabels - 1);

        float start = mViewPortHandler.offsetLeft();
        // 标签绘制不能和最后一个日期冲突，否则会显示不全

        float lastLabelLeft = lastValueRight - labelWidth;
        // Each pass snaps the pixel cursor to the nearest index, clamped at 0, and draws that
        // index's label at its own pixel position; the cursor then moves one label and one gap
        // past it. When the labels are wider than the content, spaceWidth is negative and only the
        // last label is drawn.
        while (start <= lastLabelLeft - 0 && spaceWidth >= 0) {
            lastValuePost[0] = start;
            mTrans.pixelsToValue(lastValuePost);

            int xIndex = Math.round(lastValuePost[0]);
            xIndex = xIndex < 0 ? 0 : xIndex;

            // 根据索引计算实际x轴位置
            position[0] = xIndex;
            mTrans.pointValuesToPixel(position);

            // Indices that map outside the viewport are skipped by advancing the cursor one gap
            // without drawing.
            if (!mViewPortHandler.isInBoundsX(position[0])) {
                start += spaceWidth;
                continue;
            }

            // The last index is left for the final draw below.
            if (xIndex >= lastPosition) {
                // 最后一个索引
                break;
            }
            String labelStr = label.get(xIndex);

            // The label at index 0 is shifted so its left edge meets the left edge of that index's
            // data slot, instead of being centered on it.
            float x = xIndex == 0 ? position[0] - cw / 2 + labelWidth / 2 : position[0];
            drawLabel(c, labelStr, x, startX, anchor, labelRotationAngleDegrees);
            start = x + spaceWidth + labelWidth;
        }

        // 最后绘制最右侧的一个label, 因为中间已经预留了足够的空间进行等距创建，所以最右侧label无需加上空格间距
        float x = Math.max(labelWidth / 2, lastValueRight - labelWidth / 2);
        // x is the center that puts the label's right edge on the last slot's right edge, but it
        // is never less than half a label width, so the label cannot start left of pixel 0.
        drawLabel(c, lastLabel, x, startX, anchor, labelRotationAngleDegrees);
    }

    public final void drawLabelsNormal(Canvas c, float pos, MPPointF anchor) {
        float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // Holds interleaved x,y pairs for the transformer; only the x slots are filled and the y
        // slots stay 0.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {

            // only fill x values
            if (centeringEnabled) {
                // Centered entries move labels between entries, but the text is still formatted
                // from mEntries at the same index.
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            if (mViewPortHandler.isInBoundsX(x)) {

                String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);
                if (style != null) {
                    // Color and stroke are set on the shared paint for each label, keyed by entry
                    // index, and stay on the paint after this call. Bold is simulated by also
                    // stroking the glyph outline 0.9 px wide.
                    mAxisLabelPaint.setColor(style.getColor(i / 2));
                    if (style.isBold(i / 2)) {
                        mAxisLabelPaint.setStrokeWidth(0.9f);
                        mAxisLabelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    } else {
                        mAxisLabelPaint.setStrokeWidth(0);
                        mAxisLabelPaint.setStyle(Paint.Style.FILL);
                    }
                }

                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        // The last label, only when there are at least two, moves left by half its
                        // width only if it is wider than twice the right offset and would run past
                        // the chart's width.
                        if (width > mViewPortHandler.offsetRight() * 2
                                && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2;

                        // avoid clipping of the first
                    } else if (i == 0) {

                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        float w = width / 2;
                        // The first label moves right by half its width when its centered extent
                        // would cross the content's left edge.
                        if (x - w < mViewPortHandler.contentLeft())
                            x += w;
                    } else if (i == positions.length - 2) {
                        // avoid clipping of the last label at the right edge
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        float w = width / 2;
                        if (x + w > mViewPortHandler.contentRight()) {
                            x -= w;
                        }
                    }
                }

                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
            }
        }
    }

    /**
     * 标签样式：是否加粗及颜色
     */
    public interface LabelStyle {

        /**
         * position is the entry index used in normal mode.
         */
        boolean isBold(int position);

        @ColorInt
        int getColor(int position);
    }
}
