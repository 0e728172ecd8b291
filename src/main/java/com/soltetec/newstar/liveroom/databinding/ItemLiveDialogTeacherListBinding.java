/*
 * Binds the item_live_dialog_teacher_list row, a ConstraintLayout holding an avatar
 * CircleImageView and a name TextView. inflate creates the row and hands it to bind, which finds
 * both children by id and throws if either is absent. The avatar is exposed under two field names
 * that point at the same view object.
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

public final class ItemLiveDialogTeacherListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView name;

  /** id ivAvatar, same view as {@link #avatar}; the name the teacher list adapter uses. */
  @NonNull
  public final CircleImageView ivAvatar;

  public ItemLiveDialogTeacherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    // Both avatar fields share one reference, so a change made through either one shows on the
    // other; there is only one view.
    this.ivAvatar = avatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveDialogTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveDialogTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. It must be non-null when attachToParent is
    // true because addView is called on it.
    View root = inflater.inflate(R.layout.item_live_dialog_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveDialogTeacherListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, ivAvatar or tvName, and the exception below
    // reports it.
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

      return new ItemLiveDialogTeacherListBinding((ConstraintLayout) rootView, avatar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
