package com.soltetec.library.glide;

import a4.j_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import f4.m_2;

import o4.f_2;

import z3.c_2;
import z3.e_2;
import z3.h_2;

/**
 * 覆盖请求选项中的方法，使链式调用返回 GlideOptions 类型
 */
public final class GlideOptions extends f_2 {

    /**
     * Every override here only calls the superclass method and casts the result. The cast holds
     * only while that method returns this object or one of the same runtime class; otherwise it
     * throws ClassCastException at the call.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions f(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.f(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions g() {
        return (GlideOptions) super.g();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions h(@NonNull j_2 diskCacheStrategy) {
        return (GlideOptions) super.h(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions i(@NonNull m_2 strategy) {
        return (GlideOptions) super.i(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions j(@DrawableRes int resourceId) {
        return (GlideOptions) super.j(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions k(@Nullable Drawable drawable) {
        return (GlideOptions) super.k(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions l(@DrawableRes int resourceId) {
        return (GlideOptions) super.l(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions m() {
        return (GlideOptions) super.m();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions n(@NonNull com.bumptech.glide.load.b_2 decodeFormat) {
        return (GlideOptions) super.n(decodeFormat);
    }

    /**
     * Q carries no CheckResult, so ignoring its return value raises no lint warning.
     */
    @NonNull
    @Override
    public GlideOptions Q() {
        return (GlideOptions) super.Q();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions R() {
        return (GlideOptions) super.R();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions S() {
        return (GlideOptions) super.S();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions T() {
        return (GlideOptions) super.T();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions W(int width, int height) {
        return (GlideOptions) super.W(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions X(@DrawableRes int resourceId) {
        return (GlideOptions) super.X(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions Y(@Nullable Drawable drawable) {
        return (GlideOptions) super.Y(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions Z(@NonNull com.bumptech.glide.f_2 priority) {
        return (GlideOptions) super.Z(priority);
    }

    /**
     * Y binds the value to the option's type parameter, so a mismatched option and value pair
     * fails to compile.
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideOptions e0(@NonNull e_2<Y> option, @NonNull Y y) {
        return (GlideOptions) super.e0(option, y);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions f0(@NonNull c_2 signature) {
        return (GlideOptions) super.f0(signature);
    }

    /**
     * FloatRange only lets lint flag values outside 0 to 1; nothing in this class checks the value
     * at run time.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions g0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideOptions) super.g0(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions h0(boolean skipMemoryCache) {
        return (GlideOptions) super.h0(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions k0(@NonNull h_2<Bitmap> transformation) {
        return (GlideOptions) super.k0(transformation);
    }

    /**
     * SafeVarargs is allowed only on final, static or private methods, so this method must stay
     * final to compile.
     */
    @NonNull
    @CheckResult
    @SafeVarargs
    @Override
    public final GlideOptions m0(@NonNull h_2<Bitmap>... transformations) {
        return (GlideOptions) super.m0(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions n0(boolean isTransient) {
        return (GlideOptions) super.n0(isTransient);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions a(@NonNull o4.a_2<?> requestOptions) {
        return (GlideOptions) super.a(requestOptions);
    }

    @NonNull
    @Override
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions c() {
        return (GlideOptions) super.c();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions d() {
        return (GlideOptions) super.d();
    }

    /**
     * The inherited copy must keep this runtime class, or the cast throws.
     */
    @CheckResult
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }
}
