/*
 * Binds the item_live_report_reason row, a ConstraintLayout with a check ImageView and a reason
 * TextView. inflate creates the row and passes it to bind. bind resolves both children by id and
 * either returns a binding holding them or throws, naming the first absent id.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class ItemLiveReportReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView reason;

  public ItemLiveReportReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView check, @NonNull TextView reason) {
    this.rootView = rootView;
    this.check = check;
    this.reason = reason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only lends layout params. With attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_live_report_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveReportReasonBinding bind(@NonNull View rootView) {
    int id;
    // ivCheck is looked up before tvReason, so when both are missing the message names ivCheck.
    missingId: {
      id = R.id.ivCheck;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      return new ItemLiveReportReasonBinding((ConstraintLayout) rootView, check, reason);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
