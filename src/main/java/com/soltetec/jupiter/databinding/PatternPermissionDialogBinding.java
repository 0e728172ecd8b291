/*
 * Wraps the pattern_permission_dialog layout, a LinearLayout holding two bold text views and two
 * plain text views. inflate passes the inflated root to bind. bind requires all four children, in
 * the order btn_open, dialog_title, tv_bottom, tv_top. The binding exposes the root and the two
 * plain text views.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class PatternPermissionDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view found under R.id.tv_bottom.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the view found under R.id.tv_top.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * The two bold text views are accepted but not stored; only the root and two text views survive
   * in fields.
   */
  public PatternPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView open, @NonNull MediumBoldTextView cancel,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatternPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatternPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added, so bind gets the layout's own root. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.pattern_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatternPermissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_open;
      MediumBoldTextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      // The view stored as cancel is the one under R.id.dialog_title.
      MediumBoldTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed. A root of another type
      // throws ClassCastException there.
      return new PatternPermissionDialogBinding((LinearLayout) rootView, open, cancel, titleText,
          subtitleText);
    }
    // id names whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
