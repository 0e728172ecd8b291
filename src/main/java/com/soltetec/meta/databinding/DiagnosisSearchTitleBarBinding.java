/*
 * Binds the search title bar layout, whose root is a LinearLayout rather than a ConstraintLayout.
 * It holds a search EditText, a close-input icon and a cancel text. inflate builds
 * diagnosis_search_title_bar and hands the root to bind. bind finds the three views in that order
 * and throws a NullPointerException naming the first id it cannot find. A returned binding exposes
 * all three views and the root.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class DiagnosisSearchTitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearchHistory;

  @NonNull
  public final AppCompatImageView ivCloseInput;

  @NonNull
  public final MediumBoldTextView tvCancelSearch;

  /**
   * Every view passed here is stored, so callers can reach the input, the close icon and the
   * cancel text directly.
   */
  public DiagnosisSearchTitleBarBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchHistory, @NonNull AppCompatImageView ivCloseInput,
      @NonNull MediumBoldTextView tvCancelSearch) {
    this.rootView = rootView;
    this.etSearchHistory = etSearchHistory;
    this.ivCloseInput = ivCloseInput;
    this.tvCancelSearch = tvCancelSearch;
  }

  /**
   * Returns the LinearLayout type, which narrows the View return type of the interface method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiagnosisSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiagnosisSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; the root is added with addView when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.diagnosis_search_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiagnosisSearchTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // The search field is looked up first, so a layout missing both it and the cancel text reports
    // et_search_history in the exception.
    missingId: {
      id = R.id.et_search_history;
      EditText etSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (etSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_close_input;
      AppCompatImageView ivCloseInput = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseInput == null) {
        break missingId;
      }

      // The cancel label must be a MediumBoldTextView or a subtype; findChildViewById returns the
      // view under the declared type.
      id = R.id.tv_cancel_search;
      MediumBoldTextView tvCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top view has another type throws
      // ClassCastException here.
      return new DiagnosisSearchTitleBarBinding((LinearLayout) rootView, etSearchHistory,
          ivCloseInput, tvCancelSearch);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
