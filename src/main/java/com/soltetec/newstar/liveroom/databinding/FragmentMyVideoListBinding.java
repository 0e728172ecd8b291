/*
 * Binds the views of the fragment_my_video_list layout, whose root is a refresh layout holding a
 * progress container and a FixedRecycleView. The inflate methods create the layout and hand it to
 * bind, which finds each required child by id and throws a NullPointerException naming the first
 * id that is missing. rootView and refreshLayout hold the same object, since the root is cast and
 * used for both.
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

public final class FragmentMyVideoListBinding implements ViewBinding {
    @NonNull
    public final NewSmartFreshLayout rootView;

    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final FixedRecycleView recycleView;

    @NonNull
    public final NewSmartFreshLayout refreshLayout;

    public FragmentMyVideoListBinding(@NonNull NewSmartFreshLayout rootView,
            @NonNull ProgressContent progressContent, @NonNull FixedRecycleView recycleView,
            @NonNull NewSmartFreshLayout refreshLayout) {
        this.rootView = rootView;
        this.progressContent = progressContent;
        this.recycleView = recycleView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public NewSmartFreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can build layout parameters from it; attaching
        // happens in the addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_my_video_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyVideoListBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each search lets the code after the block report exactly which lookup
        // failed; the recycler is found under the id rvMicro even though the field is named
        // recycleView.
        missingId: {
            id = R.id.progressContent;
            ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
            if (progressContent == null) {
                break missingId;
            }

            id = R.id.rvMicro;
            FixedRecycleView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            NewSmartFreshLayout refreshLayout = (NewSmartFreshLayout) rootView;

            return new FragmentMyVideoListBinding((NewSmartFreshLayout) rootView, progressContent, recycleView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
