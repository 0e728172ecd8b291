/*
 * Binds the live_fragment_catalogue layout, a LinearLayout with a RecyclerView and two text views,
 * keeping only the root as a field. bind requires all three children, checked in one short-circuit
 * condition in the order recyclerView, tvFilter, tvSdlBottomSheet. It throws naming the first
 * absent ID.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

public final class LiveFragmentCatalogueBinding implements ViewBinding {

    /**
     * The only view this binding stores; it is also what getRoot returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public LiveFragmentCatalogueBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull MediumBoldTextView mediumBoldTextView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootLayout = linearLayout;
    }

    @NonNull
    public static LiveFragmentCatalogueBinding bind(@NonNull View view) {
        MediumBoldTextView mediumBoldTextView;
        AppCompatTextView appCompatTextView;
        // id advances inside the condition as each lookup succeeds. Example: recyclerView and
        // tvFilter are found but tvSdlBottomSheet is missing, so id ends at R.id.tvSdlBottomSheet
        // and that name goes into the message.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null && (mediumBoldTextView = (MediumBoldTextView) ViewBindings.findChildViewById(view, (id = R.id.tvFilter))) != null && (appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, (id = R.id.tvSdlBottomSheet))) != null) {
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LiveFragmentCatalogueBinding((LinearLayout) view, recyclerView, mediumBoldTextView, appCompatTextView);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static LiveFragmentCatalogueBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static LiveFragmentCatalogueBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only shapes layout parameters here; the view joins viewGroup through addView
        // when attachToParent is true, before bind checks its children.
        View inflate = layoutInflater.inflate(R.layout.live_fragment_catalogue, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
