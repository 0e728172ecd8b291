/*
 * Binds R.layout.live_item_live_url and checks that its one required child, a MediumBoldTextView
 * under R.id.tvUrlName, exists before building the binding around the ConstraintLayout root.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

public final class LiveItemLiveUrlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LiveItemLiveUrlBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView tvUrlName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its XML, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item root. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.live_item_live_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveUrlBinding bind(@NonNull View rootView) {
    // With a single required view, a plain if takes the place of the labelled break block. A
    // layout without tvUrlName still fails here, and a view of another class under this id throws
    // ClassCastException on assignment.
    int id = R.id.tvUrlName;
    MediumBoldTextView tvUrlName = ViewBindings.findChildViewById(rootView, id);
    if (tvUrlName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new LiveItemLiveUrlBinding((ConstraintLayout) rootView, tvUrlName);
  }
}
