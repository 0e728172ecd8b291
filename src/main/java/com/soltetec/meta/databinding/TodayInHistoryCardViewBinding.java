/*
 * Gives the today-in-history card typed access to its image, date and text views. inflate inflates
 * the layout without attaching it, optionally adds it to the given parent, and passes the root to
 * bind. bind looks up the three children by id in order and builds the binding from them. A child
 * that cannot be found ends bind with a NullPointerException naming its resource id.
 */
package com.soltetec.meta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.meta.R;

/**
 * Binds today_in_history_card_view: the picture, the date and the event text of one day.
 */
public final class TodayInHistoryCardViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCardImage;

  @NonNull
  public final TextView introTime;

  @NonNull
  public final TextView cardIntro;

  public TodayInHistoryCardViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCardImage, @NonNull TextView introTime, @NonNull TextView cardIntro) {
    this.rootView = rootView;
    this.ivCardImage = ivCardImage;
    this.introTime = introTime;
    this.cardIntro = cardIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayInHistoryCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayInHistoryCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_in_history_card_view, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayInHistoryCardViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_card_image;
      ImageView ivCardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImage == null) {
        break missingId;
      }

      id = R.id.intro_time;
      TextView introTime = ViewBindings.findChildViewById(rootView, id);
      if (introTime == null) {
        break missingId;
      }

      id = R.id.card_intro;
      TextView cardIntro = ViewBindings.findChildViewById(rootView, id);
      if (cardIntro == null) {
        break missingId;
      }

      // Reached only when the image, date and text views were all found.
      return new TodayInHistoryCardViewBinding((LinearLayout) rootView, ivCardImage, introTime, cardIntro);
    }
    // id still holds the lookup that failed, e.g. R.id.intro_time when only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
