package com.nortevio.stock.chartmeta.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer;
import com.github.mikephil.chartingmeta.utils.MPPointF;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * X 轴固定时间标签（如 9:30、11:30/13:00、15:00）：按数量均分内容区宽度，第一个左对齐，最后一个右对齐，中间的居中。
 * The labels do not depend on the data; with none set nothing is drawn.
 */
public class CyreNexTodayXAxisRenderer extends XAxisRenderer {

    private final List<String> labels = new ArrayList<>();

    public CyreNexTodayXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public void setLabels(List<String> labels) {
        this.labels.clear();
        if (labels != null) {
            this.labels.addAll(labels);
        }
    }

    @Override
    public void drawLabels(Canvas c, float pos, MPPointF anchor) {
        int count = labels.size();
        if (count == 0) {
            return;
        }
        float left = mViewPortHandler.contentLeft();
        float width = mViewPortHandler.contentWidth();
        Paint.Align oldAlign = mAxisLabelPaint.getTextAlign();
        for (int i = 0; i < count; i++) {
            String label = labels.get(i);
            if (label == null) {
                continue;
            }
            float x;
            if (count == 1) {
                mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
                x = left + width / 2f;
            } else if (i == 0) {
                mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
                x = left;
            } else if (i == count - 1) {
                mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                x = left + width;
            } else {
                mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
                x = left + width * i / (count - 1);
            }
            // pos is the top of the label row; the baseline sits one text height below it.
            c.drawText(label, x, pos + mAxisLabelPaint.getTextSize(), mAxisLabelPaint);
        }
        mAxisLabelPaint.setTextAlign(oldAlign);
    }
}
