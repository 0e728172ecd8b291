/*
 * Binds the dialog_live_info_land_fragment layout. Its required children match, by id and type,
 * the seven that DialogLiveInfoFragmentBinding requires: two header images, a RecyclerView, an
 * avatar, two bold texts and a description. inflate builds the tree and delegates to bind. bind
 * checks each child in turn and returns the populated binding, or throws a NullPointerException
 * naming the missing id. Only the layout resource differs between the two classes, so both layouts
 * must keep these ids and view types for either binding to succeed.
 */
package com.soltetec.newstar.liveroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetec.newstar.liveroom.R;
import com.belromex.view.text.MediumBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogLiveInfoLandFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headerLiveBrackets;

  @NonNull
  public final AppCompatImageView headerLiveText;

  @NonNull
  public final RecyclerView headerTeacherList;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final MediumBoldTextView tvBtn;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final MediumBoldTextView tvName;

  public DialogLiveInfoLandFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headerLiveBrackets, @NonNull AppCompatImageView headerLiveText,
      @NonNull RecyclerView headerTeacherList, @NonNull CircleImageView ivAvatar,
      @NonNull MediumBoldTextView tvBtn, @NonNull TextView tvDes,
      @NonNull MediumBoldTextView tvName) {
    this.rootView = rootView;
    this.headerLiveBrackets = headerLiveBrackets;
    this.headerLiveText = headerLiveText;
    this.headerTeacherList = headerTeacherList;
    this.ivAvatar = ivAvatar;
    this.tvBtn = tvBtn;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveInfoLandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving layout params and placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveInfoLandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it rather than the parent. Attaching with a
    // null parent would throw at addView.
    View root = inflater.inflate(R.layout.dialog_live_info_land_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveInfoLandFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so when a child is missing the code after this block
    // reports exactly that id. For example, a missing headerTeacherList breaks with id set to
    // R.id.headerTeacherList.
    missingId: {
      id = R.id.headerLiveBrackets;
      // Returns null when no descendant of rootView has the id. A view found with the id but of
      // another class fails this assignment with ClassCastException.
      AppCompatImageView headerLiveBrackets = ViewBindings.findChildViewById(rootView, id);
      if (headerLiveBrackets == null) {
        break missingId;
      }

      id = R.id.headerLiveText;
      AppCompatImageView headerLiveText = ViewBindings.findChildViewById(rootView, id);
      if (headerLiveText == null) {
        break missingId;
      }

      id = R.id.headerTeacherList;
      RecyclerView headerTeacherList = ViewBindings.findChildViewById(rootView, id);
      if (headerTeacherList == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      MediumBoldTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. The root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new DialogLiveInfoLandFragmentBinding((ConstraintLayout) rootView, headerLiveBrackets,
          headerLiveText, headerTeacherList, ivAvatar, tvBtn, tvDes, tvName);
    }
    // The resource name, not the raw integer, goes into the message, so a failure reads like
    // Missing required view with ID: <package>:id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
