/*
 * Wraps the pattern_empty_view layout, which is a RelativeLayout holding an image and a text view.
 * inflate passes the inflated root to bind. bind finds R.id.iv_empty and then R.id.tv_text, and
 * throws NullPointerException naming the first one absent. The binding exposes the root and the
 * text view.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

/**
 * Binds a RelativeLayout root whose icon and text ids come from com.soltetec.common.data.R rather than
 * numeric ids.
 */
public final class PatternEmptyViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view found under R.id.tv_text.
   */
  @NonNull
  public final TextView emptyText;

  public PatternEmptyViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id here also comes from the imported common data R class. The root is added to
    // parent only after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pattern_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The image is looked up first. If both children are missing, the message names iv_empty.
    missingId: {
      id = R.id.iv_empty;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The image view is passed in but not kept. The root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PatternEmptyViewBinding((RelativeLayout) rootView, emptyIcon, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
