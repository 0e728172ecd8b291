/*
 * Sets up the label paint and label height for a chart axis from the axis and viewport, and picks
 * a value formatter for each axis type. create returns a DefaultAxisRenderer for every chart type.
 */
package app.chart.axis;

import android.graphics.Paint;

import chart.formatter.PriceValueFormatter;

import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.formatter.DefaultValueFormatter;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

public abstract class AxisRenderer {

    public float labelY;
    public Paint labelPaint;

    public AxisRenderer(String tabType, YAxis yAxis, ViewPortHandler viewPortHandler) {
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTypeface(yAxis.getTypeface());
        labelPaint.setTextSize(Utils.convertDpToPixel(11f));
        // The label baseline sits 10 px below the viewport's top offset.
        labelY = viewPortHandler.offsetTop() + 10f;
        float labelX = viewPortHandler.offsetLeft() + yAxis.getXOffset();
        float rightX = viewPortHandler.contentRight();
        float labelH = Utils.calcTextHeight(labelPaint, "A");
    }


    public static AxisRenderer create(String chartType, YAxis yAxis, ViewPortHandler viewPortHandler) {
        return new DefaultAxisRenderer(chartType, yAxis, viewPortHandler);
    }

    public DefaultValueFormatter defaultFormatter = new DefaultValueFormatter(2);
    public PriceValueFormatter volumeFormatter = new PriceValueFormatter();

    /**
     * Returns the 2-decimal default formatter unless the axis type is "VOL". In that case it sets
     * volUnit on the one shared volume formatter and returns that formatter, so each VOL call
     * changes the unit for every holder of it.
     */
    public DefaultValueFormatter formatterFor(String yAxisType, String volUnit) {
        DefaultValueFormatter formatter = defaultFormatter;
        if ("VOL".equals(yAxisType)) {
            volumeFormatter.setUnit(volUnit);
            formatter = volumeFormatter;
        }
        return formatter;
    }

}
