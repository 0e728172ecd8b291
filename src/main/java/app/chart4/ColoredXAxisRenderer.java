/*
 * Draws X-axis labels the way the base renderer does, but gives each label its own paint colour
 * taken from a caller-supplied list. drawLabels puts the entry positions into the x slots of an
 * interleaved x,y array and converts them to pixels through the transformer. It then formats,
 * colours, nudges and draws each label that lies inside the viewport. getLabelColor turns an entry
 * value into a list index and falls back to the axis text colour.
 */
package app.chart4;

import android.graphics.Canvas;

import com.github.mikephil.chartingmeta.components.XAxis;
import com.github.mikephil.chartingmeta.renderer.XAxisRenderer;
import com.github.mikephil.chartingmeta.utils.MPPointF;
import com.github.mikephil.chartingmeta.utils.Transformer;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

import java.util.List;

/**
 * Desc:(这里有一份代码，做的事情可以分为以下几个步骤来说：
 * 1. 首先，该类继承自`XAxisRenderer`类。
 * 2. 重写了`drawLabels`方法，通过重写来绘制彩色的X轴标签。
 * 3. 该方法首先获取X轴标签的角度和一些其他配置信息。
 * 4. 然后，创建了一个位置数组`positions`，根据X轴标签的数量来确定数组的大小。
 * 5. 接着，根据X轴标签的位置和数量，计算出每个标签的具体位置，并存入`positions`数组中。
 * 6. 通过调用`pointValuesToPixel`方法，将图表坐标点转换为像素坐标。
 * 7. 使用循环遍历每个标签的位置。
 * 8. 对于每个标签，首先判断该标签是否在图表范围内。
 * 9. 如果在范围内，则获取标签的格式化值和标签颜色。
 * 10. 然后，如果开启了避免首尾标签被剪裁，则根据标签的位置调整首尾标签的位置。
 * 11. 最后，调用`drawLabel`方法来绘制标签，并传入相关参数，包括标签文本、位置等。
 * 总的来说，这段代码的作用是绘制彩色的X轴标签。它根据X轴标签的位置和数量，以及颜色列表，来确定标签的绘制位置和颜色，并通过重写`drawLabels`方法来实现所需的绘制效果。)
 */
public class ColoredXAxisRenderer extends XAxisRenderer {
    /**
     * Read on every draw, so it must be non-null by then. Index i holds the colour for the entry
     * whose value truncates to i.
     */
    public List<Integer> colors;

    public ColoredXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, List<Integer> colors) {
        super(viewPortHandler, xAxis, trans);
        this.colors = colors;
    }

    @Override
    public void drawLabels(Canvas c, float pos, MPPointF anchor) {
        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // There are two floats per entry: even slots get the x value and odd slots stay 0.
        // pointValuesToPixel rewrites the array in place, so entry k's pixel x ends up at index
        // 2k.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {

            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            if (mViewPortHandler.isInBoundsX(x)) {

                // The text always comes from mEntries, even when centred positions were used for
                // placement.
                String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);
                // The paint is a shared field, so the colour is set again for every label. The
                // entry value is cast to int by truncation: 2.7 gives index 2, and -0.5 gives 0.
                mAxisLabelPaint.setColor(getLabelColor((int) mXAxis.mEntries[i / 2]));

                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    // avoid clipping the last
                    if (i == mXAxis.mEntryCount * 2 - 2 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);

                        if (width > mViewPortHandler.offsetRight() * 2
                                && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2;

                        // avoid clipping the first
                    } else if (i == 0) {

                        // The first label is always shifted right by half its width, with no check
                        // of the left offset.
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        x += width / 2;
                    }
                }

                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
            }
        }
    }

    public final int getLabelColor(int index) {
        // An index past the end of the list and a negative index both fall back to the axis text
        // colour.
        if (index >= colors.size()) {
            return mXAxis.getTextColor();
        }
        if (index < 0) {
            return mXAxis.getTextColor();
        }
        return colors.get(index);
    }
}
