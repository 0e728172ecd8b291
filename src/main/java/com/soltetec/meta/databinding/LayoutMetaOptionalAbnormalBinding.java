/*
 * Binds the layout_meta_optional_abnormal layout. bind verifies six children in order: imageStar,
 * layoutTitle, progress_content, rvOptionalList, textLabel and textMore. It throws a
 * NullPointerException naming the first missing id. The binding exposes layoutTitle,
 * progressContent and the RecyclerView, the last under the field name optionalList rather than the
 * name of its id. inflate and bind behave like the other bindings: inflate never lets the inflater
 * attach, and bind casts the root to ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;

public final class LayoutMetaOptionalAbnormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ProgressContent progressContent;

  /**
   * Holds the view with id rvOptionalList; the constructor maps its rvOptionalList parameter to
   * this differently named field.
   */
  @NonNull
  public final RecyclerView optionalList;

  /**
   * Does no lookups or checks; bind has already confirmed that all six views exist.
   */
  public LayoutMetaOptionalAbnormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageStar, @NonNull ConstraintLayout layoutTitle,
      @NonNull ProgressContent progressContent, @NonNull RecyclerView rvOptionalList,
      @NonNull AppCompatTextView textLabel, @NonNull AppCompatTextView textMore) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.progressContent = progressContent;
    this.optionalList = rvOptionalList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMetaOptionalAbnormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMetaOptionalAbnormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_meta_optional_abnormal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMetaOptionalAbnormalBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception names the first view not found.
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

      // The id resource is named progress_content while the field is progressContent; a missing
      // view is reported under the name of the id.
      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.rvOptionalList;
      RecyclerView rvOptionalList = ViewBindings.findChildViewById(rootView, id);
      if (rvOptionalList == null) {
        break missingId;
      }

      id = R.id.textLabel;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.textMore;
      AppCompatTextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new LayoutMetaOptionalAbnormalBinding((ConstraintLayout) rootView, imageStar,
          layoutTitle, progressContent, rvOptionalList, textLabel, textMore);
    }
    // Reached only through a break; getResourceName gives the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
