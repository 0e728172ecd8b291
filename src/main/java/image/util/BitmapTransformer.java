/*
 * Bitmap helpers: a scale factor for fitting a requested size, and a builder that turns optional
 * transform fields into one Matrix and renders a transformed copy of a bitmap. build skips any
 * field left null; paired fields such as scaleX and scaleY take effect only when both are set. By
 * default the source bitmap is recycled once a distinct result exists.
 */
package image.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.Nullable;

public class BitmapTransformer {

    /**
     * Returns 1 unless both dimensions are positive and the request exceeds them on at least one
     * axis; otherwise it returns the smaller of the two ratios, so 100x50 requested as 200x40
     * gives min(0.5, 1.25) = 0.5.
     */
    public static float calculateScale(int width, int height, int reqWidth, int reqHeight) {
        float scale = 1.0f;
        if (width > 0 && height > 0 && (reqWidth > width || reqHeight > height)) {
            final float widthScale = (float) width / (float) reqWidth;
            final float heightScale = (float) height / (float) reqHeight;
            scale = Math.min(widthScale, heightScale);
        }

        return scale;
    }

    /**
     * Public fields may be assigned directly; only a few have fluent setters. The set, post and
     * pre variants follow Matrix: post applies after the transforms built so far, and pre applies
     * before them.
     */
    public static class TransformBuilder {
        /**
         * When true, build recycles the input bitmap after producing a different bitmap, so the
         * caller must stop using the input afterwards.
         */
        public boolean recycleSource = true;
        public Bitmap bitmap;
        public Float rotation;
        public Float postRotation;
        public Float preRotation;
        public Float rotatePivotX;
        public Float rotatePivotY;
        public Float postRotatePivotX;
        public Float postRotatePivotY;
        public Float preRotatePivotX;
        public Float preRotatePivotY;
        public Float scaleX;
        public Float scaleY;
        public Float postScaleX;
        public Float postScaleY;
        public Float preScaleX;
        public Float preScaleY;
        public Float translateX;
        public Float translateY;
        public Float postTranslateX;
        public Float postTranslateY;
        public Float preTranslateX;
        public Float preTranslateY;

        public Float skewX;
        public Float skewY;
        public Float postSkewX;
        public Float postSkewY;
        public Float preSkewX;
        public Float preSkewY;

        public TransformBuilder() {
        }

        public TransformBuilder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public TransformBuilder setPreRotation(float degrees) {
            this.preRotation = degrees;
            return this;
        }

        public TransformBuilder setScale(float sx, float sy) {
            this.scaleX = sx;
            this.scaleY = sy;
            return this;
        }

        @Nullable
        public Bitmap build() {
            if (bitmap == null) {
                return null;
            }
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            final int width = bitmap.getWidth();
            final int height = bitmap.getHeight();
            // Steps run in a fixed order: scale, rotation, pivoted rotation, translation, skew.
            // Each set call resets the matrix to that single transform and discards every earlier
            // step, so steps must be combined through the post and pre fields.
            Matrix matrix = new Matrix();

            //  The post-operation will take the previous operation as reference
            if (scaleX != null && scaleY != null) {
                matrix.setScale(scaleX, scaleY);
            }
            if (postScaleX != null && postScaleY != null) {
                matrix.postScale(postScaleX, postScaleY);
            }
            if (preScaleX != null && preScaleY != null) {
                matrix.preScale(preScaleX, preScaleY);
            }
            if (rotation != null) {
                matrix.setRotate(rotation);
            }
            if (postRotation != null) {
                matrix.postRotate(postRotation);
            }
            if (preRotation != null) {
                matrix.preRotate(preRotation);
            }
            // When pivots are given, these calls run in addition to the plain rotation calls
            // above, and this set form again replaces the whole matrix.
            if (rotation != null && rotatePivotX != null && rotatePivotY != null) {
                matrix.setRotate(rotation, rotatePivotX, rotatePivotY);
            }
            if (postRotation != null && postRotatePivotX != null && postRotatePivotY != null) {
                matrix.postRotate(postRotation, postRotatePivotX, postRotatePivotY);
            }
            if (preRotation != null && preRotatePivotX != null && preRotatePivotY != null) {
                matrix.preRotate(preRotation, preRotatePivotX, preRotatePivotY);
            }
            if (translateX != null && translateY != null) {
                matrix.setTranslate(translateX, translateY);
            }
            if (postTranslateX != null && postTranslateY != null) {
                matrix.postTranslate(postTranslateX, postTranslateY);
            }
            if (preTranslateX != null && preTranslateY != null) {
                matrix.preTranslate(preTranslateX, preTranslateY);
            }
            if (skewX != null && skewY != null) {
                matrix.setSkew(skewX, skewY);
            }
            if (postSkewX != null && postSkewY != null) {
                matrix.postSkew(postSkewX, postSkewY);
            }
            if (preSkewX != null && preSkewY != null) {
                matrix.preSkew(preSkewX, preSkewY);
            }
            // Filtering smooths scaled or rotated pixels; createBitmap can return the source
            // itself when nothing changes, which is why the recycle step checks identity.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap
                    .getHeight(), matrix, true);
            if (recycleSource && rotatedBitmap != bitmap) {
                bitmap.recycle();
            }
            return rotatedBitmap;
        }
    }
}
