package com.soltetec.library.glide;

import a4.j_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.f_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;

import f4.m_2;

import o4.e_2;

import z3.c_2;

/**
 * 在这里提供于{@link GlideOptions}中使用的相同方法的覆盖方法，使链式调用返回 GlideRequest 类型
 *
 * @param <TranscodeType> the type of resource that will be transcoded from the
 *                        decoded and transformed resource.
 */
public class GlideRequest<TranscodeType> extends h_2<TranscodeType> {

    /**
     * Arguments pass unchanged to the superclass constructor; the NonNull annotations are lint
     * hints, and nothing here checks them.
     */
    public GlideRequest(@NonNull Glide glide, @NonNull i_2 requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Each override only calls the superclass method and narrows the return type so chained calls
     * stay on GlideRequest. The casts are unchecked: at run time only the raw class is tested, not
     * TranscodeType, so a wrong type argument surfaces later as a ClassCastException where a
     * result is used. They also hold only while the superclass returns this object or one of this
     * runtime class.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> o0(@Nullable e_2<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.o0(requestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@NonNull o4.a_2<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.a(requestOptions);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> c() {
        return (GlideRequest<TranscodeType>) super.c();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> d() {
        return (GlideRequest<TranscodeType>) super.d();
    }

    /**
     * The inherited copy must keep this runtime class, or the cast throws.
     */
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> f(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.f(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> h(@NonNull j_2 diskCacheStrategy) {
        return (GlideRequest<TranscodeType>) super.h(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> i(@NonNull m_2 strategy) {
        return (GlideRequest<TranscodeType>) super.i(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> j(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.j(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> k(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.k(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> l(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.l(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> m() {
        return (GlideRequest<TranscodeType>) super.m();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> n(@NonNull com.bumptech.glide.load.b_2 decodeFormat) {
        return (GlideRequest<TranscodeType>) super.n(decodeFormat);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> B0(@Nullable e_2<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.B0(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> C0(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.C0(drawable);
    }

    /**
     * Takes a boxed Integer, so null is accepted here, unlike the int resource overloads.
     */
    @CheckResult
    @Override
    @NonNull
    public GlideRequest<TranscodeType> D0(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.D0(resourceId);
    }

    /**
     * model is typed Object, so any value compiles; what it accepts is left to the superclass.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> E0(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.E0(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> F0(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.F0(string);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> R() {
        return (GlideRequest<TranscodeType>) super.R();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> S() {
        return (GlideRequest<TranscodeType>) super.S();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> T() {
        return (GlideRequest<TranscodeType>) super.T();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> W(int width, int height) {
        return (GlideRequest<TranscodeType>) super.W(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> X(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.X(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> Y(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.Y(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> Z(@NonNull f_2 priority) {
        return (GlideRequest<TranscodeType>) super.Z(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> e0(@NonNull z3.e_2<Y> option, @NonNull Y y) {
        return (GlideRequest<TranscodeType>) super.e0(option, y);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> f0(@NonNull c_2 signature) {
        return (GlideRequest<TranscodeType>) super.f0(signature);
    }

    /**
     * Lint limits sizeMultiplier to 0 through 1 here; K0 below takes a float with no such
     * annotation, so nothing flags its range.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> g0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.g0(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> h0(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.h0(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> K0(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.K0(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> k0(@NonNull z3.h_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.k0(transformation);
    }

    /**
     * Without SafeVarargs, each call passing generic h_2 arguments gets an unchecked generic array
     * warning; adding the annotation would require this method to be final.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> m0(@NonNull z3.h_2<Bitmap>... transformation) {
        return (GlideRequest<TranscodeType>) super.m0(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> n0(boolean isTransient) {
        return (GlideRequest<TranscodeType>) super.n0(isTransient);
    }
}
