/*
 * Inflates recommend_stock_item and wraps its ConstraintLayout root. Both inflate overloads end in
 * bind, which requires an image view and a name text view under the root before it builds the
 * binding. It throws, naming the first absent view, when one is not there.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorneza.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class RecommendStockItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RecommendStockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView stockPlate, @NonNull MediumBoldTextView tvStockName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params since attachToRoot is false; the view is added below
    // only on request.
    View root = inflater.inflate(R.layout.recommend_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendStockItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The image is looked up first under the image id and then the name under tv_stock_name, and a
    // null at either step breaks out with id set to it.
    missingId: {
      id = R.id.image;
      AppCompatImageView stockPlate = ViewBindings.findChildViewById(rootView, id);
      if (stockPlate == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      MediumBoldTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException.
      return new RecommendStockItemBinding((ConstraintLayout) rootView, stockPlate, tvStockName);
    }
    // If the image is found but tv_stock_name is not, id still holds tv_stock_name and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
