/*
 * X-axis renderer that paints a filled band behind the axis labels and draws the labels slightly
 * higher. The band color comes from the default chart theme in initPaint, which the constructor
 * calls before setting the FILL style.
 */
package app.chart2;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortevio.stock.vachart.util.DensityUtils;
import com.github.mikephil.vacharting.components.XAxis;
import com.github.mikephil.vacharting.renderer.XAxisRenderer;
import com.github.mikephil.vacharting.utils.MPPointF;
import com.github.mikephil.vacharting.utils.Transformer;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

import chart.theme.ChartTheme;

public class XAxisBackgroundRenderer extends XAxisRenderer {

    public Paint backgroundPaint = new Paint();

    public XAxisBackgroundRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
        initPaint();
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    public void initPaint() {
        backgroundPaint.setColor(ChartTheme.defaultTheme.axisStyle.bgColor);
    }


    @Override
    public void drawLabels(Canvas c, float pos, MPPointF anchor) {
        // The band starts 3dp above the label position and runs across the full chart width down
        // to the chart bottom. The labels are then drawn 5dp above pos, so they sit inside the
        // band.
        float top = pos - DensityUtils.dpToPx(Resources.getSystem() , 3.0F);
        float size = pos - DensityUtils.dpToPx(Resources.getSystem() , 5.0F);
        c.drawRect(0 , top, mViewPortHandler.getChartWidth() , mViewPortHandler.getChartHeight() ,backgroundPaint);
        super.drawLabels(c,size,anchor);
    }

}
