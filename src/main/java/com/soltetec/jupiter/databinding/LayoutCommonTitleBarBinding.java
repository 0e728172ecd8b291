/*
 * Binds a title bar layout with a back icon and a title text on a ConstraintLayout root. bind
 * requires both children in order, backIcon first, and then builds the binding. The constructor
 * also exposes the back icon under a second field name. The inflate overloads inflate
 * R.layout.layout_common_title_bar and then go through bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

public final class LayoutCommonTitleBarBinding implements ViewBinding {

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * The same view as {@link #backIcon}, under the name the watchlist settings screen reads.
     */
    @NonNull
    public final ImageView ivBack;

    public LayoutCommonTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        // ivBack is the same object as backIcon, so a listener set through either name applies to
        // the one view.
        this.ivBack = backIcon;
        this.titleText = titleText;
    }

    @NonNull
    public static LayoutCommonTitleBarBinding bind(@NonNull View view) {
        // id names the lookup in progress; if backIcon is found but titleText is not, the message
        // names titleText.
        int id = R.id.backIcon;
        ImageView backIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.backIcon);
        if (backIcon != null) {
            id = R.id.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
            if (titleText != null) {
                // The root must be a ConstraintLayout or this cast throws a ClassCastException.
                return new LayoutCommonTitleBarBinding((ConstraintLayout) view, backIcon, titleText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutCommonTitleBarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root layout params from it;
        // attachToParent true needs a non-null viewGroup for the addView below.
        View root = layoutInflater.inflate(R.layout.layout_common_title_bar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
