/*
 * Draws the y axis as the library does, but renders its zero line dashed.
 */
package app.chart.axis2;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;

import com.github.mikephil.chartingmeta.components.YAxis;
import com.github.mikephil.chartingmeta.renderer.YAxisRenderer;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

/**
 * 相对于默认的渲染器，仅以虚线形式绘制零线
 * 其他均正常渲染
 */
public class DashedYAxisRenderer extends YAxisRenderer {

    /**
     * A 12 px dash followed by an 8 px gap, with no phase offset.
     */
    public final DashPathEffect dashEffect = new DashPathEffect(new float[]{12, 8}, 0.0f); // 虚线格式

    public DashedYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void drawZeroLine(Canvas c) {
        // Set before each draw; the effect stays on the zero-line paint afterwards.
        mZeroLinePaint.setPathEffect(dashEffect);
        super.drawZeroLine(c);
    }
}
