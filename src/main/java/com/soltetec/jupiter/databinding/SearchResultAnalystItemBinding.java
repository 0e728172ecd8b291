/*
 * Binds the search_result_analyst_item layout, a LinearLayoutCompat row with a title and a detail
 * label. inflate builds the tree and delegates to bind. bind requires both labels but the binding
 * exposes only the detail label.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class SearchResultAnalystItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView detailTextView;

  /**
   * titleTextView must be supplied but is not stored. Only rootView and detailTextView are
   * readable from the binding.
   */
  public SearchResultAnalystItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MediumBoldTextView titleTextView, @NonNull TextView detailTextView) {
    this.rootView = rootView;
    this.detailTextView = detailTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultAnalystItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultAnalystItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then attaches through addView only on request; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.search_result_analyst_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultAnalystItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title comes from id tvName and the detail from id tv_num1. tvName is checked first, so
      // if both are missing the message names tvName.
      id = R.id.tvName;
      // The MediumBoldTextView type acts as a cast; a different widget class under tvName throws
      // ClassCastException.
      MediumBoldTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView detailTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new SearchResultAnalystItemBinding((LinearLayoutCompat) rootView, titleTextView,
          detailTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
