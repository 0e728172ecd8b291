/*
 * Binds the live_pop_search_stock layout, whose root is a MaxHeightFrameLayout. inflate creates
 * the layout detached, optionally adds it to a parent, and passes the root to bind. bind requires
 * each listed child id to be present and throws, naming the first one missing. Otherwise it hands
 * the found views to the constructor, which fills the final fields, and getRoot returns the root.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.flowlayout.SingleLineFlowLayout;
import com.soltetec.widget.view.MaxHeightFrameLayout;

public final class LivePopSearchStockBinding implements ViewBinding {
  @NonNull
  public final MaxHeightFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clSearchList;

  @NonNull
  public final SingleLineFlowLayout flHistory;

  @NonNull
  public final Group gpHistory;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView tvHistoryEmpty;

  // The names MicroSearchPopupWindow uses, one per id; each is the same view as the field named beside it.
  /** id rvSearchList, same view as {@link #rvSearchList}. */
  @NonNull
  public final RecyclerView searchList;

  /** id ivDelete, same view as {@link #ivDelete}. */
  @NonNull
  public final ImageView deleteIcon;

  /** id flHistory, same view as {@link #flHistory}. */
  @NonNull
  public final SingleLineFlowLayout historyFlowLayout;

  public LivePopSearchStockBinding(@NonNull MaxHeightFrameLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clSearchList,
      @NonNull SingleLineFlowLayout flHistory, @NonNull Group gpHistory,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rvSearchList, @NonNull Space space,
      @NonNull TextView tvHistoryEmpty, @NonNull MediumBoldTextView tvHistoryTitle) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.clSearchList = clSearchList;
    this.flHistory = flHistory;
    this.gpHistory = gpHistory;
    this.ivDelete = ivDelete;
    this.rvSearchList = rvSearchList;
    this.tvHistoryEmpty = tvHistoryEmpty;
    // Set from the same parameters as the main fields, so no extra lookup is done and an alias
    // cannot hold a different object than its counterpart.
    this.searchList = rvSearchList;
    this.deleteIcon = ivDelete;
    this.historyFlowLayout = flHistory;
  }

  @Override
  @NonNull
  public MaxHeightFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePopSearchStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePopSearchStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root for bind; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_pop_search_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePopSearchStockBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Each lookup below must succeed before an instance is created, and the first absent id in the
    // order written is the one reported.
    missingId: {
      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.clSearchList;
      ConstraintLayout clSearchList = ViewBindings.findChildViewById(rootView, id);
      if (clSearchList == null) {
        break missingId;
      }

      id = R.id.flHistory;
      SingleLineFlowLayout flHistory = ViewBindings.findChildViewById(rootView, id);
      if (flHistory == null) {
        break missingId;
      }

      id = R.id.gpHistory;
      // A ConstraintLayout Group is a view in the hierarchy, so it is found by id like any other
      // child, and its absence also stops binding.
      Group gpHistory = ViewBindings.findChildViewById(rootView, id);
      if (gpHistory == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rvSearchList;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvHistoryEmpty;
      TextView tvHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      MediumBoldTextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      // The root is cast to MaxHeightFrameLayout only after every child has been found, so a root
      // of another type fails with ClassCastException only once the children check out.
      return new LivePopSearchStockBinding((MaxHeightFrameLayout) rootView, clHistory, clSearchList,
          flHistory, gpHistory, ivDelete, rvSearchList, space, tvHistoryEmpty, tvHistoryTitle);
    }
    // The name is read from the root's resources for the id that stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
