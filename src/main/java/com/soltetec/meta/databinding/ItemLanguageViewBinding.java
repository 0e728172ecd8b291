/*
 * Binds a language row inflated from item_language_view, with the same structure as the activity
 * variant: a ConstraintLayout root with an icon at iv_select and a text label at tv_label. Both
 * inflate overloads lead into bind, which either returns both children or throws naming the absent
 * one.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class ItemLanguageViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView selectIcon;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Through bind, rootView and root receive the same view, already cast to ConstraintLayout.
     */
    public ItemLanguageViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout root, @NonNull AppCompatImageView selectIcon,
            @NonNull AppCompatTextView labelText) {
        this.rootView = rootView;
        this.selectIcon = selectIcon;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the row parent-derived layout
        // parameters, and the addView below is then the single attach.
        View root = inflater.inflate(R.layout.item_language_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root of any other type throws ClassCastException here, before either child is
            // looked up.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.iv_select;
            AppCompatImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            id = R.id.tv_label;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            return new ItemLanguageViewBinding((ConstraintLayout) rootView, root, selectIcon,
                    labelText);
        }
        // The labeled block is left only through a break, so id names the child whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
