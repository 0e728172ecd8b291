/*
 * Inflates or wraps the item_money_influence layout and keeps typed references to its LinearLayout
 * root and four text views: date, down number, sentiment and up number. Both inflate overloads end
 * in bind, which looks up each child by ID and builds the binding only when every one is found.
 * Otherwise it throws a NullPointerException carrying the missing ID's resource name.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

/**
 * A view binding for the layout R.layout.item_money_influence.
 */
public final class ItemMoneyInfluenceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FontTextView dateTime;

  @NonNull
  public final FontTextView downNumber;

  @NonNull
  public final MediumBoldTextView sentiment;

  @NonNull
  public final FontTextView upNumber;

  public ItemMoneyInfluenceBinding(@NonNull LinearLayout root, @NonNull FontTextView dateTime,
      @NonNull FontTextView downNumber, @NonNull MediumBoldTextView sentiment,
      @NonNull FontTextView upNumber) {
    this.root = root;
    this.dateTime = dateTime;
    this.downNumber = downNumber;
    this.sentiment = sentiment;
    this.upNumber = upNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMoneyInfluenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyInfluenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by addView below, so
    // passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_money_influence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyInfluenceBinding bind(@NonNull View rootView) {
    // Each id is assigned before its lookup, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.tvDateTime;
      FontTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.tvDownNumber;
      FontTextView downNumber = ViewBindings.findChildViewById(rootView, id);
      if (downNumber == null) {
        break missingId;
      }

      id = R.id.tvSentiment;
      MediumBoldTextView sentiment = ViewBindings.findChildViewById(rootView, id);
      if (sentiment == null) {
        break missingId;
      }

      id = R.id.tvUpNumber;
      FontTextView upNumber = ViewBindings.findChildViewById(rootView, id);
      if (upNumber == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMoneyInfluenceBinding((LinearLayout) rootView, dateTime, downNumber,
          sentiment, upNumber);
    }
    // Lookups run in a fixed order, so with both tvDateTime and tvUpNumber absent the message
    // names tvDateTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
