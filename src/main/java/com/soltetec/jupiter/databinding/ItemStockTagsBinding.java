/*
 * Binds the item_stock_tags layout, a ConstraintLayout root with one required child under id
 * tag_tv. inflate builds the tree, bind checks for that child and wraps the root, and only the
 * root is exposed, through getRoot.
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

import com.soltetec.newstar.base.support.widget.ShapeTextView;

public final class ItemStockTagsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * tvTagContent must be supplied but is not stored in a field.
   */
  public ItemStockTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvTagContent) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent.addView does the attaching,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stock_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tag_tv;
      ShapeTextView tvTagContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagContent == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means tag_tv exists. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemStockTagsBinding((ConstraintLayout) rootView, tvTagContent);
    }
    // This line is reached only when tag_tv was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
