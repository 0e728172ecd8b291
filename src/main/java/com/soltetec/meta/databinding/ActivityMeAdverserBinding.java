/*
 * Gives typed access to the views of the activity_me_adverser layout, built either from a fresh
 * inflate or from an existing tree through bind. bind looks up three children in order and builds
 * the instance only if all three exist. Otherwise it throws a NullPointerException naming the
 * first one missing.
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
import com.belromex.view.text.MediumBoldTextView;

public final class ActivityMeAdverserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Assigned from the tv_adverser_phone lookup in bind, so a constructed binding always holds a
   * real view here.
   */
  @NonNull
  public final TextView tvAdverserPhone;

  public ActivityMeAdverserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAdverserPhone, @NonNull MediumBoldTextView tvOk,
      @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvAdverserPhone = tvAdverserPhone;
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
    // When attachToParent is true the parent must be non-null; a null parent with true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_me_adverser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeAdverserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_adverser_phone;
      TextView tvAdverserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAdverserPhone == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      // findChildViewById is generic, so assigning its result to MediumBoldTextView adds a cast: a
      // view with this id but of another class throws ClassCastException instead of taking the
      // missing-view branch.
      MediumBoldTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root itself must be a ConstraintLayout or
      // the cast throws.
      return new ActivityMeAdverserBinding((ConstraintLayout) rootView, tvAdverserPhone, tvOk,
          tvTitle);
    }
    // The full resource name, such as "com.soltetec.meta:id/tv_ok", names the exact layout entry in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
