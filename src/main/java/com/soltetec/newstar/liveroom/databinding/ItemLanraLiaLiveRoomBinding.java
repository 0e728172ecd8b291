/*
 * Binds item_big_live_live_room, a LinearLayout root with a RoundedImageView cover and a title
 * TextView, to typed fields. inflate produces the view tree and passes its root to bind. bind
 * resolves the two ids in order and builds the binding. If either id is absent, bind throws a
 * NullPointerException that names it.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.drawable.RoundedImageView;

public final class ItemLanraLiaLiveRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView liveRoomCover;

  @NonNull
  public final TextView liveRoomTitle;

  /** id liveRoomTitle, same view as {@link #liveRoomTitle}; the name the template adapter uses. */
  @NonNull
  public final TextView title;

  /**
   * Three parameters fill four fields; title is copied from liveRoomTitle, so both fields always
   * hold one object.
   */
  public ItemLanraLiaLiveRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView liveRoomCover, @NonNull TextView liveRoomTitle) {
    this.rootView = rootView;
    this.liveRoomCover = liveRoomCover;
    this.liveRoomTitle = liveRoomTitle;
    this.title = liveRoomTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanraLiaLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanraLiaLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated LinearLayout itself; true would return parent and break the cast
    // in bind.
    View root = inflater.inflate(R.layout.item_big_live_live_room, parent, false);
    // Attaching happens only when asked and dereferences parent, which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanraLiaLiveRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: liveRoomCover is checked before liveRoomTitle, so with both
    // missing only liveRoomCover is named.
    missingId: {
      id = R.id.liveRoomCover;
      RoundedImageView liveRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomCover == null) {
        break missingId;
      }

      id = R.id.liveRoomTitle;
      // The TextView type accepts any TextView subclass under this id; other view classes throw
      // ClassCastException.
      TextView liveRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomTitle == null) {
        break missingId;
      }

      // A root of a class other than LinearLayout throws ClassCastException here.
      return new ItemLanraLiaLiveRoomBinding((LinearLayout) rootView, liveRoomCover, liveRoomTitle);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
