/*
 * Gives callers the waiting widget's promotion image and close button as typed fields. inflate
 * inflates the layout unattached, adds it to the parent only when asked, then calls bind. bind
 * finds image_view and then close_view and builds the binding from the root and both children. If
 * either child is missing, bind throws a NullPointerException carrying that child's resource name.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

/**
 * Binds virtual_waiting_widget_layout: the promotion image and its close button.
 */
public final class VirtualWaitingWidgetLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's root must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView closeView;

  public VirtualWaitingWidgetLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView closeView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.closeView = closeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualWaitingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualWaitingWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Attaching happens
    // separately below, so bind always receives that root.
    View root = inflater.inflate(R.layout.virtual_waiting_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualWaitingWidgetLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.close_view;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      // Both children were found. The root is cast only here, after the lookups.
      return new VirtualWaitingWidgetLayoutBinding((FrameLayout) rootView, imageView, closeView);
    }
    // When only close_view is missing, id is R.id.close_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
