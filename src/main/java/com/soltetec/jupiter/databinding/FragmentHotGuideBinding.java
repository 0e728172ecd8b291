/*
 * Binds the fragment_hot_guide layout: a ConstraintLayout root holding two ImageViews, an inner
 * ConstraintLayout under llContent, a MediumBoldTextView, and a plain View under viewCardBg. bind
 * requires all five children, checking them in a fixed order and throwing for the first one
 * missing. The binding stores the first image under both imageView and ivGuide, the text as
 * boldText and the viewCardBg view as divider.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class FragmentHotGuideBinding implements ViewBinding {
    @NonNull
    public final MediumBoldTextView boldText;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageView;

    /** The guide image HotGuideFragment closes the guide with, same view as {@link #imageView}. */
    @NonNull
    public final ImageView ivGuide;
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentHotGuideBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ConstraintLayout constraintLayout2, @NonNull MediumBoldTextView mediumBoldTextView, @NonNull View view) {
        this.rootView = constraintLayout;
        this.imageView = imageView;
        this.ivGuide = imageView;
        this.boldText = mediumBoldTextView;
        this.divider = view;
    }

    @NonNull
    public static FragmentHotGuideBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so the thrown message names the first id whose lookup
        // returned null. The order is image_view_3, image_view2, llContent, medium_bold_text_view,
        // then viewCardBg.
        int i = R.id.image_view_3;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view_3);
        if (imageView != null) {
            i = R.id.image_view2;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_view2);
            if (imageView2 != null) {
                i = R.id.llContent;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.llContent);
                if (constraintLayout != null) {
                    i = R.id.medium_bold_text_view;
                    MediumBoldTextView mediumBoldTextView = (MediumBoldTextView) ViewBindings.findChildViewById(view, R.id.medium_bold_text_view);
                    if (mediumBoldTextView != null) {
                        i = R.id.viewCardBg;
                        // viewCardBg is fetched as a plain View with no cast, so any view type
                        // under that id satisfies the check. It becomes the divider field.
                        View findChildViewById = ViewBindings.findChildViewById(view, R.id.viewCardBg);
                        if (findChildViewById != null) {
                            // Reached only when all five lookups succeeded. The root itself is
                            // cast to ConstraintLayout here, so a root of another type fails with
                            // ClassCastException.
                            return new FragmentHotGuideBinding((ConstraintLayout) view, imageView, imageView2, constraintLayout, mediumBoldTextView, findChildViewById);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentHotGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentHotGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_hot_guide, viewGroup, false);
        // viewGroup must be non-null when attachToParent is true, since addView is called on it
        // before bind runs.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
