/*
 * Binds the history panel layout. inflate builds the view tree detached, optionally adds it to the
 * parent, and hands the root to bind. bind looks up four required children by ID and then builds
 * the binding. The root must be a ConstraintLayout and every child must be present, or bind
 * throws. The binding exposes the description, the delete icon and the history list as fields.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.belromex.view.text.MediumBoldTextView;

public final class SearchDiagnosisHistoryViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView homeDescription;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RecyclerView rvHistory;

  public SearchDiagnosisHistoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeDescription, @NonNull AppCompatImageView ivDelete,
      @NonNull RecyclerView rvHistory, @NonNull MediumBoldTextView tvTitle) {
    this.rootView = rootView;
    this.homeDescription = homeDescription;
    this.ivDelete = ivDelete;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDiagnosisHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDiagnosisHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_diagnosis_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDiagnosisHistoryViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the child that was not found. That ID is then turned into a resource name for the error
    // message.
    int id;
    // Children are checked in a fixed order and the first missing one ends the block. For example,
    // if ivDelete is absent, the block exits at that check and rvHistory and tvTitle are never
    // searched.
    missingId: {
      id = R.id.homeDescription;
      TextView homeDescription = ViewBindings.findChildViewById(rootView, id);
      if (homeDescription == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded; the cast throws
      // ClassCastException if the root is some other view type.
      return new SearchDiagnosisHistoryViewBinding((ConstraintLayout) rootView, homeDescription,
          ivDelete, rvHistory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
