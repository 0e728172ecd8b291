/*
 * Binds R.layout.live_item_live_room_more_living, a CardView-rooted item. It is inflated on its
 * own or bound from the llLiving include of LiveItemLiveRoomMoreBinding. bind looks up six child
 * views in a fixed order and builds the binding only when all of them exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.drawable.RoundedImageView;

public final class LiveItemLiveRoomMoreLivingBinding implements ViewBinding {
  /**
   * The CardView root. Because bind casts to this class, any layout included under llLiving must
   * also have a CardView root.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayoutCompat llLiveState;

  @NonNull
  public final TextView tvLiveState;

  @NonNull
  public final MediumBoldTextView tvName;

  /**
   * Declared as plain View, so whatever view class the layout uses under R.id.viewLiveState is
   * accepted.
   */
  @NonNull
  public final View viewLiveState;

  /**
   * When bind calls this constructor, all six child views have been found, so each field is
   * non-null.
   */
  public LiveItemLiveRoomMoreLivingBinding(@NonNull CardView rootView, @NonNull ImageView ivBg,
      @NonNull RoundedImageView ivHead, @NonNull LinearLayoutCompat llLiveState,
      @NonNull TextView tvLiveState, @NonNull MediumBoldTextView tvName,
      @NonNull View viewLiveState) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.llLiveState = llLiveState;
    this.tvLiveState = tvLiveState;
    this.tvName = tvName;
    this.viewLiveState = viewLiveState;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveRoomMoreLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its XML layout_ attributes, and the
    // caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveRoomMoreLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this item's root. Attaching, when requested,
    // is done by the addView below.
    View root = inflater.inflate(R.layout.live_item_live_room_more_living, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveRoomMoreLivingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The lookups run in the order ivBg, ivHead, llLiveState, tvLiveState, tvName, viewLiveState.
    // For example, if ivBg and ivHead exist but llLiveState does not, id is left as
    // R.id.llLiveState and the last three lookups are skipped.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // The assignment casts to com.soltetec.widget.drawable.RoundedImageView. A view with this id of
      // another class throws ClassCastException, not the missing-id error.
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llLiveState;
      LinearLayoutCompat llLiveState = ViewBindings.findChildViewById(rootView, id);
      if (llLiveState == null) {
        break missingId;
      }

      id = R.id.tvLiveState;
      TextView tvLiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveState == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLiveState;
      // Since the declared type is View, this lookup cannot throw ClassCastException; only a
      // missing id fails it.
      View viewLiveState = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveState == null) {
        break missingId;
      }

      // This cast is why bind on a non-CardView root throws ClassCastException, including when it
      // is called from LiveItemLiveRoomMoreBinding.
      return new LiveItemLiveRoomMoreLivingBinding((CardView) rootView, ivBg, ivHead, llLiveState,
          tvLiveState, tvName, viewLiveState);
    }
    // getResourceName returns package:id/entry, for example package:id/llLiveState in the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
