/*
 * Binds the view_torte_tia_info layout, which takes its view ids from the R class of
 * com.soltetec.common.data, and keeps its LinearLayout root. bind requires two AppCompatTextView
 * children, tv_desc and then tv_name, and throws with the first missing id's resource name. Either
 * inflate overload inflates unattached and then calls bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;

public final class ViewTorteTiaInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewTorteTiaInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvFund, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTorteTiaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTorteTiaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id also resolves through com.soltetec.common.data's R. The parent only informs
    // layout params, and attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_torte_tia_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTorteTiaInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_desc;
      // The view found by tv_desc is passed on as tvFund.
      AppCompatTextView tvFund = ViewBindings.findChildViewById(rootView, id);
      if (tvFund == null) {
        break missingId;
      }

      // This id comes from the R class of com.soltetec.common.data, not this package's own resources.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new ViewTorteTiaInfoBinding((LinearLayout) rootView, tvFund, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
