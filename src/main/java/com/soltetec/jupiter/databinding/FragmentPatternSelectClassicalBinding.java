/*
 * Inflates the classical pattern-select layout and checks four required children before returning
 * a binding around the ConstraintLayout root. The children are an image, a RelativeLayout, a
 * RecyclerView and a title view. The layout and all four IDs are taken from a resource class
 * imported from another package. inflate builds the tree and passes it to bind, which checks the
 * children one by one and stops at the first absent one.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.arch.widget.CommonTitleView;
import com.soltetec.common.data.R;

public final class FragmentPatternSelectClassicalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public FragmentPatternSelectClassicalBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView errorView, @NonNull RelativeLayout listLayout,
      @NonNull RecyclerView recyclerView, @NonNull CommonTitleView titleView) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPatternSelectClassicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatternSelectClassicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pattern_select_classical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatternSelectClassicalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order, so only the first missing ID is reported. This ID comes
      // from the com.soltetec.common.data R class.
      id = R.id.error_view;
      ImageView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // If the error image is found but this list layout is absent, id still holds this value at
      // the break. The exception message then names this ID, and the later two are never searched.
      id = R.id.rl_error;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.rv_classical;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_view_8;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast only once all four children are found.
      return new FragmentPatternSelectClassicalBinding((ConstraintLayout) rootView, errorView,
          listLayout, recyclerView, titleView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
