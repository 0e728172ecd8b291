/*
 * Binds the fragment_discover_card layout, whose ConstraintLayout root holds a DrawableIndicator
 * and a ViewPager2. inflate creates the tree and passes its root to bind. bind looks up
 * pageIndicator and then viewPagerDiscover, building the binding only when both exist; otherwise
 * it throws a NullPointerException naming the absent id. The binding keeps only these three
 * references and adds no behavior of its own.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.soltetec.meta.R;
import com.soltetec.widget.indicator.DrawableIndicator;

/**
 * A view binding class for the layout: {@code fragment_discover_card.xml}.
 */
public final class FragmentDiscoverCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DrawableIndicator pageIndicator;

    @NonNull
    public final ViewPager2 viewPagerDiscover;

    public FragmentDiscoverCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull DrawableIndicator pageIndicator, @NonNull ViewPager2 viewPagerDiscover) {
        this.rootView = rootView;
        this.pageIndicator = pageIndicator;
        this.viewPagerDiscover = viewPagerDiscover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoverCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container layout params.
        // Adding getRoot() to a view hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_discover_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoverCardBinding bind(@NonNull View rootView) {
        // If pageIndicator is missing, id is R.id.pageIndicator at the break and viewPagerDiscover
        // is never searched. If only viewPagerDiscover is missing, id has already moved on to it.
        int id;
        missingId: {
            id = R.id.pageIndicator;
            DrawableIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.viewPagerDiscover;
            ViewPager2 viewPagerDiscover = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerDiscover == null) {
                break missingId;
            }

            return new FragmentDiscoverCardBinding((ConstraintLayout) rootView, pageIndicator,
                    viewPagerDiscover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
