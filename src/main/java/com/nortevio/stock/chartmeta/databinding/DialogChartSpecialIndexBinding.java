/*
 * Binds the dialog_chart_special_index layout, a LinearLayout, to a holder that exposes the root
 * and the tv_title_one TextView. bind requires four children, a Button, an ImageView, a
 * MaxHeightRecyclerView and the title, and looks them up in that order. It throws a
 * NullPointerException naming the first missing ID. The inflate overloads inflate without
 * attaching, add to the parent only when attachToParent is true, and then call bind.
 */
package com.nortevio.stock.chartmeta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.stock.chartmeta.R;
import com.nortevio.stock.chartmeta.widget.MaxHeightRecyclerView;

public final class DialogChartSpecialIndexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleOne;

  public DialogChartSpecialIndexBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinish, @NonNull ImageView ivCloseDialog,
      @NonNull MaxHeightRecyclerView recyclerViewCustomize, @NonNull TextView tvTitleOne) {
    this.rootView = rootView;
    this.tvTitleOne = tvTitleOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChartSpecialIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChartSpecialIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_chart_special_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChartSpecialIndexBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: btn_finish, iv_close_dialog, recyclerView_customize, then
    // tv_title_one. When several views are missing, only the first of them in this order appears
    // in the message.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.recyclerView_customize;
      MaxHeightRecyclerView recyclerViewCustomize = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCustomize == null) {
        break missingId;
      }

      id = R.id.tv_title_one;
      TextView tvTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOne == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child is found. The button, close image and list reach
      // the constructor, but the holder keeps only the title.
      return new DialogChartSpecialIndexBinding((LinearLayout) rootView, btnFinish, ivCloseDialog,
          recyclerViewCustomize, tvTitleOne);
    }
    // id still holds the ID set just before the failed lookup, and getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
