/*
 * Wraps the centered error layout in typed fields: inflate builds the view tree from its layout
 * resource and passes the root to bind, which finds the icon and message children and returns an
 * instance holding them. Callers may instead call bind on a view already inflated from this
 * layout, then set text through message and place getRoot in a container.
 */
package com.soltetec.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.resources.R;

public final class UiFrameworkCommonErrorLayoutCenterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView message;

  public UiFrameworkCommonErrorLayoutCenterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat root, @NonNull ImageView icon, @NonNull TextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFrameworkCommonErrorLayoutCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFrameworkCommonErrorLayoutCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below, so attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.ui_framework_common_error_layout_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFrameworkCommonErrorLayoutCenterBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayoutCompat fails here with ClassCastException, before any child
    // lookup.
    LinearLayoutCompat root = (LinearLayoutCompat) rootView;

    int id;
    // id is set before each lookup, so a break leaves it naming the first absent child: with iv
    // present and msg absent, the exception names msg.
    missingId: {
      id = R.id.iv;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new UiFrameworkCommonErrorLayoutCenterBinding(root, root, icon, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
