package app.fund.northdetail;

import android.graphics.Canvas;

import com.github.mikephil.vacharting.components.XAxis;
import com.github.mikephil.vacharting.renderer.XAxisRenderer;
import com.github.mikephil.vacharting.utils.MPPointF;
import com.github.mikephil.vacharting.utils.Transformer;
import com.github.mikephil.vacharting.utils.Utils;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

/**
 * X axis of DrawOvalLineChart: every label is moved inward as far as needed to lie wholly inside
 * the content width, so the first and last labels are not cut at the chart's edges.
 */
public class OvalXAxisRenderer extends XAxisRenderer {

    public OvalXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        float width = Utils.calcTextWidth(mAxisLabelPaint, formattedLabel);
        float anchorX = anchor == null ? 0f : anchor.x;
        float min = mViewPortHandler.contentLeft() + width * anchorX;
        float max = mViewPortHandler.contentRight() - width * (1f - anchorX);
        super.drawLabel(c, formattedLabel, Math.max(min, Math.min(x, max)), y, anchor, angleDegrees);
    }
}
