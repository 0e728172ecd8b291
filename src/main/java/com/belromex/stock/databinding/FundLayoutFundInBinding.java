/*
 * Binds the layout fund_layout_fund_in, whose root is a LinearLayout, and exposes only that root.
 * Bind treats fourteen children as required: ll_extra_in and four groups (big, lit, mid, spec),
 * each with a value view, an icon view and a percent view. If any one of them is missing, bind
 * throws, so every copy of this layout must keep all of those IDs.
 */
package com.belromex.stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belromex.stock.R;
import com.belromex.text.FontAutoTextView;
import com.belromex.text.FontTextView;

public final class FundLayoutFundInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Only root is assigned, so the value, icon and percent views passed in are reached afterwards
   * through getRoot().findViewById rather than through fields.
   */
  public FundLayoutFundInBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout extraInLayout, @NonNull FontAutoTextView tvInBig,
      @NonNull FontTextView tvInIconBig, @NonNull FontTextView tvInIconLit,
      @NonNull FontTextView tvInIconMid, @NonNull FontTextView tvInIconSpec,
      @NonNull FontAutoTextView tvInLit, @NonNull FontAutoTextView tvInMid,
      @NonNull FontAutoTextView tvInSpec, @NonNull FontTextView tvPercentInBig,
      @NonNull FontTextView tvPercentInLit, @NonNull FontTextView tvPercentInMid,
      @NonNull FontTextView tvPercentInSpec) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FundLayoutFundInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundLayoutFundInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root for bind; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fund_layout_fund_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundLayoutFundInBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be named in the exception.
    int id;
    // ID is set before each lookup and a null result breaks out at once, so the exception below
    // reports the first absent view in this order: the extra layout, then the value views, icon
    // views and percent views.
    missingId: {
      id = R.id.ll_extra_in;
      LinearLayout extraInLayout = rootView.findViewById(id);
      if (extraInLayout == null) {
        break missingId;
      }

      id = R.id.tv_in_big;
      FontAutoTextView tvInBig = rootView.findViewById(id);
      if (tvInBig == null) {
        break missingId;
      }

      id = R.id.tv_in_icon_big;
      FontTextView tvInIconBig = rootView.findViewById(id);
      if (tvInIconBig == null) {
        break missingId;
      }

      id = R.id.tv_in_icon_lit;
      FontTextView tvInIconLit = rootView.findViewById(id);
      if (tvInIconLit == null) {
        break missingId;
      }

      id = R.id.tv_in_icon_mid;
      FontTextView tvInIconMid = rootView.findViewById(id);
      if (tvInIconMid == null) {
        break missingId;
      }

      id = R.id.tv_in_icon_spec;
      FontTextView tvInIconSpec = rootView.findViewById(id);
      if (tvInIconSpec == null) {
        break missingId;
      }

      id = R.id.tv_in_lit;
      FontAutoTextView tvInLit = rootView.findViewById(id);
      if (tvInLit == null) {
        break missingId;
      }

      id = R.id.tv_in_mid;
      FontAutoTextView tvInMid = rootView.findViewById(id);
      if (tvInMid == null) {
        break missingId;
      }

      id = R.id.tv_in_spec;
      FontAutoTextView tvInSpec = rootView.findViewById(id);
      if (tvInSpec == null) {
        break missingId;
      }

      id = R.id.tv_percent_in_big;
      FontTextView tvPercentInBig = rootView.findViewById(id);
      if (tvPercentInBig == null) {
        break missingId;
      }

      id = R.id.tv_percent_in_lit;
      FontTextView tvPercentInLit = rootView.findViewById(id);
      if (tvPercentInLit == null) {
        break missingId;
      }

      id = R.id.tv_percent_in_mid;
      FontTextView tvPercentInMid = rootView.findViewById(id);
      if (tvPercentInMid == null) {
        break missingId;
      }

      id = R.id.tv_percent_in_spec;
      FontTextView tvPercentInSpec = rootView.findViewById(id);
      if (tvPercentInSpec == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before a
      // non-LinearLayout root would raise ClassCastException.
      return new FundLayoutFundInBinding((LinearLayout) rootView, extraInLayout, tvInBig,
          tvInIconBig, tvInIconLit, tvInIconMid, tvInIconSpec, tvInLit, tvInMid, tvInSpec,
          tvPercentInBig, tvPercentInLit, tvPercentInMid, tvPercentInSpec);
    }
    // Resolves the recorded ID to its resource name for the message; for example, a layout without
    // tv_in_mid ends here naming tv_in_mid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
