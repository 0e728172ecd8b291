/*
 * Binds the item_optional_setting_group row, a LinearLayout with four icons and a name text. bind
 * verifies icon_first, icon_four, icon_second, icon_third and name_3, in that order, and throws
 * naming the first one missing. The binding keeps only the root, so callers that need those views
 * must look them up from getRoot().
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOptionalSettingGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Receives the five checked views in bind's lookup order; only rootView is assigned.
     */
    public ItemOptionalSettingGroupBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView iconFirst, @NonNull AppCompatImageView iconFour,
            @NonNull AppCompatImageView iconSecond, @NonNull AppCompatImageView iconThird,
            @NonNull AppCompatTextView name) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionalSettingGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionalSettingGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, so bind receives the LinearLayout
        // root rather than the parent.
        View root = inflater.inflate(R.layout.item_optional_setting_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionalSettingGroupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child view that is missing.
        int id;
        missingId: {
            // icon_four is looked up before icon_second. So if both are missing, the exception
            // names icon_four.
            id = R.id.icon_first;
            AppCompatImageView iconFirst = ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }

            id = R.id.icon_four;
            AppCompatImageView iconFour = ViewBindings.findChildViewById(rootView, id);
            if (iconFour == null) {
                break missingId;
            }

            id = R.id.icon_second;
            AppCompatImageView iconSecond = ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            id = R.id.icon_third;
            AppCompatImageView iconThird = ViewBindings.findChildViewById(rootView, id);
            if (iconThird == null) {
                break missingId;
            }

            id = R.id.name_3;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout.
            return new ItemOptionalSettingGroupBinding((LinearLayout) rootView, iconFirst, iconFour,
                    iconSecond, iconThird, name);
        }
        // The message carries the full resource name, for example one ending in :id/name_3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
