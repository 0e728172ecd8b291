/*
 * Binds a layout whose root is itself a ViewPager2, with no children to look up. bind checks the
 * root for null, casts it and hands it to the constructor, which keeps it as the root. The inflate
 * overloads inflate R.layout.layout_chip_header_shape and then call bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.soltetec.jupiter.R;

import java.util.Objects;

public final class LayoutChipHeaderShapeBinding implements ViewBinding {

    @NonNull
    public final ViewPager2 rootView;

    public LayoutChipHeaderShapeBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutChipHeaderShapeBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView" before the cast is tried.
        Objects.requireNonNull(view, "rootView");
        ViewPager2 viewPager = (ViewPager2) view;
        // The same pager is passed as both root and viewPager; the constructor stores only the
        // root.
        return new LayoutChipHeaderShapeBinding(viewPager, viewPager);
    }

    @NonNull
    public static LayoutChipHeaderShapeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ViewPager2 getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutChipHeaderShapeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params; attachToParent true needs a non-null
        // viewGroup for the addView below.
        View root = layoutInflater.inflate(R.layout.layout_chip_header_shape, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
