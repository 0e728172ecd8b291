/*
 * Binds one layout's views: an icon, a sliding tab strip, title and text views, an auto-height
 * pager and a tv_update text view. inflate creates the layout and hands its root to bind. bind
 * checks seven ids in order and throws on the first one that is absent. The constructor copies the
 * views into final fields, exposes the pager under two names and finds the tv_update view itself.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.support.widget.AutoHeightViewPager;

public final class FragmentCyreNexHotBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AutoHeightViewPager viewPager;

    /** The name NorthHotFragment reads: the same (only) pager. */
    @NonNull
    public final AutoHeightViewPager pager;

    @NonNull
    public final TextView tvUpdate;

    public FragmentCyreNexHotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout title, @NonNull SlidingTabLayout tabLayout,
            @NonNull MediumBoldTextView tip, @NonNull TextView textView,
            @NonNull AppCompatTextView titleText, @NonNull AutoHeightViewPager viewPager) {
        this.rootView = rootView;
        this.icon = icon;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.titleText = titleText;
        this.pager = viewPager;
        this.viewPager = viewPager;
        // tv_update is not in bind's list of required ids. It is searched for here from rootView
        // across the whole view tree, after all the checked views are in place.
        this.tvUpdate = rootView.findViewById(R.id.tv_update);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCyreNexHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCyreNexHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToParent false lets the root take its layout
        // params from the parent without being added to it. addView then attaches it only when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_north_fund_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCyreNexHotBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before searching, so when any lookup returns null the break leaves
        // id set to that view's id. For instance, a layout with no tip view exits after tabLayout
        // with id equal to R.id.tip.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tip;
            MediumBoldTextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view_pager;
            AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the inflated layout's root is a ConstraintLayout; a root of any
            // other type throws ClassCastException here.
            return new FragmentCyreNexHotBinding((ConstraintLayout) rootView, icon, title,
                    tabLayout, tip, textView, titleText, viewPager);
        }
        // getResourceName gives the full resource name of the missing id, so the
        // NullPointerException says which view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
