/*
 * Binds the iflytek_marquee_item_view layout, whose root is a RelativeLayout, exposing its single
 * text view as tvMarqueeName. The inflate overloads inflate the layout and hand the root to bind,
 * which looks up that one id and throws an exception naming it if it is absent.
 */
package com.soltetec.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.base.R;
import com.belromex.view.text.MediumBoldTextView;

public final class IflytekMarqueeItemViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView tvMarqueeName;

  public IflytekMarqueeItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumBoldTextView tvMarqueeName) {
    this.rootView = rootView;
    this.tvMarqueeName = tvMarqueeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IflytekMarqueeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IflytekMarqueeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.iflytek_marquee_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IflytekMarqueeItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvMarqueeName;
      MediumBoldTextView tvMarqueeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMarqueeName == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type fails here
      // with a ClassCastException, even though the lookup has already succeeded.
      return new IflytekMarqueeItemViewBinding((RelativeLayout) rootView, tvMarqueeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
