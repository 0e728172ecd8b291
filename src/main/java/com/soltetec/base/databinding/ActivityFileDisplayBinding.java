/*
 * Binds the views of the activity_file_display layout to typed fields, so callers reach the
 * loading panel, title bar and progress text without doing their own lookups. Both inflate methods
 * build the view tree and end in bind, and bind can also take a root that was already inflated.
 * bind checks five child IDs in a fixed order and builds the binding only after all five are
 * found; otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.soltetec.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.base.R;

public final class ActivityFileDisplayBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout rlLoading;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvProgress;

    public ActivityFileDisplayBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContainer, @NonNull ProgressBar progressCircular,
            @NonNull ConstraintLayout rlLoading, @NonNull TitleBar titleBar,
            @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.rlLoading = rlLoading;
        this.titleBar = titleBar;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileDisplayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachment off lets the inflater build layout params from
        // parent without adding the view. addView then attaches the root only when asked, so it
        // joins the parent exactly once.
        View root = inflater.inflate(R.layout.activity_file_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFileDisplayBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this labelled block
        // leaves id holding the first ID not found. The order is fragment_container,
        // progress_circular, rl_loading, titleBar, tv_progress.
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.progress_circular;
            ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
            if (progressCircular == null) {
                break missingId;
            }

            id = R.id.rl_loading;
            ConstraintLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
            if (rlLoading == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type fails here with a
            // ClassCastException even when all five children exist.
            return new ActivityFileDisplayBinding((LinearLayout) rootView, fragmentContainer,
                    progressCircular, rlLoading, titleBar, tvProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
