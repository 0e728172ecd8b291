/*
 * Binds the live_room_widget_live_error_view layout, whose root is a ConstraintLayout. inflate
 * creates the tree and passes it to bind. bind requires aiv_close, error_view and msg, in that
 * order, before constructing the binding, and reports the first absent ID in a
 * NullPointerException. Callers reach the root through getRoot and the message text through
 * msgText.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.newstar.base.support.widget.ShapeTextView;

public final class LiveRoomWidgetLiveErrorViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view under R.id.msg, and never null on a binding returned by bind.
   */
  @NonNull
  public final TextView msgText;

  public LiveRoomWidgetLiveErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView aivClose, @NonNull ShapeTextView errorView,
      @NonNull TextView msgText, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.msgText = msgText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomWidgetLiveErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomWidgetLiveErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent while
    // returning the root rather than parent.
    View root = inflater.inflate(R.layout.live_room_widget_live_error_view, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomWidgetLiveErrorViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The first null lookup exits this block with id naming that view. For example, if only msg is
    // absent, the two earlier lookups pass and the message names msg.
    missingId: {
      id = R.id.aiv_close;
      AppCompatImageView aivClose = ViewBindings.findChildViewById(rootView, id);
      if (aivClose == null) {
        break missingId;
      }

      id = R.id.error_view;
      ShapeTextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      // The root is cast after all lookups succeed, so a wrong root type fails here with
      // ClassCastException. That one object is passed as both rootView and rootLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      return new LiveRoomWidgetLiveErrorViewBinding(rootLayout, aivClose,
          errorView, msgText, rootLayout);
    }
    // getResourceName maps the numeric ID to its full resource name, so the exception message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
