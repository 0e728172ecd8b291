/*
 * Binds the views of the fragment_live_room_reserve layout, whose root is a ProgressContent, to
 * typed public fields. Both inflate overloads inflate without attaching, optionally add the root
 * to a parent, and delegate to bind. bind looks up eight child ids, casts the root, and then looks
 * up ten more ids, all in a fixed order. The first missing id stops the process and is reported in
 * a NullPointerException. When all are present, the constructor receives the views in lookup
 * order, with the cast root supplied twice.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortevio.appframework.widget.ProgressContent;
import com.soltetec.liveroom.widget.LiveRoomMoreLinearLayout;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentLiveRoomReserveBinding implements ViewBinding {
  /**
   * The layout root, and the same object as rootAlias, because bind passes the cast root for both
   * parameters.
   */
  @NonNull
  public final ProgressContent rootView;

  /**
   * Unlike rootView, this is a child found under R.id.clRoot, not the root itself. The two fields
   * refer to different views.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from R.id.ivAvatar, and it must be a CircleImageView, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView closeImage;

  /**
   * countdownLayout comes from R.id.llCountdown. The hour, minute and second texts come from
   * R.id.tvHour, R.id.tvMinute and R.id.tvSecond, each as a DinTextView.
   */
  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final LiveRoomMoreLinearLayout liveMoreLayout;

  /**
   * remindLayout and remindText come from R.id.llRemind and R.id.tvRemind.
   */
  @NonNull
  public final LinearLayout remindLayout;

  /**
   * Another reference to the root. bind passes the same cast object here and as rootView.
   */
  @NonNull
  public final ProgressContent rootAlias;

  @NonNull
  public final DinTextView hourText;

  @NonNull
  public final DinTextView minuteText;

  /**
   * Filled from R.id.tvPeriodName as a MediumBoldTextView.
   */
  @NonNull
  public final MediumBoldTextView periodNameText;

  @NonNull
  public final MediumBoldTextView remindText;

  /**
   * reserveNumText, roomNameText, startTimeText and topicText come from R.id.tvReserveNum,
   * R.id.tvRoomName, R.id.tvStartTime and R.id.tvTopic. They are typed as TextView, so subclasses
   * under those ids also bind.
   */
  @NonNull
  public final TextView reserveNumText;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final DinTextView secondText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView topicText;

  /**
   * Parameters follow bind's order: the root, eight children, the root again, then ten more
   * children. No checks happen here, so a caller other than bind must supply matching non-null
   * views.
   */
  public FragmentLiveRoomReserveBinding(@NonNull ProgressContent rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull CircleImageView avatarImage,
      @NonNull AppCompatImageView closeImage, @NonNull LinearLayout countdownLayout,
      @NonNull LiveRoomMoreLinearLayout liveMoreLayout, @NonNull LinearLayout remindLayout,
      @NonNull LinearLayout startTimeLayout, @NonNull ProgressContent rootAlias,
      @NonNull MediumBoldTextView descText, @NonNull DinTextView hourText,
      @NonNull DinTextView minuteText, @NonNull MediumBoldTextView periodNameText,
      @NonNull MediumBoldTextView remindText, @NonNull TextView reserveNumText,
      @NonNull TextView roomNameText, @NonNull DinTextView secondText,
      @NonNull TextView startTimeText, @NonNull TextView topicText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.countdownLayout = countdownLayout;
    this.liveMoreLayout = liveMoreLayout;
    this.remindLayout = remindLayout;
    this.rootAlias = rootAlias;
    this.hourText = hourText;
    this.minuteText = minuteText;
    this.periodNameText = periodNameText;
    this.remindText = remindText;
    this.reserveNumText = reserveNumText;
    this.roomNameText = roomNameText;
    this.secondText = secondText;
    this.startTimeText = startTimeText;
    this.topicText = topicText;
  }

  @Override
  @NonNull
  public ProgressContent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomReserveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, a non-null parent only shapes the layout params. The returned view stays the
    // layout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_live_room_reserve, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomReserveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id before the lookup. When a view comes back null, the break exits
      // with id naming the first absent one, starting with R.id.clCard.
      id = R.id.clCard;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.clRoot;
      // findChildViewById searches beneath the root, so R.id.clRoot must belong to a descendant
      // for the lookup to succeed.
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.llCountdown;
      LinearLayout countdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.llLiveMore;
      LiveRoomMoreLinearLayout liveMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveMoreLayout == null) {
        break missingId;
      }

      id = R.id.llRemind;
      LinearLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.llStartTime;
      LinearLayout startTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLayout == null) {
        break missingId;
      }

      // The cast comes after eight lookups. A missing child among those eight is reported by its
      // id even if the root has the wrong type. A root of the wrong type with all eight present
      // throws ClassCastException here.
      ProgressContent rootAlias = (ProgressContent) rootView;

      id = R.id.tvDes;
      MediumBoldTextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tvHour;
      DinTextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      DinTextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.tvPeriodName;
      MediumBoldTextView periodNameText = ViewBindings.findChildViewById(rootView, id);
      if (periodNameText == null) {
        break missingId;
      }

      id = R.id.tvRemind;
      MediumBoldTextView remindText = ViewBindings.findChildViewById(rootView, id);
      if (remindText == null) {
        break missingId;
      }

      id = R.id.tvReserveNum;
      TextView reserveNumText = ViewBindings.findChildViewById(rootView, id);
      if (reserveNumText == null) {
        break missingId;
      }

      id = R.id.tvRoomName;
      TextView roomNameText = ViewBindings.findChildViewById(rootView, id);
      if (roomNameText == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      DinTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView topicText = ViewBindings.findChildViewById(rootView, id);
      if (topicText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. rootAlias appears twice, filling both
      // rootView and rootAlias.
      return new FragmentLiveRoomReserveBinding(rootAlias, cardLayout, rootLayout,
          avatarImage, closeImage, countdownLayout, liveMoreLayout, remindLayout, startTimeLayout,
          rootAlias, descText, hourText, minuteText, periodNameText, remindText, reserveNumText,
          roomNameText, secondText, startTimeText, topicText);
    }
    // Example: if R.id.tvMinute is absent, the lookups after it are skipped, and the message ends
    // with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
