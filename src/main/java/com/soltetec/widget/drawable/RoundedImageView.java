/*
 * Reads radius, oval flag and border once in the constructor, then clips the whole view to an
 * outline built from the current fields. The outline provider recomputes the shape each time the
 * outline is invalidated, so setCornerRadius only has to refresh it. onDraw draws the image first
 * and then strokes the border on top, inside the clipped area.
 */
package com.soltetec.widget.drawable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.soltetec.base.R;

/**
 * ImageView clipped to rounded corners (riv_corner_radius) or to an oval (riv_oval), with an
 * optional border (riv_border_width / riv_border_color). Clipping uses the view outline, so the
 * image, the background and any placeholder are all rounded.
 */
public class RoundedImageView extends AppCompatImageView {

    /** Sorted by id, as obtainStyledAttributes requires. */
    private static final int[] ATTRS = {
            R.attr.riv_border_color,
            R.attr.riv_border_width,
            R.attr.riv_corner_radius,
            R.attr.riv_oval
    };
    /**
     * Indices into ATTRS; they must follow its order.
     */
    private static final int INDEX_BORDER_COLOR = 0;
    private static final int INDEX_BORDER_WIDTH = 1;
    private static final int INDEX_CORNER_RADIUS = 2;
    private static final int INDEX_OVAL = 3;

    private float cornerRadius;
    private boolean oval;
    private float borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF borderRect = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        // Defaults give square corners and, with width 0, no border.
        cornerRadius = a.getDimension(INDEX_CORNER_RADIUS, 0f);
        oval = a.getBoolean(INDEX_OVAL, false);
        borderWidth = a.getDimension(INDEX_BORDER_WIDTH, 0f);
        int borderColor = a.getColor(INDEX_BORDER_COLOR, Color.BLACK);
        a.recycle();

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                // Oval wins over the radius; a non-square view gives an ellipse.
                if (oval) {
                    outline.setOval(0, 0, w, h);
                } else {
                    outline.setRoundRect(0, 0, w, h, cornerRadius);
                }
            }
        });
        // Without this the outline would only shape the shadow, not the drawn content.
        setClipToOutline(true);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float radius) {
        // An unchanged radius skips rebuilding the outline.
        if (cornerRadius == radius) {
            return;
        }
        cornerRadius = radius;
        // The outline is rebuilt for the clip, and the redraw updates the border radius.
        invalidateOutline();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderWidth <= 0f) {
            return;
        }
        // The stroke is centred on its path, so insetting by half its width keeps it whole inside
        // the clip; a 4 px border insets by 2.
        float half = borderWidth / 2f;
        borderRect.set(half, half, getWidth() - half, getHeight() - half);
        if (oval) {
            canvas.drawOval(borderRect, borderPaint);
        } else {
            // Shrinking the radius by the inset keeps the border curve parallel to the clipped
            // corner: radius 16 with a 4 px border gives 14, never below 0.
            float r = Math.max(0f, cornerRadius - half);
            canvas.drawRoundRect(borderRect, r, r, borderPaint);
        }
    }
}
