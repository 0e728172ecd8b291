/*
 * Binds the meta_promotion_float_view layout, a ConstraintLayout root with two AppCompatImageView
 * children found under ivAd and ivClose. bind checks that both children exist, in that order, and
 * throws a NullPointerException naming the first missing id. The binding exposes only the root.
 * The inflate methods inflate detached, optionally add the root to a parent, and then call bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaPromotionFloatViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public MetaPromotionFloatViewBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAd, @NonNull AppCompatImageView ivClose) {
        this.root = rootView;
    }

    @NonNull
    public static MetaPromotionFloatViewBinding bind(@NonNull View rootView) {
        // i is updated before each lookup so the failure message names the id that came back null.
        // ivAd is checked before ivClose.
        int i = R.id.ivAd;
        AppCompatImageView ivAd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivAd != null) {
            i = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivClose != null) {
                // The root cast throws ClassCastException if the layout root is not a
                // ConstraintLayout.
                return new MetaPromotionFloatViewBinding((ConstraintLayout) rootView, ivAd, ivClose);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MetaPromotionFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MetaPromotionFloatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached to get the layout root back. The parent only contributes layout params
        // unless attachToParent adds the root to it.
        View root = inflater.inflate(R.layout.meta_promotion_float_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
