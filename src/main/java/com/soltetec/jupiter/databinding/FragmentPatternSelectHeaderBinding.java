/*
 * Inflates the pattern-select header layout and returns a binding exposing its LinearLayout root
 * and a divider view. bind casts the root first, then requires three descendants in order: an
 * inner LinearLayout, an expandable text view of a custom type, and the divider. The first missing
 * one ends the search with a NullPointerException naming its ID.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.module.select.quantstock.patternselect.detail.view.ExpandableTextViewWithImage;

public final class FragmentPatternSelectHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View dividerView;

  public FragmentPatternSelectHeaderBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout,
      @NonNull ExpandableTextViewWithImage expandText, @NonNull View equiDivide) {
    this.root = root;
    // The constructor stores the view found under the view_line ID as the public dividerView
    // field.
    this.dividerView = equiDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPatternSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pattern_select_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternSelectHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with a ClassCastException before any ID is
      // checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_introduce;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      // The lookup is generic, so a view with this ID but of a different class fails with a
      // ClassCastException on assignment rather than the missing-ID message.
      ExpandableTextViewWithImage expandText = ViewBindings.findChildViewById(rootView, id);
      if (expandText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View equiDivide = ViewBindings.findChildViewById(rootView, id);
      if (equiDivide == null) {
        break missingId;
      }

      return new FragmentPatternSelectHeaderBinding((LinearLayout) rootView, rootLayout,
          contentLayout, expandText, equiDivide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
