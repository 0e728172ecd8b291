/*
 * Binds the views of the fragment_live_room_complete layout, whose root is a ConstraintLayout, to
 * typed public fields. Both inflate overloads inflate without attaching, optionally add the root
 * to a parent, and delegate to bind. bind first casts the root and then looks up thirteen child
 * ids in a fixed order. The first one missing stops the lookups and is reported by its resource
 * name in a NullPointerException. When every id is present, the views pass to the constructor in
 * lookup order.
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

import com.flyco.tablayout.widget.MediumBoldTabView;
import com.soltetec.liveroom.widget.LiveRoomMoreLinearLayout;
import com.soltetec.newstar.liveroom.R;
import com.soltetec.widget.text.DinTextView;
import com.belromex.view.text.MediumBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentLiveRoomCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView endImage;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LiveRoomMoreLinearLayout liveMoreLayout;

  /**
   * Filled from R.id.tvBtn. The view under R.id.end_text is looked up separately as endTitle, and
   * it must also be present for bind to succeed.
   */
  @NonNull
  public final MediumBoldTextView endText;

  @NonNull
  public final TextView moreText;

  /**
   * Filled from R.id.tvName with the type MediumBoldTabView. A view of another class under that id
   * makes the typed assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final MediumBoldTabView nameTab;

  /**
   * numText and timeText come from R.id.tv_num and R.id.tv_time, and both must be DinTextView
   * instances.
   */
  @NonNull
  public final DinTextView numText;

  @NonNull
  public final DinTextView timeText;

  @NonNull
  public final TextView timeDesText;

  /**
   * leftLine and rightLine come from R.id.viewLineLeft and R.id.viewLineRight. Because they are
   * typed as plain View, any view class under those ids satisfies bind.
   */
  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  /**
   * Parameter order matches bind's lookup order, with the root first and its cast alias second. No
   * checks are made here.
   */
  public FragmentLiveRoomCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull CircleImageView endImage,
      @NonNull MediumBoldTextView endTitle, @NonNull AppCompatImageView closeImage,
      @NonNull LinearLayout buttonLayout, @NonNull LiveRoomMoreLinearLayout liveMoreLayout,
      @NonNull MediumBoldTextView endText, @NonNull TextView moreText,
      @NonNull MediumBoldTabView nameTab, @NonNull DinTextView numText,
      @NonNull DinTextView timeText, @NonNull TextView timeDesText, @NonNull View leftLine,
      @NonNull View rightLine) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.endImage = endImage;
    this.closeImage = closeImage;
    this.buttonLayout = buttonLayout;
    this.liveMoreLayout = liveMoreLayout;
    this.endText = endText;
    this.moreText = moreText;
    this.nameTab = nameTab;
    this.numText = numText;
    this.timeText = timeText;
    this.timeDesText = timeDesText;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveRoomCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoomCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false lets a non-null parent size the layout params without attaching. The returned
    // view is therefore the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_live_room_complete, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoomCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing id can be reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.end_img;
      // Each lookup first records its id. A null result breaks out with id naming the first absent
      // view.
      CircleImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.end_text;
      MediumBoldTextView endTitle = ViewBindings.findChildViewById(rootView, id);
      if (endTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.llLiveMore;
      LiveRoomMoreLinearLayout liveMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveMoreLayout == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      MediumBoldTextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTabView nameTab = ViewBindings.findChildViewById(rootView, id);
      if (nameTab == null) {
        break missingId;
      }

      id = R.id.tv_num;
      DinTextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      DinTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvTimeDes;
      TextView timeDesText = ViewBindings.findChildViewById(rootView, id);
      if (timeDesText == null) {
        break missingId;
      }

      id = R.id.viewLineLeft;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.viewLineRight;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new FragmentLiveRoomCompleteBinding((ConstraintLayout) rootView, rootLayout, endImage,
          endTitle, closeImage, buttonLayout, liveMoreLayout, endText, moreText, nameTab, numText,
          timeText, timeDesText, leftLine, rightLine);
    }
    // Example: if R.id.llLiveMore is absent, every lookup after it is skipped. The message then
    // ends with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
