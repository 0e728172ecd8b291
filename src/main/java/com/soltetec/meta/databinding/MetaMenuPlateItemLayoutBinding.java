/*
 * Binds the meta_menu_plate_item_layout layout. bind requires contentLayout, menuText and
 * percentText to exist under the root, checking them in that order, and fails with a
 * NullPointerException naming the first missing id. getRoot returns the ConstraintLayout root that
 * the binding wraps.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class MetaMenuPlateItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaMenuPlateItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull MediumBoldTextView menuText,
      @NonNull MediumBoldTextView percentText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaMenuPlateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaMenuPlateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.meta_menu_plate_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaMenuPlateItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If percentText is the only missing view, the message is built
    // from R.id.percentText.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.menuText;
      MediumBoldTextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      id = R.id.percentText;
      MediumBoldTextView percentText = ViewBindings.findChildViewById(rootView, id);
      if (percentText == null) {
        break missingId;
      }

      // This line runs only once the three checks pass. The root must be a ConstraintLayout or the
      // cast fails.
      return new MetaMenuPlateItemLayoutBinding((ConstraintLayout) rootView, contentLayout, menuText,
          percentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the resource name instead of the int, so the message names the layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
