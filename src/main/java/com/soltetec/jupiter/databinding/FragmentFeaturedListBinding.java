/*
 * Layout and ID constants here come from com.soltetec.common.data.R rather than the app's own R
 * class. bind first finds tab_binding and wraps it in a ViewChanceTabViewPagerBinding, then finds
 * tvTitle. If either ID is missing, it throws a NullPointerException naming that ID. The inflate
 * overloads only create the view and pass it to bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * Binding for the fragment_featured_list layout. It wraps an included layout in a nested
 * binding along with one title view.
 */
public final class FragmentFeaturedListBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    /**
     * Built from the tab_binding child by that binding class's own bind, so callers reach the
     * included layout's views through it.
     */
    @NonNull
    public final ViewChanceTabViewPagerBinding tabBinding;

    @NonNull
    public final MediumBoldTextView titleText;

    public FragmentFeaturedListBinding(@NonNull LinearLayoutCompat root,
            @NonNull ViewChanceTabViewPagerBinding tabBinding,
            @NonNull MediumBoldTextView titleText) {
        this.root = root;
        this.tabBinding = tabBinding;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFeaturedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeaturedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView below attaches only when asked and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_featured_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeaturedListBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the ID of the view that was not found in id.
        int id;
        missingId: {
            id = R.id.tab_binding;
            View tabBinding = ViewBindings.findChildViewById(rootView, id);
            if (tabBinding == null) {
                break missingId;
            }
            // The nested binding is built before tvTitle is checked, so it is created even if
            // tvTitle then turns out to be missing.
            ViewChanceTabViewPagerBinding binding_tabBinding = ViewChanceTabViewPagerBinding.bind(tabBinding);

            id = R.id.tvTitle;
            MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast needs a LinearLayoutCompat; another type throws ClassCastException.
            return new FragmentFeaturedListBinding((LinearLayoutCompat) rootView,
                    binding_tabBinding, titleText);
        }
        // id names whichever of tab_binding or tvTitle was last set before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
