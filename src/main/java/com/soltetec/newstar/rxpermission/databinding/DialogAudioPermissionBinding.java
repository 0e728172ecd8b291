/*
 * Holds the views of the audio-permission dialog layout: two action texts, a divider and two title
 * texts. Both inflate overloads end in bind, and bind can also take a view that was inflated
 * elsewhere. bind looks up each child by ID in a fixed order and builds the binding only if every
 * lookup succeeds, so a returned binding never has a null field.
 */
package com.soltetec.newstar.rxpermission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.newstar.rxpermission.R;

/**
 * Get instances from inflate or bind rather than the constructor, because only bind checks that
 * each view was found.
 */
public final class DialogAudioPermissionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView audioCancel;

  @NonNull
  public final TextView audioSure;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvFloatTitle;

  public DialogAudioPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView audioCancel, @NonNull TextView audioSure, @NonNull View line2,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvFloatTitle) {
    this.rootView = rootView;
    this.audioCancel = audioCancel;
    this.audioSure = audioSure;
    this.line2 = line2;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFloatTitle = tvFloatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent only supplies layout params,
    // and attaching happens in the explicit step below.
    View root = inflater.inflate(R.layout.dialog_audio_permission, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioPermissionBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // A failed lookup breaks out of this labeled block. That skips the return and falls through to
    // the throw, with missingId naming the first absent view.
    missingId: {
      missingId = "audioCancel";
      TextView audioCancel = (TextView) rootView.findViewById(R.id.audio_cancel);
      if (audioCancel == null) {
        break missingId;
      }

      missingId = "audioSure";
      TextView audioSure = (TextView) rootView.findViewById(R.id.audio_sure);
      if (audioSure == null) {
        break missingId;
      }

      missingId = "line2";
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }

      missingId = "tvDialogTitle";
      TextView tvDialogTitle = (TextView) rootView.findViewById(R.id.tv_dialog_title);
      if (tvDialogTitle == null) {
        break missingId;
      }

      missingId = "tvFloatTitle";
      TextView tvFloatTitle = (TextView) rootView.findViewById(R.id.tv_float_title);
      if (tvFloatTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAudioPermissionBinding((LinearLayout) rootView, audioCancel, audioSure,
          line2, tvDialogTitle, tvFloatTitle);
    }
    // For example, if audio_sure is absent, the message ends in audioSure and the later views are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
