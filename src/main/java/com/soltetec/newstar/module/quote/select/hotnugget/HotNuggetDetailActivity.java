package com.soltetec.newstar.module.quote.select.hotnugget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.soltetec.common.data.R;
import com.soltetec.newstar.provider.framework.NBBaseActivity;

import fragments.FragmentUtils;

/**
 * The hot stock screen for users who may see it (HotNotAccessibleFragment opens it after a
 * login): today's position figures on top (HotTopFragment) and the full filtered stock list
 * (HotNuggetFragment) below, in the same layout as HotNuggetNotAccessActivity.
 */
public class HotNuggetDetailActivity extends NBBaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, HotNuggetDetailActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_nugget_not_access);
        if (titleBar != null) {
            titleBar.getTvTitle().setTextColor(Color.WHITE);
            titleBar.getTvTitle().setText("热股淘金");
        }
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_top_container,
                HotTopFragment.newInstance());
        FragmentUtils.replaceFragment(getSupportFragmentManager(), R.id.fl_container,
                HotNuggetFragment.newInstance());
    }
}
