/*
 * Binds the view_share_indicator_page layout so callers reach five of its children through typed
 * fields. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * six child ids in a fixed order and throws NullPointerException naming the first one it cannot
 * find. bind also works on a tree inflated elsewhere, as long as its root is a LinearLayoutCompat.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belromex.view.text.MediumBoldTextView;

public final class ViewShareIndicatorPageBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Holds the child found under R.id.tvCount; it is typed only as View, so a widget of any class
   * under that id binds here.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final MediumBoldTextView firstBoldTextView;

  @NonNull
  public final MediumBoldTextView secondBoldTextView;

  @NonNull
  public final AppCompatTextView labelTextView;

  public ViewShareIndicatorPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat indicatorContainer, @NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView textView, @NonNull View dividerView,
      @NonNull MediumBoldTextView firstBoldTextView, @NonNull MediumBoldTextView secondBoldTextView,
      @NonNull AppCompatTextView labelTextView) {
    this.rootView = rootView;
    this.textView = textView;
    this.dividerView = dividerView;
    this.firstBoldTextView = firstBoldTextView;
    this.secondBoldTextView = secondBoldTextView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareIndicatorPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root stays
    // detached and has no params until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareIndicatorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root itself and not the
    // parent; bind needs that root. The parent is still passed so the inflater can build layout
    // params for the root.
    View root = inflater.inflate(R.layout.view_share_indicator_page, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareIndicatorPageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicator_container;
      LinearLayoutCompat indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      // The cast comes after the indicator_container lookup, so a missing indicator_container is
      // reported before a root of the wrong type raises ClassCastException.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.tvCode;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView firstBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstBoldTextView == null) {
        break missingId;
      }

      id = R.id.second_bold_text_view;
      MediumBoldTextView secondBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondBoldTextView == null) {
        break missingId;
      }

      id = R.id.label_text_view;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root is cast again here.
      return new ViewShareIndicatorPageBinding((LinearLayoutCompat) rootView, indicatorContainer,
          root, textView, dividerView, firstBoldTextView, secondBoldTextView, labelTextView);
    }
    // Example: if indicator_container and tvCode are found but tvCount is not, id still holds
    // R.id.tvCount, and the message ends with that id's name in package:id/tvCount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
