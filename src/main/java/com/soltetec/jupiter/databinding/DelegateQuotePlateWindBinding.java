/*
 * Binds the layout R.layout.delegate_quote_plate_wind, whose LinearLayout root must hold a
 * MediumBoldTextView under title_text_3 and a RecyclerView under recycler_view_2. Both inflate
 * overloads end in bind. bind checks both children before building the binding and otherwise
 * throws a NullPointerException naming the first absent ID.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class DelegateQuotePlateWindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DelegateQuotePlateWindBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView titleText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegateQuotePlateWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegateQuotePlateWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot is false so inflate returns the new
    // root that bind needs. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.delegate_quote_plate_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegateQuotePlateWindBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.title_text_3;
      MediumBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a missing child is reported first. A
      // root that is not a LinearLayout then throws ClassCastException.
      return new DelegateQuotePlateWindBinding((LinearLayout) rootView, titleText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
