/*
 * Wraps the activity_meta_feed_back layout. inflate builds the view tree and hands it to bind.
 * bind looks up six required child views in a fixed order and fails on the first one missing. The
 * binding exposes the root plus the text input, close icon, list and submit text as final fields;
 * getRoot returns the ConstraintLayout root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class ActivityMetaFeedBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MediumBoldTextView tvSubmit;

  /**
   * Keeps the root and four of the views. tvDesc and tvTitle must exist for bind to succeed, but
   * they are not kept as fields.
   */
  public ActivityMetaFeedBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvList, @NonNull MediumBoldTextView tvDesc,
      @NonNull MediumBoldTextView tvSubmit, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetaFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetaFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate step, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_meta_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetaFeedBackBinding bind(@NonNull View rootView) {
    // On a break, id still holds the id of the view whose lookup returned null. The error message
    // below depends on this.
    int id;
    missingId: {
      id = R.id.etContent;
      // Each lookup returns null when rootView has no descendant with that id. The view must also
      // be of the declared type, or the assignment fails with ClassCastException.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MediumBoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      MediumBoldTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityMetaFeedBackBinding((ConstraintLayout) rootView, etContent, ivClose,
          rvList, tvDesc, tvSubmit, tvTitle);
    }
    // Example: if etContent, ivClose and rvList are found but tvDesc is not, id equals
    // R.id.tvDesc, and the exception message names tvDesc's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
