/*
 * Binds the add-group item, a RelativeLayout holding an image and a text label, and exposes the
 * root and the label. bind looks up rename_image and then name_3, stops at the first one absent,
 * and throws with its resource name. Otherwise it builds the binding, and the constructor keeps
 * the root and the label.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddOptionalGroupBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView labelText;

  public ItemAddOptionalGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconView, @NonNull TextView labelText) {
    this.rootLayout = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAddOptionalGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddOptionalGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent's layout params without attaching. Attaching happens here only
    // for attachToParent true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_add_optional_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddOptionalGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rename_image;
      ImageView renameImage = ViewBindings.findChildViewById(rootView, id);
      if (renameImage == null) {
        break missingId;
      }

      id = R.id.name_3;
      TextView renameText = ViewBindings.findChildViewById(rootView, id);
      if (renameText == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a non-RelativeLayout root
      // raises ClassCastException instead of the missing-id error.
      return new ItemAddOptionalGroupBinding((RelativeLayout) rootView, renameImage, renameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
