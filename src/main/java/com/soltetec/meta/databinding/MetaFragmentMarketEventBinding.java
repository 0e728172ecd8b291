/*
 * Wraps the meta_fragment_market_event layout, a ConstraintLayout root holding one
 * TodayInHistoryCardView. The inflate methods produce the tree and hand it to bind, which either
 * returns the binding or throws with the missing view's resource name.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.meta.view.TodayInHistoryCardView;

public final class MetaFragmentMarketEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TodayInHistoryCardView todayInHistoryCardView;

  public MetaFragmentMarketEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TodayInHistoryCardView todayInHistoryCardView) {
    this.rootView = rootView;
    this.todayInHistoryCardView = todayInHistoryCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaFragmentMarketEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaFragmentMarketEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.meta_fragment_market_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaFragmentMarketEventBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block still routes a miss to the shared throw, where id
    // names the card view's resource.
    missingId: {
      id = R.id.todayInHistoryCardView;
      TodayInHistoryCardView todayInHistoryCardView = ViewBindings.findChildViewById(rootView, id);
      if (todayInHistoryCardView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type fails with a ClassCastException
      // even though the card view was found.
      return new MetaFragmentMarketEventBinding((ConstraintLayout) rootView, todayInHistoryCardView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
