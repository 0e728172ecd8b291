/*
 * Text tab tied to an index type whose look follows its selected state. Selection turns on
 * fake-bold text, and every dispatchDraw sets the text color and background from the chart theme's
 * line style. When the tab is selected and showBottomLine is true, the background is a lazily
 * built ShapeDrawable that draws a centered underline at the bottom; otherwise the background is
 * cleared.
 */
package com.nortevio.stock.vachart.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.stock.vachart.R;
import com.nortevio.stock.vachart.util.DensityUtils;

import chart.theme2.ChartTheme;

public class IndexTab extends AppCompatTextView {
    public String indexType;
    public boolean showBottomLine = true;
    public Drawable selectedBackground;
    public float underlineWidth;

    public IndexTab(Context context) {
        super(context);
        initialize(null, 0);
    }

    public IndexTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs, 0);
    }

    public IndexTab(Context context, AttributeSet attrs,  int defStyle) {
        super(context, attrs, defStyle);
        initialize(attrs, defStyle);
    }

    /**
     * Attributes are read first. The underline width is then fixed at 24 dp converted to pixels,
     * whatever was styled.
     */
    public final void initialize(AttributeSet attrs, int defStyle) {
        readAttributes(attrs, defStyle);
        underlineWidth = DensityUtils.dpToPx(getResources(), 24);
    }

    public final void readAttributes(AttributeSet attrs, int defStyle) {
        // indexType comes from the IndexTab_indexType attribute and is null when absent. recycle
        // runs in finally, so the TypedArray is released even if reading throws.
        final TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.IndexTab, defStyle, 0);

        try {
            indexType = attributes.getString(R.styleable.IndexTab_indexType);
            boolean enableSetting = attributes.getBoolean(R.styleable.IndexTab_enableSetting, true);
        } finally {
            attributes.recycle();
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first, so isSelected() already reflects the new state when the text weight
        // and later draws use it.
        super.setSelected(selected);
        setTextBold(selected);
    }

    public String getIndexType() {
        return indexType;
    }

    public void setIndexType(String indexType) {
        this.indexType = indexType;
    }

    private void setTextBold(boolean selected) {
        getPaint().setFakeBoldText(selected);
    }

    public void setShowBottomLine(boolean show) {
        showBottomLine = show;
    }

    public void setEnableSetting(boolean enable) {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        updateTextColor();
        updateBackground();
    }

    /**
     * The drawable is built once and reused, and its shape reads getWidth and getHeight at draw
     * time, so it follows size changes. The underline is strokeWidth dp tall and painted with the
     * last color set, lineStyle.downColor. For example, a 100 px wide tab with a 72 px underline
     * leaves 14 px on each side. A tab narrower than the underline is spanned fully.
     */
    public final void updateBackground() {
        if (isSelected() && showBottomLine) {
            if (selectedBackground == null) {
                selectedBackground = new ShapeDrawable(new Shape() {
                    @Override
                    public void draw(Canvas canvas, Paint paint) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setAntiAlias(true);
                        paint.setColor(ChartTheme.defaultTheme.lineStyle.primaryColor);
                        paint.setColor(ChartTheme.defaultTheme.lineStyle.borderColor);
                        paint.setColor(ChartTheme.defaultTheme.lineStyle.downColor);
                        float top = getHeight() - DensityUtils.dpToPx(getResources(), ChartTheme.defaultTheme.lineStyle.strokeWidth);
                        //底部指示线居中，宽度不超过视图宽度
                        if (underlineWidth < getWidth()) {
                            float outPadding = (getWidth() - underlineWidth) / 2;
                            canvas.drawRect(outPadding, top, getWidth() - outPadding, getHeight(), paint);
                        } else {
                            canvas.drawRect(0, top, getWidth(), getHeight(), paint);
                        }
                    }
                });
            }
            setBackgroundDrawable(selectedBackground);
        } else {
            setBackground(null);
        }
    }

    public final void updateTextColor() {
        // Selected tabs use the theme's upColor and others use labelColor. Since the theme is read
        // on each call, a theme change shows on the next draw.
        if (isSelected()) {
            setTextColor(ChartTheme.defaultTheme.lineStyle.upColor);
        } else {
            setTextColor(ChartTheme.defaultTheme.lineStyle.labelColor);
        }
    }
}
