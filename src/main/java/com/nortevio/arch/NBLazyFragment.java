/*
 * Supplies a lazily loaded fragment base with null-tolerant resource lookups, RxJava subscription
 * bookkeeping and status bar styling. The single-argument theme getters pass getContext() to the
 * Context overloads, which return null or 0 rather than touching resources when no context is
 * attached. Subscriptions added here live in one composite that onDestroy unsubscribes. After the
 * activity is created, a parent BaseFragment's visibility changes are forwarded to
 * setVisibleToUser.
 */
package com.nortevio.arch;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nortevio.appframework.LazyFragment;
import com.nortevio.uiframework.R;
import com.soltetec.utils.StatusBarUtil;
import rx.Subscription;
import presenter.BasePresenter2;
import theme.ThemeResolver;
import rx.subscriptions.CompositeSubscription;

public class NBLazyFragment<T extends BasePresenter2> extends LazyFragment<T> implements ThemeResolver {
    /**
     * Shared by the add, remove and clear helpers and by onDestroy; once onDestroy has
     * unsubscribed it, RxJava unsubscribes anything later added to it immediately.
     */
    public CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    public int getThemeColor(int resId) {
        return getThemeColor(getContext(), resId);
    }

    @Nullable
    public ColorStateList getThemeColorStateList(int resId) {
        return getThemeColorStateList(getContext(), resId);
    }

    @Override
    public Drawable getThemeDrawable(int resId) {
        return getThemeDrawable(getContext(), resId);
    }

    @Override
    public Drawable getThemeMipmap(int resId) {
        return getThemeMipmap(getContext(), resId);
    }

    public String getThemeString(int resId, Object... formatArgs) {
        return getThemeString(getContext(), resId, formatArgs);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hooking in here lets a nested page's lazy loading follow its parent's shown or hidden
        // state; a parent that is missing or not a BaseFragment gets no listener.
        initParentVisibleListener2();
    }

    private void initParentVisibleListener2() {
        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).addVisibleListener(new LazyFragment.VisibleListener() {
                @Override
                public void onVisibleChanged(boolean isVisible) {
                    setVisibleToUser(isVisible);
                }
            });
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // isSkinThemeEnable is final and returns false, so this currently takes the super branch.
        if (isSkinThemeEnable()) {
            return getActivity().getLayoutInflater();
        } else {
            return super.onGetLayoutInflater(savedInstanceState);
        }

    }

    public boolean isThemeResourceEnable() {
        return true;
    }

    /**
     * Null while the fragment is not attached to a context; otherwise reads the list straight from
     * the context's resources.
     */
    public ColorStateList getThemeColorStateList(Context context, int resId) {
        if (context == null) {
            return null;
        } else {
            return context.getResources().getColorStateList(resId);
        }
    }

    public ColorStateList getThemeColorStateList(int resId, boolean flag) {
        return getThemeColorStateList(getContext(), resId, flag);
    }

    public ColorStateList getThemeColorStateList(Context context, int resId, boolean flag) {
        if (context == null) {
            return null;
        } else {
            return context.getResources().getColorStateList(resId);
        }
    }

    /**
     * A detached fragment gets 0, which as a color is fully transparent rather than an error.
     */
    public int getThemeColor(Context context, int resId) {
        if (context == null) {
            return 0;
        } else {
            return context.getResources().getColor(resId);
        }
    }

    public Drawable getThemeDrawable(Context context, int resId) {
        if (context == null) {
            return null;
        } else {
            return context.getResources().getDrawable(resId);
        }
    }

    public Drawable getThemeMipmap(Context context, int resId) {
        if (context == null) {
            return null;
        } else {
            return context.getResources().getDrawable(resId);
        }
    }

    public String getThemeString(Context context, int resId, Object... formatArgs) {
        if (context == null) {
            return null;
        } else {
            return context.getResources().getString(resId, formatArgs);

        }
    }


    public String getPageTitle() {
        return null;
    }


    public final boolean isSkinThemeEnable() {
        return false;
    }

    /**
     * Null is ignored; anything added is cancelled together with the rest by removeAllSubscription
     * or onDestroy.
     */
    public void addSubscription(Subscription sb) {
        if (sb != null) {
            compositeSubscription.add(sb);
        }
    }

    /**
     * CompositeSubscription.remove also unsubscribes the removed entry, so this cancels it as well
     * as forgetting it.
     */
    public void removeSubscription(Subscription sb) {
        if (sb != null) {
            compositeSubscription.remove(sb);
        }
    }

    /**
     * clear cancels every held subscription but, unlike onDestroy, leaves the composite open for
     * new additions.
     */
    public void removeAllSubscription() {
        compositeSubscription.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(compositeSubscription != null && !compositeSubscription.isUnsubscribed()){
            compositeSubscription.unsubscribe();
        }
    }

    /**
     * StatusBar背景颜色
     */
    public int onStatusBarColor() {
        // Default status bar background is white; it resolves through getThemeColor, so it is 0 if
        // called while detached.
        return getThemeColor(R.color.white);
    }

    public final void setStatusBarTextColor(boolean isBlackBg) {
        // On API 23 (M) and above StatusBarUtil switches the dark mode with isBlackBg; older
        // devices ignore the flag and get the gray status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarDarkMode(isBlackBg, getActivity());
        } else {
            setStatusBarColor(getResources().getColor(R.color.color_gray_statusbar));
        }
    }


}
