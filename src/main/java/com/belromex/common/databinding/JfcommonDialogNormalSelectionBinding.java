/*
 * View binding for a selection dialog layout with a title and a list. inflate builds the layout,
 * and bind checks that recycler_view and tv_title exist before wrapping the LinearLayout root,
 * throwing with the missing id otherwise.
 */
package com.belromex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belromex.common.R;
import com.belromex.view.text.MediumBoldTextView;

public final class JfcommonDialogNormalSelectionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * recyclerView and tvTitle are checked by bind but not kept, so callers reach them only
     * through getRoot and findViewById.
     */
    public JfcommonDialogNormalSelectionBinding(@NonNull LinearLayout rootView,
                                                 @NonNull RecyclerView recyclerView, @NonNull MediumBoldTextView tvTitle) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JfcommonDialogNormalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JfcommonDialogNormalSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.jfcommon_dialog_normal_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JfcommonDialogNormalSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MediumBoldTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new JfcommonDialogNormalSelectionBinding((LinearLayout) rootView, recyclerView,
                    tvTitle);
        }
        // Reports the first missing id in lookup order, recycler_view before tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
