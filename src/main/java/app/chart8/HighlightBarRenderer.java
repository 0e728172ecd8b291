/*
 * Paints the selection for a bar chart as a filled band as wide as the chosen bar and as tall as
 * the chart's content area. Each highlight is resolved to its set and entry, turned into a value
 * span, mapped to pixels by the inherited rectangle code, then stretched vertically and painted in
 * the set's highlight color.
 */
package app.chart8;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.chartingmeta.animation.ChartAnimator;
import com.github.mikephil.chartingmeta.data.BarData;
import com.github.mikephil.chartingmeta.data.BarEntry;
import com.github.mikephil.chartingmeta.highlight.Highlight;
import com.github.mikephil.chartingmeta.highlight.Range;
import com.github.mikephil.chartingmeta.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.chartingmeta.interfaces.datasets.IBarDataSet;
import com.github.mikephil.chartingmeta.renderer.BarChartRenderer;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

public class HighlightBarRenderer extends BarChartRenderer {

	public HighlightBarRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
		super(chart, animator, viewPortHandler);
	}

	/**
	 * 获取图表
	 */
	public BarDataProvider getChart() {
		return mChart;
	}

	/**
	 * 绘制选中数据
	 */
	@Override
	public void drawHighlighted(Canvas c, Highlight[] indices) {

		BarData barData = mChart.getBarData();

		for (Highlight high : indices) {

			IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());

			if (set == null || !set.isHighlightEnabled())
				continue;

			BarEntry e = set.getEntryForXValue(high.getX(), high.getY());

			if (!isInBoundsX(e, set)) {
				continue;
			}

			Transformer trans = mChart.getTransformer(set.getAxisDependency());

			mHighlightPaint.setStyle(Paint.Style.FILL);
			mHighlightPaint.setColor(set.getHighLightColor());
			mHighlightPaint.setAlpha(set.getHighLightAlpha());

			// The stack path needs both a segment index and a stacked entry; a plain bar spans
			// from its value down to 0, e.g. y=5 gives 5 to 0.
			boolean isStack = (high.getStackIndex() >= 0 && e.isStacked()) ? true : false;

			final float y1;
			final float y2;

			if (isStack) {
				if (mChart.isHighlightFullBarEnabled()) {

					y1 = e.getPositiveSum();
					y2 = -e.getNegativeSum();

				} else {
					// Marks a single segment: for stack values 3 and 4, segment 1 spans 3 to 7.
					Range range = e.getRanges()[high.getStackIndex()];

					y1 = range.from;
					y2 = range.to;
				}

			}

			else {
				y1 = e.getY();
				y2 = 0.f;
			}

			prepareBarHighlight(e.getX(), y1, y2, barData.getBarWidth() / 2f, trans);
			setHighlightDrawPos(high, mBarRect);
			// Top and bottom are replaced only after the draw position is taken from the bar's own
			// rectangle, so the band fills the content height while that position still follows
			// the bar.
			mBarRect.top = mViewPortHandler.contentTop();    //背景色顶
			mBarRect.bottom = mViewPortHandler.contentBottom();// 背景色底
			c.drawRect(mBarRect, mHighlightPaint);
		}
	}
}
