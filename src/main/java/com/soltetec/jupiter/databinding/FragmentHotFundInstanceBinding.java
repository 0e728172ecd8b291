/*
 * Binds the fragment_hot_fund_instance layout: a ConstraintLayout root with a CommonTabLayout, a
 * FontTextView and a WrapContentViewpager. Each of the first two views is published under two
 * names, tabLayout and commonTab for the tabs, titleText and tvCalendar for the text, so callers
 * using either naming reach the same objects. bind resolves the three children in order and throws
 * for the first one absent, and inflate always routes through bind.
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

import com.flyco.tablayout.CommonTabLayout;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.widgetmeta.viewpager.WrapContentViewpager;

public final class FragmentHotFundInstanceBinding implements ViewBinding {
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final FontTextView titleText;
    @NonNull
    public final WrapContentViewpager viewPager;
    @NonNull
    public final ConstraintLayout rootView;

    /*
     * The names HotFundInstanceFragment reads, the same views by id: commonTab is tabLayout's id,
     * and titleText's id sorts right after tvCHUANGIndex (tvCalendar).
     */
    @NonNull
    public final CommonTabLayout commonTab;

    @NonNull
    public final FontTextView tvCalendar;

    /**
     * Takes one view per child and stores them as given; nothing here checks them against the
     * root, so direct callers must pass the matching views.
     */
    public FragmentHotFundInstanceBinding(@NonNull ConstraintLayout constraintLayout, @NonNull CommonTabLayout commonTabLayout, @NonNull FontTextView fontTextView, @NonNull WrapContentViewpager wrapContentViewpager) {
        this.rootView = constraintLayout;
        this.tabLayout = commonTabLayout;
        this.titleText = fontTextView;
        this.viewPager = wrapContentViewpager;
        // The alias fields receive the same references as tabLayout and titleText, so a change
        // made through one name is visible through the other.
        this.commonTab = commonTabLayout;
        this.tvCalendar = fontTextView;
    }

    @NonNull
    public static FragmentHotFundInstanceBinding bind(@NonNull View view) {
        int i = R.id.commonTab;
        CommonTabLayout commonTabLayout = (CommonTabLayout) ViewBindings.findChildViewById(view, R.id.commonTab);
        if (commonTabLayout != null) {
            // The title text is looked up by font_text_view_3. i moves to this id only after the
            // tabs were found, so a message naming it means commonTab was present.
            i = R.id.font_text_view_3;
            FontTextView fontTextView = (FontTextView) ViewBindings.findChildViewById(view, R.id.font_text_view_3);
            if (fontTextView != null) {
                i = R.id.viewPager;
                WrapContentViewpager wrapContentViewpager = (WrapContentViewpager) ViewBindings.findChildViewById(view, R.id.viewPager);
                if (wrapContentViewpager != null) {
                    return new FragmentHotFundInstanceBinding((ConstraintLayout) view, commonTabLayout, fontTextView, wrapContentViewpager);
                }
            }
        }
        // i names the last id tried, commonTab, font_text_view_3 or viewPager, whichever lookup
        // returned null first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentHotFundInstanceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHotFundInstanceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_hot_fund_instance, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
