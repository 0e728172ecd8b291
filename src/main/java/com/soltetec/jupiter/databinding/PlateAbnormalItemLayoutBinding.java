/*
 * Wraps one plate_abnormal_item_layout row: an image, an inner LinearLayout, a title TextView and
 * a value FontTextView under a LinearLayout root. bind resolves them by id and the constructor
 * stores them under field names that differ from its parameter names and, for two of them, from
 * the ids. The mapping therefore has to be read from bind and the constructor together.
 */
package com.soltetec.jupiter.databinding;

import com.soltetec.jupiter.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;

public final class PlateAbnormalItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addOptionalImage;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FontTextView valueText;

  /**
   * contentBgIv becomes addOptionalImage, contentLl becomes stockLayout, titleTv becomes titleText
   * and valueTv becomes valueText; bind finds them by addOptionalImage, stockLayout, stockNameText
   * and value_tv respectively.
   */
  public PlateAbnormalItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentBgIv, @NonNull LinearLayout contentLl, @NonNull TextView titleTv,
      @NonNull FontTextView valueTv) {
    this.rootView = rootView;
    this.addOptionalImage = contentBgIv;
    this.stockLayout = contentLl;
    this.titleText = titleTv;
    this.valueText = valueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlateAbnormalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlateAbnormalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root instead of parent, which bind needs for its
    // search and its LinearLayout cast; a true attachToParent then adds the row, so parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.plate_abnormal_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlateAbnormalItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup ends the block with id still set to it; a row lacking stockNameText
    // reports stockNameText even if value_tv is missing too.
    missingId: {
      id = R.id.addOptionalImage;
      ImageView contentBgIv = ViewBindings.findChildViewById(rootView, id);
      if (contentBgIv == null) {
        break missingId;
      }

      id = R.id.stockLayout;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.stockNameText;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      FontTextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // A layout root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-id error.
      return new PlateAbnormalItemLayoutBinding((LinearLayout) rootView, contentBgIv, contentLl,
          titleTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
