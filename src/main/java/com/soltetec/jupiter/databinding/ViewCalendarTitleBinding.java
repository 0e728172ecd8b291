/*
 * Gives typed access to the view_calendar_title layout, a ConstraintLayout root holding several
 * icons and a title area. inflate builds the tree and passes it to bind, which requires six
 * children in a fixed order and throws with the first missing id. The constructor stores those six
 * and also finds ivPreDay and ivNextDay by id from the root, so only the six checked views are
 * ensured by bind.
 */
package com.soltetec.jupiter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.jupiter.R;
import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.newstar.base.support.widget.MediumBoldTextView;

public final class ViewCalendarTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView previousIcon;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final MediumBoldTextView subtitleText;

  /**
   * Not passed in by bind; set in the constructor by findViewById on the root, as is ivNextDay
   * below.
   */
  @NonNull
  public final ImageView ivPreDay;

  @NonNull
  public final ImageView ivNextDay;

  /**
   * Takes the six views in the same order bind checks them; the other two fields come from the
   * root instead.
   */
  public ViewCalendarTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previousIcon, @NonNull ImageView nextIcon, @NonNull ImageView iconView,
      @NonNull LinearLayout titleLayout, @NonNull FontTextView titleText,
      @NonNull MediumBoldTextView subtitleText) {
    this.root = rootView;
    this.previousIcon = previousIcon;
    this.nextIcon = nextIcon;
    this.iconView = iconView;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.ivPreDay = rootView.findViewById(R.id.iv_pre_day);
    this.ivNextDay = rootView.findViewById(R.id.iv_next_day);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCalendarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent supplies layout params only; attaching is done below when attachToRoot is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_calendar_title, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, previousIcon through subtitleText, so a break leaves it
    // on the first absent view: with titleLayout missing, the message names titleLayout even if
    // titleText is also absent.
    missingId: {
      id = R.id.previousIcon;
      ImageView previousIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.nextIcon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      FontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MediumBoldTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ViewCalendarTitleBinding((ConstraintLayout) rootView, previousIcon, nextIcon,
          iconView, titleLayout, titleText, subtitleText);
    }
    // getResourceName renders the id as its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
