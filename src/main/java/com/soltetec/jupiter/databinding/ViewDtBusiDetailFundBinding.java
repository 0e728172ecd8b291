/*
 * Binds the view_dt_busi_detail_fund layout from this app's R class and keeps its root. bind
 * checks that the hsvFundTitle scroll view is present and throws with that id's resource name
 * otherwise, then builds the binding. The inflate overloads reach bind after inflating an
 * unattached root.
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

public final class ViewDtBusiDetailFundBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewDtBusiDetailFundBinding(@NonNull LinearLayout rootView,
      @NonNull NewHorizontalScrollView scrollView, @NonNull LinearLayout viewFund) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDtBusiDetailFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDtBusiDetailFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dt_busi_detail_fund, parent, false);
    // A true flag with a null parent fails here, since the parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDtBusiDetailFundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hsvFundTitle;
      NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The fund container is the root itself, so it is taken by casting rootView and no lookup
      // can fail for it.
      LinearLayout viewFund = (LinearLayout) rootView;

      // rootView is cast to LinearLayout here as well, so a root of another type fails with a
      // ClassCastException.
      return new ViewDtBusiDetailFundBinding((LinearLayout) rootView, scrollView, viewFund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
