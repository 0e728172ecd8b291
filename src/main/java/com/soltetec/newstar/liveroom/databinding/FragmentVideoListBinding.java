/*
 * Binds the fragment_video_list layout, whose top view is a NewSmartFreshLayout, to typed fields
 * for that refresh layout, a ProgressContent and a FixedRecycleView. bind looks up progressContent
 * and then rvMicro under the top view, and builds the holder only when both exist. The inflate
 * overloads feed it a freshly inflated tree, and getRoot returns the top view.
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

public final class FragmentVideoListBinding implements ViewBinding {

    @NonNull
    public final NewSmartFreshLayout rootView;

    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final FixedRecycleView rvMicro;

    @NonNull
    public final NewSmartFreshLayout smartFreshLayout;

    public FragmentVideoListBinding(@NonNull NewSmartFreshLayout newSmartFreshLayout, @NonNull ProgressContent progressContent, @NonNull FixedRecycleView fixedRecycleView, @NonNull NewSmartFreshLayout newSmartFreshLayout2) {
        this.rootView = newSmartFreshLayout;
        this.progressContent = progressContent;
        this.rvMicro = fixedRecycleView;
        this.smartFreshLayout = newSmartFreshLayout2;
    }

    @NonNull
    public static FragmentVideoListBinding bind(@NonNull View view) {
        // With progressContent missing, the message names it; with progressContent found but
        // rvMicro missing, id has advanced and the message names rvMicro.
        int id = R.id.progressContent;
        ProgressContent progressContent = (ProgressContent) ViewBindings.findChildViewById(view, id);
        if (progressContent != null) {
            id = R.id.rvMicro;
            FixedRecycleView fixedRecycleView = (FixedRecycleView) ViewBindings.findChildViewById(view, id);
            if (fixedRecycleView != null) {
                // The top view is the refresh layout itself, so the same object is passed as both
                // rootView and smartFreshLayout. The cast fails with ClassCastException if the
                // layout's top view is some other type.
                NewSmartFreshLayout newSmartFreshLayout = (NewSmartFreshLayout) view;
                return new FragmentVideoListBinding(newSmartFreshLayout, progressContent, fixedRecycleView, newSmartFreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public NewSmartFreshLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with attachToRoot false keeps the return value the layout root, and the explicit
     * addView below attaches it only when asked, so bind never receives the parent.
     */
    @NonNull
    public static FragmentVideoListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_video_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
