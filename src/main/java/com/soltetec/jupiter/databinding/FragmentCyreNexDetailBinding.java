/*
 * Binds the detail layout whose root is a FixedNestedScrollView. It holds the root, an inner
 * LinearLayout, a nested binding for the included today_overview view and a chart container. The
 * inflate overloads create the view and pass it to bind. bind looks up each required child in
 * turn, stops at the first one absent and reports its resource name. The constructor runs only
 * after every lookup succeeds.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.support.widget.FixedNestedScrollView;

public final class FragmentCyreNexDetailBinding implements ViewBinding {
    @NonNull
    public final FixedNestedScrollView rootView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CyreNexTodayOverviewBinding todayOverview;

    @NonNull
    public final FrameLayout chartContainer;

    public FragmentCyreNexDetailBinding(@NonNull FixedNestedScrollView rootView,
            @NonNull FrameLayout firstFrameLayout, @NonNull FrameLayout secondFrameLayout,
            @NonNull LinearLayout linearLayout, @NonNull FixedNestedScrollView scrollView,
            @NonNull CyreNexTodayOverviewBinding todayOverview) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.todayOverview = todayOverview;
        // bind does not check chart_container. findViewById also matches the root itself and
        // returns null when no view has the id, so a layout without it leaves this field null.
        this.chartContainer = rootView.findViewById(R.id.chart_container);
    }

    @Override
    @NonNull
    public FixedNestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCyreNexDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCyreNexDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_cyre_nex_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCyreNexDetailBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // id always holds the lookup last attempted, so after a break it names the missing view.
        // For example, if cyreNex is absent, id is R.id.cyreNex and the message carries that
        // resource's name.
        missingId: {
            id = R.id.hotList;
            // Both frame layouts must exist for bind to succeed, although the constructor keeps
            // neither in a field.
            FrameLayout firstFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstFrameLayout == null) {
                break missingId;
            }

            id = R.id.second_frame_layout;
            FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondFrameLayout == null) {
                break missingId;
            }

            id = R.id.cyreNex;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up because findChildViewById searches only below
            // the root. A root of another type throws ClassCastException here.
            FixedNestedScrollView scrollView = (FixedNestedScrollView) rootView;

            id = R.id.today_overview;
            View todayOverview = ViewBindings.findChildViewById(rootView, id);
            if (todayOverview == null) {
                break missingId;
            }
            // The included view is bound by its own binding class, and anything that call throws
            // is not caught and escapes bind unchanged.
            CyreNexTodayOverviewBinding binding_todayOverview = CyreNexTodayOverviewBinding.bind(todayOverview);

            return new FragmentCyreNexDetailBinding((FixedNestedScrollView) rootView,
                    firstFrameLayout, secondFrameLayout, linearLayout, scrollView, binding_todayOverview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
