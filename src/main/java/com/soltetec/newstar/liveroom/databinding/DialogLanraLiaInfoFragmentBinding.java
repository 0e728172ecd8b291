/*
 * Wraps dialog_big_live_info_fragment, a ConstraintLayout dialog body with two header images, a
 * RecyclerView, a circular avatar, a name label, a description and a button label. inflate sends
 * the tree to bind, which resolves seven IDs in field order and throws on the first one absent,
 * naming it by resource name. Each field in a binding returned by bind is non-null.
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

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the views
 * of the one tree it was built from.
 */
public final class DialogLanraLiaInfoFragmentBinding implements ViewBinding {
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

  /**
   * Public and unchecked; bind is the path that ensures the arguments are non-null.
   */
  public DialogLanraLiaInfoFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogLanraLiaInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanraLiaInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the inflater returns the layout root; a null parent
    // works only with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_big_live_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanraLiaInfoFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the first missing ID.
    int id;
    missingId: {
      // Order is headerLiveBrackets, headerLiveText, headerTeacherList, ivAvatar, tvBtn, tvDes,
      // tvName; id changes before each lookup, so if only tvDes is missing the break leaves
      // R.id.tvDes for the exception message.
      id = R.id.headerLiveBrackets;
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
      // TextView is the declared type here, so any TextView subclass under tvDes is accepted,
      // while the other two labels must be MediumBoldTextView.
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogLanraLiaInfoFragmentBinding((ConstraintLayout) rootView, headerLiveBrackets,
          headerLiveText, headerTeacherList, ivAvatar, tvBtn, tvDes, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
