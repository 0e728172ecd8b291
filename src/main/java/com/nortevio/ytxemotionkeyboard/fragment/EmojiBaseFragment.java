/*
 * Base class for the keyboard's fragments. It creates instances by reflection, caches the
 * arguments bundle once the view exists and then hands the view to the subclass's initViews. It
 * also forwards lifecycle and visibility changes to analytics tracking.
 */
package com.nortevio.ytxemotionkeyboard.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

public abstract class EmojiBaseFragment extends Fragment {

    public Bundle arguments;

    /**
     * Builds the fragment through its public no-argument constructor and attaches the bundle; the
     * result is an unchecked cast to whatever T the caller expects.
     */
    public static <T extends Fragment> T createFragment(Class clazz, Bundle bundle) {
        T tFragment = null;
        try {
            tFragment = (T) clazz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        tFragment.setArguments(bundle);
        return tFragment;
    }

    public abstract void initViews(View view);

    /**
     * Reads the current configuration each time, so the answer follows the device's orientation at
     * the moment of the call.
     */
    public boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are cached before initViews runs so subclasses can read the arguments field
        // while binding their views.
        arguments = getArguments();
        initViews(view);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
