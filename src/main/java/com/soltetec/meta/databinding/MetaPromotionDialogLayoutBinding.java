/*
 * Binds the meta_promotion_dialog_layout layout, a ConstraintLayout root with an advertisement
 * image and a close image, into typed fields. bind requires both children, adImage first and
 * closeImage second, and throws a NullPointerException naming the first missing id. The inflate
 * methods inflate the layout detached, optionally add it to a parent, and then call bind.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaPromotionDialogLayoutBinding implements ViewBinding {

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ConstraintLayout root;

    public MetaPromotionDialogLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImage, @NonNull ImageView closeImage) {
        this.root = rootView;
        this.adImage = adImage;
        this.closeImage = closeImage;
    }

    @NonNull
    public static MetaPromotionDialogLayoutBinding bind(@NonNull View rootView) {
        // i follows the current lookup. So if adImage is present but closeImage is not, the
        // message names closeImage; if both are missing, only adImage is named.
        int i = R.id.adImage;
        ImageView adImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (adImage != null) {
            i = R.id.closeImage;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (closeImage != null) {
                // Casting the root throws ClassCastException when it is not a ConstraintLayout.
                return new MetaPromotionDialogLayoutBinding((ConstraintLayout) rootView, adImage, closeImage);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MetaPromotionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MetaPromotionDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root. Attaching, when asked
        // for, happens through addView.
        View root = inflater.inflate(R.layout.meta_promotion_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
