/*
 * Binds the views of the layout_proficient_stock_item layout, whose root is a ConstraintLayout.
 * The four text views first to fourth are required: bind looks each up in that order and throws
 * naming the first absent id. The four further TextView fields are not checked by bind. The
 * constructor fills them itself with findViewById on the root, so they hold whatever views with
 * those ids exist in the tree it is given. Both inflate methods end in bind and share this
 * behaviour.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class LayoutProficientStockItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView firstText;

  @NonNull
  public final FontTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @NonNull
  public final TextView textStockName;

  @NonNull
  public final TextView textRateLabel;

  @NonNull
  public final TextView textRate;

  @NonNull
  public final TextView textRank;

  public LayoutProficientStockItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView firstText, @NonNull FontTextView secondText,
      @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    // These lookups run at construction time, so even a binding built directly through the
    // constructor searches rootView's tree for these four ids. They are not among the ids bind
    // reports as missing.
    this.textStockName = rootView.findViewById(R.id.text_stock_name);
    this.textRateLabel = rootView.findViewById(R.id.text_rate_label);
    this.textRate = rootView.findViewById(R.id.text_rate);
    this.textRank = rootView.findViewById(R.id.text_rank);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProficientStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProficientStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_proficient_stock_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProficientStockItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves id at the failing lookup's value and jumps past the return to the error
    // path. Lookups run in the same order as the constructor's parameters.
    missingId: {
      id = R.id.first_text;
      FontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      FontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      AppCompatTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching the rootView field type.
      return new LayoutProficientStockItemBinding((ConstraintLayout) rootView, firstText,
          secondText, thirdText, fourthText);
    }
    // Worked case: first_text and second_text are found but third_text is not. The block breaks
    // with id equal to R.id.third_text, and the message ends in id/third_text; fourth_text is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
