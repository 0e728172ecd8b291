/*
 * Binds the adverser dialog-style layout to typed view references. inflate builds the tree from
 * the layout resource, may attach it to a parent, and calls bind. bind checks four children by id
 * in a fixed order and throws a NullPointerException naming the first that is missing. The
 * resulting fields give a divider, a phone text view and two bold text views for the OK button and
 * title.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.user.R;
import com.belromex.view.text.MediumBoldTextView;

public final class ActivityMeAdverserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under the divider id satisfies the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvAdverserPhone;

  @NonNull
  public final MediumBoldTextView tvOk;

  @NonNull
  public final MediumBoldTextView tvTitle;

  public ActivityMeAdverserBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView tvAdverserPhone, @NonNull MediumBoldTextView tvOk,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvAdverserPhone = tvAdverserPhone;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeAdverserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeAdverserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only determines layout params. A true attachToParent adds the root
    // by hand and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_me_adverser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAdverserBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The first missing id in this sequence is the one reported. For example, a layout lacking
      // both tv_ok and tv_title reports tv_ok.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_adverser_phone;
      TextView tvAdverserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAdverserPhone == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      MediumBoldTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // This MediumBoldTextView comes from com.belromex, not com.soltetec.newstar; the views under tv_ok
      // and tv_title must be that type.
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMeAdverserBinding((ConstraintLayout) rootView, divider, tvAdverserPhone,
          tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
