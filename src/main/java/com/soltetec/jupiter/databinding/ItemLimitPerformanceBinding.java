/*
 * Binds the item_limit_performance layout to typed fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind casts the root to ConstraintLayout and then requires
 * three children. If one is absent, bind throws a NullPointerException that names it, so a
 * returned binding never holds a null view. Each of the two text views is exposed under two field
 * names.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemLimitPerformanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontTextView firstText;

  @NonNull
  public final TextView secondText;

  /** The same views under the names MarketLimitUpAdapter reads: the count text (id tvPlateCount)
   *  and the name text (id tvPlateName). */
  @NonNull
  public final FontTextView tvPlate;

  @NonNull
  public final TextView tvDesc;

  public ItemLimitPerformanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull LinearLayout scrollView,
      @NonNull FontTextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.tvPlate = firstText;
    this.tvDesc = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so the returned View is the layout root and not
    // parent. parent still supplies the root's layout params. Attaching is done by addView
    // instead, which throws a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_limit_performance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitPerformanceBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a ConstraintLayout fails with
    // ClassCastException, not with a missing-view error.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // On leaving the block, id holds the id of the child view that was not found.
    int id;
    // The lookups run in this order and the first missing one is reported. For example, if both
    // tvPlateCount and tvPlateName are absent, the message names tvPlateCount.
    missingId: {
      id = R.id.llCount;
      LinearLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvPlateCount;
      FontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tvPlateName;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ItemLimitPerformanceBinding((ConstraintLayout) rootView, root, scrollView,
          firstText, secondText);
    }
    // getResourceName returns the package:type/entry form, so a missing llCount gives a message
    // ending in id/llCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
