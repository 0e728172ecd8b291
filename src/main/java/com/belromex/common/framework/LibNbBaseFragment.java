/*
 * Base fragment that applies skin-theme behaviour when hosted in a LibNbBaseActivity. It takes its
 * layout inflater from the activity and, for top-level fragments, sets the status bar colour once
 * the view exists. Theme colours are read from the fragment's context. Each check falls back to
 * the default path when the host is another activity or there is no context.
 */
package com.belromex.common.framework;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.nortevio.appframework.BaseFragment;
import com.belromex.common.R;

import app.mvvm.DisposablePresenter;
import app.mvvm.ThemeColorProvider;

public abstract class LibNbBaseFragment<T extends DisposablePresenter> extends BaseFragment<T> implements ThemeColorProvider {

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 状态栏颜色
     */
    public int onStatusBarColor() {
        return getThemeColor(R.color.ggt_bg_title_bar);
    }

    @Override
    public int getThemeColor(int res) {
        return getThemeColor(getContext(), res);
    }

    public int getThemeColor(Context context, int res) {
        // Returns 0 when the fragment has no context, instead of failing on the resource lookup.
        if (context == null) {
            return 0;
        }
        return context.getResources().getColor(res);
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
        // Nested and detached fragments get false; for the rest, the host activity's
        // isFragmentStatusBarDisabled decides.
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super has handled the view; both conditions require a LibNbBaseActivity host.
        if (isSkinThemeEnable() && isStatusBarTintable()) {
            setStatusBarColor(onStatusBarColor());
        }
    }
}
