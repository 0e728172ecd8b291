/*
 * Wraps the view tree of layout fragment_meta_north_fund_instance, a ConstraintLayout holding a
 * CommonTabLayout and a NoScrollWrapViewPager, in typed references. Both inflate overloads create
 * the tree and pass it to bind. bind looks up the two children by id and builds the binding, and a
 * caller with an already inflated view can call bind directly.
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

import com.flyco.tablayout.CommonTabLayout;
import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.northfound.NoScrollWrapViewPager;

public final class FragmentMetaCyreNexInstanceBinding implements ViewBinding {

    @NonNull
    public final CommonTabLayout commonTab;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NoScrollWrapViewPager viewPager;

    public FragmentMetaCyreNexInstanceBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTabLayout commonTab, @NonNull NoScrollWrapViewPager viewPager) {
        this.rootView = rootView;
        this.commonTab = commonTab;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMetaCyreNexInstanceBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the throw names the first view not found. With
        // commonTab present but viewPager absent, id is still R.id.viewPager when control reaches
        // the throw.
        int id = R.id.commonTab;
        CommonTabLayout commonTabLayout = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
        if (commonTabLayout != null) {
            id = R.id.viewPager;
            NoScrollWrapViewPager noScrollWrapViewPager = (NoScrollWrapViewPager) ViewBindings.findChildViewById(rootView, id);
            if (noScrollWrapViewPager != null) {
                // The cast throws ClassCastException when the root is not a ConstraintLayout.
                return new FragmentMetaCyreNexInstanceBinding((ConstraintLayout) rootView, commonTabLayout, noScrollWrapViewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentMetaCyreNexInstanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMetaCyreNexInstanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the root's layout attributes resolve against parent
        // without attaching it. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_meta_north_fund_instance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
