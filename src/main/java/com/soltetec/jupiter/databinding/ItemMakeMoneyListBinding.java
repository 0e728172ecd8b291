/*
 * Inflates the item_make_money_list layout and checks that four FontTextView children exist under
 * its LinearLayout root, under the ids tvCount, tvDay, tv_month and tv_week. Both inflate
 * overloads end in bind, which does the checking and builds the object. bind can also be called
 * directly on a view inflated elsewhere. Of all these views, only the root is kept, and getRoot
 * returns it.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ItemMakeMoneyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemMakeMoneyListBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvDay,
      @NonNull FontTextView tvMakeMoney, @NonNull FontTextView tvMonth,
      @NonNull FontTextView tvWeek) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeMoneyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeMoneyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater only uses parent to build layout params
    // and never attaches here. When attachToParent is true, parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_make_money_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeMoneyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvCount;
      FontTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDay;
      FontTextView tvMakeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeMoney == null) {
        break missingId;
      }

      id = R.id.tv_month;
      FontTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      FontTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ItemMakeMoneyListBinding((LinearLayout) rootView, tvDay, tvMakeMoney, tvMonth,
          tvWeek);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, if tvCount is found but tvDay is not, the message names tvDay's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
