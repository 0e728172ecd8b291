/*
 * Inflates recent_explain_dialog and wraps its LinearLayout root. Both inflate overloads end in
 * bind, which requires one MediumBoldTextView under the tv_known id before it builds the binding.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class RecentExplainDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RecentExplainDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MediumBoldTextView tvExplain) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentExplainDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentExplainDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.recent_explain_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentExplainDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The single required view is found under tv_known, not an id matching the local name, so a
      // layout without tv_known is rejected.
      id = R.id.tv_known;
      MediumBoldTextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RecentExplainDialogBinding((LinearLayout) rootView, tvExplain);
    }
    // Reached only when tv_known is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
