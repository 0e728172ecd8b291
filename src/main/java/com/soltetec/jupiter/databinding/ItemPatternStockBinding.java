/*
 * Binds the item_pattern_stock layout, a ConstraintLayout root holding a pattern text and a
 * pattern title. inflate creates the views and hands the root to bind. bind checks both ids and
 * throws a NullPointerException naming the first missing one.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemPatternStockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView patternText;

  /**
   * Only rootView and patternText are assigned; itemPatternStock is the root itself, and
   * patternTitle must exist for bind to succeed but is kept by no field.
   */
  public ItemPatternStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemPatternStock, @NonNull TextView patternText,
      @NonNull FontTextView patternTitle) {
    this.rootView = rootView;
    this.patternText = patternText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatternStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatternStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pattern_stock, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatternStockBinding bind(@NonNull View rootView) {
    // Breaking out of this block reports the id of the missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root element that is not a ConstraintLayout fails
      // with ClassCastException before any missing-id error can arise.
      ConstraintLayout itemPatternStock = (ConstraintLayout) rootView;

      id = R.id.pattern_text;
      TextView patternText = ViewBindings.findChildViewById(rootView, id);
      if (patternText == null) {
        break missingId;
      }

      id = R.id.pattern_title;
      FontTextView patternTitle = ViewBindings.findChildViewById(rootView, id);
      if (patternTitle == null) {
        break missingId;
      }

      return new ItemPatternStockBinding((ConstraintLayout) rootView, itemPatternStock, patternText,
          patternTitle);
    }
    // The message names pattern_text if both ids are missing, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
