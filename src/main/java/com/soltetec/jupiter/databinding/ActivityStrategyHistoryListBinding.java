/*
 * Holds the views of activity_strategy_history_list under a LinearLayout root. inflate builds the
 * tree and hands its root to bind. bind finds the five required children by id, throws on the
 * first absent one, and stores them in final fields that getRoot and the page then read.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.nortevio.appframework.widget.TitleBar;
import com.soltetec.jupiter.R;
import com.soltetec.newstar.module.special.historylist.HistoryResultLabelView;

/**
 * Binds activity_strategy_history_list: title bar, day-window buttons, the column label row and the result list.
 */
public final class ActivityStrategyHistoryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Bound from history_list_button rather than an id that matches the field name, so that is the
   * id to look for when the layout changes.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed as the module's HistoryResultLabelView, so result_label must be that class in the layout
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final HistoryResultLabelView resultLabel;

  @NonNull
  public final ProgressContent progressContent;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityStrategyHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull RadioGroup radioGroup,
      @NonNull HistoryResultLabelView resultLabel, @NonNull ProgressContent progressContent,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.radioGroup = radioGroup;
    this.resultLabel = resultLabel;
    this.progressContent = progressContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategyHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, which bind needs; any attaching
    // happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_strategy_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyHistoryListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.history_list_button;
      // id is set before each lookup, so after a break it still names the view that was not found.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.result_label;
      HistoryResultLabelView resultLabel = ViewBindings.findChildViewById(rootView, id);
      if (resultLabel == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ProgressContent progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root has to be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new ActivityStrategyHistoryListBinding((LinearLayout) rootView, titleBar, radioGroup, resultLabel, progressContent, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If history_list_button is absent, the title bar check passes, the break leaves id at
    // R.id.history_list_button, and the message ends with package:id/history_list_button, not
    // radio_group.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
