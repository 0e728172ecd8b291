/*
 * Binds R.layout.live_item_live_room_more_previous, a ConstraintLayout-rooted item. It is inflated
 * directly or bound from the llPrevious include of LiveItemLiveRoomMoreBinding. bind checks three
 * child views in order and throws a NullPointerException naming the first one that is missing.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.MediumBoldTextView;
import com.soltetec.widget.drawable.RoundedImageView;
import com.soltetec.newstar.liveroom.R;

/**
 * Holds the views of R.layout.live_item_live_room_more_previous. Its RoundedImageView comes from
 * com.soltetec.newstar.base.support.widget, not the drawable package used by the living item.
 */
public final class LiveItemLiveRoomMorePreviousBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The lookup under R.id.ivBg is typed RoundedImageView here, while the living item binds the
   * same id as a plain ImageView. Each layout must therefore put the matching class under that id.
   */
  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final MediumBoldTextView tvName;

  /**
   * When bind calls this constructor, ivBg, tvData and tvName are all non-null.
   */
  public LiveItemLiveRoomMorePreviousBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivBg, @NonNull TextView tvData,
      @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvData = tvData;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveRoomMorePreviousBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not applied, and the caller attaches
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveRoomMorePreviousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot stays false so bind receives the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.live_item_live_room_more_previous, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveRoomMorePreviousBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    // The views are checked in the order ivBg, tvData, tvName, so with both ivBg and tvName absent
    // the error names ivBg.
    missingId: {
      id = R.id.ivBg;
      RoundedImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, and this also
      // applies when the parent binding calls bind on its llPrevious include.
      return new LiveItemLiveRoomMorePreviousBinding((ConstraintLayout) rootView, ivBg, tvData,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
