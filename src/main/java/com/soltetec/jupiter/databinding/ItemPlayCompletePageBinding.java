/*
 * Wraps the item_play_complete_page layout, whose single view is a PlayCompleteRecycleView serving
 * as the root. bind does no child lookup: it checks the view for null, casts it, and exposes the
 * same object as rootView, rvList and recycleView.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.module.quote.optional.fennero.widget.PlayCompleteRecycleView;

import java.util.Objects;

public final class ItemPlayCompletePageBinding implements ViewBinding {
  @NonNull
  public final PlayCompleteRecycleView rootView;

  @NonNull
  public final PlayCompleteRecycleView rvList;

  /** The same view as {@link #rvList}, under the name the pager adapter reads. */
  @NonNull
  public final PlayCompleteRecycleView recycleView;

  public ItemPlayCompletePageBinding(@NonNull PlayCompleteRecycleView rootView,
      @NonNull PlayCompleteRecycleView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.recycleView = rvList;
  }

  @Override
  @NonNull
  public PlayCompleteRecycleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayCompletePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the inflated view is added to it by hand.
   */
  @NonNull
  public static ItemPlayCompletePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_play_complete_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayCompletePageBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The root itself is the list, so a different root type throws ClassCastException.
    PlayCompleteRecycleView rvList = (PlayCompleteRecycleView) rootView;

    return new ItemPlayCompletePageBinding(rvList, rvList);
  }
}
