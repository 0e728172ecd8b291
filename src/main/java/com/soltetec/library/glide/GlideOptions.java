/*
 * Narrows the return type of RequestOptions' fluent setters so a chain of calls keeps the
 * GlideOptions type. Each override delegates to the superclass unchanged and only casts the
 * result. The casts assume the superclass hands back this instance or a copy of the same runtime
 * class; any other object would make them throw ClassCastException.
 */
package com.soltetec.library.glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

/**
 * 覆盖请求选项中的方法，使链式调用返回 GlideOptions 类型
 */
public final class GlideOptions extends RequestOptions {

    @NonNull
    @CheckResult
    @Override
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions disallowHardwareConfig() {
        // This is the same setting AppGlideModule already puts in the default options, so
        // repeating it only matters when those defaults have been replaced.
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions error(@DrawableRes int resourceId) {
        // The resource id names the drawable shown when the load fails.
        return (GlideOptions) super.error(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions fallback(@DrawableRes int resourceId) {
        // A fallback is shown when the model passed to load is null, which is a separate case from
        // a failed load covered by error.
        return (GlideOptions) super.fallback(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions format(@NonNull com.bumptech.glide.load.DecodeFormat decodeFormat) {
        return (GlideOptions) super.format(decodeFormat);
    }

    /**
     * lock carries no CheckResult, so ignoring its return value raises no lint warning.
     */
    @NonNull
    @Override
    public GlideOptions lock() {
        return (GlideOptions) super.lock();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions optionalCenterCrop() {
        // The optional variants apply the crop only to resource types that have a matching
        // transformation. Other types are left untransformed instead of failing the request.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions override(int width, int height) {
        // Width and height are in pixels and replace the size measured from the target. For
        // example, override(200, 100) decodes for a 200x100 area whatever view the image lands in.
        return (GlideOptions) super.override(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions placeholder(@DrawableRes int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions priority(@NonNull com.bumptech.glide.Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y y) {
        // The type parameter ties the value to the option, so an Option<Boolean> only accepts a
        // Boolean.
        return (GlideOptions) super.set(option, y);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions signature(@NonNull Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // The multiplier scales the target size, so 0.5 on a 400x300 target loads at 200x150.
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @NonNull
    @CheckResult
    @SafeVarargs
    @Override
    public final GlideOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        // The method is final because Java only allows SafeVarargs on instance methods that cannot
        // be overridden.
        return (GlideOptions) super.transform(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions useAnimationPool(boolean isTransient) {
        return (GlideOptions) super.useAnimationPool(isTransient);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
        return (GlideOptions) super.apply(requestOptions);
    }

    @NonNull
    @Override
    public GlideOptions autoClone() {
        // Like lock, this carries no CheckResult. Once auto-cloning is on, later setters work on
        // copies, so the value each setter returns is the one to keep.
        return (GlideOptions) super.autoClone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @CheckResult
    @Override
    public GlideOptions clone() {
        // The cast holds because the copy keeps the runtime class GlideOptions.
        return (GlideOptions) super.clone();
    }
}
