// Stand-in for the vendored MPAndroidChart 3.x fork "chartingmeta" (com.github.mikephil.chartingmeta), not served by any registry: only the members this app calls.
package com.github.mikephil.chartingmeta.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.chartingmeta.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.chartingmeta.utils.Utils;
import com.github.mikephil.chartingmeta.utils.ViewPortHandler;

/** Fork addition: a filled diamond as wide and high as the data set's shape size (dp). */
public class DiamondShapeRenderer implements IShapeRenderer {

    private final Path mPath = new Path();

    @Override
    public void renderShape(Canvas c, IScatterDataSet dataSet, ViewPortHandler viewPortHandler,
                            float posX, float posY, Paint renderPaint) {
        float half = Utils.convertDpToPixel(dataSet.getScatterShapeSize()) / 2f;
        renderPaint.setStyle(Paint.Style.FILL);
        mPath.reset();
        mPath.moveTo(posX, posY - half);
        mPath.lineTo(posX + half, posY);
        mPath.lineTo(posX, posY + half);
        mPath.lineTo(posX - half, posY);
        mPath.close();
        c.drawPath(mPath, renderPaint);
    }
}
