/*
 * Binds layout fragment_meta_plate_rank, whose ConstraintLayout root also serves as the container
 * field. Its children are a fold icon and label, a show-more LinearLayout, a CommonTabLayout, a
 * FontTextView and a NoScrollWrapViewPager. bind casts the root first, then looks up six children
 * in order and throws on the first missing one. The inflate overloads feed bind a freshly inflated
 * tree.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.northfound.NoScrollWrapViewPager;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class FragmentMetaPlateRankBinding implements ViewBinding {

    /**
     * container is never looked up as a child: bind passes the root view itself for this field.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivFold;

    @NonNull
    public final LinearLayout llShowMore;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final TextView tvFold;

    @NonNull
    public final NoScrollWrapViewPager viewPager;

    /** The root layout (same view as container), under the name MetaPlateRankFragment uses. */
    @NonNull
    public final ConstraintLayout clMainLayout;

    /**
     * container is written to both container and clMainLayout, so when built through bind,
     * rootView, container and clMainLayout all hold one object.
     */
    public FragmentMetaPlateRankBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView ivFold, @NonNull LinearLayout llShowMore, @NonNull CommonTabLayout tabLayout, @NonNull FontTextView fontText, @NonNull TextView tvFold, @NonNull NoScrollWrapViewPager viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.ivFold = ivFold;
        this.llShowMore = llShowMore;
        this.tabLayout = tabLayout;
        this.tvFold = tvFold;
        this.viewPager = viewPager;
        this.clMainLayout = container;
    }

    @NonNull
    public static FragmentMetaPlateRankBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing-view check runs.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int id = R.id.ivFold;
        ImageView ivFold = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivFold != null) {
            id = R.id.llShowMore;
            LinearLayout llShowMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llShowMore != null) {
                id = R.id.tabLayout;
                CommonTabLayout tabLayout = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    // The view with id tv_ must be present and must be a FontTextView for bind to
                    // succeed.
                    id = R.id.tv_;
                    FontTextView fontText = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                    if (fontText != null) {
                        id = R.id.tvFold;
                        TextView tvFold = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvFold != null) {
                            id = R.id.viewPager;
                            NoScrollWrapViewPager viewPager = (NoScrollWrapViewPager) ViewBindings.findChildViewById(rootView, id);
                            if (viewPager != null) {
                                // constraintLayout is passed twice, once as rootView and once as
                                // container.
                                return new FragmentMetaPlateRankBinding(constraintLayout, constraintLayout, ivFold, llShowMore, tabLayout, fontText, tvFold, viewPager);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentMetaPlateRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMetaPlateRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_meta_plate_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
