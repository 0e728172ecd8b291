/*
 * Binds the view_float_ad layout: inflate creates it and hands the root to bind, which checks that
 * iv_ad and iv_close both exist before building the binding. Only the root is kept as a field.
 */
package com.nortevio.uiframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.uiframework.R;

public final class ViewFloatAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ViewFloatAdBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAd, @NonNull AppCompatImageView ivClose) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewFloatAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewFloatAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind always gets the layout root;
        // attachToParent true with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.view_float_ad, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ViewFloatAdBinding bind(@NonNull View view) {
        // id tracks the current lookup so the exception names whichever of the two IDs is missing
        // first; iv_close is checked only once iv_ad is found.
        int id = R.id.iv_ad;
        AppCompatImageView ivAd = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (ivAd != null) {
            id = R.id.iv_close;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivClose != null) {
                // The root is cast to ConstraintLayout only after both children are found, so a
                // missing child is reported before a wrong root type.
                return new ViewFloatAdBinding((ConstraintLayout) view, ivAd, ivClose);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
