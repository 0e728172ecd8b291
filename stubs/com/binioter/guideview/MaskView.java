// Stand-in for GuideView 1.0.x (com.binioter.guideview), not served by a reachable registry: only the members this app calls.
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/** The dimmed layer of a Guide with a hole over the target, laying out the components around it. */
@SuppressLint("ViewConstructor")
class MaskView extends ViewGroup {

    private final RectF targetRect = new RectF();
    private final Paint fullingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean overlayTarget;
    private int corner;
    private int style = Component.ROUNDRECT;

    MaskView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        fullingPaint.setColor(0xB2000000);
    }

    void setTargetRect(RectF rect) {
        targetRect.set(rect);
        requestLayout();
        invalidate();
    }

    void setFullingAlpha(int alpha) {
        fullingPaint.setAlpha(alpha);
        invalidate();
    }

    void setFullingColor(int color) {
        int alpha = fullingPaint.getAlpha();
        fullingPaint.setColor(color);
        fullingPaint.setAlpha(alpha);
        invalidate();
    }

    void setOverlayTarget(boolean overlay) {
        overlayTarget = overlay;
        invalidate();
    }

    void setHighTargetCorner(int corner) {
        this.corner = corner;
        invalidate();
    }

    void setHighTargetGraphStyle(int style) {
        this.style = style;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(w, MeasureSpec.AT_MOST), 0, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST), 0, lp.height));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            float left;
            float top;
            switch (lp.targetAnchor) {
                case LayoutParams.ANCHOR_LEFT:
                    left = targetRect.left - w;
                    top = fitVertical(lp.targetParentPosition, h);
                    break;
                case LayoutParams.ANCHOR_TOP:
                    left = fitHorizontal(lp.targetParentPosition, w);
                    top = targetRect.top - h;
                    break;
                case LayoutParams.ANCHOR_RIGHT:
                    left = targetRect.right;
                    top = fitVertical(lp.targetParentPosition, h);
                    break;
                case LayoutParams.ANCHOR_OVER:
                    left = fitHorizontal(lp.targetParentPosition, w);
                    top = targetRect.top;
                    break;
                case LayoutParams.ANCHOR_BOTTOM:
                default:
                    left = fitHorizontal(lp.targetParentPosition, w);
                    top = targetRect.bottom;
                    break;
            }
            int x = (int) left + lp.offsetX;
            int y = (int) top + lp.offsetY;
            child.layout(x, y, x + w, y + h);
        }
    }

    private float fitHorizontal(int fit, int w) {
        if (fit == LayoutParams.PARENT_START) return targetRect.left;
        if (fit == LayoutParams.PARENT_END) return targetRect.right - w;
        return targetRect.centerX() - w / 2f;
    }

    private float fitVertical(int fit, int h) {
        if (fit == LayoutParams.PARENT_START) return targetRect.top;
        if (fit == LayoutParams.PARENT_END) return targetRect.bottom - h;
        return targetRect.centerY() - h / 2f;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), fullingPaint);
        if (!overlayTarget && !targetRect.isEmpty()) {
            if (style == Component.CIRCLE) {
                canvas.drawCircle(targetRect.centerX(), targetRect.centerY(),
                        Math.max(targetRect.width(), targetRect.height()) / 2f, eraserPaint);
            } else {
                canvas.drawRoundRect(targetRect, corner, corner, eraserPaint);
            }
        }
        super.dispatchDraw(canvas);
    }

    /** Where a component goes relative to the target. */
    static class LayoutParams extends ViewGroup.LayoutParams {
        static final int ANCHOR_LEFT = 0x01;
        static final int ANCHOR_TOP = 0x02;
        static final int ANCHOR_RIGHT = 0x03;
        static final int ANCHOR_BOTTOM = 0x04;
        static final int ANCHOR_OVER = 0x05;

        static final int PARENT_START = 0x10;
        static final int PARENT_CENTER = 0x20;
        static final int PARENT_END = 0x30;

        int targetAnchor = ANCHOR_BOTTOM;
        int targetParentPosition = PARENT_CENTER;
        int offsetX;
        int offsetY;

        LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
