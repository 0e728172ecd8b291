/*
 * Base fragment that ties status bar coloring and layout inflation to the skin setting of a
 * hosting NBBaseActivity, reports a screen-view event on every onStart, and implements
 * ThemeResolver by resolving resources through its own context. A top-level fragment colors the
 * status bar itself in onViewCreated only when its activity has tinting turned off.
 */
package com.soltetec.newstar.provider.framework;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.nortevio.appframework.BaseFragment;
import com.nortevio.logutil.AppLog;
import com.soltetec.common.data.R;
import com.sina.ggt.sensorsdata.SensorsDataNewHelper;

import theme.ThemeResolver;

import presenter.FragmentPresenter;

public abstract class NBBaseFragment<T extends app.banner3.BasePresenter> extends BaseFragment<T> implements ThemeResolver {
    /**
     * 设置状态栏颜色
     *
     * @return 返回颜色
     * @see #isSkinThemeEnable()
     */
    public int onStatusBarColor() {
        // Color that onViewCreated applies when this fragment colors the status bar itself.
        return getThemeColor(R.color.ggt_bg_title_bar);
    }

    /**
     * 判断Fragment是否是顶级Fragment，且所在Activity未启用状态栏着色
     */
    public boolean isTopLevelFragment() {
        // Child and detached fragments never qualify, nor does a host that is not an
        // NBBaseActivity; otherwise the result is the opposite of the host's tint setting.
        if (getParentFragment() != null || isDetached()) {
            return false;
        }
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof NBBaseActivity) {
            return !((NBBaseActivity) activity).isStatusBarTintEnabled();
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs the fragment class at error level on each view creation.
        AppLog.error("===========current_fragment:", this.getClass().getSimpleName());
        if (isSkinThemeEnable() && isTopLevelFragment()) {
            setStatusBarColor(onStatusBarColor());
        }
    }

    /**
     * 在 onStart 时用于上报 $AppViewScreen 事件
     *
     * @return Builder builder
     */
    public SensorsDataNewHelper.SensorsDataBuilder createSensorsDataBuilder() {
        // Default builder for the screen-view event; an override may return null, and
        // trackScreenView then reports nothing.
        return new SensorsDataNewHelper.SensorsDataBuilder("$AppViewScreen");
    }

    /**
     * 上报fragment浏览事件
     */
    public final void trackScreenView() {
        SensorsDataNewHelper.SensorsDataBuilder builder = createSensorsDataBuilder();
        if (builder != null) {
            builder.track();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so coming back to the fragment reports the view again.
        trackScreenView();
    }

    /**
     * 解析Color值
     *
     * @param context 上下文
     * @param resId   resId
     */
    public int getThemeColor(Context context, @ColorRes int resId) {
        // Before the fragment has a context these return 0 or null instead of failing.
        if (context == null) {
            return 0;
        }
        return context.getResources().getColor(resId);
    }

    /**
     * 解析Drawable资源
     *
     * @param context 上下文
     * @param resId   资源id
     */
    public Drawable getThemeDrawable(Context context, @DrawableRes int resId) {
        if (context == null) {
            return null;
        }
        return context.getResources().getDrawable(resId);
    }

    /**
     * 解析Mipmap资源
     *
     * @param context 上下文
     * @param resId   资源id
     */
    public Drawable getThemeMipmap(Context context, @DrawableRes int resId) {
        if (context == null) {
            return null;
        }
        return context.getResources().getDrawable(resId);
    }

    @Override
    public int getThemeColor(@ColorRes int resId) {
        return getThemeColor(getContext(), resId);
    }

    @Override
    public Drawable getThemeDrawable(@DrawableRes int resId) {
        return getThemeDrawable(getContext(), resId);
    }

    @Override
    public Drawable getThemeMipmap(@DrawableRes int resId) {
        return getThemeMipmap(getContext(), resId);
    }

    /**
     * 皮肤是否启用
     */
    public final boolean isSkinThemeEnable() {
        FragmentActivity activity = getActivity();
        // False when there is no host or the host is not an NBBaseActivity.
        if (activity != null && activity instanceof NBBaseActivity) {
            return ((NBBaseActivity) activity).isSkinEnabled();
        }
        return false;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A true result means the activity was present just now, so skinned hosts supply their own
        // inflater; other hosts get the default one.
        if (isSkinThemeEnable()) {
            return getActivity().getLayoutInflater();
        }
        return super.onGetLayoutInflater(savedInstanceState);
    }
}
