package com.belromex.common.framework;

import android.os.Bundle;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.belromex.common.R;

import app.mvvm.ThemeColorProvider;
import app.banner3.BasePresenter;

/**
 * Activity base of the stock detail pages: colours the status bar with the page's theme colour
 * and answers the theme questions its LibNbBaseFragment / LibNbLazyFragment children ask.
 */
public class LibNbBaseActivity<T extends BasePresenter<?, ?>> extends LibCommonBaseActivity<T> implements ThemeColorProvider {

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // After onCreate, so the colour a subclass picks from its own state is ready.
        setStatusBarColor(getPageThemeColor());
    }

    /**
     * The page's status bar colour; the title bar background by default.
     */
    public int getPageThemeColor() {
        return getThemeColor(R.color.ggt_bg_title_bar);
    }

    @Override
    public int getThemeColor(@ColorRes int res) {
        return getResources().getColor(res);
    }

    /**
     * Whether fragments inflate through this activity's (skinned) inflater. Off by default.
     */
    public boolean isSkinThemeEnable() {
        return false;
    }

    /**
     * True keeps top-level fragments from colouring the status bar themselves; by default they
     * may.
     */
    public boolean isFragmentStatusBarDisabled() {
        return false;
    }
}
