/*
 * Relative layout that paints a rounded-rectangle drop shadow behind its children. Each
 * constructor runs initShadow, which reads the styled attributes, reserves padding for the shadow
 * and prepares the paint. onSizeChanged records the size that dispatchDraw uses to place the
 * rounded rect, and the children are drawn over it afterwards. The setters change the shared
 * radius and color fields and request a redraw through invalidateView, and changing the selected
 * state switches between the normal and selected shadow color.
 */
package com.soltetec.newstar.base.support.widget;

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

public class ShadowLayout extends RelativeLayout {
    /**
     * Blur radius in pixels; together with the offsets it sets both the reserved padding and the
     * inset of the shadow rect.
     */
    public float shadowRadius;
    public float cornerRadius;
    public float shadowDx;
    public float shadowDy;
    public int shadowColor;
    public int selectedShadowColor;
    public Paint shadowPaint;
    /**
     * Last positive size seen by onSizeChanged; it stays 0 until the first layout with a nonzero
     * size.
     */
    public int viewWidth;
    public int viewHeight;
    public RectF shadowRect;
    /**
     * Types 1 to 4 keep padding on one side only; 0 or any other value keeps padding on all four
     * sides (see initShadow).
     */
    public int shadowType;
    /**
     * When false, dispatchDraw skips the shadow and only the children are drawn.
     */
    public boolean shadowEnabled = true;

    public ShadowLayout(Context context) {
        super(context);
        initShadow(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initShadow(context, attrs);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initShadow(context, attrs);
    }

    @Override
    public int getSuggestedMinimumWidth() {
        // Returning zero stops a background drawable's intrinsic size from imposing a minimum
        // width; the height override below does the same.
        return 0;
    }

    @Override
    public int getSuggestedMinimumHeight() {
        return 0;
    }

    public final TypedArray obtainAttributes(Context context, AttributeSet attrs, int[] attr) {
        return context.obtainStyledAttributes(attrs, attr, 0, 0);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = this.obtainAttributes(context, attrs, R.styleable.shadowlayout);
        // With null attrs, obtainStyledAttributes still returns an array of defaults; this guard
        // only returns early on a null array.
        if (typedArray == null) {
            return;
        }
        try {
            shadowType = typedArray.getInt(R.styleable.shadowlayout_sl_shadow_type, 0);
            cornerRadius = typedArray.getDimension(R.styleable.shadowlayout_sl_cornerRadius, 0);
            shadowRadius = typedArray.getDimension(R.styleable.shadowlayout_sl_shadowRadius, 0);
            shadowDx = typedArray.getDimension(R.styleable.shadowlayout_sl_dx, 0);
            shadowDy = typedArray.getDimension(R.styleable.shadowlayout_sl_dy, 0);
            // The default shadow color comes from a color resource, and the selected color falls
            // back to whatever shadowColor resolved to, so without sl_selected_shadowColor
            // selection changes nothing visible.
            shadowColor = typedArray.getColor(R.styleable.shadowlayout_sl_shadowColor, getResources().getColor(R.color.default_shadow_color));
            selectedShadowColor = typedArray.getColor(R.styleable.shadowlayout_sl_selected_shadowColor, shadowColor);
        } finally {
            // Recycling in finally returns the array to the pool even if a lookup throws.
            typedArray.recycle();
        }
    }

    public final void initShadow(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);

        // The offsets are made non-negative, so a negative dx or dy still moves the shadow right
        // or down, and the padding sums below stay positive.
        shadowDx = Math.abs(shadowDx);
        shadowDy = Math.abs(shadowDy);

        // Each side reserves blur plus offset, truncated to int; for example, radius 10.5 px and
        // dx 4 px give 14 px on the left and right.
        int paddingLeft = (int) (shadowRadius + shadowDx);
        int paddingTop = (int) (shadowRadius + shadowDy);
        int paddingRight = (int) (shadowRadius + shadowDx);
        int paddingBottom = (int) (shadowRadius + shadowDy);
        // Shadow types 1-4 keep padding on a single side only: left, top, right, bottom
        switch (shadowType) {
            case 1:
                paddingTop = 0;
                paddingRight = 0;
                paddingBottom = 0;
                break;
            case 2:
                paddingLeft = 0;
                paddingRight = 0;
                paddingBottom = 0;
                break;
            case 3:
                paddingLeft = 0;
                paddingTop = 0;
                paddingBottom = 0;
                break;
            case 4:
                paddingLeft = 0;
                paddingTop = 0;
                paddingRight = 0;
                break;
        }

        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // Hardware rendering does not draw setShadowLayer on shapes before API 28, so this view is
        // rendered in software to keep the shadow visible.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        // The fill is transparent, so the round rect's body adds no color of its own.
        shadowPaint.setColor(Color.TRANSPARENT);

        shadowRect = new RectF();
    }

    public void invalidateView() {
        // postInvalidate queues the redraw through the message loop, so the setters can be called
        // from any thread.
        this.postInvalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (shadowEnabled) {
            // The rect is inset by the same amounts on every side regardless of shadowType; with
            // width 200, radius 10 and dx 4 it spans x from 14 to 186.
            shadowRect.set((shadowRadius + shadowDx),
                    (shadowRadius + shadowDy),
                    viewWidth - shadowRadius - shadowDx,
                    viewHeight - shadowRadius - shadowDy);
            // The layout editor preview skips the shadow layer; otherwise it is set again on every
            // frame, so a color or selection change shows on the next draw.
            if (!isInEditMode()) {
                shadowPaint.setShadowLayer(
                        shadowRadius, shadowDx, shadowDy, isSelected() ? selectedShadowColor : shadowColor);
            }
            canvas.drawRoundRect(this.shadowRect, cornerRadius, cornerRadius, shadowPaint);
        }

        // Drawing the shadow before the children keeps the children on top of it.
        super.dispatchDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes are ignored, so the last real size is kept for the shadow rect.
        if (w > 0 && h > 0) {
            viewHeight = h;
            viewWidth = w;
        }
    }

    /**
     * 设置圆角半径（dp）
     */
    public void setCircleRadius(int circleRadius) {
        // Only the drawn corners change; the padding from initShadow depends on the radius and
        // offsets, not on cornerRadius.
        cornerRadius = DisplayUtil.dpToPx(circleRadius);
        invalidateView();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The redraw lets dispatchDraw pick the selected or normal shadow color.
        invalidateView();
    }

    /**
     * Set the shadow color.
     */
    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidateView();
    }

    /**
     * Set the shadow size.
     */
    public void setShadowRadius(int shadowRadius) {
        // The new radius affects the blur and the rect inset on the next draw; the padding
        // computed in initShadow is not recomputed here.
        this.shadowRadius = DisplayUtil.dpToPx(shadowRadius);
        invalidateView();
    }
}
