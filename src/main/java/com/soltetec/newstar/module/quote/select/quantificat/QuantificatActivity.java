/*
 * Shows QuantificatFragment below a title bar with a white title on a transparent background, and
 * turns on the immersive status bar. The app bar is kept in a public field so the fragment can
 * reach it through getAppBarLayout.
 */
package com.soltetec.newstar.module.quote.select.quantificat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.soltetec.common.data.R;
import com.soltetec.newstar.provider.framework.NBBaseActivity;

import fragments.FragmentUtils;

/**
 * Hosts QuantificatFragment under a transparent title bar; the fragment takes the app bar
 * (getAppBarLayout) and fades its background in as its list scrolls.
 */
public class QuantificatActivity extends NBBaseActivity {

    public AppBarLayout appBarLayout;

    public static Intent createIntent(Context context) {
        return new Intent(context, QuantificatActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quantificat);
        // Looked up before the fragment is added, so the field is already set when the fragment
        // asks for it.
        appBarLayout = findViewById(R.id.app_bar_layout);
        if (titleBar != null) {
            titleBar.getTvTitle().setTextColor(Color.WHITE);
            titleBar.getTvTitle().setText("量化选股");
            titleBar.setTitleBarBgColor(Color.TRANSPARENT);
        }
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_container, new QuantificatFragment());
    }

    @Override
    public boolean enableImmersiveStatusBar() {
        return true;
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }
}
