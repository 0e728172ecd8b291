/*
 * Binds the fragment_recommend_home layout, whose top view is a LinearLayout, to fields for its
 * SlidingTabLayout tab strip and its ViewPager. The inflate overloads inflate the layout and hand
 * the top view to bind. bind looks up both children by ID in that order and builds the holder, and
 * getRoot returns the top view.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.newstar.liveroom.R;

public final class FragmentRecommendHomeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public FragmentRecommendHomeBinding(@NonNull LinearLayout linearLayout, @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager viewPager) {
        this.rootView = linearLayout;
        this.tabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentRecommendHomeBinding bind(@NonNull View view) {
        // If tab_layout is absent, the exception names it and viewPager is never searched; if only
        // viewPager is absent, id has moved on and the message names viewPager instead.
        int id = R.id.tab_layout;
        SlidingTabLayout slidingTabLayout = (SlidingTabLayout) ViewBindings.findChildViewById(view, id);
        if (slidingTabLayout != null) {
            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                // The LinearLayout cast runs only after both children are found, so a wrong root
                // type surfaces here as a ClassCastException.
                return new FragmentRecommendHomeBinding((LinearLayout) view, slidingTabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_recommend_home, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
