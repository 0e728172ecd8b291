/*
 * Binds a compliance item inflated from item_meta_compliance: a LinearLayout root with an
 * ExpandTextView at tv_content, a MediumBoldTextView at tv_name and a plain View at view_line.
 * inflate passes the new row to bind, which checks all three children before building the binding
 * and throws naming the first absent one.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.ui.fragment.guide.ExpandTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class ItemMetaComplianceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View viewLine;

    public ItemMetaComplianceBinding(@NonNull LinearLayout rootView,
            @NonNull ExpandTextView tvContent, @NonNull MediumBoldTextView tvName,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMetaComplianceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMetaComplianceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false returns the row itself, which bind needs as
        // its root.
        View root = inflater.inflate(R.layout.item_meta_compliance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tv_content and tv_name must exist in the layout even though the only child field is
     * viewLine; a layout lacking either makes bind throw.
     */
    @NonNull
    public static ItemMetaComplianceBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tv_content, tv_name, view_line, and id tracks the current one, so a break
        // leaves it pointing at the missing view.
        missingId: {
            id = R.id.tv_content;
            ExpandTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemMetaComplianceBinding((LinearLayout) rootView, tvContent, tvName,
                    viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
