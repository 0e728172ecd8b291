/*
 * Wraps the fragment_energy_layout layout, a ConstraintLayout root holding a market energy line
 * chart, text views, icons, a plain view and a linear layout. Both inflate overloads create the
 * view unattached and hand it to bind, which looks up nine children by ID in a fixed order. The
 * first missing child ends the lookups with a NullPointerException that names it. Otherwise the
 * root is cast and all nine children go into final fields.
 */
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
 * own field, named after its id (descriptionText, legend, lineChartView, lineView, marketLayout,
 * marketText, placeHolder, questionImage, titleText in id order).
 */
public final class FragmentEnergyLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView descriptionText;

    /**
     * Bound to the view with ID value_text.
     */
    @NonNull
    public final TextView legend;

    /**
     * Bound to the view with ID energy_chart.
     */
    @NonNull
    public final MarketEnergyLineChart lineChartView;

    @NonNull
    public final View lineView;

    /**
     * Bound to the view with ID legend_layout.
     */
    @NonNull
    public final LinearLayout marketLayout;

    /**
     * Bound to the view with ID label_text.
     */
    @NonNull
    public final TextView marketText;

    /**
     * Bound to the view with ID left_icon.
     */
    @NonNull
    public final ImageView placeHolder;

    /**
     * Bound to the view with ID right_icon_2.
     */
    @NonNull
    public final ImageView questionImage;

    @NonNull
    public final FontTextView titleText;

    public FragmentEnergyLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull TextView descriptionText, @NonNull TextView legend,
            @NonNull MarketEnergyLineChart lineChartView, @NonNull View lineView,
            @NonNull LinearLayout marketLayout, @NonNull TextView marketText,
            @NonNull ImageView placeHolder, @NonNull ImageView questionImage,
            @NonNull FontTextView titleText) {
        this.root = root;
        this.descriptionText = descriptionText;
        this.legend = legend;
        this.lineChartView = lineChartView;
        this.lineView = lineView;
        this.marketLayout = marketLayout;
        this.marketText = marketText;
        this.placeHolder = placeHolder;
        this.questionImage = questionImage;
        this.titleText = titleText;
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
        // parent gives only layout parameters here; attaching, when asked, is done once by addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_energy_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnergyLayoutBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the ID of the view that was not found in id.
        int id;
        missingId: {
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // From here on the lookup IDs differ from the field names, so a missing view surfaces
            // as an exception naming the layout ID, not the field.
            id = R.id.value_text;
            TextView legend = ViewBindings.findChildViewById(rootView, id);
            if (legend == null) {
                break missingId;
            }

            id = R.id.energy_chart;
            MarketEnergyLineChart lineChartView = ViewBindings.findChildViewById(rootView, id);
            if (lineChartView == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.legend_layout;
            LinearLayout marketLayout = ViewBindings.findChildViewById(rootView, id);
            if (marketLayout == null) {
                break missingId;
            }

            id = R.id.label_text;
            TextView marketText = ViewBindings.findChildViewById(rootView, id);
            if (marketText == null) {
                break missingId;
            }

            id = R.id.left_icon;
            ImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
            if (placeHolder == null) {
                break missingId;
            }

            id = R.id.right_icon_2;
            ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
            if (questionImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout, and the nine children are
            // passed in the order they were checked.
            return new FragmentEnergyLayoutBinding((ConstraintLayout) rootView, descriptionText,
                    legend, lineChartView, lineView, marketLayout, marketText, placeHolder, questionImage,
                    titleText);
        }
        // id holds the ID of the failed lookup; for example, it is right_icon_2 if the first seven
        // were found, and getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
