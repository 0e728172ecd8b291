/*
 * Binds one recommendation list item. The root ConstraintLayout serves as its container, and bind
 * requires three text views beneath it: tv_recommend_title, tv_start_time and tv_teacher_name. The
 * binding exposes the root and those three views. Both inflate overloads end in bind, which throws
 * a NullPointerException naming the first absent id.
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

import com.soltetec.newstar.liveroom.R;

public final class LiveRoomItemRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * clContainer is accepted, but only the root and the three text views are stored.
   */
  public LiveRoomItemRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull TextView tvRecommendTitle,
      @NonNull TextView tvStartTime, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvStartTime = tvStartTime;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand, so the returned binding wraps the layout
    // root, never the parent.
    View root = inflater.inflate(R.layout.live_room_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomItemRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Comes before any id assignment because it is a cast, not a lookup, so it cannot break.
      // Every later break follows an assignment, so id is always set when the block is left early.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.tv_recommend_title;
      TextView tvRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      return new LiveRoomItemRecommendBinding((ConstraintLayout) rootView, clContainer,
          tvRecommendTitle, tvStartTime, tvTeacherName);
    }
    // Example: if tv_recommend_title and tv_start_time resolve but tv_teacher_name does not, id is
    // tv_teacher_name and the exception message ends with id/tv_teacher_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
