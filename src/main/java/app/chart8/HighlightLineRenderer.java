/*
 * Draws the selection for a line chart: a filled dot on each enabled data set at its entry nearest
 * the highlighted x and y, plus crosshair lines for the highlighted set. Each highlight draws its
 * dots before its own set is checked, so they appear even when that set is missing or cannot be
 * highlighted. Crosshair x and y may follow the touch point instead of the entry.
 */
package app.chart8;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.chartingmeta.animation.ChartAnimator;
import com.github.mikephil.chartingmeta.data.Entry;
import com.github.mikephil.chartingmeta.data.LineData;
import com.github.mikephil.chartingmeta.highlight.Highlight;
import com.github.mikephil.chartingmeta.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.chartingmeta.interfaces.datasets.ILineDataSet;
import com.github.mikephil.chartingmeta.renderer.LineChartRenderer;
import com.github.mikephil.chartingmeta.utils.MPPointD;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

import java.util.List;

public class HighlightLineRenderer extends LineChartRenderer {

	/**   大圆的画笔 */
	public Paint circlePaint;

	public HighlightLineRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
		super(chart, animator, viewPortHandler);
		//填充模式   先填充再画边界线
		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
	}

	/**
	 * 获取折线图
	 */
	public LineDataProvider getChart() {
		return mChart;
	}

	/**
	 * Scans all data sets, not only the one the highlight names, so several lines sharing an x
	 * each get a dot in their own line color.
	 */
	public final void drawHighlightCircles(Canvas c, LineData lineData, Highlight high) {
		List<ILineDataSet> datasetList = lineData.getDataSets();
		int dataSetSize = datasetList.size();
		for (int j = 0; j < dataSetSize; j++) {
			ILineDataSet iLineDataSet = datasetList.get(j);
			if (iLineDataSet == null || !iLineDataSet.isHighlightEnabled()) {
				continue;
			}
			// get the entry
			Entry e = iLineDataSet.getEntryForXValue(high.getX(), high.getY());
			if (!isInBoundsX(e, iLineDataSet)) {  ///当选中的位置超过最大或者最小时候，不做处理
				continue;
			}
			//把此点数据换算成屏幕坐标
			MPPointD pix = mChart.getTransformer(iLineDataSet.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * 1f);
			//大圆半径为4dp
			int radius = (int) Utils.convertDpToPixel(4);
			//大圆圈颜色
			circlePaint.setColor(iLineDataSet.getColor());
			// The 4dp radius is cut to whole pixels, e.g. 10.5 becomes 10 at a density of 2.625.
			c.drawCircle((float) pix.x, (float) pix.y, radius, circlePaint);
		}
	}

	/**
	 * 绘制选中数据的圆形,十字线
	 */
	@Override
	public void drawHighlighted(Canvas c, Highlight[] indices) {
		LineData lineData = mChart.getLineData();
		for (Highlight high : indices) {
			ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
			Entry e;
			drawHighlightCircles(c, lineData, high);   //自定义绘制圆
			// e is only assigned once the set is known to exist and be enabled, because the checks
			// short-circuit.
			if (set == null || !set.isHighlightEnabled()
					|| !isInBoundsX(e = set.getEntryForXValue(high.getX(), high.getY()), set)) {
				continue;
			}
			MPPointD pt = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
			float x = (float) pt.x;
			float y = (float) pt.y;
			if (set.isXHighlightFollowMotionEvent()) {
				if (high.isMotionInXScreen(mChart.getContentRect())) {
					// The touch position is made relative to the chart by subtracting its left
					// offset; a touch outside the content area gives NaN instead.
					x = high.getScreenX() - high.getLeft();
				} else {
					x = Float.NaN;
				}
			}
			// Recorded before y may switch to the touch position, so the stored draw position
			// keeps the entry's y.
			high.setDraw(x, y);
			if (set.isYHighlightFollowMotionEvent()) {
				if (high.isMotionInYScreen(mChart.getContentRect())) {
					y = high.getScreenY() - high.getTop();
				} else {
					y = Float.NaN;
				}
			}
			drawHighlightLines(c, x, y, set);
		}
	}
}
