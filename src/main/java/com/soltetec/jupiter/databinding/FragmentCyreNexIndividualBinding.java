/*
 * Binds a layout made of a sliding tab strip, an included title bar and a view pager. inflate
 * creates the root, and bind checks tabLayout, title_bar and view_pager in that order, throwing on
 * the first missing id. The title bar is a nested layout, so its root is found as a plain View and
 * wrapped in its own CommonTitleBarBinding. The titleBar field exposes that nested binding rather
 * than a single view.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.utils.NoScrollViewPager;

public final class FragmentCyreNexIndividualBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final CommonTitleBarBinding titleBar;

    @NonNull
    public final NoScrollViewPager viewPager;

    public FragmentCyreNexIndividualBinding(@NonNull ConstraintLayout rootView,
            @NonNull SlidingTabLayout tabLayout, @NonNull CommonTitleBarBinding titleBar,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCyreNexIndividualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCyreNexIndividualBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_north_fund_individual, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCyreNexIndividualBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The included title bar is looked up as a plain View because only its root carries
            // this id; CommonTitleBarBinding.bind then binds its children.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // This runs before view_pager is checked, so when the pager is missing the nested
            // binding has already been built and is dropped when the exception is thrown.
            CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

            id = R.id.view_pager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other root type makes the cast throw
            // ClassCastException.
            return new FragmentCyreNexIndividualBinding((ConstraintLayout) rootView, tabLayout,
                    binding_titleBar, viewPager);
        }
        // Reports the full resource name of whichever id was set when the block broke off.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
