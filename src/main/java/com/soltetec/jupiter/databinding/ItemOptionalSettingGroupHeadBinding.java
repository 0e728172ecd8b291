/*
 * Binds the item_optional_setting_group_head row, whose top view is a LinearLayout, without
 * looking up any child views. bind only checks the root for null and casts it.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemOptionalSettingGroupHeadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ItemOptionalSettingGroupHeadBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOptionalSettingGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOptionalSettingGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without attaching, so bind receives the row root
        // itself.
        View root = inflater.inflate(R.layout.item_optional_setting_group_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOptionalSettingGroupHeadBinding bind(@NonNull View rootView) {
        // With no child ids to verify, a null root is the only failure reported by name. The
        // message names the parameter, not a resource id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
        return new ItemOptionalSettingGroupHeadBinding((LinearLayout) rootView);
    }
}
