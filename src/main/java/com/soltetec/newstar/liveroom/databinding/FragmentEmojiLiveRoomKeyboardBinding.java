/*
 * Binds the live-room emoji keyboard layout to typed view references. Both inflate methods build
 * fragment_emoji_live_room_keyboard and pass its root to bind. bind looks up each required child
 * by id in a fixed order and then calls the constructor, and a caller may also call bind directly
 * on a root it inflated itself. The only state is the final view fields, set once in the
 * constructor, and getRoot returns the LinearLayout that bind received.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.ytxemotionkeyboard.widget.NoHorizontalScrollerViewPager;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.CusShapeTextView;

public final class FragmentEmojiLiveRoomKeyboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View directEditContainer;

  @NonNull
  public final View softInputLayout;

  @NonNull
  public final TextView tvNumberLimit;

  @NonNull
  public final TextView tvNumberMax;

  /**
   * Only the root, the edit container, the soft-input area and the two counter text views are
   * stored as fields; bind has already found every other argument.
   */
  public FragmentEmojiLiveRoomKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull View directEditContainer, @NonNull EditText etInputComment,
      @NonNull AppCompatImageView ivActive, @NonNull ImageView ivEmoji,
      @NonNull ImageView ivEmojiChange, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivReport, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEmotionLayout, @NonNull RelativeLayout rlActive,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlReport,
      @NonNull RelativeLayout rlShowToSend, @NonNull View softInputLayout,
      @NonNull TextView tvNumberLimit, @NonNull TextView tvNumberMax,
      @NonNull CusShapeTextView tvSubmit, @NonNull NoHorizontalScrollerViewPager vpEmotionviewLayout) {
    this.rootView = rootView;
    this.directEditContainer = directEditContainer;
    this.softInputLayout = softInputLayout;
    this.tvNumberLimit = tvNumberLimit;
    this.tvNumberMax = tvNumberMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiLiveRoomKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiLiveRoomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given. The parent still supplies
    // layout params, but LayoutInflater then returns the inflated root rather than the parent, and
    // bind needs that root. Passing true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_emoji_live_room_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiLiveRoomKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id is set
    // before each lookup, so after a break it still holds the id of the view that was not found.
    missingId: {
      id = R.id.direct_edit_container;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no descendant has the id.
      View directEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (directEditContainer == null) {
        break missingId;
      }

      id = R.id.et_input_comment;
      EditText etInputComment = ViewBindings.findChildViewById(rootView, id);
      if (etInputComment == null) {
        break missingId;
      }

      id = R.id.ivActive;
      AppCompatImageView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.iv_emoji_change;
      ImageView ivEmojiChange = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiChange == null) {
        break missingId;
      }

      id = R.id.ivLike;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivReport;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      // The bottom bar is the root layout itself
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.ll_emotion_layout;
      LinearLayout llEmotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (llEmotionLayout == null) {
        break missingId;
      }

      id = R.id.rlActive;
      RelativeLayout rlActive = ViewBindings.findChildViewById(rootView, id);
      if (rlActive == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlReport;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.rl_show_to_send;
      RelativeLayout rlShowToSend = ViewBindings.findChildViewById(rootView, id);
      if (rlShowToSend == null) {
        break missingId;
      }

      id = R.id.soft_Input_layout;
      View softInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (softInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_number_limit;
      TextView tvNumberLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberLimit == null) {
        break missingId;
      }

      id = R.id.tv_number_max;
      TextView tvNumberMax = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberMax == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      CusShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vp_emotionview_layout;
      NoHorizontalScrollerViewPager vpEmotionviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (vpEmotionviewLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The same cast has already run for llBottom, so a root of
      // another type throws ClassCastException before this point.
      return new FragmentEmojiLiveRoomKeyboardBinding((LinearLayout) rootView, directEditContainer,
          etInputComment, ivActive, ivEmoji, ivEmojiChange, ivLike, ivReport, llBottom,
          llEmotionLayout, rlActive, rlBack, rlReport, rlShowToSend, softInputLayout, tvNumberLimit,
          tvNumberMax, tvSubmit, vpEmotionviewLayout);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name, for example one ending in id/tv_number_max when that view is
    // absent. The NullPointerException carries that name, and the lookups after the missing one
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
