/*
 * Binds the dialog_live_info_fragment layout (a ConstraintLayout root with two header images, a
 * RecyclerView, a circular avatar, name and description texts and a button) into public final
 * fields. inflate creates the view tree and hands its root to bind. bind resolves the seven
 * children by id in field order. It then either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class DialogLiveInfoFragmentBinding implements ViewBinding {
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

  public DialogLiveInfoFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogLiveInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for callers that attach the root themselves. With a null parent, the
    // root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned View is the layout root that bind expects. When
    // attachToParent is true the root is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_live_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If both tvBtn and tvName were absent,
    // the break happens with id equal to R.id.tvBtn, and only that name is reported.
    missingId: {
      id = R.id.headerLiveBrackets;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. A view with that id but a different class fails the assignment with
      // ClassCastException.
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

      return new DialogLiveInfoFragmentBinding((ConstraintLayout) rootView, headerLiveBrackets,
          headerLiveText, headerTeacherList, ivAvatar, tvBtn, tvDes, tvName);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the view rather than printing a number. For example, the tvDes id becomes
    // <package>:id/tvDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
