/*
 * Binds the voice layout, whose ConstraintLayout root also serves as clMain. bind looks up the
 * background image, cancel icon, voice container and three texts in that order. It breaks out at
 * the first missing one and throws a NullPointerException naming it. The constructor stores each
 * view and copies clMain, ivBg and ivVoiceCancel into alias fields that refer to the same objects.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class MetaLayoutVoiceBinding implements ViewBinding {
  /**
   * The same object as clMain and clMetaVoice, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  /** Same view as {@code clMain}, under the name the caller reads. */
  @NonNull
  public final ConstraintLayout clMetaVoice;

  @NonNull
  public final AppCompatImageView ivBg;

  /** Same view as {@code ivBg}, under the name the caller reads. */
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final ImageView ivVoiceCancel;

  /** Same view as {@code ivVoiceCancel}, under the name the caller reads. */
  @NonNull
  public final ImageView voiceCancelImage;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MediumBoldTextView tvSend;

  @NonNull
  public final TextView tvVoiceContent;

  /**
   * The alias assignments read the same arguments as the primary fields, so a view changed through
   * either name changes the other.
   */
  public MetaLayoutVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull AppCompatImageView ivBg,
      @NonNull ImageView ivVoiceCancel, @NonNull RelativeLayout rlVoice, @NonNull TextView tvCancel,
      @NonNull MediumBoldTextView tvSend, @NonNull TextView tvVoiceContent) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivBg = ivBg;
    this.ivVoiceCancel = ivVoiceCancel;
    this.rlVoice = rlVoice;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
    this.tvVoiceContent = tvVoiceContent;
    this.clMetaVoice = clMain;
    this.backgroundImage = ivBg;
    this.voiceCancelImage = ivVoiceCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaLayoutVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaLayoutVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters, then attaches by hand if asked, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.meta_layout_voice, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaLayoutVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMain is the root itself, so a root of another type throws ClassCastException here,
      // before any child lookup.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // On each null result the block is left with id naming that view. For example, if ivBg and
      // ivVoiceCancel exist but rlVoice does not, the message names rlVoice and the three text
      // lookups are skipped.
      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivVoiceCancel;
      ImageView ivVoiceCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceCancel == null) {
        break missingId;
      }

      id = R.id.rlVoice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSend;
      // The view with this id must be a MediumBoldTextView, otherwise the assignment throws
      // ClassCastException instead of the missing-view exception.
      MediumBoldTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvVoiceContent;
      TextView tvVoiceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceContent == null) {
        break missingId;
      }

      return new MetaLayoutVoiceBinding((ConstraintLayout) rootView, clMain, ivBg, ivVoiceCancel,
          rlVoice, tvCancel, tvSend, tvVoiceContent);
    }
    // Appends the full package:id/entry resource name of the first missing view to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
