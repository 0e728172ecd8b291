/*
 * Binds a header container layout whose root is a LinearLayout. bind requires a FrameLayout child
 * container_layout and a FontTextView child container_title, but the binding keeps only the root,
 * so callers reach the children through getRoot. The inflate overloads inflate
 * R.layout.layout_chip_header_container and then go through bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class LayoutChipHeaderContainerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Only the root is stored; there are no fields for the two children.
     */
    public LayoutChipHeaderContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerLayout, @NonNull FontTextView containerTitle) {
        // containerLayout and containerTitle are only required to be present, not kept.
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutChipHeaderContainerBinding bind(@NonNull View view) {
        // id tracks the lookup in progress: if container_layout is found but container_title is
        // not, the message names container_title.
        int id = R.id.container_layout;
        FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.container_layout);
        if (containerLayout != null) {
            id = R.id.container_title;
            FontTextView containerTitle = (FontTextView) ViewBindings.findChildViewById(view, R.id.container_title);
            if (containerTitle != null) {
                // The root must be a LinearLayout or this cast throws a ClassCastException.
                return new LayoutChipHeaderContainerBinding((LinearLayout) view, containerLayout, containerTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutChipHeaderContainerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutChipHeaderContainerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout params without attaching; attachToParent true needs a
        // non-null viewGroup for the addView below.
        View root = layoutInflater.inflate(R.layout.layout_chip_header_container, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
