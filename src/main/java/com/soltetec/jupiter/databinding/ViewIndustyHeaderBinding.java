/*
 * Binds the view_industy_header layout from this app's R class, whose root is a ConstraintLayout.
 * bind requires the header widget with id header_widget_2 beneath the root and throws, naming that
 * id, if it is missing. Both inflate overloads inflate unattached and then call bind.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.module.home.widget.HomeHeaderWidget;

public final class ViewIndustyHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewIndustyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeHeaderWidget headerWidget) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndustyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndustyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_industy_header, parent, false);
    // With attachToParent true the parent must be non-null. addView is used instead of the
    // inflater's own attach so the returned view stays the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndustyHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_widget_2;
      HomeHeaderWidget headerWidget = ViewBindings.findChildViewById(rootView, id);
      if (headerWidget == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ViewIndustyHeaderBinding((ConstraintLayout) rootView, headerWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
