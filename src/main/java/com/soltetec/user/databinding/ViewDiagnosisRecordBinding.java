/*
 * Wraps the view_diagnosis_record layout, a ConstraintLayout root holding a title bar, a record
 * list and several empty-state and prompt views. inflate creates the layout and passes its root to
 * bind, which looks up nine child IDs in a fixed order and passes all of them to the constructor.
 * The binding exposes the root, llTitle, rvRecord and tvGoDiagnosis as fields. Any child missing
 * from the layout makes bind throw with that child's resource name, so a layout edit that drops or
 * renames one of these IDs fails at bind time rather than later.
 */
package com.soltetec.user.databinding;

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

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.user.R;
import com.soltetec.user.ui.history.NewsIconView;

public final class ViewDiagnosisRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final AppCompatTextView tvGoDiagnosis;

  public ViewDiagnosisRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoRecord, @NonNull ImageView ivDetail,
      @NonNull ConstraintLayout llTitle, @NonNull RecyclerView rvRecord,
      @NonNull MediumBoldTextView title, @NonNull AppCompatTextView tvGoDiagnosis,
      @NonNull NewsIconView tvNewsCount, @NonNull AppCompatTextView tvNoLogin,
      @NonNull AppCompatTextView tvNoRecord) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvRecord = rvRecord;
    this.tvGoDiagnosis = tvGoDiagnosis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching stays under
    // attachToParent's control; passing true with a null parent throws a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.view_diagnosis_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiagnosisRecordBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Nine children are checked in this order, and the first absent one ends the search; with
      // both clNoRecord and tvNoRecord missing, only clNoRecord is reported.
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

      id = R.id.llTitle;
      // llTitle is a ConstraintLayout nested inside the root, found by its own ID; it is a
      // different view from rootView.
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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

      // tvNewsCount is typed NewsIconView, so the view under this ID must be that class or a
      // subclass; the generic return of findChildViewById is cast on assignment and throws
      // ClassCastException otherwise.
      id = R.id.tvNewsCount;
      NewsIconView tvNewsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsCount == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ViewDiagnosisRecordBinding((ConstraintLayout) rootView, clNoRecord, ivDetail,
          llTitle, rvRecord, title, tvGoDiagnosis, tvNewsCount, tvNoLogin, tvNoRecord);
    }
    // id was last set by the failed lookup, so the message names exactly that view, for example
    // tvNoLogin when the first eight were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
