/*
 * Gives callers typed references to the voice overlay's views, so they need no lookups of their
 * own. Both inflate overloads inflate the layout unattached, add it to the parent only when asked,
 * and hand the root to bind. bind finds each required child by id in a fixed order and passes them
 * all to the constructor. A child that is not found stops the binding with a NullPointerException,
 * so a renamed or removed view fails at bind time rather than at first use.
 */
package com.soltetec.meta.databinding;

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
import com.soltetec.meta.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binds meta_layout_virtual_voice, the voice-input overlay included in meta_activity_virtual as
 * metaVoice. Ids are the values pinned in public.xml (layout meta_layout_virtual_voice, ids
 * outerRing, innerRing, glowMask, headImage, hintLayout, tvVoiceHint).
 */
public final class MetaLayoutVirtualVoiceBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it receives to ConstraintLayout,
   * so a root of any other type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView functionView;

  @NonNull
  public final ImageView outerRing;

  @NonNull
  public final ImageView innerRing;

  @NonNull
  public final ImageView glowMask;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView tvVoiceHint;

  public MetaLayoutVirtualVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView outerRing, @NonNull ImageView innerRing, @NonNull ImageView glowMask,
      @NonNull ImageView headImage, @NonNull LinearLayout hintLayout,
      @NonNull TextView tvVoiceHint) {
    this.rootView = rootView;
    this.functionView = rootView.findViewById(R.id.functionView);
    this.outerRing = outerRing;
    this.innerRing = innerRing;
    this.glowMask = glowMask;
    this.headImage = headImage;
    this.hintLayout = hintLayout;
    this.tvVoiceHint = tvVoiceHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaLayoutVirtualVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaLayoutVirtualVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.meta_layout_virtual_voice; attachToRoot false returns the layout's root.
    View root = inflater.inflate(R.layout.meta_layout_virtual_voice, parent, false);
    // Adding the view here, after inflating unattached, keeps the returned root the layout's own
    // root view. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaLayoutVirtualVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error path with id still set. For
    // example, a missing headImage leaves id at R.id.headImage after outerRing, innerRing and
    // glowMask were found.
    missingId: {
      // The first view not found ends bind with its id in the message.
      id = R.id.outerRing; // outerRing
      ImageView outerRing = ViewBindings.findChildViewById(rootView, id);
      if (outerRing == null) {
        break missingId;
      }

      id = R.id.innerRing; // innerRing
      ImageView innerRing = ViewBindings.findChildViewById(rootView, id);
      if (innerRing == null) {
        break missingId;
      }

      id = R.id.glowMask; // glowMask
      ImageView glowMask = ViewBindings.findChildViewById(rootView, id);
      if (glowMask == null) {
        break missingId;
      }

      id = R.id.headImage; // headImage
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.hintLayout; // hintLayout
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.tvVoiceHint; // tvVoiceHint
      TextView tvVoiceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceHint == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new MetaLayoutVirtualVoiceBinding((ConstraintLayout) rootView, outerRing, innerRing,
          glowMask, headImage, hintLayout, tvVoiceHint);
    }
    // Reached only through a break, and id then holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
