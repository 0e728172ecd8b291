/*
 * Binds layout_big_live_header, a ConstraintLayout root holding an avatar image, a nested
 * ConstraintLayout, an expandable description, two image views, a RecyclerView and a title text.
 * inflate builds the tree and passes it to bind, which looks up seven children in a fixed order.
 * bind throws NullPointerException naming the first absent child. Every child found becomes a
 * public field, and containerLayout refers to the root itself.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.drawable.RoundedImageView;
import com.soltetec.widget.text.ExpandableTextViewWithImage;
import com.belromex.view.text.MediumBoldTextView;

public final class LayoutLanraLiaHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes its cast of the root for this parameter, so no lookup is
   * needed for it.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RoundedImageView headerAvatar;

  @NonNull
  public final ConstraintLayout headerCl;

  @NonNull
  public final ExpandableTextViewWithImage headerDes;

  @NonNull
  public final AppCompatImageView headerLiveBrackets;

  @NonNull
  public final RecyclerView headerLiveRoom;

  @NonNull
  public final AppCompatImageView headerLiveText;

  @NonNull
  public final MediumBoldTextView toolbarTitle;

  public LayoutLanraLiaHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull RoundedImageView headerAvatar,
      @NonNull ConstraintLayout headerCl, @NonNull ExpandableTextViewWithImage headerDes,
      @NonNull AppCompatImageView headerLiveBrackets, @NonNull RecyclerView headerLiveRoom,
      @NonNull AppCompatImageView headerLiveText, @NonNull MediumBoldTextView toolbarTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.headerAvatar = headerAvatar;
    this.headerCl = headerCl;
    this.headerDes = headerDes;
    this.headerLiveBrackets = headerLiveBrackets;
    this.headerLiveRoom = headerLiveRoom;
    this.headerLiveText = headerLiveText;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLanraLiaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanraLiaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater size the root from the
    // parent's layout params. A true attachToParent then calls addView on parent, which must not
    // be null.
    View root = inflater.inflate(R.layout.layout_big_live_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLanraLiaHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // The order of these lookups decides which id is reported when several children are missing;
      // only the first absent one appears in the message.
      id = R.id.headerAvatar;
      RoundedImageView headerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatar == null) {
        break missingId;
      }

      // Removing headerCl from the layout makes bind throw.
      id = R.id.headerCl;
      ConstraintLayout headerCl = ViewBindings.findChildViewById(rootView, id);
      if (headerCl == null) {
        break missingId;
      }

      id = R.id.headerDes;
      ExpandableTextViewWithImage headerDes = ViewBindings.findChildViewById(rootView, id);
      if (headerDes == null) {
        break missingId;
      }

      id = R.id.headerLiveBrackets;
      AppCompatImageView headerLiveBrackets = ViewBindings.findChildViewById(rootView, id);
      if (headerLiveBrackets == null) {
        break missingId;
      }

      id = R.id.headerLiveRoom;
      // A view with this id that is not a RecyclerView throws ClassCastException from the generic
      // lookup, not the missing-view error below.
      RecyclerView headerLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (headerLiveRoom == null) {
        break missingId;
      }

      id = R.id.headerLiveText;
      AppCompatImageView headerLiveText = ViewBindings.findChildViewById(rootView, id);
      if (headerLiveText == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      MediumBoldTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new LayoutLanraLiaHeaderBinding((ConstraintLayout) rootView, rootView2,
          headerAvatar, headerCl, headerDes, headerLiveBrackets, headerLiveRoom, headerLiveText,
          toolbarTitle);
    }
    // For example, with headerAvatar through headerLiveBrackets found and headerLiveRoom absent,
    // id was last set to R.id.headerLiveRoom, so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
