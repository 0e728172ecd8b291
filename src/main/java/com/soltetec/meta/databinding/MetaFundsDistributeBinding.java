/*
 * Inflates the meta_funds_distribute layout, whose root must be a ConstraintLayout, and exposes
 * six of its text views as typed final fields. Either inflate overload produces a detached or
 * attached root and passes it to bind. bind resolves each child by id in declaration order and
 * builds the binding only when all are present; otherwise it throws with the name of the first
 * absent id.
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
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class MetaFundsDistributeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView mainInput;

  @NonNull
  public final TextView mainInputPure;

  @NonNull
  public final FontTextView mainInputPureValue;

  @NonNull
  public final FontTextView mainInputValue;

  @NonNull
  public final TextView mainOut;

  @NonNull
  public final FontTextView mainOutValue;

  public MetaFundsDistributeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainInput, @NonNull TextView mainInputPure,
      @NonNull FontTextView mainInputPureValue, @NonNull FontTextView mainInputValue,
      @NonNull TextView mainOut, @NonNull FontTextView mainOutValue) {
    this.rootView = rootView;
    this.mainInput = mainInput;
    this.mainInputPure = mainInputPure;
    this.mainInputPureValue = mainInputPureValue;
    this.mainInputValue = mainInputValue;
    this.mainOut = mainOut;
    this.mainOutValue = mainOutValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFundsDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFundsDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root rather than parent; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.meta_funds_distribute, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFundsDistributeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    // Each lookup writes id before searching, so a break leaves id naming the view that was not
    // found; e.g. if mainOut is missing, the first four lookups succeed and id equals
    // R.id.mainOut.
    missingId: {
      id = R.id.mainInput;
      TextView mainInput = ViewBindings.findChildViewById(rootView, id);
      if (mainInput == null) {
        break missingId;
      }

      id = R.id.mainInputPure;
      TextView mainInputPure = ViewBindings.findChildViewById(rootView, id);
      if (mainInputPure == null) {
        break missingId;
      }

      id = R.id.mainInputPureValue;
      FontTextView mainInputPureValue = ViewBindings.findChildViewById(rootView, id);
      if (mainInputPureValue == null) {
        break missingId;
      }

      id = R.id.mainInputValue;
      FontTextView mainInputValue = ViewBindings.findChildViewById(rootView, id);
      if (mainInputValue == null) {
        break missingId;
      }

      id = R.id.mainOut;
      TextView mainOut = ViewBindings.findChildViewById(rootView, id);
      if (mainOut == null) {
        break missingId;
      }

      id = R.id.mainOutValue;
      FontTextView mainOutValue = ViewBindings.findChildViewById(rootView, id);
      if (mainOutValue == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MetaFundsDistributeBinding((ConstraintLayout) rootView, mainInput, mainInputPure,
          mainInputPureValue, mainInputValue, mainOut, mainOutValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
