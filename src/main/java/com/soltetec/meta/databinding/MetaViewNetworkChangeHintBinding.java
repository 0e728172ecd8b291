/*
 * Binds the network change hint layout, a LinearLayout root with an AppCompatTextView child found
 * under tvBtn. bind looks up only that child by id. The root object fills both the root field and
 * the content layout field, so callers can use either one.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaViewNetworkChangeHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Holds the same LinearLayout instance as root, so changes made through either field affect the
   * same view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView tvBtn;

  public MetaViewNetworkChangeHintBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView tvBtn) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MetaViewNetworkChangeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaViewNetworkChangeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching, if requested, is done by addView on the next line
    // before bind runs.
    View root = inflater.inflate(R.layout.meta_view_network_change_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout before any lookup, so a root of another type fails with
   * ClassCastException even when tvBtn is present.
   */
  @NonNull
  public static MetaViewNetworkChangeHintBinding bind(@NonNull View rootView) {
    // The root view itself serves as the content layout.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvBtn;
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new MetaViewNetworkChangeHintBinding((LinearLayout) rootView, contentLayout, tvBtn);
    }
    // Reached only when tvBtn is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
