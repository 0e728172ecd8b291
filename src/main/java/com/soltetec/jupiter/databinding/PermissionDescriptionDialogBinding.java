/*
 * Holds typed references to the views of permission_description_dialog: a divider, three
 * LinearLayoutCompat panels and a title text view, under a LinearLayoutCompat root. The inflate
 * overloads create the tree and hand its root to bind. bind resolves every child by id in a fixed
 * order, stops at the first one absent and throws with that id's resource name. Each field is
 * final and set once in the constructor, so a holder always refers to the one tree it was bound
 * from.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.igexin.hwp.R;
import com.belromex.view.text.MediumBoldTextView;

public final class PermissionDescriptionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  /**
   * firstLayout, secondLayout and thirdLayout are bound from llDeviceInfoPanel, llStoragePanel and
   * llVoicePanel, in that order.
   */
  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final LinearLayoutCompat thirdLayout;

  @NonNull
  public final MediumBoldTextView titleView;

  public PermissionDescriptionDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull LinearLayoutCompat firstLayout,
      @NonNull LinearLayoutCompat secondLayout, @NonNull LinearLayoutCompat thirdLayout,
      @NonNull MediumBoldTextView titleView) {
    this.rootView = rootView;
    this.divider = divider;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; attaching
    // happens afterwards when attachToParent is true, and that path requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.permission_description_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDescriptionDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order; if llStoragePanel and llVoicePanel are both missing, the block
    // breaks at llStoragePanel and only that id is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llDeviceInfoPanel;
      LinearLayoutCompat firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.llStoragePanel;
      LinearLayoutCompat secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.llVoicePanel;
      LinearLayoutCompat thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.title_view_4;
      MediumBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new PermissionDescriptionDialogBinding((LinearLayoutCompat) rootView, divider,
          firstLayout, secondLayout, thirdLayout, titleView);
    }
    // id still holds the id whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
