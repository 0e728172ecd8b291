// Stand-in for uCrop 2.x as forked by PictureSelector (com.yalantis.ucrop), not served by a reachable registry: only the members this app calls.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

/**
 * An ImageView that loads a (down-sampled) bitmap from a Uri and shows it through a matrix that
 * can be scaled, rotated and moved. Listeners hear about load, scale and rotation.
 */
public class TransformImageView extends AppCompatImageView {

    /** Load result and transform changes. */
    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(@NonNull Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected final Matrix mCurrentImageMatrix = new Matrix();
    protected int mThisWidth;
    protected int mThisHeight;
    protected TransformImageListener mTransformImageListener;
    protected boolean mBitmapDecoded = false;
    protected boolean mBitmapLaidOut = false;
    protected Bitmap mBitmap;
    private final float[] mMatrixValues = new float[9];
    private int mMaxBitmapSize = 0;
    private Uri mImageInputUri;
    private Uri mImageOutputUri;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // the image is always drawn through the transform matrix
        super.setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener transformImageListener) {
        mTransformImageListener = transformImageListener;
    }

    /** Largest side (px) of the decoded bitmap; 0 or less means "from the screen size". */
    public void setMaxBitmapSize(int maxBitmapSize) {
        mMaxBitmapSize = maxBitmapSize;
    }

    public int getMaxBitmapSize() {
        if (mMaxBitmapSize <= 0) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // uCrop also caps this diagonal by the canvas's maximum bitmap size and the GL maximum
            // texture size; this stub uses the display diagonal alone, so 1080x1920 gives (int)
            // sqrt(1080² + 1920²) = 2202.
            mMaxBitmapSize = (int) Math.sqrt(Math.pow(metrics.widthPixels, 2) + Math.pow(metrics.heightPixels, 2));
        }
        return mMaxBitmapSize;
    }

    @Nullable
    public Uri getImageInputUri() {
        return mImageInputUri;
    }

    @Nullable
    public Uri getImageOutputUri() {
        return mImageOutputUri;
    }

    @Nullable
    public Bitmap getViewBitmap() {
        return mBitmap;
    }

    /** Starts loading {@code imageUri} in the background; {@code outputUri} is where crops go. */
    public void setImageUri(@NonNull final Uri imageUri, @Nullable Uri outputUri) throws Exception {
        mImageInputUri = imageUri;
        mImageOutputUri = outputUri;
        final int maxSize = getMaxBitmapSize();
        final Context context = getContext().getApplicationContext() != null ? getContext().getApplicationContext() : getContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // uCrop also downloads http(s) sources and applies the EXIF orientation to the
                    // decoded bitmap; this stub reads the Uri only through the ContentResolver and
                    // leaves the pixels unrotated.
                    final Bitmap bitmap = decode(context, imageUri, maxSize);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            mImageInputUri = imageUri;
                            setImageBitmap(bitmap);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mTransformImageListener != null) mTransformImageListener.onLoadFailure(e);
                        }
                    });
                }
            }
        }, "ucrop-load").start();
    }

    private static Bitmap decode(Context context, Uri uri, int maxSize) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IllegalArgumentException("Bounds for bitmap could not be retrieved from the Uri: " + uri);
        }
        int sample = 1;
        while (bounds.outWidth / sample > maxSize || bounds.outHeight / sample > maxSize) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("Bitmap could not be decoded from the Uri: " + uri);
        }
        return bitmap;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mBitmapDecoded = bitmap != null;
        mBitmapLaidOut = false;
        super.setImageBitmap(bitmap);
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            mThisWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            mThisHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            onImageLaidOut();
        } else {
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed || (mBitmapDecoded && !mBitmapLaidOut)) {
            mThisWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            mThisHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            if (mBitmapDecoded) {
                onImageLaidOut();
            }
        }
    }

    /** Called once the bitmap and the view size are both known. */
    protected void onImageLaidOut() {
        mBitmapLaidOut = true;
        if (mTransformImageListener != null) {
            mTransformImageListener.onLoadComplete();
        }
    }

    /** The bitmap's bounds as currently drawn (view coordinates). */
    protected RectF getCurrentImageRect() {
        RectF rect = new RectF();
        if (getDrawable() != null) {
            rect.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            mCurrentImageMatrix.mapRect(rect);
        }
        return rect;
    }

    public float getCurrentScale() {
        return getMatrixScale(mCurrentImageMatrix);
    }

    public float getMatrixScale(@NonNull Matrix matrix) {
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, Matrix.MSCALE_X), 2)
                + Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y), 2));
    }

    public float getCurrentAngle() {
        return getMatrixAngle(mCurrentImageMatrix);
    }

    public float getMatrixAngle(@NonNull Matrix matrix) {
        return (float) -(Math.atan2(getMatrixValue(matrix, Matrix.MSKEW_X),
                getMatrixValue(matrix, Matrix.MSCALE_X)) * (180 / Math.PI));
    }

    protected float getMatrixValue(@NonNull Matrix matrix, int valueIndex) {
        matrix.getValues(mMatrixValues);
        return mMatrixValues[valueIndex];
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        if (matrix != mCurrentImageMatrix) {
            mCurrentImageMatrix.set(matrix);
        }
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0) {
            mCurrentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(mCurrentImageMatrix);
            if (mTransformImageListener != null) {
                mTransformImageListener.onScale(getMatrixScale(mCurrentImageMatrix));
            }
        }
    }

    public void postRotate(float deltaAngle, float px, float py) {
        if (deltaAngle != 0) {
            mCurrentImageMatrix.postRotate(deltaAngle, px, py);
            setImageMatrix(mCurrentImageMatrix);
            if (mTransformImageListener != null) {
                mTransformImageListener.onRotate(getMatrixAngle(mCurrentImageMatrix));
            }
        }
    }

    public void postTranslate(float deltaX, float deltaY) {
        if (deltaX != 0 || deltaY != 0) {
            mCurrentImageMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(mCurrentImageMatrix);
        }
    }
}
