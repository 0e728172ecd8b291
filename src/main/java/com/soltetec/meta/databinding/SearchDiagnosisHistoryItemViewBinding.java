/*
 * Wraps a layout whose root is itself the history text view, giving callers typed access to it
 * through getRoot. Both inflate overloads end in bind. Here bind only casts the root, so it needs
 * no child lookups and has no missing-view failure.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.soltetec.meta.R;

import java.util.Objects;

public final class SearchDiagnosisHistoryItemViewBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public SearchDiagnosisHistoryItemViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textHistory) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDiagnosisHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDiagnosisHistoryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params, and attaching is
    // a separate step; with attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_diagnosis_history_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDiagnosisHistoryItemViewBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the given view is not an AppCompatTextView; the same
    // object then fills both constructor arguments.
    AppCompatTextView textHistory = (AppCompatTextView) rootView;

    return new SearchDiagnosisHistoryItemViewBinding(textHistory, textHistory);
  }
}
