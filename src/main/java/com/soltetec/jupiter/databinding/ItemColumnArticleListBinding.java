/*
 * Binds an article list row with two text views. bind looks up R.id.sub_value_view as tvColumn and
 * R.id.textTitle as tvLabel, stopping at the first one missing. The constructor also exposes each
 * view under a second field name, so callers can use either name.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemColumnArticleListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound to R.id.sub_value_view.
   */
  @NonNull
  public final FontTextView tvColumn;

  /**
   * Bound to R.id.textTitle.
   */
  @NonNull
  public final AppCompatTextView tvLabel;

  /** Same view as tvLabel. */
  @NonNull
  public final AppCompatTextView subtitleText;

  /** Same view as tvColumn. */
  @NonNull
  public final FontTextView titleText;

  public ItemColumnArticleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView tvColumn, @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.tvColumn = tvColumn;
    this.tvLabel = tvLabel;
    // This must stay after the assignment it reads, because the compiler rejects reading the final
    // field this.tvLabel before it is definitely assigned. Since both names hold one reference, a
    // change made through either name shows through the other.
    this.subtitleText = this.tvLabel;
    this.titleText = this.tvColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself comes back; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_column_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnArticleListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // For example, if sub_value_view exists but textTitle does not, id is R.id.textTitle at the
    // break and the message names it.
    missingId: {
      id = R.id.sub_value_view;
      FontTextView tvColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvColumn == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemColumnArticleListBinding((ConstraintLayout) rootView, tvColumn, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
