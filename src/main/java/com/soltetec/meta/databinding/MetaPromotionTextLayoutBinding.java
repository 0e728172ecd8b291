/*
 * Binds the meta_promotion_text_layout layout, a ConstraintLayout root with a close image and a
 * description text view, into typed fields. bind requires both children and throws a
 * NullPointerException naming the first missing id. The inflate methods inflate the layout
 * detached, optionally add it to a parent, and then pass the root to bind. bind can also be called
 * directly on a view that is already inflated.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaPromotionTextLayoutBinding implements ViewBinding {

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ConstraintLayout root;

    public MetaPromotionTextLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage, @NonNull TextView descriptionText) {
        this.root = rootView;
        this.closeImage = closeImage;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static MetaPromotionTextLayoutBinding bind(@NonNull View rootView) {
        // i tracks the id being looked up. The checks run closeImage then descriptionText, so with
        // both missing the message names closeImage.
        int i = R.id.closeImage;
        ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (closeImage != null) {
            i = R.id.descriptionText;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (descriptionText != null) {
                // The root cast throws ClassCastException when the layout root is not a
                // ConstraintLayout.
                return new MetaPromotionTextLayoutBinding((ConstraintLayout) rootView, closeImage, descriptionText);
            }
        }
        // Converts the failing id to its resource name so the exception says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MetaPromotionTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MetaPromotionTextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. The parent only supplies
        // layout params unless attachToParent adds the root to it.
        View root = inflater.inflate(R.layout.meta_promotion_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
