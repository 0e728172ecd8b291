/*
 * Draws indexLabels as a row of colored dots, each followed by its text, vertically centered.
 * setIndexLabels stores the list, then requests a new layout, since the width depends on the
 * labels, and a redraw. onMeasure sizes the width to the labels only under an AT_MOST spec.
 */
package com.nortevio.stock.chartmeta.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.nortevio.stock.chartmeta.model.IndexLabel;
import com.github.mikephil.chartingmeta.utils.Utils;

import java.util.List;

/**
 * 以圆点加文字的形式绘制指标标签的视图
 */

public class WinLabelView extends View {

    public List<IndexLabel> indexLabels;
    public Paint paint;
    public float currentX = 0.0f;
    public float textHalfHeight;
    public float spacing;

    public WinLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(Utils.convertDpToPixel(11f));
        paint.setTextAlign(Paint.Align.LEFT);
        // Stroke width is 11 raw pixels and the cap is round, so each drawPoint draws a round dot.
        paint.setStrokeWidth( 11);
        paint.setStrokeCap(Paint.Cap.ROUND);
        spacing = Utils.convertDpToPixel(7);
        textHalfHeight = Utils.calcTextHeight(paint,"A")/2 ;

    }

    /**
     * With spacing 7 and text widths 30 and 40, the width is 30+14+40+14+7 = 105; each addition is
     * truncated to int.
     */
    private int getViewWidth(){
        if(indexLabels==null || indexLabels.size()==0){
            return 0;
        }
        int width = 0;
        for(int i=0; i<indexLabels.size();i++){
            IndexLabel indexLabel = indexLabels.get(i);
            width += paint.measureText(indexLabel.text)+2*spacing;
        }
        width += spacing;
        return width;
    }

    public final void drawLabels(Canvas canvas){
        if(indexLabels==null ){
            return ;
        }
        currentX = 0;
        for(int i=0; i< indexLabels.size(); i++){
            IndexLabel label = indexLabels.get(i);
            paint.setColor(label.color);
            // The first label is preceded by one spacing and later ones by two, so in the example
            // above the dots land at 7 and 51 and the second text ends at 94.5.
            if(i!=0){
                currentX += 2*spacing;
            }else{
                currentX += spacing;
            }

            canvas.drawPoint(currentX,getHeight()*0.5f,paint);

            // The baseline sits half a text height below the middle, so the glyphs center on the
            // dot.
            canvas.drawText(label.text,currentX + spacing/2, getHeight()*0.5f+textHalfHeight,paint);
            currentX += Utils.calcTextWidth(paint,label.text);

        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLabels(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        switch (mode){
            case MeasureSpec.AT_MOST:
                setMeasuredDimension(getViewWidth(),MeasureSpec.getSize(heightMeasureSpec));
                break;
            default:
                super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        }
    }

    public void setIndexLabels(List<IndexLabel> indexLabels) {
        this.indexLabels = indexLabels;
        requestLayout();
        invalidate();
    }

}
