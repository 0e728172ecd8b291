/*
 * Binds the abnormal-state layout. inflate builds layout_abnormal_view and passes it to bind,
 * which requires the two MediumBoldTextView children metaAbnormalDescribe and metaAbnormalTitle
 * before it constructs the binding. Callers reach the views only through the ConstraintLayout root
 * returned by getRoot.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class LayoutAbnormalViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Performs no checks; bind has already confirmed that both text views exist.
   */
  public LayoutAbnormalViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumBoldTextView metaAbnormalDescribe,
      @NonNull MediumBoldTextView metaAbnormalTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbnormalViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAbnormalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; passing attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.layout_abnormal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbnormalViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception names the first missing view;
    // metaAbnormalDescribe is checked before metaAbnormalTitle.
    missingId: {
      id = R.id.metaAbnormalDescribe;
      MediumBoldTextView metaAbnormalDescribe = ViewBindings.findChildViewById(rootView, id);
      if (metaAbnormalDescribe == null) {
        break missingId;
      }

      id = R.id.metaAbnormalTitle;
      MediumBoldTextView metaAbnormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (metaAbnormalTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new LayoutAbnormalViewBinding((ConstraintLayout) rootView, metaAbnormalDescribe,
          metaAbnormalTitle);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
