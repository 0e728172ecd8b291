/*
 * Binds a tag item with one ShapeTextView child under R.id.tag_tv. inflate inflates
 * R.layout.item_company_tags and passes the result to bind, which confirms the child exists and
 * then wraps the root cast to ConstraintLayout.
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

public final class ItemCompanyTagsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCompanyTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tagTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item itself; when attachToParent is true,
    // parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.item_company_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyTagsBinding bind(@NonNull View rootView) {
    // There is a single lookup, so no labelled block is used. The same id is used for the lookup
    // and for the error name.
    ShapeTextView tagTv = ViewBindings.findChildViewById(rootView, R.id.tag_tv);
    if (tagTv == null) {
      // Only R.id.tag_tv can be missing, so its full resource name goes straight into the message.
      String missingId = rootView.getResources().getResourceName(R.id.tag_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
    return new ItemCompanyTagsBinding((ConstraintLayout) rootView, tagTv);
  }
}
