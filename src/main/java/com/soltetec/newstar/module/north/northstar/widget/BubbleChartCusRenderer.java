/*
 * Extends the charting library's bubble renderer for the north-star map. On each frame, drawData
 * empties the list of drawn bubbles. drawDataSet then draws as usual and records the pixel centre
 * and radius of every in-bounds bubble, and drawExtras walks that list to ring the selected entry
 * and place the location icon. handleSingleTap hit-tests the same list, so a tap can only match
 * what the last draw put on screen. Selection and location are matched to drawn entries by their x
 * and y values.
 */
package com.soltetec.newstar.module.north.northstar.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.github.mikephil.chartingmeta.animation.ChartAnimator;
import com.github.mikephil.chartingmeta.data.BubbleEntry;
import com.github.mikephil.chartingmeta.interfaces.dataprovider.BubbleDataProvider;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBubbleDataSet;
import com.github.mikephil.chartingmeta.renderer.BubbleChartRenderer;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Bubble renderer of the north-star map. It remembers where each bubble was drawn so a tap can
 * find the bubble under the finger; the tapped bubble gets a ring and is reported to the
 * listener. A "location" entry (a stock picked in the list) is marked with its icon above the
 * bubble.
 */
public class BubbleChartCusRenderer extends BubbleChartRenderer {

    public interface OnCircleClickedListener {
        void onCircleClicked(BubbleEntry entry);
    }

    /** A bubble as drawn: entry, centre and radius in pixels. */
    private static final class DrawnBubble {
        final BubbleEntry entry;
        final float x;
        final float y;
        final float radius;

        DrawnBubble(BubbleEntry entry, float x, float y, float radius) {
            this.entry = entry;
            this.x = x;
            this.y = y;
            this.radius = radius;
        }
    }

    private final BubbleChartCus chartView;
    /**
     * Kept in draw order; handleSingleTap searches it from the end for that reason.
     */
    private final List<DrawnBubble> drawnBubbles = new ArrayList<>();
    /**
     * Scratch arrays reused on every frame; pointValuesToPixel converts their values to pixels in
     * place.
     */
    private final float[] point = new float[2];
    private final float[] scale = new float[4];
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnCircleClickedListener onCircleClickedListener;
    private BubbleEntry selection;
    /**
     * Settable directly as well as through setLocationEntry; drawExtras draws this entry's icon,
     * if it has one.
     */
    public BubbleEntry locationEntry;

    public BubbleChartCusRenderer(BubbleDataProvider chart, ChartAnimator animator,
                                  ViewPortHandler viewPortHandler, BubbleChartCus chartView) {
        super(chart, animator, viewPortHandler);
        this.chartView = chartView;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4f);
        ringPaint.setColor(Color.WHITE);
    }

    public void setOnCircleClickedListener(OnCircleClickedListener listener) {
        this.onCircleClickedListener = listener;
    }

    public void setSelection(BubbleEntry entry) {
        this.selection = entry;
    }

    public void setLocationEntry(BubbleEntry entry) {
        this.locationEntry = entry;
    }

    @Override
    public void drawData(Canvas c) {
        // Cleared before drawing so that bubbles from an earlier frame or earlier data cannot be
        // hit.
        drawnBubbles.clear();
        super.drawData(c);
    }

    @Override
    public void drawDataSet(Canvas c, IBubbleDataSet dataSet) {
        super.drawDataSet(c, dataSet);
        if (dataSet.getEntryCount() < 1) {
            return;
        }
        // Same geometry as the drawing above, kept for hit testing.
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        // Converting x values 0 and 1 to pixels gives the pixel width of one x unit; the smaller
        // of that width and the content height is the reference length for bubble sizes.
        scale[0] = 0f;
        scale[2] = 1f;
        trans.pointValuesToPixel(scale);
        float reference = Math.min(Math.abs(mViewPortHandler.contentBottom() - mViewPortHandler.contentTop()),
                Math.abs(scale[2] - scale[0]));
        float phaseY = mAnimator.getPhaseY();
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            BubbleEntry entry = dataSet.getEntryForIndex(j);
            if (entry == null) {
                continue;
            }
            point[0] = entry.getX();
            // Y is scaled by the animation phase so the recorded hit areas follow the bubbles
            // while they animate in.
            point[1] = entry.getY() * phaseY;
            trans.pointValuesToPixel(point);
            // getShapeSize returns a diameter, which is halved here to a radius.
            float radius = getShapeSize(entry.getSize(), dataSet.getMaxSize(), reference,
                    dataSet.isNormalizeSizeEnabled()) / 2f;
            // Bubbles whose centre lies outside the content area are not recorded, so a tap there
            // finds nothing.
            if (mViewPortHandler.isInBoundsX(point[0]) && mViewPortHandler.isInBoundsY(point[1])) {
                drawnBubbles.add(new DrawnBubble(entry, point[0], point[1], radius));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        super.drawExtras(c);
        for (DrawnBubble bubble : drawnBubbles) {
            // The ring uses the bubble's own radius with the 4-pixel white stroke set up in the
            // constructor.
            if (selection != null && sameBubble(bubble.entry, selection)) {
                c.drawCircle(bubble.x, bubble.y, bubble.radius, ringPaint);
            }
            if (locationEntry != null && sameBubble(bubble.entry, locationEntry)) {
                Drawable icon = locationEntry.getIcon();
                if (icon != null) {
                    int w = icon.getIntrinsicWidth();
                    int h = icon.getIntrinsicHeight();
                    // The icon is centred horizontally on the bubble, with its bottom edge on the
                    // bubble's top. For example, centre (100, 200), radius 30 and a 24×24 icon
                    // give bounds from (88, 146) to (112, 170).
                    int left = (int) (bubble.x - w / 2f);
                    int bottom = (int) (bubble.y - bubble.radius);
                    icon.setBounds(left, bottom - h, left + w, bottom);
                    icon.draw(c);
                }
            }
        }
    }

    /**
     * Selects the top-most bubble under the tap and reports it. A tap on empty space clears the
     * selection.
     */
    public void handleSingleTap(MotionEvent me) {
        BubbleEntry hit = null;
        // Later bubbles are drawn over earlier ones, so search from the end.
        for (int i = drawnBubbles.size() - 1; i >= 0; i--) {
            DrawnBubble bubble = drawnBubbles.get(i);
            float dx = me.getX() - bubble.x;
            float dy = me.getY() - bubble.y;
            // Comparing squared distances avoids a square root; a tap exactly on the edge counts
            // as a hit.
            if (dx * dx + dy * dy <= bubble.radius * bubble.radius) {
                hit = bubble.entry;
                break;
            }
        }
        // invalidate triggers the redraw that moves or removes the ring; the listener is told only
        // about hits.
        selection = hit;
        chartView.invalidate();
        if (hit != null && onCircleClickedListener != null) {
            onCircleClickedListener.onCircleClicked(hit);
        }
    }

    /**
     * Compares x and y values only, so two entries at the same point count as the same bubble, and
     * a separate object with equal values matches a drawn one.
     */
    private static boolean sameBubble(BubbleEntry a, BubbleEntry b) {
        return a.getX() == b.getX() && a.getY() == b.getY();
    }
}
