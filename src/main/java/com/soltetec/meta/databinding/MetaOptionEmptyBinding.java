/*
 * Binds meta_option_empty, a ConstraintLayout root with one TextView, emptyHint, exposed as a
 * final field. bind throws a NullPointerException naming emptyHint if it is missing; otherwise it
 * returns the binding.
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

public final class MetaOptionEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyHint;

  public MetaOptionEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyHint) {
    this.rootView = rootView;
    this.emptyHint = emptyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaOptionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params derived from its XML
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaOptionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true needs a non-null parent, or the addView below
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.meta_option_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaOptionEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyHint;
      TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new MetaOptionEmptyBinding((ConstraintLayout) rootView, emptyHint);
    }
    // Only emptyHint can fail, so the message always names that ID's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
