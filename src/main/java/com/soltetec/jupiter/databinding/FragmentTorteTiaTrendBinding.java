/*
 * Binds the fragment_torte_tia_trend layout: a ConstraintLayout root with a DtTabLayout under
 * tabLayout and a NoScrollViewPager under viewPager. inflate creates the view detached and adds it
 * to the parent only on request. It always finishes in bind, which resolves the tabs, then the
 * pager, and throws if either is absent, so a returned binding holds both views.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.utils.NoScrollViewPager;
import com.soltetec.newstar.module.quote.dragon.home.widget.DtTabLayout;

public final class FragmentTorteTiaTrendBinding implements ViewBinding {
    @NonNull
    public final DtTabLayout tabLayout;
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentTorteTiaTrendBinding(@NonNull ConstraintLayout constraintLayout, @NonNull DtTabLayout dtTabLayout, @NonNull NoScrollViewPager noScrollViewPager) {
        this.rootView = constraintLayout;
        this.tabLayout = dtTabLayout;
        this.viewPager = noScrollViewPager;
    }

    @NonNull
    public static FragmentTorteTiaTrendBinding bind(@NonNull View view) {
        // id follows each lookup, so the exception reports the tab layout if it is missing and the
        // pager otherwise.
        int id = R.id.tabLayout;
        // The cast to DtTabLayout means a view of another type under tabLayout fails with
        // ClassCastException rather than the missing-view error.
        DtTabLayout dtTabLayout = (DtTabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (dtTabLayout != null) {
            id = R.id.viewPager;
            NoScrollViewPager noScrollViewPager = (NoScrollViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
            if (noScrollViewPager != null) {
                // Both children are known non-null here, so only the root's cast can still fail.
                return new FragmentTorteTiaTrendBinding((ConstraintLayout) view, dtTabLayout, noScrollViewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentTorteTiaTrendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTorteTiaTrendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null viewGroup supply layout params.
        // Attachment happens only through the addView below.
        View inflate = layoutInflater.inflate(R.layout.fragment_torte_tia_trend, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
