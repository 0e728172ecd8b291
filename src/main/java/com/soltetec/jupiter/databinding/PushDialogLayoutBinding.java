/*
 * Inflates push_dialog_layout and exposes its root plus six child views as public fields. Both
 * inflate overloads end in bind, which looks up four children in a fixed order and passes them to
 * the constructor. The constructor then finds two more views itself with findViewById, outside
 * bind's missing-view check. Callers read the fields directly once inflate or bind returns.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class PushDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView titleTextView;

  public PushDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView title, @NonNull TextView tvSubtitle,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.title = title;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    // These two lookups run inside the constructor on the root, so they are not part of bind's
    // check and bind never reports them by name.
    this.contentTextView = rootView.findViewById(R.id.content_text_view);
    this.titleTextView = rootView.findViewById(R.id.title_text_view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; the view is added
    // to parent below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.push_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order contentLayout, title_3, tv_subtitle, pushTitle, and a null at any
    // step skips the rest and jumps to the error path.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.pushTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root element is another class
      // throws ClassCastException here instead of the missing-view exception.
      return new PushDialogLayoutBinding((ConstraintLayout) rootView, layout, title, tvSubtitle,
          tvTitle);
    }
    // getResourceName gives the package-qualified name, so a missing tv_subtitle yields a message
    // ending in id/tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
