/*
 * Binds the view_dt_busi_detail_detail layout from this app's own R class and exposes its
 * horizontal scroll view. Either inflate overload hands the new root to bind. bind requires the
 * hsvDetail child and throws a NullPointerException naming that id when it is absent.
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

public final class ViewDtBusiDetailDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NewHorizontalScrollView scrollView;

  public ViewDtBusiDetailDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NewHorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDtBusiDetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDtBusiDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dt_busi_detail_detail, parent, false);
    // When attachToParent is true the parent must be non-null. The root is inflated unattached so
    // that bind receives the root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDtBusiDetailDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hsvDetail;
      // findChildViewById searches beneath rootView. A null result breaks out with id still set to
      // hsvDetail, which the message below turns into a resource name.
      NewHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ViewDtBusiDetailDetailBinding((LinearLayout) rootView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
