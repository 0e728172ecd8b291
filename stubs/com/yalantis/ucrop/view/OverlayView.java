// Stand-in for uCrop 2.x as forked by PictureSelector (com.yalantis.ucrop), not served by a reachable registry: only the members this app calls.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

/**
 * Draws the crop frame over the image: the area outside the frame is dimmed, with optional grid
 * lines inside. In freestyle mode the frame's corners (and, with drag-frame on, the whole frame)
 * can be dragged; the new rectangle is reported to the OverlayViewChangeListener.
 */
public class OverlayView extends View {

    public static final int FREESTYLE_CROP_MODE_DISABLE = 0;
    public static final int FREESTYLE_CROP_MODE_ENABLE = 1;
    public static final int FREESTYLE_CROP_MODE_ENABLE_WITH_PASS_THROUGH = 2;

    private final RectF mCropViewRect = new RectF();
    private final RectF mTempRect = new RectF();
    private final Path mCircularPath = new Path();
    private final Paint mDimmedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCropGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCropFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCropGridRowCount = 2;
    private int mCropGridColumnCount = 2;
    private float mTargetAspectRatio;
    private boolean mShowCropFrame = true;
    private boolean mShowCropGrid = true;
    private boolean mCircleDimmedLayer;
    private int mDimmedColor = 0x8c000000;
    private int mFreestyleCropMode = FREESTYLE_CROP_MODE_DISABLE;
    private boolean mDragFrame;
    private float mPreviousTouchX = -1;
    private float mPreviousTouchY = -1;
    private int mCurrentTouchCornerIndex = -1;
    private final int mTouchPointThreshold;
    private final int mCropRectMinSize;
    private OverlayViewChangeListener mCallback;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        mTouchPointThreshold = (int) (30 * density);
        mCropRectMinSize = (int) (100 * density);
        mCropFramePaint.setStyle(Paint.Style.STROKE);
        mCropFramePaint.setStrokeWidth(Math.max(1, density));
        mCropFramePaint.setColor(0xFFFFFFFF);
        mCropGridPaint.setStyle(Paint.Style.STROKE);
        mCropGridPaint.setStrokeWidth(Math.max(1, density / 2));
        mCropGridPaint.setColor(0x80FFFFFF);
        mDimmedStrokePaint.setStyle(Paint.Style.STROKE);
        mDimmedStrokePaint.setStrokeWidth(0);
        mDimmedStrokePaint.setColor(mDimmedColor);
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener callback) {
        mCallback = callback;
    }

    @NonNull
    public RectF getCropViewRect() {
        return mCropViewRect;
    }

    public void setFreestyleCropMode(int mode) {
        mFreestyleCropMode = mode;
        postInvalidate();
    }

    public int getFreestyleCropMode() {
        return mFreestyleCropMode;
    }

    @Deprecated
    public void setFreestyleCropEnabled(boolean freestyleCropEnabled) {
        mFreestyleCropMode = freestyleCropEnabled ? FREESTYLE_CROP_MODE_ENABLE : FREESTYLE_CROP_MODE_DISABLE;
    }

    @Deprecated
    public boolean isFreestyleCropEnabled() {
        return mFreestyleCropMode == FREESTYLE_CROP_MODE_ENABLE;
    }

    /** When true (freestyle mode), dragging inside the frame moves the whole frame. */
    public void setDragFrame(boolean dragFrame) {
        mDragFrame = dragFrame;
    }

    public void setCircleDimmedLayer(boolean circleDimmedLayer) {
        mCircleDimmedLayer = circleDimmedLayer;
        invalidate();
    }

    public void setCropGridRowCount(int cropGridRowCount) {
        mCropGridRowCount = cropGridRowCount;
        invalidate();
    }

    public void setCropGridColumnCount(int cropGridColumnCount) {
        mCropGridColumnCount = cropGridColumnCount;
        invalidate();
    }

    public void setShowCropFrame(boolean showCropFrame) {
        mShowCropFrame = showCropFrame;
        invalidate();
    }

    public void setShowCropGrid(boolean showCropGrid) {
        mShowCropGrid = showCropGrid;
        invalidate();
    }

    public void setDimmedColor(int dimmedColor) {
        mDimmedColor = dimmedColor;
        invalidate();
    }

    /** Colour of the thin line drawn along the edge of the dimmed area. */
    public void setDimmedBorderColor(int color) {
        mDimmedStrokePaint.setColor(color);
        invalidate();
    }

    public void setDimmedStrokeWidth(int width) {
        mDimmedStrokePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setCropFrameStrokeWidth(int width) {
        mCropFramePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setCropGridStrokeWidth(int width) {
        mCropGridPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setCropFrameColor(int color) {
        mCropFramePaint.setColor(color);
        invalidate();
    }

    public void setCropGridColor(int color) {
        mCropGridPaint.setColor(color);
        invalidate();
    }

    /** Width/height of the frame; the frame is re-centred in the view. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        mTargetAspectRatio = targetAspectRatio;
        if (getWidth() > 0) {
            setupCropBounds();
        }
    }

    /** Places the largest frame of the target aspect ratio in the middle of the view. */
    public void setupCropBounds() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0 || mTargetAspectRatio <= 0) return;
        int frameHeight = (int) (width / mTargetAspectRatio);
        if (frameHeight > height) {
            int frameWidth = (int) (height * mTargetAspectRatio);
            int halfDiff = (width - frameWidth) / 2;
            mCropViewRect.set(getPaddingLeft() + halfDiff, getPaddingTop(),
                    getPaddingLeft() + frameWidth + halfDiff, getPaddingTop() + height);
        } else {
            int halfDiff = (height - frameHeight) / 2;
            mCropViewRect.set(getPaddingLeft(), getPaddingTop() + halfDiff,
                    getPaddingLeft() + width, getPaddingTop() + frameHeight + halfDiff);
        }
        if (mCallback != null) {
            mCallback.onCropRectUpdated(mCropViewRect);
        }
        updateCircle();
        invalidate();
    }

    private void updateCircle() {
        mCircularPath.reset();
        mCircularPath.addCircle(mCropViewRect.centerX(), mCropViewRect.centerY(),
                Math.min(mCropViewRect.width(), mCropViewRect.height()) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // uCrop redoes the frame setup on layout only when an aspect ratio was set before the view
        // had a size; this stub re-centres the frame on every changed layout whenever a ratio is
        // set, which throws away any freestyle resize the user made.
        if (changed && mTargetAspectRatio > 0) {
            setupCropBounds();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (mCircleDimmedLayer) {
            canvas.clipPath(mCircularPath, Region.Op.DIFFERENCE);
        } else {
            canvas.clipRect(mCropViewRect, Region.Op.DIFFERENCE);
        }
        canvas.drawColor(mDimmedColor);
        canvas.restore();
        if (mCircleDimmedLayer) {
            canvas.drawCircle(mCropViewRect.centerX(), mCropViewRect.centerY(),
                    Math.min(mCropViewRect.width(), mCropViewRect.height()) / 2f, mDimmedStrokePaint);
        } else if (mDimmedStrokePaint.getStrokeWidth() > 0) {
            canvas.drawRect(mCropViewRect, mDimmedStrokePaint);
        }
        if (mShowCropGrid) {
            for (int i = 1; i < mCropGridRowCount + 1; i++) {
                float y = mCropViewRect.top + mCropViewRect.height() * i / (mCropGridRowCount + 1);
                canvas.drawLine(mCropViewRect.left, y, mCropViewRect.right, y, mCropGridPaint);
            }
            for (int i = 1; i < mCropGridColumnCount + 1; i++) {
                float x = mCropViewRect.left + mCropViewRect.width() * i / (mCropGridColumnCount + 1);
                canvas.drawLine(x, mCropViewRect.top, x, mCropViewRect.bottom, mCropGridPaint);
            }
        }
        // While freestyle cropping is on, uCrop also draws corner handles on the frame; this stub
        // draws only the plain rectangle and the grid lines.
        if (mShowCropFrame) {
            canvas.drawRect(mCropViewRect, mCropFramePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCropViewRect.isEmpty() || mFreestyleCropMode == FREESTYLE_CROP_MODE_DISABLE) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrentTouchCornerIndex = cornerAt(x, y);
                boolean inside = mCropViewRect.contains(x, y);
                boolean handle = mCurrentTouchCornerIndex != -1 || (mDragFrame && inside);
                if (!handle) {
                    mPreviousTouchX = -1;
                    mPreviousTouchY = -1;
                    return false;
                }
                mPreviousTouchX = x;
                mPreviousTouchY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && mPreviousTouchX >= 0) {
                    x = Math.min(Math.max(x, getPaddingLeft()), getWidth() - getPaddingRight());
                    y = Math.min(Math.max(y, getPaddingTop()), getHeight() - getPaddingBottom());
                    updateCropViewRect(x, y);
                    mPreviousTouchX = x;
                    mPreviousTouchY = y;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPreviousTouchX = -1;
                mPreviousTouchY = -1;
                mCurrentTouchCornerIndex = -1;
                if (mCallback != null) {
                    mCallback.onCropRectUpdated(mCropViewRect);
                }
                break;
            default:
                break;
        }
        return false;
    }

    /** 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none. */
    private int cornerAt(float x, float y) {
        float[][] corners = {
                {mCropViewRect.left, mCropViewRect.top}, {mCropViewRect.right, mCropViewRect.top},
                {mCropViewRect.right, mCropViewRect.bottom}, {mCropViewRect.left, mCropViewRect.bottom}};
        int closest = -1;
        double best = mTouchPointThreshold;
        for (int i = 0; i < corners.length; i++) {
            double d = Math.hypot(x - corners[i][0], y - corners[i][1]);
            if (d < best) {
                best = d;
                closest = i;
            }
        }
        return closest;
    }

    private void updateCropViewRect(float touchX, float touchY) {
        mTempRect.set(mCropViewRect);
        switch (mCurrentTouchCornerIndex) {
            case 0:
                mTempRect.set(touchX, touchY, mCropViewRect.right, mCropViewRect.bottom);
                break;
            case 1:
                mTempRect.set(mCropViewRect.left, touchY, touchX, mCropViewRect.bottom);
                break;
            case 2:
                mTempRect.set(mCropViewRect.left, mCropViewRect.top, touchX, touchY);
                break;
            case 3:
                mTempRect.set(touchX, mCropViewRect.top, mCropViewRect.right, touchY);
                break;
            default:
                mTempRect.offset(touchX - mPreviousTouchX, touchY - mPreviousTouchY);
                if (mTempRect.left >= getPaddingLeft() && mTempRect.top >= getPaddingTop()
                        && mTempRect.right <= getWidth() - getPaddingRight()
                        && mTempRect.bottom <= getHeight() - getPaddingBottom()) {
                    mCropViewRect.set(mTempRect);
                    updateCircle();
                    invalidate();
                }
                return;
        }
        boolean wide = mTempRect.width() >= mCropRectMinSize;
        boolean tall = mTempRect.height() >= mCropRectMinSize;
        mCropViewRect.set(wide ? mTempRect.left : mCropViewRect.left, tall ? mTempRect.top : mCropViewRect.top,
                wide ? mTempRect.right : mCropViewRect.right, tall ? mTempRect.bottom : mCropViewRect.bottom);
        if (wide || tall) {
            updateCircle();
            invalidate();
        }
    }
}
