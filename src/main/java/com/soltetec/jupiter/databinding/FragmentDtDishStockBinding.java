/*
 * Binds the fragment_dt_dish_stock layout, built like the composite dish layout: a ProgressContent
 * root, a guideline, a list, three text views and an action text. bind requires all of these in
 * order and throws naming the first absent id. Only the root, the progress content, the list and
 * the action text are kept as fields.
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

public final class FragmentDtDishStockBinding implements ViewBinding {
  @NonNull
  public final ProgressContent rootView;

  @NonNull
  public final ShapeTextView actionText;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDtDishStockBinding(@NonNull ProgressContent rootView,
      @NonNull Guideline guideline, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView firstColumnText,
      @NonNull AppCompatTextView secondColumnText, @NonNull AppCompatTextView thirdColumnText,
      @NonNull ShapeTextView actionText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDtDishStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDtDishStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params; attaching is done by addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dt_dish_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDtDishStockBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.gl1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root itself is the progress container, so it is cast rather than looked up, and a root
      // of another type throws ClassCastException.
      ProgressContent progressContent = (ProgressContent) rootView;

      id = R.id.rvDtStock;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The three header texts, tvTagJme, tvTagStockName and tvTagUpDownRate, must all exist for
      // the binding to be built, and they are checked in that order.
      id = R.id.tvTagJme;
      AppCompatTextView firstColumnText = ViewBindings.findChildViewById(rootView, id);
      if (firstColumnText == null) {
        break missingId;
      }

      id = R.id.tvTagStockName;
      AppCompatTextView secondColumnText = ViewBindings.findChildViewById(rootView, id);
      if (secondColumnText == null) {
        break missingId;
      }

      id = R.id.tvTagUpDownRate;
      AppCompatTextView thirdColumnText = ViewBindings.findChildViewById(rootView, id);
      if (thirdColumnText == null) {
        break missingId;
      }

      id = R.id.action_text_2;
      ShapeTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root is passed twice, so rootView and progressContent hold the same object.
      return new FragmentDtDishStockBinding(progressContent, guideline, progressContent,
          recyclerView, firstColumnText, secondColumnText, thirdColumnText, actionText);
    }
    // For example, id still holds tvTagStockName when tvTagJme was found but the next lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
