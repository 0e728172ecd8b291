/*
 * Binds the meta_fragment_event_analysis layout, whose root is a CardView holding one required
 * image view, ivCardImage. inflate inflates the layout and passes the root to bind, which looks up
 * ivCardImage and either builds the binding or throws an exception naming the missing id; getRoot
 * returns the CardView.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.widget.drawable.RoundedImageView;

public final class MetaFragmentEventAnalysisBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;

    @NonNull
    public final RoundedImageView ivCardImage;

    public MetaFragmentEventAnalysisBinding(@NonNull CardView rootView, @NonNull RoundedImageView ivCardImage) {
        this.rootView = rootView;
        this.ivCardImage = ivCardImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static MetaFragmentEventAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MetaFragmentEventAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.meta_fragment_event_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one lookup, the labeled block has a single exit: if ivCardImage is missing,
     * control goes to the throw below with id still set to R.id.ivCardImage.
     */
    @NonNull
    public static MetaFragmentEventAnalysisBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivCardImage;
            RoundedImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCardImage == null) {
                break missingId;
            }

            // The root must be a CardView; a root of another type throws ClassCastException here
            // instead of the missing-view error.
            return new MetaFragmentEventAnalysisBinding((CardView) rootView, ivCardImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
