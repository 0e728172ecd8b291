/*
 * Binds the views of the fragment_live_room_empty layout, whose root is a ConstraintLayout, to
 * typed public fields. The inflate overloads inflate without attaching, optionally add the root to
 * a parent, and hand it to bind. bind casts the root and then looks up five child ids in order.
 * The first missing id becomes a NullPointerException naming it. Otherwise the views are passed to
 * the constructor in lookup order.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.liveroom.widget.LiveRoomMoreLinearLayout;
import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

public final class FragmentLiveRoomEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LiveRoomMoreLinearLayout liveMoreLayout;

  /**
   * Filled from R.id.msg.
   */
  @NonNull
  public final TextView messageText;

  /**
   * Parameter order follows bind's lookup order, with the root and its alias first.
   */
  public FragmentLiveRoomEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView closeImage,
      @NonNull ImageView emptyImage, @NonNull LiveRoomMoreLinearLayout liveMoreLayout,
      @NonNull TextView messageText, @NonNull MediumBoldTextView titleText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.liveMoreLayout = liveMoreLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, a non-null parent only supplies layout params. Attaching happens through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_room_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // ahead of any missing-id report.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Storing each id before its lookup lets a null result break out with id naming the first
      // absent view.
      id = R.id.iv_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.llLiveMore;
      LiveRoomMoreLinearLayout liveMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveMoreLayout == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new FragmentLiveRoomEmptyBinding((ConstraintLayout) rootView, rootLayout, closeImage,
          emptyImage, liveMoreLayout, messageText, titleText);
    }
    // Example: if R.id.iv_empty is missing, the later lookups never run, and the message ends with
    // that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
