/*
 * Binds an order status layout with a RelativeLayout root, requiring the children fl,
 * iv_status_playing and tv_status_desc. inflate creates the layout, adds it to the parent only
 * when attachToParent is true, and passes it to bind. bind checks the three children in that order
 * and throws NullPointerException naming the first that is absent. A returned binding exposes the
 * root and the status description TextView as fields.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.soltetec.newstar.liveroom.R;

public final class LivingOrderStatusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView statusDesc;

  /**
   * bind passes every looked-up view, so this constructor is reached only after all three IDs have
   * been found.
   */
  public LivingOrderStatusBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull LottieAnimationView statusAnimation, @NonNull RelativeLayout root,
      @NonNull TextView statusDesc) {
    this.rootView = rootView;
    this.statusDesc = statusDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivingOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivingOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.living_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivingOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run as fl, then iv_status_playing, then tv_status_desc; if fl is missing, the
      // later two are never searched.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_status_playing;
      // The view found for iv_status_playing must be a LottieAnimationView, because its type comes
      // from the variable it is assigned to.
      LottieAnimationView statusAnimation = ViewBindings.findChildViewById(rootView, id);
      if (statusAnimation == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing; it is the same view that is passed as
      // rootView.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_status_desc;
      TextView statusDesc = ViewBindings.findChildViewById(rootView, id);
      if (statusDesc == null) {
        break missingId;
      }

      return new LivingOrderStatusBinding((RelativeLayout) rootView, fl, statusAnimation, root,
          statusDesc);
    }
    // id still holds the failed lookup's ID, and getResourceName turns it into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
