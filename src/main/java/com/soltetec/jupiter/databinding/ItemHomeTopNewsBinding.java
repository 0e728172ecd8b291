/*
 * Inflates or binds a home news row rooted in a ConstraintLayout holding a divider view and a
 * title text. bind() casts the root first and then requires both children. It returns a binding
 * that exposes the root, divider and title, or throws naming the first child it could not find.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.igexin.hwp.R;

public final class ItemHomeTopNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the divider id; it may be any View type.
   */
  @NonNull
  public final View divider;

  /**
   * Found under the tvTitle id and must be a TextView.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * bind() passes the same ConstraintLayout as both rootView and constraintLayout.
   */
  public ItemHomeTopNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.item_home_top_news, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopNewsBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before missing children are checked.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
    // id keeps the last looked-up id so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null; id then holds the divider id or the title id, whichever was
    // found missing first.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.soltetec.common.data.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeTopNewsBinding(constraintLayout, constraintLayout, divider, tvTitle);
    }
    // Resolves the missing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
