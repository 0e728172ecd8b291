/*
 * Binds the meta_associate_events_item layout, a ConstraintLayout root that must contain one
 * TextView, eventText. inflate creates the tree and bind checks for eventText, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaAssociateEventsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView eventText;

  public MetaAssociateEventsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventText) {
    this.rootView = rootView;
    this.eventText = eventText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaAssociateEventsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaAssociateEventsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams during inflation; it must be non-null when attachToParent
    // is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.meta_associate_events_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaAssociateEventsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eventText;
      TextView eventText = ViewBindings.findChildViewById(rootView, id);
      if (eventText == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout fails with
      // ClassCastException, and only after eventText has been found.
      return new MetaAssociateEventsItemBinding((ConstraintLayout) rootView, eventText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
