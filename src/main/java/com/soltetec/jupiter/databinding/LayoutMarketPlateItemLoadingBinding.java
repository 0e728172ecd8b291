/*
 * Inflates or binds the plate item loading layout and makes sure its three text views exist before
 * returning a binding around the ConstraintLayout root. The lookups run in the order first_text_6,
 * tvPercent, tvPlateName. The first one that is missing ends bind with a NullPointerException that
 * names that id.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMarketPlateItemLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind passes first_text_6, tvPercent and tvPlateName as firstText, secondText and thirdText,
   * after each has passed its null check.
   */
  public LayoutMarketPlateItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView thirdText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketPlateItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMarketPlateItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with the parent's LayoutParams, then adds the root to the parent only when
    // asked; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_market_plate_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks only below rootView, so these ids must belong to its descendants, not to the root
   * itself.
   */
  @NonNull
  public static LayoutMarketPlateItemLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.first_text_6;
      AppCompatTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      AppCompatTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvPlateName;
      AppCompatTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a missing text is reported ahead of a wrong
      // root class.
      return new LayoutMarketPlateItemLoadingBinding((ConstraintLayout) rootView, firstText,
          secondText, thirdText);
    }
    // Example: if tvPercent is absent, id still holds tvPercent when the break lands here, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
