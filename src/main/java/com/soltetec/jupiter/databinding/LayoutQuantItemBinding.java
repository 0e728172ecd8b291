/*
 * Binds the layout_quant_item layout, whose root is a RelativeLayout containing a left margin view
 * and two included pattern-stroke sub-layouts. bind checks for the margin view and then for each
 * include. It wraps each include's root in its own LayoutPatternStokeItemBinding, so the child
 * binding's checks run as part of this one. rlStock is the root itself. The constructor fills
 * rlParent and itemDivider with findViewById on the root instead of having bind check them.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;

public final class LayoutQuantItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final View leftMarginView;

  @NonNull
  public final LayoutPatternStokeItemBinding patternStroke1;

  @NonNull
  public final LayoutPatternStokeItemBinding patternStroke2;

  @NonNull
  public final RelativeLayout rlStock;

  public LayoutQuantItemBinding(@NonNull RelativeLayout rootView, @NonNull View leftMarginView,
      @NonNull LayoutPatternStokeItemBinding patternStroke1,
      @NonNull LayoutPatternStokeItemBinding patternStroke2,
      @NonNull RelativeLayout rlStock) {
    this.rootView = rootView;
    // These two lookups run in the constructor rather than in bind, so a missing rl_parent or
    // item_divider never reaches the named error path below.
    this.rlParent = rootView.findViewById(R.id.rl_parent);
    this.itemDivider = rootView.findViewById(R.id.item_divider);
    this.leftMarginView = leftMarginView;
    this.patternStroke1 = patternStroke1;
    this.patternStroke2 = patternStroke2;
    this.rlStock = rlStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuantItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.left_margin_view;
      View leftMarginView = ViewBindings.findChildViewById(rootView, id);
      if (leftMarginView == null) {
        break missingId;
      }

      id = R.id.pattern_stroke_1;
      // The include is found as a plain View by its include id and then handed to the child
      // binding's bind. Any exception that bind throws passes through here uncaught, so its
      // message, not this method's, names the missing view.
      View patternStroke1 = ViewBindings.findChildViewById(rootView, id);
      if (patternStroke1 == null) {
        break missingId;
      }
      LayoutPatternStokeItemBinding binding_patternStroke1 = LayoutPatternStokeItemBinding.bind(patternStroke1);

      // The second include is checked only after the first has been found and bound, so a failure
      // in the first stops the method before pattern_stroke_2 is searched.
      id = R.id.pattern_stroke_2;
      View patternStroke2 = ViewBindings.findChildViewById(rootView, id);
      if (patternStroke2 == null) {
        break missingId;
      }
      LayoutPatternStokeItemBinding binding_patternStroke2 = LayoutPatternStokeItemBinding.bind(patternStroke2);

      // rlStock is the root view itself, not a looked-up child, so rlStock and rootView in the
      // binding refer to the same RelativeLayout.
      RelativeLayout rlStock = (RelativeLayout) rootView;

      return new LayoutQuantItemBinding((RelativeLayout) rootView, leftMarginView,
          binding_patternStroke1, binding_patternStroke2, rlStock);
    }
    // id holds the last id assigned before the break: left_margin_view, pattern_stroke_1 or
    // pattern_stroke_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
