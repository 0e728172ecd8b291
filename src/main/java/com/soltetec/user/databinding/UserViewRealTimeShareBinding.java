/*
 * Wraps the user_view_real_time_share layout, whose root is a LinearLayout. inflate builds the
 * layout and passes its root to bind, which looks up the top label image, the detail container and
 * the content and time text views by ID, in that order. Only when all four are present does it
 * construct the binding, which exposes the root plus the content and time text views as fields. A
 * missing child stops the lookups and makes bind throw with that child's resource name.
 */
package com.soltetec.user.databinding;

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

import com.soltetec.user.R;

public final class UserViewRealTimeShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  public UserViewRealTimeShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopLabel, @NonNull LinearLayout llDetail, @NonNull TextView content,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewRealTimeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewRealTimeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params suited to it; addView then attaches it
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_view_real_time_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewRealTimeShareBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with both ivTopLabel and tvTime absent, the
      // error names ivTopLabel.
      id = R.id.ivTopLabel;
      ImageView ivTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLabel == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have succeeded.
      return new UserViewRealTimeShareBinding((LinearLayout) rootView, ivTopLabel, llDetail,
          content, time);
    }
    // The message is built from the resource name of the failed ID, so it reads like the layout's
    // own ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
