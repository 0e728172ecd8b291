/*
 * Binds meta_my_optional_widget_layout, a ConstraintLayout root with an ImageView named
 * optionalStatus and a TextView named optionalText. The inflate overloads inflate the layout
 * unattached and pass its root to bind. bind finds both children or throws, naming the first one
 * absent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class MetaMyOptionalWidgetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView optionalStatus;

  @NonNull
  public final TextView optionalText;

  public MetaMyOptionalWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView optionalStatus, @NonNull TextView optionalText) {
    this.rootView = rootView;
    this.optionalStatus = optionalStatus;
    this.optionalText = optionalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaMyOptionalWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the layout is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaMyOptionalWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachment is left to the flag below.
    View root = inflater.inflate(R.layout.meta_my_optional_widget_layout, parent, false);
    // Requires a non-null parent when true, else addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaMyOptionalWidgetLayoutBinding bind(@NonNull View rootView) {
    // optionalStatus is looked up before optionalText; if both are missing, optionalStatus is the
    // ID reported.
    int id;
    missingId: {
      id = R.id.optionalStatus;
      ImageView optionalStatus = ViewBindings.findChildViewById(rootView, id);
      if (optionalStatus == null) {
        break missingId;
      }

      id = R.id.optionalText;
      TextView optionalText = ViewBindings.findChildViewById(rootView, id);
      if (optionalText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new MetaMyOptionalWidgetLayoutBinding((ConstraintLayout) rootView, optionalStatus,
          optionalText);
    }
    // Reached only after a break, with id naming the failed lookup; getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
