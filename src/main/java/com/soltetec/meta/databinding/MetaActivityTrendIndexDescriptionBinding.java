/*
 * Gathers the views of the meta_activity_trend_index_description layout into typed, final
 * references, with a nested MetaTitleBarViewBinding for the title bar. The inflate methods inflate
 * that layout and pass its root to bind, which looks up four child ids in order and throws on the
 * first one missing. getRoot returns the root as a ConstraintLayout.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.widget.StatusBarView;
import com.soltetec.meta.R;

public final class MetaActivityTrendIndexDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MetaTitleBarViewBinding titleBar;

  @NonNull
  public final AppCompatTextView tvStatement;

  public MetaActivityTrendIndexDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull StatusBarView statusBarView,
      @NonNull MetaTitleBarViewBinding titleBar, @NonNull AppCompatTextView tvStatement) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvStatement = tvStatement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MetaActivityTrendIndexDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaActivityTrendIndexDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives parent-based layout params while returning the
    // layout's own root, which bind needs; attaching is done separately under attachToParent.
    View root = inflater.inflate(R.layout.meta_activity_trend_index_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaActivityTrendIndexDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // statusBarView is required: bind fails if the layout lacks it.
      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before tvStatement is looked up, so any exception it throws surfaces
      // ahead of a missing tvStatement.
      MetaTitleBarViewBinding titleBarBinding = MetaTitleBarViewBinding.bind(titleBar);

      id = R.id.tvStatement;
      AppCompatTextView tvStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvStatement == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a missing view is reported before a
      // root that is not a ConstraintLayout would throw ClassCastException.
      return new MetaActivityTrendIndexDescriptionBinding((ConstraintLayout) rootView, rvList,
          statusBarView, titleBarBinding, tvStatement);
    }
    // Example: if rvList and statusBarView are found but titleBar is not, id is R.id.titleBar and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
