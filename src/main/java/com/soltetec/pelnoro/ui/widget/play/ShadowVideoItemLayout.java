/*
 * Layout that paints a rounded-rectangle drop shadow behind its children. XML attributes set
 * corner and blur radius, offsets, colours and a type. initShadow turns these into right and
 * bottom padding so the children leave room for the shadow. dispatchDraw draws the shadow in
 * software, sized from the dimensions saved in onSizeChanged, then draws the children on top.
 * Setters and selection changes post a redraw, and the selected colour is used while the view is
 * selected.
 */
package com.soltetec.pelnoro.ui.widget.play;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.soltetec.base.R;

import app.format2.DisplayUtil;

public class ShadowVideoItemLayout extends RelativeLayout {
    /**
     * Dimensions are held in pixels; setShadowRadius and setCircleRadius convert their dp
     * arguments first.
     */
    public float cornerRadius;
    public float shadowRadius;
    public float offsetX;
    public float offsetY;
    public int shadowColor;
    public RectF shadowRect;
    public Paint shadowPaint;
    /**
     * Type 1 or 2 drops both shadow paddings, 3 keeps only the right one, 4 only the bottom one;
     * any other value keeps both.
     */
    public int shadowType;
    public int selectedShadowColor;

    public boolean shadowEnabled = true;
    /**
     * Updated only for a positive size, so a resize to zero keeps the last real size for drawing.
     */
    public int viewWidth;
    public int viewHeight;

    public ShadowVideoItemLayout(Context context) {
        super(context);
        initShadow(context, null);

    }

    public ShadowVideoItemLayout(Context context,  AttributeSet attrs) {
        super(context, attrs);
        initShadow(context, attrs);
    }

    public ShadowVideoItemLayout(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initShadow(context, attrs);
    }

    public final TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] attr) {
        return context.obtainStyledAttributes(attrs, attr, 0, 0);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = obtainAttributes(context, attrs, R.styleable.shadowlayout);
        if (a == null) {
            return;
        }
        try {
            shadowType = a.getInt(R.styleable.shadowlayout_sl_shadow_type, 0);
            cornerRadius = a.getDimension(R.styleable.shadowlayout_sl_cornerRadius, 0);
            shadowRadius = a.getDimension(R.styleable.shadowlayout_sl_shadowRadius, 0);
            offsetX = a.getDimension(R.styleable.shadowlayout_sl_dx, 0);
            offsetY = a.getDimension(R.styleable.shadowlayout_sl_dy, 0);
            shadowColor = a.getColor(R.styleable.shadowlayout_sl_shadowColor,
                    getResources().getColor(R.color.default_shadow_color));
            // Falls back to the normal shadow colour, so selection looks the same unless this
            // attribute is set.
            selectedShadowColor = a.getColor(R.styleable.shadowlayout_sl_selected_shadowColor,
                    shadowColor);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }
    }

    public final void initShadow(Context context,  AttributeSet attrs) {
        readAttributes(context, attrs);

        // Offsets are forced non-negative, so the shadow always extends right and down. With
        // radius 8 and dy -4, bottom padding is 12.
        offsetX = Math.abs(offsetX);
        offsetY = Math.abs(offsetY);
        // The int cast truncates, so 6.5 px of shadow gives 6 px of padding.
        int paddingRight = (int) (shadowRadius + offsetX);
        int paddingBottom = (int) (shadowRadius + offsetY);

        // 阴影类型决定为阴影预留哪一侧的内边距
        switch (shadowType) {
            case 1:
            case 2:
                paddingRight = 0;
                paddingBottom = 0;
                break;
            case 3:
                paddingBottom = 0;
                break;
            case 4:
                paddingRight = 0;
                break;
        }

        setPadding(0, 0, paddingRight, paddingBottom);
        // Hardware rendering skips setShadowLayer on shapes before API 28, so the view draws in
        // software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        // The fill is transparent; dispatchDraw sets the shadow layer on this paint before each
        // draw.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowRect = new RectF();
    }

    public void invalidateShadow() {
        postInvalidate();
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        if (shadowEnabled) {
            // The rectangle shrinks by blur radius plus offset so the shifted, blurred shadow ends
            // inside the view. Width 200, radius 8 and dx 4 give a right edge of 188.
            shadowRect.set(
                    0,
                    0,
                    viewWidth - shadowRadius - offsetX,
                    viewHeight - shadowRadius - offsetY);

            // In the layout editor no shadow layer is set, so only the transparent rectangle is
            // drawn.
            if (!isInEditMode()) {
                shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, isSelected() ? selectedShadowColor : shadowColor);
            }

            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        }
        // Children are drawn after the shadow so they sit on top of it.
        super.dispatchDraw(canvas);
    }


    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (width > 0 && height > 0) {
            viewHeight = height;
            viewWidth = width;
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // dispatchDraw picks the colour from isSelected, so a selection change needs a redraw to
        // show.
        invalidateShadow();
    }

    public void setShadowColor( int color) {
        shadowColor = color;
        invalidateShadow();
    }

    public void setShadowRadius(int radius) {
        // Only the drawn shadow changes here; the padding set in initShadow stays as it was.
        this.shadowRadius = DisplayUtil.dpToPx(radius);
        invalidateShadow();
    }

    public void setCircleRadius(int radius) {
        cornerRadius = DisplayUtil.dpToPx(radius);
        invalidateShadow();
    }

    @Override
    public int getSuggestedMinimumHeight() {
        // Returning zero means neither a minimum height attribute nor the background's size sets a
        // floor during measuring.
        return 0;
    }

    @Override
    public int getSuggestedMinimumWidth() {
        return 0;
    }

}
