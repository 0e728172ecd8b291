/*
 * Binds the share-picture layout fund_share_pic_layout, a ConstraintLayout, and exposes its
 * stock-name text view. Bind also requires tvMarkerCode to be present, so binding fails if either
 * view is missing, although only the name view becomes a field.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belromex.stock.R;
import com.belromex.view.text.MediumBoldTextView;

public final class FundSharePicLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Filled from R.id.tvStockName; the only child reference this binding keeps.
   */
  @NonNull
  public final TextView tvStockName;

  /**
   * tvMarkerCode must be passed but is not assigned, so it is reachable afterwards only by looking
   * it up from root.
   */
  public FundSharePicLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull MediumBoldTextView tvMarkerCode, @NonNull TextView tvStockName) {
    this.root = root;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FundSharePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundSharePicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the returned value is the layout root; addView
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fund_share_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundSharePicLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // tvMarkerCode is searched first, so if both views are absent the exception names
    // tvMarkerCode.
    missingId: {
      id = R.id.tvMarkerCode;
      MediumBoldTextView tvMarkerCode = rootView.findViewById(id);
      if (tvMarkerCode == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      TextView tvStockName = rootView.findViewById(id);
      if (tvStockName == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a non-ConstraintLayout root
      // fails with ClassCastException at this point.
      return new FundSharePicLayoutBinding((ConstraintLayout) rootView, tvMarkerCode, tvStockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
