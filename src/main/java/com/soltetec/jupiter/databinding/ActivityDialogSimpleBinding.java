/*
 * Binds the activity_dialog_simple layout: a LinearLayout root with a content TextView, two
 * MediumBoldTextView views named left and right, a bottom container and a Space. bind requires all
 * five children, and the constructor keeps only rootView, content, left and right.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bun.miitmdid.R;
import com.belromex.view.text.MediumBoldTextView;

public final class ActivityDialogSimpleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final MediumBoldTextView left;

    @NonNull
    public final MediumBoldTextView right;

    /**
     * root, llBottomContainer and vBottomContainerSpace are accepted but not stored; when called
     * from bind, root is the same object as rootView.
     */
    public ActivityDialogSimpleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView content, @NonNull MediumBoldTextView left,
      @NonNull LinearLayout llBottomContainer, @NonNull MediumBoldTextView right,
      @NonNull Space vBottomContainerSpace) {
        this.rootView = rootView;
        this.content = content;
        this.left = left;
        this.right = right;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout id comes from the imported R; attaching is done by hand only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_dialog_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDialogSimpleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of another type throws
            // ClassCastException before the id checks run; every break below follows an assignment
            // to id, so id is always set on the throw path.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.left;
            MediumBoldTextView left = ViewBindings.findChildViewById(rootView, id);
            if (left == null) {
                break missingId;
            }

            // This id comes from com.soltetec.common.data.R, while the others use com.bun.miitmdid.R.
            // Both must match the ids in the inflated layout.
            id = com.soltetec.common.data.R.id.ll_bottom_container;
            LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (llBottomContainer == null) {
                break missingId;
            }

            // right is checked after ll_bottom_container, so when both are missing the message
            // names ll_bottom_container.
            id = R.id.right;
            MediumBoldTextView right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            // The Space is required: a layout without v_bottom_container_space fails bind even
            // though no field holds it.
            id = R.id.v_bottom_container_space;
            Space vBottomContainerSpace = ViewBindings.findChildViewById(rootView, id);
            if (vBottomContainerSpace == null) {
                break missingId;
            }

            return new ActivityDialogSimpleBinding((LinearLayout) rootView, root, content, left,
                    llBottomContainer, right, vBottomContainerSpace);
        }
        // id holds the value set just before the failed lookup, from either R class, and
        // getResourceName resolves both through the root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
