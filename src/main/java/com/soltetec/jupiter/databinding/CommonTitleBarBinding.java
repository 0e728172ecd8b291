/*
 * Binds the standard title bar layout to typed fields: a RelativeLayout with a left icon and a
 * center container holding a large and a small title. inflate creates the tree from the app
 * module's layout and passes it to bind. bind resolves each required child in the order left icon,
 * center container, small title, large title, and throws on the first one absent. The ids come
 * from the common data module's R.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.common.data.R;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class CommonTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvSmallTitleCenter;

  @NonNull
  public final MediumBoldTextView tvTitleCenter;

  public CommonTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTitleLeft, @NonNull RelativeLayout rlRoot,
      @NonNull LinearLayout titleBarCenterContainer, @NonNull TextView tvSmallTitleCenter,
      @NonNull MediumBoldTextView tvTitleCenter) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.tvSmallTitleCenter = tvSmallTitleCenter;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It is attached below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(com.soltetec.jupiter.R.layout.common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_title_left;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so the root's own id never matches here.
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      // The root doubles as rlRoot; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // bind requires the center container to exist, as well as the two title text views.
      id = R.id.title_bar_center_container;
      LinearLayout titleBarCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarCenterContainer == null) {
        break missingId;
      }

      id = R.id.tv_small_title_center;
      TextView tvSmallTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      MediumBoldTextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      return new CommonTitleBarBinding(rlRoot, ivTitleLeft, rlRoot,
          titleBarCenterContainer, tvSmallTitleCenter, tvTitleCenter);
    }
    // The message names the first absent view, read from id at the moment of the break; for
    // example, tv_small_title_center if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
