/*
 * Wraps the meta_home_search_item layout, whose FrameLayout root holds one TextView with the id
 * tvSearch. inflate builds the tree, and bind finds that view and constructs the binding, throwing
 * if the view is absent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaHomeSearchItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView searchText;

  public MetaHomeSearchItemBinding(@NonNull FrameLayout rootView, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaHomeSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaHomeSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes LayoutParams here, and addView attaches the root explicitly
    // afterwards. That addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.meta_home_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaHomeSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // If tvSearch is not found, control leaves the block and the exception message carries the
    // view's full resource name.
    missingId: {
      id = R.id.tvSearch;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new MetaHomeSearchItemBinding((FrameLayout) rootView, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
