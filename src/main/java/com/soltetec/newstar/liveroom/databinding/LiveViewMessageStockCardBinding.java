/*
 * Binds the live_view_message_stock_card layout, exposing the tvStockName, tvCode, tvPrice, tvPct
 * and tvScore text views and the rlClose area. bind treats the root LinearLayoutCompat itself as
 * the container, so rootView, container and llRoot all end up as one object. It then checks six
 * child views in order before building the binding. Callers can use any of those three fields
 * interchangeably to reach the card root.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.liveroom.R;

public final class LiveViewMessageStockCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final FontTextView tvCode;

  @NonNull
  public final FontTextView tvPct;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvScore;

  @NonNull
  public final MediumBoldTextView tvStockName;

  /** Same view as container (id name the code uses). */
  @NonNull
  public final LinearLayoutCompat llRoot;

  /**
   * The constructor does not check that container is rootView. bind passes the same object for
   * both, but a direct caller could pass different views, and llRoot always follows whatever
   * container receives.
   */
  public LiveViewMessageStockCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull RelativeLayout rlClose,
      @NonNull FontTextView tvCode, @NonNull FontTextView tvPct, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvScore, @NonNull MediumBoldTextView tvStockName) {
    this.rootView = rootView;
    this.container = container;
    this.rlClose = rlClose;
    this.tvCode = tvCode;
    this.tvPct = tvPct;
    this.tvPrice = tvPrice;
    this.tvScore = tvScore;
    this.tvStockName = tvStockName;
    this.llRoot = this.container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewMessageStockCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewMessageStockCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done once, below, when requested.
    View root = inflater.inflate(R.layout.live_view_message_stock_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewMessageStockCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // container needs no lookup because it is the root cast to LinearLayoutCompat. It is set
      // before any id, and a root of another type throws ClassCastException before the first find.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // The six lookups run in this order. For example, with rlClose present and tvCode missing,
      // the message names tvCode regardless of the later views.
      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvCode;
      FontTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvPct;
      FontTextView tvPct = ViewBindings.findChildViewById(rootView, id);
      if (tvPct == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      FontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvScore;
      FontTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStockName;
      MediumBoldTextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }

      // All six children were found non-null to reach this point, matching the @NonNull fields
      // they fill.
      return new LiveViewMessageStockCardBinding((LinearLayoutCompat) rootView, container, rlClose,
          tvCode, tvPct, tvPrice, tvScore, tvStockName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
