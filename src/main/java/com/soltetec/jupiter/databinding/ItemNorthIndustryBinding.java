/*
 * Inflates item_north_industry and checks that its ConstraintLayout root holds a ShapeTextView, a
 * FontTextView and a TextView. It exposes the root and the TextView, the latter under the field
 * name label. inflate leads to bind, which does the lookups in order and throws
 * NullPointerException naming the first missing id.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.ShapeTextView;

public final class ItemNorthIndustryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  public ItemNorthIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ShapeTextView sttGain,
      @NonNull FontTextView tvGain, @NonNull TextView tvIndustry) {
    this.rootView = rootView;
    // label is the view that bind found under tv_industry_2, passed in as tvIndustry.
    this.label = tvIndustry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNorthIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNorthIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_north_industry, parent, false);
    // Attaching happens only on request and needs a non-null parent. Inflation itself never
    // attaches, so root stays the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNorthIndustryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself fills the constraintLayout argument. This cast runs before any lookup, so
      // a root of another type fails with ClassCastException and never reaches the missing-id
      // message.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ShapeTextView sttGain = ViewBindings.findChildViewById(rootView, id);
      if (sttGain == null) {
        break missingId;
      }

      id = R.id.tv_gain;
      FontTextView tvGain = ViewBindings.findChildViewById(rootView, id);
      if (tvGain == null) {
        break missingId;
      }

      id = R.id.tv_industry_2;
      // The variable is declared as a plain TextView, so any TextView subclass in the layout
      // passes this lookup.
      TextView tvIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvIndustry == null) {
        break missingId;
      }

      return new ItemNorthIndustryBinding((ConstraintLayout) rootView, constraintLayout, sttGain,
          tvGain, tvIndustry);
    }
    // id holds progressBar, tv_gain or tv_industry_2, whichever lookup failed first, and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
