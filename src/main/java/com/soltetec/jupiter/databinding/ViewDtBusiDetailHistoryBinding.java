/*
 * Binds the view_dt_busi_detail_history layout from this app's R class and keeps its root.
 * Inflating always goes through bind, which requires the hsvFundHistory scroll view and throws a
 * NullPointerException naming it when it is absent. A returned binding therefore means that child
 * exists.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView;

public final class ViewDtBusiDetailHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewDtBusiDetailHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull NewHorizontalScrollView scrollView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDtBusiDetailHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDtBusiDetailHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached by addView when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_dt_busi_detail_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDtBusiDetailHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hsvFundHistory;
      NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with a ClassCastException.
      return new ViewDtBusiDetailHistoryBinding((LinearLayout) rootView, scrollView);
    }
    // getResourceName turns the failed numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
