/*
 * Wraps the user_item_message_center layout and exposes its root ConstraintLayout through rootView
 * and getRoot. inflate creates the layout and passes its root to bind, which checks for the
 * content, time and title text views by ID before building the binding. The root itself fills the
 * msgL slot of the constructor. If any of the three children is absent, bind throws with the name
 * of the first missing ID.
 */
package com.soltetec.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.base.support.widget.FontTextView;
import com.soltetec.user.R;
import com.belromex.view.text.MediumBoldTextView;

public final class UserItemMessageCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  public UserItemMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout msgL, @NonNull AppCompatTextView msgContent,
      @NonNull FontTextView msgTime, @NonNull MediumBoldTextView msgTitle) {
    this.rootView = rootView;
  }

  @NonNull
  public static UserItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done separately, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemMessageCenterBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root itself serves as msgL, so it needs no lookup or missing-ID check; a root of
      // another type fails this cast with ClassCastException before any child is searched.
      ConstraintLayout msgL = (ConstraintLayout) rootView;

      id = R.id.msgContent;
      AppCompatTextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msgTime;
      FontTextView msgTime = ViewBindings.findChildViewById(rootView, id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.msgTitle;
      MediumBoldTextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      // msgL is passed twice, as the root and as the msgL argument, because both refer to the same
      // view.
      return new UserItemMessageCenterBinding(msgL, msgL, msgContent, msgTime, msgTitle);
    }
    // For example, a layout that has msgContent but not msgTime reports msgTime here, and msgTitle
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
