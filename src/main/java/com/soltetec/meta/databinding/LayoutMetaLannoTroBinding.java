/*
 * Inflates a layout resource and wraps its ConstraintLayout root in a typed holder that also
 * exposes a RecyclerView. Both inflate overloads end in bind, which looks up four child views by
 * id in a fixed order. bind builds the holder only once every lookup succeeds, and otherwise
 * throws an error naming the first id it could not find.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

public final class LayoutMetaLannoTroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewNews;

  public LayoutMetaLannoTroBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageStar, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView recyclerViewNews, @NonNull AppCompatTextView textLabel) {
    this.rootView = rootView;
    this.recyclerViewNews = recyclerViewNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMetaLannoTroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMetaLannoTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent and leaves
    // attaching to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_meta_optional_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMetaLannoTroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A break out of this labeled block skips the return and reaches the error path while id still
    // holds the failed lookup. For example, if both layoutTitle and textLabel are absent, the
    // message names layoutTitle because the checks run in order.
    missingId: {
      id = R.id.imageStar;
      AppCompatImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recyclerViewNews;
      RecyclerView recyclerViewNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNews == null) {
        break missingId;
      }

      id = R.id.textLabel;
      AppCompatTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound layout's root is not a ConstraintLayout.
      return new LayoutMetaLannoTroBinding((ConstraintLayout) rootView, imageStar, layoutTitle,
          recyclerViewNews, textLabel);
    }
    // getResourceName gives the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
