/*
 * Inflates or wraps the dialog_fragment_voice layout and returns a binding that keeps only the
 * ConstraintLayout root. bind requires iv_close, state_layout and voice_content to be present. It
 * hands the voice_content subtree to LayoutVoiceContentBinding.bind, so building this binding also
 * builds the nested one. No child is stored, so callers reach them through getRoot.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.statelayout.StateLayout;

public final class DialogFragmentVoiceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Receives the close image, the state layout and the nested binding, but assigns only
     * rootView.
     */
    public DialogFragmentVoiceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull StateLayout stateLayout,
            @NonNull LayoutVoiceContentBinding voiceContent) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation and attachment are split so bind always gets the inflated root, not the
        // parent. With attachToParent true and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_fragment_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentVoiceBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.state_layout;
            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.voice_content;
            // Fetched as a plain View because LayoutVoiceContentBinding.bind takes the root of
            // that subtree as a View.
            View voiceContent = ViewBindings.findChildViewById(rootView, id);
            if (voiceContent == null) {
                break missingId;
            }
            // Runs only after this method's own three checks pass, and any exception from the
            // nested bind propagates out of this method unchanged.
            LayoutVoiceContentBinding binding_voiceContent = LayoutVoiceContentBinding.bind(voiceContent);

            return new DialogFragmentVoiceBinding((ConstraintLayout) rootView, ivClose, stateLayout,
                    binding_voiceContent);
        }
        // For example, if iv_close and state_layout exist but voice_content does not, id holds
        // R.id.voice_content and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
