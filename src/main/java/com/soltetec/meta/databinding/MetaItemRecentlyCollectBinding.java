/*
 * Binds meta_item_recently_collect, a ConstraintLayout root that must contain an AppCompatTextView
 * with id menuText. bind throws a NullPointerException naming menuText when it is absent, and the
 * binding exposes the root view.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaItemRecentlyCollectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public MetaItemRecentlyCollectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView menuText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemRecentlyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemRecentlyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meta_item_recently_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemRecentlyCollectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // menuText is the only required child, so this single lookup decides between constructing
      // the binding and throwing.
      id = R.id.menuText;
      AppCompatTextView menuText = ViewBindings.findChildViewById(rootView, id);
      if (menuText == null) {
        break missingId;
      }

      return new MetaItemRecentlyCollectBinding((ConstraintLayout) rootView, menuText);
    }
    // getResourceName yields the full package:type/entry name, which the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
