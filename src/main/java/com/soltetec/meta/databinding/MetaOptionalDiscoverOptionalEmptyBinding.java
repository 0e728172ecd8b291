/*
 * Holds the views of the meta_optional_discover_optional_empty layout: a LinearLayout root, the
 * add-optional TextView and a message TextView. inflate builds the tree and defers to bind. bind
 * finds both children in order and builds the holder, or throws with the name of the first id it
 * could not find.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaOptionalDiscoverOptionalEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the view with id R.id.TvAddOptional. The capitalised resource id and this
   * lower-case field refer to the same view.
   */
  @NonNull
  public final TextView tvAddOptional;

  @NonNull
  public final TextView msg;

  public MetaOptionalDiscoverOptionalEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddOptional, @NonNull TextView msg) {
    this.rootView = rootView;
    this.tvAddOptional = tvAddOptional;
    this.msg = msg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaOptionalDiscoverOptionalEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaOptionalDiscoverOptionalEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource determines the root's type, and bind later casts it to LinearLayout.
    View root = inflater.inflate(R.layout.meta_optional_discover_optional_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaOptionalDiscoverOptionalEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The add-optional text is checked before msg, so when both are missing the error names
      // TvAddOptional.
      id = R.id.TvAddOptional;
      TextView TvAddOptional = ViewBindings.findChildViewById(rootView, id);
      if (TvAddOptional == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      return new MetaOptionalDiscoverOptionalEmptyBinding((LinearLayout) rootView, TvAddOptional,
          msg);
    }
    // Each step assigns id before it searches, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
