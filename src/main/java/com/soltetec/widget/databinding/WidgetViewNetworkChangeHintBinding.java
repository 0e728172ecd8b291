/*
 * Binds the network change hint layout, a LinearLayout root with one AppCompatTextView child,
 * tvBtn. The root is exposed as rootView, containerLayout and llParent, and only tvBtn needs an ID
 * lookup. inflate creates the tree detached, attaches it to parent on request, and binds it.
 */
package com.soltetec.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.widget.R;

public final class WidgetViewNetworkChangeHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AppCompatTextView tvBtn;

  /** Same view as containerLayout (the root). */
  @NonNull
  public final LinearLayout llParent;

  public WidgetViewNetworkChangeHintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull AppCompatTextView tvBtn) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.tvBtn = tvBtn;
    this.llParent = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetViewNetworkChangeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetViewNetworkChangeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflated root as the return value; a later addView attaches it when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_view_network_change_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetViewNetworkChangeHintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast precedes the lookup, so a non-LinearLayout root throws ClassCastException
      // before any ID search.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tvBtn;
      // If tvBtn is missing, the break leaves id set to R.id.tvBtn for the message below.
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new WidgetViewNetworkChangeHintBinding((LinearLayout) rootView, containerLayout,
          tvBtn);
    }
    // Only tvBtn can be named here, since it is the sole lookup in this bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
