/*
 * Gives typed access to the rtc_real_time_voice_dialog layout, a ConstraintLayout holding a retry
 * image, a Lottie animation view and three text views. inflate creates the tree detached, adds it
 * to parent on request, and passes the root to bind. bind resolves the five children in sequence
 * and builds the binding only when all exist. A missing child raises NullPointerException naming
 * its resource.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class RtcRealTimeVoiceDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Called by bind with non-null views in lookup order. The binding holds its root for getRoot.
   */
  public RtcRealTimeVoiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVoiceRetry, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull MediumBoldTextView tvRealTimeMessage, @NonNull AppCompatTextView tvUserHint,
      @NonNull MediumBoldTextView tvWaitingTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtcRealTimeVoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtcRealTimeVoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the dialog's ConstraintLayout root, which bind
    // casts. The parent only provides layout params here.
    View root = inflater.inflate(R.layout.rtc_real_time_voice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtcRealTimeVoiceDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so the labeled break leaves it on the failing view. The
    // block either returns a binding or falls through to the throw.
    missingId: {
      id = R.id.ivVoiceRetry;
      AppCompatImageView ivVoiceRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceRetry == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The result is cast to LottieAnimationView when assigned. A view of another type under this
      // ID throws ClassCastException instead of reaching the missing-ID error.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvRealTimeMessage;
      MediumBoldTextView tvRealTimeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTimeMessage == null) {
        break missingId;
      }

      id = R.id.tvUserHint;
      AppCompatTextView tvUserHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHint == null) {
        break missingId;
      }

      id = R.id.tvWaitingTitle;
      MediumBoldTextView tvWaitingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTitle == null) {
        break missingId;
      }

      return new RtcRealTimeVoiceDialogBinding((ConstraintLayout) rootView, ivVoiceRetry,
          lottieAnimationView, tvRealTimeMessage, tvUserHint, tvWaitingTitle);
    }
    // Example: if only tvUserHint is missing, the first three lookups pass and tvWaitingTitle is
    // never checked. The message is then "Missing required view with ID: " followed by the
    // package:type/entry name of tvUserHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
