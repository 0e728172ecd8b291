/*
 * Checks that the item_diagnosis_stock_layout view tree holds seven required child views, and
 * wraps its root for the ViewBinding interface. inflate builds the tree and passes its root to
 * bind. bind looks up each id in turn and throws on the first one that is absent. The only field
 * on the instance is the root ConstraintLayout.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;
import com.soltetec.widget.divider.DividerDashView;

public final class ItemDiagnosisStockLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemDiagnosisStockLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addStockImage, @NonNull FontTextView createTimeText,
      @NonNull DividerDashView dashTopView, @NonNull MediumBoldTextView diagnosisText,
      @NonNull ImageView grayPointImage, @NonNull DividerDashView ivVertical,
      @NonNull MediumBoldTextView stockNameText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiagnosisStockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiagnosisStockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams from the parent yet
    // returns the layout root itself, which bind expects; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_diagnosis_stock_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiagnosisStockLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so with grayPointImage and stockNameText both absent the
    // exception names grayPointImage.
    missingId: {
      id = R.id.addStockImage;
      ImageView addStockImage = ViewBindings.findChildViewById(rootView, id);
      if (addStockImage == null) {
        break missingId;
      }

      id = R.id.createTimeText;
      FontTextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.dashTopView;
      DividerDashView dashTopView = ViewBindings.findChildViewById(rootView, id);
      if (dashTopView == null) {
        break missingId;
      }

      id = R.id.diagnosisText;
      MediumBoldTextView diagnosisText = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisText == null) {
        break missingId;
      }

      id = R.id.grayPointImage;
      ImageView grayPointImage = ViewBindings.findChildViewById(rootView, id);
      if (grayPointImage == null) {
        break missingId;
      }

      // The id here uses an underscore, iv_vertical, so search for that form when a failure
      // message names it.
      id = R.id.iv_vertical;
      DividerDashView ivVertical = ViewBindings.findChildViewById(rootView, id);
      if (ivVertical == null) {
        break missingId;
      }

      id = R.id.stockNameText;
      MediumBoldTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout; it is
      // reached only after every id is found.
      return new ItemDiagnosisStockLayoutBinding((ConstraintLayout) rootView, addStockImage,
          createTimeText, dashTopView, diagnosisText, grayPointImage, ivVertical, stockNameText);
    }
    // getResourceName gives the package-qualified name of the id that failed, so the message
    // identifies which child is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
