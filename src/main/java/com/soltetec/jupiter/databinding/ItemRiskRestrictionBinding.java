/*
 * Inflates the item_risk_restriction layout, whose root is itself a NewHorizontalScrollView, and
 * checks that four FontTextViews exist beneath it. inflate creates the tree and passes its root to
 * bind. bind casts the root first, then looks up each text view in order, throwing with the first
 * missing id's resource name. Callers reach the tree only through rootView and getRoot.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

public final class ItemRiskRestrictionBinding implements ViewBinding {
  /**
   * The same object as the scrollView argument, because bind passes the one cast root for both.
   */
  @NonNull
  public final NewHorizontalScrollView rootView;

  public ItemRiskRestrictionBinding(@NonNull NewHorizontalScrollView rootView,
      @NonNull NewHorizontalScrollView scrollView, @NonNull FontTextView tvCount,
      @NonNull FontTextView tvValue, @NonNull FontTextView tvTime, @NonNull FontTextView tvType) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NewHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRiskRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiskRestrictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not parent, and bind searches
    // the right tree.
    View root = inflater.inflate(R.layout.item_risk_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiskRestrictionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root of the wrong type throws
      // ClassCastException at once. That path never reaches the error block, which is why id does
      // not need a value yet.
      NewHorizontalScrollView scrollView = (NewHorizontalScrollView) rootView;

      // Each id is set before its search, so a break reports exactly the text view that was
      // missing. tvValue is resolved from R.id.tv_second_value.
      id = R.id.tv_count;
      FontTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_second_value;
      FontTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      FontTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside scrollView. Both refer to the same
      // view.
      return new ItemRiskRestrictionBinding((NewHorizontalScrollView) rootView, scrollView, tvCount,
          tvValue, tvTime, tvType);
    }
    // getResourceName turns the failed id into its resource name, and the NullPointerException
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
