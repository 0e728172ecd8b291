/*
 * Inflates layout_stock_portrait_top_search, whose root must be a LinearLayoutCompat, and exposes
 * that root plus one TextView. bind requires the single child with id tvSearchHint and throws a
 * NullPointerException naming that id when it is absent.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStockPortraitTopSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView searchText;

  public LayoutStockPortraitTopSearchBinding(@NonNull LinearLayoutCompat root,
      @NonNull TextView searchText) {
    this.root = root;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static LayoutStockPortraitTopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockPortraitTopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_stock_portrait_top_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockPortraitTopSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSearchHint;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayoutCompat, while tvSearchHint is looked
      // up among its descendants.
      return new LayoutStockPortraitTopSearchBinding((LinearLayoutCompat) rootView, searchText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
