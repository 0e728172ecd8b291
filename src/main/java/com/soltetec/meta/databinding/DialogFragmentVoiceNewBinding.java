/*
 * Inflates or wraps the dialog_fragment_voice_new layout and keeps the root, the state layout,
 * five text views, a touch area and two image views as final fields. bind looks up ten required
 * children in a fixed order and throws with the resource name of the first absent one, so a
 * returned binding never holds a null view. closeButton and voiceInputButton come from the same
 * arguments as ivClose and ivVoiceInput. Each pair therefore refers to one widget, and a listener
 * set through either name acts on that widget. clContent must exist but is not stored.
 */
package com.soltetec.meta.databinding;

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

import com.soltetec.meta.R;
import com.belromex.view.statelayout.StateLayout;

public final class DialogFragmentVoiceNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

  /** Same view as {@code ivClose}, under the name the caller reads. */
  @NonNull
  public final ImageView closeButton;

    @NonNull
    public final ImageView ivVoiceInput;

  /** Same view as {@code ivVoiceInput}, under the name the caller reads. */
  @NonNull
  public final ImageView voiceInputButton;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final TextView tvInput;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvVoiceClear;

    @NonNull
    public final TextView tvVoiceContent;

    @NonNull
    public final TextView tvVoiceSend;

    /**
     * Declared only as View, so callers need their own cast to use any subclass methods.
     */
    @NonNull
    public final View viewTouchVoice;

    /**
     * clContent arrives as a parameter but no field receives it. Every other argument is kept, and
     * two of them are kept twice.
     */
    public DialogFragmentVoiceNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose,
            @NonNull ImageView ivVoiceInput, @NonNull StateLayout stateLayout,
            @NonNull TextView tvInput, @NonNull TextView tvLanguage, @NonNull TextView tvVoiceClear,
            @NonNull TextView tvVoiceContent, @NonNull TextView tvVoiceSend,
            @NonNull View viewTouchVoice) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivVoiceInput = ivVoiceInput;
        this.stateLayout = stateLayout;
        this.tvInput = tvInput;
        this.tvLanguage = tvLanguage;
        this.tvVoiceClear = tvVoiceClear;
        this.tvVoiceContent = tvVoiceContent;
        this.tvVoiceSend = tvVoiceSend;
        this.viewTouchVoice = viewTouchVoice;
    // Assigned from the same parameters as ivClose and ivVoiceInput, so closeButton == ivClose and
    // voiceInputButton == ivVoiceInput for the life of the binding.
    this.closeButton = ivClose;
    this.voiceInputButton = ivVoiceInput;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentVoiceNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentVoiceNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation and attachment are split so bind receives the inflated root rather than the
        // parent. attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_fragment_voice_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentVoiceNewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child view that is missing.
        int id;
        missingId: {
            // Unlike DialogBottomVirtualBinding, clContent here is a child found by id rather than
            // the root cast, so it and rootView are distinct views.
            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivVoiceInput;
            ImageView ivVoiceInput = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceInput == null) {
                break missingId;
            }

            id = R.id.state_layout;
            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.tvInput;
            TextView tvInput = ViewBindings.findChildViewById(rootView, id);
            if (tvInput == null) {
                break missingId;
            }

            id = R.id.tvLanguage;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tvVoiceClear;
            TextView tvVoiceClear = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceClear == null) {
                break missingId;
            }

            id = R.id.tvVoiceContent;
            TextView tvVoiceContent = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceContent == null) {
                break missingId;
            }

            id = R.id.tvVoiceSend;
            TextView tvVoiceSend = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceSend == null) {
                break missingId;
            }

            id = R.id.viewTouchVoice;
            // This is the last check. Reaching the return means all ten lookups found a view.
            View viewTouchVoice = ViewBindings.findChildViewById(rootView, id);
            if (viewTouchVoice == null) {
                break missingId;
            }

            // The root is cast only at this point, so a root that is not a ConstraintLayout throws
            // ClassCastException only when every child is present.
            return new DialogFragmentVoiceNewBinding((ConstraintLayout) rootView, clContent, ivClose,
                    ivVoiceInput, stateLayout, tvInput, tvLanguage, tvVoiceClear, tvVoiceContent,
                    tvVoiceSend, viewTouchVoice);
        }
        // Example: if clContent through tvVoiceContent all exist but tvVoiceSend does not, id is
        // R.id.tvVoiceSend here and the message names it, even if viewTouchVoice is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
