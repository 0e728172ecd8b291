/*
 * Binds the layout inflated from layout_meta_optional_analysis. bind requires imageStar,
 * layoutTitle, percentView, textContent and textLabel under the root, in that order, and throws a
 * NullPointerException naming the first one missing. Of those five views, the binding exposes
 * percentView and textContent as fields, with the root available through getRoot. Callers must
 * therefore pass bind a tree that holds all five ids, even though only two of them become fields.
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

import com.nortevio.arch.widget.HorizontalPercentWithTextView;
import com.soltetec.meta.R;

public final class LayoutMetaFenneRoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalPercentWithTextView percentView;

  @NonNull
  public final AppCompatTextView textContent;

  /**
   * Does no lookups; it relies on bind having verified each argument.
   */
  public LayoutMetaFenneRoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageStar, @NonNull ConstraintLayout layoutTitle,
      @NonNull HorizontalPercentWithTextView percentView, @NonNull AppCompatTextView textContent,
      @NonNull AppCompatTextView textLabel) {
    this.rootView = rootView;
    this.percentView = percentView;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMetaFenneRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMetaFenneRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated is layout_meta_optional_analysis, so bind expects the ids of that
    // layout. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_meta_optional_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMetaFenneRoBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. If layoutTitle exists but percentView does not, id is
    // R.id.percentView when the block breaks, and the message carries the resource name of
    // percentView.
    int id;
    missingId: {
      id = R.id.imageStar;
      AppCompatImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.percentView;
      HorizontalPercentWithTextView percentView = ViewBindings.findChildViewById(rootView, id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.textContent;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.textLabel;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new LayoutMetaFenneRoBinding((ConstraintLayout) rootView, imageStar,
          layoutTitle, percentView, textContent, textLabel);
    }
    // getResourceName expands the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
