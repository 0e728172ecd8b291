/*
 * Binds the item_entrust_detail_list row, looking up six children: direction, level, number,
 * price, status and time. inflate creates the view and always delegates to bind. bind checks the
 * ids in that fixed order and throws a NullPointerException naming the first one not found. The
 * direction, level, status and time texts are exposed as fields, along with the root.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.belromex.android.widget.GeneralNumberTextView;

public final class ItemEntrustDetailListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each of these fields is named after its id without the tv_ prefix: direction is tv_direction,
   * level is tv_level, status is tv_status and time is tv_time.
   */
  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  public ItemEntrustDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView direction, @NonNull TextView level, @NonNull GeneralNumberTextView tvNum,
      @NonNull GeneralNumberTextView tvPrice, @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.direction = direction;
    this.level = level;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntrustDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to resolve against, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntrustDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_entrust_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntrustDetailListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. For example, if tv_num is
    // missing, the break skips the price, status and time lookups, and id still equals tv_num for
    // the message.
    missingId: {
      id = R.id.tv_direction;
      TextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.tv_num;
      GeneralNumberTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      GeneralNumberTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all six views exist; the root must be a LinearLayout for this cast.
      return new ItemEntrustDetailListBinding((LinearLayout) rootView, direction, level, tvNum,
          tvPrice, status, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
