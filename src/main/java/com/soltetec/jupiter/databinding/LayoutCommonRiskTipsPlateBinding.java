/*
 * Binds a layout whose root is a single AppCompatTextView with no child views. bind checks the
 * root for null and casts it, and the inflate overloads inflate
 * R.layout.layout_common_risk_tips_plate and then call bind. getRoot returns that text view.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.R;

import java.util.Objects;

public final class LayoutCommonRiskTipsPlateBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView rootView;

    public LayoutCommonRiskTipsPlateBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static LayoutCommonRiskTipsPlateBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView"; a non-null view of another class
        // fails at the cast below.
        Objects.requireNonNull(view, "rootView");
        return new LayoutCommonRiskTipsPlateBinding((AppCompatTextView) view);
    }

    @NonNull
    public static LayoutCommonRiskTipsPlateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public AppCompatTextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutCommonRiskTipsPlateBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params; attachToParent true needs a non-null
        // viewGroup for the addView below.
        View root = layoutInflater.inflate(R.layout.layout_common_risk_tips_plate, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
