// Stand-in for uCrop 2.x as forked by PictureSelector (com.yalantis.ucrop), not served by a reachable registry: only the members this app calls.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/** CropImageView driven by touch: drag to move, pinch to scale, two-finger twist to rotate, double tap to zoom. */
public class GestureCropImageView extends CropImageView {

    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;
    private float mMidPntX;
    private float mMidPntY;
    private boolean mIsRotateEnabled = true;
    private boolean mIsScaleEnabled = true;
    private int mDoubleTapScaleSteps = 5;
    private float mLastAngle = Float.NaN;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                postScale(detector.getScaleFactor(), mMidPntX, mMidPntY);
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float step = (float) Math.pow(getMaxScale() / Math.max(getMinScale(), 1e-6f), 1.0f / mDoubleTapScaleSteps);
                // uCrop moves to the double-tap target scale with the animated
                // zoomImageToPosition; this stub calls zoomInImage instead.
                zoomInImage(getCurrentScale() * step, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                postTranslate(-distanceX, -distanceY);
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        mIsScaleEnabled = scaleEnabled;
    }

    public boolean isScaleEnabled() {
        return mIsScaleEnabled;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        mIsRotateEnabled = rotateEnabled;
    }

    public boolean isRotateEnabled() {
        return mIsRotateEnabled;
    }

    public void setDoubleTapScaleSteps(int doubleTapScaleSteps) {
        // uCrop stores the step count exactly as given; this stub raises anything below 1 to 1, so
        // the exponent 1 / steps used in onDoubleTap never divides by zero.
        mDoubleTapScaleSteps = Math.max(1, doubleTapScaleSteps);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            cancelAllAnimations();
            mLastAngle = Float.NaN;
        }
        if (event.getPointerCount() > 1) {
            mMidPntX = (event.getX(0) + event.getX(1)) / 2;
            mMidPntY = (event.getY(0) + event.getY(1)) / 2;
            if (mIsRotateEnabled) {
                float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
                if (!Float.isNaN(mLastAngle)) {
                    postRotate(angle - mLastAngle, mMidPntX, mMidPntY);
                }
                mLastAngle = angle;
            }
        } else {
            mLastAngle = Float.NaN;
        }
        mGestureDetector.onTouchEvent(event);
        if (mIsScaleEnabled) {
            mScaleDetector.onTouchEvent(event);
        }
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            setImageToWrapCropBounds();
        }
        return true;
    }
}
