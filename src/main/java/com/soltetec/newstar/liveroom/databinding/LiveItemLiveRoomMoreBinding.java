/*
 * Binds a RelativeLayout root that holds two included layouts. bind finds each include by id and
 * hands it to that layout's own binding class, so this binding exposes nested bindings instead of
 * plain views. A missing include, or a missing view inside one, stops bind with an exception.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;

public final class LiveItemLiveRoomMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Built by LiveItemLiveRoomMoreLivingBinding.bind, which requires the view under R.id.llLiving
   * to be a CardView.
   */
  @NonNull
  public final LiveItemLiveRoomMoreLivingBinding llLiving;

  /**
   * Built by LiveItemLiveRoomMorePreviousBinding.bind, which requires the view under
   * R.id.llPrevious to be a ConstraintLayout.
   */
  @NonNull
  public final LiveItemLiveRoomMorePreviousBinding llPrevious;

  public LiveItemLiveRoomMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveItemLiveRoomMoreLivingBinding llLiving,
      @NonNull LiveItemLiveRoomMorePreviousBinding llPrevious) {
    this.rootView = rootView;
    this.llLiving = llLiving;
    this.llPrevious = llPrevious;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveRoomMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveRoomMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_live_room_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveRoomMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.llLiving;
      View llLiving = ViewBindings.findChildViewById(rootView, id);
      if (llLiving == null) {
        break missingId;
      }
      // The nested bind runs before llPrevious is searched. An error inside the living item
      // therefore surfaces first: either a NullPointerException for one of its own missing views,
      // or a ClassCastException if its root is not a CardView.
      LiveItemLiveRoomMoreLivingBinding binding_llLiving = LiveItemLiveRoomMoreLivingBinding.bind(llLiving);

      id = R.id.llPrevious;
      View llPrevious = ViewBindings.findChildViewById(rootView, id);
      if (llPrevious == null) {
        break missingId;
      }
      // This nested bind casts the include to ConstraintLayout and checks its ivBg, tvData and
      // tvName.
      LiveItemLiveRoomMorePreviousBinding binding_llPrevious = LiveItemLiveRoomMorePreviousBinding.bind(llPrevious);

      return new LiveItemLiveRoomMoreBinding((RelativeLayout) rootView, binding_llLiving,
          binding_llPrevious);
    }
    // Only the two include ids reach this message. Views missing inside an include are reported by
    // that include's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
