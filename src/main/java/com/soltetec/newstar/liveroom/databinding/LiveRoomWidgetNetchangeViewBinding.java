/*
 * Inflates the live_room_widget_netchange_view layout and wraps its root ConstraintLayout and the
 * msg TextView in one binding object. Both inflate overloads end in bind, and bind can also be
 * called on a view tree the caller already holds. bind checks continue_play, iv_net_change_bg and
 * msg before the constructor runs, so a binding returned by bind has every field filled.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.newstar.base.support.widget.ShapeTextView;

public final class LiveRoomWidgetNetchangeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView msg;

  public LiveRoomWidgetNetchangeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView continuePlay, @NonNull ImageView ivNetChangeBg,
      @NonNull TextView msg) {
    this.rootView = rootView;
    this.msg = msg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomWidgetNetchangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomWidgetNetchangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it. Passing false
    // defers attaching, so the root is added to parent only below, and only once, when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.live_room_widget_netchange_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomWidgetNetchangeViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in this order and the first null breaks out of the block. For example, a tree
    // that holds continue_play but lacks iv_net_change_bg leaves id at R.id.iv_net_change_bg, and
    // the exception names that view.
    missingId: {
      id = R.id.continue_play;
      ShapeTextView continuePlay = ViewBindings.findChildViewById(rootView, id);
      if (continuePlay == null) {
        break missingId;
      }

      id = R.id.iv_net_change_bg;
      ImageView ivNetChangeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNetChangeBg == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LiveRoomWidgetNetchangeViewBinding((ConstraintLayout) rootView, continuePlay,
          ivNetChangeBg, msg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
