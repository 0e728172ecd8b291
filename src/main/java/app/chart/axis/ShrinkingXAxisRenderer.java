/*
 * Draws X-axis labels from a caller-supplied list of values that carry their own pixel position,
 * text, optional width limit and grid-line flag. drawLabels first paints a background strip under
 * the axis, then draws each label. Labels are aligned by their place in the list and shrunk when
 * wider than their allowed width. renderGridLines draws vertical lines at flagged values and, for
 * exactly three values, two extra lines midway between them. The list must be set through
 * setValues before rendering; it starts empty, so nothing is drawn until then.
 */
package app.chart.axis;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.nortevio.stock.chartmeta.model.XAxisValue;
import com.nortevio.stock.chartmeta.util.ScreenUtils;
import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer;
import com.github.mikephil.chartingmeta.utils.MPPointF;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import chart.theme2.ChartTheme;

public class ShrinkingXAxisRenderer extends XAxisRenderer {

  /**
   * The list is stored as given, not copied. getPosition values are used directly as pixel x
   * coordinates.
   */
  public List<XAxisValue> values = new ArrayList<>();
  public Paint backgroundPaint;

  public ShrinkingXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
    super(viewPortHandler, xAxis, trans);
    this.backgroundPaint = new Paint();
    backgroundPaint.setColor(ChartTheme.defaultTheme.axisStyle.backgroundColor);
    backgroundPaint.setStyle(Paint.Style.FILL);
  }

  /**
   * Fills the full chart width from y down to the chart bottom, so labels drawn afterwards sit on
   * a solid band.
   */
  public final void drawBackground(Canvas c, float y){
    c.drawRect(0, y, mViewPortHandler.getChartWidth(), mViewPortHandler.getChartHeight(), backgroundPaint);
  }

  /**
   * Bounds are measured before the new size is applied, so each check sees the size set in the
   * previous pass. Example: size 12 measures 110 against a limit of 100. Pass one measures at 12
   * and sets 11. Pass two measures 100 at 11 and sets 10, and the loop then ends with size 10. The
   * sole caller passes only a positive limit.
   */
  public void shrinkTextToFit(Paint paint, String text, float maxWidth) {
    float textSize = paint.getTextSize();
    Rect targetRect = new Rect();
    paint.getTextBounds(text, 0, text.length(), targetRect);

    while (targetRect.width() > maxWidth) {
      textSize -= 1;
      paint.getTextBounds(text, 0, text.length(), targetRect);
      paint.setTextSize(textSize);
    }
  }

  public void setValues(List<XAxisValue> values) {
    this.values = values;
  }

  @Override
  public void drawLabels(Canvas c, float pos, MPPointF anchor) {
    drawBackground(c, pos);
    // The baseline is raised by 3 dp after the background is drawn from the original position.
    pos -= ScreenUtils.dpToPx(Resources.getSystem(), 3);

    final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
    for(int i = 0; i < values.size(); i++) {
      // The first label is left-aligned and the last right-aligned to keep them inside the chart;
      // a single value counts as first and is left-aligned.
      if (i == 0) {
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
      } else if (i == values.size() - 1){
        mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);
      } else {
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
      }
      String label = values.get(i).getValue();
      float x = values.get(i).getPosition();

      if (mXAxis.isAvoidFirstLastClippingEnabled()) {
        if (i == 0) {
          // Half the text width is added to or subtracted from x when the label would cross the
          // content left or right edge.
          float width = Utils.calcTextWidth(mAxisLabelPaint, label) / 2;
          if((x - width) < mViewPortHandler.contentLeft()) {
            x += width;
          }
        } else if (i == values.size() - 1){
          float width = Utils.calcTextWidth(mAxisLabelPaint, label) / 2;
          if((x + width) > mViewPortHandler.contentRight()) {
            x -= width;
          }
        }
      }

      float initTextSize = mAxisLabelPaint.getTextSize();
      float labelWidth = Utils.calcTextWidth(mAxisLabelPaint, label);
      Float expectedMaxWidth = values.get(i).getAvailableWidth();
      float labelY = pos;
      if (expectedMaxWidth != null
          && expectedMaxWidth > 0
          && labelWidth > expectedMaxWidth) {
        shrinkTextToFit(mAxisLabelPaint, label, expectedMaxWidth);
        // Shrinking moves the baseline down by the size drop, for example 2 px when 12 becomes 10.
        labelY += Math.abs(mAxisLabelPaint.getTextSize() - initTextSize);
      }

      drawLabel(c, label, x, labelY, anchor, labelRotationAngleDegrees);
      // The original size is restored so each label starts from the same size; the text alignment
      // of the last label stays on the paint.
      mAxisLabelPaint.setTextSize(initTextSize);

    }
  }


  @Override
  public void renderGridLines(Canvas c) {

    if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled())
      return;

    // Grid lines are drawn only with three or more values.
    if (values.size() >= 3) {
      mGridPaint.setColor(mXAxis.getGridColor());
      mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
      mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
      for (int i = 0; i < values.size(); i++) {
        XAxisValue axisValue = values.get(i);
        if (axisValue.isDrawGridLine()) {
          c.drawLine(
              axisValue.getPosition(),
              mViewPortHandler.offsetTop(),
              axisValue.getPosition(),
              mViewPortHandler.contentBottom(),
              mGridPaint
          );
        }
      }
      if (values.size() == 3) {
        // also draw grid lines halfway between neighbouring labels
        float firstAxisPos = values.get(0).getPosition();
        float secondAxisPos = values.get(1).getPosition();
        float thirdAxisPos = values.get(2).getPosition();

        // Midlines are added only when positions strictly increase and the first is non-negative.
        // Positions 0, 100, 300 give lines at 50 and 200.
        if (secondAxisPos > firstAxisPos && thirdAxisPos > secondAxisPos && firstAxisPos >= 0) {
          float centerX1 = firstAxisPos + (secondAxisPos - firstAxisPos) / 2.f;
          c.drawLine(
              centerX1,
              mViewPortHandler.offsetTop(),
              centerX1,
              mViewPortHandler.contentBottom(),
              mGridPaint
          );

          float centerX2 = secondAxisPos + (thirdAxisPos - secondAxisPos) / 2.f;
          c.drawLine(
              centerX2,
              mViewPortHandler.offsetTop(),
              centerX2,
              mViewPortHandler.contentBottom(),
              mGridPaint
          );
        }
      }
    }
  }
}
