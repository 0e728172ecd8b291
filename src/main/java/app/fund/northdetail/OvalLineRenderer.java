package app.fund.northdetail;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.vacharting.animation.ChartAnimator;
import com.github.mikephil.vacharting.data.Entry;
import com.github.mikephil.vacharting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.vacharting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.vacharting.renderer.LineChartRenderer;
import com.github.mikephil.vacharting.utils.Utils;
import com.github.mikephil.vacharting.utils.ViewPortHandler;

/**
 * Line renderer of DrawOvalLineChart: besides the usual drawing, marks the last entry of every
 * visible data set with a filled oval in the set's colour, when that point lies in the content.
 */
public class OvalLineRenderer extends LineChartRenderer {

    /** Radius of the end dot when the data set gives none. */
    private static final float DEFAULT_RADIUS_DP = 3f;

    private final Paint ovalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ovalRect = new RectF();

    public OvalLineRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        ovalPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);
        if (mChart.getLineData() == null) return;
        float[] pt = new float[2];
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            Entry last = set.getEntryForIndex(set.getEntryCount() - 1);
            if (last == null || Float.isNaN(last.getY())) continue;
            pt[0] = last.getX();
            pt[1] = last.getY() * mAnimator.getPhaseY();
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            if (!mViewPortHandler.isInBounds(pt[0], pt[1])) continue;
            float radius = set.getCircleRadius() > 0 ? set.getCircleRadius() : Utils.convertDpToPixel(DEFAULT_RADIUS_DP);
            ovalRect.set(pt[0] - radius, pt[1] - radius, pt[0] + radius, pt[1] + radius);
            ovalPaint.setColor(set.getColor());
            c.drawOval(ovalRect, ovalPaint);
        }
    }
}
