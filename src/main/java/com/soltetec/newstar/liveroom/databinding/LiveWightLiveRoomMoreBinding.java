/*
 * Binds a "more" item layout whose LinearLayoutCompat root holds an icon and a text view. inflate
 * creates the layout, attaches it only when attachToParent is true, and hands it to bind. bind
 * looks up ivIcon and then tvText, exposes the root under two names, and throws
 * NullPointerException with the resource name of the first child it cannot find.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveWightLiveRoomMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView text;

  public LiveWightLiveRoomMoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat container,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveWightLiveRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveWightLiveRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_wight_live_room_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveWightLiveRoomMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id set to the missing view's ID, so one
    // error path reports whichever lookup failed.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // container is the root itself, so it can never be missing and needs no check; the rootView
      // and container fields refer to the same view.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // id is reassigned before the second lookup, so a missing tvText is reported by its own name
      // and not as ivIcon.
      id = R.id.tvText;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter; a root that is not a LinearLayoutCompat
      // ends in ClassCastException.
      return new LiveWightLiveRoomMoreBinding((LinearLayoutCompat) rootView, icon, container, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
