/*
 * Binds a search result row. inflate builds the row detached, optionally attaches it, and passes
 * the root to bind. bind checks that five children exist before wrapping the root. Only the root
 * ConstraintLayout is held, so callers reach the children through getRoot. bind still fails fast
 * when any of the five is absent.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.belromex.view.text.MediumBoldTextView;

public final class SearchDiagnosisResultItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SearchDiagnosisResultItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRank, @NonNull AppCompatImageView tvDiagnosis,
      @NonNull FontTextView tvPercent, @NonNull MediumBoldTextView tvStockName,
      @NonNull FontTextView tvSymbol) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDiagnosisResultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDiagnosisResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent's LayoutParams be generated for the root
    // without adding it, so the row can be bound before it is placed. Attachment, when requested,
    // is a separate addView.
    View root = inflater.inflate(R.layout.search_diagnosis_result_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDiagnosisResultItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order: iv_rank, tv_diagnosis, tvPercent, tvStockName, tvSymbol. Each assigns
    // id before searching, so the first null leaves id naming that view. For example, a layout
    // lacking tvSymbol fails with that resource name after the other four succeed.
    missingId: {
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis;
      AppCompatImageView tvDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (tvDiagnosis == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      FontTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      MediumBoldTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      FontTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new SearchDiagnosisResultItemViewBinding((ConstraintLayout) rootView, ivRank,
          tvDiagnosis, tvPercent, tvStockName, tvSymbol);
    }
    // getResourceName turns the integer ID back into its resource name for the message, and throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
