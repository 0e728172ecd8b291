/*
 * Binds the fragment_quote_video_list layout to typed fields. The inflate overloads inflate that
 * layout and pass its top view to bind. bind looks up the required children by ID and builds the
 * holder, and getRoot hands the top view back. The top view is itself the ProgressContent, so
 * rootView and progressContent hold the same object, and a missing child stops binding with a
 * NullPointerException naming its ID.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.stock.vachart.widget.FixedRecycleView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.views.freshlayout.NewSmartFreshLayout;

public final class FragmentQuoteVideoListBinding implements ViewBinding {

    @NonNull
    public final ProgressContent rootView;

    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final FixedRecycleView rvMicro;

    @NonNull
    public final NewSmartFreshLayout smartLayout;

    public FragmentQuoteVideoListBinding(@NonNull ProgressContent progressContent, @NonNull ProgressContent progressContent2, @NonNull FixedRecycleView fixedRecycleView, @NonNull NewSmartFreshLayout newSmartFreshLayout) {
        this.rootView = progressContent;
        this.progressContent = progressContent2;
        this.rvMicro = fixedRecycleView;
        this.smartLayout = newSmartFreshLayout;
    }

    @NonNull
    public static FragmentQuoteVideoListBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a top view that is not a ProgressContent fails with
        // ClassCastException rather than with the missing-ID error.
        ProgressContent progressContent = (ProgressContent) view;
        // id always holds the ID last looked up, so if rvMicro is found but smartLayout is not,
        // the thrown message names smartLayout.
        int id = R.id.rvMicro;
        FixedRecycleView fixedRecycleView = (FixedRecycleView) ViewBindings.findChildViewById(view, id);
        if (fixedRecycleView != null) {
            id = R.id.smartLayout;
            NewSmartFreshLayout newSmartFreshLayout = (NewSmartFreshLayout) ViewBindings.findChildViewById(view, id);
            if (newSmartFreshLayout != null) {
                // The root is passed twice because the top view is the ProgressContent, while the
                // list and the refresh layout are found among its descendants.
                return new FragmentQuoteVideoListBinding(progressContent, progressContent, fixedRecycleView, newSmartFreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentQuoteVideoListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ProgressContent getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentQuoteVideoListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params without
        // adding the view, and the returned view stays the layout root that bind expects.
        View inflate = layoutInflater.inflate(R.layout.fragment_quote_video_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
