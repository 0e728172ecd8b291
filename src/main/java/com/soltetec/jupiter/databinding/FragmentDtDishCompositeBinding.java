/*
 * Binds the fragment_dt_dish_composite layout, whose ProgressContent root also serves as the
 * progressContent field. inflate builds the tree and hands its root to bind. bind checks a
 * guideline, a list, three text views and an action text in that order, throwing for the first one
 * missing. The binding stores the root, the list, the three texts and the action text.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.newstar.base.support.widget.ShapeTextView;

public final class FragmentDtDishCompositeBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final ShapeTextView actionText;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  public FragmentDtDishCompositeBinding(@NonNull ProgressContent rootView,
      @NonNull Guideline guideline, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView valueText,
      @NonNull ShapeTextView actionText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDtDishCompositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDtDishCompositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but leaves attaching to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dt_dish_composite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDtDishCompositeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The guideline is checked first, so a layout lacking gl1 reports gl1 even if later views
      // are missing too.
      id = R.id.gl1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root doubles as the progress container, so it needs no lookup. The cast throws
      // ClassCastException if the root is another type, before the remaining ids are checked.
      ProgressContent progressContent = (ProgressContent) rootView;

      id = R.id.recycler_view_6;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle_text_3;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text_18;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text_9;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The action text is looked up last even though its field comes first in the class; only
      // this order decides which id a failure names.
      id = R.id.action_text_2;
      ShapeTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // progressContent is passed as both the root and the progressContent argument, so the two
      // fields hold the same object.
      return new FragmentDtDishCompositeBinding(progressContent, guideline, progressContent,
          recyclerView, subtitleText, titleText, valueText, actionText);
    }
    // For example, id is left at subtitle_text_3 when the guideline and list were found but the
    // subtitle was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
