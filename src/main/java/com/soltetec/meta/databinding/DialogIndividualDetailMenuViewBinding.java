/*
 * Inflates or wraps the dialog_individual_detail_menu_view layout, whose root is a
 * MaxHeightFrameLayout. It exposes the close image, the RecyclerView and the load-error text. bind
 * checks ivClose, rvVoicePlay, tvLoadError and tvTitle in that order and throws with the first
 * missing id. tvTitle must be present and must be the base support MediumBoldTextView type, but
 * the constructor does not store it.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.view.MaxHeightFrameLayout;

public final class DialogIndividualDetailMenuViewBinding implements ViewBinding {
    @NonNull
    public final MaxHeightFrameLayout rootView;

    /**
     * Found under R.id.ivClose, not the iv_close id used by the other bindings here, so the layout
     * must use this exact id.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvVoicePlay;

    @NonNull
    public final TextView tvLoadError;

    /**
     * tvTitle is only checked by bind. No field keeps it, so callers reach it through getRoot.
     */
    public DialogIndividualDetailMenuViewBinding(@NonNull MaxHeightFrameLayout rootView,
            @NonNull ImageView ivClose, @NonNull RecyclerView rvVoicePlay,
            @NonNull TextView tvLoadError, @NonNull MediumBoldTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvVoicePlay = rvVoicePlay;
        this.tvLoadError = tvLoadError;
    }

    @Override
    @NonNull
    public MaxHeightFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIndividualDetailMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIndividualDetailMenuViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation. Attaching afterwards keeps the
        // inflated root as bind's input, and a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_individual_detail_menu_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIndividualDetailMenuViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvVoicePlay;
            RecyclerView rvVoicePlay = ViewBindings.findChildViewById(rootView, id);
            if (rvVoicePlay == null) {
                break missingId;
            }

            id = R.id.tvLoadError;
            TextView tvLoadError = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadError == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            // This MediumBoldTextView is the com.soltetec.newstar.base.support.widget class. A
            // view of another class under tvTitle throws ClassCastException rather than the
            // missing-id error.
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast runs after all four lookups, so a root of the wrong type is reported
            // only when every child exists.
            return new DialogIndividualDetailMenuViewBinding((MaxHeightFrameLayout) rootView, ivClose, rvVoicePlay, tvLoadError, tvTitle);
        }
        // Example: if ivClose and rvVoicePlay exist but tvLoadError does not, id is
        // R.id.tvLoadError and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
