/*
 * Binds the item_optional_top layout, whose root is a LinearLayoutCompat holding a change-rate
 * text and a second text. inflate creates the views and hands the root to bind. bind finds both
 * children by id and throws a NullPointerException naming the first missing one; otherwise it
 * builds the binding.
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

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemOptionalTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final FontTextView changeText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /** The same view as changeText (id TvChangeRate), under the name the caller reads. */
  @NonNull
  public final FontTextView TvChangeRate;

  /**
   * itemOptionalTop is the root view again, so rootView already covers it and no separate field is
   * set for it.
   */
  public ItemOptionalTopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FontTextView changeText, @NonNull LinearLayoutCompat itemOptionalTop,
      @NonNull AppCompatTextView subtitleText) {
    this.rootView = rootView;
    this.changeText = changeText;
    this.subtitleText = subtitleText;
    this.TvChangeRate = changeText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionalTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionalTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_optional_top, parent, false);
    // With a null parent, passing true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionalTopBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the missing child view.
    int id;
    missingId: {
      id = R.id.TvChangeRate;
      FontTextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // it. A root that is not a LinearLayoutCompat throws ClassCastException here, after
      // TvChangeRate has been found.
      LinearLayoutCompat itemOptionalTop = (LinearLayoutCompat) rootView;

      // The id tvStockName fills subtitleText, so the view bearing that id is reached through the
      // subtitleText field.
      id = R.id.tvStockName;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ItemOptionalTopBinding((LinearLayoutCompat) rootView, changeText, itemOptionalTop,
          subtitleText);
    }
    // The message names whichever of the two ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
