/*
 * Wraps the fragment_dt_dish_stock_container layout, whose LinearLayout root must hold a tab
 * layout and a view pager. Both inflate overloads end in bind, and callers can also call bind
 * directly on a view they already have. bind looks up the children by ID in a fixed order and
 * throws on the first one that is absent. When both are found, it stores the root and the two
 * children in final fields.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.module.quote.dragon.home.widget.DtTabLayout;
import com.soltetec.widgetmeta.viewpager.WrapContentViewpager;

public final class FragmentDtDishStockContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final DtTabLayout tabLayout;

    @NonNull
    public final WrapContentViewpager viewPager;

    public FragmentDtDishStockContainerBinding(@NonNull LinearLayout root,
            @NonNull DtTabLayout tabLayout, @NonNull WrapContentViewpager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentDtDishStockContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDtDishStockContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent fixed to false, so parent only supplies layout parameters
        // and the view is added by hand below. If attachToParent is true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_dt_dish_stock_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDtDishStockContainerBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the ID of the view that was not found in id.
        int id;
        missingId: {
            id = R.id.tab_layout_7;
            DtTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager_9;
            WrapContentViewpager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new FragmentDtDishStockContainerBinding((LinearLayout) rootView, tabLayout,
                    viewPager);
        }
        // id still holds the value set just before the failed lookup, so the message names exactly
        // the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
