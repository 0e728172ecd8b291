/*
 * Inflates or wraps the dialog_meta_no_power layout and keeps only its LinearLayout root. bind
 * requires adCl, adGifImage, adImage and iv_close, checked in that order, and throws with the
 * first one that cannot be found. The constructor receives the four children and drops them, so
 * callers reach them through getRoot.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.widget.drawable.RoundedImageView;

public final class DialogMetaNoPowerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Only rootView is assigned. The other four parameters show that bind found those views.
     */
    public DialogMetaNoPowerBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout adCl,
            @NonNull AppCompatImageView adGifImage, @NonNull RoundedImageView adImage,
            @NonNull AppCompatImageView ivClose) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMetaNoPowerBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMetaNoPowerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation and attachment are split so bind gets the inflated root. attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_meta_no_power, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMetaNoPowerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.adCl;
            ConstraintLayout adCl = ViewBindings.findChildViewById(rootView, id);
            if (adCl == null) {
                break missingId;
            }

            id = R.id.adGifImage;
            AppCompatImageView adGifImage = ViewBindings.findChildViewById(rootView, id);
            if (adGifImage == null) {
                break missingId;
            }

            id = R.id.adImage;
            // adImage must be a com.soltetec.widget RoundedImageView. Any other image view class
            // under this id fails with ClassCastException instead of the missing-id error.
            RoundedImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four checks pass.
            return new DialogMetaNoPowerBinding((LinearLayout) rootView, adCl, adGifImage, adImage,
                    ivClose);
        }
        // Example: if adCl exists but adGifImage does not, id is R.id.adGifImage and the message
        // names it, even if adImage is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
