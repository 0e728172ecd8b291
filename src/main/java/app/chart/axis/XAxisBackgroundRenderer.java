/*
 * Replaces the x-axis label drawing with a filled band spanning the chart's full width, from 3dp
 * above the label position down to the chart's bottom edge, coloured from the default chart theme.
 * The labels themselves are then drawn 5dp higher than requested, so they sit within the band.
 */
package app.chart.axis;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortevio.stock.chartmeta.util.ScreenUtils;
import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer;
import com.github.mikephil.chartingmeta.utils.MPPointF;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

import chart.theme2.ChartTheme;

//自定义x坐标轴
public class XAxisBackgroundRenderer extends XAxisRenderer {

    public Paint paint = new Paint();

    public XAxisBackgroundRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);

        //设置背景色
        initPaint();

        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Reads the theme colour again whenever called, so calling it later picks up a changed default
     * theme.
     */
    public void initPaint() {
        paint.setColor(ChartTheme.defaultTheme.axisStyle.backgroundColor);
    }


    @Override
    public void drawLabels(Canvas c, float pos, MPPointF anchor) {
        //背景上移的距离
        float overFlowSize = ScreenUtils.dpToPx(Resources.getSystem(), 3);
        //下移的距离
        float bottomOffSet = ScreenUtils.dpToPx(Resources.getSystem(), 5);

        //画背景色
        c.drawRect(0, pos - overFlowSize, mViewPortHandler.getChartWidth(), mViewPortHandler.getChartHeight(),
                paint);
        // The band is painted first so the labels draw over it, and the 5dp lift places them 2dp
        // above the band's top edge.
        super.drawLabels(c, pos - bottomOffSet, anchor);
    }
}
