/*
 * Draws bitmaps on top of a LinearLayout's children. After the children are drawn, each non-null
 * ImageState in flyItems is drawn at its pointF, scaled by its scale and faded by its alpha.
 * Entries are placed in flyItems by callers, since nothing here adds or removes them. A single
 * Paint and two Rects are allocated once and reused for every draw to avoid allocating per frame.
 */
package com.soltetec.widget.like;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.LinearLayout;

import com.soltetec.widget.R;

import image.ImageState;

import java.util.ArrayList;
import java.util.Random;

public class MagicFlyLinearLayout extends LinearLayout {
    /**
     * Iterated by index in ascending key order; null values are skipped during drawing.
     */
    public SparseArray<ImageState> flyItems = new SparseArray<>();//用于存储ImageState

    public Paint paint;
    public Rect srcRect;
    public Rect dstRect;



    public MagicFlyLinearLayout(Context context) {
        this(context,null);
    }

    public MagicFlyLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }


    public MagicFlyLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
        new ArrayList<>();
        new Random();
        initFromAttributes(context,attrs);
    }


    public final void initFromAttributes(Context context, AttributeSet attrs) {
        // TypedArray must be recycled after reading, which happens right after the two reads.
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.MagicFlyLinearLayout);
        a.getInt(R.styleable.MagicFlyLinearLayout_flyAnimatorType,0);
        a.getInt(R.styleable.MagicFlyLinearLayout_flyDuration,4000);
        a.recycle();
        srcRect = new Rect();
        dstRect = new Rect();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
    }



    @Override
    public void dispatchDraw(Canvas canvas) {
        // Runs after super so the bitmaps are painted above the child views.
        super.dispatchDraw(canvas);
        for (int i = 0; i < flyItems.size(); i++) {
            ImageState flyItem = flyItems.valueAt(i);
            if (flyItem != null) {
                // The source is the whole bitmap. The destination starts at pointF and is scale
                // times the bitmap size: a 40×40 bitmap at scale 1.5 and point (100,200) fills
                // (100,200)-(160,260). The int casts truncate fractions.
                srcRect.left = 0;
                srcRect.top = 0;
                srcRect.right = flyItem.bitmap.getWidth();
                srcRect.bottom = flyItem.bitmap.getHeight();

                dstRect.left = (int) flyItem.pointF.x;//PointF是只能用来装数的东西，完全不具有任何运行的功能
                dstRect.top = (int) flyItem.pointF.y;
                dstRect.right = dstRect.left + (int) (flyItem.scale * flyItem.bitmap.getWidth());
                dstRect.bottom = dstRect.top + (int) (flyItem.scale * flyItem.bitmap.getHeight());

                // Paint alpha is 0 to 255 and applies to the bitmap drawn with this paint.
                paint.setAlpha(flyItem.alpha);
                canvas.drawBitmap(flyItem.bitmap, srcRect, dstRect, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getMeasuredHeight();
        getMeasuredWidth();
    }



}
