/*
 * Binds the view_limit_up layout: a LinearLayoutCompat root holding three FontTextView children
 * found by id. The constructor stores those three views and then publishes each again under other
 * field names, so different callers write to the same view by different names. bind looks up the
 * first, second and third views in that order and throws with the resource name of the first one
 * missing.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class ViewLimitUpBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Looked up as first_text_4; also reachable as flatCountText and down.
   */
  @NonNull
  public final FontTextView firstText;

  /**
   * Looked up as second_text_5; also reachable as downCountText and blast.
   */
  @NonNull
  public final FontTextView secondText;

  /**
   * Looked up as third_text_8; also reachable as upCountText and up.
   */
  @NonNull
  public final FontTextView thirdText;

  /*
   * The names JalveVanActivity reads, the same views as above: up the rise at the left, and the
   * fall it writes under flatCountText at the right (green), the flat count in the middle.
   */
  @NonNull
  public final FontTextView downCountText;

  @NonNull
  public final FontTextView flatCountText;

  @NonNull
  public final FontTextView upCountText;

  /** MarketSummaryView's names for the fall and rise counts (the same views). */
  @NonNull
  public final FontTextView down;

  @NonNull
  public final FontTextView up;

  /** MarketSummaryView's third count: the one view of the three its up/down names leave (the same view). */
  @NonNull
  public final FontTextView blast;

  public ViewLimitUpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FontTextView firstText, @NonNull FontTextView secondText,
      @NonNull FontTextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    // Only aliases from here on. Writing through any name changes the one shared view, so for
    // example down and flatCountText always show the same text.
    this.downCountText = secondText;
    this.flatCountText = firstText;
    this.upCountText = thirdText;
    this.down = firstText;
    this.up = thirdText;
    this.blast = secondText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLimitUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLimitUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_limit_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLimitUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_text_4;
      FontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text_5;
      FontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // All three lookups must succeed before the binding is built; a break from any one skips the
      // constructor.
      id = R.id.third_text_8;
      FontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new ViewLimitUpBinding((LinearLayoutCompat) rootView, firstText, secondText,
          thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
