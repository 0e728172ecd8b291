/*
 * Binds fragment_stock_container, whose root is a ProgressContent wrapping a DtTabLayout and a
 * NoScrollViewPager. bind finds the tab layout and then the pager by id and throws a
 * NullPointerException naming the first one missing. If both are found, it casts the root and
 * builds the binding.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.utils.NoScrollViewPager;
import com.soltetec.newstar.module.quote.dragon.home.widget.DtTabLayout;

public final class FragmentStockContainerBinding implements ViewBinding {
    /**
     * The root view itself; getRoot returns this same field.
     */
    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final DtTabLayout tabLayout;

    @NonNull
    public final NoScrollViewPager viewPager;

    public FragmentStockContainerBinding(@NonNull ProgressContent rootView,
            @NonNull DtTabLayout tabLayout, @NonNull NoScrollViewPager viewPager) {
        this.progressContent = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ProgressContent getRoot() {
        return progressContent;
    }

    @NonNull
    public static FragmentStockContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated against parent without attaching so parent can supply layout params; attaching by
     * hand needs a non-null parent.
     */
    @NonNull
    public static FragmentStockContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_stock_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStockContainerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so if the tab layout is missing the pager is never
        // searched and the message names tabLayout.
        missingId: {
            id = R.id.tabLayout;
            DtTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a ProgressContent, or this cast throws ClassCastException.
            return new FragmentStockContainerBinding((ProgressContent) rootView, tabLayout,
                    viewPager);
        }
        // Only a break reaches here, and the message carries the missing id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
