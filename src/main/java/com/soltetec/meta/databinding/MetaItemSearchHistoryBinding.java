/*
 * Binds the meta_item_search_history layout, a LinearLayout root that holds the history name
 * TextView. inflate creates the view and passes it to bind. bind casts the root first, so a root
 * of another type fails with ClassCastException before the child lookup, and a missing
 * tv_history_name child fails with a NullPointerException that names that id.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView historyName;

  /**
   * root is the same object as rootView, because bind passes its one cast view for both.
   */
  public MetaItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView historyName) {
    this.rootView = rootView;
    this.historyName = historyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meta_item_search_history, parent, false);
    // With attachToParent true the view is added to parent after inflation, so parent must not be
    // null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaItemSearchHistoryBinding bind(@NonNull View rootView) {
    LinearLayout root = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_history_name;
      TextView historyName = ViewBindings.findChildViewById(rootView, id);
      if (historyName == null) {
        break missingId;
      }

      return new MetaItemSearchHistoryBinding((LinearLayout) rootView, root, historyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
