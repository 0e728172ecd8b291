// Stand-in for uCrop 2.x as forked by PictureSelector (com.yalantis.ucrop), not served by a reachable registry: only the members this app calls.
package com.yalantis.ucrop.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.callback.CropBoundsChangeListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * A TransformImageView with a crop rectangle the image must always cover. The image is scaled
 * and moved back to cover it after gestures, and cropAndSaveImage writes the covered part.
 */
public class CropImageView extends TransformImageView {

    public static final int DEFAULT_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION = 500;
    public static final float DEFAULT_MAX_SCALE_MULTIPLIER = 10.0f;
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0f;

    protected final RectF mCropRect = new RectF();
    private float mTargetAspectRatio;
    private float mMaxScaleMultiplier = DEFAULT_MAX_SCALE_MULTIPLIER;
    private float mMaxScale;
    private float mMinScale;
    private long mImageToWrapCropBoundsAnimDuration = DEFAULT_IMAGE_TO_CROP_BOUNDS_ANIM_DURATION;
    private CropBoundsChangeListener mCropBoundsListener;
    private ValueAnimator mWrapAnimator;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public float getTargetAspectRatio() {
        return mTargetAspectRatio;
    }

    /** Width/height of the crop area; {@link #SOURCE_IMAGE_ASPECT_RATIO} uses the image's own. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        if (getDrawable() == null) {
            mTargetAspectRatio = targetAspectRatio;
            return;
        }
        if (targetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO) {
            mTargetAspectRatio = getDrawable().getIntrinsicWidth() / (float) getDrawable().getIntrinsicHeight();
        } else {
            mTargetAspectRatio = targetAspectRatio;
        }
        if (mCropBoundsListener != null) {
            mCropBoundsListener.onCropAspectRatioChanged(mTargetAspectRatio);
        }
    }

    public void setCropBoundsChangeListener(@Nullable CropBoundsChangeListener cropBoundsChangeListener) {
        mCropBoundsListener = cropBoundsChangeListener;
    }

    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        mMaxScaleMultiplier = maxScaleMultiplier;
    }

    /**
     * A zero or negative duration is silently ignored here and the previous one is kept, while
     * uCrop throws IllegalArgumentException for it.
     */
    public void setImageToWrapCropBoundsAnimDuration(long duration) {
        if (duration > 0) {
            mImageToWrapCropBoundsAnimDuration = duration;
        }
    }

    public float getMaxScale() {
        return mMaxScale;
    }

    public float getMinScale() {
        return mMinScale;
    }

    /** Sets the crop area (view coordinates), e.g. after the overlay frame was dragged. */
    public void setCropRect(RectF cropRect) {
        // An empty or inverted rect is ignored here and the old crop area stays; uCrop has no such
        // check and takes any rect.
        if (cropRect.width() <= 0 || cropRect.height() <= 0) return;
        mTargetAspectRatio = cropRect.width() / cropRect.height();
        // overlay coordinates -> image drawing coordinates (the image matrix starts after the padding)
        mCropRect.set(cropRect.left - getPaddingLeft(), cropRect.top - getPaddingTop(),
                cropRect.right - getPaddingLeft(), cropRect.bottom - getPaddingTop());
        calculateImageScaleBounds();
        setImageToWrapCropBounds();
    }

    @Override
    protected void onImageLaidOut() {
        if (getDrawable() == null) {
            super.onImageLaidOut();
            return;
        }
        float drawableWidth = getDrawable().getIntrinsicWidth();
        float drawableHeight = getDrawable().getIntrinsicHeight();
        if (mTargetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO) {
            mTargetAspectRatio = drawableWidth / drawableHeight;
        }
        int height = (int) (mThisWidth / mTargetAspectRatio);
        if (height > mThisHeight) {
            int width = (int) (mThisHeight * mTargetAspectRatio);
            int halfDiff = (mThisWidth - width) / 2;
            mCropRect.set(halfDiff, 0, width + halfDiff, mThisHeight);
        } else {
            int halfDiff = (mThisHeight - height) / 2;
            mCropRect.set(0, halfDiff, mThisWidth, height + halfDiff);
        }
        calculateImageScaleBounds(drawableWidth, drawableHeight);
        float scale = Math.max(mCropRect.width() / drawableWidth, mCropRect.height() / drawableHeight);
        float tx = (mCropRect.width() - drawableWidth * scale) / 2f + mCropRect.left;
        float ty = (mCropRect.height() - drawableHeight * scale) / 2f + mCropRect.top;
        mCurrentImageMatrix.reset();
        mCurrentImageMatrix.postScale(scale, scale);
        mCurrentImageMatrix.postTranslate(tx, ty);
        setImageMatrix(mCurrentImageMatrix);
        if (mCropBoundsListener != null) {
            mCropBoundsListener.onCropAspectRatioChanged(mTargetAspectRatio);
        }
        super.onImageLaidOut();
    }

    private void calculateImageScaleBounds() {
        if (getDrawable() == null) return;
        calculateImageScaleBounds(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
    }

    private void calculateImageScaleBounds(float drawableWidth, float drawableHeight) {
        float widthScale = Math.min(mCropRect.width() / drawableWidth, mCropRect.width() / drawableHeight);
        float heightScale = Math.min(mCropRect.height() / drawableHeight, mCropRect.height() / drawableWidth);
        mMinScale = Math.min(widthScale, heightScale);
        mMaxScale = mMinScale * mMaxScaleMultiplier;
    }

    /** Scales up to {@code scale}, around (centerX, centerY), if within the maximum. */
    public void zoomInImage(float scale, float centerX, float centerY) {
        if (scale <= getMaxScale()) {
            postScale(scale / getCurrentScale(), centerX, centerY);
        }
    }

    /** Scales down to {@code scale}, around (centerX, centerY), if within the minimum. */
    public void zoomOutImage(float scale, float centerX, float centerY) {
        if (scale >= getMinScale()) {
            postScale(scale / getCurrentScale(), centerX, centerY);
        }
    }

    @Override
    public void postScale(float deltaScale, float px, float py) {
        float target = getCurrentScale() * deltaScale;
        // Here zoom-in is not limited while no maximum has been computed yet (mMaxScale 0), and a
        // step of exactly 1 goes on to the parent; uCrop drops both of these steps.
        if (deltaScale > 1 && mMaxScale > 0 && target > mMaxScale) return;
        if (deltaScale < 1 && target < mMinScale) return;
        super.postScale(deltaScale, px, py);
    }

    /** True when the (unrotated) image covers the whole crop area. */
    protected boolean isImageWrapCropBounds() {
        RectF image = getCurrentImageRect();
        return image.left <= mCropRect.left + 0.5f && image.top <= mCropRect.top + 0.5f
                && image.right >= mCropRect.right - 0.5f && image.bottom >= mCropRect.bottom - 0.5f;
    }

    public void setImageToWrapCropBounds() {
        setImageToWrapCropBounds(true);
    }

    /** Scales and moves the image (animated or at once) so it covers the crop area again. */
    public void setImageToWrapCropBounds(boolean animate) {
        if (!mBitmapLaidOut || getDrawable() == null || isImageWrapCropBounds()) return;
        cancelAllAnimations();
        final Matrix start = new Matrix(mCurrentImageMatrix);
        final Matrix end = new Matrix(mCurrentImageMatrix);
        RectF image = getCurrentImageRect();
        float needScale = Math.max(1f, Math.max(mCropRect.width() / image.width(), mCropRect.height() / image.height()));
        end.postScale(needScale, needScale, image.centerX(), image.centerY());
        RectF scaled = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        end.mapRect(scaled);
        float dx = 0;
        float dy = 0;
        if (scaled.left > mCropRect.left) dx = mCropRect.left - scaled.left;
        else if (scaled.right < mCropRect.right) dx = mCropRect.right - scaled.right;
        if (scaled.top > mCropRect.top) dy = mCropRect.top - scaled.top;
        else if (scaled.bottom < mCropRect.bottom) dy = mCropRect.bottom - scaled.bottom;
        end.postTranslate(dx, dy);
        if (!animate) {
            mCurrentImageMatrix.set(end);
            setImageMatrix(mCurrentImageMatrix);
            return;
        }
        final float[] from = new float[9];
        final float[] to = new float[9];
        start.getValues(from);
        end.getValues(to);
        final float[] now = new float[9];
        // The nine matrix values are blended straight from start to end along the ValueAnimator's
        // default accelerate-decelerate curve, whereas uCrop animates translation and scale
        // separately with a cubic ease-out.
        mWrapAnimator = ValueAnimator.ofFloat(0f, 1f);
        mWrapAnimator.setDuration(mImageToWrapCropBoundsAnimDuration);
        mWrapAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                for (int i = 0; i < 9; i++) {
                    now[i] = from[i] + (to[i] - from[i]) * t;
                }
                mCurrentImageMatrix.setValues(now);
                setImageMatrix(mCurrentImageMatrix);
            }
        });
        mWrapAnimator.start();
    }

    public void cancelAllAnimations() {
        if (mWrapAnimator != null) {
            mWrapAnimator.cancel();
            mWrapAnimator = null;
        }
    }

    /**
     * Crops the part of the bitmap under the crop area, writes it to the output Uri in the given
     * format and reports the result on the main thread.
     */
    public void cropAndSaveImage(@NonNull final Bitmap.CompressFormat compressFormat, final int compressQuality,
                                 @Nullable final BitmapCropCallback cropCallback) {
        cancelAllAnimations();
        setImageToWrapCropBounds(false);
        final Handler main = new Handler(Looper.getMainLooper());
        // Pixels come from the bitmap shown in the view, at that bitmap's resolution; unlike
        // uCrop's crop task, there is no limit on the result size and no EXIF is copied to JPEG
        // output.
        final Bitmap source = getViewBitmap();
        final Uri output = getImageOutputUri();
        // Here a missing bitmap fails at once on the calling thread, before this method returns,
        // while uCrop reports it later from its background crop task.
        if (source == null || output == null) {
            if (cropCallback != null) {
                cropCallback.onCropFailed(new IllegalStateException(source == null ? "Image is not loaded" : "No output Uri"));
            }
            return;
        }
        RectF image = getCurrentImageRect();
        float scale = getCurrentScale();
        final int left = clamp(Math.round((mCropRect.left - image.left) / scale), 0, source.getWidth() - 1);
        final int top = clamp(Math.round((mCropRect.top - image.top) / scale), 0, source.getHeight() - 1);
        final int width = clamp(Math.round(mCropRect.width() / scale), 1, source.getWidth() - left);
        final int height = clamp(Math.round(mCropRect.height() / scale), 1, source.getHeight() - top);
        final float angle = getCurrentAngle();
        final Context context = getContext();
        // A new plain thread per call does the crop and save, where uCrop runs an AsyncTask on the
        // thread pool; in both, the result reaches the callback on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Matrix rotate = new Matrix();
                    if (angle != 0) rotate.setRotate(angle);
                    Bitmap cropped = Bitmap.createBitmap(source, left, top, width, height, rotate, true);
                    OutputStream out = "file".equals(output.getScheme()) || output.getScheme() == null
                            ? new FileOutputStream(new File(output.getPath()))
                            : context.getContentResolver().openOutputStream(output);
                    try {
                        cropped.compress(compressFormat, compressQuality, out);
                    } finally {
                        if (out != null) out.close();
                    }
                    final int w = cropped.getWidth();
                    final int h = cropped.getHeight();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (cropCallback != null) cropCallback.onBitmapCropped(output, left, top, w, h);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (cropCallback != null) cropCallback.onCropFailed(e);
                        }
                    });
                }
            }
        }, "ucrop-save").start();
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, Math.max(min, max)));
    }
}
