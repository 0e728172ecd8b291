/*
 * Binds item_big_live_dialog_live_room, a LinearLayout root holding a rounded cover image and a
 * title text view. inflate builds the view tree and passes the root to bind. bind checks
 * liveRoomCover, then liveRoomTitle, and throws a NullPointerException that names the first id
 * that is absent.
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

/**
 * Binding for item_big_live_dialog_live_room. It has the same view ids and types as
 * ItemLanraLiaLiveRoomBinding but inflates a different layout.
 */
public final class ItemLanraLiaDialogLiveRoomBinding implements ViewBinding {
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
   * No separate argument exists for title, so title and liveRoomTitle cannot be made to differ by
   * any caller.
   */
  public ItemLanraLiaDialogLiveRoomBinding(@NonNull LinearLayout rootView,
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
  public static ItemLanraLiaDialogLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanraLiaDialogLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the LinearLayout root because false is passed; parent only sets its layout
    // params.
    View root = inflater.inflate(R.layout.item_big_live_dialog_live_room, parent, false);
    // A null parent here would fail, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanraLiaDialogLiveRoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are absent, the message names liveRoomCover, since that lookup runs first and
    // stops the block.
    missingId: {
      id = R.id.liveRoomCover;
      // A view under liveRoomCover that is not a RoundedImageView throws ClassCastException here
      // rather than breaking out.
      RoundedImageView liveRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomCover == null) {
        break missingId;
      }

      id = R.id.liveRoomTitle;
      TextView liveRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise ClassCastException follows both successful
      // lookups.
      return new ItemLanraLiaDialogLiveRoomBinding((LinearLayout) rootView, liveRoomCover,
          liveRoomTitle);
    }
    // id still holds the failed lookup's value, which getResourceName renders as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
