/*
 * Binds the item_live_teacher_list row, a ConstraintLayout with an avatar and a name. bind looks
 * up ivAvatar, then tvName, and throws with the missing resource's name if either lookup fails.
 * Both inflate overloads end in bind. The avatar appears under two field names that refer to one
 * view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveTeacherListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  /** id ivAvatar, same view as {@link #avatar}; the name the teacher list adapter uses. */
  @NonNull
  public final CircleImageView ivAvatar;

  public ItemLiveTeacherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    // ivAvatar is assigned the constructor's avatar argument, so the two fields can never hold
    // different views.
    this.ivAvatar = avatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives layout params during inflation. The row is added to it only when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTeacherListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached once both lookups succeed; the root must be a ConstraintLayout for this cast.
      return new ItemLiveTeacherListBinding((ConstraintLayout) rootView, avatar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
