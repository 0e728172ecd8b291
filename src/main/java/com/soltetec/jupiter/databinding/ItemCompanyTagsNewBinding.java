/*
 * Binds the tag item from R.layout.item_company_tags_new, which has one ShapeTextView under
 * R.id.tag_tv. inflate inflates that layout and hands it to bind. bind fails with a
 * NullPointerException naming the id if the child is absent, and otherwise wraps the root cast to
 * ConstraintLayout.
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

public final class ItemCompanyTagsNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemCompanyTagsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tagTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyTagsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyTagsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the item root; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_company_tags_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyTagsNewBinding bind(@NonNull View rootView) {
    // With a single lookup, the error path can name R.id.tag_tv directly instead of tracking which
    // id failed.
    ShapeTextView tagTv = ViewBindings.findChildViewById(rootView, R.id.tag_tv);
    if (tagTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tag_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException when the root is not a ConstraintLayout.
    return new ItemCompanyTagsNewBinding((ConstraintLayout) rootView, tagTv);
  }
}
