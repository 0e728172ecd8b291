/*
 * Binds the fragment_home_recommend_video layout: a ConstraintLayout root holding a
 * FragmentContainerView and a HomeHeaderWidget, exposed as container and header. Both inflate
 * overloads end in bind. bind looks up each required child in a fixed order and either returns a
 * fully populated binding or throws, so holders of an instance can read every field without null
 * checks.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget;

public final class FragmentHomeRecommendVideoBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView container;
    @NonNull
    public final HomeHeaderWidget header;
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentHomeRecommendVideoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FragmentContainerView fragmentContainerView, @NonNull HomeHeaderWidget homeHeaderWidget) {
        this.rootView = constraintLayout;
        this.container = fragmentContainerView;
        this.header = homeHeaderWidget;
    }

    @NonNull
    public static FragmentHomeRecommendVideoBinding bind(@NonNull View view) {
        // i holds the id currently being searched so the exception below can name the first
        // missing view. flVideo is checked first, so if both children are absent the message names
        // flVideo, not headerView.
        int i = R.id.flVideo;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.flVideo);
        if (fragmentContainerView != null) {
            i = R.id.headerView;
            HomeHeaderWidget homeHeaderWidget = (HomeHeaderWidget) ViewBindings.findChildViewById(view, R.id.headerView);
            if (homeHeaderWidget != null) {
                // The root is cast without a check, so a root that is not a ConstraintLayout
                // throws ClassCastException rather than the missing-view error.
                return new FragmentHomeRecommendVideoBinding((ConstraintLayout) view, fragmentContainerView, homeHeaderWidget);
            }
        }
        // getResourceName turns the numeric id held in i into its full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentHomeRecommendVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHomeRecommendVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_home_recommend_video, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null because addView is called on it.
        // bind then runs on the view after it is attached.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
