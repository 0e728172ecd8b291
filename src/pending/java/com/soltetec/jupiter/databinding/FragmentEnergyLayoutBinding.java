package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.jupiter.module.peldatec.eneger.MarketEnergyLineChart;
import com.soltetec.newstar.base.support.widget.FontTextView;

/**
 * Binding for fragment_energy_layout. Each of its nine child views is required and stored in its
 * own field.
 */
public final class FragmentEnergyLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final MarketEnergyLineChart energyChart;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout legendLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final FontTextView scoreText;

    public FragmentEnergyLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull TextView titleText, @NonNull TextView valueText,
            @NonNull MarketEnergyLineChart energyChart, @NonNull View divider,
            @NonNull LinearLayout legendLayout, @NonNull TextView labelText,
            @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
            @NonNull FontTextView scoreText) {
        this.root = root;
        this.titleText = titleText;
        this.valueText = valueText;
        this.energyChart = energyChart;
        this.divider = divider;
        this.legendLayout = legendLayout;
        this.labelText = labelText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.scoreText = scoreText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentEnergyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnergyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately after inflation, so bind always sees the layout's own root.
        View root = inflater.inflate(R.layout.fragment_energy_layout, parent, false);
        if (attachToParent) {
            // This step requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnergyLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the ID of the view that was not found in id.
        int id;
        // The first view absent in this order ends the search, and its id goes into the error
        // message.
        missingId: {
            id = 2131297029;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131298308;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = 2131298331;
            // The generic lookup casts to the declared type on assignment. A layout that puts a
            // different class at this id throws ClassCastException here rather than the
            // missing-view error.
            MarketEnergyLineChart energyChart = ViewBindings.findChildViewById(rootView, id);
            if (energyChart == null) {
                break missingId;
            }

            id = 2131298332;
            // Typed as View, so this check tests only that the id exists and not which class it
            // has.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131298852;
            // Must be a LinearLayout or a subclass of it.
            LinearLayout legendLayout = ViewBindings.findChildViewById(rootView, id);
            if (legendLayout == null) {
                break missingId;
            }

            id = 2131298861;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = 2131299138;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = 2131299291;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = 2131300416;
            FontTextView scoreText = ViewBindings.findChildViewById(rootView, id);
            if (scoreText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Argument order must
            // follow the constructor, where four of the parameters are TextView or ImageView pairs
            // that can be swapped without a compile error.
            return new FragmentEnergyLayoutBinding((ConstraintLayout) rootView, titleText,
                    valueText, energyChart, divider, legendLayout, labelText, leftIcon, rightIcon,
                    scoreText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
