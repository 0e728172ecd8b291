/*
 * Binds the hot detail screen layout, a linear layout holding the hot view and a title bar, to
 * typed fields. inflate builds the view tree and passes it to bind, which looks up both children
 * in order and throws with the resource name of the first one missing. The returned binding
 * therefore always holds non-null views.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.titlebar.UniteTitleBar;
import com.soltetec.newstar.module.quote.quote.quotelist.vane.main.item.hot.PlateHotView;

public final class LayoutPlateHotDetailActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Looked up by the activity_plate_hot ID, not an ID named after the field.
   */
  @NonNull
  public final PlateHotView hotView;

  @NonNull
  public final UniteTitleBar titleBar;

  public LayoutPlateHotDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PlateHotView hotView, @NonNull UniteTitleBar titleBar) {
    this.root = rootView;
    this.hotView = hotView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPlateHotDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateHotDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID is resolved through the R class imported at the top of this file.
    View root = inflater.inflate(R.layout.layout_plate_hot_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateHotDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup assigns this first, so a break leaves the missing view's ID here.
    int id;
    missingId: {
      // The hot view is checked before the title bar, so if both are absent the message names
      // activity_plate_hot.
      id = R.id.activity_plate_hot;
      PlateHotView hotView = ViewBindings.findChildViewById(rootView, id);
      if (hotView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      UniteTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new LayoutPlateHotDetailActivityBinding((LinearLayout) rootView, hotView, titleBar);
    }
    // Converts the ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
