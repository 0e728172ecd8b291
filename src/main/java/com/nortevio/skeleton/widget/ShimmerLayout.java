package com.nortevio.skeleton.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * 骨架屏闪光容器：一道斜向的高光带反复扫过子 View（只落在子 View 已绘制的像素上）。
 */
public class ShimmerLayout extends FrameLayout {

    private static final int DEFAULT_DURATION = 1500;

    private final Paint shimmerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix gradientMatrix = new Matrix();
    private int shimmerColor = Color.argb(0x80, 0xFF, 0xFF, 0xFF);
    private int shimmerAngle = 20;
    private int animationDuration = DEFAULT_DURATION;
    private ValueAnimator animator;
    /** Position of the band from 0 (left of the view) to 1 (right of it). */
    private float progress;
    private boolean shimmering;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        shimmerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }

    /**
     * Milliseconds for one sweep of the band; applies from the next start.
     */
    public void setShimmerAnimationDuration(int duration) {
        this.animationDuration = duration > 0 ? duration : DEFAULT_DURATION;
        if (shimmering) {
            restartAnimation();
        }
    }

    /**
     * Tilt of the band in degrees.
     */
    public void setShimmerAngle(int angle) {
        this.shimmerAngle = angle;
        invalidate();
    }

    public void setShimmerColor(int color) {
        this.shimmerColor = color;
        invalidate();
    }

    public void startShimmerAnimation() {
        shimmering = true;
        if (animator == null || !animator.isRunning()) {
            restartAnimation();
        }
    }

    private void restartAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animationDuration);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        if (isAttachedToWindow()) {
            animator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shimmering && animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (!shimmering || width == 0 || height == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int layer = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        float bandWidth = width / 3f;
        int transparent = shimmerColor & 0x00FFFFFF;
        LinearGradient gradient = new LinearGradient(0, 0, bandWidth, 0,
                new int[]{transparent, shimmerColor, transparent}, new float[]{0f, 0.5f, 1f},
                Shader.TileMode.CLAMP);
        float x = -bandWidth + progress * (width + bandWidth);
        gradientMatrix.reset();
        gradientMatrix.setRotate(shimmerAngle, bandWidth / 2f, height / 2f);
        gradientMatrix.postTranslate(x, 0);
        gradient.setLocalMatrix(gradientMatrix);
        shimmerPaint.setShader(gradient);
        canvas.drawRect(0, 0, width, height, shimmerPaint);
        canvas.restoreToCount(layer);
    }
}
