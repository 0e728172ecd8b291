/*
 * View binding for a selection list item. bind checks that iv_icon and tv_name exist under a
 * RelativeLayout root and wraps that root, throwing with the first missing id; inflate creates the
 * layout and delegates to bind.
 */
package com.belromex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belromex.common.R;
import com.belromex.view.text.MediumBoldTextView;

public final class JfcommonItemNormalSelectionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Only the root is stored; ivIcon, rootLayout and tvName are accepted and dropped.
     */
    public JfcommonItemNormalSelectionBinding(@NonNull RelativeLayout rootView,
                                               @NonNull ImageView ivIcon, @NonNull RelativeLayout rootLayout,
                                               @NonNull MediumBoldTextView tvName) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JfcommonItemNormalSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JfcommonItemNormalSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.jfcommon_item_normal_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JfcommonItemNormalSelectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            // rootLayout is the root itself, cast rather than looked up, so it cannot be missing
            // and id is not updated for it; a root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_name;
            MediumBoldTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new JfcommonItemNormalSelectionBinding((RelativeLayout) rootView, ivIcon,
                    rootLayout, tvName);
        }
        // id still holds the last id tried, which is the one that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
