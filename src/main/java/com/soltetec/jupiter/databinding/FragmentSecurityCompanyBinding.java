/*
 * Binds the security company layout, whose root is a ProgressContent holding a tab layout and a
 * view pager. inflate builds the tree and calls bind, which requires tabLayout and then viewPager
 * before constructing the binding.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.base.utils.NoScrollViewPager;
import com.soltetec.newstar.module.quote.dragon.home.widget.DtTabLayout;

public final class FragmentSecurityCompanyBinding implements ViewBinding {
    @NonNull
    public final ProgressContent rootView;

    @NonNull
    public final DtTabLayout tabLayout;

    @NonNull
    public final NoScrollViewPager viewPager;

    public FragmentSecurityCompanyBinding(@NonNull ProgressContent rootView, @NonNull DtTabLayout tabLayout, @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ProgressContent getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentSecurityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentSecurityCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent only for layout params; parent must be non-null when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_security_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSecurityCompanyBinding bind(@NonNull View rootView) {
        // _id is updated before each lookup, so a missing viewPager leaves _id on R.id.viewPager
        // for the message.
        int _id = R.id.tabLayout;
        DtTabLayout tabLayout = (DtTabLayout) ViewBindings.findChildViewById(rootView, _id);
        if (tabLayout != null) {
            _id = R.id.viewPager;
            NoScrollViewPager viewPager = (NoScrollViewPager) ViewBindings.findChildViewById(rootView, _id);
            if (viewPager != null) {
                // Both found views are passed in the order the constructor stores them; the root
                // must be a ProgressContent for this cast.
                return new FragmentSecurityCompanyBinding((ProgressContent) rootView, tabLayout, viewPager);
            }
        }
        // Reached only if either lookup returned null.
        String missingId = rootView.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
