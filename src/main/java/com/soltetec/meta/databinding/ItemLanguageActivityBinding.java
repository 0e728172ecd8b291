/*
 * Binds one row of a language list inflated from item_language_activity: a ConstraintLayout root
 * holding a selection icon at iv_select and a label at tv_label. inflate feeds the new row to
 * bind, which finds both children or throws, naming the first one missing.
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

public final class ItemLanguageActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView selectIcon;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * When built through bind, rootView and root are the same ConstraintLayout object.
     */
    public ItemLanguageActivityBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_language_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting before any lookup means a layout whose root is not a ConstraintLayout fails
            // with ClassCastException before the children are searched.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // The field names differ from the IDs: selectIcon comes from iv_select and labelText
            // from tv_label, so renaming an ID in the layout means changing it here.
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

            return new ItemLanguageActivityBinding((ConstraintLayout) rootView, root, selectIcon,
                    labelText);
        }
        // Reached only by a break, with id holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
