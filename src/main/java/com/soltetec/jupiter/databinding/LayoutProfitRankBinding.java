/*
 * Binds the layout_profit_rank layout, whose root is a ConstraintLayout. bind treats the root
 * itself as layoutProfitRank and checks for four children in order: two images, a value text and a
 * name text. It throws with the name of the first child that is absent. The constructor receives
 * all of them but keeps only the root and valueText as fields, so valueText is the only child
 * reachable through a field.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class LayoutProfitRankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView valueText;

  /**
   * Only rootView and valueText are stored. The other arguments are accepted to match what bind
   * gathers but are not kept.
   */
  public LayoutProfitRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutProfitRank, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull TextView valueText,
      @NonNull MediumBoldTextView nameText) {
    this.rootView = rootView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfitRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfitRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profit_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfitRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is reused as layoutProfitRank rather than looked up, so no id is set before it.
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // lookup runs.
      ConstraintLayout layoutProfitRank = (ConstraintLayout) rootView;

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // This lookup supplies the one child that the binding keeps as a field.
      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.name_text;
      MediumBoldTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // rootView and layoutProfitRank are the same object, passed once under each parameter.
      return new LayoutProfitRankBinding((ConstraintLayout) rootView, layoutProfitRank, firstImage,
          secondImage, valueText, nameText);
    }
    // id names whichever of the four lookups broke out first, for example id/name_text when only
    // the last is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
