/*
 * Lazy-loading fragment base that adds a reusable loading dialog, theme colour and drawable
 * lookups, and teardown of Rx work when the view is destroyed. Like LibNbBaseFragment, it switches
 * to the activity's layout inflater and sets the status bar colour only under a skin-enabled
 * LibNbBaseActivity. Subscriptions and disposables collected during a view's life are cleared in
 * onDestroyView before the presenter is told the view is gone. The same containers then serve the
 * next view.
 */
package com.belromex.common.framework;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.nortevio.appframework.LazyFragment;
import com.belromex.common.R;

import io.reactivex.disposables.CompositeDisposable;

import app.dialog5.LoadingDialog;
import app.mvvm.ThemeColorProvider;
import presenter.BasePresenter2;

public class LibNbLazyFragment<T extends BasePresenter2> extends LazyFragment<T> implements ThemeColorProvider {
    public LoadingDialog loadingDialog;
    /**
     * Created with the fragment, so it exists for every view; onDestroyView clears it rather than
     * unsubscribing it.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    public CompositeDisposable compositeDisposable;
    /**
     * Monitor held while compositeDisposable is cleared; other code touching that field can
     * synchronize on the same object.
     */
    public final Object lock = new Object();

    @Override
    public void showLoading(String msg) {
        Context context = getContext();
        // Without a context no dialog can be built, so the request is dropped.
        if (context == null) {
            return;
        }
        // The dialog is created once and reused; a call while it is already showing does nothing,
        // so repeated calls never stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        if (loadingDialog.isShowing()) {
            return;
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (getContext() == null) {
            return;
        }
        // Any exception from dismiss is swallowed, so hiding never propagates a failure.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    public int onStatusBarColor() {
        return getThemeColor(R.color.ggt_bg_title_bar);
    }

    @Override
    public int getThemeColor(int res) {
        return getThemeColor(getContext(), res);
    }

    public int getThemeColor(Context context, int res) {
        if (context == null) {
            return 0;
        }
        return context.getResources().getColor(res);
    }

    public Drawable getThemeMipmap(int res) {
        return getThemeMipmap(getContext(), res);
    }

    public Drawable getThemeMipmap(Context context, int res) {
        // Returns null without a context, so callers must check before using the drawable; the
        // colour lookup above returns 0 in the same case.
        if (context == null) {
            return null;
        }
        return context.getResources().getDrawable(res);
    }

    public final boolean isSkinThemeEnable() {
        FragmentActivity activity = getActivity();
        if (activity != null && activity instanceof LibNbBaseActivity) {
            return ((LibNbBaseActivity) activity).isSkinThemeEnable();
        }
        return false;
    }


    /**
     * @return true 如果isStatusBarTintable
     */
    public boolean isStatusBarTintable() {
        if (getParentFragment() == null && !isDetached()) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof LibNbBaseActivity) {
                if (((LibNbBaseActivity) activity).isFragmentStatusBarDisabled()) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (isSkinThemeEnable()) {
            // getActivity is non-null here because isSkinThemeEnable only returns true for an
            // attached LibNbBaseActivity.
            return getActivity().getLayoutInflater();
        }
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skipped when already unsubscribed; clear releases the held items but keeps the container usable for the next view.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.clear();
        }
        // Clearing under lock excludes any other block synchronized on the same object; clear
        // disposes the held items but leaves the container usable.
        synchronized (lock) {
            if (compositeDisposable != null) {
                compositeDisposable.clear();
            }
        }

        // The presenter is notified last, after subscriptions and disposables have been released.
        if (presenter != null) {
            presenter.onDestroyView();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both checks need a LibNbBaseActivity host; the colour comes from onStatusBarColor, which
        // subclasses can override.
        if (isSkinThemeEnable() && isStatusBarTintable()) {
            setStatusBarColor(onStatusBarColor());
        }
    }
}
