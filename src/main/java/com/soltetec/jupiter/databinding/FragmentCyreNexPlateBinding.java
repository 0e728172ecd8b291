/*
 * Binds a layout holding a sliding tab strip, an included title bar and a view pager, using the
 * same lookup order as the other tab-and-pager binding: tabLayout, title_bar, then view_pager.
 * inflate builds the root and calls bind. bind throws naming the first id it cannot find. The
 * title bar's root is wrapped in a nested CommonTitleBarBinding so its children are reachable
 * through the titleBar field.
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

public final class FragmentCyreNexPlateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final CommonTitleBarBinding titleBar;

    @NonNull
    public final NoScrollViewPager viewPager;

    public FragmentCyreNexPlateBinding(@NonNull ConstraintLayout rootView,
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
    public static FragmentCyreNexPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCyreNexPlateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToParent false gives the root matching layout
        // params. A true flag then adds it with addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_north_fund_plate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCyreNexPlateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // Only the included layout's root carries title_bar, so it is found as a generic View
            // and bound separately in the next step.
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The nested binding is created before view_pager is checked. A layout without the
            // pager therefore still builds it, then discards it when the block breaks.
            CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

            id = R.id.view_pager;
            NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new FragmentCyreNexPlateBinding((ConstraintLayout) rootView, tabLayout,
                    binding_titleBar, viewPager);
        }
        // id still holds the lookup that failed, so the message names exactly that view's
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
