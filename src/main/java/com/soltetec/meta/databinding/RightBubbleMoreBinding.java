/*
 * Gives typed access to the right_bubble_more layout: a ConstraintLayout with three bold text
 * entries and an image. inflate builds the tree and hands its root to bind. bind requires all four
 * children by ID before constructing the binding, and otherwise throws, naming the first missing
 * one.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class RightBubbleMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives the root and the four views found by bind, in lookup order, all non-null.
   */
  public RightBubbleMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView tvMetaGreatEvent, @NonNull MediumBoldTextView tvMetaHotSearch,
      @NonNull MediumBoldTextView tvMetaMarketAnalysis,
      @NonNull AppCompatImageView viewPopMore) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightBubbleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightBubbleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself rather than parent. Attaching is a
    // separate addView, done only when attachToParent is true.
    View root = inflater.inflate(R.layout.right_bubble_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightBubbleMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: tvMetaGreatEvent, tvMetaHotSearch, tvMetaMarketAnalysis,
    // viewPopMore. If only viewPopMore is absent, the three text lookups pass and the error names
    // viewPopMore.
    missingId: {
      id = R.id.tvMetaGreatEvent;
      MediumBoldTextView tvMetaGreatEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvMetaGreatEvent == null) {
        break missingId;
      }

      id = R.id.tvMetaHotSearch;
      MediumBoldTextView tvMetaHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvMetaHotSearch == null) {
        break missingId;
      }

      id = R.id.tvMetaMarketAnalysis;
      MediumBoldTextView tvMetaMarketAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvMetaMarketAnalysis == null) {
        break missingId;
      }

      id = R.id.viewPopMore;
      AppCompatImageView viewPopMore = ViewBindings.findChildViewById(rootView, id);
      if (viewPopMore == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups. A root of another type throws
      // ClassCastException at this point, not the missing-ID exception.
      return new RightBubbleMoreBinding((ConstraintLayout) rootView, tvMetaGreatEvent,
          tvMetaHotSearch, tvMetaMarketAnalysis, viewPopMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
