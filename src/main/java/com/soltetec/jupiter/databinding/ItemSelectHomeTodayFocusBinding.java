/*
 * Binds the today-focus item of the home selection list, a RelativeLayout whose children bind
 * looks up by id and hands to the constructor. The constructor stores them under descriptive field
 * names. It also fills the clParent and llStock aliases from the same views, so code using either
 * name touches one view. inflate always routes through bind, so a binding exists only when all
 * nine looked-up children are present.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ItemSelectHomeTodayFocusBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MediumBoldTextView valueText;

  @NonNull
  public final FontTextView nameText;

  @NonNull
  public final FontTextView timeText;

  /**
   * Names WindGapAdapter uses (same views): clParent = the item root (container), llStock = the
   * stock row (ll_stock).
   */
  @NonNull
  public final RelativeLayout clParent;

  @NonNull
  public final LinearLayout llStock;

  /**
   * bind passes the cast root both as rootView and as container, so getRoot() and container refer
   * to one RelativeLayout.
   */
  public ItemSelectHomeTodayFocusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull View divider, @NonNull ImageView ivTag,
      @NonNull AppCompatImageView ivTagVip, @NonNull LinearLayout infoLayout,
      @NonNull RelativeLayout relInfo, @NonNull TextView titleText,
      @NonNull MediumBoldTextView valueText, @NonNull FontTextView nameText,
      @NonNull FontTextView timeText) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.infoLayout = infoLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.nameText = nameText;
    this.timeText = timeText;
    // The aliases are set from the constructor arguments and all fields are final, so clParent and
    // llStock can never point at a different view than container and infoLayout.
    this.clParent = container;
    this.llStock = infoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectHomeTodayFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHomeTodayFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_home_today_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectHomeTodayFocusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The root itself serves as container, so no lookup and no id update happen for it; a root
      // that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.divider_4;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_tag_vip;
      AppCompatImageView ivTagVip = ViewBindings.findChildViewById(rootView, id);
      if (ivTagVip == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout relInfo = ViewBindings.findChildViewById(rootView, id);
      if (relInfo == null) {
        break missingId;
      }

      // Field names do not follow the ids: titleText is tv_desc, valueText is tv_plate_name and
      // nameText is content_change, so search by id when matching the layout.
      id = R.id.tv_desc;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_plate_name;
      MediumBoldTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.content_change;
      FontTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // tv_update_time is the last check; if it alone is missing, id still holds it when the block
      // is left, and the exception names tv_update_time.
      id = R.id.tv_update_time;
      FontTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemSelectHomeTodayFocusBinding((RelativeLayout) rootView, container, divider,
          ivTag, ivTagVip, infoLayout, relInfo, titleText, valueText, nameText, timeText);
    }
    // id is the one set just before the failed lookup; for example, if divider_4 is found but
    // iv_tag is not, the message ends with the resource name of iv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
