/*
 * Binds fragment_special_column_list, rooted in a LinearLayoutCompat, to four required child
 * views: a ProgressContent, a FixedRecycleView, a SmartRefreshLayout and a TitleBar. inflate
 * builds the tree and hands it to bind. bind looks the four views up by id in that order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.common.data.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.belromex.common.widget.ProgressContent;
import com.belromex.common.widget.fixed.FixedRecycleView;

public final class FragmentSpecialColumnListBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootLayout;

    /**
     * This is com.belromex.common.widget.ProgressContent. The view with this id in the layout must be
     * of that class, or bind throws ClassCastException.
     */
    @NonNull
    public final ProgressContent progressContent;

    @NonNull
    public final FixedRecycleView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Parameters follow bind's lookup order, and each is stored unchanged in the field of the same
     * name.
     */
    public FragmentSpecialColumnListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ProgressContent progressContent, @NonNull FixedRecycleView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleBar titleBar) {
        this.rootLayout = rootView;
        this.progressContent = progressContent;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentSpecialColumnListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated against parent without attaching so parent can supply layout params; a true
     * attachToParent then adds the view and needs parent to be non-null.
     */
    @NonNull
    public static FragmentSpecialColumnListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.soltetec.jupiter.R.layout.fragment_special_column_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpecialColumnListBinding bind(@NonNull View rootView) {
        int id;
        // id is stored before each lookup so a break leaves it on the view that was not found, and
        // the lookups after it are skipped.
        missingId: {
            // These ids come from com.soltetec.common.data.R, while the layout is named through
            // com.soltetec.jupiter.R.
            id = R.id.progress_content;
            ProgressContent progressContent = ViewBindings.findChildViewById(rootView, R.id.progress_content);
            if (progressContent == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            FixedRecycleView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            // The field smartRefreshLayout is bound to id smart_refresh_layout_2, so the layout
            // must use that id.
            id = R.id.smart_refresh_layout_2;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.smart_refresh_layout_2);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after
            // all four lookups have passed.
            return new FragmentSpecialColumnListBinding((LinearLayoutCompat) rootView, progressContent,
                    recyclerView, smartRefreshLayout, titleBar);
        }
        // Reached only via a break; the resource name of the missing id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
