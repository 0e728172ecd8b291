/*
 * Connects the view_diagnosis_record layout to Java code. inflate builds the view tree from the
 * layout resource and passes it to bind, which checks that seven required child views exist before
 * it creates the binding. The lookups run in a fixed order and stop at the first missing id, and
 * that id's resource name goes into a NullPointerException message. Only the root ConstraintLayout
 * is kept as a field, reachable through getRoot.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * Root view: androidx.constraintlayout.widget.ConstraintLayout
 */
public final class ViewDiagnosisRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewDiagnosisRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoRecord, @NonNull ImageView ivDetail,
      @NonNull RecyclerView rvRecord, @NonNull MediumBoldTextView title,
      @NonNull AppCompatTextView tvGoDiagnosis, @NonNull AppCompatTextView tvNoLogin,
      @NonNull AppCompatTextView tvNoRecord) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, then attaches by
    // hand below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_diagnosis_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiagnosisRecordBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing child view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id,
    // which skips the constructor and reaches the throw. For example, if tvGoDiagnosis is missing,
    // the first four lookups succeed and the message names tvGoDiagnosis.
    missingId: {
      id = R.id.clNoRecord;
      ConstraintLayout clNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (clNoRecord == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.title;
      MediumBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvGoDiagnosis;
      AppCompatTextView tvGoDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvNoLogin;
      AppCompatTextView tvNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLogin == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      AppCompatTextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewDiagnosisRecordBinding((ConstraintLayout) rootView, clNoRecord, ivDetail,
          rvRecord, title, tvGoDiagnosis, tvNoLogin, tvNoRecord);
    }
    // Reached only through a break, so id is always the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
