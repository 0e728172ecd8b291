/*
 * Holds typed references to the views of the activity_diagnosis_search layout so callers skip
 * repeated lookups. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by id, wraps the search title bar child in its own nested binding, and passes
 * everything to the constructor. A lookup that returns null ends the search at once and becomes a
 * NullPointerException naming that id, so a binding is either fully built or not made at all.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.meta.R;
import com.soltetec.widgetmeta.stockkeyboard.CustomKeyBoardView;
import com.soltetec.widget.stockkeyboard.DordaLioRootRelativeLayout;

public final class ActivityDiagnosisSearchBinding implements ViewBinding {
  @NonNull
  public final DordaLioRootRelativeLayout rootView;

  @NonNull
  public final CustomKeyBoardView cbKeyboard;

  @NonNull
  public final ProgressContent progressContentRecord;

  @NonNull
  public final ProgressContent progressContentWord;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final DordaLioRootRelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final RecyclerView rvSearchWord;

  @NonNull
  public final DiagnosisSearchTitleBarBinding searchTitleBar;

  @NonNull
  public final TextView tvNoSearchHistory;

  public ActivityDiagnosisSearchBinding(@NonNull DordaLioRootRelativeLayout rootView,
      @NonNull CustomKeyBoardView cbKeyboard, @NonNull ProgressContent progressContentRecord,
      @NonNull ProgressContent progressContentWord,
      @NonNull DordaLioRootRelativeLayout rootLayout, @NonNull RecyclerView rvRecord,
      @NonNull RecyclerView rvSearchHistory, @NonNull RecyclerView rvSearchWord,
      @NonNull DiagnosisSearchTitleBarBinding searchTitleBar,
      @NonNull TextView tvNoSearchHistory) {
    this.rootView = rootView;
    this.cbKeyboard = cbKeyboard;
    this.progressContentRecord = progressContentRecord;
    this.progressContentWord = progressContentWord;
    this.rootLayout = rootLayout;
    this.rvRecord = rvRecord;
    this.rvSearchHistory = rvSearchHistory;
    this.rvSearchWord = rvSearchWord;
    this.searchTitleBar = searchTitleBar;
    this.tvNoSearchHistory = tvNoSearchHistory;
  }

  @Override
  @NonNull
  public DordaLioRootRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosisSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosisSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means bind always receives the inflated layout root, while a non-null parent
    // still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_diagnosis_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosisSearchBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the resource that was
    // not found. For example, if rv_record is absent, id equals R.id.rv_record when control
    // reaches the throw below.
    missingId: {
      id = R.id.cbKeyboard;
      CustomKeyBoardView cbKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (cbKeyboard == null) {
        break missingId;
      }

      id = R.id.progress_content_record;
      ProgressContent progressContentRecord = ViewBindings.findChildViewById(rootView, id);
      if (progressContentRecord == null) {
        break missingId;
      }

      id = R.id.progress_content_word;
      ProgressContent progressContentWord = ViewBindings.findChildViewById(rootView, id);
      if (progressContentWord == null) {
        break missingId;
      }

      // The root must itself be a DordaLioRootRelativeLayout; any other root type fails here with
      // a ClassCastException rather than the missing-id error.
      DordaLioRootRelativeLayout rootLayout = (DordaLioRootRelativeLayout) rootView;

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.rv_search_history;
      RecyclerView rvSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHistory == null) {
        break missingId;
      }

      id = R.id.rv_search_word;
      RecyclerView rvSearchWord = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchWord == null) {
        break missingId;
      }

      id = R.id.search_title_bar;
      View searchTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleBar == null) {
        break missingId;
      }
      // The title bar view is converted to its nested binding before the last lookup, so that
      // binding is built even if tv_no_search_history then turns out to be absent.
      DiagnosisSearchTitleBarBinding searchTitleBinding = DiagnosisSearchTitleBarBinding.bind(searchTitleBar);

      id = R.id.tv_no_search_history;
      TextView tvNoSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchHistory == null) {
        break missingId;
      }

      return new ActivityDiagnosisSearchBinding((DordaLioRootRelativeLayout) rootView, cbKeyboard,
          progressContentRecord, progressContentWord, rootLayout, rvRecord, rvSearchHistory,
          rvSearchWord, searchTitleBinding, tvNoSearchHistory);
    }
    // Runs only after a failed lookup and turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
