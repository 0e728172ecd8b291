/*
 * Binds the dialog_unlock_stock_pool layout, taking its ids and layout from the jupiter module's R
 * class. bind checks five children in a fixed order, and the constructor keeps the root and two of
 * the images. inflate builds the tree detached, optionally adds it to a parent, and always ends in
 * bind, so a missing child fails at inflation time.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUnlockStockPoolBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout content;
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView ivEnter;
    /**
     * rootView and content hold the same RelativeLayout, because bind passes the cast root as both
     * the first and the last constructor argument.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Arguments arrive in lookup order. imageFirst takes the second image looked up and ivEnter
     * takes the third.
     */
    public DialogUnlockStockPoolBinding(@NonNull RelativeLayout relativeLayout, @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.imageFirst = appCompatImageView2;
        this.ivEnter = appCompatImageView3;
        this.content = relativeLayout2;
    }

    @NonNull
    public static DialogUnlockStockPoolBinding bind(@NonNull View view) {
        // The ConstraintLayout under clAnimator and the images under app_compat_image_view and
        // app_compat_image_view4 must exist for bind to succeed, though the constructor keeps none
        // of them in a field.
        int id = R.id.clAnimator;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.app_compat_image_view;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = R.id.ivClose;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (appCompatImageView2 != null) {
                    id = R.id.app_compat_image_view3;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (appCompatImageView3 != null) {
                        id = R.id.app_compat_image_view4;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (appCompatImageView4 != null) {
                            // The root is cast again for the content argument; both casts throw
                            // ClassCastException if the layout root is not a RelativeLayout.
                            RelativeLayout relativeLayout = (RelativeLayout) view;
                            return new DialogUnlockStockPoolBinding((RelativeLayout) view, constraintLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, relativeLayout);
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the first missing child; for
        // example, a missing ivClose leaves id at R.id.ivClose.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogUnlockStockPoolBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogUnlockStockPoolBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root, not viewGroup. A non-null
        // viewGroup is required when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_unlock_stock_pool, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
